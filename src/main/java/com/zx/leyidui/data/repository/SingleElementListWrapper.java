/*
 * Returns an unmodifiable one-element list; a null element throws NullPointerException.
 */
package com.zx.leyidui.data.repository;

import java.util.List;

public final class SingleElementListWrapper {
  public static List wrapAsList(Object element) {
    return ImmutableListUtil.copyNonNullList(new Object[]{element});
  }
}
