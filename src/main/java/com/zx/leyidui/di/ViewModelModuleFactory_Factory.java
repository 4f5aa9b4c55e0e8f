/*
 * Supplies ViewModelModuleFactory for the graph. get() pulls the current class-to-provider map
 * from creatorsProvider and hands it to newInstance, which calls the constructor. Nothing is
 * cached here, so each get() builds a new factory, and the javax.inject.Singleton scope is only
 * recorded as metadata.
 */
package com.zx.leyidui.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ViewModelModuleFactory_Factory implements Factory<ViewModelModuleFactory> {
  private final Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider;

  public ViewModelModuleFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public ViewModelModuleFactory get() {
    return newInstance(creatorsProvider.get());
  }

  /**
   * Wraps the map provider without resolving it, so the map is fetched only when get() runs.
   */
  public static ViewModelModuleFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    return new ViewModelModuleFactory_Factory(creatorsProvider);
  }

  public static ViewModelModuleFactory newInstance(
      Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> creators) {
    return new ViewModelModuleFactory(creators);
  }
}
