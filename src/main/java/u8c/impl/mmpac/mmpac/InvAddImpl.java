/*
 * HTTP endpoint that creates or updates inventory base documents from a JSON object whose result
 * array holds one entry per item. doAction opens a user transaction and rejects the call when the
 * token parameter does not match the u8c.api.token system property or when checkJson reports blank
 * fields. For each entry it then updates the base document found by code, or inserts a new one. It
 * makes sure a management document exists through IsExist and saveInvman, then assigns that
 * document with IInventoryAssign. All entries commit together, and any exception rolls back and
 * returns a failure envelope.
 */
package u8c.impl.mmpac.mmpac;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.transaction.UserTransaction;

import nc.bs.dao.BaseDAO;
import nc.bs.dao.DAOException;
import nc.bs.framework.adaptor.IHttpServletAdaptor;
import nc.bs.framework.common.InvocationInfoProxy;
import nc.bs.framework.common.NCLocator;
import nc.itf.uap.IVOPersistence;
import nc.itf.uap.bd.inv.IInventoryAssign;
import nc.jdbc.framework.processor.ColumnProcessor;
import nc.vo.bd.invdoc.InvbasdocVO;
import nc.vo.bd.invdoc.InvmandocVO;
import nc.vo.pub.BusinessException;
import nc.vo.pub.lang.UFBoolean;
import nc.vo.pub.lang.UFDateTime;
import nc.vo.pub.lang.UFDouble;

import u8c.bs.servlet.service.BaseServlet;
import u8c.bs.servlet.service.GetBaseDAOUtil;
import u8c.log.NcLog;

public class InvAddImpl extends BaseServlet implements IHttpServletAdaptor{
	BaseDAO dao = new BaseDAO();
	/**
	 * The persistence and assignment services are looked up once, when the instance is built, and
	 * reused on every request.
	 */
	IVOPersistence ivo = (IVOPersistence) NCLocator.getInstance().lookup(IVOPersistence.class);
	IInventoryAssign iassign= (IInventoryAssign) NCLocator.getInstance().lookup(IInventoryAssign.class);
	/**
	 * Kept as a field so the catch block in doAction can roll back the transaction that the try
	 * block began.
	 */
	UserTransaction trans;
	@Override
	public void doAction(HttpServletRequest req, HttpServletResponse resp)
			throws ServletException, IOException {
		try {
			
			trans= (UserTransaction) NCLocator.getInstance().lookup(UserTransaction.class);
			// The transaction starts before the token and field checks, so each early return below
			// rolls it back before writing the response.
			trans.begin();
			
			String createStr = buildJson(req,resp,this.getClass().getName());
			JSONObject json = JSON.parseObject(createStr); 
			JSONObject returnobj = new JSONObject();//返回结果对象
			JSONArray result=new JSONArray();//返回结果结果集数组
			JSONArray errMessage=new JSONArray();//错误信息集
			
			
			//验证通讯密码
			String token=req.getParameter("token");
			// A null, empty or non-matching token returns the failure envelope without processing
			// any item; its result field holds a one-element array with the formatted error.
			if(token ==null || token.equals( "")||!token.equals(System.getProperty("u8c.api.token"))){
				errMessage.add(formatRSJsonData("失败", "请确认通讯密码是否正确！", ""));
				returnobj.put("info", "失败");
				returnobj.put("errMessage", "请确认通讯密码是否正确！");
				returnobj.put("result", errMessage);
				trans.rollback();
				resp.getWriter().write(returnobj.toString());
				NcLog.info(returnobj.toString());
				return;
			}
			
			// checkJson returns null when every entry is complete; otherwise it returns a message
			// listing the blank fields of each entry.
			String checkresult = checkJson(json);
			if(null!=checkresult){
				errMessage.add(formatRSJsonData("失败", checkresult, ""));
				returnobj.put("info", "失败");
				returnobj.put("errMessage", checkresult);
				returnobj.put("result", errMessage);
				trans.rollback();
				resp.getWriter().write(returnobj.toString());
				NcLog.info(returnobj.toString());
				return;
			}
			
			
			// Entries are processed in order inside one transaction, so a failure on any entry
			// also undoes the earlier ones.
			JSONArray bodyArray = json.getJSONArray("result");//表体
			for (Object item : bodyArray) {
				JSONObject bodyObject = JSONObject.parseObject(item.toString());
				
				
				String pk_corp		  =bodyObject.getString("pk_corp");		
				String invCode		  =bodyObject.getString("invCode");		
				String invName		  =bodyObject.getString("invName");		
				String invShortName   =bodyObject.getString("invShortName");
				String invMnecode	  =bodyObject.getString("invMnecode");	
				String invSpec		  =bodyObject.getString("invSpec");		
				String invType		  =bodyObject.getString("invType");		
				
				String invCl		  =bodyObject.getString("invCl");		
				String invMeas		  =bodyObject.getString("invMeas");		
				String invTaxitems    =bodyObject.getString("invTaxitems");
				
				
				// Class, unit and tax item codes are turned into primary keys by GetBaseDAOUtil
				// before either branch uses them.
				String invCl_pk = GetBaseDAOUtil.getInvClid(invCl);
				String invMeas_pk = GetBaseDAOUtil.getMeasid(invMeas);
				String invTaxitems_pk = GetBaseDAOUtil.gettaxitemid(invTaxitems);
				// These optional fields come back null when their keys are absent, and those nulls
				// are written to the VO as they are.
				String graphid        =bodyObject.getString("graphid");	
				String length         =bodyObject.getString("length");		
				String height	  =bodyObject.getString("height");		
				String width		  =bodyObject.getString("width");		
				String memo		  =bodyObject.getString("memo");		
				
				
				
				String pk_inv = "";
				
				// The lookup by inventory code decides between update and insert, so sending the
				// same code again updates the record instead of adding a second one.
				InvbasdocVO invbasVo = GetBaseDAOUtil.getInvVO(invCode);
				// pk_corp and invCode are left unchanged on update; the other request fields
				// overwrite the stored values, and sealflag is reset to false.
				if(invbasVo != null){// 已存在，进行修改
					pk_inv = invbasVo.getPrimaryKey();
					invbasVo.setInvname(invName);
					invbasVo.setInvshortname(invShortName);
					invbasVo.setInvmnecode(invMnecode);
					invbasVo.setInvspec(invSpec);
					invbasVo.setInvtype(invType);
					invbasVo.setPk_invcl(invCl_pk);
					invbasVo.setPk_measdoc(invMeas_pk);
					invbasVo.setPk_taxitems(invTaxitems_pk);
					invbasVo.setGraphid(graphid);
					invbasVo.setLength(length);
					invbasVo.setHeight(height);
					invbasVo.setWidth(width);
					invbasVo.setMemo(memo);
					invbasVo.setCreator("demo");
					invbasVo.setSealflag(UFBoolean.FALSE);
					ivo.updateVO(invbasVo);
					
				}else{
					invbasVo = new InvbasdocVO();
					invbasVo.setPk_corp(pk_corp);
					invbasVo.setInvcode(invCode);
					invbasVo.setInvname(invName);
					invbasVo.setInvshortname(invShortName);
					invbasVo.setInvmnecode(invMnecode);
					invbasVo.setInvspec(invSpec);
					invbasVo.setInvtype(invType);
					invbasVo.setPk_invcl(invCl_pk);
					invbasVo.setPk_measdoc(invMeas_pk);
					invbasVo.setPk_taxitems(invTaxitems_pk);
					invbasVo.setGraphid(graphid);
					invbasVo.setLength(length);
					invbasVo.setHeight(height);
					invbasVo.setWidth(width);
					invbasVo.setMemo(memo);
					
					
					// New records get fixed defaults: these flags are false, and unit volume and
					// unit weight are zero.
					invbasVo.setAsset(UFBoolean.FALSE);
					invbasVo.setAssistunit(UFBoolean.FALSE);
					invbasVo.setAutobalancemeas(UFBoolean.FALSE);
					invbasVo.setDiscountflag(UFBoolean.FALSE);
					invbasVo.setFaset(UFBoolean.FALSE);
					invbasVo.setIselectrans(UFBoolean.FALSE);
					invbasVo.setIsmngstockbygrswt(UFBoolean.FALSE);
					invbasVo.setIsretail(UFBoolean.FALSE);
					invbasVo.setIsstorebyconvert(UFBoolean.FALSE);
					invbasVo.setLaborflag(UFBoolean.FALSE);
					invbasVo.setSetpartsflag(UFBoolean.FALSE);
					invbasVo.setUnitvolume(UFDouble.ZERO_DBL);
					invbasVo.setUnitweight(UFDouble.ZERO_DBL);
					invbasVo.setCreator(InvocationInfoProxy.getInstance().getUserCode());
					invbasVo.setCreatetime(new UFDateTime(System.currentTimeMillis()));
					invbasVo.setDr(0);
					
					invbasVo.setCreator("demo");
					invbasVo.setSealflag(UFBoolean.FALSE);
					// insertVO returns the new primary key, which links the management document
					// below.
					pk_inv = ivo.insertVO(invbasVo);
				}
				
				// IsExist returns an empty string rather than null when nothing matches, so a new
				// management document is saved only in that case.
				String pk_invman = IsExist(pk_inv);
				if(pk_invman.equals("")){
					pk_invman = saveInvman(invbasVo,pk_inv);
				}
				
				List<String> listpk = new ArrayList<String>();
				listpk.add(pk_invman);
				// The assignment runs for every entry, whether its management document was just
				// created or already existed.
				iassign.assignInvmandocByPkList(new String[] {"1001V51000000000034G"}, listpk, null);
				
				result.add(formatRSJsonData("成功", "",invCode));
			}
			
			
			
			// The commit is reached only after every entry has succeeded, and the response then
			// lists one success record per invCode.
			trans.commit();
			returnobj.put("info", "成功");
			returnobj.put("errMessage", "");
			returnobj.put("result", result);
			resp.getWriter().write(returnobj.toString());
			NcLog.info(returnobj.toString());
			return;
		}catch (Exception e) {
			 // The rollback is wrapped so that a failure there, including trans being null because
			 // the lookup itself failed, does not stop the failure response.
			 try {
				trans.rollback();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
	           JSONArray errMessage=new JSONArray();//错误信息集
	           JSONObject returnobj = new JSONObject();//返回结果对象
			   // Unlike the early returns, this error record is added as a string rather than as a
			   // JSON object.
			   errMessage.add(formatRSJsonData("失败",e.getMessage() , "").toString());
			   returnobj.put("info", "失败");
			   returnobj.put("errMessage", e.getMessage());
			   returnobj.put("result", errMessage);
	           resp.getWriter().write(returnobj.toString());
	           NcLog.info(returnobj.toString());
	           return;
		}

	}
	
	private String checkJson(JSONObject json) throws Exception{
		// One "{...}" group is appended per entry, listing that entry's blank keys; a group is
		// appended even when the entry is complete.
		StringBuffer mags = new StringBuffer();
		Boolean valid = true;
		String body="result";//表体
		// A missing result key returns this message at once, before any per-entry check.
		if(json.getJSONArray(body)==null){
			valid = false;
			mags.append("请传入接口数据！ ");
			return mags.toString();
		}
		
		JSONArray blocks=json.getJSONArray("result");
		String pk_corp		  ="pk_corp";		
		String invCode		  ="invCode";		
		String invName		  ="invName";		
		String invCl		  ="invCl";		
		String invMeas		  ="invMeas";		
		String invTaxitems    ="invTaxitems";
		
		//表体数据不能为空
		for(int i = 0; i < blocks.size(); i++) {
			JSONObject block = blocks.getJSONObject(i);
			// Only these six keys are checked, so the naming, dimensional and memo fields may be
			// absent.
			String[] HeadKey = {pk_corp, invCode, invName, invCl,invMeas,invTaxitems};
			mags.append("第"+(i+1)+"块：{");
			for (String key : HeadKey) {
				String value = block.getString(key);
				// Only null and empty are rejected here, so a whitespace-only value passes, unlike
				// in CustdocAddImpl.
				if (value == null || value.isEmpty()) {
					valid = false;
					mags.append("'" + key + "' ");
				}
			}
			mags.append("}");
		}
		// Example: with two entries where only the second lacks invCl, the message holds an empty
		// group for entry 1 and a group listing 'invCl' for entry 2.
		if (!valid) {
			return "以下字段不可为空："+mags;
		}
		return null;
	}
	
	/**
	 * Returns the pk_invmandoc linked to the given base document under the fixed corp, ignoring
	 * rows with nonzero dr, or an empty string when no row matches.
	 */
	private String IsExist(String pk_inv) throws DAOException{
		//验证是否存在关联的存货信息
		String qrysql  = "select pk_invmandoc from bd_invmandoc where isnull(dr,0) = 0 and pk_corp = '1001' and pk_invbasdoc = '"+pk_inv+"'";
		
		String pk_invmandoc = (String)dao.executeQuery(qrysql, new ColumnProcessor());
		if(pk_invmandoc == null)
			return "";
		else 
			return pk_invmandoc;
	}
	
	/**
	 * Builds a management document for the given base document key with constant defaults and the
	 * fixed corp, inserts it and returns the new key.
	 */
	private String saveInvman(InvbasdocVO invbasVo,String pk_inv) throws BusinessException{
		InvmandocVO invmanVO = new InvmandocVO();
		invmanVO.setPk_invbasdoc(pk_inv);
		invmanVO.setAbctype("A");
		// None of these defaults comes from the request: for example iscanpurchased, iscansold and
		// isused are true, negallowed is false, and every UFDouble field is zero.
		invmanVO.setAccflag(UFBoolean.FALSE);
		invmanVO.setExpaybacktax(UFDouble.ZERO_DBL);
		invmanVO.setInvlifeperiod(0);
		invmanVO.setIsappendant(UFBoolean.TRUE);
		invmanVO.setIsautoatpcheck(UFBoolean.TRUE);
		invmanVO.setIscancalculatedinvcost(UFBoolean.TRUE);
		invmanVO.setIscanpurchased(UFBoolean.TRUE);
		invmanVO.setIscansaleinvoice(UFBoolean.TRUE);
		invmanVO.setIscansold(UFBoolean.TRUE);
		invmanVO.setIsconfigable(UFBoolean.FALSE);
		invmanVO.setIsctlprodplanprice(UFBoolean.FALSE);
		invmanVO.setIsfatherofbom(UFBoolean.FALSE);
		invmanVO.setIsinvretfreeofchk(UFBoolean.TRUE);
		invmanVO.setIsinvretinstobychk(UFBoolean.FALSE);
		invmanVO.setIsinvreturned(UFBoolean.TRUE);
		invmanVO.setIsnoconallowed(UFBoolean.TRUE);
		invmanVO.setIsprimarybarcode(UFBoolean.FALSE);
		invmanVO.setIsrecurrentcheck(UFBoolean.FALSE);
		invmanVO.setIssalable(UFBoolean.FALSE);
		invmanVO.setIssecondarybarcode(UFBoolean.FALSE);
		invmanVO.setIsselfapprsupplier(UFBoolean.TRUE);
		invmanVO.setIsspecialty(UFBoolean.FALSE);
		invmanVO.setIssupplierstock(UFBoolean.FALSE);
		invmanVO.setIsused(UFBoolean.TRUE);
		invmanVO.setIsvirtual(UFBoolean.FALSE);
		invmanVO.setKeepwasterate(UFDouble.ZERO_DBL);
		invmanVO.setLowestprice(UFDouble.ZERO_DBL);
		invmanVO.setMantaxitem("");
		invmanVO.setMaxprice(UFDouble.ZERO_DBL);
		invmanVO.setNegallowed(UFBoolean.FALSE);
		invmanVO.setOutpriority(0);
		invmanVO.setOuttrackin(UFBoolean.FALSE);
		invmanVO.setPk_corp("1001");
		invmanVO.setPurchasestge("0");
		invmanVO.setPurwasterate(UFDouble.ZERO_DBL);
		invmanVO.setQualitymanflag(UFBoolean.FALSE);
		invmanVO.setQualityperiodunit(2);
		invmanVO.setSealflag(UFBoolean.FALSE);
		invmanVO.setSellproxyflag(UFBoolean.FALSE);
		invmanVO.setSerialmanaflag(UFBoolean.FALSE);
		invmanVO.setWholemanaflag(UFBoolean.FALSE);
		invmanVO.setDr(0);
		invmanVO.setConsumesettleflag(UFBoolean.FALSE);
		invmanVO.setCreatetime(new UFDateTime());
		invmanVO.setCreator("demo");
		
		// Called while the transaction begun in doAction is open, so the rollback there covers
		// this insert too.
		return dao.insertVO(invmanVO);
	}
}
