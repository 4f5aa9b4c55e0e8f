/*
 * Declares a source-only marker annotation for type declarations, discarded by the compiler after
 * checking.
 */
package app.hints;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.SOURCE)
public @interface TypeHint {}
