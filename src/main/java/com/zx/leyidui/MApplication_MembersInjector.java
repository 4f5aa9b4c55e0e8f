/*
 * Writes the StandardPref-qualified BasePreferencesManager into the package-private field of
 * MApplication. injectMembers takes one instance from the provider and passes it to the static
 * injectBasePreferencesManager, which does the plain field assignment. create only wraps the
 * provider in a new injector.
 */
package com.zx.leyidui;

import com.zx.leyidui.di.annotation.StandardPref;
import com.zx.leyidui.util.sharedpreference.BasePreferencesManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata("com.zx.leyidui.di.annotation.StandardPref")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MApplication_MembersInjector implements MembersInjector<MApplication> {
  private final Provider<BasePreferencesManager> basePreferencesManagerProvider;

  public MApplication_MembersInjector(
      Provider<BasePreferencesManager> basePreferencesManagerProvider) {
    this.basePreferencesManagerProvider = basePreferencesManagerProvider;
  }

  public static MembersInjector<MApplication> create(
      Provider<BasePreferencesManager> basePreferencesManagerProvider) {
    return new MApplication_MembersInjector(basePreferencesManagerProvider);
  }

  @Override
  public void injectMembers(MApplication instance) {
    // Provider.get is called on each injection, so whether instances are shared depends on the
    // provider behind it.
    injectBasePreferencesManager(instance, basePreferencesManagerProvider.get());
  }

  @InjectedFieldSignature("com.zx.leyidui.MApplication.basePreferencesManager")
  @StandardPref
  public static void injectBasePreferencesManager(MApplication instance,
      BasePreferencesManager basePreferencesManager) {
    instance.basePreferencesManager = basePreferencesManager;
  }
}
