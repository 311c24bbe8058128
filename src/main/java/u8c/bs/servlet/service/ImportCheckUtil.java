/*
 * Checks whether a bill number is already used in mmpac_order_main, through a query service looked
 * up once into a static field.
 */
package u8c.bs.servlet.service;

import nc.bs.framework.common.NCLocator;
import nc.itf.uap.IUAPQueryBS;
import nc.jdbc.framework.SQLParameter;
import nc.jdbc.framework.processor.ColumnProcessor;
import nc.vo.pub.BusinessException;

public class ImportCheckUtil {
	private static IUAPQueryBS iuap = NCLocator.getInstance().lookup(IUAPQueryBS.class);
	/**
	 * Returns true when a row that is not deleted has this vbillno, where a null dr counts as 0.
	 * Returns false when the query yields no value.
	 */
	public static Boolean IsRepeat(String vbillno) throws BusinessException{
		String qrysql = "select pk_order from mmpac_order_main where isnull(dr,0) = 0 and vbillno = ?";
		SQLParameter param = new SQLParameter();
		param.addParam(vbillno);
		String pk_order = (String) iuap.executeQuery(qrysql, param, new ColumnProcessor());
		if(pk_order==null){
			return false;
		}else{
			return true;
		}
	}
}
