/*
 * Drives the help-watch screen for one order, identified by the public orderId that the caller
 * must set first. fetchOrderDetail loads the order, stores its number in productSpuNo, then loads
 * the invite record by that number and the product detail of the first item. Results go to
 * LiveData. Invite-record outcomes and order-load failures are also emitted as Event objects on
 * events. getHelpReward turns ad request ids into a reward claim for the order and refreshes the
 * invite record. The ad group manager lives from the constructor until onCleared.
 */
package com.zx.leyidui.viewmodel.product;

import javax.inject.Inject;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zx.leyidui.ad.ADTrigger;
import com.zx.leyidui.ad.RewardType;
import com.zx.leyidui.ad.SingleAdGroupManager;
import com.zx.leyidui.bean.BaseResp;
import com.zx.leyidui.bean.ad.ADRewardBean;
import com.zx.leyidui.bean.ad.ADRewardRes;
import com.zx.leyidui.bean.order.OrderDetailBean;
import com.zx.leyidui.bean.order.OrderInviteRecord;
import com.zx.leyidui.bean.product.ProductDetailBean;
import com.zx.leyidui.data.remote.ADApiService;
import com.zx.leyidui.data.remote.ApiService;
import com.zx.leyidui.data.repository.AdRepository;
import com.zx.leyidui.di.annotation.AuthClient;
import com.zx.leyidui.model.livedata.SingleLiveEvent;
import com.zx.leyidui.util.LogUtil;
import com.zx.leyidui.util.RxUtil;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class HelpWatchViewModel extends ViewModel {
  private final ApiService apiService;
  private final ADApiService adApiService;
  private final AdRepository adRepository;
  /**
   * Built once in the constructor under the POWER trigger and shared by every caller of this
   * model.
   */
  public final SingleAdGroupManager singleAdGroupManager;

  private final MutableLiveData<ProductDetailBean> _productDetail = new MutableLiveData<>();
  public final LiveData<ProductDetailBean> productDetail = _productDetail;

  /**
   * Read by fetchOrderDetail and getHelpReward. If the caller never sets it, 0 is sent.
   */
  public int orderId;

  private final MutableLiveData<OrderDetailBean> _orderDetailLiveData = new MutableLiveData<>();
  public final LiveData<OrderDetailBean> orderDetailBean = _orderDetailLiveData;

  private final MutableLiveData<OrderInviteRecord> _inviteDetailLiveData = new MutableLiveData<>();
  public final LiveData<OrderInviteRecord> inviteDetailLiveData = _inviteDetailLiveData;

  private final SingleLiveEvent<ADRewardRes> _rewardLiveData = new SingleLiveEvent<>();
  public final LiveData<ADRewardRes> rewardLiveData = _rewardLiveData;

  /**
   * A PublishSubject delivers only events emitted after a subscriber attaches, so earlier results
   * are not replayed.
   */
  public final PublishSubject<Event> events = PublishSubject.create();
  /**
   * Null until an order detail loads. fetchOrderInviteDetail sends whatever value it holds at call
   * time.
   */
  public String productSpuNo;

  @Inject
  public HelpWatchViewModel(@AuthClient ApiService apiService,
                            @AuthClient ADApiService adApiService, AdRepository adRepository) {
    this.apiService = apiService;
    this.adApiService = adApiService;
    this.adRepository = adRepository;
    singleAdGroupManager = new SingleAdGroupManager(apiService, adApiService, "adsCountDay", ADTrigger.POWER);
  }

  /**
   * The ad group lives as long as this activity-scoped model, not one fragment view.
   */
  @Override
  protected void onCleared() {
    singleAdGroupManager.destroy();
  }

  /**
   * A code-0 reply posts the order, then triggers the invite-record and product-detail requests.
   * Any other code does nothing. A failure is logged and reported as FetchInviteDataFailure, even
   * though it is the order request that failed.
   */
  public void fetchOrderDetail() {
    apiService.getOrderDetail(orderId,null).compose(RxUtil.applySchedulers())
            .subscribe(new Consumer<BaseResp<OrderDetailBean>>() {
              @Override
              public void accept(BaseResp<OrderDetailBean> orderDetailBean) throws Throwable {
                if (orderDetailBean.getCode() == 0) {
                  _orderDetailLiveData.postValue(orderDetailBean.getData());
                  // Must be assigned before the next line, because fetchOrderInviteDetail reads
                  // productSpuNo.
                  productSpuNo = orderDetailBean.getData().getNo();
                  fetchOrderInviteDetail();
                  List<OrderDetailBean.ItemsVO> items = orderDetailBean.getData().getItems();
                  // Only the first item's spuId is used. An order with no items loads no product
                  // detail.
                  if (items != null && !items.isEmpty()) {
                    int spuId = items.get(0).getSpuId();
                    HelpWatchViewModel.this.fetchProductDetail(spuId);
                  }
                }
              }
            }, new Consumer<Throwable>() {
              @Override
              public void accept(Throwable throwable) throws Throwable {
                LogUtil.e(throwable.getMessage());
                events.onNext(new Event.FetchInviteDataFailure(throwable.getMessage()));
              }
            });
  }


  /**
   * Code 0 posts the record and then emits FetchInviteDataSuccess. Any other code emits
   * FetchInviteDataFailure with the server message. A transport error emits it with the exception
   * message.
   */
  public void fetchOrderInviteDetail() {
    apiService.getPointOrderInviteRecord(productSpuNo).compose(RxUtil.applySchedulers())
            .subscribe(new Consumer<BaseResp<OrderInviteRecord>>() {
              @Override
              public void accept(BaseResp<OrderInviteRecord> orderInviteRecord) throws Throwable {
                if (orderInviteRecord.getCode() == 0) {
                  _inviteDetailLiveData.postValue(orderInviteRecord.getData());
                  events.onNext(new Event.FetchInviteDataSuccess());
                } else {
                  events.onNext(new Event.FetchInviteDataFailure(orderInviteRecord.getMsg()));
                }
              }
            }, new Consumer<Throwable>() {
              @Override
              public void accept(Throwable throwable) throws Throwable {
                events.onNext(new Event.FetchInviteDataFailure(throwable.getMessage()));
              }
            });
  }

  /**
   * Only code-0 replies update productDetail; other codes are ignored and errors are only logged.
   */
  public void fetchProductDetail(int productId) {
    apiService.getProductDetail(productId).compose(RxUtil.applySchedulers())
            .subscribe(new Consumer<BaseResp<ProductDetailBean>>() {
              @Override
              public void accept(BaseResp<ProductDetailBean> productDetailBean) throws Throwable {
                if (productDetailBean.getCode() == 0) {
                  _productDetail.postValue(productDetailBean.getData());
                }
              }
            }, new Consumer<Throwable>() {
              @Override
              public void accept(Throwable throwable) throws Throwable {
                LogUtil.e(throwable.getMessage());
              }
            });
  }

  /**
   * A null or empty list fails at once with no request. Otherwise the claim uses reward type
   * ZhuLiDingDan, the current orderId and a copy of the ids. The invite record is refetched
   * whatever the reward result, because that call comes before the success check. Success posts
   * the reward data and completes; failure errors with the server message.
   */
  public Completable getHelpReward(List<String> transIds) {
    if (transIds==null||transIds.isEmpty()){
      return Completable.error(new RuntimeException("广告参数ID为空"));
    }
    ADRewardBean adRewardBean = new ADRewardBean();
    adRewardBean.setRewardType(RewardType.ZhuLiDingDan.type);
    adRewardBean.setOrderId(orderId);
    adRewardBean.setRequestIds(new ArrayList<>(transIds));
    return adRepository.getReward(adRewardBean).compose(RxUtil.applySchedulers())
            .flatMapCompletable(new Function<BaseResp<ADRewardRes>, CompletableSource>() {
              @Override
              public CompletableSource apply(BaseResp<ADRewardRes> adRewardResBaseResp) throws Throwable {
                fetchOrderInviteDetail();
                if (adRewardResBaseResp.isSuccess()){
                  _rewardLiveData.postValue(adRewardResBaseResp.getData());
                  return Completable.complete();
                }else {
                  return Completable.error(new RuntimeException(adRewardResBaseResp.getMsg()));
                }
              }
            });
  }

  /**
   * Results sent on events. FetchInviteDataFailure carries a message that may be null when it
   * comes from an exception without one.
   */
  public interface Event {
    class FetchInviteDataSuccess implements Event {

    }

    class FetchInviteDataFailure implements Event {
      public String msg;

      public FetchInviteDataFailure(String msg) {
        this.msg = msg;
      }
    }
  }
}
