/*
 * Backs a balance screen with two calls through an ApiService injected with the AuthClient
 * qualifier. fetchPromoteHome sends a request and publishes the promote-home data to a LiveData
 * the UI observes. withdraw returns an Observable so the caller handles the outcome as a Result.
 */
package com.zx.leyidui.viewmodel.promote;

import javax.inject.Inject;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zx.leyidui.bean.promote.PromoteHomeBean;
import com.zx.leyidui.data.remote.ApiService;
import com.zx.leyidui.data.remote.RequestBodyCreator;
import com.zx.leyidui.di.annotation.AuthClient;
import com.zx.leyidui.model.response.Result;
import com.zx.leyidui.model.response.Success;
import com.zx.leyidui.util.RxUtil;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;

public class MyBalanceViewModel extends ViewModel {

    private final ApiService apiService;

    private final MutableLiveData<PromoteHomeBean> _promoteHomeLiveData = new MutableLiveData<>();
    public final LiveData<PromoteHomeBean> promoteHomeBeanLiveData = _promoteHomeLiveData;

    @Inject
    public MyBalanceViewModel(@AuthClient ApiService apiService) {
        this.apiService = apiService;
    }


    /**
     * The body is built from an empty map. Only a response code of 0 posts data. Other codes and
     * request errors leave the last posted value unchanged.
     */
    public void fetchPromoteHome() {
        apiService.promoteHome(RequestBodyCreator.createJson(new HashMap<>()))
                .compose(RxUtil.applySchedulers())
                .subscribe(promoteHomeBeanBaseResp -> {
                    if (promoteHomeBeanBaseResp.getCode() == 0) {
                        _promoteHomeLiveData.postValue(promoteHomeBeanBaseResp.getData());
                    }
                }, error -> {

                });
    }


    /**
     * For price 100, the body is built from the map {price=100}. isSuccess picks the branch:
     * success yields Success with a null payload, and failure yields Error carrying the server's
     * code and msg.
     */
    public Observable<Result<Void>> withdraw(int price) {
        final HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("price", price);

        return apiService.withdraw(RequestBodyCreator.createJson(paramsMap))
                .compose(RxUtil.applySchedulers())
                .map(baseResp -> baseResp.isSuccess()
                        ? new Success<Void>(null)
                        : new com.zx.leyidui.model.response.Error<Void>(baseResp.getCode(), baseResp.getMsg()));
    }

}
