/*
 * Declares a marker annotation for fields with CLASS retention, so it is written to class files
 * but not readable through reflection.
 */
package app.hints;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD})
@Retention(RetentionPolicy.CLASS)
public @interface FieldMarker {}
