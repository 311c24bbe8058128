/*
 * Stand-in for the host platform's validation error.
 */
package nc.vo.pub;

public class ValidationException extends BusinessException {

    public ValidationException(String message) {
        super(message);
    }
}
