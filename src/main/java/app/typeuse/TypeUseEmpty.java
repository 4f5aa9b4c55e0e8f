/*
 * Declares the top qualifier of this Checker Framework hierarchy: its empty SubtypeOf list gives
 * it no supertypes, and CharTypeUse sits below it.
 */
package app.typeuse;

import org.checkerframework.framework.qual.SubtypeOf;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@SubtypeOf({})
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface TypeUseEmpty {}
