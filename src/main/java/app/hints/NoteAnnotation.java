/*
 * Declares a documented, source-only annotation for fields, methods and types with an optional
 * text value, plus a nested annotation for methods that holds a reason string and, having no
 * retention given, defaults to CLASS retention.
 */
package app.hints;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD, ElementType.METHOD, ElementType.TYPE})
@Retention(RetentionPolicy.SOURCE)
@Documented
public @interface NoteAnnotation {

  String value() default "";

  @Target({ElementType.METHOD})
  @interface ReasonNote {
    String reason() default "";
  }
}
