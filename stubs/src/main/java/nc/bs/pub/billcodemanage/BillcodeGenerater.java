/*
 * Stand-in for the host platform's bill code generator: bill type + yyyyMMdd + a four-digit
 * sequence per bill type kept in the table pub_billcode_seq.
 */
package nc.bs.pub.billcodemanage;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;

import host.Database;
import nc.vo.pub.BusinessException;

public class BillcodeGenerater {

    public String getBillCode(final String billtype, String pk_corp, String operator, Object billvo)
            throws BusinessException {
        try {
            int next = Database.run(new Database.Work<Integer>() {
                public Integer run(Connection c) throws SQLException {
                    synchronized (BillcodeGenerater.class) {
                        try (PreparedStatement up = c.prepareStatement(
                                "update pub_billcode_seq set lastno = lastno + 1 where billtype = ?")) {
                            up.setString(1, billtype);
                            if (up.executeUpdate() == 0) {
                                try (PreparedStatement in = c.prepareStatement(
                                        "insert into pub_billcode_seq (billtype, lastno) values (?, 1)")) {
                                    in.setString(1, billtype);
                                    in.executeUpdate();
                                }
                            }
                        }
                        try (PreparedStatement q = c.prepareStatement(
                                "select lastno from pub_billcode_seq where billtype = ?")) {
                            q.setString(1, billtype);
                            try (ResultSet rs = q.executeQuery()) {
                                rs.next();
                                return rs.getInt(1);
                            }
                        }
                    }
                }
            });
            return billtype + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%04d", next);
        } catch (SQLException e) {
            throw new BusinessException(e);
        }
    }
}
