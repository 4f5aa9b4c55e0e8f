/*
 * Result state marking a load in progress; it has no members.
 */
package com.zx.leyidui.model.response;

public class Loading<T> implements Result<T> {
}
