/*
 * HTTP endpoint that creates customer base documents from a JSON array in the request body.
 * doAction reads the body with buildJson and passes the parsed array to handle. It then writes a
 * success envelope carrying handle's result, or a failure envelope carrying the exception message.
 * handle inserts all elements inside one user transaction, resolving each element's user code to a
 * user id and building the VO with getCustvo. Any failure rolls back the whole batch and releases
 * the locks held by that user.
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

public class CustdocAddImpl extends BaseServlet implements IHttpServletAdaptor{

	@Override
	public void doAction(HttpServletRequest req, HttpServletResponse resp)
			throws ServletException, IOException {
		try {
			String className =this.getClass().getName();
			String custman = buildJson(req,resp,className);
			
			JSONArray jsdata = JSON.parseArray(custman);
			NcLog.info("客商新增开始："+jsdata);
			// handle returns a JSON array string of pk_cubasdoc/custcode pairs, one per input
			// element, in input order.
			String rsmsg=handle(jsdata);
			resp.getWriter().write(formatRSJsonData(STATUS_SUCCESS, "", rsmsg).toString());
		}catch (Exception e) {
           e.printStackTrace();
           NcLog.info("客商新增报错："+e.getMessage());
			resp.getWriter().write(formatRSJsonData(STATUS_FAILURE, "请求服务失败,错误信息:"+e.getMessage(), null).toString());
		}		
	}

		public String handle(JSONArray array) throws Exception{
			JSONArray res = new JSONArray();
			// Declared outside the loop so the catch block knows whose locks to release. It holds
			// the user of the element that failed, or stays empty if the first element had no
			// user.
			String user="";
			UserTransaction trans = NCLocator.getInstance().lookup(UserTransaction.class);
			try {
				trans.begin();
				for(int i=0;i<array.size();i++) {
					JSONObject headjs = array.getJSONObject(i);//获取每一单的信息
					
					//获取每一单里的字段
					user=getStringNotNullException(headjs.get("user"),"user");
					// The invocation's user code is set to the resolved cuserid before the insert;
					// getUser throws if the code has no row with dr = 0.
					InvocationInfoProxy.getInstance().setUserCode(getUser(user));

			        CubasdocVO cuBasDocVo = getCustvo(headjs);//获取vo
					// 保存
					ICustBasDocOperate custOperate=(ICustBasDocOperate) NCLocator.getInstance().lookup(ICustBasDocOperate.class);
					String pk_cubasdoc = custOperate.insertCust(cuBasDocVo, false);
					//返回信息
					JSONObject resultjs = new JSONObject();
					resultjs.put("pk_cubasdoc", pk_cubasdoc);
					resultjs.put("custcode", cuBasDocVo.getCustBasVO().getAttributeValue("custcode"));
					res.add(resultjs);
				}
				trans.commit();
				return res.toString();
			}catch(Exception e) {
				// The rollback also undoes inserts made for earlier elements, so the batch is
				// all-or-nothing.
				trans.rollback();
				// 出错时释放该用户持有的锁
				IPKLockBS pkbs = (IPKLockBS) NCLocator.getInstance().lookup(IPKLockBS.class);
				LockableVO[] pkvo = pkbs.getUserLockVOs_RequiresNew(user, InvocationInfoProxy.getInstance().getUserDataSource());
				if (pkvo != null) {
					for (int j = 0; j < pkvo.length; j++) {
						// A shared lock is released under its lockable key with the shared-lock
						// marker appended; any other lock is released under the plain key.
						pkbs.releaseLock_RequiresNew(pkvo[j].getLockType() == LockableVO.SHARED ? (String.valueOf(pkvo[j].getLockable()) + "$@$SHARED_LOCK$@$") : pkvo[j].getLockable(), user,  InvocationInfoProxy.getInstance().getUserDataSource());
					}
				}
				NcLog.info("客商新增报错："+e);
				// Only the message is rewrapped, and doAction puts it into the failure envelope.
				throw new BusinessException("客商新增保存错误："+e.getMessage());
			}
		}
		
		private CubasdocVO getCustvo(JSONObject headjs) throws BusinessException {
			CubasdocVO cuBasDocVo = new CubasdocVO();
			CustBasVO cusVos = new CustBasVO();
			  // All six fields are required. The first blank one throws a BusinessException naming
			  // that item, before any setter runs.
			  String user=getStringNotNullException(headjs.get("user"),"user");
			  String custcode=getStringNotNullException(headjs.get("custcode"),"custcode");
		      String custname=getStringNotNullException(headjs.get("custname"),"custname");
		      String areacl=getStringNotNullException(headjs.get("areacl"),"areacl");
		      String corp=getStringNotNullException(headjs.get("corp"),"corp");
		      String custshortname=getStringNotNullException(headjs.get("custshortname"),"custshortname");
		      
		    cusVos.setCustcode(custcode); 
		    cusVos.setCustname(custname);		
     	    cusVos.setCustshortname(custshortname);	
		    // creator receives the resolved cuserid, not the raw user code from the request.
		    cusVos.setCreator(getUser(user));
		    cusVos.setPk_areacl(areacl);
		    cusVos.setPk_corp(corp);
		    cusVos.setCustprop(0);
		    cusVos.setDr(0);
		    
       	    cuBasDocVo.setParentVO(cusVos);
			return cuBasDocVo;
		}

	    public String getUser(String code) throws BusinessException {
	    	String cuserid=null;
	    	// Rows with dr other than 0 are excluded, and a null result is reported as an unknown
	    	// user.
	    	String sql = " select cuserid from sm_user where user_code  = ? and dr =0 ";
			SQLParameter param = new SQLParameter();
			param.addParam(code);
			BaseDAO dao = new BaseDAO();
			cuserid = (String) dao.executeQuery(sql.toString(), param, new ColumnProcessor());
			if (cuserid == null) {
				throw new BusinessException("U8C不存在当前操作用户:" + code);
			}
			return cuserid;
	    }
	    
		public String getStringNotNullException(Object value,String itemname) throws BusinessException {
			// A whitespace-only value counts as blank, but a non-blank value is returned
			// untrimmed.
			if (value == null || value.toString().trim().length() == 0)
				throw new BusinessException(itemname + "不能为空！");
			else
				return value.toString();
		}

		/**
		 * Lenient counterpart: a blank or whitespace-only value maps to null instead of throwing.
		 */
		public String getStringIsNullException(Object value,String itemname) throws BusinessException {
			if (value == null || value.toString().trim().length() == 0)
				return null;
			else
				return value.toString();
		}
}
