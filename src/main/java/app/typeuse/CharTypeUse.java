/*
 * Declares a Checker Framework type qualifier for char and Character uses: it is the default and
 * the upper bound for those types, sits directly below TypeUseEmpty, and is kept at runtime.
 */
package app.typeuse;

import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.framework.qual.DefaultFor;
import org.checkerframework.framework.qual.UpperBoundFor;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.TypeKind;

@DefaultFor(types = Character.class, typeKinds = TypeKind.CHAR)
@UpperBoundFor(typeKinds = TypeKind.CHAR, types = Character.class)
@SubtypeOf(TypeUseEmpty.class)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface CharTypeUse {}
