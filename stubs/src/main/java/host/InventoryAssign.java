/*
 * Stand-in for the host platform's inventory assignment: records each organisation and
 * management document pair once in bd_invassign; an unknown management document is refused.
 */
package host;

import java.sql.SQLException;
import java.util.Arrays;
import java.util.List;

import nc.itf.uap.bd.inv.IInventoryAssign;
import nc.jdbc.framework.SQLParameter;
import nc.jdbc.framework.processor.ColumnProcessor;
import nc.vo.pub.BusinessException;
import nc.vo.pub.lang.UFDateTime;

/**
 * Within Bills.atomic, checks that each management document exists in bd_invmandoc, then inserts a
 * keyed, time-stamped bd_invassign row for each organisation not yet paired with it.
 */
public class InventoryAssign implements IInventoryAssign {

    public void assignInvmandocByPkList(final String[] orgs, final List<String> invmandocs, String operator)
            throws BusinessException {
        Bills.atomic(new Bills.Body<Void>() {
            public Void run() throws BusinessException, SQLException {
                for (String invmandoc : invmandocs) {
                    if (count("select count(*) from bd_invmandoc where pk_invmandoc = ? and isnull(dr,0) = 0",
                            invmandoc) == 0) {
                        throw new BusinessException("存货管理档案" + invmandoc + "不存在");
                    }
                    for (String org : orgs) {
                        if (count("select count(*) from bd_invassign where pk_org = ? and pk_invmandoc = ?"
                                + " and isnull(dr,0) = 0", org, invmandoc) == 0) {
                            Database.update("insert into bd_invassign (pk_invassign, pk_org, pk_invmandoc, ts)"
                                    + " values (?, ?, ?, ?)", Arrays.<Object>asList(Database.newKey(), org, invmandoc,
                                    new UFDateTime().toString()));
                        }
                    }
                }
                return null;
            }
        });
    }

    private static int count(String sql, String... values) throws SQLException {
        SQLParameter param = new SQLParameter();
        for (String value : values) {
            param.addParam(value);
        }
        return ((Number) Database.query(sql, param, new ColumnProcessor())).intValue();
    }
}
