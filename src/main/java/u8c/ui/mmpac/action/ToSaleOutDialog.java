/*
 * Shows the order-in child rows of a production order aggregate in a bill card table, lets the
 * user tick rows and enter quantities, and turns the ticked rows into one sales-out bill. The
 * constructor builds the split layout, wires the buttons and the card's edit listener, then loads
 * the rows filtered from the aggregate. On confirm, actionPerformed checks every ticked row
 * against the order's remaining quantity. It then builds a header and one item per ticked row and
 * inserts the bill through the sales-out service. Only after that does it write back the new
 * executed totals through the order service; cancel closes the dialog.
 */
package u8c.ui.mmpac.action;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.WindowConstants;

import nc.bs.framework.common.NCLocator;
import nc.hr.utils.PubEnv;
import nc.itf.uap.pf.IplatFormEntry;
import nc.ui.pub.ClientEnvironment;
import nc.ui.pub.beans.MessageDialog;
import nc.ui.pub.beans.UIButton;
import nc.ui.pub.beans.UIDialog;
import nc.ui.pub.beans.UIPanel;
import nc.ui.pub.beans.UISplitPane;
import nc.ui.pub.bill.BillCardPanel;
import nc.ui.pub.bill.BillEditEvent;
import nc.ui.pub.bill.BillEditListener;
import nc.vo.bd.invdoc.InvbasdocVO;
import nc.vo.bd.invdoc.InvmandocVO;
import nc.vo.hr.tools.pub.HRAggVO;
import nc.vo.ic.pub.bill.GeneralBillHeaderVO;
import nc.vo.ic.pub.bill.GeneralBillItemVO;
import nc.vo.ic.pub.bill.GeneralBillVO;
import nc.vo.pub.CircularlyAccessibleValueObject;
import nc.vo.pub.VOStatus;
import nc.vo.pub.lang.UFBoolean;
import nc.vo.pub.lang.UFDouble;

import u8c.bs.servlet.service.GetBaseDAOUtil;
import u8c.itf.mmpac.mmpac.IOrderTotalInfo;
import u8c.pubitf.ic.out.ISaleOutMaintainAPI;
import u8c.vo.OrderInVO;
import u8c.vo.OrderMainVO;

public class ToSaleOutDialog extends UIDialog implements ActionListener,BillEditListener{

	private static final long serialVersionUID = -2605551888165671266L;

	private UISplitPane mainpanel = null;
	private BillCardPanel jlcardPanel=null;//卡片面板
	private UIPanel jlbtnpanel = null;
	private UIButton saveCardBtn=null;//保存按钮
	private UIButton cancelBtn=null;//取消
	
	private ClientEnvironment ce = ClientEnvironment.getInstance();
	
	/**
	 * Source aggregate, kept so the confirm handler can read its header; it is assigned in
	 * initialize after the layout is built.
	 */
	private HRAggVO aggvo;
	
	/**
	 * Remote services are looked up once per dialog, during field initialization, which runs
	 * before the constructor body.
	 */
	ISaleOutMaintainAPI isaleout = (ISaleOutMaintainAPI)NCLocator.getInstance().lookup(ISaleOutMaintainAPI.class);
	IOrderTotalInfo iorder = (IOrderTotalInfo)NCLocator.getInstance().lookup(IOrderTotalInfo.class);
	IplatFormEntry iIplatFormEntry = (IplatFormEntry)NCLocator.getInstance().lookup(IplatFormEntry.class);
	
	public ToSaleOutDialog(HRAggVO aggvo){
		initialize(aggvo);
	}
	
	private void initialize(HRAggVO aggvo){
		Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();  
		this.setName("saleoutdlg");
		this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);  
		this.setTitle("生产总订单入库-销售出库");
		this.setSize(1000, 360);
		setLocation((dimension.width - 550)/2, (dimension.height - 300)/2);
		this.setContentPane(getMainPanel());
		this.addListenerEvent();
		this.aggvo = aggvo;
		// The rows are loaded in the order getInVOs returns them, and actionPerformed later reads
		// them back from the model's data vector by position.
		OrderInVO[] inArrays = getInVOs(aggvo);
		this.getJlcardPanel().getBillModel().setBodyDataVO(inArrays);
	}
	
	private void addListenerEvent() {
		this.getSaveCardBtn().addActionListener(this);
		this.getCancelBtn().addActionListener(this);
		this.getJlcardPanel().addEditListener(this);
	}
	
	private UISplitPane getMainPanel(){
		if(mainpanel == null){
			mainpanel =new UISplitPane();
			// The vertical split stacks the card panel above the button panel, with the divider
			// starting 200 pixels down.
			mainpanel.setOrientation(UISplitPane.VERTICAL_SPLIT);
			mainpanel.setTopComponent(getJlcardPanel());
			mainpanel.setBottomComponent(getJlbtnpanel());
			mainpanel.setDividerLocation(200);
			mainpanel.setOneTouchExpandable(true);
			mainpanel.setDividerSize(8);
		}
		return mainpanel;
	}
	
	private UIPanel getJlbtnpanel(){
		if(jlbtnpanel==null){
			jlbtnpanel=new UIPanel();
			jlbtnpanel.setName("jlbtnpanel");
			jlbtnpanel.add(getSaveCardBtn());
			jlbtnpanel.add(getCancelBtn());
		}
		return jlbtnpanel;
	}
	private UIButton getCancelBtn() {
		if(cancelBtn==null){
			cancelBtn=new UIButton();
			cancelBtn.setBounds(530, 210, 75, 20);
			cancelBtn.setName("cancelBtn");
			cancelBtn.setText("取消");
		}
		return cancelBtn;
	}
	private UIButton getSaveCardBtn() {
		if(saveCardBtn==null){
			saveCardBtn=new UIButton();
			saveCardBtn.setBounds(530, 210, 20, 20);
			saveCardBtn.setName("saveCardBtn");
			saveCardBtn.setText("确定");
		}
		return saveCardBtn;
	}

	private BillCardPanel getJlcardPanel() {
		if(jlcardPanel==null){
			jlcardPanel=new BillCardPanel();
			jlcardPanel.setName("jlcardPanel");
			// The template code plus the current user and corporation keys select the card
			// template; its body column layout defines the positional indexes read in
			// actionPerformed (0 tick, 1 quantity to execute, 22 order quantity, 30 used quantity,
			// 51 source row key, and others).
			jlcardPanel.loadTemplet("A224C", null, ce.getUser().getPrimaryKey(), ce.getCorporation().getPrimaryKey());
		}
		return jlcardPanel;
	}

	/**
	 * Keeps only children that are OrderInVO, in their original order; other child types are
	 * dropped, and an aggregate with none gives an empty array and an empty table.
	 */
	private OrderInVO[] getInVOs(HRAggVO aggvo){
		CircularlyAccessibleValueObject[] vos = aggvo.getAllChildrenVO();
		List<OrderInVO> invos = new ArrayList<OrderInVO>();
		for(CircularlyAccessibleValueObject vo : vos){
			if(vo instanceof OrderInVO){
				invos.add((OrderInVO) vo);
			}
		}
		OrderInVO[] inArrays = new OrderInVO[invos.size()];
		for(int i = 0;i < invos.size();i++){
			inArrays[i] = invos.get(i);
		}
		return inArrays;
	}
	@Override
	public void afterEdit(BillEditEvent e) {
		
		
	}

	@Override
	public void bodyRowChange(BillEditEvent e) {
		
		
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		
		if(e.getSource()==getSaveCardBtn()){
			Vector<Vector<Object>> vectors =  this.getJlcardPanel().getBillModel().getDataVector();
			StringBuffer errmsg = new StringBuffer();
			
			try{
				int execsize =0;
				// First pass looks only at ticked rows, where column 0 prints as "Y". A null
				// quantity is reported and not counted; otherwise the quantity may not exceed
				// order quantity minus used quantity, e.g. 100 ordered, 30 used and 80 entered
				// gives 80 > 70 and an error, while 70 passes.
				for(int i = 0;i<vectors.size();i++){
					Vector<Object> vector =vectors.get(i);
					if((vector.get(0)!=null)&&("Y".equals(vector.get(0).toString()))){
						if(vector.get(1)==null){
							errmsg.append("第"+(i+1)+"行本次执行数量为空！");
						}else{
							execsize++;
							UFDouble execnum = new UFDouble(vector.get(1).toString());
							UFDouble nnum = vector.get(22) ==null?new UFDouble(0):new UFDouble(vector.get(22).toString());
							// A missing used quantity counts as zero, so an untouched row allows
							// the full order quantity.
							UFDouble usednum = vector.get(30) ==null?new UFDouble(0):new UFDouble(vector.get(30).toString());
							if(execnum.compareTo(nnum.sub(usednum))>0){
								errmsg.append("第"+(i+1)+"行本次执行数量超过订单剩余数量！");
							}
						}
					}
				}
				// All row errors are gathered into one dialog, and any error stops before anything
				// is built; this also guarantees every ticked row has a quantity, so execsize
				// equals the number of items created below.
				if(!(errmsg.toString().equals(""))){
					MessageDialog.showErrorDlg(mainpanel, "错误", errmsg.toString());
					return;
				}
				if(execsize == 0){
					MessageDialog.showHintDlg(mainpanel, "提示", "请勾选要生成销售出库的数据");
					return;
				}
				//表头

				OrderMainVO headvo = (OrderMainVO)this.aggvo.getParentVO();
				String pk_corp = headvo.getPk_corp();
				String pk_order = headvo.getPk_order();
				GeneralBillVO[] aggvos = new GeneralBillVO[1];
				GeneralBillVO aggvo = new GeneralBillVO();
				GeneralBillHeaderVO icheadvo = new GeneralBillHeaderVO();
				icheadvo.setPk_corp(pk_corp);//公司
				// Company and inventory organization come from the order header, date and operator
				// from the server environment, and warehouse, business type and customers are
				// fixed key literals.
				icheadvo.setPk_calbody(GetBaseDAOUtil.getcalpk(pk_corp));//库存组织
				icheadvo.setDbilldate(PubEnv.getServerDate());//单据日期
				icheadvo.setCoperatorid(PubEnv.getPk_user());//操作员
				icheadvo.setCwarehouseid("1001V5100000000003A1");//仓库
				icheadvo.setBoutretflag(UFBoolean.FALSE);//是否退库标志
				icheadvo.setBsalecooppur(UFBoolean.FALSE);//是否协同销售
				icheadvo.setVnote("来源生产总订单");//备注
				icheadvo.setCbilltypecode("4C");//单据类型编码
				icheadvo.setBassetcard(UFBoolean.FALSE);//是否资产卡片生成
				icheadvo.setCbiztypeid("1001V51000000000002V");//业务类型
				icheadvo.setCcustomerid("0001V510000000000AJH");//发货客户
				icheadvo.setCdptid(headvo.getPlandeptid());//部门
				icheadvo.setFreplenishflag(UFBoolean.FALSE);//是否补货
				icheadvo.setPk_cubasdocC("0001V510000000000674");//收货客户
				icheadvo.setFbillflag(2);//签字
				icheadvo.setCoperatoridnow(PubEnv.getPk_user());//现存量的操作员
				aggvo.setParentVO(icheadvo);
				//表体
				GeneralBillItemVO[] itemvos = new GeneralBillItemVO[execsize];
				Map<String, UFDouble> updatemap = new HashMap<String, UFDouble>();
				int k=0;
				for(int j = 0;j<vectors.size();j++){
					Vector<Object> vector =vectors.get(j);
					if((vector.get(0)!=null)&&("Y".equals(vector.get(0).toString()))){
						GeneralBillItemVO itemvo = new GeneralBillItemVO();
						String cmaterialcode = vector.get(8).toString();
						String pk_invbasdoc = "";
						// A material code starting with "0001" is used directly as the basic
						// inventory key, anything else is resolved through
						// GetBaseDAOUtil.getInvVO; the managed inventory key is then always looked
						// up from that basic key.
						if(cmaterialcode.startsWith("0001")){
							pk_invbasdoc = cmaterialcode;
						}else{
							InvbasdocVO invbasvo = GetBaseDAOUtil.getInvVO(cmaterialcode);
							pk_invbasdoc = invbasvo.getPrimaryKey();
						}
						String prjcode = vector.get(3)==null?"":vector.get(3).toString();
						String cprojectid = "";
						// Same rule for the project: a value starting with "1001" is taken as the
						// project key, otherwise it is looked up by code.
						if(prjcode.startsWith("1001")){
							cprojectid = prjcode;
						}else{
							cprojectid = GetBaseDAOUtil.getprojectid(prjcode);
						}
						InvmandocVO invmanvo = GetBaseDAOUtil.getInvmanVO(pk_invbasdoc);
						String pk_invmandoc = invmanvo.getPrimaryKey();
						itemvo.setBbarcodeclose(UFBoolean.FALSE);//生成条形码关闭标志
						itemvo.setBreturnprofit(UFBoolean.FALSE);//退料分摊标志
						itemvo.setBsafeprice(UFBoolean.FALSE);//保价货物
						itemvo.setBsourcelargess(UFBoolean.FALSE);//源头赠品
						itemvo.setBtou8rm(UFBoolean.FALSE);//交到N8仓库标志
						itemvo.setBtransasset(UFBoolean.FALSE);//转固
						itemvo.setBzgflag(UFBoolean.FALSE);//暂估
						itemvo.setCbodybilltypecode("4C");//出库类型
						itemvo.setCbodywarehouseid("1001V5100000000003A1");//仓库
						itemvo.setCfirstbillhid(pk_order);//最初来源单据
						// Column 51 holds the order row key; it serves as both first and source
						// body id and as the key in updatemap, so two rows with the same key would
						// leave only the later total in the map.
						itemvo.setCfirstbillbid(vector.get(51).toString());
						itemvo.setCinvbasid(pk_invbasdoc);//存货基本档案id
						itemvo.setCinventoryid(pk_invmandoc);//存货档案id
						itemvo.setCinventorycode(cmaterialcode);//存货编码
						itemvo.setCprojectid(cprojectid);//项目id
						itemvo.setCreceieveid("0001V510000000000AJH");//收货单位
						// Row numbers step by ten: the first item gets "10", the second "20".
						itemvo.setCrowno(Integer.toString((k+1)*10));//行号
						itemvo.setCsourcebillhid(pk_order);//来源单据表头
						itemvo.setCsourcebillbid(vector.get(51).toString());//来源单据表体
						itemvo.setVsourcerowno("10");//来源单据行号
						itemvo.setDbizdate(PubEnv.getServerDate());//业务日期
						itemvo.setDdeliverdate(PubEnv.getServerDate());//客户要求到货时间（发货时间）
						itemvo.setFassertcardflag(UFBoolean.FALSE);//资产卡片标记
						itemvo.setFchecked(0);//是否检验
						itemvo.setFlargess(UFBoolean.FALSE);//赠品
						itemvo.setIsok(UFBoolean.FALSE);//履行完成
						itemvo.setNbarcodenum(new UFDouble(0));//生成条形码数量
						// Null cells fall back to "0", though validation has already ensured
						// column 1 is filled for ticked rows.
						itemvo.setNoutnum(new UFDouble(vector.get(1)==null?"0":vector.get(1).toString()));//主数量
						itemvo.setNquotentprice(new UFDouble(vector.get(27)==null?"0":vector.get(27).toString()));//含税单价
						// Each amount is quantity times a price column, 27 for nquotentprice and
						// nsaleprice and 23 for the quote and tax prices; e.g. 5 units at 12 gives
						// 60.
						itemvo.setNquotentmny(itemvo.getNoutnum().multiply(itemvo.getNquotentprice()));//含税金额
						itemvo.setAttributeValue("nquoteprice",new UFDouble(vector.get(23)==null?"0":vector.get(23).toString()));//报价单位单价
						itemvo.setAttributeValue("nquotemny",itemvo.getNoutnum().multiply(new UFDouble(vector.get(23)==null?"0":vector.get(23).toString())));//报价单位金额
						itemvo.setNsaleprice(new UFDouble(vector.get(27)==null?"0":vector.get(27).toString()));//无税单价
						itemvo.setNsalemny(itemvo.getNoutnum().multiply(new UFDouble(vector.get(27)==null?"0":vector.get(27).toString())));//无税金额
						itemvo.setNshouldoutnum(new UFDouble(vector.get(1)==null?"0":vector.get(1).toString()));//应出数量
						itemvo.setNtaxprice(new UFDouble(vector.get(23)==null?"0":vector.get(23).toString()));//含税单价
						itemvo.setNtaxmny(itemvo.getNoutnum().multiply(new UFDouble(vector.get(23)==null?"0":vector.get(23).toString())));//含税金额
						itemvo.setPk_bodycalbody(GetBaseDAOUtil.getcalpk(pk_corp));//存货所属库存组织表体字段
						itemvo.setPk_calbody(GetBaseDAOUtil.getcalpk(pk_corp));//库存组织
						itemvo.setAttributeValue("pk_corp", pk_corp);//公司
						itemvo.setVbatchcode(vector.get(7)==null?"":vector.get(7).toString());//批次号
						itemvo.setVfirstbillcode(headvo.getVbillno());//生产总订单号
						itemvo.setVfree1(vector.get(12)==null?null:vector.get(12).toString());//free
						itemvo.setVfree2(vector.get(14)==null?null:vector.get(14).toString());//free
						itemvo.setVfree3(vector.get(13)==null?null:vector.get(13).toString());//free
						itemvo.setVfree4(vector.get(15)==null?null:vector.get(15).toString());//free
						// Column 21 is read without a null check and its unit name is converted to
						// a unit id.
						itemvo.setAttributeValue("cquoteunitid",vector.get(21)==null?null:GetBaseDAOUtil.getMeasidByName(vector.get(21).toString()));//基本单位
						itemvo.setAttributeValue("cquotecurrency", "00010000000000000001");//人民币
						itemvo.setVsourcebillcode(headvo.getVbillno());//生产总订单号
						// New executed total is the used quantity (column 30, null as 0) plus this
						// quantity, e.g. 30 + 50 = 80, stored per row key for write-back.
						UFDouble updatenum = (new UFDouble(vector.get(30)==null?"0":vector.get(30).toString())).add((new UFDouble(vector.get(1)==null?"0":vector.get(1).toString())));
						updatemap.put(vector.get(51).toString(), updatenum);
						itemvos[k] = itemvo;
						k++;
					}
				}
				aggvo.setChildrenVO(itemvos);
				aggvo.setStatus(VOStatus.NEW);
				aggvos[0] = aggvo;
				// The bill is inserted first and the single result's code goes into the message;
				// execution totals are written only after the insert returns, so a failed insert
				// leaves them unchanged. A write-back that fails is shown as an error. Once the bill
				// is saved the dialog closes, as the product-in dialog does after its save, so its
				// unchanged rows cannot make a second bill.
				GeneralBillVO[] res = isaleout.insertSaleOuts(aggvos);
				GeneralBillVO resvo = res[0];
				this.closeCancel();
				if(iorder.UpdateInExecNum(updatemap)){//更新对应行的执行数量
					MessageDialog.showHintDlg(mainpanel, "成功", "销售出库单"+resvo.getVBillCode()+"新增成功");
				}else{
					MessageDialog.showErrorDlg(mainpanel, "错误", "销售出库单"+resvo.getVBillCode()+"已生成，订单累计出库数量更新失败");
				}
			}catch(Exception e1){
				MessageDialog.showErrorDlg(mainpanel, "错误", e1.getMessage());
				return;
			}
		}
		if(e.getSource()==getCancelBtn()){
			
			// Cancel closes the dialog through UIDialog's closeCancel without building anything.
			this.closeCancel();
		}
	}

}
