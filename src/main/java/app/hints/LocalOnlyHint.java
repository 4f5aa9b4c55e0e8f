/*
 * Declares a marker annotation for local variables that the compiler discards, so it exists only
 * in source.
 */
package app.hints;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.LOCAL_VARIABLE})
@Retention(RetentionPolicy.SOURCE)
public @interface LocalOnlyHint {}
