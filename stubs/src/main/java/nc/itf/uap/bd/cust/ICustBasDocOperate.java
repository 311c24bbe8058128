/*
 * Stand-in for the host platform's customer document service.
 */
package nc.itf.uap.bd.cust;

import nc.vo.bd.b08.CubasdocVO;
import nc.vo.pub.BusinessException;

public interface ICustBasDocOperate {

    /** Saves the customer document and returns its pk_cubasdoc. */
    String insertCust(CubasdocVO cust, boolean flag) throws BusinessException;
}
