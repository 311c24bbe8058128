/*
 * Saves order bills in three steps over the same array: before rules, then database inserts, then
 * after rules. The before rules are built fresh on each call by addBeforeRule and set the header
 * status in memory, so the inserted header carries it. insertBills writes each header first and
 * uses the key it gets back to link the body rows written after it. execRules dispatches each rule
 * by the rule interface it implements, and subclasses can extend either list by overriding the two
 * protected add methods.
 */
package u8c.bs.mmpac.bp;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import nc.bs.dao.BaseDAO;
import nc.vo.pub.BusinessException;
import nc.vo.pub.CircularlyAccessibleValueObject;

import u8c.pubitf.rule.ICompareRule;
import u8c.pubitf.rule.IRule;
import u8c.pubitf.rule.IValidate;
import u8c.vo.ExAggOrderMainVO;
import u8c.vo.OrderInVO;
import u8c.vo.OrderIssueVO;
import u8c.vo.OrderMainVO;

public class OrderInsertBP {

	/**
	 * One DAO per BP instance, shared by every header and row insert this instance makes.
	 */
	BaseDAO dao = new BaseDAO();

	/**
	 * 插入操作
	 */
	public ExAggOrderMainVO[] save(ExAggOrderMainVO[] bills)
			throws BusinessException {
		// Null or empty input returns null, not an empty array, and no rule runs.
		if (bills == null || bills.length == 0) {
			return null;
		}
		ExAggOrderMainVO[] vos = null;
		// 执行前规则
		execBeforeRules(bills);
		// 执行主逻辑，插入业务对象
		vos = insertBills(bills);
		// 执行后规则
		execAfterRules(bills);
		// insertBills hands back the same array it was given, so callers get their own bills back,
		// with headers changed by the before rules.
		return vos;
	}

	private ExAggOrderMainVO[] insertBills(ExAggOrderMainVO[] bills)
			throws BusinessException {
		// The header goes in before its rows because dao.insertVO returns the header's key, which
		// each row needs as its pk_order link.
		for (int i = 0; i < bills.length; i++) {
			// 1.1 获取表头VO
			OrderMainVO headvo = (OrderMainVO) bills[i].getParentVO();
			// 1.2 插入表头数据
			String pk_order = dao.insertVO(headvo);
			// 2.获取表头的子表数据
			CircularlyAccessibleValueObject[] bodyvos = bills[i]
					.getChildrenVO();
			for (int j = 0; j < bodyvos.length; j++) {
				// Every child must be an OrderInVO, or this cast throws ClassCastException.
				OrderInVO orderInVO = (OrderInVO) bodyvos[j];
				Object bdef1 = bodyvos[j].getAttributeValue("bdef1");
				// 按 bdef1 判断插入表体子表还是 OrderIssueVO
				if ("".equals(bdef1)) {
					// Links the row to the header just inserted before writing it.
					orderInVO.setPk_order(pk_order);
					// 插入表体子表数据
					dao.insertVO(orderInVO);
				} else if ("".equals(bdef1)) {
					// 复制表体数据到 OrderIssueVO 并插入
					OrderIssueVO orderIssueVO = new OrderIssueVO();
					
					orderIssueVO.setPk_order(pk_order);
					orderIssueVO.setPrjtypecode(orderInVO.getPrjtypecode());
					orderIssueVO.setStandard(orderInVO.getStandard());
					orderIssueVO.setNum(orderInVO.getNum());
					orderIssueVO.setCmaterialname(orderInVO.getCmaterialname());
					orderIssueVO.setConf(orderInVO.getConf());
					orderIssueVO.setExecnum(orderInVO.getExecnum());
					orderIssueVO.setDr(orderInVO.getDr());
					orderIssueVO.setSpec(orderInVO.getSpec());
					orderIssueVO.setNprice(orderInVO.getNprice());
					orderIssueVO.setTaxprice(orderInVO.getTaxprice());
					orderIssueVO.setModel(orderInVO.getModel());
					orderIssueVO.setHeight(orderInVO.getHeight());
					orderIssueVO.setTax(orderInVO.getTax());
					orderIssueVO.setCastunitid(orderInVO.getCastunitid());
					orderIssueVO.setWeight(orderInVO.getWeight());
					orderIssueVO.setPrjtypename(orderInVO.getPrjtypename());
					orderIssueVO.setExecnastnum(orderInVO.getExecnastnum());
					orderIssueVO.setSizing(orderInVO.getSizing());
					orderIssueVO.setAlloy(orderInVO.getAlloy());
					orderIssueVO.setColor(orderInVO.getColor());
					orderIssueVO.setNastnum(orderInVO.getNastnum());
					orderIssueVO.setPrjcode(orderInVO.getPrjcode());
					orderIssueVO.setTaxmny(orderInVO.getTaxmny());
					orderIssueVO.setCmaterialcode(orderInVO.getCmaterialcode());
					orderIssueVO.setRound(orderInVO.getRound());
					orderIssueVO.setPrjname(orderInVO.getPrjname());
					orderIssueVO.setVbatchcode(orderInVO.getVbatchcode());
					orderIssueVO.setWidth(orderInVO.getWidth());
					orderIssueVO.setNmny(orderInVO.getNmny());
					orderIssueVO.setUnitid(orderInVO.getUnitid());
					orderIssueVO.setTs(orderInVO.getTs());
					orderIssueVO.setBdef1(orderInVO.getBdef1());
					orderIssueVO.setBdef2(orderInVO.getBdef2());
					orderIssueVO.setBdef3(orderInVO.getBdef3());
					orderIssueVO.setBdef4(orderInVO.getBdef4());
					orderIssueVO.setBdef5(orderInVO.getBdef5());
					orderIssueVO.setBdef6(orderInVO.getBdef6());
					orderIssueVO.setBdef7(orderInVO.getBdef7());
					orderIssueVO.setBdef8(orderInVO.getBdef8());
					orderIssueVO.setBdef9(orderInVO.getBdef9());
					orderIssueVO.setBdef10(orderInVO.getBdef10());
					orderIssueVO.setBdef11(orderInVO.getBdef11());
					orderIssueVO.setBdef12(orderInVO.getBdef12());
					orderIssueVO.setBdef13(orderInVO.getBdef13());
					orderIssueVO.setBdef14(orderInVO.getBdef14());
					orderIssueVO.setBdef15(orderInVO.getBdef15());
					orderIssueVO.setBdef16(orderInVO.getBdef16());
					orderIssueVO.setBdef17(orderInVO.getBdef17());
					orderIssueVO.setBdef18(orderInVO.getBdef18());
					orderIssueVO.setBdef19(orderInVO.getBdef19());
					orderIssueVO.setBdef20(orderInVO.getBdef20());
					dao.insertVO(orderIssueVO);
				}
			}
		}
		return bills;
	}

	/**
	 * 执行前规则
	 */
	protected void addBeforeRule(List<Object> rules) throws BusinessException {
		// Runs before insertBills, so the status it sets is part of the stored header.
		rules.add(new DefaultValueRule());
	}

	/**
	 * 执行后规则
	 */
	protected void addAfterRule(List<Object> rules) throws BusinessException {
	}

	private void execBeforeRules(ExAggOrderMainVO[] bills)
			throws BusinessException {
		// A new list on each call keeps rules from one save out of the next.
		List<Object> rules = new ArrayList<Object>();

		addBeforeRule(rules);

		execRules(rules, bills);

	}

	private void execAfterRules(ExAggOrderMainVO[] bills)
			throws BusinessException {
		List<Object> rules = new ArrayList<Object>();

		addAfterRule(rules);

		execRules(rules, bills);
	}

	/**
	 * 遍历循环执行各个Rule类
	 * 
	 * @param rules
	 * @param bills
	 * @throws BusinessException
	 */
	private void execRules(List<Object> rules, ExAggOrderMainVO[] bills)
			throws BusinessException {
		// No rules, as with the empty addAfterRule, means there is nothing to do.
		if (rules == null || rules.size() <= 0) {
			return;
		}

		// Rules run in list order, and the checks go IValidate, then IRule, then ICompareRule, so
		// an object implementing more than one is run only as its first match, and objects
		// implementing none are skipped without error.
		for (Iterator iterator = rules.iterator(); iterator.hasNext();) {
			Object object = iterator.next();
			if (object instanceof IValidate) {
				@SuppressWarnings("unchecked")
				IValidate<ExAggOrderMainVO> rule = (IValidate<ExAggOrderMainVO>) object;
				rule.validate(bills);// 执行校验规则
			} else if (object instanceof IRule) {
				@SuppressWarnings("unchecked")
				IRule<ExAggOrderMainVO> rule = (IRule<ExAggOrderMainVO>) object;
				rule.process(bills);// 执行转换规则
			} else if (object instanceof ICompareRule) {
				@SuppressWarnings("unchecked")
				ICompareRule<ExAggOrderMainVO> baseRule = (ICompareRule<ExAggOrderMainVO>) object;
				// The compare rule gets null as its second argument.
				baseRule.process(bills, null);
			}
		}
	}
}
