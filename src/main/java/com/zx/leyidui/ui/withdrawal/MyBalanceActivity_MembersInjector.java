/*
 * Dagger MembersInjector for MyBalanceActivity. It keeps one provider for each injected field, and
 * when injectMembers runs it asks each provider for a value and writes that value straight into
 * the activity's userRepository and factory fields. The activity triggers this through
 * inject(this) in onCreate, and that call has to come before either field is read.
 */
package com.zx.leyidui.ui.withdrawal;

import androidx.lifecycle.ViewModelProvider;

import com.zx.leyidui.data.repository.UserRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyBalanceActivity_MembersInjector implements MembersInjector<MyBalanceActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public MyBalanceActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<MyBalanceActivity> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new MyBalanceActivity_MembersInjector(userRepositoryProvider, factoryProvider);
  }

  @Override
  public void injectMembers(MyBalanceActivity instance) {
    // Both fields are filled on each call; whether an instance is new or shared depends on how
    // each provider is bound.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  // Static, so it can be called with any instance. It assigns the field directly, which is why the
  // activity field cannot be private.
  @InjectedFieldSignature("com.zx.leyidui.ui.withdrawal.MyBalanceActivity.userRepository")
  public static void injectUserRepository(MyBalanceActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  // Same direct assignment for the factory that MyBalanceActivity passes to ViewModelProvider.
  @InjectedFieldSignature("com.zx.leyidui.ui.withdrawal.MyBalanceActivity.factory")
  public static void injectFactory(MyBalanceActivity instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
