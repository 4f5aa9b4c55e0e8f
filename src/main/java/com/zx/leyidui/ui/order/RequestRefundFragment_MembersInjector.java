/*
 * Dagger member injector that fills the factory field of RequestRefundFragment. injectMembers
 * takes a value from the provider on each call and passes it to the static injectFactory, which
 * writes the field directly.
 */
package com.zx.leyidui.ui.order;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RequestRefundFragment_MembersInjector implements MembersInjector<RequestRefundFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public RequestRefundFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<RequestRefundFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new RequestRefundFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(RequestRefundFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("com.zx.leyidui.ui.order.RequestRefundFragment.factory")
  public static void injectFactory(RequestRefundFragment instance,
      ViewModelProvider.Factory factory) {
    // A direct field write, which works because factory is package-private and this class is in
    // the same package.
    instance.factory = factory;
  }
}
