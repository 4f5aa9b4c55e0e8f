/*
 * Result state with no payload and no members.
 */
package com.zx.leyidui.model.response;

public class Empty<T> implements Result<T> {
}
