/*
 * Opens a ToMaterialOutDialog for the order currently loaded in the card panel, and does nothing
 * when the card holds no data.
 */
package u8c.ui.mmpac.action;

import nc.ui.hr.frame.FrameUI;
import nc.ui.hr.frame.action.AbstractAction;
import nc.ui.hr.frame.impl.MainBillMgrPanel;
import nc.vo.hr.tools.pub.HRAggVO;

import u8c.ui.mmpac.panel.OrderMainPanel;
import u8c.ui.mmpac.panel.OrderTestUI;

public class PushMaterialAction extends AbstractAction  {

	OrderTestUI frameUI = null;
	public PushMaterialAction(FrameUI frameUI) {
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
				// The whole aggregate read from the card, header and every child row, goes to the
				// dialog before show() opens it.
				ToMaterialOutDialog tomaterialdlg = new ToMaterialOutDialog(hrAggVO);
				tomaterialdlg.show();
			}
		}
	}

	}
