/*
 * Stand-in for the host platform's constant enumeration entry: a value and the name shown for it.
 */
package nc.ui.pub.beans.constenum;

public interface IConstEnum {

    Object getValue();

    String getName();
}
