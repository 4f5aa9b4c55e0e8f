/*
 * Declares a final class that has no members and no behavior.
 */
package com.zx.leyidui.data.repository;

public final class EmptyUtil {
}
