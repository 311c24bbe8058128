/*
 * Save command for the demand card. It requires a selected row and fills in a bill code when the
 * header has none. The base SaveAction then saves, and afterwards the data model is set to state
 * 4, which DemandBtnStateReg maps to its own button layout.
 */
package u8c.ui.mytest.action;

import nc.bs.pub.billcodemanage.BillcodeGenerater;
import nc.hr.utils.PubEnv;
import nc.ui.hr.frame.FrameUI;
import nc.ui.hr.frame.action.SaveAction;
import nc.ui.hr.frame.impl.MainBillMgrPanel;
import nc.vo.hr.tools.pub.HRAggVO;
import nc.vo.pub.ValidationException;

import u8c.ui.mytest.panel.DemandMainPanel;
import u8c.ui.mytest.panel.DemandTestUI;
import u8c.vo.DemandVO;

public class DemandSaveAction extends SaveAction {
	DemandTestUI frameUI = null;
    public DemandSaveAction(FrameUI frameUI) {
        super(frameUI);
        this.frameUI = (DemandTestUI) frameUI;
    }
	@Override
	public void execute() throws Exception {	
		MainBillMgrPanel mainMgrPanel = (MainBillMgrPanel) getMainPanel();
    	int selectedRow = ((DemandMainPanel)getMainPanel()).getSelectedRow();
    	//1、获取主体数据
    	HRAggVO aggVO= (HRAggVO) mainMgrPanel.getMainBillCardPanel().getData();
    	// An index of -1 means no row is selected. The save stops here, asking for a body row,
    	// before any code is generated.
    	if(selectedRow==-1){
    		throw new ValidationException("请添加表体行");
    	}
    	//2、获取表头VO
    	if(aggVO!=null){
    		DemandVO headvo = (DemandVO) aggVO.getParentVO();
        	String vbillcode = headvo.getVbillcode();
        	//3、设置单据编码
        	if(vbillcode==null|| vbillcode.equals("")){
        		vbillcode=new BillcodeGenerater().getBillCode("A2A3", PubEnv.getPk_corp(), null, null);
        		mainMgrPanel.getBillCardPanel().setHeadItem("vbillcode", vbillcode);
        	}
    	}
		super.execute();
		this.frameUI.getDataModel().setCurrentState(4);
	}
}
