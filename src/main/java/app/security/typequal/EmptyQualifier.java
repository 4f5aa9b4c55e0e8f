package app.security.typequal;

import qualifier.DefaultInHierarchy;
import qualifier.RepeatableContainer;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 空的修饰
 */
@RepeatableContainer({

})
@DefaultInHierarchy
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({
        // TypeUseMarker and StringLiteralQualifier both name this type, while its own container
        // list is empty.
        ElementType.TYPE_USE,
        ElementType.TYPE_PARAMETER
})
public @interface EmptyQualifier {
}
