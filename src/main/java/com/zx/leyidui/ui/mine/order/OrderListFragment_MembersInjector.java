/*
 * Sets OrderListFragment's viewmodelFactory field from a Provider of ViewModelProvider.Factory.
 * Each injectMembers call takes a factory from the provider and passes it to
 * injectViewmodelFactory, which assigns the field directly, so the field must be visible within
 * the package.
 */
package com.zx.leyidui.ui.mine.order;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class OrderListFragment_MembersInjector implements MembersInjector<OrderListFragment> {
  private final Provider<ViewModelProvider.Factory> viewmodelFactoryProvider;

  public OrderListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewmodelFactoryProvider) {
    this.viewmodelFactoryProvider = viewmodelFactoryProvider;
  }

  public static MembersInjector<OrderListFragment> create(
      Provider<ViewModelProvider.Factory> viewmodelFactoryProvider) {
    return new OrderListFragment_MembersInjector(viewmodelFactoryProvider);
  }

  @Override
  public void injectMembers(OrderListFragment instance) {
    // The field stays unset until this runs, so the fragment can use viewmodelFactory only after
    // injection.
    injectViewmodelFactory(instance, viewmodelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.zx.leyidui.ui.mine.order.OrderListFragment.viewmodelFactory")
  public static void injectViewmodelFactory(OrderListFragment instance,
      ViewModelProvider.Factory viewmodelFactory) {
    instance.viewmodelFactory = viewmodelFactory;
  }
}
