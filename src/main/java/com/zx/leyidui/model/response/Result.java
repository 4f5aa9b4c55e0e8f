/*
 * Marker interface whose type parameter tags the payload type.
 */
package com.zx.leyidui.model.response;

public interface Result<T> {
}
