/*
 * Drives a write-off flow for a pick-up verify code. The caller sets pickUpVerifyCode first.
 * fetchOrderDetail then loads the order into orderDetail as Success or Error, and confirmWriteOff
 * redeems num units. Outcomes go to state as WriteOffStatusWrapper values. cancel, continue and
 * exit only post a status without any request.
 */
package com.zx.leyidui.viewmodel.writeoff;

import javax.inject.Inject;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zx.leyidui.bean.order.OrderDetailBean;
import com.zx.leyidui.data.remote.ApiService;
import com.zx.leyidui.di.annotation.AuthClient;
import com.zx.leyidui.model.response.Result;
import com.zx.leyidui.model.response.Success;
import com.zx.leyidui.util.RxUtil;

import io.reactivex.rxjava3.subjects.PublishSubject;

public class WriteOffConfigViewModel extends ViewModel {

    private final MutableLiveData<Result<OrderDetailBean>> _orderDetail = new MutableLiveData<>();
    public LiveData<Result<OrderDetailBean>> orderDetail = _orderDetail;

    public MutableLiveData<WriteOffStatusWrapper> state = new MutableLiveData<>();
    public final PublishSubject<Event> event = PublishSubject.create();

    private final ApiService apiService;

    /**
     * Read by both requests as-is, so it must be set before either is called.
     */
    public String pickUpVerifyCode;

    @Inject
    public WriteOffConfigViewModel(@AuthClient ApiService apiService) {
        this.apiService = apiService;
    }

    public void fetchOrderDetail() {
        // null goes in the first argument, so the order is requested by the verify code alone.
        apiService.getOrderDetail(null, pickUpVerifyCode)
                .compose(RxUtil.applySchedulers())
                .subscribe(orderDetailBeanBaseResp -> {
                    if (orderDetailBeanBaseResp.getCode() == 0) {
                        _orderDetail.postValue(new Success<>(orderDetailBeanBaseResp.getData()));
                    } else {
                        _orderDetail.postValue(new com.zx.leyidui.model.response.Error<>(orderDetailBeanBaseResp.getCode(), orderDetailBeanBaseResp.getMsg()));
                        state.postValue(new WriteOffStatusWrapper(WriteOffStatus.FAILURE, "其他商家券码 无法核销"));
                    }
                }, err -> {
                    // The throwable's message may be null, so the wrapper's msg can be null on
                    // this path.
                    _orderDetail.postValue(new com.zx.leyidui.model.response.Error<>(err));
                    state.postValue(new WriteOffStatusWrapper(WriteOffStatus.FAILURE, err.getMessage()));
                });
    }


    public void confirmWriteOff(int num) {
        // num is sent unchecked. On code 0, SUCCESS is posted with a null msg.
        apiService.writeOffOrderWithQrCode(pickUpVerifyCode, num)
                .compose(RxUtil.applySchedulers())
                .subscribe(baseRes -> {
                    if (baseRes.getCode() == 0) {
                        state.postValue(new WriteOffStatusWrapper(WriteOffStatus.SUCCESS));
                    } else {
                        state.postValue(new WriteOffStatusWrapper(WriteOffStatus.FAILURE, baseRes.getMsg()));
                    }
                }, err -> {
                    state.postValue(new WriteOffStatusWrapper(WriteOffStatus.FAILURE, err.getMessage()));
                });
    }

    public void cancelWriteOff() {
        state.postValue(new WriteOffStatusWrapper(WriteOffStatus.CANCEL));
    }

    public void continueWriteOff() {
        state.postValue(new WriteOffStatusWrapper(WriteOffStatus.CONTINUE));
    }

    public void exitWriteOff() {
        state.postValue(new WriteOffStatusWrapper(WriteOffStatus.EXIT));
    }

    /**
     * PublishSubject subscribers only see events emitted after they subscribe.
     */
    public interface Event {
        class Error implements Event {
            public final String msg;

            public Error(String msg) {
                this.msg = msg;
            }
        }

    }
}
