/*
 * Accepts a JSON batch of planned-demand bills over HTTP and stores each one as a po_demand header
 * row plus its detail rows, all inside one user transaction. doAction checks the token query
 * parameter and runs checkJson over the whole batch. For every entry it then rejects duplicate
 * bill numbers through getVbillcode, resolves the maker, person, department, project and inventory
 * codes, and inserts the header before its details so the header key can be attached to them.
 * Every outcome is written back as a JSON object with info, errMessage and a result array, and is
 * also logged.
 */
package u8c.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.microsoft.sqlserver.jdbc.StringUtils;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.transaction.UserTransaction;

import nc.bs.dao.BaseDAO;
import nc.bs.framework.adaptor.IHttpServletAdaptor;
import nc.bs.framework.common.NCLocator;
import nc.itf.uap.IUAPQueryBS;
import nc.jdbc.framework.SQLParameter;
import nc.jdbc.framework.processor.ColumnProcessor;
import nc.vo.pub.BusinessException;
import nc.vo.pub.lang.UFDate;
import nc.vo.pub.lang.UFDouble;

import u8c.bs.servlet.service.BaseServlet;
import u8c.bs.servlet.service.GetBaseDAOUtil;
import u8c.log.NcLog;
import u8c.vo.DemandBVO;
import u8c.vo.DemandVO;

/**
 * 计划需求接口
 */
public class DemandAddImpl extends BaseServlet implements IHttpServletAdaptor {
	private IUAPQueryBS iuap = (IUAPQueryBS) NCLocator.getInstance().lookup(IUAPQueryBS.class);
	BaseDAO dao = new BaseDAO();
	/**
	 * Looked up and begun per request in doAction, and used again by its catch block for rollback.
	 */
	UserTransaction trans;

	public void doAction(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
		try {
			// The body is read and parsed before the token check, so a malformed body goes
			// straight to the catch block.
			String createStr = this.buildJson(req, resp, this.getClass().getName());

			JSONObject json = JSON.parseObject(createStr);

			JSONObject returnobj = new JSONObject();
			JSONArray result = new JSONArray();
			JSONArray errMessage = new JSONArray();

			String token = req.getParameter("token");
			// Only a token equal to the setting u8c.api.token proceeds; any other value, a missing
			// parameter, or any token while the setting is unset, gets the password error response.
			if (token != null && !token.equals("") && token.equals(System.getProperty("u8c.api.token"))) {
				
				trans = (UserTransaction) NCLocator.getInstance().lookup(UserTransaction.class);
				// One transaction spans the whole batch: the commit below runs only after every
				// entry and its details are inserted, and any exception rolls all of them back.
				trans.begin();
				
				// 校验单据必传参数是否缺少
				String checkresult = checkJson(json);
				// checkJson returns null when the batch passes; otherwise its message is reported
				// and no entry is processed.
				if (checkresult != null) {
					errMessage.add(formatRSJsonData("失败", checkresult, ""));
					
					returnobj.put("info", "失败");
					returnobj.put("errMessage", checkresult);
					returnobj.put("result", errMessage);
					trans.rollback();
					resp.getWriter().write(returnobj.toString());
					NcLog.info(returnobj.toString());
					return;
				}

				JSONArray bodyArray = json.getJSONArray("result");
				for (Object bodyItem : bodyArray) {
					JSONObject bodyObject = JSONObject.parseObject(bodyItem.toString());
					
					// 校验单据号是否重复
					String pk_corp = bodyObject.getString("pk_corp");
					String vbillcode = bodyObject.getString("vbillcode");

					String pk_demandOld = getVbillcode(vbillcode);

					// A non-empty key means a live bill with this number already exists, and
					// processing stops at the first such entry.
					if (!StringUtils.isEmpty(pk_demandOld)) {

						errMessage.add(formatRSJsonData("失败", "单据号" + vbillcode + "已存在", ""));
						returnobj.put("info", "失败");
						returnobj.put("errMessage", "单据号" + vbillcode + "已存在");
						returnobj.put("result", errMessage);
						trans.rollback();
						resp.getWriter().write(returnobj.toString());
						NcLog.info(returnobj.toString());
						return;
					}
					
					String dbilldate = bodyObject.getString("dbilldate");// 单据日期
					
					String billmaker = GetBaseDAOUtil.getUserid(bodyObject.getString("billmaker"));// 制单人
					// An empty id from the lookup means the maker code is unknown, which also
					// stops the batch.
					if (billmaker.equals("")) {
						errMessage.add(formatRSJsonData("失败", "制单人" + bodyObject.getString("billmaker") + "未查到，请检查", ""));
						returnobj.put("info", "失败");
						returnobj.put("errMessage", "制单人" + bodyObject.getString("billmaker") + "未查到，请检查");
						returnobj.put("result", errMessage);
						trans.rollback();
						resp.getWriter().write(returnobj.toString());
						NcLog.info(returnobj.toString());
						return;
					}
					
					// Unlike the maker, an unresolved person or department is stored as returned,
					// with no check.
					String workmanid = GetBaseDAOUtil.getPsndocid(bodyObject.getString("workmanid"));// 需求提出人
					String plandeptid = GetBaseDAOUtil.getDeptdocid(bodyObject.getString("plandeptid"));// 提出部门

					String vnote = bodyObject.getString("vnote");// 说明

					DemandVO headvo = new DemandVO();
					headvo.setPk_corp(pk_corp);
					headvo.setVbillcode(vbillcode);
					headvo.setDbilldate(new UFDate(dbilldate));
					// The make date comes from the same input date as the bill date.
					headvo.setMakedate(new UFDate(dbilldate));
					headvo.setBillmaker(billmaker);
					headvo.setWorkmanid(workmanid);
					headvo.setPlandeptid(plandeptid);
					headvo.setVnote(vnote);
					headvo.setVdef30(bodyObject.getString("vdef30"));
					headvo.setBillstatus(8);

					// The key returned for the inserted header is what links each detail row below
					// through setPk_demand.
					String pk_demand = dao.insertVO(headvo);

					// An entry without a po array still inserts its header, with no details.
					if (bodyObject.getJSONArray("po") != null) {
						JSONArray poArray = bodyObject.getJSONArray("po");
						for (int i = 0; i < poArray.size(); i++) {
							JSONObject pojsobj = JSONObject.parseObject(poArray.get(i).toString());

							String prjcode = pojsobj.getString("prjcode");// 项目编码

							String prjname = GetBaseDAOUtil.getprojectname(prjcode);// 项目名称
							String prjtypecode = GetBaseDAOUtil.getprjtypecode(prjcode);// 项目分类编码
							String prjtypename = GetBaseDAOUtil.getprjtypename(prjcode);// 项目分类名称

							String vbatchcode = pojsobj.getString("vbatchcode");// 批次
							// Confirms that the inventory code exists in bd_invbasdoc, and an
							// unknown code throws, which rolls back the whole batch in the catch
							// block. The returned code then drives the name, spec, model, size and
							// unit lookups.
							String cmaterialcode = SqlexecuteQuery("invcode", "bd_invbasdoc", "invcode", pojsobj.getString("cmaterialcode"));// 存货编码
							
							String cmaterialname = GetBaseDAOUtil.getinvname(cmaterialcode);// 存货名称
							String spec = GetBaseDAOUtil.getinvspec(cmaterialcode);
							String model = GetBaseDAOUtil.getinvtype(cmaterialcode);
							String width = GetBaseDAOUtil.getwidth(cmaterialcode);
							String height = GetBaseDAOUtil.getheight(cmaterialcode);
							String unitid = GetBaseDAOUtil.getmeasname(cmaterialcode);

							DemandBVO bodyvo = new DemandBVO();
							bodyvo.setPrjcode(prjcode);
							bodyvo.setPrjname(prjname);
							bodyvo.setPrjtypecode(prjtypecode);
							bodyvo.setPrjtypename(prjtypename);
							bodyvo.setVbatchcode(vbatchcode);
							bodyvo.setCmaterialcode(cmaterialcode);
							bodyvo.setCmaterialname(cmaterialname);
							bodyvo.setSpec(spec);
							bodyvo.setModel(model);
							bodyvo.setWidth(width);
							bodyvo.setHeight(height);
							bodyvo.setUnitid(unitid);
							bodyvo.setNum(new UFDouble(pojsobj.getString("num")));
							bodyvo.setPk_demand(pk_demand);

							dao.insertVO(bodyvo);
						}

					}

					// Success entries carry the bill number and are reported only after the whole
					// loop finishes and commits.
					result.add(formatRSJsonData("成功", "", vbillcode));
				}

				returnobj.put("info", "成功");
				returnobj.put("errMessage", "");
				returnobj.put("result", result);

				// The commit runs before the success response is written, so a failed commit goes
				// to the catch block and reports an error instead.
				trans.commit();
				resp.getWriter().write(returnobj.toString());
				NcLog.info(returnobj.toString());
			} else {
				errMessage.add(formatRSJsonData("失败", "请确认通讯密码是否正确！", ""));
				returnobj.put("info", "失败");
				returnobj.put("errMessage", "请确认通讯密码是否正确！");
				returnobj.put("result", errMessage);
				resp.getWriter().write(returnobj.toString());
				NcLog.info(returnobj.toString());
				return;
			}

		} catch (Exception e) {
			try {
				// A failure during rollback is only printed, so the error response below is still
				// written.
				trans.rollback();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
			// New objects are built because the ones from the try block are out of scope here; the
			// exception message becomes errMessage.
			JSONArray errMessage = new JSONArray();
			JSONObject returnobj = new JSONObject();
			errMessage.add(formatRSJsonData("失败", e.getMessage(), ""));
			returnobj.put("info", "失败");
			returnobj.put("errMessage", e.getMessage());
			returnobj.put("result", errMessage);
			resp.getWriter().write(returnobj.toString());
			NcLog.info(returnobj.toString());
		}
	}

	/**
	 * 根据单据号查询是否存在
	 * 
	 * @param vbillcode
	 * @return 已存在单据的主键，不存在时返回空串
	 * @throws Exception
	 */
	public String getVbillcode(String vbillcode) throws Exception {
		// ColumnProcessor yields the first column of the first matching row, and only rows whose
		// dr is null or 0 are matched.
		String sql = "select pk_demand from po_demand where vbillcode = ? and isnull(dr,0) = 0";
		SQLParameter param = new SQLParameter();
		param.addParam(String.valueOf(vbillcode));

		String pk_demand = (String) iuap.executeQuery(sql, param, new ColumnProcessor());
		// A miss maps to the empty string, which doAction tests with isEmpty.
		if (pk_demand == null) {
			return "";
		} else{
			return pk_demand;
		}

	}

	/**
	 * sql取值
	 * 
	 * @param out
	 * @param table
	 * @param key
	 * @param value
	 * @return
	 * @throws Exception
	 */
	private String SqlexecuteQuery(String out, String table, String key, String value) throws Exception {
		// Only value is bound as a parameter; out, table and key are spliced into the SQL text,
		// and the single call in doAction passes fixed names.
		String sql = "select " + out + " from " + table + " where " + key + " = ? and isnull(dr,0) = 0";
		SQLParameter param = new SQLParameter();
		param.addParam(String.valueOf(value));

		try {
			Object object = new BaseDAO().executeQuery(sql, param, new ColumnProcessor());
			// A missing row becomes an exception naming the value, so the caller aborts. It is not
			// a BusinessException, so the catch below does not take it.
			if(object == null){
				throw  new Exception("未查询到数据！请检查编码"+value+"是否正确！") ;
			}else {
				return object.toString();
			}
		} catch (BusinessException e) {
			e.printStackTrace();
			throw e;
		}
	}

	/***
	 * 校验传入的Json
	 *
	 * @param json
	 * @return
	 * @throws Exception
	 */
	private String checkJson(JSONObject json) throws Exception {
		StringBuffer mags = new StringBuffer();
		Boolean valid = true;

		String body = "result";
		// A missing result array returns at once with only this message.
		if(json.getJSONArray(body)==null){
			valid = false;
			mags.append("请传入接口数据！ ");
			return mags.toString();   // 判断是否为空
		}

		JSONArray blocks = json.getJSONArray("result");

		String			vbillcode = "vbillcode";
		String			pk_corp = "pk_corp";
		String			billmaker = "billmaker";
		String			dbilldate = "dbilldate";
		String			po = "po";


		for(int i=0;i<blocks.size();i++) {
		JSONObject block = blocks.getJSONObject(i);

			String[] HeadKey = {vbillcode, pk_corp, billmaker, dbilldate};
			// Every entry appends its block label and braces even when nothing is missing. For
			// example, two entries where only the first lacks billmaker give
			// 以下字段不可为空：第1块表头：{'billmaker' }第2块表头：{}.
			mags.append("第"+(i+1)+"块表头："+"{");
			for (String headKey : HeadKey) {
				// An absent key reads as null, and isEmpty treats null and an empty string alike.
				if (StringUtils.isEmpty(block.getString(headKey))) {
					valid = false;
					mags.append("'" + headKey + "' ");
				}
			}
			mags.append("}");

			// A missing po array adds its own text but does not clear valid, so on its own it does
			// not fail the check. Its text appears only when a header field is also missing.
			if(block.getJSONArray(po)==null){
				mags.append("第" + (i + 1) + "块表体不能为空");
			}
		}

		// Any missing header field in any entry fails the whole batch.
		if(!valid){
			return "以下字段不可为空："+mags;
		}
		return null;
	}


}
