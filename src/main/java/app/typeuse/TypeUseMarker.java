/*
 * Declares a polymorphic qualifier for the hierarchy topped by TypeUseEmpty, letting a method's
 * qualifiers follow those of its arguments.
 */
package app.typeuse;

import org.checkerframework.framework.qual.PolymorphicQualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@PolymorphicQualifier(TypeUseEmpty.class)
public @interface TypeUseMarker {
}
