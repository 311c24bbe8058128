/*
 * Accepts a JSON batch of production orders over HTTP, validates it, and stores each order as a
 * header row with optional "in" and "issue" detail rows, all inside one user transaction. doAction
 * drives the flow: buildJson reads the request body, then checkJson rejects the whole batch if any
 * block lacks required keys or detail arrays. Each block is then checked for an existing bill
 * number and a resolvable proposer before its rows are inserted. Every block yields one entry in
 * the response "result" array. Any exception rolls the whole batch back and replaces the response
 * with a single failure entry, and every response is both written to the servlet writer and
 * logged.
 */
package u8c.impl.mmpac.mmpac;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.transaction.UserTransaction;

import nc.bs.dao.BaseDAO;
import nc.bs.dao.DAOException;
import nc.bs.framework.adaptor.IHttpServletAdaptor;
import nc.bs.framework.common.NCLocator;
import nc.jdbc.framework.SQLParameter;
import nc.jdbc.framework.processor.ColumnProcessor;
import nc.vo.pub.lang.UFDate;

import u8c.bs.servlet.service.BaseServlet;
import u8c.bs.servlet.service.GetBaseDAOUtil;
import u8c.log.NcLog;
import u8c.vo.OrderInVO;
import u8c.vo.OrderIssueVO;
import u8c.vo.OrderMainVO;

public class OrderAddImpl extends BaseServlet implements IHttpServletAdaptor {

	/**
	 * Shared by the inserts in doAction and the duplicate lookup in IsRepeat.
	 */
	BaseDAO dao = new BaseDAO();
	/**
	 * Held as a field rather than a local so the catch block can reach the transaction begun
	 * inside the try block.
	 */
	UserTransaction trans;

	@Override
	public void doAction(HttpServletRequest req, HttpServletResponse resp)
			throws ServletException, IOException {	
		JSONObject json;
		JSONArray result;
		JSONArray errMessage;
		String pk_corp;

		try {
			// The transaction begins before the body is parsed, so every lookup and insert below
			// runs inside it, and the commit after the loop is the only point where inserts become
			// permanent.
			trans = (UserTransaction)NCLocator.getInstance().lookup(UserTransaction.class);
			trans.begin();
		
			String createStr= this.buildJson(req, resp, this.getClass().getName());
			json = JSON.parseObject(createStr);
			JSONObject returnobj = new JSONObject();		
			result = new JSONArray();
			errMessage = new JSONArray();
			// A non-null result means validation failed: the message goes out both as errMessage
			// and inside a one-element result array, and no rows are inserted.
			String checkresult = this.checkJson(json);
			if(checkresult != null){
				errMessage.add(formatRSJsonData("\u5931\u8d25", checkresult, ""));
				returnobj.put("info", "\u5931\u8d25");
				returnobj.put("errMessage", checkresult);
				returnobj.put("result",errMessage);
				this.trans.rollback();
				resp.getWriter().write(returnobj.toString());
				NcLog.info(returnobj.toString());
				return;
			}
			
			// checkJson has already returned early when this array is absent, so it is not
			// null-checked again here.
			JSONArray bodyArray = json.getJSONArray("result"); 					
			for (Object bodyItem : bodyArray) {
				JSONObject bodyObject = JSONObject.parseObject(bodyItem.toString());
				
				pk_corp = bodyObject.getString("pk_corp");				
				String vbillno = bodyObject.getString("vbillno");
				
				// A duplicate bill number skips only this block; the other blocks are still
				// inserted and committed.
				Boolean isrepeat = this.IsRepeat(vbillno);
				if(isrepeat){
					result.add(formatRSJsonData("\u5931\u8d25", "\u5355\u636e\u53f7" + vbillno + "\u91cd\u590d", ""));
					continue;
				}
				String dbilldate =  bodyObject.getString("dbilldate");
				// An empty id from getUserid skips this block with a failure entry that quotes the
				// submitted pk_proposer code.
				String pk_proposer = GetBaseDAOUtil.getUserid( bodyObject.getString("pk_proposer"));
				if(pk_proposer.equals("")){
					result.add(formatRSJsonData("\u5931\u8d25", "\u5236\u5355\u4eba"+ bodyObject.getString("pk_proposer") +"\u672a\u67e5\u5230\uff0c\u8bf7\u68c0\u67e5", ""));
					continue;
				}
				// Unlike pk_proposer, these resolved ids are stored as returned with no check, so
				// an unknown code is not rejected here.
				String workmanid =  GetBaseDAOUtil.getPsndocid( bodyObject.getString("workmanid"));
				String plandeptid =  GetBaseDAOUtil.getDeptdocid( bodyObject.getString("plandeptid"));
				String vnote =  bodyObject.getString("vnote");
				String busitype = GetBaseDAOUtil.getBusitypeid( bodyObject.getString("busitype"),pk_corp);
				
				OrderMainVO headvo = new OrderMainVO();
				headvo.setPk_corp(pk_corp);
				headvo.setVbillno(vbillno);
				headvo.setDbilldate(new UFDate(dbilldate));
				headvo.setPk_proposer(pk_proposer);
				headvo.setWorkmanid(workmanid);
				headvo.setPlandeptid(plandeptid);
				headvo.setVnote(vnote);
				headvo.setBusitype(busitype);
				// Every order created here starts with billstatus 8.
				headvo.setBillstatus(8);
				// insertVO returns the generated primary key, which becomes pk_order on every
				// detail row so the rows link to this header.
				String pk_order = dao.insertVO(headvo);

				// Each detail array is optional per block, because checkJson only requires at
				// least one of "in" or "issue" (and refuses "sc"). Project and material descriptions come from
				// lookups by prjcode and cmaterialcode rather than from the request.
				if(bodyObject.getJSONArray("in") != null){
					JSONArray inArray = bodyObject.getJSONArray("in");
					for(int i=0;i<inArray.size();i++){
						JSONObject injsobj = JSONObject.parseObject(inArray.get(i).toString());
						String prjcode = injsobj.getString("prjcode");
						String prjname = GetBaseDAOUtil.getprojectname(prjcode);
						String prjtypecode = GetBaseDAOUtil.getprjtypecode(prjcode);
						String prjtypename = GetBaseDAOUtil.getprjtypename(prjcode);
						String vbatchcode = injsobj.getString("vbatchcode");
						String cmaterialcode = injsobj.getString("cmaterialcode");
						String invname = GetBaseDAOUtil.getinvname(cmaterialcode);
						String invspec = GetBaseDAOUtil.getinvspec(cmaterialcode);
						String invtype = GetBaseDAOUtil.getinvtype(cmaterialcode);
						String width = GetBaseDAOUtil.getwidth(cmaterialcode);
						String height = GetBaseDAOUtil.getheight(cmaterialcode);
						String measname = GetBaseDAOUtil.getmeasname(cmaterialcode); //measurement unit of the material
						OrderInVO invo = new OrderInVO();
						invo.setPrjcode(prjcode);
						invo.setPrjname(prjname);
						invo.setPrjtypecode(prjtypecode);
						invo.setPrjtypename(prjtypename);
						invo.setVbatchcode(vbatchcode);
						invo.setCmaterialcode(cmaterialcode);
						invo.setCmaterialname(invname);
						invo.setSpec(invspec);
						invo.setModel(invtype);
						invo.setWidth(width);
						invo.setHeight(height);						
						invo.setUnitid(measname);
						invo.setPk_order(pk_order);
						// dr 0 marks the row as live, the same convention as the isnull(dr,0) = 0
						// filter that IsRepeat applies to headers.
						invo.setDr(0);
						dao.insertVO(invo);
					}
				}
				// Built field for field like the "in" rows, but stored as OrderIssueVO.
				if(bodyObject.getJSONArray("issue") != null){
					JSONArray issueArray = bodyObject.getJSONArray("issue");
					for(int i=0;i<issueArray.size();i++){
						JSONObject issuejsobj = JSONObject.parseObject(issueArray.get(i).toString());
						String prjcode = issuejsobj.getString("prjcode");
						String prjname = GetBaseDAOUtil.getprojectname(prjcode);
						String prjtypecode = GetBaseDAOUtil.getprjtypecode(prjcode);
						String prjtypename = GetBaseDAOUtil.getprjtypename(prjcode);
						String vbatchcode = issuejsobj.getString("vbatchcode");
						String cmaterialcode = issuejsobj.getString("cmaterialcode");
						String invname = GetBaseDAOUtil.getinvname(cmaterialcode);
						String invspec = GetBaseDAOUtil.getinvspec(cmaterialcode);
						String invtype = GetBaseDAOUtil.getinvtype(cmaterialcode);
						String width = GetBaseDAOUtil.getwidth(cmaterialcode);
						String height = GetBaseDAOUtil.getheight(cmaterialcode);
						String measname = GetBaseDAOUtil.getmeasname(cmaterialcode); //measurement unit of the material
						OrderIssueVO issuevo = new OrderIssueVO();
						issuevo.setPrjcode(prjcode);
						issuevo.setPrjname(prjname);
						issuevo.setPrjtypecode(prjtypecode);
						issuevo.setPrjtypename(prjtypename);
						issuevo.setVbatchcode(vbatchcode);
						issuevo.setCmaterialcode(cmaterialcode);
						issuevo.setCmaterialname(invname);
						issuevo.setSpec(invspec);
						issuevo.setModel(invtype);
						issuevo.setWidth(width);
						issuevo.setHeight(height);							
						issuevo.setUnitid(measname);
						issuevo.setPk_order(pk_order);
						issuevo.setDr(0);
						dao.insertVO(issuevo);
					}
				}

				// Success entries carry the bill number in the third argument, while failure
				// entries leave it empty.
				result.add(formatRSJsonData("\u6210\u529f", "", vbillno));
			}

			// Reached only if no block threw; blocks skipped for a duplicate or an unknown
			// proposer do not prevent the commit.
			trans.commit();
			returnobj.put("info", "\u6210\u529f");
			returnobj.put("errMessage", "");
			returnobj.put("result", result);
			resp.getWriter().write(returnobj.toString());
			NcLog.info(returnobj.toString());
		} catch (Exception e) {

			try {
				// Undoes every header and detail inserted so far in this request, including blocks
				// already listed as successes in result; a failed rollback is only printed.
				this.trans.rollback();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
			// The per-block results built so far are discarded, and the client sees one failure
			// entry holding the exception message.
			errMessage = new JSONArray();
			JSONObject returnobj = new JSONObject();
			errMessage.add(formatRSJsonData("\u5931\u8d25", e.getMessage(), "").toString());			
			returnobj.put("info", "\u5931\u8d25");
			returnobj.put("errMessage", e.getMessage());
			returnobj.put("result", errMessage);
			resp.getWriter().write(returnobj.toString());
			NcLog.info(returnobj.toString());
		}

	}
	
	/**
	 * Validates the whole batch before anything is inserted and returns null when it passes,
	 * otherwise one combined message. A missing "result" returns at once; otherwise every block is
	 * scanned so that all problems are collected. Example: if block 1 is complete and block 2
	 * lacks dbilldate, the message holds block 1's empty braces "{}" and block 2's "{'dbilldate'
	 * }" behind the fixed prefix.
	 */
	private String checkJson(JSONObject json)  throws Exception{
		StringBuffer mags = new StringBuffer();
		// This flag turns false as soon as any problem is found, and false is
		// what makes the method return a message.
		Boolean valid =true;
		
		String body = "result";		
		if(json.getJSONArray(body)==null){
			valid = false;
			mags.append("\u8bf7\u4f20\u5165\u63a5\u53e3\u6570\u636e\uff01 ");
			return mags.toString();
		}
		JSONArray blocks = json.getJSONArray("result");
		
		String vbillno = "vbillno";
		String pk_corp = "pk_corp";
		String pk_proposer = "pk_proposer";
		String dbilldate = "dbilldate";

		String in = "in";
		String issue = "issue";
		String sc = "sc";
		for (int i = 0; i < blocks.size(); i++) {
			JSONObject block = blocks.getJSONObject(i);			
			// A key counts as missing when it is absent or the empty string; values made only of
			// whitespace pass.
			String[] HeadKey = { vbillno, pk_corp, pk_proposer,dbilldate};
			int num = i+1;
			// The block label and braces are appended for every block, even complete ones, so a
			// failing batch's message also mentions the blocks that passed.
			mags.append("\u7b2c" + num +"\u5757\u8868\u5934\uff1a{");
			for (String key : HeadKey) {
				String value = block.getString(key);
				if (value == null || value.isEmpty()) {
					valid = false;
					mags.append("'" + key + "' ");
				}
			}
			mags.append("}");
			// A block fails when both stored detail arrays are absent, or when it carries "sc" rows,
			// which no table here stores; an empty array such as "in": [] passes this check.
			if(		(block.getJSONArray(in)==null &&
					block.getJSONArray(issue)==null) ||
					block.getJSONArray(sc)!=null
			){
				valid = false;
				mags.append("\u7b2c" + num +"\u5757\u8868\u4f53\u4e0d\u80fd\u4e3a\u7a7a");
			}
		}
		if (!valid) {
			return "\u4ee5\u4e0b\u5b57\u6bb5\u4e0d\u53ef\u4e3a\u7a7a\uff1a"+ mags;
		}
		return null;
	}
	//checks whether an order with this bill number already exists
	private Boolean IsRepeat(String vbillno) throws DAOException{
		// Only rows whose dr is null or 0 count, so a header with any other dr value does not
		// block reuse of its bill number.
		String qrysql = "select pk_order from mmpac_order_main where isnull(dr,0) = 0 and vbillno = ?";
		SQLParameter param = new SQLParameter();
		param.addParam(vbillno);
		// ColumnProcessor gives the first column of the first row, or null when nothing matches,
		// and null is the only case treated as unique.
		String pk_order = (String)dao.executeQuery(qrysql, param, new ColumnProcessor());
		if(pk_order == null){
			return false;
		}else{
			return true;
		}		
	}
}
