/*
 * Stand-in for the host platform's date-and-time value, written and read as yyyy-MM-dd HH:mm:ss.
 */
package nc.vo.pub.lang;

import java.io.Serializable;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

public class UFDateTime implements Comparable<UFDateTime>, Serializable {

    private static final DateTimeFormatter FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final LocalDateTime time;

    public UFDateTime() {
        this(System.currentTimeMillis());
    }

    public UFDateTime(long millis) {
        this(LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault()).withNano(0));
    }

    /** Takes yyyy-MM-dd HH:mm:ss, or a bare yyyy-MM-dd for the start of that day. */
    public UFDateTime(String text) {
        this(text.trim().length() <= 10 ? LocalDate.parse(text.trim()).atStartOfDay()
                : LocalDateTime.parse(text.trim().substring(0, 19), FORMAT));
    }

    private UFDateTime(LocalDateTime time) {
        this.time = time;
    }

    public int compareTo(UFDateTime other) {
        return time.compareTo(other.time);
    }

    public boolean equals(Object o) {
        return o instanceof UFDateTime && time.equals(((UFDateTime) o).time);
    }

    public int hashCode() {
        return time.hashCode();
    }

    public String toString() {
        return time.format(FORMAT);
    }
}
