/*
 * Dialog that collects two header values, butype and xmname, from a bill card built from template
 * QSP7 and hands them back to the caller. Getters create the components lazily, and initialize
 * assembles them once. The OK and close buttons both route through actionPerformed. OK checks both
 * fields, stores them for getButype and getXmname, sets ID_OK and dg_iscancel to true, then
 * destroys the dialog. Close only sets ID_CANCEL.
 */
package u8c.ui.mm.action;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;

import nc.bs.framework.common.NCLocator;
import nc.bs.logging.Logger;
import nc.itf.uap.IUAPQueryBS;
import nc.ui.pub.beans.MessageDialog;
import nc.ui.pub.beans.UIButton;
import nc.ui.pub.beans.UIDialog;
import nc.ui.pub.beans.UIPanel;
import nc.ui.pub.bill.BillCardPanel;
import nc.vo.pub.BusinessException;

public class MRPDialogdura extends UIDialog implements ActionListener{
	private JPanel panelb = null;
	
	private JPanel panelb1= null;

	private BillCardPanel ivjBillSclPan = null;
	
	private UIButton btnCancel;
	
	private UIButton btnOK;
	
	private UIPanel ivjUIPanBtn = null;

	private String butype;
	
	private String xmname;
	
	/**
	 * The caller passes this flag in. Only a successful OK sets it to true, and close leaves it as
	 * given.
	 */
	public Boolean dg_iscancel;
	
	private final String pk_user_pub;
	
	private final String pk_corp_pub;
	
	private IUAPQueryBS iuap = (IUAPQueryBS)NCLocator.getInstance().lookup(IUAPQueryBS.class);
	
	/**
	 * MRP运算对话框
	 * 
	 */
	
	public MRPDialogdura(String pk_user,String pk_corp,Boolean iscancel) throws BusinessException{
		super();		
		pk_user_pub = pk_user;
		pk_corp_pub = pk_corp;
		dg_iscancel=iscancel;
    	// Runs last, so the final fields are assigned before the content pane and listeners are
    	// built.
    	initialize();
	}
	
	/**
	 * Holds the butype value from the last successful OK and is null until then.
	 */
	public String getButype() {
		return butype;
	}
	
	public String getXmname() {
		return xmname;
	}
	
	private void initialize() throws BusinessException
	{
		setTitle("MRP运算");
		setSize(350, 200);
		setLocation(600, 300);
		setContentPane(getMainPanel());
		initConnections();
		setResizable(true);
	}
    
	/**
	 * Built once, with the card in the centre and the button row below it.
	 */
	private JPanel getMainPanel()
	{
		if (panelb == null)
		{
			panelb = new JPanel();
			panelb.setName("UIDialogContentPane");
			panelb.setLayout(new BorderLayout());
			panelb.add(getBillSclPan(), BorderLayout.CENTER);
			panelb.add(getUIPanBtn(), BorderLayout.SOUTH);
		}
		return panelb;
	}
	
	private BillCardPanel getBillSclPan()
	{
		if (ivjBillSclPan == null)
		{
			try
			{
				ivjBillSclPan = new BillCardPanel();
				ivjBillSclPan.loadTemplet("QSP7",null,null,null);
				ivjBillSclPan.setName("BillSclPan");
			}
			catch (java.lang.Throwable ivjExc)
			{
				// Failures are only logged, so the getter may return null or a card that has no
				// template loaded.
				handleException(ivjExc);
			}
		}
		return ivjBillSclPan;
	}
	
	private UIPanel getUIPanBtn()
	{
		if (ivjUIPanBtn == null)
		{
			try
			{
				ivjUIPanBtn = new UIPanel();
				ivjUIPanBtn.setName("UIPanBtn");
				ivjUIPanBtn.add(getBtnOK());
				ivjUIPanBtn.add(getBtnCancel());
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjUIPanBtn;
	}
	
	private UIButton getBtnOK()
	{
		if (btnOK == null)
		{
			try
			{
				btnOK = new UIButton();
				btnOK.setName("btnOK");
				btnOK.setText("确认");
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return btnOK;
	}
	
	private UIButton getBtnCancel()
	{
		if (btnCancel == null)
		{
			try
			{
				btnCancel = new UIButton();
				btnCancel.setName("btnCancel");
				btnCancel.setText("关闭");
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return btnCancel;
	}
	
	/**
	 * Logs a fixed marker and prints the stack trace to standard output, and the caller carries on
	 * with whatever was built.
	 */
	private void handleException(java.lang.Throwable exception) {
		Logger.error("--------- 未捕捉到的异常 ---------");
		exception.printStackTrace(System.out);
	}
	
	protected void initConnections() {
		try {
			initListeners();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private void initListeners() throws Exception {
		getBtnOK().addActionListener(this);
		getBtnCancel().addActionListener(this);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Sources are compared by identity with the cached buttons, which the getters return
		// unchanged after they are first created.
		if (e.getSource() == getBtnOK())
		{
			try {
				onBoOK(e);
			} catch (BusinessException e1) {
				e1.printStackTrace();
			}
		}
		else if (e.getSource() == getBtnCancel())
		{
			onBoCancel(e);
		}
	}
	
	/**
	 * Close leaves the stored values and dg_iscancel unchanged.
	 */
	private void onBoCancel(ActionEvent e) {
		setResult(ID_CANCEL);
		destroy();
	}
	
	private void onBoOK(ActionEvent e) throws BusinessException{
		MessageDialog.showHintDlg(this, "提示", "开始！");	
        try {      		
      		String butype=getBillSclPan().getHeadItem("butype").getValue();
     		String xmname=getBillSclPan().getHeadItem("xmname").getValue();
    		// Both fields must be non-null and non-empty. Otherwise a hint is shown and the dialog
    		// stays open with nothing stored.
    		if(butype==null || "".equals(butype) ||  
    				xmname==null || "".equals(xmname)){
    			MessageDialog.showHintDlg(this, "提示", "请输入完整！");
                return; 
    		}else{

    			// The results are stored before destroy so that callers can read them through the
    			// getters once the dialog has closed.
    			this.butype = butype;
    			this.xmname = xmname;
    			setResult(ID_OK);
                this.dg_iscancel=true;
    			destroy();
    		}			    		    
        } catch (Exception e1) {
            MessageDialog.showErrorDlg(this, "错误", e1.getMessage());
        }
	}
}
