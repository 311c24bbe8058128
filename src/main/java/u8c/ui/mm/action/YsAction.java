/*
 * Builds a stock balance for one project and business type, then opens the UI on the result.
 * execute shows a dialog and, only for the business type "工装", runs a pipeline. It reads open
 * production-order and purchase-demand lines into demand rows under a new main record, and loads
 * positive on-hand stock from two warehouses as supply rows. It then splits each demand row into
 * balance rows for the two warehouses, a transfer, or a purchase. Purchase rows become a
 * requisition and transfer rows become a transfer bill through the platform action service. Each
 * stage deletes the rows the earlier stages inserted before rethrowing, and the helper methods
 * resolve archive keys and names by code or key.
 */
package u8c.ui.mm.action;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import nc.bs.framework.common.NCLocator;
import nc.bs.pub.billcodemanage.BillcodeGenerater;
import nc.hr.utils.PubEnv;
import nc.itf.uap.IUAPQueryBS;
import nc.itf.uap.IVOPersistence;
import nc.itf.uap.pf.IplatFormEntry;
import nc.jdbc.framework.SQLParameter;
import nc.jdbc.framework.processor.BeanListProcessor;
import nc.jdbc.framework.processor.ColumnListProcessor;
import nc.jdbc.framework.processor.ColumnProcessor;
import nc.jdbc.framework.processor.ResultSetProcessor;
import nc.ui.hr.frame.FrameUI;
import nc.ui.hr.global.Global;
import nc.ui.pub.ClientEnvironment;
import nc.vo.DemandUAPBVO;
import nc.vo.OnhandunmUAPVO;
import nc.vo.OperationBalanceVO;
import nc.vo.OperationDemandVO;
import nc.vo.OperationMainVO;
import nc.vo.OperationPurchaseVO;
import nc.vo.OperationSupplyVO;
import nc.vo.OperationTransferVO;
import nc.vo.OrderIssueUAPVO;
import nc.vo.ic.pub.bill.SpecialBillHeaderVO;
import nc.vo.ic.pub.bill.SpecialBillItemVO;
import nc.vo.ic.pub.bill.SpecialBillVO;
import nc.vo.pr.pray.PraybillHeaderVO;
import nc.vo.pr.pray.PraybillItemVO;
import nc.vo.pr.pray.PraybillVO;
import nc.vo.pub.BusinessException;
import nc.vo.pub.SuperVO;
import nc.vo.pub.ValidationException;
import nc.vo.pub.lang.UFDate;
import nc.vo.pub.lang.UFDouble;
import nc.vo.pubapp.pattern.pub.SqlBuilder;

import u8c.ui.mm.panel.OperationTestUI;

/**
 * 需求分析
 */
public class YsAction extends YsQuseryAction {
	private static final ResultSetProcessor MapListProcessor = null;
	private OperationTestUI operframui = null;
	/**
	 * Query service; every SQL read in this class goes through it.
	 */
	private IUAPQueryBS iuap = null; 
	/**
	 * Persistence service used for every insert and for the compensating deletes in the catch
	 * blocks.
	 */
	private IVOPersistence ivo = null;
    /**
     * Runs platform bill actions; used to save the requisition and the transfer bill.
     */
    private IplatFormEntry iIplatFormEntry = null;
    
    /**
     * Resolves the three services once per action instance so that execute and the lookup helpers
     * can share them.
     */
    public YsAction(FrameUI frameUI) {
		super(frameUI);
		iuap = (IUAPQueryBS) NCLocator.getInstance().lookup(IUAPQueryBS.class.getName());
		ivo = (IVOPersistence) NCLocator.getInstance().lookup(IVOPersistence.class);
		iIplatFormEntry = (IplatFormEntry) NCLocator.getInstance().lookup(IplatFormEntry.class.getName());
		// Same object as the frame passed to super; the cast throws ClassCastException if that
		// frame is not an OperationTestUI.
		operframui = (OperationTestUI) frameUI;
	} 
	
	public void execute() throws Exception{
		// Boolean is immutable and passed by value, so the dialog cannot change this local; the
		// outcome is read from dialog.dg_iscancel instead.
		Boolean iscancel=false;
		MRPDialogdura dialog = new MRPDialogdura(ClientEnvironment.getInstance().getUser().getPrimaryKey(),ClientEnvironment.getInstance().getCorporation().getPk_corp(),iscancel);
		dialog.show();
		// Everything below, including the final query, runs only when the dialog's dg_iscancel
		// field is true.
		if(dialog.dg_iscancel){
			String butype=dialog.getButype();//业务类型
			String xmname=dialog.getXmname();//项目
			List<OperationSupplyVO> supplyvos=new ArrayList<OperationSupplyVO>();
			// Only the "工装" branch assigns the key from the inserted main record; for any other
			// business type this value reaches the filter unchanged.
			String pk_operation="";
			if("工装".equals(butype)){   
				//生产总订单
				String sqlmmpac="select a.dbilldate demanddate ,b.* from  mmpac_order_issue b"
						+" inner join mmpac_order_main a on  a.pk_order=b.pk_order" 
						+" and isnull(a.dr,0)=0"
						+" and isnull(b.dr,0)=0"
						+" and isnull(b.bdef3,'N')='N'"
						+" and a.projectid=?"
						+" and a.busitype=?"
						+" and a.billstatus='1' ";
				// The production-order query joins issue lines to their header, treats a null dr
				// as 0 and a null bdef3 as 'N', and keeps headers with billstatus '1' for this
				// project and business type; the header's dbilldate is aliased demanddate so it
				// lands on that bean attribute.
				SQLParameter mmpacparam=new SQLParameter();
				mmpacparam.addParam(xmname);
				mmpacparam.addParam(butype);
				// BeanListProcessor fills each OrderIssueUAPVO from columns whose names match its
				// attributes.
				List<OrderIssueUAPVO> lisvos=(List<OrderIssueUAPVO>)iuap.executeQuery(sqlmmpac, mmpacparam, new BeanListProcessor(OrderIssueUAPVO.class));
				//材料采购单
				String sqlxc="select  a.dbilldate demanddate,b.* from  po_demand_b b"
						+" inner join po_demand a on  a.pk_demand=b.pk_demand" 
						+" and isnull(a.dr,0)=0"
						+" and isnull(b.dr,0)=0 "
						+" and a.projectid=?"
						+" and a.vdef30=?" //vdef30 自定义30
						+" and a.billstatus='1' and a.billstatus<>'9' ";
				// Purchase-demand lines are matched on the header's projectid and on vdef30
				// holding the business type.
				SQLParameter xcparam=new SQLParameter();
				xcparam.addParam(xmname);
				xcparam.addParam(butype);
				List<DemandUAPBVO> lisdemvos=(List<DemandUAPBVO>)iuap.executeQuery(sqlxc, xcparam, new BeanListProcessor(DemandUAPBVO.class));	
				// The code drawn here for bill type "MM01" becomes the main record's vbillcode and
				// later the requisition header's memo, which ties the requisition to this run.
				String vbillcode=new BillcodeGenerater().getBillCode("MM01", PubEnv.getPk_corp(), null, null);
				List<OperationDemandVO> demandvos=new ArrayList<>();
				// The run stops before any insert only when both sources are empty; one non-empty
				// source is enough to continue.
				if((lisvos==null||lisvos.size()<=0) && (lisdemvos==null||lisdemvos.size()<=0)){
					throw new ValidationException("生产总订单和材料采购单没有符合条件的数据!");
				}
				//主表
				OperationMainVO opmainvo=new OperationMainVO();
				// The main record's status is 8; maker and bill date come from the logged-in user
				// and the business date.
				opmainvo.setBillmaker(ClientEnvironment.getInstance().getUser().getPrimaryKey());
				opmainvo.setDbilldate(new UFDate(ClientEnvironment.getInstance().getBusinessDate().toString()));
				opmainvo.setBusitype(butype);
				opmainvo.setBillstatus(8);opmainvo.setPk_corp(PubEnv.getPk_corp());
				opmainvo.setProjectid(xmname);
				opmainvo.setVbillcode(vbillcode);
				// insertVO returns the new primary key, which links every later demand, supply,
				// balance, purchase and transfer row, and is deleted by every catch block below.
				pk_operation=ivo.insertVO(opmainvo);
				//需求
				try
				{
					// Each source line is copied into a demand row attribute by attribute, using
					// the demand VO's own attribute list.
					if(lisvos!=null&&lisvos.size()>0)
					{
						for(OrderIssueUAPVO vo:lisvos)
						{
							OperationDemandVO demandvo=new OperationDemandVO();
							for(String name:demandvo.getAttributeNames()){
								// ts and execnum are never copied, so they keep the new VO's
								// defaults.
								if("ts".equals(name)||"execnum".equals(name)){
									continue;
								}
								// The link to the main record and the source label are set
								// explicitly; every other attribute takes the same-named value
								// from the source line.
								if("pk_operation".equals(name)){
									demandvo.setAttributeValue(name, pk_operation);
								 }else if("demandtyoe".equals(name)){
									demandvo.setAttributeValue(name, "生产总订单");
								}else{
									demandvo.setAttributeValue(name, vo.getAttributeValue(name));
								}
							}
							demandvos.add(demandvo);
						}
					}
					// Same copy for purchase-demand lines, labelled "材料采购单" so the balance rows
					// can tell the two sources apart.
					if(lisdemvos!=null&&lisdemvos.size()>0)						{
						for(DemandUAPBVO vo:lisdemvos){
							OperationDemandVO demandvo=new OperationDemandVO();
							for(String name:demandvo.getAttributeNames()){
								if("ts".equals(name)||"execnum".equals(name)){
									continue;
								}
								if("pk_operation".equals(name)){
									demandvo.setAttributeValue(name, pk_operation);
								 }else if("demandtyoe".equals(name)){//demandtyoe :采购需求清单 区别于生产总成订单 
									demandvo.setAttributeValue(name, "材料采购单");
								}
								else{
									demandvo.setAttributeValue(name, vo.getAttributeValue(name));
								}
							}
							demandvos.add(demandvo);
						}
					}
					// Rows from both sources are inserted in one call after both loops finish, so
					// a failure in either loop leaves no demand rows to undo.
					ivo.insertVOList(demandvos);
				}
				catch(Exception e)
				{
					// Only the main record needs removing here; the exception is rethrown as a
					// ValidationException that keeps only the message.
					ivo.deleteByPK(OperationMainVO.class, pk_operation);//删除主表
					throw new ValidationException(e.getMessage());
				}			
				//生产供应_库存
				try
				{
					// Material codes of all demand rows, duplicates included, feed the
					// base-archive key lookup.
					List<String> liswlcodes=new ArrayList<>();
					for(OperationDemandVO vo:demandvos){
						liswlcodes.add(vo.getCmaterialcode());
					}
					//物料基本档案pk
					List<String> pkwls=getInvbasdocValue2(liswlcodes);
					SqlBuilder sqlbuildWL=new SqlBuilder();
					//工装库
					String sqlic_onhandnum="select  vlot,cwarehouseid,cinventoryid,cinvbasid,vfree1,vfree2,vfree3,vfree4,nonhandnum from  ic_onhandnum"
							+" where cwarehouseid= (select pk_stordoc  from  bd_stordoc where storcode='GZ001') and  nonhandnum>0  and ";//工装库  nonhandnum 数量 
					// The fixed SQL ends with "and ", so the cinvbasid condition appended next
					// completes the WHERE clause; only stock with nonhandnum > 0 in the warehouse
					// whose storcode is 'GZ001' is read.
					sqlbuildWL.append(sqlic_onhandnum);
					sqlbuildWL.append("cinvbasid", pkwls.toArray(new String[pkwls.size()]));
					List<OnhandunmUAPVO> lisonhandnums=(List<OnhandunmUAPVO>)iuap.executeQuery(sqlbuildWL.toString(), new BeanListProcessor(OnhandunmUAPVO.class));
					for(OnhandunmUAPVO vo:lisonhandnums)
					{
						OperationSupplyVO opernsupplyvo=new OperationSupplyVO();
						opernsupplyvo.setSupplytype("库存量_工装库");
						// demandvos is never empty here, because the empty-sources check above guarantees at
						// least one source row and each source row became a demand row; its first
						// row supplies the project fields for all tooling-stock rows.
						opernsupplyvo.setPrjcode(demandvos.get(0).getPrjcode());
						opernsupplyvo.setPrjname(demandvos.get(0).getPrjname());
						opernsupplyvo.setPrjtypecode(demandvos.get(0).getPrjtypecode());
						opernsupplyvo.setPrjtypename(demandvos.get(0).getPrjtypename());
						opernsupplyvo.setVbatchcode(vo.getVlot());
						// Each stock row costs four archive queries plus one warehouse query,
						// because every field is fetched separately.
						opernsupplyvo.setCmaterialcode(getInvbasdocValue(vo.getCinvbasid(), "invcode"));
						opernsupplyvo.setCmaterialname(getInvbasdocValue(vo.getCinvbasid(), "invname"));
						opernsupplyvo.setSpec(getInvbasdocValue(vo.getCinvbasid(), "invspec"));
						opernsupplyvo.setModel(getInvbasdocValue(vo.getCinvbasid(), "invtype"));
						// The free fields map vfree1 to color, vfree2 to alloy, vfree3 to sizing
						// and vfree4 to standard; later copies rely on the same fields.
						opernsupplyvo.setColor(vo.getVfree1());
						opernsupplyvo.setSizing(vo.getVfree3());
						opernsupplyvo.setAlloy(vo.getVfree2());
						opernsupplyvo.setStandard(vo.getVfree4());
						opernsupplyvo.setNum(new UFDouble(vo.getNonhandnum()));
						// vdef1 holds the warehouse name looked up from the stock row's warehouse
						// key.
						opernsupplyvo.setVdef1(getStordocValue(vo.getCwarehouseid(), "storname"));
						opernsupplyvo.setPk_operation(pk_operation);
						supplyvos.add(opernsupplyvo);
					}
					//公共库
					SqlBuilder sqlbuild=new SqlBuilder();
					// Same query for the warehouse with storcode 'GG003'; these supply rows get no
					// project fields.
					String sqlonhandnum="select  vlot,cwarehouseid,cinventoryid,cinvbasid,vfree1,vfree2,vfree3,vfree4,nonhandnum from  ic_onhandnum " //cwarehouseid 仓库
							+" where cwarehouseid= (select pk_stordoc  from  bd_stordoc where storcode='GG003') and  nonhandnum>0 and  ";//公共库  nonhandnum 数量
					sqlbuild.append(sqlonhandnum);
					sqlbuild.append("cinvbasid", pkwls.toArray(new String[pkwls.size()]));
					List<OnhandunmUAPVO> lisonhandnums_gg=(List<OnhandunmUAPVO>)iuap.executeQuery(sqlbuild.toString(), new BeanListProcessor(OnhandunmUAPVO.class));
					for(OnhandunmUAPVO vo:lisonhandnums_gg)
					{
						OperationSupplyVO opernsupplyvo=new OperationSupplyVO();
						opernsupplyvo.setSupplytype("库存量_公共库");
						opernsupplyvo.setVbatchcode(vo.getVlot());
						opernsupplyvo.setCmaterialcode(getInvbasdocValue(vo.getCinvbasid(), "invcode"));
						opernsupplyvo.setCmaterialname(getInvbasdocValue(vo.getCinvbasid(), "invname"));
						opernsupplyvo.setSpec(getInvbasdocValue(vo.getCinvbasid(), "invspec"));
						opernsupplyvo.setModel(getInvbasdocValue(vo.getCinvbasid(), "invtype"));
						opernsupplyvo.setColor(vo.getVfree1());
						opernsupplyvo.setSizing(vo.getVfree3());
						opernsupplyvo.setAlloy(vo.getVfree2());
						opernsupplyvo.setStandard(vo.getVfree4());
						opernsupplyvo.setNum(new UFDouble(vo.getNonhandnum()));
						opernsupplyvo.setVdef1(getStordocValue(vo.getCwarehouseid(), "storname"));
						opernsupplyvo.setPk_operation(pk_operation);
						supplyvos.add(opernsupplyvo);
					}
					// Supply rows of both warehouses are inserted together, after both queries
					// succeed.
					ivo.insertVOList(supplyvos);
				}
				catch(Exception e)
				{
					ivo.deleteByPK(OperationMainVO.class, pk_operation);//删除主表
					// Undo order is main record, then demand rows, because both were inserted
					// before this stage.
					ivo.deleteVOList(demandvos);//需求
					throw new ValidationException(e.getMessage());
				}			
				//预示差表 余量 
				List<OperationBalanceVO> bancevos=new ArrayList<>();//总
				// bancevoscgdd collects rows that become purchase lines, and bancevosdbdd collects
				// rows that become transfer lines. The same object can sit in one of these lists
				// and in bancevos, so later setter calls show in both.
				List<OperationBalanceVO> bancevoscgdd=new ArrayList<>();//采购订单
				List<OperationBalanceVO> bancevosdbdd=new ArrayList<>();//调拨订单
				try
				{
					// Demand rows are read back from the table for this run rather than taken from
					// the in-memory list.
					String sqlxq="select * from mm_operation_demand where pk_operation=? and isnull(dr,0)=0 ";
					SQLParameter xqparam=new SQLParameter();
					xqparam.addParam(pk_operation);
		    		List<OperationDemandVO> lisopens=(List<OperationDemandVO>)iuap.executeQuery(sqlxq, xqparam, new BeanListProcessor(OperationDemandVO.class));
		    		Map<String,UFDouble> usedmap=new HashMap<String,UFDouble>();//已分配库存
		    		for(OperationDemandVO vo:lisopens){
		    			OperationBalanceVO bancevo=new OperationBalanceVO();
		    			// The demand line itself becomes a balance row; every attribute except ts
		    			// is copied by name, and demandtype is taken from demandtyoe.
		    			for(String name:bancevo.getAttributeNames()){
							if("ts".equals(name)){
								continue;
							}
							if("demandtype".equals(name)){
								bancevo.setDemandtype(vo.getDemandtyoe());
							}else{
								bancevo.setAttributeValue(name, vo.getAttributeValue(name));
							}
						}
		    			bancevos.add(bancevo);
		    			// Each demand row is matched against the supply rows of its material code,
		    			// less what earlier demand rows with the same code took.
		    			String gysqlw="select * from mm_operation_supply where pk_operation=? and isnull(dr,0)=0 and cmaterialcode=? ";
		    			SQLParameter gyparam=new SQLParameter();
		    			gyparam.addParam(pk_operation);
		    			gyparam.addParam(bancevo.getCmaterialcode());
		    			List<OperationSupplyVO> lissupplyvos=(List<OperationSupplyVO>)iuap.executeQuery(gysqlw, gyparam, new BeanListProcessor(OperationSupplyVO.class));
		    			// Stock taken by earlier demand rows is deducted, tooling first; rows left empty are
		    			// dropped, and what this row takes of each type is recorded.
		    			UFDouble rest=bancevo.getNum();
		    			for(String type:new String[]{"库存量_工装库","库存量_公共库"}){
		    				String usedkey=type+bancevo.getCmaterialcode();
		    				UFDouble used=usedmap.containsKey(usedkey)?usedmap.get(usedkey):UFDouble.ZERO_DBL;//已分配
		    				UFDouble left=used;//待扣减
		    				UFDouble free=UFDouble.ZERO_DBL;//剩余可用
		    				for(Iterator<OperationSupplyVO> it=lissupplyvos.iterator();it.hasNext();){
		    					OperationSupplyVO supply=it.next();
		    					if(!type.equals(supply.getSupplytype())){
		    						continue;
		    					}
		    					UFDouble take=supply.getNum().compareTo(left)<0?supply.getNum():left;
		    					supply.setNum(supply.getNum().sub(take));
		    					left=left.sub(take);
		    					if(supply.getNum().compareTo(UFDouble.ZERO_DBL)<=0){
		    						it.remove();
		    					}else{
		    						free=free.add(supply.getNum());
		    					}
		    				}
		    				UFDouble use=free.compareTo(rest)<0?free:rest;
		    				rest=rest.sub(use);
		    				usedmap.put(usedkey, used.add(use));
		    			}
		    			// Three cases follow: only one stock type, both stock types, or no stock
		    			// at all.
		    			if(lissupplyvos!=null&&lissupplyvos.size()>0)//有供应
		    			{
		    				// toolingRow is the tooling-warehouse row, commonRow the
		    				// common-warehouse row and purchaseSplit the purchase split; several of
		    				// these are later replaced by clones.
		    				OperationBalanceVO commonRow=new OperationBalanceVO();
		    				OperationBalanceVO toolingRow=new OperationBalanceVO();
		    				OperationBalanceVO purchaseSplit=new OperationBalanceVO();
		    				//按类型分组
		    				Map<String,List<OperationSupplyVO>> map=new HashMap<String,List<OperationSupplyVO>>();
		    				// Groups supply rows by supplytype, so the keys can only be the two
		    				// labels set when the supply rows were built.
		    				for(OperationSupplyVO opersuplyvo:lissupplyvos)
		    				{
		    					if(null!=(map.get(opersuplyvo.getSupplytype()))&&map.get(opersuplyvo.getSupplytype()).size()>0)
		    					{
		    						List<OperationSupplyVO> oldmaplisvo=map.get(opersuplyvo.getSupplytype());
		    						oldmaplisvo.add(opersuplyvo);
		    						map.put(opersuplyvo.getSupplytype(), oldmaplisvo);
		    					}
		    					else
		    					{
		    						List<OperationSupplyVO> maplisvo=new ArrayList<OperationSupplyVO>();
		    						maplisvo.add(opersuplyvo);
		    						map.put(opersuplyvo.getSupplytype(), maplisvo);
		    					}
		    				}
		    				// Fewer than two keys means a single stock type, and the first supply
		    				// row tells which one.
		    				if(map!=null&&map.size()<2)//一个供应
		    				{    					
		    					if("库存量_工装库".equals(lissupplyvos.get(0).getSupplytype()))
		    					{
		    						toolingRow.setSupplytype("库存量_工装库");
		    						toolingRow.setWarehouse("工装库");
			    					// gysx is the total stock of this material in the tooling
			    					// warehouse.
			    					UFDouble gysx=UFDouble.ZERO_DBL;
				    				List<OperationSupplyVO> lisgzvos =map.get("库存量_工装库");
				    				for(OperationSupplyVO gzvo:lisgzvos)
				    				{
				    					gysx=gysx.add(gzvo.getNum());
				    				}
				    				toolingRow.setNum(gysx);
				    				//结余量
		    						if(bancevo.getNum().sub(gysx).compareTo(UFDouble.ZERO_DBL)<=0)
				    				{
				    					toolingRow.setProexecutenum(bancevo.getNum().setScale(2, BigDecimal.ROUND_HALF_UP).toString());//计划执行数
				    					toolingRow.setMatchnum(bancevo.getNum().setScale(2, BigDecimal.ROUND_HALF_UP).toString());//余量匹配数
				    					toolingRow.setSurdenum(UFDouble.ZERO_DBL.setScale(2, BigDecimal.ROUND_HALF_UP).toString());//剩余需求数(预示差数)
				    				}
				    				else
				    				{
				    					//拆行
				    					purchaseSplit=(OperationBalanceVO) toolingRow.clone();
				    					//工装
				    					toolingRow.setProexecutenum(gysx.setScale(2, BigDecimal.ROUND_HALF_UP).toString());//计划执行数
				    					toolingRow.setMatchnum(gysx.setScale(2, BigDecimal.ROUND_HALF_UP).toString());//余量匹配数
				    					toolingRow.setSurdenum(bancevo.getNum().sub(gysx).setScale(2, BigDecimal.ROUND_HALF_UP).toString());//剩余需求数(预示差数)
				    					// The purchase split goes on the purchase list, so its
				    					// proexecutenum and matchnum become the purchase and
				    					// requisition quantities.
				    					bancevoscgdd.add(purchaseSplit);
				    					//采购
				    					purchaseSplit.setProexecute("采购");
				    					purchaseSplit.setNum(UFDouble.ZERO_DBL);
				    					// The purchase clone was taken before the project and
				    					// material fields were set, which are copied to it below; like
				    					// the other purchase rows it holds no stock.
				    					purchaseSplit.setProexecutenum(bancevo.getNum().sub(gysx).setScale(2, BigDecimal.ROUND_HALF_UP).toString());//计划执行数
				    					purchaseSplit.setMatchnum(bancevo.getNum().sub(gysx).setScale(2, BigDecimal.ROUND_HALF_UP).toString());//余量匹配数
				    					purchaseSplit.setSurdenum(UFDouble.ZERO_DBL.setScale(2, BigDecimal.ROUND_HALF_UP).toString());//剩余需求数(预示差数)
				    					purchaseSplit.setPk_operation(pk_operation);
				    				}
		    						// The common-warehouse row is cloned from toolingRow right
		    						// after this line, so it takes the results but none of the
		    						// project and material fields set below.
		    						toolingRow.setPk_operation(pk_operation);
				    				//公共库
				    				commonRow=(OperationBalanceVO) toolingRow.clone();	
				    				//工装库
				    				toolingRow.setPrjcode(bancevo.getPrjcode());//项目编码
				    				toolingRow.setPrjname(bancevo.getPrjname());//项目名称[无]
				    				toolingRow.setPrjtypecode(bancevo.getPrjtypecode());//项目类别
				    				toolingRow.setPrjtypename(bancevo.getPrjtypename());//项目类别[无]
				    				toolingRow.setVbatchcode(bancevo.getVbatchcode());//批次号[无]
				    				toolingRow.setCmaterialcode(bancevo.getCmaterialcode());//物料编码
				    				toolingRow.setCmaterialname(bancevo.getCmaterialname());//物料名称
				    				toolingRow.setSpec(bancevo.getSpec());//规格
				    				toolingRow.setModel(bancevo.getModel());//型号
				    				toolingRow.setColor(bancevo.getColor());//颜色
				    				toolingRow.setSizing(bancevo.getSizing());//牌号
				    				toolingRow.setAlloy(bancevo.getAlloy());//尺寸
				    				toolingRow.setStandard(bancevo.getStandard());//状态
				    				toolingRow.setWeight(bancevo.getWeight());//库位[无]
				    				toolingRow.setUnitid(bancevo.getUnitid());
				    				// A purchase split takes the project and material fields just set.
				    				if(purchaseSplit.getProexecutenum()!=null){
				    					for(String name:purchaseSplit.getAttributeNames()){
				    						if(purchaseSplit.getAttributeValue(name)==null){
				    							purchaseSplit.setAttributeValue(name, toolingRow.getAttributeValue(name));
				    						}
				    					}
				    				}
				    				//公共库
				    				commonRow.setSupplytype("库存量_公共库");//供应类型
				    				commonRow.setWarehouse("公共库");//库存名称
				    				// The common row shows zero stock and zero quantities, because
				    				// no common stock exists for this material.
				    				commonRow.setNum(UFDouble.ZERO_DBL);
				    				commonRow.setProexecutenum(UFDouble.ZERO_DBL.setScale(2, BigDecimal.ROUND_HALF_UP).toString());//计划执行数
				    				commonRow.setMatchnum(UFDouble.ZERO_DBL.setScale(2, BigDecimal.ROUND_HALF_UP).toString());//余量匹配数
				    				commonRow.setSurdenum(UFDouble.ZERO_DBL.setScale(2, BigDecimal.ROUND_HALF_UP).toString());//剩余需求数(预示差数)
				    				//结余量
				    				bancevos.add(toolingRow);//工装库
				    				// Rows are appended in the order tooling, purchase (when split), common.
				    				if(purchaseSplit.getProexecutenum()!=null) bancevos.add(purchaseSplit);//采购
				    				bancevos.add(commonRow);//公共库
		    					}
		    					else
		    					{
		    						//公共库
		    						commonRow.setSupplytype("库存量_公共库");//供应类型
		    						commonRow.setWarehouse("公共库");//库存名称
		    						UFDouble gysx=UFDouble.ZERO_DBL;
				    				// Only common-warehouse stock exists here; gysx totals it.
				    				List<OperationSupplyVO> lisggvos =map.get("库存量_公共库");
				    				for(OperationSupplyVO ggvo:lisggvos)
				    				{
				    					gysx=gysx.add(ggvo.getNum());
				    				}
				    				commonRow.setNum(gysx);
				    				//结余量
		    						if(bancevo.getNum().sub(gysx).compareTo(UFDouble.ZERO_DBL)<=0)//供应》=需求
		    						{
		    							// Common stock covers demand, e.g. demand 10 and stock
		    							// 15: transfer 10 from the common warehouse and leave 0.
		    							commonRow.setProexecutenum(bancevo.getNum().setScale(2, BigDecimal.ROUND_HALF_UP).toString());//计划执行数
		    							commonRow.setMatchnum(bancevo.getNum().setScale(2, BigDecimal.ROUND_HALF_UP).toString());//余量匹配数
		    							commonRow.setSurdenum(UFDouble.ZERO_DBL.setScale(2, BigDecimal.ROUND_HALF_UP).toString());//剩余需求数(预示差数)
		    							//结余量
		    							//公共库
		    							commonRow.setPk_operation(pk_operation);
		    							commonRow.setCmaterialcode(bancevo.getCmaterialcode());//物料编码
					    				commonRow.setCmaterialname(bancevo.getCmaterialname());//物料名称
					    				// The clone is taken after material code and name but
					    				// before spec and the later fields, so the tooling row
					    				// built from it lacks those fields.
					    				toolingRow=(OperationBalanceVO) commonRow.clone();
					    				commonRow.setSpec(bancevo.getSpec());//规格
					    				commonRow.setModel(bancevo.getModel());//型号
					    				commonRow.setColor(bancevo.getColor());//颜色
					    				commonRow.setSizing(bancevo.getSizing());//牌号
					    				commonRow.setAlloy(bancevo.getAlloy());//尺寸
					    				commonRow.setStandard(bancevo.getStandard());//状态
					    				commonRow.setWeight(bancevo.getWeight());//库位[无]
					    				commonRow.setUnitid(bancevo.getUnitid());//计量单位
					    				// Marked as a transfer and queued for the transfer bill.
					    				commonRow.setProexecute("转库");//执行方式
					    				bancevosdbdd.add(commonRow);//调拨
					    				//工装库
					    				toolingRow.setSupplytype("库存量_工装库");//供应类型
					    				toolingRow.setWarehouse("工装库");
					    				toolingRow.setPrjcode(bancevo.getPrjcode());//项目编码
					    				toolingRow.setPrjname(bancevo.getPrjname());//项目名称[无]
					    				toolingRow.setPrjtypecode(bancevo.getPrjtypecode());//项目类别
					    				toolingRow.setPrjtypename(bancevo.getPrjtypename());//项目类别[无]
					    				toolingRow.setVbatchcode(bancevo.getVbatchcode());//批次号[无]
					    				toolingRow.setNum(UFDouble.ZERO_DBL);//需求数量
					    				// The tooling row in this case has no stock and no
					    				// execution quantity, only zero match and remaining
					    				// values.
					    				toolingRow.setProexecutenum(null);//未拆分执行数为空
					    				toolingRow.setMatchnum(UFDouble.ZERO_DBL.setScale(2, BigDecimal.ROUND_HALF_UP).toString());//余量匹配数
				    					toolingRow.setSurdenum(UFDouble.ZERO_DBL.setScale(2, BigDecimal.ROUND_HALF_UP).toString());//剩余需求数(预示差数)
		    						}
		    						else
		    						{
		    							//公共库
		    							commonRow.setProexecutenum(gysx.setScale(2, BigDecimal.ROUND_HALF_UP).toString());//计划执行数
		    							// Common stock is short, e.g. demand 10 and stock
		    							// 4: transfer 4 and leave 6.
		    							commonRow.setMatchnum(gysx.setScale(2, BigDecimal.ROUND_HALF_UP).toString());//余量匹配数
		    							commonRow.setSurdenum(bancevo.getNum().sub(gysx).setScale(2, BigDecimal.ROUND_HALF_UP).toString());//剩余需求数(预示差数)
		    							commonRow.setPk_operation(pk_operation);
		    							commonRow.setCmaterialcode(bancevo.getCmaterialcode());//物料编码
					    				commonRow.setCmaterialname(bancevo.getCmaterialname());//物料名称
					    				commonRow.setSpec(bancevo.getSpec());//规格
					    				commonRow.setModel(bancevo.getModel());//型号
					    				commonRow.setColor(bancevo.getColor());//颜色
					    				commonRow.setSizing(bancevo.getSizing());//牌号
					    				commonRow.setAlloy(bancevo.getAlloy());//尺寸
					    				commonRow.setStandard(bancevo.getStandard());//状态
					    				commonRow.setWeight(bancevo.getWeight());//库位[无]
					    				commonRow.setUnitid(bancevo.getUnitid());//计量单位
				    					//工装库
					    				toolingRow=(OperationBalanceVO) commonRow.clone();
					    				// The clone above already holds every material field, so
					    				// the tooling row built from it starts as a full copy of
					    				// the common row.
					    				commonRow.setProexecute("转库");
					    				bancevosdbdd.add(commonRow);//调拨
					    				//工装库
				    					toolingRow.setSupplytype("库存量_工装库");//供应类型
				    					toolingRow.setWarehouse("工装库");
				    					toolingRow.setPrjcode(bancevo.getPrjcode());//项目编码
				    					toolingRow.setPrjname(bancevo.getPrjname());//项目名称[无]
				    					toolingRow.setPrjtypecode(bancevo.getPrjtypecode());//项目类别
				    					toolingRow.setPrjtypename(bancevo.getPrjtypename());//项目类别[无]
				    					toolingRow.setVbatchcode(bancevo.getVbatchcode());//批次号[无]
				    					toolingRow.setNum(UFDouble.ZERO_DBL);//需求数量
				    					// The tooling row buys the shortfall, e.g. 10 − 4 = 6, and
				    					// is queued for the requisition.
				    					toolingRow.setProexecutenum(bancevo.getNum().sub(gysx).setScale(2, BigDecimal.ROUND_HALF_UP).toString());//计划执行数
				    					toolingRow.setMatchnum(bancevo.getNum().sub(gysx).setScale(2, BigDecimal.ROUND_HALF_UP).toString());//余量匹配数
				    					toolingRow.setSurdenum(UFDouble.ZERO_DBL.setScale(2, BigDecimal.ROUND_HALF_UP).toString());//剩余需求数(预示差数) 
				    					toolingRow.setProexecute("采购");
					    				bancevoscgdd.add(toolingRow);
									}
		    						// Both rows are appended, common first, in either sub-case.
		    						bancevos.add(commonRow);//公共库
				    				bancevos.add(toolingRow);//工装库
		    					}
		    				}
		    				else
		    				{//库存量_公共库	/库存量_工装库
		    					// Both stock types exist, and tooling stock is used first.
		    					List<OperationSupplyVO> supplylisvos =map.get("库存量_工装库");
								//工装库
		    					toolingRow.setWarehouse("工装库");
				    			UFDouble gysx=UFDouble.ZERO_DBL;
			    				for(OperationSupplyVO supplylisvo:supplylisvos)
			    					gysx=gysx.add(supplylisvo.getNum());//工装库存
			    				toolingRow.setNum(gysx);
			    				//结余量
		    					if(bancevo.getNum().sub(gysx).compareTo(UFDouble.ZERO_DBL)<=0)
			    				{
			    					// Tooling stock alone covers demand, so only the tooling row
			    					// is added and common stock is ignored for this material.
			    					toolingRow.setProexecutenum(bancevo.getNum().setScale(2, BigDecimal.ROUND_HALF_UP).toString());//计划执行数
			    					toolingRow.setMatchnum(bancevo.getNum().setScale(2, BigDecimal.ROUND_HALF_UP).toString());//余量匹配数
			    					toolingRow.setSurdenum(UFDouble.ZERO_DBL.setScale(2, BigDecimal.ROUND_HALF_UP).toString());//剩余需求数(预示差数)
			    					toolingRow.setPk_operation(pk_operation);
				    				toolingRow.setPrjcode(bancevo.getPrjcode());//项目编码
				    				toolingRow.setPrjname(bancevo.getPrjname());//项目名称[无]
				    				toolingRow.setPrjtypecode(bancevo.getPrjtypecode());//项目类别
				    				toolingRow.setPrjtypename(bancevo.getPrjtypename());//项目类别[无]
				    				toolingRow.setVbatchcode(bancevo.getVbatchcode());//批次号[无]
				    				toolingRow.setCmaterialcode(bancevo.getCmaterialcode());//物料编码
				    				toolingRow.setCmaterialname(bancevo.getCmaterialname());//物料名称
				    				toolingRow.setSpec(bancevo.getSpec());//规格
				    				toolingRow.setModel(bancevo.getModel());//型号
				    				toolingRow.setColor(bancevo.getColor());//颜色
				    				toolingRow.setSizing(bancevo.getSizing());//牌号
				    				toolingRow.setAlloy(bancevo.getAlloy());//尺寸
				    				toolingRow.setStandard(bancevo.getStandard());//状态
				    				toolingRow.setWeight(bancevo.getWeight());//库位[无]
				    				toolingRow.setUnitid(bancevo.getUnitid());
				    				bancevos.add(toolingRow);//工装库
			    				}
			    				else
			    				{    						
		    						toolingRow.setPk_operation(pk_operation);
			    					toolingRow.setProexecutenum(gysx.setScale(2, BigDecimal.ROUND_HALF_UP).toString());//计划执行数
			    					toolingRow.setMatchnum(gysx.setScale(2, BigDecimal.ROUND_HALF_UP).toString());//余量匹配数
			    					// xyznum is the shortfall after tooling stock, e.g. demand 10
			    					// and tooling 4 gives 6.
			    					UFDouble xyznum=bancevo.getNum().sub(gysx);
			    					toolingRow.setSurdenum(xyznum.setScale(2, BigDecimal.ROUND_HALF_UP).toString());//剩余需求数(预示差数)
				    				toolingRow.setPrjcode(bancevo.getPrjcode());//项目编码
				    				toolingRow.setPrjname(bancevo.getPrjname());//项目名称[无]
				    				toolingRow.setPrjtypecode(bancevo.getPrjtypecode());//项目类别
				    				toolingRow.setPrjtypename(bancevo.getPrjtypename());//项目类别[无]
				    				toolingRow.setVbatchcode(bancevo.getVbatchcode());//批次号[无]
				    				toolingRow.setCmaterialcode(bancevo.getCmaterialcode());//物料编码
				    				toolingRow.setCmaterialname(bancevo.getCmaterialname());//物料名称
				    				toolingRow.setSpec(bancevo.getSpec());//规格
				    				toolingRow.setModel(bancevo.getModel());//型号
				    				toolingRow.setColor(bancevo.getColor());//颜色
				    				toolingRow.setSizing(bancevo.getSizing());//牌号
				    				toolingRow.setAlloy(bancevo.getAlloy());//尺寸
				    				toolingRow.setStandard(bancevo.getStandard());//状态
				    				toolingRow.setWeight(bancevo.getWeight());//库位[无]
				    				toolingRow.setUnitid(bancevo.getUnitid());
				    				toolingRow.setSupplytype("库存量_工装库");
				    				//公用库存
				    				List<OperationSupplyVO> supplyvoggs =map.get("库存量_公共库");
				    				// gysxgg is the total common-warehouse stock available to
				    				// cover the shortfall.
				    				UFDouble gysxgg=UFDouble.ZERO_DBL;
						    		for(OperationSupplyVO supplyvogg:supplyvoggs)
						    			gysxgg=gysxgg.add(supplyvogg.getNum());//可用量
		    						//结余量
		    						if(gysxgg.sub(xyznum).compareTo(UFDouble.ZERO_DBL)>=0)//公共库供应>=预示差
		    						{
		    							//预示差直接在公共库出
		    							commonRow.setNum(gysxgg);
		    							// Common stock covers the shortfall, e.g.
		    							// shortfall 6 and common 8: transfer 6 and buy nothing.
		    							commonRow.setProexecutenum(xyznum.setScale(2, BigDecimal.ROUND_HALF_UP).toString());//计划执行数(预示差)
		    							commonRow.setMatchnum(xyznum.setScale(2, BigDecimal.ROUND_HALF_UP).toString());//余量匹配数
		    							commonRow.setSurdenum(UFDouble.ZERO_DBL.setScale(2, BigDecimal.ROUND_HALF_UP).toString());//剩余需求数(预示差数)
		    							commonRow.setCmaterialcode(bancevo.getCmaterialcode());//物料编码
		    		    				commonRow.setCmaterialname(bancevo.getCmaterialname());//物料名称
		    		    				commonRow.setSpec(bancevo.getSpec());//规格
		    		    				commonRow.setModel(bancevo.getModel());//型号
		    		    				commonRow.setColor(bancevo.getColor());//颜色
		    		    				commonRow.setSizing(bancevo.getSizing());//牌号
		    		    				commonRow.setAlloy(bancevo.getAlloy());//尺寸
		    		    				commonRow.setStandard(bancevo.getStandard());//状态
		    		    				commonRow.setWeight(bancevo.getWeight());//库位[无]
		    		    				commonRow.setUnitid(bancevo.getUnitid());//计量单位
		    		    				commonRow.setProexecute("转库");//调拨
		    		    				// The row is queued before supplytype, warehouse and key
		    		    				// are set; the same object is in the list, so those later
		    		    				// values still reach it.
		    		    				bancevosdbdd.add(commonRow);
		    							commonRow.setSupplytype("库存量_公共库");
		    							commonRow.setWarehouse("公共库");
		    							commonRow.setPk_operation(pk_operation);
		    							bancevos.add(toolingRow);
		    							bancevos.add(commonRow);//公用库存
		    						}
		    						else
		    						{
		    							//公共库
				    					commonRow.setProexecutenum(gysxgg.setScale(2, BigDecimal.ROUND_HALF_UP).toString());//计划执行数
		    							commonRow.setMatchnum(gysxgg.setScale(2, BigDecimal.ROUND_HALF_UP).toString());//余量匹配数
		    							// Common stock is short, e.g. shortfall 6 and
		    							// common 5: transfer 5 and leave 1 for purchase.
		    							commonRow.setSurdenum(xyznum.sub(gysxgg).setScale(2, BigDecimal.ROUND_HALF_UP).toString());//剩余需求数(预示差数)
		    							commonRow.setCmaterialcode(bancevo.getCmaterialcode());//物料编码
			    		    			commonRow.setCmaterialname(bancevo.getCmaterialname());//物料名称
			    		    			commonRow.setSpec(bancevo.getSpec());//规格
			    		    			commonRow.setModel(bancevo.getModel());//型号
			    		    			commonRow.setColor(bancevo.getColor());//颜色
			    		    			commonRow.setSizing(bancevo.getSizing());//牌号
			    		    			commonRow.setAlloy(bancevo.getAlloy());//尺寸
			    		    			commonRow.setStandard(bancevo.getStandard());//状态
			    		    			commonRow.setWeight(bancevo.getWeight());//库位[无]
			    		    			commonRow.setUnitid(bancevo.getUnitid());//计量单位
			    		    			commonRow.setProexecute("转库");//调拨
			    		    			bancevosdbdd.add(commonRow);
										// The row was already queued for transfer, so these
										// setters also change the queued row.
										commonRow.setSupplytype("库存量_公共库");
										commonRow.setWarehouse("公共库");
										commonRow.setNum(gysxgg);
										commonRow.setPk_operation(pk_operation);
										//采购数量等于预示差减公共库供应
				    					OperationBalanceVO purchaseRow=(OperationBalanceVO) toolingRow.clone();
				    					purchaseRow.setPk_operation(pk_operation);
				    					purchaseRow.setNum(UFDouble.ZERO_DBL.setScale(2, BigDecimal.ROUND_HALF_UP));//需求数量
				    					purchaseRow.setProexecute("采购");
				    					bancevoscgdd.add(purchaseRow);//采购
				    						
				    					// Quantities are set after the row is queued; because the
				    					// list holds the same object, the purchase line sees e.g.
				    					// 6 − 5 = 1.
				    					purchaseRow.setProexecutenum(xyznum.sub(gysxgg).setScale(2, BigDecimal.ROUND_HALF_UP).toString());//计划执行数
				    	    			purchaseRow.setMatchnum(xyznum.sub(gysxgg).setScale(2, BigDecimal.ROUND_HALF_UP).toString());//余量匹配数
				    	    			purchaseRow.setSurdenum(UFDouble.ZERO_DBL.setScale(2, BigDecimal.ROUND_HALF_UP).toString());//剩余需求数(预示差数)
										bancevos.add(toolingRow);//工装库
					    				bancevos.add(commonRow);//公共库
					    				bancevos.add(purchaseRow);//采购
									}
			    				}
		    				}
		    			}
		    			else
		    			{
		    				//无供应
		    				OperationBalanceVO purchaseRow=new OperationBalanceVO();
		    				//采购
		    				purchaseRow.setSupplytype("库存量_工装库");//供应类型
		    				// With no stock at all, the whole demand goes to purchase on a
		    				// tooling-warehouse row, queued here and filled in below.
		    				purchaseRow.setProexecute("采购");//执行方式
		    				bancevoscgdd.add(purchaseRow);
		    				purchaseRow.setPrjcode(bancevo.getPrjcode());//项目编码
		    				purchaseRow.setPrjname(bancevo.getPrjname());//项目名称[无]
		    				purchaseRow.setPrjtypecode(bancevo.getPrjtypecode());//项目类别
		    				purchaseRow.setPrjtypename(bancevo.getPrjtypename());//项目类别[无]
		    				purchaseRow.setVbatchcode(bancevo.getVbatchcode());//批次号[无]
		    				purchaseRow.setCmaterialcode(bancevo.getCmaterialcode());//物料编码
		    				purchaseRow.setCmaterialname(bancevo.getCmaterialname());//物料名称
		    				purchaseRow.setSpec(bancevo.getSpec());//规格
		    				purchaseRow.setModel(bancevo.getModel());//型号
		    				purchaseRow.setColor(bancevo.getColor());//颜色
		    				purchaseRow.setSizing(bancevo.getSizing());//牌号
		    				purchaseRow.setAlloy(bancevo.getAlloy());//尺寸
		    				purchaseRow.setStandard(bancevo.getStandard());//状态
		    				purchaseRow.setWeight(bancevo.getWeight());//库位[无]
		    				purchaseRow.setUnitid(bancevo.getUnitid());
		    				// proexecutenum is the raw demand string, unlike the two-decimal
		    				// values used elsewhere; the purchase line quantity is parsed from it.
		    				purchaseRow.setProexecutenum(bancevo.getNum().toString());
		    				purchaseRow.setWarehouse("工装库");//库存名称
		    				purchaseRow.setNum(UFDouble.ZERO_DBL);
		    				//工装余量
							purchaseRow.setMatchnum(bancevo.getNum().setScale(2, BigDecimal.ROUND_HALF_UP).toString());//余量匹配数
							purchaseRow.setSurdenum(UFDouble.ZERO_DBL.setScale(2, BigDecimal.ROUND_HALF_UP).toString());//剩余需求数(预示差数)
							purchaseRow.setPk_operation(pk_operation);
		    				bancevos.add(purchaseRow);
		    				//公共余量
		    				OperationBalanceVO commonRow=new OperationBalanceVO();
		    				// A zero common-warehouse row with no material fields is added
		    				// alongside the purchase row.
		    				commonRow.setSupplytype("库存量_公共库");
		    				commonRow.setWarehouse("公共库");
		    				commonRow.setNum(UFDouble.ZERO_DBL);
		    				commonRow.setMatchnum(UFDouble.ZERO_DBL.setScale(2, BigDecimal.ROUND_HALF_UP).toString());//余量匹配数
		    				commonRow.setSurdenum(UFDouble.ZERO_DBL.setScale(2, BigDecimal.ROUND_HALF_UP).toString());//剩余需求数(预示差数）
		    				commonRow.setPk_operation(pk_operation);
		    				bancevos.add(commonRow);
		    			}
		    		}
					// All balance rows are inserted in one call after every demand row is
					// processed.
					ivo.insertVOList(bancevos);
				}
				catch(Exception e)
				{
					// Undo removes everything inserted by earlier stages: main, demand and supply
					// rows.
					ivo.deleteByPK(OperationMainVO.class, pk_operation);//删除主表
					ivo.deleteVOList(demandvos);//删除需求
					ivo.deleteVOList(supplyvos);//删除供应
					throw new ValidationException(e.getMessage());
				}			
				//采购订单
				// Purchase rows and the saved requisition, removed too when the transfer stage fails.
				List<SuperVO> cgvos=new ArrayList<SuperVO>();
				try
				{
					// Every row on the purchase list has proexecutenum set in its branch above, so
					// the UFDouble string parse has a value to read.
					if(bancevoscgdd!=null&&bancevoscgdd.size()>0)
					{
						OperationPurchaseVO[] purchasevos=new OperationPurchaseVO[bancevoscgdd.size()];
						int flg=0;
						for(OperationBalanceVO cgdd:bancevoscgdd)
						{
							OperationPurchaseVO vo=new OperationPurchaseVO();
							vo.setPrjcode(cgdd.getPrjcode());//项目编码
							vo.setPrjname(cgdd.getPrjname());//项目名称[无]
							vo.setPrjtypecode(cgdd.getPrjtypecode());//项目类别
							vo.setPrjtypename(cgdd.getPrjtypename());//项目类别[无]
							vo.setVbatchcode(cgdd.getVbatchcode());//批次号[无]
							vo.setWarehouse(cgdd.getWarehouse());
							vo.setCmaterialcode(cgdd.getCmaterialcode());//物料编码
							vo.setCmaterialname(cgdd.getCmaterialname());//物料名称
							vo.setSpec(cgdd.getSpec());//规格
							vo.setModel(cgdd.getModel());//型号
							vo.setColor(cgdd.getColor());//颜色
							vo.setSizing(cgdd.getSizing());//牌号
							vo.setAlloy(cgdd.getAlloy());//尺寸
							vo.setStandard(cgdd.getStandard());//状态
							vo.setWeight(cgdd.getWeight());//库位
							// Purchase quantity comes from proexecutenum, while the requisition
							// line below uses matchnum.
							vo.setNum(new UFDouble(cgdd.getProexecutenum()));//数量
							vo.setNprice(cgdd.getNprice());//单价[无]
							vo.setNmny(cgdd.getNmny());//金额[无]
							vo.setPk_operation(pk_operation);
							purchasevos[flg]=vo;
							flg++;
						}
						// Requisition header with status 0, source 5 and type 2; its memo carries
						// this run's bill code.
						PraybillHeaderVO header = new PraybillHeaderVO();
						PraybillItemVO[] items = new PraybillItemVO[bancevoscgdd.size()];
						header.setPk_corp(PubEnv.getPk_corp());//公司
						header.setCoperator(ClientEnvironment.getInstance().getUser().getPrimaryKey());//制单人
						header.setDpraydate(new UFDate(ClientEnvironment.getInstance().getBusinessDate().toString()));
				        header.setIbillstatus(0);//单据状态
				        header.setVmemo(vbillcode);//备注:余量推导单号
				        header.setDr(0);
				        // The accounting year comes from new UFDate(), not from the business date
				        // used for the other dates.
				        header.setCaccountyear(String.valueOf(new UFDate().getYear()));//会计年度
				        header.setIpraysource(5);//数据来源
				        header.setIpraytype(2);//请购类型
				        int fg=0;
				        for(OperationBalanceVO cgdd:bancevoscgdd){
				        	PraybillItemVO praybillItemVO = new PraybillItemVO();
				        	praybillItemVO.setPk_corp(PubEnv.getPk_corp());  
				        	// Code is resolved to a base-archive key and then to a
				        	// management-archive key; either lookup throws BusinessException for
				        	// an unknown code, which sends control to the catch block.
				        	praybillItemVO.setCmangid(getCmangchid(getCmangid(cgdd.getCmaterialcode())));//物料管理档案主键
				        	praybillItemVO.setCbaseid(getCmangid(cgdd.getCmaterialcode()));
				        	praybillItemVO.setNpraynum(new UFDouble(cgdd.getMatchnum()));//余量匹配数
				        	String cprojectid="";
				        	// Project codes starting with "1001" are passed through as-is; others
				        	// are looked up by jobcode and become "" when none matches.
				        	if(cgdd.getPrjcode().startsWith("1001")){
				        		cprojectid= cgdd.getPrjcode();
				        	}else{
				        		cprojectid=getprojectid(cgdd.getPrjcode());//项目编码
				        	}
				        	praybillItemVO.setCprojectid(cprojectid);//项目编码
				        	praybillItemVO.setDdemanddate(new UFDate(ClientEnvironment.getInstance().getBusinessDate().toString()));//需求日期
				        	praybillItemVO.setDsuggestdate(new UFDate(ClientEnvironment.getInstance().getBusinessDate().toString()));//建议订货日期
				        	praybillItemVO.setPk_reqcorp(PubEnv.getPk_corp());  
				        	items[fg]=praybillItemVO;
				        	fg++;
				        }
				        PraybillVO vo = new PraybillVO();
				        vo.setParentVO(header);
				        vo.setChildrenVO(items);
				        // Saves the requisition through the platform "SAVEBASE" action for bill
				        // type "20", dated with the header's request date; the local purchase rows
				        // are inserted only after this call returns.
				        iIplatFormEntry.processAction("SAVEBASE", "20", vo.getHeadVO().getDpraydate().toString(), null,vo, null, null); 
						ivo.insertVOArray(purchasevos);
						cgvos.addAll(Arrays.asList(purchasevos));
						cgvos.addAll(Arrays.asList(items));
						cgvos.add(header);
					}
				}
				catch(Exception e)
				{
					// Undo removes main, demand, supply and balance rows inserted by earlier
					// stages.
					ivo.deleteByPK(OperationMainVO.class, pk_operation);//删除主表
					ivo.deleteVOList(demandvos);//删除需求
					ivo.deleteVOList(supplyvos);//删除供应
					ivo.deleteVOList(bancevos);//余量
					throw new ValidationException(e.getMessage());
				}
				//直库调拨建单
				try{
					// Each row on the transfer list becomes a local transfer record, and the same
					// rows in the same order become the transfer bill's items.
					if(bancevosdbdd!=null&&bancevosdbdd.size()>0)
					{
						OperationTransferVO[] purchasevos_zk=new OperationTransferVO[bancevosdbdd.size()];
						int flgzk=0;
						for(OperationBalanceVO cgdd:bancevosdbdd)
						{
							OperationTransferVO vozk=new OperationTransferVO();
							vozk.setOutprjcode(cgdd.getPrjcode());//项目编码
							vozk.setOutprjname(cgdd.getPrjname());//项目名称[无]
							vozk.setOutprjtypecode(cgdd.getPrjtypecode());//项目类别
							vozk.setOutprjtypename(cgdd.getPrjtypename());//项目类别[无]
							vozk.setOutvbatchcode(cgdd.getVbatchcode());//批次号[无]
							vozk.setCmaterialcode(cgdd.getCmaterialcode());//物料编码
							vozk.setCmaterialname(cgdd.getCmaterialname());//物料名称
							// Direction is always from "公共库" to "工装库", matching the "转库" rows
							// queued above.
							vozk.setOutwarehouse("公共库");
							vozk.setInwarehouse("工装库");
							vozk.setSpec(cgdd.getSpec());//规格
							vozk.setModel(cgdd.getModel());//型号
							vozk.setColor(cgdd.getColor());//颜色
							vozk.setSizing(cgdd.getSizing());//牌号
							vozk.setAlloy(cgdd.getAlloy());//尺寸
							vozk.setStandard(cgdd.getStandard());//状态
							vozk.setWeight(cgdd.getWeight());//库位
							// Quantity comes from proexecutenum, while the bill item below uses
							// matchnum.
							vozk.setNum(new UFDouble(cgdd.getProexecutenum()));//数量
							vozk.setNprice(cgdd.getNprice());//单价[无]
							vozk.setNmny(cgdd.getNmny());//金额[无]
							vozk.setPk_operation(pk_operation);
							purchasevos_zk[flgzk]=vozk;
							flgzk++;
						}				      					
						SpecialBillVO aggvo=new SpecialBillVO();
						SpecialBillHeaderVO headvo=new SpecialBillHeaderVO();
						headvo.setCbilltypecode("4K");//单据类型
						// In and out warehouses are fixed primary keys, not looked up from the
						// stock rows.
						headvo.setCinwarehouseid("1001V51000000000039Z");//转入仓库 
						headvo.setCoperatorid(ClientEnvironment.getInstance().getUser().getPrimaryKey());//操作员
						headvo.setCoutwarehouseid("1001V5100000000003A1");//转出仓库 
						headvo.setCshlddiliverdate(new UFDate(ClientEnvironment.getInstance().getBusinessDate().toString()));//建议发货日期   
						headvo.setDbilldate(new UFDate(ClientEnvironment.getInstance().getBusinessDate().toString()));//单据日期  
						// Bill flag 2, check mode 4 and print count 0 are fixed for every bill
						// built here.
						headvo.setFbillflag(2);//单据状态
						headvo.setIcheckmode(4);//审批模式
						headvo.setIPrintCount(0);//打印次数
						headvo.setPk_corp(PubEnv.getPk_corp());//公司
						headvo.setVshldarrivedate(new UFDate(ClientEnvironment.getInstance().getBusinessDate().toString()));//建议到货日期 
						SpecialBillItemVO[] billitems=new SpecialBillItemVO[bancevosdbdd.size()];
						// Items are indexed like bancevosdbdd, and each material code is resolved
						// through the same two lookups as the requisition.
						for(int i=0;i<bancevosdbdd.size();i++){
							OperationBalanceVO vo=bancevosdbdd.get(i);
							SpecialBillItemVO billitem=new SpecialBillItemVO();
							billitem.setCinventoryid(getCmangchid(getCmangid(vo.getCmaterialcode())));//物料管理档案主键
							billitem.setDshldtransnum(new UFDouble(vo.getMatchnum()));//建议转库数
							billitems[i]=billitem;
						}
						aggvo.setParentVO(headvo);
						aggvo.setChildrenVO(billitems); 
						// Runs the "WRITE" action for bill type "4K" with no date string; the
						// local transfer rows are inserted only after it returns.
						iIplatFormEntry.processAction("WRITE", "4K", null, null,aggvo, null, null);
						ivo.insertVOArray(purchasevos_zk);
					}
				}
				catch(Exception e)
				{
					ivo.deleteByPK(OperationMainVO.class, pk_operation);//删除主表
					ivo.deleteVOList(demandvos);//删除需求
					ivo.deleteVOList(supplyvos);//删除供应
					ivo.deleteVOList(bancevos);//余量
					ivo.deleteVOList(cgvos);//采购与请购单
					throw new ValidationException(e.getMessage());
				}
			}
			// Restricts the data model's query to the current corp and this run's key, built by
			// string concatenation.
			String extraCondition = " and pk_corp = '" + Global.getCorpPK() + "'"+ " and pk_operation=  '"+pk_operation+"'";
			this.getDataModel().setExtraCondition(extraCondition);
			// The parent query action then loads the rows under this condition.
			super.execute();
		}
	}	

	/**
	 * Returns the project archive key for a project code, treating a null dr as 0; ColumnProcessor
	 * yields the first column of the first row, and no match gives "".
	 */
	public String getprojectid(String prjcode) throws Exception {
		String sql = "select pk_jobbasfil from bd_jobbasfil where jobcode =?"
				+ " and isnull(dr,0) = 0";
		SQLParameter param = new SQLParameter();
		param.addParam(prjcode);
		String pk_jobbasfil = (String) iuap.executeQuery(sql, param, new ColumnProcessor());
		if (pk_jobbasfil == null)
			return "";
		return pk_jobbasfil;
	}
	/**
	 * 根据物料编码返回U8C该物料基本档案的主键
	 * 
	 * @param code
	 * @return pk_invbasdoc
	 * @throws BusinessException
	 */
	public String getCmangid(String code) throws BusinessException {
		String cmangid = null;
		// dr must equal 0 here, so rows with a null dr are excluded, unlike the isnull(dr,0) form
		// in the other helpers.
		String sql = " select pk_invbasdoc from bd_invbasdoc where invcode  =?"
					+ " and dr =0 ";
		SQLParameter param = new SQLParameter();
		param.addParam(code);
		cmangid = (String) iuap.executeQuery(sql, param, new ColumnProcessor());
		// A missing code raises BusinessException instead of returning a default, which aborts
		// whichever stage called it.
		if (cmangid == null)
			throw new BusinessException("U8C物料code不存在:" + code);
		return cmangid;
	}
	
	/**
	 * 根据物料基本档案主键返回U8C该物料管理档案的主键
	 * 
	 * @param pk_invbasdoc
	 * @return pk_invmandoc
	 * @throws BusinessException
	 */
	public String getCmangchid(String pk_invbasdoc) throws BusinessException {
		String pk_invmandoc = null;
		// Only the login corp's management row of the base key is taken, as a parameter.
		String sql = " select pk_invmandoc from bd_invmandoc where pk_invbasdoc  =?"
					+ " and dr =0 and pk_corp =? ";
		SQLParameter param = new SQLParameter();
		param.addParam(pk_invbasdoc);
		param.addParam(PubEnv.getPk_corp());
		// The error text reuses the material-code message but shows the base key.
		pk_invmandoc = (String) iuap.executeQuery(sql, param, new ColumnProcessor());
		if (pk_invmandoc == null)
			throw new BusinessException("U8C物料code不存在:" + pk_invbasdoc);
		return pk_invmandoc;
	}
	
	/**
	 * Returns one column of a base-archive row, chosen by param; param must be one of the four
	 * selected columns, and no row gives "".
	 */
	public String getInvbasdocValue(String pk_invbasdoc, String param) throws Exception {
		String sql = "select invcode,invname,invspec,invtype from bd_invbasdoc where pk_invbasdoc=? and isnull(dr,0) = 0";
		SQLParameter sqlparam = new SQLParameter();
		sqlparam.addParam(pk_invbasdoc);
		// ColumnProcessor with a column name reads that named column from the first row.
		String value = (String) iuap.executeQuery(sql, sqlparam, new ColumnProcessor(param));
		if (value == null) {
			return "";
		}
		return value;
	}
	
	/**
	 * Converts material codes to base-archive keys with an IN condition on invcode. The result's
	 * order and length are not tied to the input, and duplicate codes yield one key per archive
	 * row.
	 */
	public List<String> getInvbasdocValue2(List<String> liswlcodes) throws Exception {
		SqlBuilder build=new SqlBuilder();
		String sql = "select pk_invbasdoc from bd_invbasdoc where isnull(dr,0) = 0 and ";
		build.append(sql);
		build.append("invcode", liswlcodes.toArray(new String[liswlcodes.size()]));
		List<String> pk_invbasdocs = (List<String>) iuap.executeQuery(build.toString(), new ColumnListProcessor());
		// A null result is returned as null, and the caller's toArray call then throws inside its
		// try block, triggering the rollback.
		if (pk_invbasdocs == null) {
			return null;
		}
		return pk_invbasdocs;
	}
	
	/**
	 * Returns storcode or storname for a warehouse key, as chosen by param; no row gives "".
	 */
	public String getStordocValue(String pk_stordoc, String param) throws Exception {
		String sql = "select storcode,storname from bd_stordoc where pk_stordoc=? and isnull(dr,0) = 0";
		SQLParameter sqlparam = new SQLParameter();
		sqlparam.addParam(pk_stordoc);
		String value = (String) iuap.executeQuery(sql, sqlparam, new ColumnProcessor(param));
		if (value == null) {
			return "";
		}
		return value;
	}

}
