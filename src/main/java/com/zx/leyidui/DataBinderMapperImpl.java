/*
 * Turns a layout resource id and its inflated root view into the matching data binding class, and
 * translates between binding tags, layout ids and bindable variable names. A layout resource id is
 * first narrowed through INTERNAL_LAYOUT_ID_LOOKUP to a small internal number, which selects a
 * switch case. That case checks the root view's tag string before it builds the binding.
 * InnerLayoutIdLookup covers the reverse direction, tag string to layout id, and InnerBrLookup
 * turns the integer ids of BR back into names. All static tables are filled once at class load and
 * only read afterwards.
 */
package com.zx.leyidui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.leyidui.databinding.ActivityDeliveryAddressBindingImpl;
import com.zx.leyidui.databinding.ActivityGuaranteedProductDetailBindingImpl;
import com.zx.leyidui.databinding.ActivityMainBindingImpl;
import com.zx.leyidui.databinding.FragmentCloudProductBottomBindingImpl;
import com.zx.leyidui.databinding.FragmentCloudProductDetailBindingImpl;
import com.zx.leyidui.databinding.FragmentMainHomeBindingImpl;
import com.zx.leyidui.databinding.FragmentMainMineBindingImpl;
import com.zx.leyidui.databinding.FragmentProductBottomBindingImpl;
import com.zx.leyidui.databinding.FragmentProductMainBindingImpl;
import com.zx.leyidui.databinding.FragmentRefundReviewDetailBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so
   * 0 can only mean the layout is not one of these ten.
   */
  private static final int LAYOUT_ACTIVITYDELIVERYADDRESS = 1;

  private static final int LAYOUT_ACTIVITYGUARANTEEDPRODUCTDETAIL = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_FRAGMENTCLOUDPRODUCTBOTTOM = 4;

  private static final int LAYOUT_FRAGMENTCLOUDPRODUCTDETAIL = 5;

  private static final int LAYOUT_FRAGMENTMAINHOME = 6;

  private static final int LAYOUT_FRAGMENTMAINMINE = 7;

  private static final int LAYOUT_FRAGMENTPRODUCTBOTTOM = 8;

  private static final int LAYOUT_FRAGMENTPRODUCTMAIN = 9;

  private static final int LAYOUT_FRAGMENTREFUNDREVIEWDETAIL = 10;

  /**
   * Maps each of the ten layout resource ids to its internal number, and the initial capacity
   * matches the ten entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    // A layout added to this table also needs a case in getDataBinder and a tag entry in
    // InnerLayoutIdLookup; without the case, getDataBinder falls through to null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.activity_delivery_address, LAYOUT_ACTIVITYDELIVERYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.activity_guaranteed_product_detail, LAYOUT_ACTIVITYGUARANTEEDPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_cloud_product_bottom, LAYOUT_FRAGMENTCLOUDPRODUCTBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_cloud_product_detail, LAYOUT_FRAGMENTCLOUDPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_main_home, LAYOUT_FRAGMENTMAINHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_main_mine, LAYOUT_FRAGMENTMAINMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_product_bottom, LAYOUT_FRAGMENTPRODUCTBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_product_main, LAYOUT_FRAGMENTPRODUCTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_refund_review_detail, LAYOUT_FRAGMENTREFUNDREVIEWDETAIL);
  }

  /**
   * Builds the binding for a single-root layout, or returns null when layoutId is not one of the
   * ten listed layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: AppResources.layout.fragment_main_home yields 6, the case that builds
    // FragmentMainHomeBindingImpl; an unlisted id yields 0, skips every check and ends with null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched, so it throws here instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDELIVERYADDRESS: {
          // The tag must match exactly, including the layout name and the _0 suffix; any other tag
          // for a known layout throws IllegalArgumentException below rather than falling through
          // to null.
          if ("layout/activity_delivery_address_0".equals(tag)) {
            return new ActivityDeliveryAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_delivery_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUARANTEEDPRODUCTDETAIL: {
          if ("layout/activity_guaranteed_product_detail_0".equals(tag)) {
            return new ActivityGuaranteedProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guaranteed_product_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLOUDPRODUCTBOTTOM: {
          if ("layout/fragment_cloud_product_bottom_0".equals(tag)) {
            return new FragmentCloudProductBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cloud_product_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLOUDPRODUCTDETAIL: {
          if ("layout/fragment_cloud_product_detail_0".equals(tag)) {
            return new FragmentCloudProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cloud_product_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINHOME: {
          if ("layout/fragment_main_home_0".equals(tag)) {
            return new FragmentMainHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINMINE: {
          if ("layout/fragment_main_mine_0".equals(tag)) {
            return new FragmentMainMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTBOTTOM: {
          if ("layout/fragment_product_bottom_0".equals(tag)) {
            return new FragmentProductBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTMAIN: {
          if ("layout/fragment_product_main_0".equals(tag)) {
            return new FragmentProductMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREFUNDREVIEWDETAIL: {
          if ("layout/fragment_refund_review_detail_0".equals(tag)) {
            return new FragmentRefundReviewDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_refund_review_detail is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since every internal
    // number 1 to 10 has a case that either returns or throws.
    return null;
  }

  /**
   * Variant that takes several root views, of which only the tag of views[0] is read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout it only requires that the first view has a tag; no case builds a binding
    // here, so the result is null unless that check throws.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The AndroidX base adapters mapper is the single dependency, which is why the list is sized
    // 1.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in InnerBrLookup, so unknown ids yield null
    // rather than throwing. Example: 2 gives viewModel and 3 gives viewmodel.
    String tmpVar = InnerBrLookup.sKeys.get(localId);
    return tmpVar;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both map to 0, the same not-found value used by the SparseIntArray
    // lookup.
    if (tag == null) {
      return 0;
    }
    // Example: the tag layout/activity_main_0 yields AppResources.layout.activity_main, the
    // reverse of the tag check in getDataBinder; the null check on the next line avoids unboxing a
    // missing entry.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Table from tag string to layout resource id for getLayoutId. Its keys are the same literals
   * that getDataBinder compares against the root view tag, so a renamed tag must change in both
   * places.
   */
  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/activity_delivery_address_0", AppResources.layout.activity_delivery_address);
      sKeys.put("layout/activity_guaranteed_product_detail_0", AppResources.layout.activity_guaranteed_product_detail);
      sKeys.put("layout/activity_main_0", AppResources.layout.activity_main);
      sKeys.put("layout/fragment_cloud_product_bottom_0", AppResources.layout.fragment_cloud_product_bottom);
      sKeys.put("layout/fragment_cloud_product_detail_0", AppResources.layout.fragment_cloud_product_detail);
      sKeys.put("layout/fragment_main_home_0", AppResources.layout.fragment_main_home);
      sKeys.put("layout/fragment_main_mine_0", AppResources.layout.fragment_main_mine);
      sKeys.put("layout/fragment_product_bottom_0", AppResources.layout.fragment_product_bottom);
      sKeys.put("layout/fragment_product_main_0", AppResources.layout.fragment_product_main);
      sKeys.put("layout/fragment_refund_review_detail_0", AppResources.layout.fragment_refund_review_detail);
    }

    /**
     * The private constructor keeps this holder of a static table from being instantiated outside
     * the enclosing class.
     */
    private InnerLayoutIdLookup() {
    }
  }

  /**
   * Index-to-name table for convertBrIdToString. Its keys 0 to 3 mirror the constants in BR, and
   * the names are case-sensitive, so viewModel and viewmodel stay distinct ids.
   */
  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "viewModel");
      sKeys.put(3, "viewmodel");
    }

    private InnerBrLookup() {
    }
  }
}
