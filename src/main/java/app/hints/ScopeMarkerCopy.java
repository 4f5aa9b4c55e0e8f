/*
 * Declares a marker annotation with the same targets and default retention as ScopeMarker.
 */
package app.hints;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.TYPE, ElementType.METHOD, ElementType.CONSTRUCTOR, ElementType.FIELD})
public @interface ScopeMarkerCopy {}
