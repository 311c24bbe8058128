/*
 * Stand-in for the host platform's checked business error.
 */
package nc.vo.pub;

public class BusinessException extends Exception {

    public BusinessException(String message) {
        super(message);
    }

    public BusinessException(String message, Throwable cause) {
        super(message, cause);
    }

    public BusinessException(Throwable cause) {
        super(cause == null ? null : cause.getMessage(), cause);
    }
}
