/*
 * Turns the demand bill on the card panel into a purchase requisition. The demand head maps onto a
 * PraybillHeaderVO and each DemandBVO child becomes one PraybillItemVO. The result is submitted
 * through the platform's SAVEBASE action, and a hint dialog reports the outcome. Material codes
 * are resolved to inventory keys by a query, and project codes through GetBaseDAOUtil unless the
 * code can already be used as the key.
 */
package u8c.ui.mytest.action;

import java.util.ArrayList;
import java.util.List;

import nc.bs.framework.common.NCLocator;
import nc.itf.uap.IUAPQueryBS;
import nc.itf.uap.pf.IplatFormEntry;
import nc.jdbc.framework.SQLParameter;
import nc.jdbc.framework.processor.ColumnProcessor;
import nc.ui.hr.frame.FrameUI;
import nc.ui.hr.frame.action.AbstractAction;
import nc.ui.hr.frame.impl.MainBillMgrPanel;
import nc.ui.pub.beans.MessageDialog;
import nc.vo.hr.tools.pub.HRAggVO;
import nc.vo.pr.pray.PraybillHeaderVO;
import nc.vo.pr.pray.PraybillItemVO;
import nc.vo.pr.pray.PraybillVO;
import nc.vo.pub.BusinessException;
import nc.vo.pub.CircularlyAccessibleValueObject;
import nc.vo.pub.ValidationException;
import nc.vo.pub.lang.UFDate;

import u8c.bs.servlet.service.GetBaseDAOUtil;
import u8c.ui.mytest.panel.DemandMainPanel;
import u8c.ui.mytest.panel.DemandTestUI;
import u8c.vo.DemandBVO;
import u8c.vo.DemandVO;

@SuppressWarnings("all")       
public class AddPraybillAction extends AbstractAction {
	
	/**
	 * Looked up once per action instance, when its fields are initialized.
	 */
	private IUAPQueryBS iuap = (IUAPQueryBS) NCLocator.getInstance().lookup(IUAPQueryBS.class);
	DemandTestUI frameUI = null;

	public AddPraybillAction(FrameUI frameUI) {

		super(frameUI);
		this.frameUI = (DemandTestUI) frameUI;

	}
	
	@Override
	public void execute() throws Exception {
		MainBillMgrPanel mainMgrPanel = (MainBillMgrPanel) getMainPanel();
		// The selected row only proves that a body row was touched; the whole card data is
		// converted, not just that row.
		int selectedRow = ((DemandMainPanel) getMainPanel()).getSelectedRow();
		HRAggVO aggvo = (HRAggVO) mainMgrPanel.getMainBillCardPanel().getData();
		// Checked before the data, so having no selection throws even when the card is empty.
		if (selectedRow == -1) {
			throw new ValidationException("请添加表体行");
		}
		if (aggvo == null) {
			return;
		}
		if (aggvo == null) {
			return;
		}

		addPraybillVO(aggvo);

	}
	private void addPraybillVO(HRAggVO aggvo) throws Exception  {
		
		//需求单VO
		DemandVO demandVO = (DemandVO) aggvo.getParentVO();
		CircularlyAccessibleValueObject[] demandBVOList = aggvo.getChildrenVO();
		List<DemandBVO> demandBVOs= new ArrayList<DemandBVO>();
		// Only DemandBVO children are kept, and other child VO types are skipped.
		for(CircularlyAccessibleValueObject vo :demandBVOList) {
			if(vo instanceof DemandBVO) {
				demandBVOs.add((DemandBVO) vo);
			}
		}
		// For example, a card whose children are all other VO types ends up here with an empty
		// list and throws.
		if(demandBVOs.size() == 0) {
			throw new BusinessException("当前材料单没有数据，请先添加数据");
		}
	
		//请购单
		PraybillHeaderVO header = new PraybillHeaderVO();
		header.setPk_corp(demandVO.getPk_corp());
		header.setCoperator(demandVO.getBillmaker());
		header.setDpraydate(demandVO.getMakedate());
		header.setIbillstatus(0);
		header.setCpraypsn(demandVO.getWorkmanid());
		header.setCdeptid(demandVO.getPlandeptid());
		header.setVmemo(demandVO.getVnote());
		header.setDr(0);
		// The account year comes from the current client date, not from the demand's make date.
		header.setCaccountyear(String.valueOf(new UFDate().getYear()));
		header.setIpraysource(5);
		header.setIpraytype(2);
		// Items match demandBVOs one to one, so item i comes from body row i.
		PraybillItemVO[] items =new PraybillItemVO[demandBVOs.size()];
		for(int i = 0 ; i < demandBVOs.size() ; i ++ ) {
			DemandBVO demandBVO = demandBVOs.get(i);
			PraybillItemVO	praybillItemVO = new PraybillItemVO();
			praybillItemVO.setPk_corp(demandVO.getPk_corp());
			// Each row runs one query, and a single unknown material code aborts the whole
			// conversion before anything is submitted.
			praybillItemVO.setCmangid(getCmangid(demandBVO.getCmaterialcode()));
			praybillItemVO.setNpraynum(demandBVO.getNum());

			// 以 1001 开头的项目编码本身就是项目主键
			String cprojectid = "";
			// For example, "1001AB" is kept as the project key unchanged, while any other code is
			// looked up through GetBaseDAOUtil.
			if(demandBVO.getPrjcode() != null && demandBVO.getPrjcode().startsWith("1001")) {
				cprojectid = demandBVO.getPrjcode();
			}else {
				cprojectid = GetBaseDAOUtil.getprojectid(demandBVO.getPrjcode());
			}
			praybillItemVO.setCprojectid(cprojectid);
			praybillItemVO.setVproducenum(demandBVO.getVbatchcode());
			items[i]=praybillItemVO;
		}
		
		PraybillVO vo = new PraybillVO();
		vo.setParentVO(header);
		vo.setChildrenVO(items);
		
		IplatFormEntry iIplatFormEntry = (IplatFormEntry) NCLocator.getInstance().lookup(IplatFormEntry.class.getName());
		
		//构造实体用于工作流传过去
		ArrayList retObj =(ArrayList) iIplatFormEntry.processAction("SAVEBASE", "20", vo.getHeadVO().getDpraydate().toString(), null, vo, null, null); 
		
		// Shows the element at index 5 of the returned list in the message, so the list must have
		// at least six entries.
		MessageDialog.showHintDlg(frameUI, "成功", "请购单"+retObj.get(5)+"新增成功");
	}
	/**
	 * Returns pk_invbasdoc for the inventory row whose code matches exactly and whose dr is 0;
	 * ColumnProcessor yields the first column of the first row, so a duplicate code gives the
	 * first match.
	 */
	public String getCmangid(String code) throws BusinessException {
		String cmangid = null;
		// 1、获取物料主键
		String sql = " select pk_invbasdoc from bd_invbasdoc where invcode  = ? and dr =0 ";
		SQLParameter param = new SQLParameter();
		param.addParam(code);
		cmangid = (String) iuap.executeQuery(sql, param, new ColumnProcessor());
		if (cmangid == null) {
			throw new BusinessException("U8C物料code不存在:" + code);
		}
		return cmangid;
	}
}
