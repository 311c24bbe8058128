/*
 * Stand-in for the host platform's bill template store: reads the template of a code from the
 * classpath resource templates/<code>.txt (project data in src/main/resources).
 *
 * Format of a template file (UTF-8, one item per line, fields separated by blanks or tabs):
 *
 *   # a comment line; blank lines are ignored
 *   head  <itemKey> <caption> <type> [flags]   an item of the card head
 *   table <tableCode> <caption>                starts a body table (a tab of the card)
 *   body  <itemKey> <caption> <type> [flags]   a column of the last table line above it
 *   tail  <itemKey> <caption> <type> [flags]   an item of the card tail
 *
 *   type:  string | int | decimal | date | datetime | boolean
 *   flags: readonly (never editable), hidden (not shown; the column still holds its value)
 *          several flags joined with commas: readonly,hidden
 *
 * Item keys are VO attribute names; body table codes are the data model's table codes. A body
 * column's index in BillModel.getDataVector() rows is its order among the body lines of its table,
 * from 0. The first table is the one getBillModel() answers for when no tab was chosen.
 */
package nc.ui.pub.bill;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class BillTemplet {

    public static final int HEAD = 0;
    public static final int BODY = 1;
    public static final int TAIL = 2;

    /** One line of a template. */
    public static class Item {
        public final int pos;
        public final String key;
        public final String caption;
        public final String type;
        public final boolean readonly;
        public final boolean hidden;

        Item(int pos, String key, String caption, String type, String flags) {
            this.pos = pos;
            this.key = key;
            this.caption = caption;
            this.type = type;
            this.readonly = flags.contains("readonly");
            this.hidden = flags.contains("hidden");
        }
    }

    /** A body table: its code, caption and columns in order. */
    public static class Table {
        public final String code;
        public final String caption;
        public final List<Item> items = new ArrayList<Item>();

        Table(String code, String caption) {
            this.code = code;
            this.caption = caption;
        }
    }

    private final List<Item> head = new ArrayList<Item>();
    private final List<Table> tables = new ArrayList<Table>();
    private final List<Item> tail = new ArrayList<Item>();

    private BillTemplet() {
    }

    public List<Item> getHeadItems() {
        return head;
    }

    public List<Table> getTables() {
        return tables;
    }

    public List<Item> getTailItems() {
        return tail;
    }

    public static BillTemplet load(String code) {
        String resource = "templates/" + code + ".txt";
        InputStream in = BillTemplet.class.getClassLoader().getResourceAsStream(resource);
        if (in == null) {
            throw new IllegalArgumentException("no bill template " + resource);
        }
        BillTemplet templet = new BillTemplet();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            int number = 0;
            while ((line = reader.readLine()) != null) {
                number++;
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                templet.parse(line.split("\\s+"), resource + ":" + number);
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + resource, e);
        }
        return templet;
    }

    private void parse(String[] f, String where) {
        if (f[0].equals("table") && f.length >= 3) {
            tables.add(new Table(f[1], f[2]));
            return;
        }
        if (f.length < 4) {
            throw new IllegalArgumentException(where + ": expected <kind> <key> <caption> <type> [flags]");
        }
        String flags = f.length > 4 ? f[4] : "";
        if (f[0].equals("head")) {
            head.add(new Item(HEAD, f[1], f[2], f[3], flags));
        } else if (f[0].equals("tail")) {
            tail.add(new Item(TAIL, f[1], f[2], f[3], flags));
        } else if (f[0].equals("body") && !tables.isEmpty()) {
            Table table = tables.get(tables.size() - 1);
            table.items.add(new Item(BODY, f[1], f[2], f[3], flags));
        } else {
            throw new IllegalArgumentException(where + ": unknown line kind or body before table");
        }
    }
}
