/*
 * Stand-in for the host platform's persistent value object: a VO mapped to getTableName(), keyed
 * by getPKFieldName() and linked to its head by getParentPKFieldName().
 */
package nc.vo.pub;

public abstract class SuperVO extends CircularlyAccessibleValueObject {

    public String getTableName() {
        return null;
    }

    public String getPKFieldName() {
        return null;
    }

    public String getParentPKFieldName() {
        return null;
    }

    public String getPrimaryKey() {
        Object key = getPKFieldName() == null ? null : getAttributeValue(getPKFieldName());
        return key == null ? null : key.toString();
    }

    public void setPrimaryKey(String key) {
        if (getPKFieldName() != null) {
            setAttributeValue(getPKFieldName(), key);
        }
    }
}
