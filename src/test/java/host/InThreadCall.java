/*
 * Calls a service's doAction directly on the test thread, so a test can see whether the service
 * itself ended its database transaction. A proxy request answers getParameter with the token and
 * getInputStream with a stream over the UTF-8 body. A proxy response hands out a PrintWriter over
 * a StringWriter, whose text is returned. After doAction, Database is asked whether a transaction
 * is still open; an open one is rolled back before the assertion fails, so the next test does not
 * inherit it.
 */
package host;

import java.io.ByteArrayInputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;

import javax.servlet.ReadListener;
import javax.servlet.ServletInputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.junit.Assert;

import nc.bs.framework.adaptor.IHttpServletAdaptor;

/** A service's doAction on the calling thread, with no launcher around it to roll back what it leaves open. */
public final class InThreadCall {

    private InThreadCall() {
    }

    /** Posts the body with the token parameter and returns the answer; fails if a transaction stays open. */
    public static String post(IHttpServletAdaptor service, String token, String body) throws Exception {
        final ByteArrayInputStream bytes = new ByteArrayInputStream(body.getBytes(StandardCharsets.UTF_8));
        // Reads the body one byte at a time, returning -1 once it is used up; isFinished turns
        // true at that same point.
        final ServletInputStream in = new ServletInputStream() {
            public int read() {
                return bytes.read();
            }
            public boolean isFinished() {
                return bytes.available() == 0;
            }
            public boolean isReady() {
                return true;
            }
            public void setReadListener(ReadListener listener) {
            }
        };
        StringWriter answer = new StringWriter();
        final PrintWriter writer = new PrintWriter(answer);
        // getParameter ignores its argument, so any parameter name reads as the token; every other
        // request method answers null.
        HttpServletRequest req = (HttpServletRequest) Proxy.newProxyInstance(InThreadCall.class.getClassLoader(),
            new Class<?>[] {HttpServletRequest.class}, (p, m, a) ->
                m.getName().equals("getParameter") ? token : m.getName().equals("getInputStream") ? in : null);
        HttpServletResponse resp = (HttpServletResponse) Proxy.newProxyInstance(InThreadCall.class.getClassLoader(),
            new Class<?>[] {HttpServletResponse.class}, (p, m, a) -> m.getName().equals("getWriter") ? writer : null);
        service.doAction(req, resp);
        // The flag is read first and the rollback runs before the assertion, so a failing check
        // still leaves the database without an open transaction.
        boolean open = Database.inTransaction();
        if (open) {
            Database.end(false);
        }
        Assert.assertFalse("the service left its transaction open", open);
        return answer.toString();
    }
}
