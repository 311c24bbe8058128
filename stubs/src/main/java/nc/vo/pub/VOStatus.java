/*
 * Stand-in for the host platform's persistence states of a value object.
 */
package nc.vo.pub;

public interface VOStatus {
    int NEW = 2;
}
