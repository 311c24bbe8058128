/*
 * Stand-in for the host platform's service locator: one instance of the class that
 * META-INF/services/<interface> registers, looked up by class or by its name.
 */
package nc.bs.framework.common;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.ServiceLoader;

public class NCLocator {

    private static final NCLocator INSTANCE = new NCLocator();

    private final Map<String, Object> services = new HashMap<String, Object>();

    public static NCLocator getInstance() {
        return INSTANCE;
    }

    public <T> T lookup(Class<T> type) {
        return type.cast(lookup(type.getName()));
    }

    public synchronized Object lookup(String name) {
        Object service = services.get(name);
        if (service == null) {
            try {
                Class<?> type = Class.forName(name, true, Thread.currentThread().getContextClassLoader());
                Iterator<?> found = ServiceLoader.load(type).iterator();
                if (!found.hasNext()) {
                    throw new IllegalStateException("no service registered for " + name);
                }
                service = found.next();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("unknown service " + name, e);
            }
            services.put(name, service);
        }
        return service;
    }
}
