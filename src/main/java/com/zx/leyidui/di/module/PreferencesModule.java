/*
 * Maps the shared BasePreferencesManager type onto two implementations that qualifiers tell apart:
 * @StandardPref gives the StandardPreferencesManager and @SecurePref gives the
 * SecurePreferencesManager.
 */
package com.zx.leyidui.di.module;

import javax.inject.Singleton;

import com.zx.leyidui.di.annotation.SecurePref;
import com.zx.leyidui.di.annotation.StandardPref;
import com.zx.leyidui.util.sharedpreference.BasePreferencesManager;
import com.zx.leyidui.util.sharedpreference.SecurePreferencesManager;
import com.zx.leyidui.util.sharedpreference.StandardPreferencesManager;

import dagger.Binds;

@dagger.Module
public abstract class PreferencesModule {
  @Singleton
  @Binds
  @StandardPref
  public abstract BasePreferencesManager bindStandardPreferencesManager(
      StandardPreferencesManager standardPreferencesManager
  );

  /**
   * Both bindings share one type, so an injection site with no qualifier matches neither of them.
   */
  @Singleton
  @Binds
  @SecurePref
  public abstract BasePreferencesManager bindSecurePreferencesManager(
      SecurePreferencesManager securePreferencesManager
  );
}
