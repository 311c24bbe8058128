/*
 * Builds one other-inbound stock bill of type 4A from the order on the card panel and saves it
 * through IOtherInMaintainAPI. Each OrderOtherinVO child becomes an item row. Its inventory keys
 * are resolved through GetBaseDAOUtil, and the row points back to the order as both first and
 * source bill of type 55A2. After the insert returns, UpdateIssue writes each row's colour into
 * its linked issue record, and a hint then shows the new bill code.
 */
package u8c.ui.mmpac.action;

import java.util.ArrayList;
import java.util.List;

import nc.bs.framework.common.NCLocator;
import nc.hr.utils.PubEnv;
import nc.itf.uap.IVOPersistence;
import nc.ui.hr.frame.FrameUI;
import nc.ui.hr.frame.action.AbstractAction;
import nc.ui.hr.frame.impl.MainBillMgrPanel;
import nc.ui.pub.beans.MessageDialog;
import nc.vo.bd.invdoc.InvbasdocVO;
import nc.vo.bd.invdoc.InvmandocVO;
import nc.vo.hr.tools.pub.HRAggVO;
import nc.vo.ic.pub.bill.GeneralBillHeaderVO;
import nc.vo.ic.pub.bill.GeneralBillItemVO;
import nc.vo.ic.pub.bill.GeneralBillVO;
import nc.vo.pub.CircularlyAccessibleValueObject;
import nc.vo.pub.lang.UFBoolean;
import nc.vo.pub.lang.UFDouble;

import u8c.bs.servlet.service.GetBaseDAOUtil;
import u8c.pubitf.ic.in.IOtherInMaintainAPI;
import u8c.ui.mmpac.panel.OrderMainPanel;
import u8c.ui.mmpac.panel.OrderTestUI;
import u8c.vo.OrderIssueVO;
import u8c.vo.OrderMainVO;
import u8c.vo.OrderOtherinVO;

public class PushOtherInAction extends AbstractAction  {

	OrderTestUI frameUI = null;
	 /**
	  * Looked up from NCLocator once per action instance and used only for the single insert in
	  * execute.
	  */
	 IOtherInMaintainAPI iotherin = (IOtherInMaintainAPI) NCLocator
				.getInstance().lookup(IOtherInMaintainAPI.class);
	 /**
	  * Used only by UpdateIssue to save the issue records whose bdef4 it changed.
	  */
	 IVOPersistence ivo = (IVOPersistence) NCLocator.getInstance().lookup(
				IVOPersistence.class);
	public PushOtherInAction(FrameUI frameUI) {
		super(frameUI);
		this.frameUI = (OrderTestUI) frameUI;
	}

	@Override
	public void execute() throws Exception {
		
		MainBillMgrPanel mainMgrPanel = (MainBillMgrPanel)this.getMainPanel();
		((OrderMainPanel)this.getMainPanel()).getSelectedRow();
		HRAggVO hrAggVO = (HRAggVO)mainMgrPanel.getMainBillCardPanel().getData();
		if(hrAggVO!= null){
			if(hrAggVO == null){
				
			}else if(hrAggVO != null){
				//生成其他入库单
				OrderMainVO headvo = (OrderMainVO)hrAggVO.getParentVO();
				String pk_corp = headvo.getPk_corp();
				String pk_order = headvo.getPk_order();
				OrderOtherinVO[] invos = getInVOs(hrAggVO);   //入库子表
				// An order with no OrderOtherinVO children gets only a hint dialog; no bill is
				// built, saved or written back.
				if(invos.length==0){
					MessageDialog.showHintDlg(frameUI, "提示", "该生产订单没有其他入库数据，不能生成其他入库单");
				}else {     //有子表生成其他入库
					// The API takes an array, but exactly one aggregate is sent, and only res[0]
					// is read for the bill code.
					GeneralBillVO[] aggvos = new GeneralBillVO[1];
					GeneralBillVO aggvo = new GeneralBillVO();
					GeneralBillHeaderVO icheadvo = new GeneralBillHeaderVO();  //入库主表
					icheadvo.setPk_corp(pk_corp);
					// The calbody key found from the company is also copied onto every item row,
					// so header and rows agree.
					icheadvo.setPk_calbody(GetBaseDAOUtil.getcalpk(pk_corp));
					icheadvo.setDbilldate(PubEnv.getServerDate());
					icheadvo.setCoperatorid(PubEnv.getPk_user());
					icheadvo.setCwarehouseid("1001V5100000000003A1");
					icheadvo.setBoutretflag(UFBoolean.FALSE);
					icheadvo.setBsalecooppur(UFBoolean.FALSE);
					icheadvo.setVnote("来源生产总订单");
					icheadvo.setBassetcard(UFBoolean.FALSE);
					icheadvo.setCbilltypecode("4A"); //其他入库
					icheadvo.setFbillflag(2);
					icheadvo.setFreplenishflag(UFBoolean.FALSE);
					icheadvo.setCoperatoridnow(PubEnv.getPk_user());
					aggvo.setParentVO(icheadvo);
					GeneralBillItemVO[] itemvos = new GeneralBillItemVO[invos.length];
					for(int i=0;i<invos.length;i++){
						OrderOtherinVO invo = invos[i];
						GeneralBillItemVO itemvo = new GeneralBillItemVO();  //入库子表
						
						String cmaterialcode = invo.getCmaterialcode();
						String pk_invbasdoc = "";
						// A material code starting with "0001" is used directly as the basic
						// inventory key, and any other code is looked up with getInvVO. A null
						// code throws NullPointerException at startsWith.
						if(cmaterialcode.startsWith("0001")){
							pk_invbasdoc = cmaterialcode;
						}else {
							InvbasdocVO invbasvo = GetBaseDAOUtil.getInvVO(cmaterialcode);
							pk_invbasdoc = invbasvo.getPrimaryKey();
						}
						String prjcode = invo.getPrjcode();
						String cprojectid = "";
						// No project code, or one starting with "1001", is kept as it is, and any
						// other code is resolved through getprojectid.
						if(prjcode == null || prjcode.startsWith("1001")){
							cprojectid = prjcode;
						}else {
							cprojectid = GetBaseDAOUtil.getprojectid(prjcode);
						}
						// The management document is found from the basic key resolved just above,
						// so this lookup must come after the material branch.
						InvmandocVO invmanvo = GetBaseDAOUtil.getInvmanVO(pk_invbasdoc);
						String pk_invmandoc = invmanvo.getPrimaryKey();
						itemvo.setBbarcodeclose(UFBoolean.FALSE);
						itemvo.setAttributeValue("bonroadflag", "N");
						itemvo.setBreturnprofit(UFBoolean.FALSE);
						itemvo.setBsafeprice(UFBoolean.FALSE);
						itemvo.setBsourcelargess(UFBoolean.FALSE);
						itemvo.setAttributeValue("btoinzgflag", "N");
						itemvo.setAttributeValue("btoouttoiaflag", "N");
						itemvo.setBtou8rm(UFBoolean.FALSE);
						itemvo.setBtransasset(UFBoolean.FALSE);
						itemvo.setBzgflag(UFBoolean.FALSE);
						itemvo.setCbodybilltypecode("4A");
						itemvo.setCbodywarehouseid("1001V5100000000003A1");
						// The order key and the inbound row key are stored as both first and
						// source references, which lets the new bill trace back to the exact order
						// line.
						itemvo.setCfirstbillhid(pk_order);
						itemvo.setCfirstbillbid(invo.getPrimaryKey());
						itemvo.setCfirsttype("55A2");
						itemvo.setCinvbasid(pk_invbasdoc);
						itemvo.setCinventoryid(pk_invmandoc);
						itemvo.setCprojectid(cprojectid);//项目
						// The header's inventory id is overwritten on each pass, so after the loop
						// it holds the last row's management key.
						icheadvo.setCinventoryid(pk_invmandoc);
						// Row numbers rise in steps of ten: i = 0 gives "10" and i = 2 gives "30".
						itemvo.setCrowno(Integer.toString((i+1)*10));
						itemvo.setCsourcebillhid(pk_order);
						itemvo.setCsourcebillbid(invo.getPrimaryKey());
						itemvo.setCsourcetype("55A2");
						itemvo.setDbizdate(PubEnv.getServerDate());
						itemvo.setFassertcardflag(UFBoolean.FALSE);
						itemvo.setFchecked(0);
						itemvo.setFlargess(UFBoolean.FALSE);
						itemvo.setIsok(UFBoolean.FALSE);
						itemvo.setNbarcodenum(new UFDouble(0));
						itemvo.setNinnum(invo.getNum());     //数量
						itemvo.setNplannedprice(invo.getNprice());   //单价
						itemvo.setNplannedmny(invo.getNmny());      //金额
						itemvo.setNprice(invo.getNprice());
						itemvo.setNmny(invo.getNmny());
						// The amount is also written to the "processcost" attribute, in addition
						// to the planned and actual amount fields.
						itemvo.setAttributeValue("processcost", invo.getNmny());
						itemvo.setNshouldinnum(invo.getNum());
						itemvo.setPk_calbody(icheadvo.getPk_calbody());
						// A null batch code becomes an empty string, while colour, size, alloy and
						// standard go into free items 1 to 4 unchanged.
						itemvo.setVbatchcode(invo.getVbatchcode()==null?"":invo.getVbatchcode());
						itemvo.setVfirstbillcode(headvo.getVbillno());
						itemvo.setVfree1(invo.getColor());   //颜色
						itemvo.setVfree2(invo.getSizing());  //规格
						itemvo.setVfree3(invo.getAlloy());  //合金
						itemvo.setVfree4(invo.getStandard());//标准
						itemvo.setVsourcebillcode(headvo.getVbillno());
						
						itemvos[i] = itemvo;
					}
					aggvo.setChildrenVO(itemvos);
					aggvos[0] = aggvo;
					// UpdateIssue runs only after this insert returns, and the success hint
					// appears only if both succeed.
					GeneralBillVO[] res = iotherin.insertOtherIns(aggvos);//调用接口插入其他入库单
					GeneralBillVO resvo = res[0];
					
					//将颜色回写到领料单表体的 bdef4
					UpdateIssue( invos);
					MessageDialog.showHintDlg(frameUI, "成功", "其他入库单"+resvo.getVBillCode()+"新增成功");
				}
				
			}
		}
		
		
		
	}

	/**
	 * Uses each inbound row's bdef1 as the issue record key. Rows whose bdef1 is null, or whose
	 * record getissuevo does not return, are skipped, and a null colour is written as "". All
	 * found records are saved in one updateVOList call, which is skipped when none were found.
	 */
	private void UpdateIssue(OrderOtherinVO[] invos) throws Exception {
		List<OrderIssueVO> issuevos = new ArrayList<OrderIssueVO>();
		for(OrderOtherinVO invo:invos){
			Object pk_order_issue = invo.getBdef1();
			String color = invo.getColor()==null?"":invo.getColor();
			if(pk_order_issue!=null){
				OrderIssueVO issuevo = GetBaseDAOUtil.getissuevo(pk_order_issue.toString());
				if(issuevo!=null){
					issuevo.setBdef4(color);
					issuevos.add(issuevo);
				}
			}
			
		}
		if(issuevos.size()!=0){
			ivo.updateVOList(issuevos);
		}
		
	}

	/**
	 * Keeps only the OrderOtherinVO children, in their original order, and drops every other child
	 * type. When nothing matches, it returns an empty array, which execute checks before building
	 * a bill.
	 */
	private OrderOtherinVO[] getInVOs(HRAggVO aggvo) {
		CircularlyAccessibleValueObject[] vos = aggvo.getAllChildrenVO();
		List<OrderOtherinVO> invos = new ArrayList<OrderOtherinVO>();
		for(CircularlyAccessibleValueObject vo : vos){
			if(vo instanceof OrderOtherinVO){
				invos.add((OrderOtherinVO) vo);
			}
		}
		Object[] objArrays = invos.toArray();
		OrderOtherinVO[] inArrays = new OrderOtherinVO[objArrays.length];
		for(int i=0;i<objArrays.length;i++){
			inArrays[i] = (OrderOtherinVO)objArrays[i];
		}
		return inArrays;
	}

	}
