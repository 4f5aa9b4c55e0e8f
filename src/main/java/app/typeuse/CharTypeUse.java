package app.typeuse;

import Z2.E_2;
import Z2.H_2;
import Z2.e_2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.TypeKind;

/**
 * Both meta-annotations pair the primitive char kind with boxed Character, so each covers both
 * forms of the type.
 */
@H_2(types = Character.class, typeKinds = TypeKind.CHAR)
@e_2(typeKinds = TypeKind.CHAR, types = Character.class)
@E_2(TypeUseEmpty.class)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface CharTypeUse {}
