/*
 * Turns codes and keys supplied by callers into primary keys, display values or whole value
 * objects read from base-data and order tables. Every lookup shares one query service fetched when
 * the class loads. It binds its inputs through params in the order the placeholders appear, then
 * runs the SQL with a ColumnProcessor for a single value or a BeanProcessor for a row mapped onto
 * a VO. A missing result is reported in one of three ways: most string lookups return an empty
 * string, the row lookups return null, and getCorpPK, getprjtypePK and getcalpk throw an Exception
 * that names the input. The service field is the only state kept, so the methods can be called in
 * any order.
 */
package u8c.bs.servlet.service;

import nc.bs.framework.common.NCLocator;
import nc.itf.uap.IUAPQueryBS;
import nc.jdbc.framework.SQLParameter;
import nc.jdbc.framework.processor.BeanProcessor;
import nc.jdbc.framework.processor.ColumnProcessor;
import nc.vo.bd.b09.CumandocVO;
import nc.vo.bd.invdoc.InvbasdocVO;
import nc.vo.bd.invdoc.InvmandocVO;
import nc.vo.pub.BusinessException;

import u8c.vo.OrderInVO;
import u8c.vo.OrderIssueVO;

public class GetBaseDAOUtil {

    /**
     * Resolved once during class initialisation and shared by every static method; if the lookup
     * throws, the class fails to initialise and none of its methods can run.
     */
    private static IUAPQueryBS iuap =
        (IUAPQueryBS) NCLocator.getInstance().lookup(IUAPQueryBS.class);

    /**
     * Instances hold no state, and every lookup is static, so no instance is needed.
     */
    public GetBaseDAOUtil() {
        super();
    }

    // Binds the given values, in order, as query parameters
    private static SQLParameter params(String... values) {
        SQLParameter param = new SQLParameter();
        for (String value : values) {
            // String.valueOf turns a null argument into the four-character text null, so a null
            // code is bound as that text rather than as SQL NULL and matches only a row whose code
            // literally reads null.
            param.addParam(String.valueOf(value));
        }
        return param;
    }

    /**
     * isnull(dr,0) treats a null dr as 0, so rows whose dr is 0 or null qualify; an absent user
     * comes back as "" rather than null, and callers must test for the empty string.
     */
    public static String getUserid(String usercode) throws Exception {
        String sql =
            "select cuserid from sm_user where user_code = ?" +
            " and isnull(dr,0) = 0";
        String cuserid =
            (String) iuap.executeQuery(sql, params(usercode), new ColumnProcessor());
        if (cuserid == null) {
            return "";
        }
        return cuserid;
    }

    /**
     * Same pattern for a person code: rows with dr 0 or null qualify, and "" is returned when none
     * matches.
     */
    public static String getPsndocid(String psncode) throws Exception {
        String sql =
            "select pk_psndoc from bd_psndoc where psncode = ?" +
            " and isnull(dr,0) = 0";
        String pk_psndoc =
            (String) iuap.executeQuery(sql, params(psncode), new ColumnProcessor());
        if (pk_psndoc == null) {
            return "";
        }
        return pk_psndoc;
    }

    public static String getDeptdocid(String deptcode) throws Exception {
        String sql =
            "select pk_deptdoc from bd_deptdoc where deptcode = ?" +
            " and isnull(dr,0) = 0";
        String pk_deptdoc =
            (String) iuap.executeQuery(sql, params(deptcode), new ColumnProcessor());
        if (pk_deptdoc == null) {
            return "";
        }
        return pk_deptdoc;
    }

    /**
     * Arguments are bound busicode first and pk_corp second, matching the two placeholders in
     * order; swapping them would compare each value against the wrong column.
     */
    public static String getBusitypeid(String busicode,
                                       String pk_corp) throws Exception {
        String sql =
            "select pk_busitype from bd_busitype where busicode = ?" +
            " and isnull(dr,0) = 0 and pk_corp = ?";
        String pk_busitype =
            (String) iuap.executeQuery(sql, params(busicode, pk_corp), new ColumnProcessor());
        if (pk_busitype == null) {
            return "";
        }
        return pk_busitype;
    }

    /**
     * getprojectname and getprojectid read the same bd_jobbasfil row by jobcode, one returning
     * jobname and the other its key.
     */
    public static String getprojectname(String prjcode) throws Exception {
        String sql =
            "select jobname from bd_jobbasfil where jobcode = ?" +
            " and isnull(dr,0) = 0";
        String jobname =
            (String) iuap.executeQuery(sql, params(prjcode), new ColumnProcessor());
        if (jobname == null) {
            return "";
        }
        return jobname;
    }

    public static String getprojectid(String prjcode) throws Exception {
        String sql =
            "select pk_jobbasfil from bd_jobbasfil where jobcode = ?" +
            " and isnull(dr,0) = 0";
        String pk_jobbasfil =
            (String) iuap.executeQuery(sql, params(prjcode), new ColumnProcessor());
        if (pk_jobbasfil == null) {
            return "";
        }
        return pk_jobbasfil;
    }

    /**
     * The inner select supplies pk_jobtype to an = comparison, so it must return at most one row
     * or the database rejects the statement; with no row the outer select finds nothing and "" is
     * returned. Only the job row is filtered by dr, not the bd_jobtype row.
     */
    public static String getprjtypecode(String prjcode) throws Exception {
        String sql =
            "select jobtypecode from bd_jobtype where pk_jobtype = (select pk_jobtype from bd_jobbasfil where isnull(dr,0) = 0 and jobcode = ?" +
            ")";
        String jobtypecode =
            (String) iuap.executeQuery(sql, params(prjcode), new ColumnProcessor());
        if (jobtypecode == null) {
            return "";
        }
        return jobtypecode;
    }

    /**
     * Uses the same subquery as getprjtypecode, so the same one-row rule applies; only the
     * selected column differs.
     */
    public static String getprjtypename(String prjcode) throws Exception {
        String sql =
            "select jobtypename from bd_jobtype where pk_jobtype = (select pk_jobtype from bd_jobbasfil where isnull(dr,0) = 0 and jobcode = ?" +
            ")";
        String jobtypename =
            (String) iuap.executeQuery(sql, params(prjcode), new ColumnProcessor());
        if (jobtypename == null) {
            return "";
        }
        return jobtypename;
    }

    /**
     * The bd_invbasdoc lookups by invcode from here through getheight carry no dr condition, so
     * rows with any dr value are eligible; the trailing space added to the SQL does not change the
     * query.
     */
    public static String getinvname(String cmaterialcode) throws Exception {
        String sql =
            "select invname from bd_invbasdoc where invcode = ?" +
            " ";
        String invname =
            (String) iuap.executeQuery(sql, params(cmaterialcode), new ColumnProcessor());
        if (invname == null) {
            return "";
        }
        return invname;
    }

    public static String getinvspec(String cmaterialcode) throws Exception {
        String sql =
            "select invspec from bd_invbasdoc where invcode = ?" +
            " ";
        String invspec =
            (String) iuap.executeQuery(sql, params(cmaterialcode), new ColumnProcessor());
        if (invspec == null) {
            return "";
        }
        return invspec;
    }

    public static String getinvtype(String cmaterialcode) throws Exception {
        String sql =
            "select invtype from bd_invbasdoc where invcode = ?";
        String invtype =
            (String) iuap.executeQuery(sql, params(cmaterialcode), new ColumnProcessor());
        if (invtype == null) {
            return "";
        }
        return invtype;
    }

    public static String getwidth(String cmaterialcode) throws Exception {
        String sql =
            "select width from bd_invbasdoc where invcode = ?" +
            " ";
        String width =
            (String) iuap.executeQuery(sql, params(cmaterialcode), new ColumnProcessor());
        if (width == null) {
            return "";
        }
        return width;
    }

    public static String getheight(String cmaterialcode) throws Exception {
        String sql =
            "select height from bd_invbasdoc where invcode = ?" +
            " ";
        String height =
            (String) iuap.executeQuery(sql, params(cmaterialcode), new ColumnProcessor());
        if (height == null) {
            return "";
        }
        return height;
    }

    /**
     * Resolves the unit name in one statement: the inventory row gives pk_measdoc, and the unit
     * row, filtered by dr, gives measname. The inventory row itself is not filtered by dr.
     */
    public static String getmeasname(String cmaterialcode) throws Exception {
        String sql =
            "select measname from bd_measdoc where isnull(dr,0) = 0 and pk_measdoc = (select pk_measdoc from bd_invbasdoc where invcode = ?" +
            ")";
        String measname =
            (String) iuap.executeQuery(sql, params(cmaterialcode), new ColumnProcessor());
        if (measname == null) {
            return "";
        }
        return measname;
    }

    /**
     * getInvClid, gettaxitemid, getMeasid and getMeasidByName each map one code or name column to
     * its key under the dr filter; getMeasid matches shortname while getMeasidByName matches
     * measname.
     */
    public static String getInvClid(String invCl) throws Exception {
        String sql =
            "select pk_invcl from bd_invcl where isnull(dr,0) = 0 and invclasscode = ?";
        String pk_invcl =
            (String) iuap.executeQuery(sql, params(invCl), new ColumnProcessor());
        if (pk_invcl == null) {
            return "";
        }
        return pk_invcl;
    }

    public static String gettaxitemid(String invTaxitems) throws Exception {
        String sql =
            "select pk_taxitems from bd_taxitems where isnull(dr,0) = 0 and taxcode = ?";
        String pk_taxitems =
            (String) iuap.executeQuery(sql, params(invTaxitems), new ColumnProcessor());
        if (pk_taxitems == null) {
            return "";
        }
        return pk_taxitems;
    }

    public static String getMeasid(String invMeas) throws Exception {
        String sql =
            "select pk_measdoc from bd_measdoc where isnull(dr,0) = 0 and shortname = ?";
        String pk_measdoc =
            (String) iuap.executeQuery(sql, params(invMeas), new ColumnProcessor());
        if (pk_measdoc == null) {
            return "";
        }
        return pk_measdoc;
    }

    public static String getMeasidByName(String measname) throws Exception {
        String sql =
            "select pk_measdoc from bd_measdoc where isnull(dr,0) = 0 and measname = ?";
        String pk_measdoc =
            (String) iuap.executeQuery(sql, params(measname), new ColumnProcessor());
        if (pk_measdoc == null) {
            return "";
        }
        return pk_measdoc;
    }

    /**
     * Returns taxratio as whatever object the processor produced, or the String "" when absent, so
     * callers get two possible types and must check which before doing arithmetic.
     */
    public static Object getTaxRate(String ctaxitemid) throws BusinessException {
        String sql =
            "select taxratio from bd_taxitems where isnull(dr,0) = 0 and pk_taxitems = ?";
        Object taxratio = iuap.executeQuery(sql, params(ctaxitemid), new ColumnProcessor());
        if (taxratio == null) {
            return "";
        }
        return taxratio;
    }

    /**
     * Maps the whole bd_invbasdoc row for the code onto an InvbasdocVO, with no dr filter; null
     * means no row matched.
     */
    public static InvbasdocVO getInvVO(String invCode) throws Exception {
        String sql =
            "select * from bd_invbasdoc where invcode = ?";
        Object obj =
            iuap.executeQuery(sql, params(invCode), new BeanProcessor(InvbasdocVO.class));
        if (obj == null) {
            return null;
        }
        return (InvbasdocVO) obj;
    }

    /**
     * The customer code is first turned into pk_cubasdoc among rows with dr 0 or null, and that
     * subquery must return at most one row. The management row is then kept only when custflag is
     * present and not 4.
     */
    public static CumandocVO getCumandocVO(String custcode) throws Exception {
        String sql =
            "select *  from bd_cumandoc where pk_cubasdoc = (select pk_cubasdoc from bd_cubasdoc where isnull(dr,0) = 0 and custcode = ?" +
            " ) and custflag != 4 and custflag is not null";
        Object obj =
            iuap.executeQuery(sql, params(custcode), new BeanProcessor(CumandocVO.class));
        if (obj == null) {
            return null;
        }
        return (CumandocVO) obj;
    }

    /**
     * getPkCal and getPkSale follow the empty-string convention, keyed by bodycode and
     * vsalestrucode respectively.
     */
    public static String getPkCal(String code) throws Exception {
        String sql =
            "select pk_calbody from bd_calbody where isnull(dr,0) = 0 and bodycode = ?";
        String pk_calbody =
            (String) iuap.executeQuery(sql, params(code), new ColumnProcessor());
        if (pk_calbody == null) {
            return "";
        }
        return pk_calbody;
    }

    public static String getPkSale(String code) throws Exception {
        String sql =
            "select csalestruid from bd_salestru where isnull(dr,0) = 0 and vsalestrucode = ?";
        String csalestruid =
            (String) iuap.executeQuery(sql, params(code), new ColumnProcessor());
        if (csalestruid == null) {
            return "";
        }
        return csalestruid;
    }

    /**
     * Unlike most lookups this one throws when nothing is found, with the code at the start of the
     * message. Its condition is dr = 0 rather than isnull(dr,0) = 0, so a corporation row whose dr
     * is null is not found.
     */
    public static String getCorpPK(String code) throws Exception {
        String sql =
            "select pk_corp from bd_corp where unitcode = ?" +
            " and dr = 0";
        String pk_corp =
            (String) iuap.executeQuery(sql, params(code), new ColumnProcessor());
        if (pk_corp == null) {
            throw new Exception(code + "未查到，请检查");
        }
        return pk_corp;
    }

    /**
     * Uses the same throwing behaviour and strict dr = 0 condition as getCorpPK, keyed by
     * jobtypecode.
     */
    public static String getprjtypePK(String code) throws Exception {
        String sql =
            "select pk_jobtype from bd_jobtype where jobtypecode= ?" +
            " and dr = 0";
        String pk_jobtype =
            (String) iuap.executeQuery(sql, params(code), new ColumnProcessor());
        if (pk_jobtype == null) {
            throw new Exception(code + "未查到，请检查");
        }
        return pk_jobtype;
    }

    /**
     * Keyed by the inventory base key rather than a code; returns null when no row with dr 0 or
     * null references it.
     */
    public static InvmandocVO getInvmanVO(String pk_invbas) throws BusinessException {
        String qrysql =
            "select * from bd_invmandoc where isnull(dr,0) = 0 and pk_invbasdoc = ?";
        Object obj =
            iuap.executeQuery(qrysql, params(pk_invbas), new BeanProcessor(InvmandocVO.class));
        if (obj == null) {
            return null;
        }
        return (InvmandocVO) obj;
    }

    /**
     * Finds a pk_calbody by corporation key and throws, with that key in the message, when none
     * exists.
     */
    public static String getcalpk(String pk_corp) throws Exception {
        String qrysql =
            "select pk_calbody from bd_calbody where isnull(dr,0) = 0 and pk_corp = ?";
        String pk_calbody =
            (String) iuap.executeQuery(qrysql, params(pk_corp), new ColumnProcessor());
        if (pk_calbody == null) {
            throw new Exception(pk_corp + "对应的库存组织未查到，请检查");
        }
        return pk_calbody;
    }

    /**
     * Reads the mmpac_order_issue row with the given key, skipping rows whose dr is nonzero, and
     * maps it onto an OrderIssueVO; returns null when it is absent.
     */
    public static OrderIssueVO getissuevo(String pk_order_issue) throws Exception {
        String qrysql =
            "select * from mmpac_order_issue where isnull(dr,0) = 0 and pk_order_issue = ?";
        Object obj =
            iuap.executeQuery(qrysql, params(pk_order_issue), new BeanProcessor(OrderIssueVO.class));
        if (obj == null) {
            return null;
        }
        return (OrderIssueVO) obj;
    }

    public static OrderInVO getorderInVO(String pk_order_in) throws Exception {
        String qrysql =
            "select * from mmpac_order_in where isnull(dr,0) = 0 and pk_order_in = ?";
        // The cast happens before the null check, and casting null yields null, so an absent
        // mmpac_order_in row still returns null.
        OrderInVO orderInVO =
            (OrderInVO) iuap.executeQuery(qrysql, params(pk_order_in),
                                          new BeanProcessor(OrderInVO.class));
        if (orderInVO == null) {
            return null;
        }
        return orderInVO;
    }
}
