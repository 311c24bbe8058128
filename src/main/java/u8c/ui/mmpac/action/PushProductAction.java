/*
 * Opens the finished-goods receipt dialog for the order shown in the main bill card. It reads the
 * card's aggregate and refuses it unless the header bill status equals 1. It keeps only the
 * OrderInVO children and passes them, with the header, to TOProductOutDialog, which does the
 * validation and saving.
 */
package u8c.ui.mmpac.action;

import java.util.ArrayList;
import java.util.List;

import nc.ui.hr.frame.FrameUI;
import nc.ui.hr.frame.action.AbstractAction;
import nc.ui.hr.frame.impl.MainBillMgrPanel;
import nc.vo.hr.tools.pub.HRAggVO;
import nc.vo.pub.CircularlyAccessibleValueObject;
import nc.vo.pub.ValidationException;

import u8c.ui.mmpac.panel.OrderMainPanel;
import u8c.vo.OrderInVO;
import u8c.vo.OrderMainVO;

/**
 * 推单生产入库单Action类
 */
public class PushProductAction extends AbstractAction 
{

	/**
	 * 创建一个新的实例 
	 * @param frameUi
	 */
	public PushProductAction(FrameUI frameUi) 
	{
		super(frameUi);
	} 
	
	@Override
	public void execute() throws Exception 
	{
		MainBillMgrPanel matpnl = (MainBillMgrPanel)getMainPanel();		
		OrderMainPanel mpanel=(OrderMainPanel)getMainPanel();
		//得到选择的行
        mpanel.getSelectedRow();
		// When the card holds no data, nothing happens and no dialog is built.
		HRAggVO aggvo = (HRAggVO) matpnl.getMainBillCardPanel().getData();//得到当前行数据
		if(null!=aggvo){
			OrderMainVO headvo=(OrderMainVO)aggvo.getParentVO();
			int billstatus=headvo.getBillstatus();
			// Any other status value stops here with a ValidationException, before any dialog is
			// created.
			if(billstatus!=1){
				//非审批态单据不允许生成产成品入库单
				throw new ValidationException("非审批态单据不允许生成产成品入库单!");
			}
			List<OrderInVO> listOrderInVO=new ArrayList<OrderInVO>();
		    CircularlyAccessibleValueObject[] vos = aggvo.getAllChildrenVO();
		    for(int i=0;i<vos.length;i++){
		    	if(vos[i] instanceof OrderInVO){
		    		listOrderInVO.add((OrderInVO)vos[i]);
		    	}
		    }
		    
		    TOProductOutDialog productdlg = new TOProductOutDialog(listOrderInVO.toArray(new OrderInVO[listOrderInVO.size()]),headvo);
		    productdlg.show();
		}		
	}

}
