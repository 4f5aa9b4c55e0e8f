/*
 * Builds an immutable one-item list from a non-null element.
 */
package com.zx.leyidui.data.repository;

import java.util.List;

public final class SingletonListWrapper {
  public static List wrapAsList(Object element) {
    return ImmutableListUtil.copyNonNullList(new Object[]{element});
  }
}
