/*
 * Stand-in for the host platform's SQL text builder: append(text) adds text, append(name, values)
 * adds "name in ('v1','v2',...)" with each value's quotes doubled.
 */
package nc.vo.pubapp.pattern.pub;

public class SqlBuilder {

    private final StringBuilder sql = new StringBuilder();

    public void append(String text) {
        sql.append(text);
    }

    public void append(String name, String[] values) {
        sql.append(name).append(" in (");
        for (int i = 0; i < values.length; i++) {
            sql.append(i == 0 ? "'" : ",'").append(values[i] == null ? "" : values[i].replace("'", "''")).append("'");
        }
        sql.append(")");
    }

    public String toString() {
        return sql.toString();
    }
}
