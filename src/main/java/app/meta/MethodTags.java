/*
 * Declares a deprecated method annotation with a required string array, shaped exactly like
 * MethodLabels.
 */
package app.meta;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Deprecated
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD})
public @interface MethodTags {
    String[] value();
}
