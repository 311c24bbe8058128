/*
 * Serves an HTTP endpoint that creates customer base documents from a JSON body. doAction checks
 * the token, opens a platform transaction, reads the body and passes its result array to handle.
 * handle inserts one customer per element, acting as that element's user. getCustvo maps each
 * element to a value object, resolving codes to keys by SQL. Any failure rolls back the whole
 * batch, releases the user's locks and replies with the error message.
 */
package u8c.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.transaction.UserTransaction;

import nc.bs.dao.BaseDAO;
import nc.bs.framework.adaptor.IHttpServletAdaptor;
import nc.bs.framework.common.InvocationInfoProxy;
import nc.bs.framework.common.NCLocator;
import nc.itf.uap.IPKLockBS;
import nc.itf.uap.LockableVO;
import nc.itf.uap.bd.cust.ICustBasDocOperate;
import nc.jdbc.framework.SQLParameter;
import nc.jdbc.framework.processor.ColumnProcessor;
import nc.vo.bd.b08.CubasdocVO;
import nc.vo.bd.b08.CustBasVO;
import nc.vo.pub.BusinessException;

import u8c.bs.servlet.service.BaseServlet;
import u8c.log.NcLog;

/**
 * 客户档案新增UAP,包含校验用户是否存在,是否锁定,数据新增
 *
 */

public class CustdocAddImpl extends BaseServlet implements IHttpServletAdaptor  {
	 
	/**
	 * Transaction of the current request, used by both the commit path and the rollback path.
	 */
	UserTransaction trans;
     
	@Override
	public void doAction(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
		try 
		{
			JSONObject returnobj = new JSONObject();
			 JSONArray errMessage=new JSONArray();  
			   
		        //校验token  
		       String token = req.getParameter("token");  
		        if(token==null||token.equals("")||!"".equals(token)) { 
		            errMessage.add(formatRSJsonData("", "", ""));  
		            returnobj.put("info", ""); 
		            returnobj.put("errMessage",""); 
		            returnobj.put("result",errMessage); 
		            //返回  
		            resp.getWriter().write(returnobj.toString());  
		            NcLog.info(returnobj.toString());  
		            return;    
		        }  
			
			// The transaction starts before the body is read. A parse error, or a failure on any
			// element, therefore rolls back every customer already inserted in this request.
			trans = NCLocator.getInstance().lookup(UserTransaction.class);
			trans.begin();
			String js = buildJson(req, resp, this.getClass().getName());
			JSONObject json = JSON.parseObject(js);
			JSONArray jsdata = json.getJSONArray("result");
			NcLog.info(jsdata + "");

			JSONArray resultJSONArray = handle(jsdata);
			returnobj.put("info", "");  
            returnobj.put("errMessage", "");  
            returnobj.put("result", resultJSONArray); 

			// Commits only after every element succeeds. The reply is written after the commit, so
			// a commit failure reaches the catch block.
			trans.commit();
			resp.getWriter().write(returnobj.toString());
		}
		catch(Exception e)
		{

			try
			{
				// Rollback errors are only printed, so the error reply below is still written.
				trans.rollback();
			}
			catch(Exception ee)
			{
				ee.printStackTrace();
			}
			e.printStackTrace();
			NcLog.info("\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd" + e.getMessage());
			JSONArray errMessage=new JSONArray();  
	        JSONObject returnobj = new JSONObject();
	        // The exception message appears twice in the reply: as errMessage, and as the error
	        // field of the single result entry. That entry is added as a string, not as an object.
	        errMessage.add(formatRSJsonData("", e.getMessage(),"").toString());  
            returnobj.put("info", "");  
            returnobj.put("errMessage", e.getMessage());  
            returnobj.put("result", errMessage); 
          //返回  
            resp.getWriter().write(returnobj.toString());  
		}
		
	}

	/**
	 * Processes elements in order. For example, two elements give two result entries, each
	 * carrying its new customer key as the message. The first failure stops the loop, and no
	 * results from earlier elements are returned.
	 */
	public JSONArray handle(JSONArray array) throws Exception {
		
		JSONArray res = new JSONArray();
		
		String user  = "";
		
		try {
			for (int i = 0; i < array.size(); i++) {
				
				JSONObject headjs = array.getJSONObject(i);
				
				user = this.getStringNotNullException(headjs.get("user"), "user");
				
				// The insert runs under the user key resolved from this element's user code. An
				// unknown code throws.
				InvocationInfoProxy.getInstance().setUserCode(getUser(user));
				
				CubasdocVO cuBasDocVo = getCustvo(headjs);
				
				ICustBasDocOperate custOperate = NCLocator.getInstance().lookup(ICustBasDocOperate.class);
				
				String pk_cubasdoc = custOperate.insertCust(cuBasDocVo, false);
				
				res.add(formatRSJsonData("", "", pk_cubasdoc));	
			}
		} catch (Exception e) 
		{
			// user holds the code from the last element whose user field was read, or the empty
			// string if none was read. The locks held under that code are looked up and released
			// before rethrowing.
			IPKLockBS pkbs = NCLocator.getInstance().lookup(IPKLockBS.class);
			
			LockableVO[] pkvo = pkbs.getUserLockVOs_RequiresNew(user, InvocationInfoProxy.getInstance().getUserDataSource());
			if (pkvo != null) {
				for (int j = 0; j < pkvo.length; j++) {
					// Shared locks are released by their lockable name with $@$SHARED_LOCK$@$
					// appended. All other locks are released by the bare name.
					pkbs.releaseLock_RequiresNew(pkvo[j].getLockType() == LockableVO.SHARED ? (pkvo[j].getLockable() + "$@$SHARED_LOCK$@$") : pkvo[j].getLockable(), user, InvocationInfoProxy.getInstance().getUserDataSource());
				}
			}
			
			NcLog.info("\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd" + e);
			
			throw new BusinessException("\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd" + e.getMessage());
		}
		
		return res;
		
	}
	
	/**
	 * All six fields are required, and the first missing or blank one throws with its name. The
	 * user and area codes become keys, corp is stored as given, and custprop and dr are fixed at
	 * 0.
	 */
	private CubasdocVO getCustvo(JSONObject headjs)  throws BusinessException
	{
		CubasdocVO cuBasDocVo  = new CubasdocVO();
		CustBasVO cusVos = new CustBasVO();
		String user  = this.getStringNotNullException(headjs.get("user"), "user");
		String custcode = this.getStringNotNullException(headjs.get("custcode"), "custcode");
		String custname = this.getStringNotNullException(headjs.get("custname"), "custname");
		String areacl = this.getStringNotNullException(headjs.get("areacl"), "areacl");
		String corp = this.getStringNotNullException(headjs.get("corp"), "corp");
		String custshortname = this.getStringNotNullException(headjs.get("custshortname"), "custshortname");
		
		cusVos.setCustcode(custcode);
		cusVos.setCustname(custname);
		cusVos.setCustshortname(custshortname);
		cusVos.setCreator(getUser(user));
		cusVos.setPk_areacl(getAreacl(areacl));
		cusVos.setPk_corp(corp);
		cusVos.setCustprop(0);
		cusVos.setDr(0);
		cuBasDocVo.setParentVO(cusVos);
		
		return cuBasDocVo;
		
	}
	
	/**
	 * Maps a user code to its cuserid in sm_user, counting only rows with dr = 0. No match throws
	 * with the code as the message.
	 */
	public String getUser(String code) throws BusinessException {
		String cuserid = null;
		String sql = " select cuserid from sm_user where user_code  = ? and dr =0 ";
		SQLParameter param = new SQLParameter();
		param.addParam(code);
		cuserid = (String) new BaseDAO().executeQuery(sql.toString(), param,
				new ColumnProcessor());
		if (cuserid == null)
			throw new BusinessException("" + code);
		return cuserid;
	}
	
	/**
	 * Works like getUser, but maps areaclcode to pk_areacl in bd_areacl.
	 */
	public String getAreacl(String areaclcode) throws BusinessException {
		String areacl = null;
		String sql = " select pk_areacl from bd_areacl where areaclcode  = ? and dr =0 ";
		SQLParameter param = new SQLParameter();
		param.addParam(areaclcode);
		areacl = (String) new BaseDAO().executeQuery(sql.toString(), param,
				new ColumnProcessor());
		if (areacl == null)
			throw new BusinessException("" + areaclcode);
		return areacl;
	}
	
	/**
	 * Blank means null or only whitespace. The value comes back untrimmed, so " A01 " passes and
	 * keeps its spaces.
	 */
	public String getStringNotNullException(Object value,String itemname) throws BusinessException
	{
		if(value==null||value.toString().trim().length()==0)
		{
			throw new BusinessException(itemname+"");
		}
		return value.toString();
	}
	
	/**
	 * Blank input yields null instead of throwing.
	 */
	public String getStringIsNullException(Object value,String itemname) throws BusinessException
	{
		if(value==null||value.toString().trim().length()==0)
		{
			return null;
		}
		return value.toString();

	}

}
