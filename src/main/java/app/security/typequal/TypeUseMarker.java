/*
 * Declares a polymorphic Checker Framework type qualifier in the hierarchy topped by
 * EmptyQualifier, usable on type uses and type parameters, and retained at runtime.
 */
package app.security.typequal;

import org.checkerframework.framework.qual.PolymorphicQualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 类型修饰
 */
@PolymorphicQualifier(EmptyQualifier.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({
        ElementType.TYPE_USE,
        ElementType.TYPE_PARAMETER
})
public @interface TypeUseMarker {
}
