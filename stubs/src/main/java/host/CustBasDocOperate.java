/*
 * Stand-in for the host platform's customer document service: insertCust saves the document's
 * CustBasVO into bd_cubasdoc and returns its key; a custcode already in use is refused.
 */
package host;

import java.sql.SQLException;

import nc.itf.uap.bd.cust.ICustBasDocOperate;
import nc.jdbc.framework.SQLParameter;
import nc.jdbc.framework.processor.ColumnProcessor;
import nc.vo.bd.b08.CubasdocVO;
import nc.vo.bd.b08.CustBasVO;
import nc.vo.pub.BusinessException;

/**
 * Checks the code and name, refuses a custcode already in bd_cubasdoc with dr null or 0, and
 * inserts the CustBasVO within Bills.atomic.
 */
public class CustBasDocOperate implements ICustBasDocOperate {

    public String insertCust(final CubasdocVO cust, boolean flag) throws BusinessException {
        return Bills.atomic(new Bills.Body<String>() {
            public String run() throws BusinessException, SQLException {
                CustBasVO head = cust == null ? null : cust.getCustBasVO();
                if (head == null || head.getCustcode() == null || head.getCustname() == null) {
                    throw new BusinessException("客户档案缺少编码或名称");
                }
                SQLParameter param = new SQLParameter();
                param.addParam(head.getCustcode());
                Object used = Database.query("select pk_cubasdoc from bd_cubasdoc where custcode = ? and isnull(dr,0) = 0",
                        param, new ColumnProcessor());
                if (used != null) {
                    throw new BusinessException("客户编码" + head.getCustcode() + "已存在");
                }
                return Database.insert(head);
            }
        });
    }
}
