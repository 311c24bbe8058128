/*
 * Provides two helpers shared by the servlet handlers. One reads the whole UTF-8 request body into
 * one string so it can be parsed as JSON. The other builds the status, error and message object
 * that replies are made of.
 */
package u8c.bs.servlet.service;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sf.json.JSONObject;

public class BaseServlet {
	
	public static String STATUS_SUCCESS = "success";
	public static String STATUS_FAILURE = "fail";
	
	/**
	 * Sets UTF-8 on both the request and the response, and sets a JSON content type. Lines are
	 * joined without separators, so line breaks in the payload are dropped. An empty body throws
	 * ServletException, and the reader is closed in finally on both paths.
	 */
	protected String buildJson(HttpServletRequest req, HttpServletResponse resp, String classname) throws ServletException, IOException {
		req.setCharacterEncoding("UTF-8");
		resp.setContentType("text/json");
		resp.setCharacterEncoding("UTF-8");
		String reqJsonData = null;
		BufferedReader reader = new BufferedReader(new InputStreamReader(req.getInputStream(),"UTF-8"));
        StringBuffer jsonStr = new StringBuffer();
        try {
            String line = "";
            while ((line = reader.readLine()) != null) {
            	jsonStr.append(line);
            }
            
            if(jsonStr==null||"".equals(jsonStr.toString())){
            	throw new ServletException("传入的数据不合法！");
            }
            else{
            	reqJsonData = jsonStr.toString();
            }
        } catch (IOException e) {
            
                throw new IOException(""+e.getMessage());
        }
        finally{
        	reader.close();
        }
        return reqJsonData;
	}
	
	/**
	 * Builds an object with the keys status, message and error. For example, the customer import
	 * passes empty status and error, with the new key as the message.
	 */
	public static JSONObject formatRSJsonData(String status,String error,String message){
		JSONObject rs = new JSONObject();
		rs.put("status", status);
		rs.put("message", message);
		rs.put("error", error);
		return rs;
	}
}
