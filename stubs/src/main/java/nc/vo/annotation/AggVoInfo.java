/*
 * Stand-in for the host platform's annotation naming an aggregate's head VO class.
 */
package nc.vo.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface AggVoInfo {
    String parentVO();
}
