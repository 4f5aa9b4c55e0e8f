/*
 * Claims ad rewards and, when a reward creates an order that lacks receiver details, asks the user
 * for a delivery address. getReward posts a success event and starts fetchOrderDetail. If any
 * receiver field is blank, showAddressFillDialog picks a confirm dialog when an address is already
 * known and an add-address dialog otherwise, and both paths end in changeOrderAddress. The
 * BehaviorSubject maybeAddress is the shared state: AddressRepository's default-address LiveData
 * and AddressBean events from EventBus feed it, and each dialog subscribes to it to react to new
 * addresses. Network work runs on the io scheduler and all UI is posted to the main thread.
 */
package com.zx.leyidui.data.repository;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.zx.leyidui.bean.BaseResp;
import com.zx.leyidui.bean.ad.ADRewardBean;
import com.zx.leyidui.bean.ad.ADRewardRes;
import com.zx.leyidui.bean.order.ChangeOrderAddressBean;
import com.zx.leyidui.bean.order.OrderDetailBean;
import com.zx.leyidui.data.local.bean.AddressBean;
import com.zx.leyidui.data.local.dao.AddressDao;
import com.zx.leyidui.data.remote.ADApiService;
import com.zx.leyidui.data.remote.ApiService;
import com.zx.leyidui.data.remote.RequestBodyCreator;
import com.zx.leyidui.di.annotation.AuthClient;
import com.zx.leyidui.dialog.productdetail.AddAddressDialog3;
import com.zx.leyidui.dialog.productdetail.ConfirmAddressDialog2;
import com.zx.leyidui.eventbus.EventContract;
import com.zx.leyidui.model.response.Result;
import com.zx.leyidui.model.response.Success;
import com.zx.leyidui.ui.mine.deliveryAddress.DeliveryAddressActivity;
import com.zx.leyidui.util.TopActivityManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import org.greenrobot.eventbus.ThreadMode;

/**
 * The constructor registers with EventBus and observes LiveData forever, and neither registration
 * is ever removed.
 */
@Singleton
public class AdRepository {
    private final ADApiService adApiService;
    private final ApiService apiService;
    private final AddressDao addressDao;

    /**
     * Holds the latest address Result and replays it to each new subscriber; before the first
     * emission, getValue() returns null.
     */
    private final BehaviorSubject<Result<AddressBean>> maybeAddress = BehaviorSubject.create();

    /**
     * Subscription of the open add-address dialog. At most one is kept, and it is disposed once an
     * order address change completes or fails.
     */
    private Disposable addAddressDisposable;

    @Inject
    public AdRepository(
            @AuthClient ADApiService adApiService,
            @AuthClient ApiService apiService,
            AddressDao addressDao,
            AddressRepository addressRepository
    ) {
        this.adApiService = adApiService;
        this.apiService = apiService;
        this.addressDao = addressDao;

        // observeForever has no lifecycle owner, so this forwarding stays active as long as the
        // LiveData is referenced.
        addressRepository.defaultAddressAtLeastOne.observeForever(new Observer<Result<AddressBean>>() {
            @Override
            public void onChanged(Result<AddressBean> addressBeanResult) {
                maybeAddress.onNext(addressBeanResult);

            }
        });

        // Required for onAddressEvent. Because the subscriber is not sticky, only addresses posted
        // after this point reach maybeAddress.
        EventBus.getDefault().register(this);

    }


    //region 领取广告奖励
    public Observable<BaseResp<ADRewardRes>> getReward(@androidx.annotation.NonNull ADRewardBean adRewardBean) {

        // The side effects in map run on the io thread for each successful response, before the
        // subscriber sees it, and the response is returned unchanged either way. A null orderId
        // skips the address check.
        return adApiService.getReward(RequestBodyCreator.createJson(adRewardBean))
                .subscribeOn(Schedulers.io())
                .map(new Function<BaseResp<ADRewardRes>, BaseResp<ADRewardRes>>() {
                    @Override
                    public BaseResp<ADRewardRes> apply(BaseResp<ADRewardRes> adRewardResBaseResp) throws Throwable {
                        if (adRewardResBaseResp.isSuccess()) {
                            Integer orderId = adRewardResBaseResp.getData().getOrderId();
                            if (orderId != null) {
                                // Posted from the io thread; subscribers choose their own thread
                                // mode.
                                EventBus.getDefault().post(new EventContract.OnTakeFreeProductSuccess());
                                fetchOrderDetail(orderId);
                            }
                        }
                        return adRewardResBaseResp;
                    }
                });


    }

    private void fetchOrderDetail(int orderId) {

        // Nothing keeps the returned Disposable, and the callback runs on an io thread.
        apiService.getOrderDetail(orderId, null).subscribeOn(Schedulers.io()).subscribe(new Consumer<BaseResp<OrderDetailBean>>() {
            @Override
            public void accept(BaseResp<OrderDetailBean> orderDetailBeanBaseResp) throws Throwable {
                if (orderDetailBeanBaseResp.isSuccess()) {
                    OrderDetailBean data = orderDetailBeanBaseResp.getData();
                    // Any one of the four receiver fields being null or empty is enough to ask for
                    // an address.
                    if (TextUtils.isEmpty(data.getReceiverAreaName())
                            || TextUtils.isEmpty(data.getReceiverDetailAddress())
                            || TextUtils.isEmpty(data.getReceiverName())
                            || TextUtils.isEmpty(data.getReceiverMobile())) {

                        // The field check above runs on io; only the dialog work is posted to the
                        // main thread.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                showAddressFillDialog(data);
                            }
                        });
                    }

                }
            }

        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {
                Log.wtf("get OrderDetail Failure", throwable);

            }
        });


    }

    /**
     * 用户没有地址信息，需要填写地址信息
     */
    private void showAddAddressDialog(OrderDetailBean orderDetail, Activity activity) {

        AddAddressDialog3 addAddressDialog = new AddAddressDialog3(activity);
        // Drops the previous add-address subscription before making a new one, so only the newest
        // dialog reacts to address changes.
        if (addAddressDisposable != null && !addAddressDisposable.isDisposed()) {
            addAddressDisposable.dispose();
        }
        // BehaviorSubject replays its current value at once, before the dialog is shown. A later
        // Success is converted, stamped with this order's id and submitted. Success and Error both
        // close the dialog if it is showing.
        addAddressDisposable = maybeAddress.subscribe(new Consumer<Result<AddressBean>>() {
            @Override
            public void accept(Result<AddressBean> addressBeanResult) throws Throwable {
                if (addressBeanResult instanceof Success) {
                    ChangeOrderAddressBean changeOrderAddressBean = ((Success<AddressBean>) addressBeanResult).getData().toChangeOrderAddress();
                    changeOrderAddressBean.setId(orderDetail.getId());
                    changeOrderAddress(activity, changeOrderAddressBean);
                }

                if (addressBeanResult instanceof com.zx.leyidui.model.response.Error) {
                    Toast.makeText(activity, "地址信息有误，请重试", Toast.LENGTH_SHORT).show();
                }
                if (addAddressDialog.isShowing()) {
                    addAddressDialog.dismiss();
                }


            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {
                Toast.makeText(activity, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                if (addAddressDisposable != null && !addAddressDisposable.isDisposed()) {
                    addAddressDisposable.dispose();
                    addAddressDisposable = null;
                }
            }
        });
        // Local copy for the dismiss listener, so that dismissing this dialog disposes its own
        // subscription even if the field later points to a newer one or is set to null.
        Disposable dialogDisposable = addAddressDisposable;
        addAddressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                dialogDisposable.dispose();
            }
        });
        addAddressDialog.show();
        // setDetail is called after show(), which is when a Dialog first runs its onCreate.
        addAddressDialog.setDetail(orderDetail);
        addAddressDialog.setClickListener(new AddAddressDialog3.ClickListener() {
            @Override
            public void onAddAddress() {
                Intent addressActivity = new Intent(activity, DeliveryAddressActivity.class);
                // The same extra is passed by the confirm dialog's change-address action.
                addressActivity.putExtra("model", 2);
                activity.startActivity(addressActivity);
            }
        });
    }

    /**
     * 显示 填写地址信息 弹出框
     */
    private void showAddressFillDialog(OrderDetailBean orderDetail) {
        // Returns without showing anything when no usable activity exists, and the order stays
        // without an address.
        Activity topActivity = TopActivityManager.getTopActivity();
        if (topActivity == null || topActivity.isFinishing() || topActivity.isDestroyed()) {
            // 显示弹窗的Activity 不可用
            return;
        }

        // Only the current value decides. Success means an address is known; null, Error or any
        // other Result leads to the add-address dialog.
        Result<AddressBean> value = maybeAddress.getValue();
        if (value instanceof Success) {
            showConfirmAddressDialog(orderDetail, topActivity);
        } else {

            showAddAddressDialog(orderDetail, topActivity);
        }
    }

    /**
     * 用户已有地址 ，需要进行地址信息确认。
     */
    private void showConfirmAddressDialog(OrderDetailBean orderDetail, Activity activity) {
        ConfirmAddressDialog2 dialog = new ConfirmAddressDialog2(activity);
        dialog.show();
        // initView runs after show(), once the dialog has gone through onCreate.
        dialog.initView(orderDetail);
        // Keeps the dialog's address in step with the latest result. It is disposed when the
        // dialog is dismissed.
        Disposable subscribe = maybeAddress.subscribe(new Consumer<Result<AddressBean>>() {
            @Override
            public void accept(Result<AddressBean> addressResult) throws Throwable {
                // The replay delivers the current Success at once, so the dialog starts with the
                // known address; a later Success replaces it.
                if (addressResult instanceof Success) {
                    dialog.initAddress(((Success<AddressBean>) addressResult).getData());
                } else if (addressResult instanceof com.zx.leyidui.model.response.Error) {
                    Toast.makeText(activity, ((com.zx.leyidui.model.response.Error) addressResult).getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {
                Toast.makeText(activity, throwable.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

        // Disposal here ends the subscription when the user closes the dialog without confirming.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                subscribe.dispose();
            }
        });

        dialog.setClickListener(new ConfirmAddressDialog2.ClickListener() {
            @Override
            public void onChangeAddress(DialogInterface dialog) {
                Intent addressActivity = new Intent(activity, DeliveryAddressActivity.class);
                addressActivity.putExtra("model", 2);
                activity.startActivity(addressActivity);
            }

            @Override
            public void onConfirmAddress(DialogInterface dialog, AddressBean addressBean) {
                // Submits the address shown in the dialog at confirm time, together with the order
                // id from the fetched detail.
                ChangeOrderAddressBean changeOrderAddressBean = addressBean.toChangeOrderAddress();
                changeOrderAddressBean.setId(orderDetail.getId());
                changeOrderAddress(activity, changeOrderAddressBean);

                // Disposing before dismiss stops further address emissions from reaching a closing
                // dialog; the dismiss listener's second dispose has no further effect.
                if (!subscribe.isDisposed()) {
                    subscribe.dispose();
                }
                dialog.dismiss();
            }
        });


    }

    /**
     * Runs on the main thread, so emissions into maybeAddress stay on the same thread as the
     * LiveData observer.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onAddressEvent(AddressBean address) {
        maybeAddress.onNext(new Success<>(address));
    }

    /**
     * Results are observed on the main thread for the Toasts. Success needs both isSuccess() and a
     * true data value; otherwise the server message is shown.
     */
    private void changeOrderAddress(Activity activity, ChangeOrderAddressBean changeOrderAddressBean) {
        apiService.changeOrderAddress(RequestBodyCreator.createJson(changeOrderAddressBean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResp<Boolean>>() {
                    @Override
                    public void accept(BaseResp<Boolean> booleanBaseResp) throws Throwable {
                        if (booleanBaseResp.isSuccess() && booleanBaseResp.getData()) {
                            Toast.makeText(activity, "设置地址成功", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(activity, booleanBaseResp.getMsg(), Toast.LENGTH_SHORT).show();
                        }

                        // Clears the add-address subscription so that a later address emission
                        // cannot submit this order again. The confirm dialog's subscription is not
                        // touched here.
                        if (addAddressDisposable != null && !addAddressDisposable.isDisposed()) {
                            addAddressDisposable.dispose();
                            addAddressDisposable = null;
                        }


                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        Toast.makeText(activity, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                        // Also cleared on failure, so after an error the add-address dialog no
                        // longer reacts to new addresses.
                        if (addAddressDisposable != null && !addAddressDisposable.isDisposed()) {
                            addAddressDisposable.dispose();
                            addAddressDisposable = null;
                        }
                    }
                });

    }


}
