/*
 * Stand-in for the host platform's sales order service: the order (30) is saved into so_sale and
 * so_sale_b with a new bill code in vreceiptcode; rows the caller left empty are skipped.
 */
package host;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import nc.itf.scm.so.so001.ISaleOrder;
import nc.vo.pub.BusinessException;
import nc.vo.so.so001.SaleOrderVO;
import nc.vo.so.so001.SaleorderHVO;

public class SaleOrderService implements ISaleOrder {

    public List<Object> insert(final SaleOrderVO order) throws BusinessException {
        return Bills.atomic(new Bills.Body<List<Object>>() {
            public List<Object> run() throws BusinessException, SQLException {
                String code = Bills.insert(order, "30", "vreceiptcode", "pk_corp", "coperatorid");
                List<Object> result = new ArrayList<Object>();
                result.add(((SaleorderHVO) order.getParentVO()).getCsaleid());
                result.add(code);
                return result;
            }
        });
    }
}
