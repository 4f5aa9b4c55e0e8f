/*
 * Declares a marker annotation for fields, local variables and parameters with CLASS retention, so
 * reflection cannot see it at runtime.
 */
package app.hints;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD, ElementType.LOCAL_VARIABLE, ElementType.PARAMETER})
@Retention(RetentionPolicy.CLASS)
public @interface ParamHint {}
