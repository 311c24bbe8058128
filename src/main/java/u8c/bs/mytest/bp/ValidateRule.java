/*
 * Checks imported demand bills against the database before insert. The bill code must not already
 * exist, and each row's project, project type and material must match an existing record by both
 * code and name. Each check builds a query, runs it through IUAPQueryBS and throws
 * BusinessException on the first failure, so later bills and rows are not checked. Quotes in
 * values are doubled by escape before they go into the SQL text.
 */
package u8c.bs.mytest.bp;

import nc.bs.framework.common.NCLocator;
import nc.itf.uap.IUAPQueryBS;
import nc.jdbc.framework.processor.ColumnProcessor;
import nc.vo.pub.BusinessException;

import u8c.pubitf.rule.IRule;
import u8c.vo.AggDemandVO;
import u8c.vo.DemandBVO;
import u8c.vo.DemandVO;

/**
 * 导入校验
 *	入库需求计划单
 */
public class ValidateRule implements IRule<AggDemandVO> {
	
    /**
     * Looked up once when the rule is created and reused for every query.
     */
    private IUAPQueryBS iuap = (IUAPQueryBS) NCLocator.getInstance().lookup(IUAPQueryBS.class);

	@Override
	public void process(AggDemandVO[] vos) throws BusinessException {
		for(int i = 0;i < vos.length;i++){
			//到主表数据，校验主表国单据号是否存在 
			DemandVO demandVO = (DemandVO) vos[i].getParentVO();
			getVbillcode(demandVO.getVbillcode());
			//校验到，子表数据
			DemandBVO[] demandBVOs = (DemandBVO[]) vos[i].getChildrenVO();
			for(int j = 0;j < demandBVOs.length;j++){
				// 投入物料，主数据，项目，项目类型,
				getJobbasfil(demandBVOs[j].getPrjcode(), demandBVOs[j].getPrjname());
				getJobtype(demandBVOs[j].getPrjtypecode(), demandBVOs[j].getPrjtypename());
				getInvbasdoc(demandBVOs[j].getCmaterialcode(), demandBVOs[j].getCmaterialname());
			}
		}
	}
	
	//校验  主表国单据号
	public void getVbillcode(String vbillcode) throws BusinessException {
		String sql = new StringBuilder().append("select pk_demand ")
				.append("from po_demand where vbillcode ='").append(escape(vbillcode)).append("' ")
				.append("and isnull(dr,0) = 0").toString();
		String pk_demand = (String) iuap.executeQuery(sql, new ColumnProcessor());
		// Any returned key means a non-deleted bill with this code exists, where rows with a null
		// dr count as not deleted.
		if (pk_demand != null) {
			throw new BusinessException("");
		}
	}
	
	//校验  项目档案
	public void getJobbasfil(String code,String name) throws BusinessException {
		String sql = new StringBuilder().append("select pk_jobbasfil ")
				.append("from bd_jobbasfil where jobcode = '").append(escape(code)).append("' ")
				.append("and jobname = '").append(escape(name)).append("' ")
				.append("and dr = 0").toString();
		String pk_jobbasfil = (String) iuap.executeQuery(sql, new ColumnProcessor());
		// Code and name must both match one row whose dr is exactly 0, so a code found with a
		// different name still fails.
		if (pk_jobbasfil == null) {
			throw new BusinessException(""+code+""+name);
		}
	}
	
	//项目类型
	public void getJobtype(String code,String name) throws BusinessException {
		String sql = new StringBuilder().append("select pk_jobtype ")
				.append("from bd_jobtype where jobtypecode = '").append(escape(code)).append("' ")
				.append("and jobtypename = '").append(escape(name)).append("' ")
				.append("and dr = 0").toString();
		String pk_jobtype = (String) iuap.executeQuery(sql, new ColumnProcessor());
		if (pk_jobtype == null) {
			throw new BusinessException(""+code+""+name);
		}
	}
	
	
	//物料
	public void getInvbasdoc(String code,String name) throws BusinessException {
		String sql = new StringBuilder().append("select pk_invbasdoc ")
				.append("from bd_invbasdoc where invcode = '").append(escape(code)).append("' ")
				.append("and invname = '").append(escape(name)).append("' ")
				.append("and dr = 0").toString();
		String pk_invbasdoc = (String) iuap.executeQuery(sql, new ColumnProcessor());
		if (pk_invbasdoc == null) {
			throw new BusinessException(""+code+""+name);
		}
	}
	
	//转义单引号，防止SQL注入
	private String escape(String value) {
		// Doubles each single quote, so A'B becomes A''B inside the literal; null stays null, and
		// StringBuilder then writes the text null into the query.
		return value == null ? null : value.replace("'", "''");
	}
	
}
