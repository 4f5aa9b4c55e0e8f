/*
 * Wraps one value in an unmodifiable list, rejecting null via copyNonNullList.
 */
package com.zx.leyidui.data.repository;

import java.util.List;

public final class SingleValueListWrapper {
  public static List wrapAsList(Object element) {
    return ImmutableListUtil.copyNonNullList(new Object[]{element});
  }
}
