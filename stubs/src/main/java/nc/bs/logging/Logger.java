/*
 * Stand-in for the host platform's log: lines go to standard error.
 */
package nc.bs.logging;

public class Logger {

    public static void error(Object message) {
        System.err.println("ERROR " + message);
    }
}
