/*
 * Saves imported demand bills. Before rules set the header status and check codes against existing
 * records, then each header and its rows are inserted, then the after rules run. A failing check
 * throws before any row is written, because all before rules finish before insertBills starts.
 * Rules are dispatched by the interface they implement.
 */
package u8c.bs.mytest.bp;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import nc.bs.dao.BaseDAO;
import nc.vo.pub.BusinessException;

import u8c.pubitf.rule.ICompareRule;
import u8c.pubitf.rule.IRule;
import u8c.pubitf.rule.IValidate;
import u8c.vo.AggDemandVO;
import u8c.vo.DemandBVO;
import u8c.vo.DemandVO;

public class DemanImportInsertBP {
	

	BaseDAO dao = new BaseDAO();

	/**
	 * 插入操作
	 */
	public AggDemandVO[] save(AggDemandVO[] bills) throws BusinessException {
		// Null or empty input returns null without running any rule.
		if (bills == null || bills.length == 0) {
			return null;
		}
		AggDemandVO[] vos = null;
		// 执行前规则
		execBeforeRules(bills);
		// 执行主逻辑，插入业务对象
		vos = insertBills(bills);
		// 执行后规则
		execAfterRules(bills);
		return vos;
	}

	private AggDemandVO[] insertBills(AggDemandVO[] bills) throws BusinessException{
		for(int i = 0;i <bills.length;i++){
			// 获取表头VO
			DemandVO demandVO = (DemandVO) bills[i].getParentVO();
			//  插入表头数据
			String pk_demand = dao.insertVO(demandVO);
			//获取子表数据
			DemandBVO[] demandBVOs = (DemandBVO[]) bills[i].getChildrenVO();
			for(int j = 0;j < demandBVOs.length;j++){
				// Each row takes the key returned by the header insert as its pk_demand link.
				demandBVOs[j].setPk_demand(pk_demand);
				dao.insertVO(demandBVOs[j]);
			}
		}
		return bills;
	}
	
	/**
	 * 执行前规则
	 */
	protected void addBeforeRule(List<Object> rules) throws BusinessException {
		// The order matters for what is left in memory: the status is set on every header before
		// ValidateRule can throw.
		rules.add(new DefaultValueRule());
		rules.add(new ValidateRule());
	}

	/**
	 * 执行后规则
	 */
	protected void addAfterRule(List<Object> rules) throws BusinessException {
	}

	private void execBeforeRules(AggDemandVO[] bills) throws BusinessException {
		List<Object> rules = new ArrayList<Object>();

		addBeforeRule(rules);

		execRules(rules, bills);

	}

	private void execAfterRules(AggDemandVO[] bills) throws BusinessException {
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
	private void execRules(List<Object> rules, AggDemandVO[] bills) throws BusinessException {
		if (rules == null || rules.size() <= 0) {
			return;
		}

		// The first matching interface wins, checked as IValidate, then IRule, then ICompareRule;
		// objects implementing none are skipped.
		for (Iterator iterator = rules.iterator(); iterator.hasNext();) {
			Object object = iterator.next();
			if (object instanceof IValidate) {
				@SuppressWarnings("unchecked")
				IValidate<AggDemandVO> rule = (IValidate<AggDemandVO>) object;
				rule.validate(bills);// 执行校验规则
			} else if (object instanceof IRule) {
				@SuppressWarnings("unchecked")
				IRule<AggDemandVO> rule = (IRule<AggDemandVO>) object;
				rule.process(bills);// 执行转换规则
			} else if (object instanceof ICompareRule) {
				@SuppressWarnings("unchecked")
				ICompareRule<AggDemandVO> baseRule = (ICompareRule<AggDemandVO>) object;
				baseRule.process(bills, null);
			}
		}
	}
	
	
}
