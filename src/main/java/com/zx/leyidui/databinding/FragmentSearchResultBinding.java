/*
 * Turns the search-result layout into a holder of typed view references. inflate builds the view
 * tree and hands its root to bind. bind looks up four required children by id in a fixed order,
 * then either returns a holder or throws naming the first id it did not find.
 */
package com.zx.leyidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zx.leyidui.AppResources;

public final class FragmentSearchResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout loadEmpty;

  @NonNull
  public final FrameLayout loadError;

  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params, but attaching is done
    // by hand so root stays the layout's own root view; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(AppResources.layout.fragment_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private FragmentSearchResultBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout loadEmpty, @NonNull FrameLayout loadError, @NonNull FrameLayout loading,
      @NonNull RecyclerView rvProduct) {
    this.rootView = rootView;
    this.loadEmpty = loadEmpty;
    this.loadError = loadError;
    this.loading = loading;
    this.rvProduct = rvProduct;
  }

  @NonNull
  public static FragmentSearchResultBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      id = AppResources.id.load_empty;
      FrameLayout loadEmpty = ViewBindings.findChildViewById(rootView, id);
      if (loadEmpty == null) {
        break missingId;
      }

      id = AppResources.id.load_error;
      FrameLayout loadError = ViewBindings.findChildViewById(rootView, id);
      if (loadError == null) {
        break missingId;
      }

      id = AppResources.id.loading;
      FrameLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = AppResources.id.rv_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast requires the layout's root to be a
      // FrameLayout.
      return new FragmentSearchResultBinding((FrameLayout) rootView, loadEmpty, loadError, loading,
          rvProduct);
    }
    // id still holds the failed lookup: if load_empty is found but load_error is not, the break
    // leaves id at load_error and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
