/*
 * Stand-in for the host platform's decimal value: a BigDecimal with the arithmetic the project calls.
 */
package nc.vo.pub.lang;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class UFDouble extends Number implements Comparable<UFDouble>, Serializable {

    public static final UFDouble ZERO_DBL = new UFDouble(0);

    private final BigDecimal value;

    public UFDouble(String value) {
        this(new BigDecimal(value.trim()));
    }

    public UFDouble(int value) {
        this(BigDecimal.valueOf(value));
    }

    public UFDouble(double value) {
        this(BigDecimal.valueOf(value));
    }

    public UFDouble(BigDecimal value) {
        this.value = value;
    }

    public UFDouble(UFDouble value) {
        this(value.value);
    }

    private static BigDecimal of(UFDouble other) {
        return other == null ? BigDecimal.ZERO : other.value;
    }

    public UFDouble add(UFDouble other) {
        return new UFDouble(value.add(of(other)));
    }

    public UFDouble sub(UFDouble other) {
        return new UFDouble(value.subtract(of(other)));
    }

    public UFDouble multiply(UFDouble other) {
        return new UFDouble(value.multiply(of(other)));
    }

    /** roundingMode takes java.math.BigDecimal's numbers (4 = half up). */
    public UFDouble setScale(int scale, int roundingMode) {
        return new UFDouble(value.setScale(scale, RoundingMode.valueOf(roundingMode)));
    }

    public BigDecimal toBigDecimal() {
        return value;
    }

    public int compareTo(UFDouble other) {
        return value.compareTo(of(other));
    }

    public int intValue() {
        return value.intValue();
    }

    public long longValue() {
        return value.longValue();
    }

    public float floatValue() {
        return value.floatValue();
    }

    public double doubleValue() {
        return value.doubleValue();
    }

    public boolean equals(Object o) {
        return o instanceof UFDouble && value.compareTo(((UFDouble) o).value) == 0;
    }

    public int hashCode() {
        return Double.hashCode(value.doubleValue());
    }

    public String toString() {
        return value.toPlainString();
    }
}
