/*
 * Wires ViewModel construction into Dagger. ViewModelModuleFactory is exposed as the
 * ViewModelProvider.Factory, and each listed ViewModel subclass is added to a multibound map keyed
 * by its own class through @ViewModelKey. Each entry is a @Binds, so the map value comes from that
 * ViewModel's own injectable constructor or binding, and this module contains no creation code. A
 * ViewModel class that is not listed here is absent from the map.
 */
package com.zx.leyidui.di.module;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zx.leyidui.di.ViewModelModuleFactory;
import com.zx.leyidui.di.annotation.ViewModelKey;
import com.zx.leyidui.viewmodel.city.CityProductViewModel;
import com.zx.leyidui.viewmodel.main.CloudProductViewModel;
import com.zx.leyidui.viewmodel.main.GuaranteedListViewModel;
import com.zx.leyidui.viewmodel.main.HomeProductViewModel;
import com.zx.leyidui.viewmodel.main.MainViewModel;
import com.zx.leyidui.viewmodel.main.SpecialOffersViewModel;
import com.zx.leyidui.viewmodel.mine.AddressViewModel;
import com.zx.leyidui.viewmodel.mine.OrderViewModel;
import com.zx.leyidui.viewmodel.newconsumer.NewConsumerViewModel;
import com.zx.leyidui.viewmodel.order.OrderDetailViewModel;
import com.zx.leyidui.viewmodel.order.RefundReviewViewModel;
import com.zx.leyidui.viewmodel.product.CloudProductDetailViewModel;
import com.zx.leyidui.viewmodel.product.GuaranteedProductDetailViewModel;
import com.zx.leyidui.viewmodel.product.HelpWatchViewModel;
import com.zx.leyidui.viewmodel.product.ProductDetailViewModel;
import com.zx.leyidui.viewmodel.product.ProductInviteViewModel;
import com.zx.leyidui.viewmodel.promote.MyBalanceViewModel;
import com.zx.leyidui.viewmodel.search.SearchViewModel;
import com.zx.leyidui.viewmodel.writeoff.WriteOffConfigViewModel;
import com.zx.leyidui.viewmodel.writeoffrecord.WriteOffRecordViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;

@dagger.Module
public abstract class ViewModelModule {
  /**
   * Lets callers inject the plain ViewModelProvider.Factory type while receiving
   * ViewModelModuleFactory, which must itself be injectable for this binding to resolve.
   */
  @Binds
  public abstract ViewModelProvider.Factory bindViewModelProvider(ViewModelModuleFactory factory);

  @Binds
  @IntoMap
  @ViewModelKey(MainViewModel.class)
  public abstract ViewModel bindMainViewModel(MainViewModel vm);

  @Binds
  @IntoMap
  @ViewModelKey(HomeProductViewModel.class)
  public abstract ViewModel bindHomeProductViewModel(HomeProductViewModel vm);

  @Binds
  @IntoMap
  @ViewModelKey(CloudProductViewModel.class)
  public abstract ViewModel bindCloudProductViewModel(CloudProductViewModel vm);

  @Binds
  @IntoMap
  @ViewModelKey(CityProductViewModel.class)
  public abstract ViewModel bindCityProductViewModel(CityProductViewModel vm);

  @Binds
  @IntoMap
  @ViewModelKey(SpecialOffersViewModel.class)
  public abstract ViewModel bindSpecialOffersViewModel(SpecialOffersViewModel vm);

  @Binds
  @IntoMap
  @ViewModelKey(NewConsumerViewModel.class)
  public abstract ViewModel bindNewConsumerViewModel(NewConsumerViewModel vm);

  /**
   * ProductDetailViewModel, CloudProductDetailViewModel and GuaranteedProductDetailViewModel are
   * separate keys, so each resolves to its own ViewModel type rather than a shared one.
   */
  @Binds
  @IntoMap
  @ViewModelKey(ProductDetailViewModel.class)
  public abstract ViewModel bindProductDetailViewModel(ProductDetailViewModel vm);

  @Binds
  @IntoMap
  @ViewModelKey(CloudProductDetailViewModel.class)
  public abstract ViewModel bindCloudProductDetailViewModel(CloudProductDetailViewModel vm);

  @Binds
  @IntoMap
  @ViewModelKey(GuaranteedListViewModel.class)
  public abstract ViewModel bindGuaranteedListViewModel(GuaranteedListViewModel vm);

  @Binds
  @IntoMap
  @ViewModelKey(GuaranteedProductDetailViewModel.class)
  public abstract ViewModel bindGuaranteedProductDetailViewModel(GuaranteedProductDetailViewModel vm);

  @Binds
  @IntoMap
  @ViewModelKey(ProductInviteViewModel.class)
  public abstract ViewModel bindProductInviteViewModel(ProductInviteViewModel vm);

  @Binds
  @IntoMap
  @ViewModelKey(HelpWatchViewModel.class)
  public abstract ViewModel bindHelpWatchViewModel(HelpWatchViewModel vm);

  @Binds
  @IntoMap
  @ViewModelKey(OrderDetailViewModel.class)
  public abstract ViewModel bindOrderDetailViewModel(OrderDetailViewModel vm);

  @Binds
  @IntoMap
  @ViewModelKey(AddressViewModel.class)
  public abstract ViewModel bindAddressViewModel(AddressViewModel vm);

  @Binds
  @IntoMap
  @ViewModelKey(SearchViewModel.class)
  public abstract ViewModel bindSearchViewModel(SearchViewModel vm);

  /**
   * OrderViewModel is keyed separately from OrderDetailViewModel above, so the two resolve to
   * different ViewModel types.
   */
  @Binds
  @IntoMap
  @ViewModelKey(OrderViewModel.class)
  public abstract ViewModel bindOrderViewModel(OrderViewModel vm);

  @Binds
  @IntoMap
  @ViewModelKey(RefundReviewViewModel.class)
  public abstract ViewModel bindRefundReviewViewModel(RefundReviewViewModel vm);

  @Binds
  @IntoMap
  @ViewModelKey(WriteOffConfigViewModel.class)
  public abstract ViewModel bindWriteOffConfigViewModel(WriteOffConfigViewModel vm);

  @Binds
  @IntoMap
  @ViewModelKey(WriteOffRecordViewModel.class)
  public abstract ViewModel bindWriteOffRecordViewModel(WriteOffRecordViewModel vm);

  /**
   * The ViewModel return type puts each entry into the same map, and a narrower return type would
   * place the entry in a different map.
   */
  @Binds
  @IntoMap
  @ViewModelKey(MyBalanceViewModel.class)
  public abstract ViewModel bindMyBalanceViewModel(MyBalanceViewModel vm);
}
