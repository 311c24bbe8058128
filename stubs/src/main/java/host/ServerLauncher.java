/*
 * Stand-in for the host platform's server: Jetty on the setting host.port (default 8080); a request
 * to /service/<class name> makes that IHttpServletAdaptor and calls doAction. Like the host's
 * container, it rolls back a transaction that the request began and left open.
 */
package host;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;

import nc.bs.framework.adaptor.IHttpServletAdaptor;

public class ServerLauncher {

    public static class ServiceServlet extends HttpServlet {

        protected void service(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
            String name = req.getPathInfo() == null ? "" : req.getPathInfo().substring(1);
            IHttpServletAdaptor adaptor;
            try {
                adaptor = (IHttpServletAdaptor) Class.forName(name).newInstance();
            } catch (Exception | LinkageError e) {
                resp.sendError(HttpServletResponse.SC_NOT_FOUND, "no service " + name);
                return;
            }
            try {
                adaptor.doAction(req, resp);
            } finally {
                if (Database.inTransaction()) {
                    try {
                        Database.end(false);
                    } catch (java.sql.SQLException e) {
                        throw new ServletException(e);
                    }
                }
            }
        }
    }

    /** Starts the server on the given port (0: any free port) and returns it started. */
    public static Server start(int port) throws Exception {
        Database.loadSampleIfAsked();
        Server server = new Server(port);
        ServletContextHandler context = new ServletContextHandler();
        context.addServlet(new ServletHolder(new ServiceServlet()), "/service/*");
        server.setHandler(context);
        server.start();
        return server;
    }

    public static void main(String[] args) throws Exception {
        Server server = start(Integer.getInteger("host.port", 8080));
        System.out.println("host server on port " + server.getURI().getPort());
        server.join();
    }
}
