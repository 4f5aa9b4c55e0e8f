/*
 * Wraps one non-null value in an unmodifiable single-element list.
 */
package com.zx.leyidui.data.repository;

import java.util.List;

public final class OneItemListWrapper {
  public static List wrapAsList(Object element) {
    return ImmutableListUtil.copyNonNullList(new Object[]{element});
  }
}
