/*
 * Stand-in for the host platform's key generator: the keys that persistence gives new rows.
 */
package nc.jdbc.framework.generator;

import host.Database;

public class SequenceGenerator implements IdGenerator {

    public String generate(String pk_corp) {
        return Database.newKey();
    }
}
