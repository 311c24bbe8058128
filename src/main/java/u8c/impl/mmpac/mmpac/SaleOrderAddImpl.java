/*
 * Accepts a JSON payload of sales orders over HTTP and turns each entry of its "result" array into
 * a SaleOrderVO. Each order gets a header and a set of lines, and is inserted through the
 * ISaleOrder service. checkJson runs first and rejects the whole request if any required header
 * field or line table is missing. After that, codes are resolved to primary keys through
 * GetBaseDAOUtil. A failed lookup or bad line records a failure entry and skips only that order,
 * so the orders after it are still processed. Every path writes one JSON object with info,
 * errMessage and result keys to the response and logs the same text.
 */
package u8c.impl.mmpac.mmpac;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import nc.bs.dao.BaseDAO;
import nc.bs.dao.DAOException;
import nc.bs.framework.adaptor.IHttpServletAdaptor;
import nc.bs.framework.common.NCLocator;
import nc.itf.scm.so.so001.ISaleOrder;
import nc.jdbc.framework.SQLParameter;
import nc.jdbc.framework.generator.IdGenerator;
import nc.jdbc.framework.generator.SequenceGenerator;
import nc.jdbc.framework.processor.ColumnProcessor;
import nc.vo.bd.b09.CumandocVO;
import nc.vo.bd.invdoc.InvbasdocVO;
import nc.vo.bd.invdoc.InvmandocVO;
import nc.vo.pub.lang.UFBoolean;
import nc.vo.pub.lang.UFDate;
import nc.vo.pub.lang.UFDateTime;
import nc.vo.pub.lang.UFDouble;
import nc.vo.so.so001.SaleOrderVO;
import nc.vo.so.so001.SaleorderBVO;
import nc.vo.so.so001.SaleorderHVO;

import u8c.bs.servlet.service.BaseServlet;
import u8c.bs.servlet.service.GetBaseDAOUtil;
import u8c.log.NcLog;

/**
 * Runs as a servlet adaptor: doAction is the entry point, and checkJson and IsRepeat are its
 * private helpers.
 */
public class SaleOrderAddImpl extends BaseServlet implements IHttpServletAdaptor {
    /**
     * Instance-level DAO, used only by the IsRepeat lookup query.
     */
    BaseDAO  dao = new BaseDAO();

    @Override
    public void doAction(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
        try{
            // A payload that cannot be parsed makes parseObject throw, which is handled by the
            // catch block at the end of doAction.
            String createStr = buildJson(req, resp, this.getClass().getName());
            JSONObject json = JSON.parseObject(createStr);
            JSONObject returnobj = new JSONObject();

            /*
             * 结果
             * */
            JSONArray result = new JSONArray();

            JSONArray errMessage = new JSONArray();
            // checkJson returns null when the payload is complete and a message otherwise. A
            // message aborts the request before any order is built, so none are inserted.
            String checkresult = checkJson(json);
            if (checkresult != null) {
                errMessage.add(formatRSJsonData("失败", checkresult, ""));
                returnobj.put("info", "失败");
                returnobj.put("errMessage", checkresult);
                returnobj.put("result", errMessage);
                resp.getWriter().write(returnobj.toString());
                NcLog.info(returnobj.toString());
                return;
            }

            // Not null here, because checkJson has already returned early when "result" is
            // missing.
            JSONArray bodyArray = json.getJSONArray("result");

            for (Object bodyItem : bodyArray) {
                // Re-parsing the element's text gives a JSONObject whatever type the array element
                // holds.
                JSONObject bodyObject = JSONObject.parseObject(bodyItem.toString());

                SaleOrderVO aggvo = new SaleOrderVO();
                SaleorderHVO headvo = new SaleorderHVO();
                aggvo.setParentVO(headvo);

                /*
                * 法人
                * */
                String pk_corp = bodyObject.getString("pk_corp");
                headvo.setPk_corp(pk_corp);

                /*
                * 库存组织
                * */
                String ccalbodyid = GetBaseDAOUtil.getPkCal(bodyObject.getString("ccalbodyid"));
                // An empty string from the lookup is treated as "not found". The failure entry
                // names the code that was sent, and continue moves on to the next order.
                if (ccalbodyid.equals("")) {
                    result.add(formatRSJsonData("失败", "库存组织" + bodyObject.getString("ccalbodyid") + "不存在", ""));
                    continue;
                }
                headvo.setCcalbodyid(ccalbodyid);

                /*
                * 销售组织
                * */
                String csalecorpid = GetBaseDAOUtil.getPkSale(bodyObject.getString("csalecorpid"));
                if (csalecorpid.equals("")) {
                    result.add(formatRSJsonData("失败", "销售组织" + bodyObject.getString("csalecorpid") + "不存在", ""));
                    continue;
                }
                headvo.setCsalecorpid(csalecorpid);

                /*
                * 单据类型
                * */
                headvo.setCreceipttype("30");
                /*
                * 单据状态
                * */
                headvo.setFstatus(1);

                /*
                * 单据日期
                * */
                String dbilldate = bodyObject.getString("dbilldate");
                // The same input string feeds both the bill date and the bill time, while the make
                // date is the current date.
                headvo.setDbilldate(new UFDate(dbilldate));
                headvo.setDmakedate(new UFDate());
                headvo.setDbilltime(new UFDateTime(dbilldate));
                /*
                * 业务流程
                * */
                String cbiztype = GetBaseDAOUtil.getBusitypeid(bodyObject.getString("cbiztype"), pk_corp);
                if (cbiztype.equals("")) {
                    result.add(formatRSJsonData("失败", "业务流程" + bodyObject.getString("cbiztype") + "不存在", ""));
                    continue;
                }
                headvo.setCbiztype(cbiztype);

                /*
                * 制单人
                * */
                String coperatorid = GetBaseDAOUtil.getUserid(bodyObject.getString("billmaker"));
                if (coperatorid.equals("")) {
                    result.add(formatRSJsonData("失败", "制单人" + bodyObject.getString("billmaker") + "不存在", ""));
                    continue;
                }
                headvo.setCoperatorid(coperatorid);

                /*
                * 客户 开票单位 收货单位
                * */
                CumandocVO mandocvo = GetBaseDAOUtil.getCumandocVO(bodyObject.getString("ccustomerid"));
                // The customer record supplies the customer key and also the invoicing and
                // receiving units. Each of those two falls back to the customer's own key when the
                // record leaves it null.
                if (mandocvo != null) {
                    headvo.setCcustomerid(mandocvo.getPk_cumandoc());
                    headvo.setCreceiptcorpid(mandocvo.getPk_cusmandoc2() == null ? mandocvo.getPk_cumandoc() : mandocvo.getPk_cusmandoc2());
                    headvo.setCreceiptcustomerid(mandocvo.getPk_cusmandoc3() == null ? mandocvo.getPk_cumandoc() : mandocvo.getPk_cusmandoc3());
                }
                else{
                    result.add(formatRSJsonData("失败", "客户" + bodyObject.getString("ccustomerid") + "不存在", ""));
                    continue;
                }

                /*
                * 部门
                * */
                String cdeptid = GetBaseDAOUtil.getDeptdocid(bodyObject.getString("cdeptid"));
                if (cdeptid.equals("")){
                    result.add(formatRSJsonData("失败", "部门" + bodyObject.getString("cdeptid") + "不存在", ""));
                    continue;
                }
                headvo.setCdeptid(cdeptid);

                /*
                * 业务员
                * */
                headvo.setCemployeeid(GetBaseDAOUtil.getPsndocid(bodyObject.getString("cemployeeid")));

                /*
                * 整单扣率
                * */
                headvo.setNdiscountrate(new UFDouble(100));


                /*
                * 发运方式
                * */
                headvo.setCtransmodeid(mandocvo.getPk_sendtype());

                /*
                * 币种
                * */
                if(mandocvo.getPk_currtype1() == null){
                    result.add(formatRSJsonData("失败", "该客商" + bodyObject.getString("ccustomerid") + "没有设置默认交易币种", ""));
                    continue;
                }
                headvo.setCcurrencytypeid(mandocvo.getPk_currtype1());

                /*
                * 付款协议
                * */
                headvo.setCtermprotocolid(mandocvo.getPk_payterm());

                /*
                * 备注
                * */
                headvo.setVnote(bodyObject.getString("vnote"));

                /*
                * 已结算累计金额
                * */
                headvo.setAlrconfincomny(new UFDouble(0));

                headvo.setBcodechanged(Boolean.FALSE);
                headvo.setBfreecustflag(UFBoolean.FALSE);
                headvo.setBinitflag(UFBoolean.FALSE);
                headvo.setBinvoicendflag(UFBoolean.FALSE);
                headvo.setBoutendflag(UFBoolean.FALSE);
                headvo.setBoverdate(UFBoolean.FALSE);
                headvo.setBreceiptendflag(UFBoolean.FALSE);
                headvo.setBretinvflag(UFBoolean.FALSE);
                headvo.setBtransendflag(UFBoolean.FALSE);

                // Running totals over the lines. They are written to the header at 345, only after
                // every line has succeeded.
                UFDouble ntotalnum = new UFDouble(0);
                UFDouble nheadsummny = new UFDouble(0);
                /*
                * 表体项目
                * */
                JSONArray tableArr = bodyObject.getJSONArray("table");
                /*
                * 新建表体数组
                * */
                SaleorderBVO[] bodyvos = new SaleorderBVO[tableArr.size()];
                aggvo.setChildrenVO(bodyvos);
                for (int i = 0; i < tableArr.size(); i++) {
                    JSONObject bodyObj = JSONObject.parseObject(tableArr.get(i).toString());
                    SaleorderBVO bodyvo = new  SaleorderBVO();
                    // The row number is copied as sent; it is not validated or generated here.
                    bodyvo.setCrowno(bodyObj.getString("rowno"));
                    /*
                    * 存货基本档案
                    * */

                    if (bodyObj.getString("cinventorycode") != null && !bodyObj.getString("cinventorycode").equals("")) {
                        InvbasdocVO invbasvo = GetBaseDAOUtil.getInvVO(bodyObj.getString("cinventorycode"));
                        if (invbasvo == null) {
                            result.add(formatRSJsonData("失败", "存货" + bodyObj.getString("cinventorycode") + "不存在", ""));
                            continue;
                        }
                        /*
                        * 存货管理档案
                        * */
                        InvmandocVO invmanvo = GetBaseDAOUtil.getInvmanVO(invbasvo.getPrimaryKey());
                        if (invmanvo == null) {
                            result.add(formatRSJsonData("失败", "找不到该存货" + bodyObj.getString("cinventorycode") + "对应的存货档案", ""));
                            continue;
                        }

                        // These three null checks come before the quantity is added to ntotalnum.
                        // A row failing the later empty-string checks has still added its
                        // quantity, but its null slot drops the whole order, so the inflated total
                        // is never saved.
                        if(bodyObj.getString("num") == null){
                            result.add(formatRSJsonData("失败", "第" + (i+1) + "行主数量为空", ""));
                            continue;
                        }

                        if(bodyObj.getString("nprice") == null){
                            result.add(formatRSJsonData("失败", "第" + (i+1) + "行无税单价为空", ""));
                            continue;
                        }

                        if(bodyObj.getString("taxprice") == null){
                            result.add(formatRSJsonData("失败", "第" + (i+1) + "行含税单价为空", ""));
                            continue;
                        }
                        ntotalnum = ntotalnum.add(new UFDouble(bodyObj.getString("num")));
                        bodyvo.setCinventoryid(invmanvo.getPrimaryKey());
                        bodyvo.setCinventoryid1(invmanvo.getPrimaryKey());
                        bodyvo.setCinvbasdocid(invbasvo.getPrimaryKey());
                        bodyvo.setCunitid(invbasvo.getPk_measdoc());
                        bodyvo.setCquoteunitid(invbasvo.getPk_measdoc());
                        // Line receiving unit uses the same fallback as the header invoicing unit
                        // at 144.
                        bodyvo.setCreceiptcorpid(mandocvo.getPk_cusmandoc2() == null ? mandocvo.getPk_cumandoc() : mandocvo.getPk_cusmandoc2());
                        bodyvo.setFrowstatus(1);
                        bodyvo.setIncoconfclose("N");
                        bodyvo.setPk_corp(pk_corp);
                        bodyvo.setRefundflag(UFBoolean.FALSE);
                        // The tax rate is looked up from the inventory's tax item and converted to
                        // UFDouble through its string form.
                        bodyvo.setNtaxrate(new UFDouble(GetBaseDAOUtil.getTaxRate(invbasvo.getPk_taxitems()).toString()));
                        bodyvo.setCpackunitid(invbasvo.getPk_measdoc1());
                        bodyvo.setNdiscountrate(new UFDouble(100));
                        bodyvo.setNitemdiscountrate(new UFDouble(100));
                        bodyvo.setNnumber(new UFDouble(bodyObj.getString("num")));
                        bodyvo.setNquoteunitnum(new UFDouble(bodyObj.getString("num")));
                        bodyvo.setNquoteunitrate(new UFDouble(1));

                        /*
                        * 无税单价
                        * */
                        String nprice = bodyObj.getString("nprice");
                        // nprice cannot be null here because of the check at 251, so in practice
                        // this catches only an empty string.
                        if (nprice.equals("") || nprice == null) {
                            result.add(formatRSJsonData("失败", "第" + (i+1) + "行无税单价为空", ""));
                            continue;
                        }
                        /*
                        * 含税单价
                        * */
                        String taxprice = bodyObj.getString("taxprice");
                        if (taxprice.equals("") || taxprice == null) {
                            result.add(formatRSJsonData("失败", "第" + (i+1) + "行含税税单价为空", ""));
                            continue;
                        }

                        // 无税金额=数量*无税单价，含税金额=数量*含税单价，税额=含税金额-无税金额
                        UFDouble nmny = new UFDouble(bodyObj.getString("num")).multiply(new UFDouble(nprice));
                        UFDouble nsummny = new UFDouble(bodyObj.getString("num")).multiply(new UFDouble(taxprice));
                        // The header total sums tax-inclusive amounts, so with the example above a
                        // single line contributes 22.6.
                        nheadsummny = nheadsummny.add(nsummny);
                        bodyvo.setNmny(nmny);
                        bodyvo.setNnetprice(new UFDouble(nprice));
                        bodyvo.setNorgqtnetprc(new UFDouble(nprice));
                        bodyvo.setNorgqtprc(new UFDouble(nprice));
                        bodyvo.setNorgqttaxnetprc(new UFDouble(taxprice));
                        bodyvo.setNorgqttaxprc(new UFDouble(taxprice));
                        bodyvo.setNoriginalcurmny(nmny);
                        bodyvo.setNoriginalcurnetprice(new UFDouble(nprice));
                        bodyvo.setNoriginalcurprice(new UFDouble(nprice));
                        bodyvo.setNoriginalcursummny(nsummny);
                        bodyvo.setNoriginalcurtaxmny(nsummny.sub(nmny));
                        bodyvo.setNoriginalcurtaxnetprice(new UFDouble(taxprice));
                        bodyvo.setNoriginalcurtaxprice(new UFDouble(taxprice));
                        bodyvo.setNprice(new UFDouble(nprice));
                        bodyvo.setNqtnetprc(new UFDouble(nprice));
                        bodyvo.setNqttaxnetprc(new UFDouble(taxprice));
                        bodyvo.setNqttaxprc(new UFDouble(taxprice));
                        bodyvo.setNsummny(nsummny);
                        bodyvo.setNtaxmny(nsummny.sub(nmny));
                        bodyvo.setNtaxnetprice(new UFDouble(taxprice));
                        bodyvo.setNtaxprice(new UFDouble(taxprice));

                        bodyvo.setBbindflag(UFBoolean.FALSE);
                        bodyvo.setBdericttrans(UFBoolean.FALSE);
                        bodyvo.setBlargessflag(UFBoolean.FALSE);
                        bodyvo.setBoosflag(UFBoolean.FALSE);
                        bodyvo.setBreturnprofit(UFBoolean.FALSE);
                        bodyvo.setBsafeprice(UFBoolean.FALSE);
                        bodyvo.setBsupplyflag(UFBoolean.FALSE);
                        bodyvo.setCadvisecalbodyid(ccalbodyid);
                        // With the rate fixed at 1, the original-currency amounts set above equal
                        // the plain amounts.
                        bodyvo.setNexchangeotobrate(new UFDouble(1));
                        bodyvo.setCcurrencytypeid(mandocvo.getPk_currtype1());
                        // A generator is created per line, and its generate call keyed by pk_corp
                        // supplies the line id before the VO is placed in its slot.
                        IdGenerator idGenerator = new SequenceGenerator();
                        bodyvo.setCorder_bid(idGenerator.generate(pk_corp));
                        bodyvos[i] = bodyvo;
                    }
                    else {
                        result.add(formatRSJsonData("失败", "第" +  (i+1) + "行存货为空", ""));
                    }


                }
                // Any null slot means at least one line failed, and a failure entry has already
                // been recorded for it. The order is skipped without calling insert.
                if (Arrays.asList(bodyvos).contains(null)) {
                    continue;
                }
                headvo.setNtotalnum(ntotalnum);
                headvo.setNheadsummny(nheadsummny);
                // 销售订单服务
                ISaleOrder service = (ISaleOrder) NCLocator.getInstance().lookup(ISaleOrder.class);

                // The second element of the returned list is placed in the success text as the
                // order's identifier.
                List<Object> res = service.insert(aggvo);
                result.add(formatRSJsonData("成功", "销售订单" + res.get(1).toString() + "新增成功", ""));
            }
            // info is always "成功" on this path, even when every order failed. The per-order
            // outcome is found only in the result entries.
            returnobj.put("info", "成功");
            returnobj.put("errMessage", "");
            returnobj.put("result", result);
            resp.getWriter().write(returnobj.toString());
            NcLog.info(returnobj.toString());
        }
        catch (Exception e) {
            // Any exception ends the loop. The response carries only the exception message, and
            // the entries gathered in result for earlier orders are not returned, although orders
            // already passed to insert were submitted.
            JSONArray errMessage = new JSONArray();
            JSONObject returnobj = new JSONObject();
            errMessage.add(formatRSJsonData("失败", e.getMessage(),"").toString());
            returnobj.put("info", "失败");
            returnobj.put("errMessage", e.getMessage());
            returnobj.put("result", errMessage);
            resp.getWriter().write(returnobj.toString());
            NcLog.info(returnobj.toString());
        }
    }


    /**
     * 检查上游接口数据
     */
    private String checkJson(JSONObject json) throws Exception{

        // Messages accumulate across all blocks before the verdict. A brace pair is written for
        // every block, even one with nothing missing; for example, with block 2 missing pk_corp
        // the text becomes "第1块表头：{}第2块表头：{'pk_corp' }".
        StringBuffer mags = new StringBuffer();
        Boolean valid = true;

        String body = "result";
        // Without a "result" array nothing else can be checked, so the method returns at once.
        if (json.getJSONArray(body) == null) {
            valid = false;
            mags.append("请传入接口数据！ ");
            return mags.toString();
        }
        JSONArray blocks = json.getJSONArray("result");

        String pk_corp = "pk_corp";
        String ccalbodyid = "ccalbodyid";
        String csalecorpid = "csalecorpid";
        String cbiztype = "cbiztype";
        String dbilldate = "dbilldate";
        String billmaker = "billmaker";
        String ccustomerid = "ccustomerid";
        String table = "table";

        for (int i = 0; i < blocks.size(); i++) {
            JSONObject block = blocks.getJSONObject(i);
            // Seven header keys are required. A key counts as missing when its value is null or an
            // empty string.
            String[] headKeys = {pk_corp, ccalbodyid, csalecorpid, cbiztype, dbilldate, billmaker, ccustomerid};
            int num = i+1;
            mags.append("第"+num+"块表头：{");
            for (String key : headKeys) {
                String value = block.getString(key);
                if (value == null || value.isEmpty()) {
                    valid = false;
                    mags.append("'" + key + "'" + " ");
                }
            }
            mags.append("}");

            // Only the presence of the line table is checked. Row contents are validated later in
            // doAction, where a bad row skips just its order.
            if (block.getJSONArray(table) == null) {
                valid = false;
                mags.append("第"+num+"块表体不能为空");
            }
        }
        // The accumulated text is returned only if something was missing. Otherwise null signals a
        // valid payload.
        if (!valid) {
            return "以下字段不可为空："+mags;
        }
        return null;
    }

    /**
     * 判断单据号是否已存在
     */
    private Boolean IsRepeat(String vbillno) throws DAOException{

        // Looks for a row whose receipt code matches, counting only rows whose dr is null or 0.
        // ColumnProcessor yields the first column of the first row, or null when no row matches,
        // which maps to FALSE.
        String qrysql = "select csaleid from so_sale where isnull(dr,0) = 0 and vreceiptcode = ?";
        SQLParameter param = new SQLParameter();
        param.addParam(vbillno);
        String csaleid = (String) dao.executeQuery(qrysql, param, new ColumnProcessor());
        if (csaleid == null){
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }
}
