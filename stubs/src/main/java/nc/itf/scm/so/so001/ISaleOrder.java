/*
 * Stand-in for the host platform's sales order service.
 */
package nc.itf.scm.so.so001;

import java.util.List;

import nc.vo.pub.BusinessException;
import nc.vo.so.so001.SaleOrderVO;

public interface ISaleOrder {

    /** Saves the order; the list holds its csaleid (0) and its bill code (1). */
    List<Object> insert(SaleOrderVO order) throws BusinessException;
}
