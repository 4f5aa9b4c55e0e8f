package app.typeuse;

import org.checkerframework.framework.qual.SubtypeOf;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Second member of TypeUseGroup beside CharTypeUse: a plain subtype of TypeUseEmpty with no type
 * kinds of its own.
 */
@SubtypeOf(TypeUseEmpty.class)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface TypeUseExtra {}
