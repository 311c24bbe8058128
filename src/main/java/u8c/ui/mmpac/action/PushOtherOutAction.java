/*
 * Builds one other-outbound stock bill of type 4I from the order on the card panel, saves it
 * through IOtherOutMaintainAPI and shows the new bill code. Only the OrderOtheroutVO children are
 * used. Each becomes an item row whose inventory keys are resolved through GetBaseDAOUtil and
 * which points back to the order as first and source bill of type 55A2. Unlike the inbound action,
 * quantities go into the outbound fields and no issue records are updated afterwards.
 */
package u8c.ui.mmpac.action;

import java.util.ArrayList;
import java.util.List;

import nc.bs.framework.common.NCLocator;
import nc.hr.utils.PubEnv;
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
import u8c.pubitf.ic.out.IOtherOutMaintainAPI;
import u8c.ui.mmpac.panel.OrderMainPanel;
import u8c.ui.mmpac.panel.OrderTestUI;
import u8c.vo.OrderMainVO;
import u8c.vo.OrderOtheroutVO;

public class PushOtherOutAction extends AbstractAction  {
	OrderTestUI frameUI = null;
	 /**
	  * Looked up from NCLocator once when the action is created, and used only for the insert in
	  * execute.
	  */
	 IOtherOutMaintainAPI iotherout = (IOtherOutMaintainAPI) NCLocator
				.getInstance().lookup(IOtherOutMaintainAPI.class);
	public PushOtherOutAction(FrameUI frameUI){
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
				//生成其他出库单
				OrderMainVO headvo = (OrderMainVO)hrAggVO.getParentVO();
				String pk_corp = headvo.getPk_corp();
				String pk_order = headvo.getPk_order();
				OrderOtheroutVO[] outvos = getOutVOs(hrAggVO);   //出库子表
				// Without OrderOtheroutVO children, only a hint dialog is shown and nothing is
				// saved.
				if(outvos.length==0){
					MessageDialog.showHintDlg(frameUI, "提示", "该生产订单没有其他出库数据，不能生成其他出库单");
				}else {     //有子表生成其他出库
					// The API takes an array; exactly one aggregate is sent and only res[0] is
					// read back.
					GeneralBillVO[] aggvos = new GeneralBillVO[1];
					GeneralBillVO aggvo = new GeneralBillVO();
					GeneralBillHeaderVO icheadvo = new GeneralBillHeaderVO();  //出库主表
					icheadvo.setPk_corp(pk_corp);
					// The calbody key is resolved once from the company and reused on every item
					// row.
					icheadvo.setPk_calbody(GetBaseDAOUtil.getcalpk(pk_corp));
					icheadvo.setDbilldate(PubEnv.getServerDate());
					icheadvo.setCoperatorid(PubEnv.getPk_user());
					icheadvo.setCwarehouseid("1001V5100000000003A1");
					icheadvo.setBoutretflag(UFBoolean.FALSE);
					icheadvo.setBsalecooppur(UFBoolean.FALSE);
					icheadvo.setVnote("来源生产总订单");
					icheadvo.setBassetcard(UFBoolean.FALSE);
					icheadvo.setCbilltypecode("4I"); //其他出库
					icheadvo.setFbillflag(2);
					icheadvo.setFreplenishflag(UFBoolean.FALSE);
					icheadvo.setCoperatoridnow(PubEnv.getPk_user());
					aggvo.setParentVO(icheadvo);
					GeneralBillItemVO[] itemvos = new GeneralBillItemVO[outvos.length];
					for(int i=0;i<outvos.length;i++){
						OrderOtheroutVO outvo = outvos[i];
						GeneralBillItemVO itemvo = new GeneralBillItemVO();  //出库子表
						
						String cmaterialcode = outvo.getCmaterialcode();
						String pk_invbasdoc = "";
						// A material code beginning with "0001" is taken as the basic inventory
						// key itself, and any other code goes through getInvVO. A null material
						// code throws NullPointerException here.
						if(cmaterialcode.startsWith("0001")){
							pk_invbasdoc = cmaterialcode;
						}else {
							InvbasdocVO invbasvo = GetBaseDAOUtil.getInvVO(cmaterialcode);
							pk_invbasdoc = invbasvo.getPrimaryKey();
						}
						String prjcode = outvo.getPrjcode();
						String cprojectid = "";
						// No project code, or one beginning with "1001", is kept, and other codes
						// are resolved through getprojectid.
						if(prjcode == null || prjcode.startsWith("1001")){
							cprojectid = prjcode;
						}else {
							cprojectid = GetBaseDAOUtil.getprojectid(prjcode);
						}
						// Depends on the basic key chosen just above, so this lookup has to stay
						// after the material branch.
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
						itemvo.setCbodybilltypecode("4I");
						itemvo.setCbodywarehouseid("1001V5100000000003A1");
						// Order key and outbound row key fill both the first-bill and source-bill
						// references, linking each outbound line to its order line.
						itemvo.setCfirstbillhid(pk_order);
						itemvo.setCfirstbillbid(outvo.getPrimaryKey());
						itemvo.setCfirsttype("55A2");
						itemvo.setCinvbasid(pk_invbasdoc);
						itemvo.setCinventoryid(pk_invmandoc);
						itemvo.setCprojectid(cprojectid);//项目
						// Overwritten on every pass, so the header ends up with the last row's
						// management key.
						icheadvo.setCinventoryid(pk_invmandoc);
						// Row numbers are multiples of ten: the first row is "10" and the third is
						// "30".
						itemvo.setCrowno(Integer.toString((i+1)*10));
						itemvo.setCsourcebillhid(pk_order);
						itemvo.setCsourcebillbid(outvo.getPrimaryKey());
						itemvo.setCsourcetype("55A2");
						itemvo.setDbizdate(PubEnv.getServerDate());
						itemvo.setFassertcardflag(UFBoolean.FALSE);
						itemvo.setFchecked(0);
						itemvo.setFlargess(UFBoolean.FALSE);
						itemvo.setIsok(UFBoolean.FALSE);
						itemvo.setNbarcodenum(new UFDouble(0));
						// The order row's quantity fills both the actual and the expected outbound
						// quantity.
						itemvo.setNoutnum(outvo.getNum());     //数量
						itemvo.setNplannedprice(outvo.getNprice());   //单价
						itemvo.setNplannedmny(outvo.getNmny());      //金额
						itemvo.setNprice(outvo.getNprice());
						itemvo.setNmny(outvo.getNmny());
						itemvo.setNshouldoutnum(outvo.getNum());
						itemvo.setPk_calbody(icheadvo.getPk_calbody());
						// A null batch code is replaced by an empty string, and the four free
						// items take colour, size, alloy and standard as they are.
						itemvo.setVbatchcode(outvo.getVbatchcode()==null?"":outvo.getVbatchcode());
						itemvo.setVfirstbillcode(headvo.getVbillno());
						itemvo.setVfree1(outvo.getColor());   //颜色
						itemvo.setVfree2(outvo.getSizing());  //规格
						itemvo.setVfree3(outvo.getAlloy());  //合金
						itemvo.setVfree4(outvo.getStandard());//标准
						itemvo.setVsourcebillcode(headvo.getVbillno());
						itemvos[i] = itemvo;
						
					}
					aggvo.setChildrenVO(itemvos);
					aggvos[0] = aggvo;
					GeneralBillVO[] res = iotherout.insertOtherOuts(aggvos);//调用接口插入其他出库单
					GeneralBillVO resvo = res[0];
					
					// Reached only after the insert returns without an exception.
					MessageDialog.showHintDlg(frameUI, "成功", "其他出库单"+resvo.getVBillCode()+"新增成功");
				}
				
			}
		}
		
		
		
		
	}

	/**
	 * Keeps only the OrderOtheroutVO children, in their original order. When none match, it
	 * returns an empty array, which makes execute show the hint instead of saving.
	 */
	private OrderOtheroutVO[] getOutVOs(HRAggVO aggvo) {
		CircularlyAccessibleValueObject[] vos = aggvo.getAllChildrenVO();
		List<OrderOtheroutVO> outvos = new ArrayList<OrderOtheroutVO>();
		for(CircularlyAccessibleValueObject vo : vos){
			if(vo instanceof OrderOtheroutVO){
				outvos.add((OrderOtheroutVO) vo);
			}
		}
		Object[] objArrays = outvos.toArray();
		OrderOtheroutVO[] outArrays = new OrderOtheroutVO[objArrays.length];
		for(int i=0;i<objArrays.length;i++){
			outArrays[i] = (OrderOtheroutVO)objArrays[i];
		}
		return outArrays;
	}


}
