/*
 * Copies an array into a new unmodifiable list and rejects null elements.
 */
package com.zx.leyidui.data.repository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class ImmutableListUtil {
  public static List copyNonNullList(Object[] array) {
    ArrayList out = new ArrayList(array.length);
    for (Object element: array) {
      // A null element throws NullPointerException here, so no partly built list is ever returned.
      Objects.requireNonNull(element);
      out.add(element);
    }
    return Collections.unmodifiableList(out);
  }
}
