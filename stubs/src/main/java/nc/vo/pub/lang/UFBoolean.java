/*
 * Stand-in for the host platform's boolean value, stored as Y or N.
 */
package nc.vo.pub.lang;

import java.io.Serializable;

public final class UFBoolean implements Serializable {

    public static final UFBoolean TRUE = new UFBoolean(true);
    public static final UFBoolean FALSE = new UFBoolean(false);

    private final boolean value;

    public UFBoolean(boolean value) {
        this.value = value;
    }

    /** Y, y, true and 1 are true; anything else is false. */
    public UFBoolean(String text) {
        this(text != null && ("Y".equalsIgnoreCase(text.trim()) || "true".equalsIgnoreCase(text.trim())
                || "1".equals(text.trim())));
    }

    public static UFBoolean valueOf(boolean value) {
        return value ? TRUE : FALSE;
    }

    public static UFBoolean valueOf(String text) {
        return valueOf(new UFBoolean(text).value);
    }

    public boolean booleanValue() {
        return value;
    }

    public boolean equals(Object o) {
        return o instanceof UFBoolean && value == ((UFBoolean) o).value;
    }

    public int hashCode() {
        return value ? 1 : 0;
    }

    public String toString() {
        return value ? "Y" : "N";
    }
}
