/*
 * Stand-in helper of the host platform: turns a JDBC, text or number value into the type of a VO
 * field (String, Integer, UFDouble, UFDate, UFDateTime, UFBoolean and the plain Java numbers).
 */
package nc.vo.pub;

import java.math.BigDecimal;

import nc.vo.pub.lang.UFBoolean;
import nc.vo.pub.lang.UFDate;
import nc.vo.pub.lang.UFDateTime;
import nc.vo.pub.lang.UFDouble;

public final class ValueConverter {

    private ValueConverter() {
    }

    public static Object convert(Object value, Class<?> type) {
        if (value == null || type.isInstance(value)) {
            return value;
        }
        String text = value instanceof java.sql.Timestamp
                ? new UFDateTime(((java.sql.Timestamp) value).getTime()).toString() : value.toString();
        if (type == String.class) {
            return text;
        }
        if (text.trim().isEmpty()) {
            return null;
        }
        if (type == Integer.class || type == int.class) {
            return new BigDecimal(text.trim()).intValue();
        }
        if (type == Double.class || type == double.class) {
            return Double.valueOf(text.trim());
        }
        if (type == UFDouble.class) {
            return new UFDouble(text);
        }
        if (type == BigDecimal.class) {
            return new BigDecimal(text.trim());
        }
        if (type == UFDate.class) {
            return new UFDate(text);
        }
        if (type == UFDateTime.class) {
            return new UFDateTime(text);
        }
        if (type == UFBoolean.class) {
            return UFBoolean.valueOf(text);
        }
        if (type == Boolean.class || type == boolean.class) {
            return UFBoolean.valueOf(text).booleanValue();
        }
        return value;
    }

    /** The value as JDBC is given it: the host's types as their text. */
    public static Object toJdbc(Object value) {
        if (value instanceof UFDouble) {
            return ((UFDouble) value).toBigDecimal();
        }
        if (value instanceof UFDate || value instanceof UFDateTime || value instanceof UFBoolean) {
            return value.toString();
        }
        return value;
    }
}
