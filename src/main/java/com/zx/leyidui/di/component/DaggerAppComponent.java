/*
 * Builds the app's object graph with Dagger and fills the fields of the application, activities,
 * fragments and dialogs from it. A Builder takes the Application, and AppComponentImpl then wires
 * providers in this chain: Application, preferences and database, HTTP client, the two API
 * services, the repositories, and finally the view models, which are gathered in a class-keyed map
 * behind ViewModelModuleFactory. ActivityComponentImpl has no providers of its own and reads every
 * dependency from the AppComponentImpl that created it. Wiring has to run as initialize followed
 * by initialize2, because each assignment reads provider fields set by earlier ones.
 */
package com.zx.leyidui.di.component;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.zx.leyidui.MApplication;
import com.zx.leyidui.MApplication_MembersInjector;
import com.zx.leyidui.data.local.AppDatabase;
import com.zx.leyidui.data.local.dao.AddressDao;
import com.zx.leyidui.data.local.dao.UserDao;
import com.zx.leyidui.data.remote.ADApiService;
import com.zx.leyidui.data.remote.ApiService;
import com.zx.leyidui.data.remote.AuthInterceptor;
import com.zx.leyidui.data.remote.AuthInterceptor_Factory;
import com.zx.leyidui.data.repository.AdRepository;
import com.zx.leyidui.data.repository.AdRepository_Factory;
import com.zx.leyidui.data.repository.AddressRepository;
import com.zx.leyidui.data.repository.AddressRepository_Factory;
import com.zx.leyidui.data.repository.DictRepository;
import com.zx.leyidui.data.repository.DictRepository_Factory;
import com.zx.leyidui.data.repository.LocationRepository;
import com.zx.leyidui.data.repository.LocationRepository_Factory;
import com.zx.leyidui.data.repository.LoginRepository;
import com.zx.leyidui.data.repository.LoginRepository_Factory;
import com.zx.leyidui.data.repository.OrderRepository;
import com.zx.leyidui.data.repository.OrderRepository_Factory;
import com.zx.leyidui.data.repository.UserRepository;
import com.zx.leyidui.data.repository.UserRepository_Factory;
import com.zx.leyidui.di.ViewModelModuleFactory;
import com.zx.leyidui.di.ViewModelModuleFactory_Factory;
import com.zx.leyidui.di.module.DatabaseModule_ProviderAddressDaoFactory;
import com.zx.leyidui.di.module.DatabaseModule_ProviderAppDataBaseFactory;
import com.zx.leyidui.di.module.DatabaseModule_ProviderUserDaoFactory;
import com.zx.leyidui.di.module.NetworkModule_ProvideAuthInterceptorClientFactory;
import com.zx.leyidui.di.module.NetworkModule_ProviderAdApiServiceFactory;
import com.zx.leyidui.di.module.NetworkModule_ProviderDefaultApiServiceFactory;
import com.zx.leyidui.di.module.NetworkModule_ProviderGsonFactory;
import com.zx.leyidui.dialog.CloudProductBottomDialog;
import com.zx.leyidui.dialog.CloudProductBottomDialog_MembersInjector;
import com.zx.leyidui.dialog.ProductBottomDialog;
import com.zx.leyidui.dialog.ProductBottomDialog_MembersInjector;
import com.zx.leyidui.dialog.SignInBottomDialog;
import com.zx.leyidui.dialog.SignInBottomDialog_MembersInjector;
import com.zx.leyidui.ui.LoginActivity;
import com.zx.leyidui.ui.LoginActivity_MembersInjector;
import com.zx.leyidui.ui.city.CityProductFragment;
import com.zx.leyidui.ui.city.CityProductFragment_MembersInjector;
import com.zx.leyidui.ui.main.CloudProductListFragment;
import com.zx.leyidui.ui.main.CloudProductListFragment_MembersInjector;
import com.zx.leyidui.ui.main.GuaranteedMinAreaFragment;
import com.zx.leyidui.ui.main.GuaranteedMinAreaFragment_MembersInjector;
import com.zx.leyidui.ui.main.GuaranteedProductListFragment;
import com.zx.leyidui.ui.main.GuaranteedProductListFragment_MembersInjector;
import com.zx.leyidui.ui.main.HomeProductFragment;
import com.zx.leyidui.ui.main.HomeProductFragment_MembersInjector;
import com.zx.leyidui.ui.main.MainActivity;
import com.zx.leyidui.ui.main.MainActivity_MembersInjector;
import com.zx.leyidui.ui.main.MainCityFragment;
import com.zx.leyidui.ui.main.MainCityFragment_MembersInjector;
import com.zx.leyidui.ui.main.MainHomeFragment;
import com.zx.leyidui.ui.main.MainHomeFragment_MembersInjector;
import com.zx.leyidui.ui.main.MainIntegralFragment;
import com.zx.leyidui.ui.main.MainIntegralFragment_MembersInjector;
import com.zx.leyidui.ui.main.MainMineFragment;
import com.zx.leyidui.ui.main.MainMineFragment_MembersInjector;
import com.zx.leyidui.ui.main.RedeemPointsFragment;
import com.zx.leyidui.ui.main.RedeemPointsFragment_MembersInjector;
import com.zx.leyidui.ui.main.SpecialOffersFragment;
import com.zx.leyidui.ui.main.SpecialOffersFragment_MembersInjector;
import com.zx.leyidui.ui.main.UserShareWebActivity;
import com.zx.leyidui.ui.main.UserShareWebActivity_MembersInjector;
import com.zx.leyidui.ui.mine.deliveryAddress.DeliveryAddressActivity;
import com.zx.leyidui.ui.mine.deliveryAddress.DeliveryAddressActivity_MembersInjector;
import com.zx.leyidui.ui.mine.invite.InviteHistoryActivity;
import com.zx.leyidui.ui.mine.invite.InviteHistoryActivity_MembersInjector;
import com.zx.leyidui.ui.mine.order.OrderListFragment;
import com.zx.leyidui.ui.mine.order.OrderListFragment_MembersInjector;
import com.zx.leyidui.ui.mine.order.OrderWriteOffActivity;
import com.zx.leyidui.ui.mine.order.OrderWriteOffActivity_MembersInjector;
import com.zx.leyidui.ui.mine.order.RefundOrderListFragment;
import com.zx.leyidui.ui.mine.order.RefundOrderListFragment_MembersInjector;
import com.zx.leyidui.ui.mine.points.PointsRecordActivity;
import com.zx.leyidui.ui.mine.points.PointsRecordActivity_MembersInjector;
import com.zx.leyidui.ui.mine.writeOff.WriteOffConfigFragment;
import com.zx.leyidui.ui.mine.writeOff.WriteOffConfigFragment_MembersInjector;
import com.zx.leyidui.ui.mine.writeOff.WriteOffResultActivity;
import com.zx.leyidui.ui.mine.writeOff.WriteOffResultActivity_MembersInjector;
import com.zx.leyidui.ui.mine.writeOff.WriteOffResultFragment;
import com.zx.leyidui.ui.mine.writeOff.WriteOffResultFragment_MembersInjector;
import com.zx.leyidui.ui.mine.writeoffrecord.WriteOffRecordActivity;
import com.zx.leyidui.ui.mine.writeoffrecord.WriteOffRecordActivity_MembersInjector;
import com.zx.leyidui.ui.newconsumer.NewConsumerActivity;
import com.zx.leyidui.ui.newconsumer.NewConsumerActivity_MembersInjector;
import com.zx.leyidui.ui.order.ChooseRefundTypeFragment;
import com.zx.leyidui.ui.order.ChooseRefundTypeFragment_MembersInjector;
import com.zx.leyidui.ui.order.OrderDetailActivity;
import com.zx.leyidui.ui.order.OrderDetailActivity_MembersInjector;
import com.zx.leyidui.ui.order.RefundReviewDetailFragment;
import com.zx.leyidui.ui.order.RefundReviewDetailFragment_MembersInjector;
import com.zx.leyidui.ui.order.RequestRefundFragment;
import com.zx.leyidui.ui.order.RequestRefundFragment_MembersInjector;
import com.zx.leyidui.ui.order.WaitingShipmentFragment;
import com.zx.leyidui.ui.order.WaitingShipmentFragment_MembersInjector;
import com.zx.leyidui.ui.product.cloud.CloudConfirmPayFragment;
import com.zx.leyidui.ui.product.cloud.CloudConfirmPayFragment_MembersInjector;
import com.zx.leyidui.ui.product.cloud.CloudProductDetailActivity;
import com.zx.leyidui.ui.product.cloud.CloudProductDetailActivity_MembersInjector;
import com.zx.leyidui.ui.product.cloud.CloudProductDetailFragment;
import com.zx.leyidui.ui.product.cloud.CloudProductDetailFragment_MembersInjector;
import com.zx.leyidui.ui.product.comm.CommProductDetailActivity;
import com.zx.leyidui.ui.product.comm.CommProductDetailActivity_MembersInjector;
import com.zx.leyidui.ui.product.comm.InviteWatchFragment;
import com.zx.leyidui.ui.product.comm.InviteWatchFragment_MembersInjector;
import com.zx.leyidui.ui.product.comm.ProductMainFragment;
import com.zx.leyidui.ui.product.comm.ProductMainFragment_MembersInjector;
import com.zx.leyidui.ui.product.help.HelpWatchActivity;
import com.zx.leyidui.ui.product.help.HelpWatchActivity_MembersInjector;
import com.zx.leyidui.ui.product.help.HelpWatchFragment;
import com.zx.leyidui.ui.product.help.HelpWatchFragment_MembersInjector;
import com.zx.leyidui.ui.product.least.GuaranteedProductDetailActivity;
import com.zx.leyidui.ui.product.least.GuaranteedProductDetailActivity_MembersInjector;
import com.zx.leyidui.ui.search.SearchMainFragment;
import com.zx.leyidui.ui.search.SearchMainFragment_MembersInjector;
import com.zx.leyidui.ui.search.SearchProductActivity;
import com.zx.leyidui.ui.search.SearchProductActivity_MembersInjector;
import com.zx.leyidui.ui.search.SearchResultFragment;
import com.zx.leyidui.ui.search.SearchResultFragment_MembersInjector;
import com.zx.leyidui.ui.setting.SettingActivity;
import com.zx.leyidui.ui.setting.SettingActivity_MembersInjector;
import com.zx.leyidui.ui.withdrawal.MyBalanceActivity;
import com.zx.leyidui.ui.withdrawal.MyBalanceActivity_MembersInjector;
import com.zx.leyidui.ui.withdrawal.WithDrawalHistoryActivity;
import com.zx.leyidui.ui.withdrawal.WithDrawalHistoryActivity_MembersInjector;
import com.zx.leyidui.util.sharedpreference.BasePreferencesManager;
import com.zx.leyidui.util.sharedpreference.StandardPreferencesManager;
import com.zx.leyidui.util.sharedpreference.StandardPreferencesManager_Factory;
import com.zx.leyidui.viewmodel.city.CityProductViewModel;
import com.zx.leyidui.viewmodel.city.CityProductViewModel_Factory;
import com.zx.leyidui.viewmodel.main.CloudProductViewModel;
import com.zx.leyidui.viewmodel.main.CloudProductViewModel_Factory;
import com.zx.leyidui.viewmodel.main.GuaranteedListViewModel;
import com.zx.leyidui.viewmodel.main.GuaranteedListViewModel_Factory;
import com.zx.leyidui.viewmodel.main.HomeProductViewModel;
import com.zx.leyidui.viewmodel.main.HomeProductViewModel_Factory;
import com.zx.leyidui.viewmodel.main.MainViewModel;
import com.zx.leyidui.viewmodel.main.MainViewModel_Factory;
import com.zx.leyidui.viewmodel.main.SpecialOffersViewModel;
import com.zx.leyidui.viewmodel.main.SpecialOffersViewModel_Factory;
import com.zx.leyidui.viewmodel.mine.AddressViewModel;
import com.zx.leyidui.viewmodel.mine.AddressViewModel_Factory;
import com.zx.leyidui.viewmodel.mine.OrderViewModel;
import com.zx.leyidui.viewmodel.mine.OrderViewModel_Factory;
import com.zx.leyidui.viewmodel.newconsumer.NewConsumerViewModel;
import com.zx.leyidui.viewmodel.newconsumer.NewConsumerViewModel_Factory;
import com.zx.leyidui.viewmodel.order.OrderDetailViewModel;
import com.zx.leyidui.viewmodel.order.OrderDetailViewModel_Factory;
import com.zx.leyidui.viewmodel.order.RefundReviewViewModel;
import com.zx.leyidui.viewmodel.order.RefundReviewViewModel_Factory;
import com.zx.leyidui.viewmodel.product.CloudProductDetailViewModel;
import com.zx.leyidui.viewmodel.product.CloudProductDetailViewModel_Factory;
import com.zx.leyidui.viewmodel.product.GuaranteedProductDetailViewModel;
import com.zx.leyidui.viewmodel.product.GuaranteedProductDetailViewModel_Factory;
import com.zx.leyidui.viewmodel.product.HelpWatchViewModel;
import com.zx.leyidui.viewmodel.product.HelpWatchViewModel_Factory;
import com.zx.leyidui.viewmodel.product.ProductDetailViewModel;
import com.zx.leyidui.viewmodel.product.ProductDetailViewModel_Factory;
import com.zx.leyidui.viewmodel.product.ProductInviteViewModel;
import com.zx.leyidui.viewmodel.product.ProductInviteViewModel_Factory;
import com.zx.leyidui.viewmodel.promote.MyBalanceViewModel;
import com.zx.leyidui.viewmodel.promote.MyBalanceViewModel_Factory;
import com.zx.leyidui.viewmodel.search.SearchViewModel;
import com.zx.leyidui.viewmodel.search.SearchViewModel_Factory;
import com.zx.leyidui.viewmodel.writeoff.WriteOffConfigViewModel;
import com.zx.leyidui.viewmodel.writeoff.WriteOffConfigViewModel_Factory;
import com.zx.leyidui.viewmodel.writeoffrecord.WriteOffRecordViewModel;
import com.zx.leyidui.viewmodel.writeoffrecord.WriteOffRecordViewModel_Factory;
import com.zx.leyidui.wxapi.WXEntryActivity;
import com.zx.leyidui.wxapi.WXEntryActivity_MembersInjector;
import com.zx.leyidui.wxapi.WXPayEntryActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

/**
 * Callers start at builder(), pass the Application, and call build(). Each build() returns a
 * separate AppComponentImpl with its own set of caching providers, so two components never share a
 * repository or a client.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppComponent {
  // The constructor is private, so this class is never instantiated. It only groups builder() and
  // the nested types.
  private DaggerAppComponent() {
  }

  // Each call returns a fresh Builder that shares nothing with other builders, so graphs built
  // from two builders do not share any state.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Collects the only required input, the Application. build() refuses to run until it has been
  // supplied.
  public static final class Builder implements AppComponent.Builder {
    /**
     * This stays null until application(...) is called. build() checks it before any provider is
     * created.
     */
    private Application application;

    private Builder() {
    }

    @Override
    public Builder application(Application application) {
      // checkNotNull throws NullPointerException straight away on a null argument, so a missing
      // Application fails here and not later inside a provider. If this method is called twice,
      // the last value wins.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException naming Application when application(...) was never called, so
      // no component can exist without its root input.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Every call builds a new AppComponentImpl. Calling build() twice on one builder gives two
      // components whose database, client and repository providers cache different objects.
      return new AppComponentImpl(application);
    }
  }

  // Keeps one provider per binding. Providers wrapped in DoubleCheck create their object on the
  // first get() and return that same object afterwards; the others build a new object on every
  // get(). The constructor only connects providers to each other. No database, client, repository
  // or view model exists until some inject method calls get().
  public static final class AppComponentImpl implements AppComponent {
    /**
     * This reference to the component itself is handed to every ActivityComponentImpl.
     * Subcomponents therefore reuse these cached providers instead of wiring their own.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Holds the Application given to the builder and returns that same object from every get().
     * The preferences, database, login and location providers all read it.
     */
    Provider<Application> applicationProvider;

    /**
     * This provider is not cached, so each get() on it would build a new
     * StandardPreferencesManager. In this class it is read only by
     * bindStandardPreferencesManagerProvider, which caches the first result.
     */
    Provider<StandardPreferencesManager> standardPreferencesManagerProvider;

    /**
     * Cached with DoubleCheck, so MApplication, LoginActivity, UserShareWebActivity,
     * UserRepository, LoginRepository and AuthInterceptor all receive the same
     * StandardPreferencesManager object, seen through its BasePreferencesManager type.
     */
    Provider<BasePreferencesManager> bindStandardPreferencesManagerProvider;

    /**
     * One AppDatabase per component. Both DAO providers take their DAO from it, so user and
     * address data come from the same database object.
     */
    Provider<AppDatabase> providerAppDataBaseProvider;

    Provider<UserDao> providerUserDaoProvider;

    /**
     * The field is typed as Provider, but it holds the DelegateFactory created in initialize.
     * Every get() goes through that delegate to the real provider that is set later in the same
     * method.
     */
    Provider<ApiService> providerDefaultApiServiceProvider;

    /**
     * UserRepository lies on the loop ApiService → OkHttpClient → AuthInterceptor → UserRepository
     * → ApiService. That loop is why ApiService is wired through a delegate.
     */
    Provider<UserRepository> userRepositoryProvider;

    Provider<LoginRepository> loginRepositoryProvider;

    Provider<Gson> providerGsonProvider;

    /**
     * One OkHttpClient, built from the AuthInterceptor provider, is shared by both API service
     * providers.
     */
    Provider<OkHttpClient> provideAuthInterceptorClientProvider;

    /**
     * The second API service. It is built from the same OkHttpClient and Gson as ApiService, but
     * through its own module method.
     */
    Provider<ADApiService> providerAdApiServiceProvider;

    Provider<AddressDao> providerAddressDaoProvider;

    Provider<AddressRepository> addressRepositoryProvider;

    Provider<DictRepository> dictRepositoryProvider;

    Provider<LocationRepository> locationRepositoryProvider;

    Provider<OrderRepository> orderRepositoryProvider;

    Provider<AdRepository> adRepositoryProvider;

    /**
     * From here down to writeOffRecordViewModelProvider, none of the view model providers is
     * wrapped in DoubleCheck. Each get() therefore builds a new view model; only the services and
     * repositories passed into them are shared.
     */
    Provider<MainViewModel> mainViewModelProvider;

    Provider<HomeProductViewModel> homeProductViewModelProvider;

    Provider<CityProductViewModel> cityProductViewModelProvider;

    Provider<AddressViewModel> addressViewModelProvider;

    Provider<NewConsumerViewModel> newConsumerViewModelProvider;

    Provider<HelpWatchViewModel> helpWatchViewModelProvider;

    Provider<ProductDetailViewModel> productDetailViewModelProvider;

    Provider<ProductInviteViewModel> productInviteViewModelProvider;

    Provider<SearchViewModel> searchViewModelProvider;

    Provider<WriteOffConfigViewModel> writeOffConfigViewModelProvider;

    Provider<SpecialOffersViewModel> specialOffersViewModelProvider;

    Provider<CloudProductViewModel> cloudProductViewModelProvider;

    Provider<GuaranteedListViewModel> guaranteedListViewModelProvider;

    Provider<CloudProductDetailViewModel> cloudProductDetailViewModelProvider;

    Provider<OrderDetailViewModel> orderDetailViewModelProvider;

    Provider<RefundReviewViewModel> refundReviewViewModelProvider;

    Provider<GuaranteedProductDetailViewModel> guaranteedProductDetailViewModelProvider;

    Provider<MyBalanceViewModel> myBalanceViewModelProvider;

    Provider<OrderViewModel> orderViewModelProvider;

    Provider<WriteOffRecordViewModel> writeOffRecordViewModelProvider;

    /**
     * Cached, so the single OkHttpClient, and through it both API services, use one
     * AuthInterceptor. That interceptor is built from the preferences manager, the user repository
     * and Gson.
     */
    Provider<AuthInterceptor> authInterceptorProvider;

    /**
     * The field uses a raw type because the map's values are providers of twenty different view
     * model classes. Its get() returns a map from each view model Class to that class's Provider,
     * not to a built view model.
     */
    Provider mapOfClassOfAndProviderOfViewModelProvider;

    /**
     * Cached, so every screen injected below shares one ViewModelModuleFactory. That factory reads
     * view model providers from the class-keyed map.
     */
    Provider<ViewModelModuleFactory> viewModelModuleFactoryProvider;

    /**
     * The two calls must stay in this order. initialize2 reads the service and repository provider
     * fields that initialize assigns; reversed, the view model factories would capture null
     * providers.
     */
    public AppComponentImpl(Application applicationParam) {
      // Sets up the Application, preferences, database, network and repository providers, and the
      // first six view model providers.
      initialize(applicationParam);
      // Adds the remaining view model providers, then the map and the factory, all of which depend
      // on fields set by the call above.
      initialize2(applicationParam);

    }

    /**
     * Every line passes providers rather than objects, so nothing is constructed here. Each line
     * may read only fields assigned on earlier lines.
     */
    private void initialize(final Application applicationParam) {
      // InstanceFactory stores the given Application and returns it unchanged from every get().
      this.applicationProvider = InstanceFactory.create(applicationParam);
      // This provider is kept uncached. Caching happens one line down, on the interface-typed
      // provider that consumers actually read.
      this.standardPreferencesManagerProvider = StandardPreferencesManager_Factory.create(applicationProvider);
      // The raw (Provider) cast lets a Provider<StandardPreferencesManager> stand in for a
      // Provider<BasePreferencesManager>. DoubleCheck then makes the first
      // StandardPreferencesManager built the shared instance.
      this.bindStandardPreferencesManagerProvider = DoubleCheck.provider((Provider) standardPreferencesManagerProvider);
      // The database is cached. Whichever first calls get() creates it, through UserDao,
      // AddressDao or UserRepository.
      this.providerAppDataBaseProvider = DoubleCheck.provider(DatabaseModule_ProviderAppDataBaseFactory.create(applicationProvider));
      // UserDao is fetched from the cached database once and reused on every later get().
      this.providerUserDaoProvider = DoubleCheck.provider(DatabaseModule_ProviderUserDaoFactory.create(providerAppDataBaseProvider));
      // The delegate starts out empty. UserRepository, and AuthInterceptor through it, need an
      // ApiService provider before the real one can be built, because the real one needs the
      // OkHttpClient, which needs AuthInterceptor. A get() on the delegate before setDelegate runs
      // throws IllegalStateException.
      DelegateFactory<ApiService> providerDefaultApiServiceProvider = new DelegateFactory<ApiService>();
      // Stored now so that later lines and initialize2 capture the delegate itself. They keep
      // working after setDelegate because they hold the delegate, not the real provider.
      this.providerDefaultApiServiceProvider = providerDefaultApiServiceProvider;
      // UserRepository receives the still-empty delegate. Since wiring makes no get() call, the
      // delegate is filled before any UserRepository is built.
      this.userRepositoryProvider = DoubleCheck.provider(UserRepository_Factory.create(providerAppDataBaseProvider, providerUserDaoProvider, providerDefaultApiServiceProvider, bindStandardPreferencesManagerProvider));
      // One cached Gson, shared by AuthInterceptor, both API services and the screens below that
      // inject Gson.
      this.providerGsonProvider = DoubleCheck.provider(NetworkModule_ProviderGsonFactory.create());
      // AuthInterceptor needs userRepositoryProvider, which is why that provider is assigned two
      // lines earlier.
      this.authInterceptorProvider = DoubleCheck.provider(AuthInterceptor_Factory.create(bindStandardPreferencesManagerProvider, userRepositoryProvider, providerGsonProvider));
      // The client takes the interceptor provider, not the interceptor itself, so neither object
      // is built yet.
      this.provideAuthInterceptorClientProvider = DoubleCheck.provider(NetworkModule_ProvideAuthInterceptorClientFactory.create(authInterceptorProvider));
      // Closes the loop by placing the real ApiService provider, cached by DoubleCheck, inside the
      // delegate. setDelegate throws IllegalStateException if a delegate is already set, so this
      // must run once per component.
      DelegateFactory.setDelegate(providerDefaultApiServiceProvider, DoubleCheck.provider(NetworkModule_ProviderDefaultApiServiceFactory.create(provideAuthInterceptorClientProvider, providerGsonProvider)));
      // LoginRepository takes the Application, ApiService and the shared preferences manager. Its
      // first get() comes from LoginActivity or WXEntryActivity injection.
      this.loginRepositoryProvider = DoubleCheck.provider(LoginRepository_Factory.create(applicationProvider, providerDefaultApiServiceProvider, bindStandardPreferencesManagerProvider));
      // ADApiService is built from the same client and Gson providers as ApiService. It needs no
      // delegate because nothing in its own dependencies refers back to it.
      this.providerAdApiServiceProvider = DoubleCheck.provider(NetworkModule_ProviderAdApiServiceFactory.create(provideAuthInterceptorClientProvider, providerGsonProvider));
      // AddressDao comes from the same cached AppDatabase as UserDao.
      this.providerAddressDaoProvider = DoubleCheck.provider(DatabaseModule_ProviderAddressDaoFactory.create(providerAppDataBaseProvider));
      // AddressRepository combines ApiService with AddressDao. It is cached and shared with
      // AdRepository and with several view models.
      this.addressRepositoryProvider = DoubleCheck.provider(AddressRepository_Factory.create(providerDefaultApiServiceProvider, providerAddressDaoProvider));
      // DictRepository depends only on ApiService.
      this.dictRepositoryProvider = DoubleCheck.provider(DictRepository_Factory.create(providerDefaultApiServiceProvider));
      // LocationRepository depends only on the Application, so building it touches neither the
      // database nor the network providers.
      this.locationRepositoryProvider = DoubleCheck.provider(LocationRepository_Factory.create(applicationProvider));
      // OrderRepository depends only on ApiService. It is cached and shared by order-related view
      // models and by RefundOrderListFragment.
      this.orderRepositoryProvider = DoubleCheck.provider(OrderRepository_Factory.create(providerDefaultApiServiceProvider));
      // AdRepository reads addressRepositoryProvider, so that field has to be assigned on an
      // earlier line, as it is. It also uses both API services and AddressDao.
      this.adRepositoryProvider = DoubleCheck.provider(AdRepository_Factory.create(providerAdApiServiceProvider, providerDefaultApiServiceProvider, providerAddressDaoProvider, addressRepositoryProvider));
      // MainViewModel takes eight dependencies, more than any other view model here: both API
      // services and six repositories. Each get() builds a new MainViewModel around those shared
      // objects.
      this.mainViewModelProvider = MainViewModel_Factory.create(providerDefaultApiServiceProvider, providerAdApiServiceProvider, addressRepositoryProvider, userRepositoryProvider, dictRepositoryProvider, locationRepositoryProvider, orderRepositoryProvider, adRepositoryProvider);
      // HomeProductViewModel needs only ApiService. Each request yields a fresh instance.
      this.homeProductViewModelProvider = HomeProductViewModel_Factory.create(providerDefaultApiServiceProvider);
      this.cityProductViewModelProvider = CityProductViewModel_Factory.create(providerDefaultApiServiceProvider);
      // AddressViewModel reaches the network and AddressDao only through the shared
      // AddressRepository.
      this.addressViewModelProvider = AddressViewModel_Factory.create(addressRepositoryProvider);
      this.newConsumerViewModelProvider = NewConsumerViewModel_Factory.create(providerDefaultApiServiceProvider);
      // HelpWatchViewModel reads adRepositoryProvider, which has to be assigned earlier in this
      // method.
      this.helpWatchViewModelProvider = HelpWatchViewModel_Factory.create(providerDefaultApiServiceProvider, providerAdApiServiceProvider, adRepositoryProvider);
    }

    /**
     * Continues the wiring and depends on every service and repository provider set in initialize.
     * It must not run first.
     */
    private void initialize2(final Application applicationParam) {
      // ProductDetailViewModel uses ApiService and the address, order and user repositories. Each
      // get() builds a new one.
      this.productDetailViewModelProvider = ProductDetailViewModel_Factory.create(providerDefaultApiServiceProvider, addressRepositoryProvider, orderRepositoryProvider, userRepositoryProvider);
      // ProductInviteViewModel takes five dependencies: both API services and the dict, user and
      // ad repositories.
      this.productInviteViewModelProvider = ProductInviteViewModel_Factory.create(providerDefaultApiServiceProvider, providerAdApiServiceProvider, dictRepositoryProvider, userRepositoryProvider, adRepositoryProvider);
      this.searchViewModelProvider = SearchViewModel_Factory.create(providerDefaultApiServiceProvider);
      this.writeOffConfigViewModelProvider = WriteOffConfigViewModel_Factory.create(providerDefaultApiServiceProvider);
      // SpecialOffersViewModel and GuaranteedListViewModel both take LocationRepository, so they
      // read the same location object.
      this.specialOffersViewModelProvider = SpecialOffersViewModel_Factory.create(providerDefaultApiServiceProvider, locationRepositoryProvider);
      this.cloudProductViewModelProvider = CloudProductViewModel_Factory.create(providerDefaultApiServiceProvider);
      this.guaranteedListViewModelProvider = GuaranteedListViewModel_Factory.create(providerDefaultApiServiceProvider, locationRepositoryProvider);
      // CloudProductDetailViewModel takes five dependencies: both API services and the user,
      // address and order repositories.
      this.cloudProductDetailViewModelProvider = CloudProductDetailViewModel_Factory.create(providerDefaultApiServiceProvider, userRepositoryProvider, addressRepositoryProvider, orderRepositoryProvider, providerAdApiServiceProvider);
      // OrderDetailViewModel and RefundReviewViewModel receive the same three providers, so their
      // instances share one OrderRepository and one UserRepository.
      this.orderDetailViewModelProvider = OrderDetailViewModel_Factory.create(providerDefaultApiServiceProvider, orderRepositoryProvider, userRepositoryProvider);
      this.refundReviewViewModelProvider = RefundReviewViewModel_Factory.create(providerDefaultApiServiceProvider, orderRepositoryProvider, userRepositoryProvider);
      this.guaranteedProductDetailViewModelProvider = GuaranteedProductDetailViewModel_Factory.create(providerDefaultApiServiceProvider, providerAdApiServiceProvider, addressRepositoryProvider);
      this.myBalanceViewModelProvider = MyBalanceViewModel_Factory.create(providerDefaultApiServiceProvider);
      // OrderViewModel uses the shared OrderRepository alongside ApiService.
      this.orderViewModelProvider = OrderViewModel_Factory.create(providerDefaultApiServiceProvider, orderRepositoryProvider);
      // The last view model provider. It must be assigned before the map below reads it.
      this.writeOffRecordViewModelProvider = WriteOffRecordViewModel_Factory.create(providerDefaultApiServiceProvider, userRepositoryProvider);
      // Builds the Class-to-Provider map from which ViewModelModuleFactory creates view models. It
      // holds 20 entries, and the size hint 20 matches the number of put calls. A view model
      // without an entry here cannot come from this map. Each entry's provider must be assigned
      // above before this line runs, or the map would store null.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.builder(20).put(MainViewModel.class, (Provider) mainViewModelProvider).put(HomeProductViewModel.class, (Provider) homeProductViewModelProvider).put(CityProductViewModel.class, (Provider) cityProductViewModelProvider).put(AddressViewModel.class, (Provider) addressViewModelProvider).put(NewConsumerViewModel.class, (Provider) newConsumerViewModelProvider).put(HelpWatchViewModel.class, (Provider) helpWatchViewModelProvider).put(ProductDetailViewModel.class, (Provider) productDetailViewModelProvider).put(ProductInviteViewModel.class, (Provider) productInviteViewModelProvider).put(SearchViewModel.class, (Provider) searchViewModelProvider).put(WriteOffConfigViewModel.class, (Provider) writeOffConfigViewModelProvider).put(SpecialOffersViewModel.class, (Provider) specialOffersViewModelProvider).put(CloudProductViewModel.class, (Provider) cloudProductViewModelProvider).put(GuaranteedListViewModel.class, (Provider) guaranteedListViewModelProvider).put(CloudProductDetailViewModel.class, (Provider) cloudProductDetailViewModelProvider).put(OrderDetailViewModel.class, (Provider) orderDetailViewModelProvider).put(RefundReviewViewModel.class, (Provider) refundReviewViewModelProvider).put(GuaranteedProductDetailViewModel.class, (Provider) guaranteedProductDetailViewModelProvider).put(MyBalanceViewModel.class, (Provider) myBalanceViewModelProvider).put(OrderViewModel.class, (Provider) orderViewModelProvider).put(WriteOffRecordViewModel.class, (Provider) writeOffRecordViewModelProvider).build();
      // Cached, so every screen below gets the same factory. Each view model it hands out comes
      // from an uncached provider in the map, so two screens asking for one class get separate
      // view models from the providers.
      this.viewModelModuleFactoryProvider = DoubleCheck.provider(ViewModelModuleFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    }

    /**
     * Fills MApplication's members through injectMApplication.
     */
    @Override
    public void inject(MApplication mApplication) {
      // If no screen has been injected yet, this is the first get() on the preferences provider
      // and creates the StandardPreferencesManager.
      injectMApplication(mApplication);
    }

    /**
     * Fills WXEntryActivity's members through injectWXEntryActivity.
     */
    @Override
    public void inject(WXEntryActivity wxEntryActivity) {
      // The helper's return value is not needed here; the instance passed in is changed in place.
      injectWXEntryActivity(wxEntryActivity);
    }

    /**
     * The body is empty, so no member of WXPayEntryActivity is set and no provider is touched.
     */
    @Override
    public void inject(WXPayEntryActivity wxPayEntryActivity) {
    }

    /**
     * Each call returns a new ActivityComponentImpl, but all of them read this component's
     * providers. A repository obtained through two different activity components is therefore the
     * same object.
     */
    @Override
    public ActivityComponent activityComponent() {
      return new ActivityComponentImpl(appComponentImpl);
    }

    /**
     * Returns the instance so calls can be chained. The annotation lets callers such as inject
     * ignore the result.
     */
    @CanIgnoreReturnValue
    private MApplication injectMApplication(MApplication instance) {
      // The application receives only the shared BasePreferencesManager.
      MApplication_MembersInjector.injectBasePreferencesManager(instance, bindStandardPreferencesManagerProvider.get());
      return instance;
    }

    /**
     * Resolves the login repository at injection time, not when the activity first uses it.
     */
    @CanIgnoreReturnValue
    private WXEntryActivity injectWXEntryActivity(WXEntryActivity instance) {
      // This may be the first get() on LoginRepository, which then needs ApiService through the
      // already filled delegate.
      WXEntryActivity_MembersInjector.injectLoginRepository(instance, loginRepositoryProvider.get());
      return instance;
    }
  }

  // Subcomponent for screens and dialogs. Its only state is the parent reference, so every helper
  // resolves fields through appComponentImpl's providers at call time.
  public static final class ActivityComponentImpl implements ActivityComponent {
    /**
     * Set once in the constructor. Every helper below reads its providers through this field.
     */
    private final AppComponentImpl appComponentImpl;

    private final ActivityComponentImpl activityComponentImpl = this;

    /**
     * Only stores the parent. No provider is created per subcomponent, so creating many of these
     * is cheap.
     */
    public ActivityComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;


    }

    /**
     * Java chooses the inject overload by the argument's static type, so an object typed as a
     * supertype listed here would get only that supertype's members.
     */
    @Override
    public void inject(LoginActivity loginActivity) {
      // Forwards to the helper, which sets two fields.
      injectLoginActivity(loginActivity);
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    @Override
    public void inject(MainCityFragment mainCityFragment) {
      injectMainCityFragment(mainCityFragment);
    }

    @Override
    public void inject(MainHomeFragment mainHomeFragment) {
      injectMainHomeFragment(mainHomeFragment);
    }

    @Override
    public void inject(MainIntegralFragment mainIntegralFragment) {
      injectMainIntegralFragment(mainIntegralFragment);
    }

    @Override
    public void inject(MainMineFragment mainMineFragment) {
      injectMainMineFragment(mainMineFragment);
    }

    @Override
    public void inject(NewConsumerActivity newConsumerActivity) {
      injectNewConsumerActivity(newConsumerActivity);
    }

    @Override
    public void inject(HelpWatchActivity helpWatchActivity) {
      injectHelpWatchActivity(helpWatchActivity);
    }

    @Override
    public void inject(HelpWatchFragment helpWatchFragment) {
      injectHelpWatchFragment(helpWatchFragment);
    }

    @Override
    public void inject(SignInBottomDialog signInBottomDialog) {
      injectSignInBottomDialog(signInBottomDialog);
    }

    @Override
    public void inject(CommProductDetailActivity commProductDetailActivity) {
      injectCommProductDetailActivity(commProductDetailActivity);
    }

    @Override
    public void inject(InviteWatchFragment inviteWatchFragment) {
      injectInviteWatchFragment(inviteWatchFragment);
    }

    @Override
    public void inject(SearchMainFragment searchMainFragment) {
      injectSearchMainFragment(searchMainFragment);
    }

    @Override
    public void inject(SearchResultFragment searchResultFragment) {
      injectSearchResultFragment(searchResultFragment);
    }

    @Override
    public void inject(SearchProductActivity searchProductActivity) {
      injectSearchProductActivity(searchProductActivity);
    }

    @Override
    public void inject(HomeProductFragment homeProductFragment) {
      injectHomeProductFragment(homeProductFragment);
    }

    @Override
    public void inject(WriteOffConfigFragment writeOffConfigFragment) {
      injectWriteOffConfigFragment(writeOffConfigFragment);
    }

    @Override
    public void inject(WriteOffResultActivity writeOffResultActivity) {
      injectWriteOffResultActivity(writeOffResultActivity);
    }

    @Override
    public void inject(WriteOffResultFragment writeOffResultFragment) {
      injectWriteOffResultFragment(writeOffResultFragment);
    }

    @Override
    public void inject(WriteOffRecordActivity writeOffRecordActivity) {
      injectWriteOffRecordActivity(writeOffRecordActivity);
    }

    @Override
    public void inject(DeliveryAddressActivity deliveryAddressActivity) {
      injectDeliveryAddressActivity(deliveryAddressActivity);
    }

    @Override
    public void inject(OrderListFragment orderListFragment) {
      injectOrderListFragment(orderListFragment);
    }

    @Override
    public void inject(OrderWriteOffActivity orderWriteOffActivity) {
      injectOrderWriteOffActivity(orderWriteOffActivity);
    }

    @Override
    public void inject(RedeemPointsFragment redeemPointsFragment) {
      injectRedeemPointsFragment(redeemPointsFragment);
    }

    @Override
    public void inject(SpecialOffersFragment specialOffersFragment) {
      injectSpecialOffersFragment(specialOffersFragment);
    }

    @Override
    public void inject(GuaranteedMinAreaFragment guaranteedMinAreaFragment) {
      injectGuaranteedMinAreaFragment(guaranteedMinAreaFragment);
    }

    @Override
    public void inject(CloudProductListFragment cloudProductListFragment) {
      injectCloudProductListFragment(cloudProductListFragment);
    }

    @Override
    public void inject(GuaranteedProductListFragment guaranteedProductListFragment) {
      injectGuaranteedProductListFragment(guaranteedProductListFragment);
    }

    @Override
    public void inject(CityProductFragment cityProductFragment) {
      injectCityProductFragment(cityProductFragment);
    }

    @Override
    public void inject(ProductBottomDialog productBottomDialog) {
      injectProductBottomDialog(productBottomDialog);
    }

    @Override
    public void inject(CloudProductBottomDialog cloudProductBottomDialog) {
      injectCloudProductBottomDialog(cloudProductBottomDialog);
    }

    @Override
    public void inject(ProductMainFragment productMainFragment) {
      injectProductMainFragment(productMainFragment);
    }

    @Override
    public void inject(GuaranteedProductDetailActivity guaranteedProductDetailActivity) {
      injectGuaranteedProductDetailActivity(guaranteedProductDetailActivity);
    }

    @Override
    public void inject(CloudProductDetailActivity cloudProductDetailActivity) {
      injectCloudProductDetailActivity(cloudProductDetailActivity);
    }

    @Override
    public void inject(CloudProductDetailFragment cloudProductDetailFragment) {
      injectCloudProductDetailFragment(cloudProductDetailFragment);
    }

    @Override
    public void inject(CloudConfirmPayFragment cloudConfirmPayFragment) {
      injectCloudConfirmPayFragment(cloudConfirmPayFragment);
    }

    @Override
    public void inject(InviteHistoryActivity inviteHistoryActivity) {
      injectInviteHistoryActivity(inviteHistoryActivity);
    }

    @Override
    public void inject(OrderDetailActivity orderDetailActivity) {
      injectOrderDetailActivity(orderDetailActivity);
    }

    @Override
    public void inject(WaitingShipmentFragment waitingShipmentFragment) {
      injectWaitingShipmentFragment(waitingShipmentFragment);
    }

    @Override
    public void inject(RequestRefundFragment requestRefundFragment) {
      injectRequestRefundFragment(requestRefundFragment);
    }

    @Override
    public void inject(ChooseRefundTypeFragment chooseRefundTypeFragment) {
      injectChooseRefundTypeFragment(chooseRefundTypeFragment);
    }

    @Override
    public void inject(RefundOrderListFragment refundOrderListFragment) {
      injectRefundOrderListFragment(refundOrderListFragment);
    }

    @Override
    public void inject(RefundReviewDetailFragment refundReviewDetailFragment) {
      injectRefundReviewDetailFragment(refundReviewDetailFragment);
    }

    @Override
    public void inject(PointsRecordActivity pointsRecordActivity) {
      injectPointsRecordActivity(pointsRecordActivity);
    }

    @Override
    public void inject(UserShareWebActivity userShareWebActivity) {
      injectUserShareWebActivity(userShareWebActivity);
    }

    @Override
    public void inject(MyBalanceActivity myBalanceActivity) {
      injectMyBalanceActivity(myBalanceActivity);
    }

    @Override
    public void inject(WithDrawalHistoryActivity withDrawalHistoryActivity) {
      injectWithDrawalHistoryActivity(withDrawalHistoryActivity);
    }

    @Override
    public void inject(SettingActivity settingActivity) {
      injectSettingActivity(settingActivity);
    }

    @CanIgnoreReturnValue
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      // Both values come from cached providers, so every LoginActivity instance receives the same
      // preferences manager and LoginRepository.
      LoginActivity_MembersInjector.injectBasePreferencesManager(instance, appComponentImpl.bindStandardPreferencesManagerProvider.get());
      LoginActivity_MembersInjector.injectLoginRepository(instance, appComponentImpl.loginRepositoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MainActivity injectMainActivity(MainActivity instance) {
      // MainActivity receives the factory plus both API services directly. These are the same
      // ApiService and ADApiService objects passed into MainViewModel.
      MainActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelModuleFactoryProvider.get());
      MainActivity_MembersInjector.injectAdApiService(instance, appComponentImpl.providerAdApiServiceProvider.get());
      // get() on the delegate forwards to the cached real provider. It would throw only if
      // setDelegate had not run, and the constructor always runs it first.
      MainActivity_MembersInjector.injectApiService(instance, appComponentImpl.providerDefaultApiServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MainCityFragment injectMainCityFragment(MainCityFragment instance) {
      // The factory is the only member set. MainCityFragment receives no service or repository
      // directly from this component.
      MainCityFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelModuleFactoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MainHomeFragment injectMainHomeFragment(MainHomeFragment instance) {
      // MainHomeFragment gets ApiService alongside the factory. It is the same object
      // HomeProductViewModel is built with.
      MainHomeFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelModuleFactoryProvider.get());
      MainHomeFragment_MembersInjector.injectApiService(instance, appComponentImpl.providerDefaultApiServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MainIntegralFragment injectMainIntegralFragment(MainIntegralFragment instance) {
      // MainIntegralFragment and MainMineFragment receive the same pair of members: the factory
      // and ADApiService.
      MainIntegralFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelModuleFactoryProvider.get());
      MainIntegralFragment_MembersInjector.injectAdApiService(instance, appComponentImpl.providerAdApiServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MainMineFragment injectMainMineFragment(MainMineFragment instance) {
      MainMineFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelModuleFactoryProvider.get());
      MainMineFragment_MembersInjector.injectAdApiService(instance, appComponentImpl.providerAdApiServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private NewConsumerActivity injectNewConsumerActivity(NewConsumerActivity instance) {
      // Both repositories are the cached instances shared with other screens and view models. A
      // later HelpWatchFragment injection gets the same UserRepository.
      NewConsumerActivity_MembersInjector.injectUserRepository(instance, appComponentImpl.userRepositoryProvider.get());
      NewConsumerActivity_MembersInjector.injectLocationRepository(instance, appComponentImpl.locationRepositoryProvider.get());
      NewConsumerActivity_MembersInjector.injectFactory(instance, appComponentImpl.viewModelModuleFactoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private HelpWatchActivity injectHelpWatchActivity(HelpWatchActivity instance) {
      // HelpWatchActivity takes only the factory, while HelpWatchFragment below also receives
      // repositories and ADApiService directly.
      HelpWatchActivity_MembersInjector.injectFactory(instance, appComponentImpl.viewModelModuleFactoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private HelpWatchFragment injectHelpWatchFragment(HelpWatchFragment instance) {
      // Four members are set. All except the factory are cached objects; the factory itself builds
      // fresh view models on each request.
      HelpWatchFragment_MembersInjector.injectAdApiService(instance, appComponentImpl.providerAdApiServiceProvider.get());
      HelpWatchFragment_MembersInjector.injectUserRepository(instance, appComponentImpl.userRepositoryProvider.get());
      HelpWatchFragment_MembersInjector.injectDictRepository(instance, appComponentImpl.dictRepositoryProvider.get());
      HelpWatchFragment_MembersInjector.injectFactory(instance, appComponentImpl.viewModelModuleFactoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SignInBottomDialog injectSignInBottomDialog(SignInBottomDialog instance) {
      // The dialog gets the same factory instance as the activities and fragments.
      SignInBottomDialog_MembersInjector.injectFactory(instance, appComponentImpl.viewModelModuleFactoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CommProductDetailActivity injectCommProductDetailActivity(
        CommProductDetailActivity instance) {
      // Only the factory is set for CommProductDetailActivity.
      CommProductDetailActivity_MembersInjector.injectFactory(instance, appComponentImpl.viewModelModuleFactoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private InviteWatchFragment injectInviteWatchFragment(InviteWatchFragment instance) {
      // InviteWatchFragment receives five members, as many as CloudProductDetailFragment and more
      // than any other helper. Each get() reads a separate cached provider, so the order of these
      // calls does not change which objects are set.
      InviteWatchFragment_MembersInjector.injectDictRepository(instance, appComponentImpl.dictRepositoryProvider.get());
      InviteWatchFragment_MembersInjector.injectAddressRepository(instance, appComponentImpl.addressRepositoryProvider.get());
      InviteWatchFragment_MembersInjector.injectApiService(instance, appComponentImpl.providerDefaultApiServiceProvider.get());
      InviteWatchFragment_MembersInjector.injectAdApiService(instance, appComponentImpl.providerAdApiServiceProvider.get());
      InviteWatchFragment_MembersInjector.injectFactory(instance, appComponentImpl.viewModelModuleFactoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SearchMainFragment injectSearchMainFragment(SearchMainFragment instance) {
      // SearchMainFragment and SearchResultFragment each take only the shared factory.
      SearchMainFragment_MembersInjector.injectFactory(instance, appComponentImpl.viewModelModuleFactoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SearchResultFragment injectSearchResultFragment(SearchResultFragment instance) {
      SearchResultFragment_MembersInjector.injectFactory(instance, appComponentImpl.viewModelModuleFactoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SearchProductActivity injectSearchProductActivity(SearchProductActivity instance) {
      // SearchProductActivity gets LocationRepository directly. It is the same object that
      // SpecialOffersViewModel and GuaranteedListViewModel hold.
      SearchProductActivity_MembersInjector.injectLocationRepository(instance, appComponentImpl.locationRepositoryProvider.get());
      SearchProductActivity_MembersInjector.injectFactory(instance, appComponentImpl.viewModelModuleFactoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private HomeProductFragment injectHomeProductFragment(HomeProductFragment instance) {
      // HomeProductFragment takes only the factory.
      HomeProductFragment_MembersInjector.injectFactory(instance, appComponentImpl.viewModelModuleFactoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private WriteOffConfigFragment injectWriteOffConfigFragment(WriteOffConfigFragment instance) {
      // The write-off screens from here through WriteOffRecordActivity each take only the shared
      // factory.
      WriteOffConfigFragment_MembersInjector.injectFactory(instance, appComponentImpl.viewModelModuleFactoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private WriteOffResultActivity injectWriteOffResultActivity(WriteOffResultActivity instance) {
      WriteOffResultActivity_MembersInjector.injectFactory(instance, appComponentImpl.viewModelModuleFactoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private WriteOffResultFragment injectWriteOffResultFragment(WriteOffResultFragment instance) {
      WriteOffResultFragment_MembersInjector.injectFactory(instance, appComponentImpl.viewModelModuleFactoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private WriteOffRecordActivity injectWriteOffRecordActivity(WriteOffRecordActivity instance) {
      WriteOffRecordActivity_MembersInjector.injectFactory(instance, appComponentImpl.viewModelModuleFactoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private DeliveryAddressActivity injectDeliveryAddressActivity(DeliveryAddressActivity instance) {
      // DeliveryAddressActivity gets no AddressRepository directly. Address access reaches it only
      // through view models the factory builds.
      DeliveryAddressActivity_MembersInjector.injectFactory(instance, appComponentImpl.viewModelModuleFactoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private OrderListFragment injectOrderListFragment(OrderListFragment instance) {
      // The factory is stored through OrderListFragment's own setter, but it is the same
      // ViewModelModuleFactory object as everywhere else.
      OrderListFragment_MembersInjector.injectViewmodelFactory(instance, appComponentImpl.viewModelModuleFactoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private OrderWriteOffActivity injectOrderWriteOffActivity(OrderWriteOffActivity instance) {
      // OrderWriteOffActivity receives ApiService and no factory, so it gets no view model from
      // this component.
      OrderWriteOffActivity_MembersInjector.injectApiService(instance, appComponentImpl.providerDefaultApiServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private RedeemPointsFragment injectRedeemPointsFragment(RedeemPointsFragment instance) {
      // RedeemPointsFragment takes only the shared factory.
      RedeemPointsFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelModuleFactoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SpecialOffersFragment injectSpecialOffersFragment(SpecialOffersFragment instance) {
      // SpecialOffersFragment takes only the factory; the location data reaches it through
      // SpecialOffersViewModel.
      SpecialOffersFragment_MembersInjector.injectFactory(instance, appComponentImpl.viewModelModuleFactoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private GuaranteedMinAreaFragment injectGuaranteedMinAreaFragment(
        GuaranteedMinAreaFragment instance) {
      // GuaranteedMinAreaFragment and GuaranteedProductListFragment both take only the factory.
      GuaranteedMinAreaFragment_MembersInjector.injectFactory(instance, appComponentImpl.viewModelModuleFactoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CloudProductListFragment injectCloudProductListFragment(
        CloudProductListFragment instance) {
      // CloudProductListFragment takes only the factory.
      CloudProductListFragment_MembersInjector.injectFactory(instance, appComponentImpl.viewModelModuleFactoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private GuaranteedProductListFragment injectGuaranteedProductListFragment(
        GuaranteedProductListFragment instance) {
      GuaranteedProductListFragment_MembersInjector.injectFactory(instance, appComponentImpl.viewModelModuleFactoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CityProductFragment injectCityProductFragment(CityProductFragment instance) {
      // CityProductFragment takes only the factory.
      CityProductFragment_MembersInjector.injectFactory(instance, appComponentImpl.viewModelModuleFactoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ProductBottomDialog injectProductBottomDialog(ProductBottomDialog instance) {
      // ProductBottomDialog gets UserRepository and DictRepository directly as well as through
      // view models. Both paths lead to the same cached objects.
      ProductBottomDialog_MembersInjector.injectUserRepository(instance, appComponentImpl.userRepositoryProvider.get());
      ProductBottomDialog_MembersInjector.injectDictRepository(instance, appComponentImpl.dictRepositoryProvider.get());
      ProductBottomDialog_MembersInjector.injectFactory(instance, appComponentImpl.viewModelModuleFactoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CloudProductBottomDialog injectCloudProductBottomDialog(
        CloudProductBottomDialog instance) {
      // CloudProductBottomDialog gets ADApiService directly plus the factory.
      CloudProductBottomDialog_MembersInjector.injectAdApiService(instance, appComponentImpl.providerAdApiServiceProvider.get());
      CloudProductBottomDialog_MembersInjector.injectFactory(instance, appComponentImpl.viewModelModuleFactoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ProductMainFragment injectProductMainFragment(ProductMainFragment instance) {
      // ProductMainFragment receives four members. ApiService is read through the delegate, like
      // every other ApiService value here.
      ProductMainFragment_MembersInjector.injectApiService(instance, appComponentImpl.providerDefaultApiServiceProvider.get());
      ProductMainFragment_MembersInjector.injectFactory(instance, appComponentImpl.viewModelModuleFactoryProvider.get());
      ProductMainFragment_MembersInjector.injectDictRepository(instance, appComponentImpl.dictRepositoryProvider.get());
      ProductMainFragment_MembersInjector.injectUserRepository(instance, appComponentImpl.userRepositoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private GuaranteedProductDetailActivity injectGuaranteedProductDetailActivity(
        GuaranteedProductDetailActivity instance) {
      // GuaranteedProductDetailActivity takes only the factory.
      GuaranteedProductDetailActivity_MembersInjector.injectFactory(instance, appComponentImpl.viewModelModuleFactoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CloudProductDetailActivity injectCloudProductDetailActivity(
        CloudProductDetailActivity instance) {
      // CloudProductDetailActivity receives the factory and the shared Gson.
      CloudProductDetailActivity_MembersInjector.injectFactory(instance, appComponentImpl.viewModelModuleFactoryProvider.get());
      // This is the same Gson object given to both API services and AuthInterceptor.
      CloudProductDetailActivity_MembersInjector.injectGson(instance, appComponentImpl.providerGsonProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CloudProductDetailFragment injectCloudProductDetailFragment(
        CloudProductDetailFragment instance) {
      // CloudProductDetailFragment receives five members, including both API services. These are
      // the same objects CloudProductDetailViewModel is built with.
      CloudProductDetailFragment_MembersInjector.injectUserRepository(instance, appComponentImpl.userRepositoryProvider.get());
      CloudProductDetailFragment_MembersInjector.injectFactory(instance, appComponentImpl.viewModelModuleFactoryProvider.get());
      CloudProductDetailFragment_MembersInjector.injectGson(instance, appComponentImpl.providerGsonProvider.get());
      CloudProductDetailFragment_MembersInjector.injectApiService(instance, appComponentImpl.providerDefaultApiServiceProvider.get());
      CloudProductDetailFragment_MembersInjector.injectAdApiService(instance, appComponentImpl.providerAdApiServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CloudConfirmPayFragment injectCloudConfirmPayFragment(CloudConfirmPayFragment instance) {
      // CloudConfirmPayFragment receives the factory and ADApiService.
      CloudConfirmPayFragment_MembersInjector.injectFactory(instance, appComponentImpl.viewModelModuleFactoryProvider.get());
      CloudConfirmPayFragment_MembersInjector.injectAdApiService(instance, appComponentImpl.providerAdApiServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private InviteHistoryActivity injectInviteHistoryActivity(InviteHistoryActivity instance) {
      // InviteHistoryActivity gets only ApiService and no factory.
      InviteHistoryActivity_MembersInjector.injectApiService(instance, appComponentImpl.providerDefaultApiServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private OrderDetailActivity injectOrderDetailActivity(OrderDetailActivity instance) {
      // OrderDetailActivity and WaitingShipmentFragment each receive the factory and the shared
      // Gson.
      OrderDetailActivity_MembersInjector.injectFactory(instance, appComponentImpl.viewModelModuleFactoryProvider.get());
      OrderDetailActivity_MembersInjector.injectGson(instance, appComponentImpl.providerGsonProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private WaitingShipmentFragment injectWaitingShipmentFragment(
        WaitingShipmentFragment instance) {
      WaitingShipmentFragment_MembersInjector.injectFactory(instance, appComponentImpl.viewModelModuleFactoryProvider.get());
      WaitingShipmentFragment_MembersInjector.injectGson(instance, appComponentImpl.providerGsonProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private RequestRefundFragment injectRequestRefundFragment(RequestRefundFragment instance) {
      // RequestRefundFragment and ChooseRefundTypeFragment each take only the factory.
      RequestRefundFragment_MembersInjector.injectFactory(instance, appComponentImpl.viewModelModuleFactoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ChooseRefundTypeFragment injectChooseRefundTypeFragment(
        ChooseRefundTypeFragment instance) {
      ChooseRefundTypeFragment_MembersInjector.injectFactory(instance, appComponentImpl.viewModelModuleFactoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private RefundOrderListFragment injectRefundOrderListFragment(
        RefundOrderListFragment instance) {
      // RefundOrderListFragment gets ApiService, OrderRepository and Gson, but no factory. Its
      // OrderRepository is the same object OrderViewModel and OrderDetailViewModel are built with.
      RefundOrderListFragment_MembersInjector.injectApiService(instance, appComponentImpl.providerDefaultApiServiceProvider.get());
      RefundOrderListFragment_MembersInjector.injectOrderRepository(instance, appComponentImpl.orderRepositoryProvider.get());
      RefundOrderListFragment_MembersInjector.injectGson(instance, appComponentImpl.providerGsonProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private RefundReviewDetailFragment injectRefundReviewDetailFragment(
        RefundReviewDetailFragment instance) {
      // RefundReviewDetailFragment takes only the factory; RefundReviewViewModel is reached
      // through it.
      RefundReviewDetailFragment_MembersInjector.injectFactory(instance, appComponentImpl.viewModelModuleFactoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PointsRecordActivity injectPointsRecordActivity(PointsRecordActivity instance) {
      // PointsRecordActivity gets only ApiService.
      PointsRecordActivity_MembersInjector.injectApiService(instance, appComponentImpl.providerDefaultApiServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private UserShareWebActivity injectUserShareWebActivity(UserShareWebActivity instance) {
      // UserShareWebActivity receives the same StandardPreferencesManager as MApplication and
      // LoginActivity, through the cached interface-typed provider.
      UserShareWebActivity_MembersInjector.injectPreferencesManager(instance, appComponentImpl.bindStandardPreferencesManagerProvider.get());
      UserShareWebActivity_MembersInjector.injectApiService(instance, appComponentImpl.providerDefaultApiServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MyBalanceActivity injectMyBalanceActivity(MyBalanceActivity instance) {
      // MyBalanceActivity gets UserRepository directly and MyBalanceViewModel through the factory.
      MyBalanceActivity_MembersInjector.injectUserRepository(instance, appComponentImpl.userRepositoryProvider.get());
      MyBalanceActivity_MembersInjector.injectFactory(instance, appComponentImpl.viewModelModuleFactoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private WithDrawalHistoryActivity injectWithDrawalHistoryActivity(
        WithDrawalHistoryActivity instance) {
      // WithDrawalHistoryActivity gets only ApiService and no factory.
      WithDrawalHistoryActivity_MembersInjector.injectApiService(instance, appComponentImpl.providerDefaultApiServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SettingActivity injectSettingActivity(SettingActivity instance) {
      // SettingActivity gets the user repository and both API services. Like every helper, it
      // calls get() at injection time, so whichever screen is injected first pays for building
      // each cached object it reaches.
      SettingActivity_MembersInjector.injectUserRepository(instance, appComponentImpl.userRepositoryProvider.get());
      SettingActivity_MembersInjector.injectAdApiService(instance, appComponentImpl.providerAdApiServiceProvider.get());
      SettingActivity_MembersInjector.injectApiService(instance, appComponentImpl.providerDefaultApiServiceProvider.get());
      return instance;
    }
  }
}
