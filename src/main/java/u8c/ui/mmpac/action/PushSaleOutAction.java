/*
 * Opens the sale-out dialog for the aggregate currently in the main bill card. The whole HRAggVO
 * goes to ToSaleOutDialog with no bill-status check, unlike the product push. If the card holds no
 * data, nothing is shown.
 */
package u8c.ui.mmpac.action;

import nc.ui.hr.frame.FrameUI;
import nc.ui.hr.frame.action.AbstractAction;
import nc.ui.hr.frame.impl.MainBillMgrPanel;
import nc.vo.hr.tools.pub.HRAggVO;

import u8c.ui.mmpac.panel.OrderTestUI;

/**
 * 推单销售出库单Action类
 */
public class PushSaleOutAction extends AbstractAction 
{
	OrderTestUI frameUI=null;
	/**
	 * 创建一个新的实例 
	 * @param frameUi
	 */
	public PushSaleOutAction(FrameUI frameUi) 
	{
		super(frameUi);
		frameUI=(OrderTestUI) frameUi;
	}
	
	@Override
	public void execute() throws Exception 
	{
		MainBillMgrPanel matpnl = (MainBillMgrPanel)getMainPanel();	
		HRAggVO aggvo = (HRAggVO) matpnl.getMainBillCardPanel().getData();//得到当前行数据
		if(null!=aggvo){
			if(null!=aggvo){
				ToSaleOutDialog saleoutdlg = new ToSaleOutDialog(aggvo);
			    saleoutdlg.show();			    
			}		
		}		
	}

}
