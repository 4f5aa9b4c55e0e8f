/*
 * Integer ids for bindable variable names, which InnerBrLookup maps back to strings.
 */
package com.zx.leyidui;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int viewModel = 2;

  public static final int viewmodel = 3;
}
