/*
 * Stand-in for the host platform's plain constant enumeration entry; shown by its name.
 */
package nc.ui.pub.beans.constenum;

public class DefaultConstEnum implements IConstEnum {

    private final Object value;
    private final String name;

    public DefaultConstEnum(Object value, String name) {
        this.value = value;
        this.name = name;
    }

    public Object getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    public String toString() {
        return name;
    }
}
