/*
 * Stand-in for the host platform's value object: attributes reached by name through reflection
 * over the declared fields of the class and its superclasses (a status set is not kept: nothing
 * reads it).
 */
package nc.vo.pub;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class CircularlyAccessibleValueObject implements Serializable, Cloneable {

    /** Instance fields by lower-cased name, the subclass's first. */
    private Map<String, Field> fields() {
        Map<String, Field> fields = new LinkedHashMap<String, Field>();
        for (Class<?> c = getClass(); c != CircularlyAccessibleValueObject.class && c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                    continue;
                }
                String key = field.getName().toLowerCase();
                if (!fields.containsKey(key)) {
                    field.setAccessible(true);
                    fields.put(key, field);
                }
            }
        }
        return fields;
    }

    /** The class of the named attribute, or null when the VO has no such attribute. */
    public Class<?> getAttributeType(String name) {
        Field field = name == null ? null : fields().get(name.toLowerCase());
        return field == null ? null : field.getType();
    }

    public String[] getAttributeNames() {
        List<String> names = new ArrayList<String>();
        for (Field field : fields().values()) {
            names.add(field.getName());
        }
        return names.toArray(new String[0]);
    }

    public Object getAttributeValue(String name) {
        Field field = name == null ? null : fields().get(name.toLowerCase());
        try {
            return field == null ? null : field.get(this);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public void setAttributeValue(String name, Object value) {
        Field field = name == null ? null : fields().get(name.toLowerCase());
        if (field == null) {
            return;
        }
        try {
            field.set(this, ValueConverter.convert(value, field.getType()));
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public void setStatus(int status) {
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}
