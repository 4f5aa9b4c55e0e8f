package app.security.typequal;

import org.checkerframework.framework.qual.DefaultQualifierInHierarchy;
import org.checkerframework.framework.qual.SubtypeOf;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 空的修饰
 */
@SubtypeOf({

})
@DefaultQualifierInHierarchy
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({
        // TypeUseMarker and StringLiteralQualifier both name this type, while its own supertype
        // list is empty.
        ElementType.TYPE_USE,
        ElementType.TYPE_PARAMETER
})
public @interface EmptyQualifier {
}
