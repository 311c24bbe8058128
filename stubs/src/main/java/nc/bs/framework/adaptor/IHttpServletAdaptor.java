/*
 * Stand-in for the host platform's HTTP service: the server launcher calls doAction for
 * /service/<class name>.
 */
package nc.bs.framework.adaptor;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public interface IHttpServletAdaptor {
    void doAction(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException;
}
