/*
 * Holds the data for a guarantee product screen. It loads the product detail and its task info
 * from ApiService, updates the task state, changes an order's receiver address, and reports reward
 * ad request ids. Results reach the UI through private MutableLiveData fields exposed as read-only
 * LiveData. Address-change outcomes are the exception: they go to one optional
 * ChangeAddressListener. The default address is requested once in the constructor. Every
 * subscription goes into one CompositeDisposable that onCleared clears, so responses arriving
 * after that are not delivered.
 */
package com.zx.leyidui.viewmodel.product;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zx.leyidui.ad.ADTrigger;
import com.zx.leyidui.ad.SingleAdGroupManager;
import com.zx.leyidui.bean.BaseResp;
import com.zx.leyidui.bean.address.AddressDto;
import com.zx.leyidui.bean.order.ChangeOrderAddressBean;
import com.zx.leyidui.bean.product.GuaranteedProductDetailBean;
import com.zx.leyidui.bean.product.GuaranteedTaskInfoBean;
import com.zx.leyidui.data.local.bean.AddressBean;
import com.zx.leyidui.data.remote.ADApiService;
import com.zx.leyidui.data.remote.ApiService;
import com.zx.leyidui.data.remote.RequestBodyCreator;
import com.zx.leyidui.data.repository.AddressRepository;
import com.zx.leyidui.di.annotation.AuthClient;
import com.zx.leyidui.eventbus.EventContract;
import com.zx.leyidui.model.response.Empty;
import com.zx.leyidui.model.response.Result;
import com.zx.leyidui.model.response.Success;
import com.zx.leyidui.util.LogUtil;
import com.zx.leyidui.util.RxUtil;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

public class GuaranteedProductDetailViewModel extends ViewModel {
  private final ApiService apiService;
  /**
   * Public, and also handed to every ad manager built by createNewAdManager.
   */
  public final ADApiService adApiService;

  private final MutableLiveData<GuaranteedProductDetailBean> _productDetailLiveData = new MutableLiveData<>();
  public final LiveData<GuaranteedProductDetailBean> productDetailBeanLiveData = _productDetailLiveData;

  private final AddressRepository addressRepository;
  private final MutableLiveData<GuaranteedTaskInfoBean> _taskInfoLiveData = new MutableLiveData<>();
  public final LiveData<GuaranteedTaskInfoBean> taskInfoLiveData = _taskInfoLiveData;

  /**
   * Filled only by updateGuaranteeTaskInfo. It stays separate from taskInfoLiveData, which the two
   * fetch methods fill, so observers can tell a state change from a plain reload.
   */
  private final MutableLiveData<GuaranteedTaskInfoBean> _update_taskInfoLiveData = new MutableLiveData<>();
  public final LiveData<GuaranteedTaskInfoBean> updateTaskInfoLiveData = _update_taskInfoLiveData;

  /**
   * Starts as Empty, so observers see a value before the default-address request answers. It is
   * then set once to Success or Error.
   */
  public final MutableLiveData<Result<AddressBean>> address = new MutableLiveData<>(new Empty());
  /**
   * Null until setChangeAddressListener is called. Every callback checks for null, so with no
   * listener the outcome of changeOrderAddress is silently dropped.
   */
  private ChangeAddressListener changeAddressListener;
  private final CompositeDisposable disposables = new CompositeDisposable();

  @Inject
  public GuaranteedProductDetailViewModel(@AuthClient ApiService apiService, @AuthClient ADApiService adApiService,AddressRepository addressRepository) {
    this.apiService = apiService;
    this.adApiService = adApiService;
    this.addressRepository = addressRepository;
    // The repository single is subscribed without applySchedulers, so the callbacks may run off
    // the main thread. postValue works from any thread, which is why it is used here.
    disposables.add(addressRepository.getDefaultAddressAtLeastOneSingle().subscribe(new Consumer<AddressBean>() {
      @Override
      public void accept(AddressBean addressBean) throws Throwable {
        address.postValue(new Success<>(addressBean));
      }
    }, new Consumer<Throwable>() {
      @Override
      public void accept(Throwable throwable) throws Throwable {
        address.postValue(new com.zx.leyidui.model.response.Error<>(throwable));
      }
    }));
  }

  /**
   * Copies the receiver fields of dataVO into the request bean; a null dataVO throws before any
   * request is sent. Code 0 calls onSuccess, and any other code calls onFail with the server
   * message. A transport error calls onFail with the exception message, which may be null.
   */
  public void changeOrderAddress(Integer orderId, AddressDto dataVO) {
    ChangeOrderAddressBean changeOrderAddressBean = new ChangeOrderAddressBean();
    changeOrderAddressBean.setId(orderId);
    changeOrderAddressBean.setReceiverDetailAddress(dataVO.getDetailAddress());
    changeOrderAddressBean.setReceiverAreaId(dataVO.getAreaId());
    changeOrderAddressBean.setReceiverMobile(dataVO.getMobile());
    changeOrderAddressBean.setReceiverName(dataVO.getName());
    disposables.add(apiService.changeOrderAddress(RequestBodyCreator.createJson(changeOrderAddressBean))
            .compose(RxUtil.applySchedulers())
            .subscribe(new Consumer<BaseResp>() {
              @Override
              public void accept(BaseResp baseRes) throws Throwable {
                if (baseRes.getCode() == 0) {
                  if (changeAddressListener != null) {
                    changeAddressListener.onSuccess();
                  }
                } else {
                  if (changeAddressListener != null) {
                    changeAddressListener.onFail(baseRes.getMsg());
                  }
                }
              }
            }, new Consumer<Throwable>() {
              @Override
              public void accept(Throwable throwable) throws Throwable {
                if (changeAddressListener != null) {
                  changeAddressListener.onFail(throwable.getMessage());
                }
              }
            }));
  }

  /**
   * Each call returns a new manager under the GUARANTEES trigger. The view model keeps no
   * reference to it, so the caller must destroy it.
   */
  public SingleAdGroupManager createNewAdManager() {
    return new SingleAdGroupManager(apiService, adApiService, "adsCountDay", ADTrigger.GUARANTEES);
  }

  /**
   * Chains the two requests: the product detail comes first, and only a code-0 reply is posted and
   * followed by a task-info request for {"guaranteeId": id}. A non-zero code becomes an error.
   * That error, network failures and a non-zero task-info code are all ignored, so both LiveData
   * keep their old values. The flatMap body runs before applySchedulers takes effect, hence
   * postValue.
   */
  public void fetchProductAndTaskInfo(Integer id) {
    disposables.add(apiService.getGuaranteeProductDetail(id)
            .flatMap(resp -> {
              if (resp.getCode() == 0) {
                _productDetailLiveData.postValue(resp.getData());
                Map<String, Integer> params = new HashMap<>();
                params.put("guaranteeId", id);
                return apiService.getGuaranteeTaskInfo(RequestBodyCreator.createJson(params));
              } else {
                return Observable.error(new RuntimeException("Failed to fetch product detail"));
              }
            })
            .compose(RxUtil.applySchedulers())
            .subscribe(resp -> {
              if (resp.getCode() == 0) {
                _taskInfoLiveData.postValue(resp.getData());
              }
            }, error -> {

            }));
  }

  /**
   * Refreshes the task info alone with the same {"guaranteeId": id} body. Only a code-0 reply
   * reaches taskInfoLiveData; other codes and errors change nothing.
   */
  public void getGuaranteeTaskInfo(Integer id) {
    Map<String, Integer> params = new HashMap<>();
    params.put("guaranteeId", id);
    disposables.add(apiService.getGuaranteeTaskInfo(RequestBodyCreator.createJson(params))
            .compose(RxUtil.applySchedulers())
            .subscribe(new Consumer<BaseResp<GuaranteedTaskInfoBean>>() {
              @Override
              public void accept(BaseResp<GuaranteedTaskInfoBean> guaranteedTaskInfoBeanBaseResp) throws Throwable {
                if (guaranteedTaskInfoBeanBaseResp.getCode() == 0) {
                  _taskInfoLiveData.postValue(guaranteedTaskInfoBeanBaseResp.getData());
                }
              }
            }, new Consumer<Throwable>() {
              @Override
              public void accept(Throwable throwable) throws Throwable {

              }
            }));
  }

  /**
   * Reloads the product detail without touching the task info. Non-zero codes and errors are
   * ignored.
   */
  public void getProductDetail(Integer id) {
    disposables.add(apiService.getGuaranteeProductDetail(id).compose(RxUtil.applySchedulers())
            .subscribe(new Consumer<BaseResp<GuaranteedProductDetailBean>>() {
              @Override
              public void accept(BaseResp<GuaranteedProductDetailBean> productDetailBeanBaseResp) throws Throwable {
                if (productDetailBeanBaseResp.getCode() == 0) {
                  _productDetailLiveData.postValue(productDetailBeanBaseResp.getData());
                }
              }
            }, new Consumer<Throwable>() {
              @Override
              public void accept(Throwable throwable) throws Throwable {

              }
            }));
  }

  /**
   * Sends the ad request id to the ad service. The response code is read but not acted on, and
   * failures are only logged.
   */
  public void rewardCallback(String transId) {
    disposables.add(adApiService.reportRequestId(transId).compose(RxUtil.applySchedulers())
            .subscribe(new Consumer<BaseResp>() {
              @Override
              public void accept(BaseResp baseResp) throws Throwable {
                baseResp.getCode();
              }
            }, new Consumer<Throwable>() {
              @Override
              public void accept(Throwable throwable) throws Throwable {
                LogUtil.e(throwable.getMessage());
              }
            }));
  }

  public void setChangeAddressListener(ChangeAddressListener changeAddressListener) {
    this.changeAddressListener = changeAddressListener;
  }

  /**
   * The body carries both guaranteeId and state. On code 0, the EventBus OnGuaranteeTaskChange is
   * posted before updateTaskInfoLiveData is set, so other subscribers learn of the change at the
   * same time. Other codes and errors are ignored.
   */
  public void updateGuaranteeTaskInfo(Integer id,Integer state) {
    Map<String, Integer> params = new HashMap<>();
    params.put("guaranteeId", id);
    params.put("state", state);
    disposables.add(apiService.updateGuaranteeTaskInfo(RequestBodyCreator.createJson(params))
            .compose(RxUtil.applySchedulers())
            .subscribe(new Consumer<BaseResp<GuaranteedTaskInfoBean>>() {
              @Override
              public void accept(BaseResp<GuaranteedTaskInfoBean> guaranteedTaskInfoBeanBaseResp) throws Throwable {
                if (guaranteedTaskInfoBeanBaseResp.getCode() == 0) {
                  EventBus.getDefault().post(new EventContract.OnGuaranteeTaskChange());
                  _update_taskInfoLiveData.postValue(guaranteedTaskInfoBeanBaseResp.getData());
                }
              }
            }, new Consumer<Throwable>() {
              @Override
              public void accept(Throwable throwable) throws Throwable {

              }
            }));
  }

  @Override
  protected void onCleared() {
    // clear disposes every pending request but leaves the container usable, and it runs before the
    // superclass cleanup.
    disposables.clear();
    super.onCleared();
  }

  /**
   * Receives the outcome of changeOrderAddress. onFail gets either the server message or an
   * exception message, and either may be null.
   */
  public interface ChangeAddressListener {
    void onSuccess();

    void onFail(String msg);
  }
}
