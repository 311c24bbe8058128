/*
 * Shows an order's OrderInVO rows in a bill card loaded from template QS412 and, on confirm, turns
 * the ticked rows into one GeneralBillVO receipt. The constructor looks up the IOrderTotalInfo
 * service and keeps the header. Then initialize builds the split pane, with the card above and the
 * buttons below, wires the listeners and fills the body. actionPerformed first checks every ticked
 * row. Only if all rows pass does it build the header and item VOs and send them, with a map of
 * new received totals, to insertProduct in a single call, after which the dialog closes.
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

import nc.bs.framework.common.NCLocator;
import nc.hr.utils.PubEnv;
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
import nc.vo.ic.pub.bill.GeneralBillHeaderVO;
import nc.vo.ic.pub.bill.GeneralBillItemVO;
import nc.vo.ic.pub.bill.GeneralBillVO;
import nc.vo.pub.VOStatus;
import nc.vo.pub.lang.UFBoolean;
import nc.vo.pub.lang.UFDate;
import nc.vo.pub.lang.UFDouble;

import u8c.bs.servlet.service.GetBaseDAOUtil;
import u8c.itf.mmpac.mmpac.IOrderTotalInfo;
import u8c.vo.OrderInVO;
import u8c.vo.OrderMainVO;

/**
 * 生产订单推出产成品入库单窗口层实现类
 */
@SuppressWarnings("restriction")
public class  TOProductOutDialog extends UIDialog implements ActionListener,
		BillEditListener  
{
	private static final long serialVersionUID = -2605551888165671265L;
    private UISplitPane mainpanel = null;


    //卡片
	private BillCardPanel jlcardPanel = null;

	private UIPanel jlbtnpanel = null;

	private UIButton saveCardBtn = null;

	private UIButton cancelBtn = null;
	
	/**
	 * Client session read once; its user and corporation keys select the card template.
	 */
	private ClientEnvironment ce = ClientEnvironment.getInstance();
	
	/**
	 * Order header supplied by the caller; its corp, date, order key, staff, department and bill
	 * number are copied into every receipt built here.
	 */
	private OrderMainVO headvo=null;
	
	
	/**
	 * Remote service resolved in the constructor and used only for the final insertProduct call.
	 */
	private IOrderTotalInfo iorder=null;
	
	public TOProductOutDialog(OrderInVO[] orderInVOs, OrderMainVO headvo) 
	{
		iorder=(IOrderTotalInfo)NCLocator.getInstance().lookup(IOrderTotalInfo.class);
		this.headvo=headvo;		
		initialize(orderInVOs);
	}

	public void initialize(OrderInVO[] orderInVOs) 
	{
		Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
		this.setName("clc");
		this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		this.setTitle("生产总订单-入库");
		this.setSize(1000, 360);
		this.setLocation((d.width - 550) / 2, (d.height - 300) / 2);
		this.setContentPane(getMainPanel());//主面板
		addListenerEvent();
		// Rows are loaded after the content pane exists, so the lazy getter returns the same card
		// already placed in the split pane rather than creating a second one.
		getJlcardPanel().getBillModel().setBodyDataVO(orderInVOs);
	}

	private void addListenerEvent() 
	{
		this.getSaveCardBtn().addActionListener(this);
		this.getCancelBtn().addActionListener(this);
		this.getJlcardPanel().addEditListener(this);
	}

	/**
	 *         getMainPanel() 拆分界面[主界面]
	 */
	public UISplitPane getMainPanel() 
	{
		if (mainpanel == null) 
		{
			mainpanel = new UISplitPane();
			mainpanel.setOrientation(UISplitPane.VERTICAL_SPLIT);// 垂直
			mainpanel.setTopComponent(getJlcardPanel());
			mainpanel.setBottomComponent(getJlbtnpanel());
			// A divider at 200 px gives the card most of the 360 px dialog height and leaves the
			// rest for the button row.
			mainpanel.setDividerLocation(200);
			mainpanel.setOneTouchExpandable(true);
			mainpanel.setDividerSize(8);
		}
		return mainpanel;
	}



	

	/**
	 *         按钮面板
	 */
	public UIPanel getJlbtnpanel() 
	{
		if (jlbtnpanel == null) 
		{
			jlbtnpanel = new UIPanel();
			jlbtnpanel.setName("jlbtnpanel");
			jlbtnpanel.add(getSaveCardBtn());
			jlbtnpanel.add(getCancelBtn());
		}
		return jlbtnpanel;
	}

	/**
	 * @return nc.ui.pub.beans.UIButton
	 *         getSaveCardBtn()确定按钮
	 */
	public UIButton getSaveCardBtn() 
	{
		if (saveCardBtn == null) {
			saveCardBtn = new UIButton();
			saveCardBtn.setBounds(530, 210, 20, 20);
			saveCardBtn.setName("saveCardBtn");
			saveCardBtn.setText("确定");
		}
		return saveCardBtn;
	}

	/**
	 * @return nc.ui.pub.beans.UIButton
	 *         getCancelBtn()取消按钮
	 */
	public UIButton getCancelBtn() 
	{
		if (cancelBtn == null) 
		{
			cancelBtn = new UIButton();
			cancelBtn.setBounds(530, 210, 75, 20);
			cancelBtn.setName("cancelBtn");
			cancelBtn.setText("取消");
		}
		return cancelBtn;
	}

	/**
	 *        卡片界面
	 */
	private BillCardPanel getJlcardPanel()
	{
		if (jlcardPanel == null)
		{
			jlcardPanel = new BillCardPanel();
			jlcardPanel.setName("jlcardPanel");
			// Loaded for the current user and corporation; the column positions read in
			// actionPerformed (0, 1, 21, 29, 33 and others) depend on this template's body layout.
			jlcardPanel.loadTemplet("QS412", null,
					ce.getUser().getPrimaryKey(),
					ce.getCorporation().getPrimaryKey());
		}
		return jlcardPanel;
	}


	/**
	 * Edit and row-change events are registered on the card but do nothing.
	 */
	public void afterEdit(BillEditEvent event) 
	{
		
	}	

	public void bodyRowChange(BillEditEvent event) 
	{
		
	}
	@SuppressWarnings("static-access")
	public void actionPerformed(ActionEvent e) 
	{
		try
		{
			// Save and cancel are checked separately; after a successful save the dialog closes
			// and the cancel branch does not match.
			if (e.getSource() == this.getSaveCardBtn())
			{
				// Rows come back as raw vectors in template column order; only rows whose column 0
				// reads Y are checked and later saved, so unticked rows are ignored.
				Vector<Vector<Object>> vectors=getJlcardPanel().getBillModel().getDataVector();
				StringBuffer errmsg=new StringBuffer();
				for(int i=0;i<vectors.size();i++)
				{
					Vector<Object> vector=vectors.get(i);
					if(vector.get(0)!=null && "Y".equals(vector.get(0).toString()))
					{
						//校验生产订单总数 
						if(vector.get(1)==null)
						{
							// Errors are collected across all rows before anything is reported, so
							// the user sees every failing row at once; row numbers are 1-based.
							errmsg.append("第"+(i+1)+"行本次执行数量为空！");
						}
						else
						{							
							UFDouble execnum=new UFDouble(vector.get(1).toString());//本次执行数量
							
							UFDouble nnum=(vector.get(21)==null?new UFDouble(0):new UFDouble(vector.get(21).toString()));//计划生产总数量
							// An empty received total counts as zero.
							UFDouble usednum=(vector.get(29)==null?new UFDouble(0):new UFDouble(vector.get(29).toString()));//累计入库数量
							// Example: execute 5 with 100 planned and 97 already received leaves
							// 3, and 5 > 3 adds an error; executing exactly 3 passes, because only
							// a strictly greater value fails.
							if(execnum.compareTo(nnum.sub(usednum))>0)
							{
								errmsg.append("第"+(i+1)+"行本次执行数量超过订单剩余数量！");
							}
						}
					}
				}				
				// Any collected error stops the save before anything is built or sent, so a
				// partial receipt is never created.
				if (!errmsg.toString().equals(""))
				{
					nc.ui.pub.beans.MessageDialog.showErrorDlg(mainpanel,"错误", errmsg.toString());
					return ;
				}
				String pk_corp=headvo.getPk_corp();
				UFDate dbilldate=headvo.getDbilldate();
				String pk_order=headvo.getPk_order();
				String workmanid=headvo.getWorkmanid();
				String plandeptid=headvo.getPlandeptid();
				// Looked up once from the company key and reused for the header and every item.
				String pk_calbody=GetBaseDAOUtil.getcalpk(pk_corp);//库存组织
				//拼装需要保存的总数据
				GeneralBillVO aggvo=new GeneralBillVO();
				//子表
				List<GeneralBillItemVO> listGeneralBillItemVO=new ArrayList<GeneralBillItemVO>();
				
				//主表 46产成品入库单
				GeneralBillHeaderVO icheadvo=new GeneralBillHeaderVO();
				icheadvo.setPk_corp(pk_corp);
				icheadvo.setPk_calbody(pk_calbody);
				icheadvo.setCbilltypecode("46");
				icheadvo.setDbilldate(dbilldate);
				icheadvo.setCoperatorid(PubEnv.getPk_user());
				icheadvo.setCwarehouseid("1001V5100000000003GB");
				icheadvo.setCbizid(workmanid);//职员
				icheadvo.setCdptid(plandeptid);
				icheadvo.setVnote(headvo.getVnote());
				icheadvo.setCoperatoridnow(PubEnv.getPk_user());
				aggvo.setParentVO(icheadvo);
				// Maps each source order-row key (column 33) to its new received total; if two
				// rows share a key, only the last row's value is kept.
				Map<String,UFDouble> updatemap=new HashMap<String,UFDouble>();
				for(int j=0;j<vectors.size();j++)
				{
					Vector<Object> vector=vectors.get(j);
					if(vector.get(0)!=null && "Y".equals(vector.get(0).toString()))
					{
						GeneralBillItemVO itemvo =new	GeneralBillItemVO();//子表
						String cmaterialcode=vector.get(7).toString();
						String pk_invbasdoc="";
						//判断传入的是物料id还是物料编码
						if(cmaterialcode.startsWith("0001"))
						{
							pk_invbasdoc=cmaterialcode;
						}
						else//物料基本信息
						{
							InvbasdocVO invbasvo =GetBaseDAOUtil.getInvVO(cmaterialcode);//得到物料基本信息
							pk_invbasdoc=invbasvo.getPrimaryKey();
						}
						
						String prjcode=vector.get(2)==null?"":vector.get(2).toString();//项目id或项目编码
						String cprojectid="";
						// Column 2 is handled the same way: a value with this prefix is taken as
						// the project id, and any other value is looked up by code.
						if(prjcode.startsWith("1001"))
						{
							cprojectid=prjcode;
						}
						else
						{
							cprojectid =GetBaseDAOUtil.getprojectid(prjcode);
						}
						
						
						// The management record is found from the base id, so both kinds of input
						// end up with matching base and management keys on the item.
						InvmandocVO invmanvo=GetBaseDAOUtil.getInvmanVO(pk_invbasdoc);//管理信息VO
						String pk_invmandoc=invmanvo.getPrimaryKey();
						
						itemvo.setBbarcodeclose(UFBoolean.FALSE);//是否条码结单,不结单
						itemvo.setBreturnprofit(UFBoolean.FALSE);//是否退回利润,不退
						itemvo.setBsafeprice(UFBoolean.FALSE);//单价核算,否
						itemvo.setBsourcelargess(UFBoolean.FALSE);//是否随主赠品标识,否
						itemvo.setBtou8rm(UFBoolean.FALSE);//是否从U8RM传入,不传入
						itemvo.setBtransasset(UFBoolean.FALSE);//是否转资产,否
						itemvo.setBzgflag(UFBoolean.FALSE);//是否暂估,不暂估
						
						itemvo.setCbodybilltypecode("46");//单据类型
						itemvo.setCbodywarehouseid("1001V5100000000003GB");//仓库
						itemvo.setCinvbasid(pk_invbasdoc);//对应的是存货基本id
						itemvo.setCinventoryid(pk_invmandoc);//对应的是存货id
						itemvo.setCrowno(Integer.toString((listGeneralBillItemVO.size()+1)*10));
						itemvo.setDbizdate(dbilldate);
						itemvo.setFassertcardflag(UFBoolean.FALSE);//是否生成卡片,不生成
						itemvo.setFchecked(0);//校验次数
						itemvo.setFlargess(UFBoolean.FALSE);//是否赠品标识,否
						itemvo.setIsok(UFBoolean.FALSE);//是否已进行拆转合,对应生成按钮
						itemvo.setNbarcodenum(new UFDouble(0));//条码大包装数量
						// Column 1 supplies both the received and the due quantity; the null
						// branch is not reached for ticked rows, because the check above rejects
						// an empty column 1.
						itemvo.setNinnum(vector.get(1)==null?null:new UFDouble(vector.get(1).toString()));//本次入库数量
						itemvo.setNshouldinnum(vector.get(1)==null?null:new UFDouble(vector.get(1).toString()));//应入库数量
						itemvo.setNmny(vector.get(24)==null?null:new UFDouble(vector.get(24).toString()));//本币金额
						itemvo.setNprice(vector.get(26)==null?null:new UFDouble(vector.get(26).toString()));//成本单价
						itemvo.setPk_bodycalbody(pk_calbody);// 存放所在库存组织的calbodyid
						// The order key and the row key from column 33 are written as both first
						// and source references, which links each receipt line back to its order
						// row.
						itemvo.setCfirstbillhid(pk_order);
						itemvo.setCfirstbillbid(vector.get(33).toString());						
						itemvo.setCfirsttype("55A2");//源头单据类型
						itemvo.setCprojectid(cprojectid);//项目
						itemvo.setCsourcebillhid(pk_order);
						itemvo.setCsourcebillbid(vector.get(33).toString());						
						itemvo.setCsourcetype("55A2");//来源单据类型
						itemvo.setNquotentmny(vector.get(24)==null?null:new UFDouble(vector.get(24).toString()));//报价金额
						itemvo.setNquotentprice(vector.get(26)==null?null:new UFDouble(vector.get(26).toString()));//报价单价
						itemvo.setNsalemny(vector.get(24)==null?null:new UFDouble(vector.get(24).toString()));//销售金额
						itemvo.setNsaleprice(vector.get(26)==null?null:new UFDouble(vector.get(26).toString()));//销售单价
						itemvo.setNtaxmny(vector.get(23)==null?null:new UFDouble(vector.get(23).toString()));//本币税额
						itemvo.setNtaxprice(vector.get(22)==null?null:new UFDouble(vector.get(22).toString()));//含税单价
						itemvo.setVbatchcode(vector.get(6)==null?null:vector.get(6).toString());//批号					
						itemvo.setVfirstbillcode(headvo.getVbillno());
						itemvo.setVsourcebillcode(headvo.getVbillno());
						itemvo.setStatus(VOStatus.NEW);
						// The item is added to the list before its free fields are set; this still
						// works because the list holds the same object.
						listGeneralBillItemVO.add(itemvo);
						itemvo.setVfree1(vector.get(11)==null?null:vector.get(11).toString());
						itemvo.setVfree2(vector.get(12)==null?null:vector.get(12).toString());
						itemvo.setVfree3(vector.get(13)==null?null:vector.get(13).toString());
						itemvo.setVfree4(vector.get(14)==null?null:vector.get(14).toString());
						// New total = previously received (column 29, null read as 0) + this
						// execution (column 1); for example 40 + 10 gives 50, the value
						// insertProduct receives for that order row.
						UFDouble updatenum=new UFDouble(vector.get(29)==null?"0":vector.get(29).toString())
										.add(new UFDouble(vector.get(1)==null?"0":vector.get(1).toString()));
						updatemap.put(vector.get(33).toString(), updatenum);
						
							
					}
				} 
				// All ticked rows become children of one receipt; if none were ticked, the hint is
				// shown and the dialog stays open, as in the material-out and sale-out dialogs.
				if(listGeneralBillItemVO.size()==0)
				{
					nc.ui.pub.beans.MessageDialog.showHintDlg(mainpanel,"提示","请勾选要生成产成品入库的数据");
					return;
				}
				aggvo.setChildrenVO(listGeneralBillItemVO.toArray(new GeneralBillItemVO[listGeneralBillItemVO.size()]));
				//保存产成品入库单单据并修改生产总订单已入库数量
				iorder.insertProduct(new GeneralBillVO[]{aggvo}, updatemap);
				// The dialog closes only after insertProduct returns; if it throws, the catch
				// shows the message and the dialog stays open with its rows.
				closeCancel();
			}
			if(e.getSource() == this.getCancelBtn()) 
			{
				closeCancel();
			}
		}
		catch(Exception ex)
		{
			// Any exception from number parsing, lookups or the save is shown in an error box with
			// its message instead of propagating.
			nc.ui.pub.beans.MessageDialog.showErrorDlg(mainpanel,"错误", ex.getMessage());
		}		
	}

}
