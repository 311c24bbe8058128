/*
 * Stand-in for the host platform's key generator.
 */
package nc.jdbc.framework.generator;

public interface IdGenerator {
    String generate(String pk_corp);
}
