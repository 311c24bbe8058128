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

    private UFDate(LocalDate date) {
        this.date = date;
    }

    public int getYear() {
        return date.getYear();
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
