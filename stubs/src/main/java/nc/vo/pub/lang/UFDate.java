/*
 * Stand-in for the host platform's day value, written and read as yyyy-MM-dd.
 */
package nc.vo.pub.lang;

import java.io.Serializable;
import java.time.LocalDate;

public class UFDate implements Comparable<UFDate>, Serializable {

    private final LocalDate date;

    public UFDate() {
        this(LocalDate.now());
    }

    /** Takes yyyy-MM-dd; a longer text (a date and time) keeps its first ten characters. */
    public UFDate(String text) {
        this(LocalDate.parse(text.trim().length() > 10 ? text.trim().substring(0, 10) : text.trim()));
    }

    public UFDate(java.util.Date date) {
        this(new java.sql.Date(date.getTime()).toLocalDate());
    }

    public UFDate(long millis) {
        this(new java.util.Date(millis));
    }

    private UFDate(LocalDate date) {
        this.date = date;
    }

    public int getYear() {
        return date.getYear();
    }

    public int getMonth() {
        return date.getMonthValue();
    }

    public int getDay() {
        return date.getDayOfMonth();
    }

    public boolean before(UFDate other) {
        return date.isBefore(other.date);
    }

    public boolean after(UFDate other) {
        return date.isAfter(other.date);
    }

    public int compareTo(UFDate other) {
        return date.compareTo(other.date);
    }

    public boolean equals(Object o) {
        return o instanceof UFDate && date.equals(((UFDate) o).date);
    }

    public int hashCode() {
        return date.hashCode();
    }

    public String toString() {
        return date.toString();
    }
}
