package app.security.typequal;

import org.checkerframework.framework.qual.QualifierForLiterals;
import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.framework.qual.DefaultFor;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.LiteralKind;
import org.checkerframework.framework.qual.TypeUseLocation;

/**
 * 类型修饰
 */

@QualifierForLiterals(LiteralKind.STRING)
@SubtypeOf(EmptyQualifier.class)
@DefaultFor(TypeUseLocation.LOWER_BOUND)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({
        // Names LiteralKind.STRING and TypeUseLocation.LOWER_BOUND from the Checker Framework,
        // with EmptyQualifier as its supertype, and is kept at runtime.
        ElementType.TYPE_USE,
        ElementType.TYPE_PARAMETER
})
public @interface StringLiteralQualifier {
}
