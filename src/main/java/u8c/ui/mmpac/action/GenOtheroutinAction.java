/*
 * Regenerates the outbound and inbound rows of the order shown on the card from its issue rows.
 * execute takes the OrderIssueVO children through getIssueVOs and keeps those whose bdef3 is the
 * string Y. delICVos then deletes every existing OrderOtheroutVO and OrderOtherinVO child, and
 * AddICVos inserts one of each per kept issue row. Both helpers share the ivo persistence service
 * and throw a BusinessException on: a failed delete stops execute before any insert, a failed
 * insert stops the rest, command 39 still runs, and the frame then shows the error in its dialog.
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
import nc.ui.uapde.dialog.MessageDialog;
import nc.vo.hr.tools.pub.HRAggVO;
import nc.vo.pub.BusinessException;
import nc.vo.pub.CircularlyAccessibleValueObject;

import u8c.ui.mmpac.panel.OrderMainPanel;
import u8c.ui.mmpac.panel.OrderTestUI;
import u8c.vo.OrderIssueVO;
import u8c.vo.OrderMainVO;
import u8c.vo.OrderOtherinVO;
import u8c.vo.OrderOtheroutVO;

/**
 * 生成其他出入库按钮事件
 * 
 */
public class GenOtheroutinAction extends AbstractAction {

	OrderTestUI frameUI = null;

	/**
	 * Looked up once per action instance and shared by delICVos and AddICVos for every delete and
	 * insert.
	 */
	IVOPersistence ivo = (IVOPersistence) NCLocator.getInstance().lookup(
			IVOPersistence.class);

	public GenOtheroutinAction(FrameUI frameUI) {
		super(frameUI);
		this.frameUI = (OrderTestUI) frameUI;
	}

	@Override
	public void execute() throws Exception {
		MainBillMgrPanel mainMgrPanel = (MainBillMgrPanel) this.getMainPanel();
		((OrderMainPanel) this.getMainPanel()).getSelectedRow();
		// Reads the aggregate currently bound to the card panel; with no data nothing is deleted,
		// generated or refreshed.
		HRAggVO hrAggVO = (HRAggVO) mainMgrPanel.getMainBillCardPanel().getData();
		if (hrAggVO != null) {
			OrderMainVO headvo = (OrderMainVO) hrAggVO.getParentVO();
			headvo.getVbillno();
			// 子表VO
			CircularlyAccessibleValueObject[] oldchildvos = hrAggVO
					.getAllChildrenVO();
			// Only the OrderIssueVO children are candidates; outbound and inbound children in the
			// same array are handled by delICVos below.
			OrderIssueVO[] issueArrays = getIssueVOs(oldchildvos);
			List<OrderIssueVO> execList = new ArrayList<OrderIssueVO>();
			for (OrderIssueVO issuevo : issueArrays) {
				Object bdef3 = issuevo.getBdef3();
				// The match is exact and case-sensitive, so a bdef3 of y is skipped, and null is
				// skipped without calling equals.
				if (bdef3 != null && bdef3.equals("Y")) {
					// 只筛选标志为Y的子表行
					execList.add(issuevo);
				}
			}
			// Old rows are removed before any insert, even when no issue row is flagged, so
			// regenerating with nothing flagged leaves none of the loaded outbound or inbound
			// rows.
			try {
				delICVos(oldchildvos);

				if (execList.size() != 0)
					AddICVos(execList);
			} finally {
				// Runs the button command registered under ID 39 once the database writes are done
				// or one has failed, so the card shows the rows as they now are.
				this.getFrameUI().getBtnManager().getCmdByID(39).execute();
			}
		}
	}

	/**
	 * Returns the OrderIssueVO elements of the child array in their original order; children
	 * [issue A, outbound, issue B] yield [A, B], and an array with none gives a zero-length array.
	 */
	private OrderIssueVO[] getIssueVOs(
			CircularlyAccessibleValueObject[] oldchildvos) {
		List<OrderIssueVO> issuevos = new ArrayList<OrderIssueVO>();
		for (CircularlyAccessibleValueObject vo : oldchildvos) {
			if (vo instanceof OrderIssueVO)
				issuevos.add((OrderIssueVO) vo);
		}

		Object[] objArrays = issuevos.toArray();
		OrderIssueVO[] issueArrays = new OrderIssueVO[objArrays.length];
		for (int i = 0; i < objArrays.length; i++) {
			issueArrays[i] = (OrderIssueVO) objArrays[i];
		}
		return issueArrays;
	}

	/**
	 * 删除子表中的其他出入库行
	 * 
	 * @param oldchildvos
	 */
	private void delICVos(CircularlyAccessibleValueObject[] oldchildvos) throws BusinessException {
		try {
			for (CircularlyAccessibleValueObject vo : oldchildvos) {
				if (vo instanceof OrderOtheroutVO)
					ivo.deleteVO((OrderOtheroutVO) vo);
				if (vo instanceof OrderOtherinVO)
					ivo.deleteVO((OrderOtherinVO) vo);
			}

		} catch (BusinessException e) {

			// The first BusinessException ends the loop and leaves later rows in place; the error
			// is thrown on to execute.
			throw e;
		}
	}

	/**
	 * 增加其他出入库
	 * 
	 * @param execList
	 */
	private void AddICVos(List<OrderIssueVO> execList) throws BusinessException {
		try {
			// Each flagged issue row produces one outbound row and then one inbound row, in list
			// order, so three flagged rows mean six inserts.
			for (OrderIssueVO issuevo : execList) {
				OrderOtheroutVO outvo = new OrderOtheroutVO();
				outvo.setPk_order(issuevo.getPk_order());
				outvo.setPrjtypecode(issuevo.getPrjtypecode());
				outvo.setStandard(issuevo.getStandard());
				outvo.setNum(issuevo.getNum());
				outvo.setCmaterialname(issuevo.getCmaterialname());
				outvo.setConf(issuevo.getConf());
				outvo.setExecnum(issuevo.getExecnum());
				outvo.setDr(issuevo.getDr());
				outvo.setSpec(issuevo.getSpec());
				outvo.setNprice(issuevo.getNprice());
				outvo.setTaxprice(issuevo.getTaxprice());
				outvo.setModel(issuevo.getModel());
				outvo.setHeight(issuevo.getHeight());
				outvo.setTax(issuevo.getTax());
				outvo.setCastunitid(issuevo.getCastunitid());
				outvo.setWeight(issuevo.getWeight());
				outvo.setPrjtypename(issuevo.getPrjtypename());
				outvo.setExecnastnum(issuevo.getExecnastnum());
				outvo.setSizing(issuevo.getSizing());
				outvo.setAlloy(issuevo.getAlloy());
				outvo.setColor(issuevo.getColor());
				outvo.setNastnum(issuevo.getNastnum());
				outvo.setPrjcode(issuevo.getPrjcode());
				outvo.setTaxmny(issuevo.getTaxmny());
				outvo.setCmaterialcode(issuevo.getCmaterialcode());
				outvo.setRound(issuevo.getRound());
				outvo.setPrjname(issuevo.getPrjname());
				outvo.setVbatchcode(issuevo.getVbatchcode());
				outvo.setWidth(issuevo.getWidth());
				outvo.setNmny(issuevo.getNmny());
				outvo.setUnitid(issuevo.getUnitid());
				outvo.setTs(PubEnv.getServerTime());
				outvo.setBdef1(issuevo.getPk_order_issue());// 存取发料子表主键
				// Inserted at once, before the matching inbound row is built; if a later insert
				// fails, rows already written are kept.
				ivo.insertVO(outvo);

				// The inbound row copies the same fields from the same issue row as the outbound
				// row above, including pk_order and the bdef1 back-reference.
				OrderOtherinVO invo = new OrderOtherinVO();
				invo.setPk_order(issuevo.getPk_order());
				invo.setPrjtypecode(issuevo.getPrjtypecode());
				invo.setStandard(issuevo.getStandard());
				invo.setNum(issuevo.getNum());
				invo.setCmaterialname(issuevo.getCmaterialname());
				invo.setConf(issuevo.getConf());
				invo.setExecnum(issuevo.getExecnum());
				invo.setDr(issuevo.getDr());
				invo.setSpec(issuevo.getSpec());
				invo.setNprice(issuevo.getNprice());
				invo.setTaxprice(issuevo.getTaxprice());
				invo.setModel(issuevo.getModel());
				invo.setHeight(issuevo.getHeight());
				invo.setTax(issuevo.getTax());
				invo.setCastunitid(issuevo.getCastunitid());
				invo.setWeight(issuevo.getWeight());
				invo.setPrjtypename(issuevo.getPrjtypename());
				invo.setExecnastnum(issuevo.getExecnastnum());
				invo.setSizing(issuevo.getSizing());
				invo.setAlloy(issuevo.getAlloy());
				invo.setColor(issuevo.getColor());
				invo.setNastnum(issuevo.getNastnum());
				invo.setPrjcode(issuevo.getPrjcode());
				invo.setTaxmny(issuevo.getTaxmny());
				invo.setCmaterialcode(issuevo.getCmaterialcode());
				invo.setRound(issuevo.getRound());
				invo.setPrjname(issuevo.getPrjname());
				invo.setVbatchcode(issuevo.getVbatchcode());
				invo.setWidth(issuevo.getWidth());
				invo.setNmny(issuevo.getNmny());
				invo.setUnitid(issuevo.getUnitid());
				invo.setTs(PubEnv.getServerTime());
				invo.setBdef1(issuevo.getPk_order_issue());// 存取发料子表主键
				ivo.insertVO(invo);
			}
		} catch (BusinessException e) {

			throw e;
		}
	}
}
