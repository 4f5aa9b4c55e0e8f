/*
 * Exposes the user's saved addresses to the UI and forwards add, edit, delete and refresh requests
 * to AddressRepository. The constructor subscribes once to the repository's local address stream
 * on the IO scheduler. It republishes each emission as a Result plus an emptiness flag. The
 * mutating methods return the repository's Completables untouched, so callers must subscribe to
 * them, and the address LiveData changes only when the local stream emits. onCleared disposes the
 * stream subscription.
 */
package com.zx.leyidui.viewmodel.mine;

import javax.inject.Inject;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zx.leyidui.data.local.bean.AddressBean;
import com.zx.leyidui.data.repository.AddressRepository;
import com.zx.leyidui.model.response.Empty;
import com.zx.leyidui.model.response.Result;
import com.zx.leyidui.model.response.Success;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class AddressViewModel extends ViewModel {
    private final MutableLiveData<Result<List<AddressBean>>> _addressMutableLiveData = new MutableLiveData<>();
    public final LiveData<Result<List<AddressBean>>> addressLiveData = _addressMutableLiveData;
    /**
     * Starts as true so the UI treats the list as empty until the first emission arrives.
     */
    public final MutableLiveData<Boolean> addressEmpty = new MutableLiveData<>(true);
    // 默认地址LiveData
    private final MutableLiveData<Result<AddressBean>> _defaultAddress = new MutableLiveData<>();
    public final LiveData<Result<AddressBean>> defaultAddress = _defaultAddress;
    private final AddressRepository addressRepository;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    public AddressViewModel(AddressRepository addressRepository) {
        this.addressRepository = addressRepository;
        // With subscribeOn(io) and no observeOn, emissions are handled off the main thread, which
        // is why both LiveData updates use postValue rather than setValue.
        compositeDisposable.add(addressRepository.getLocalAllFlowable().subscribeOn(Schedulers.io())
                .subscribe(new Consumer<List<AddressBean>>() {
                    @Override
                    public void accept(List<AddressBean> addressBeans) throws Throwable {
                        if (addressBeans.isEmpty()) {
                            _addressMutableLiveData.postValue(new Empty<>());
                            addressEmpty.postValue(true);
                        } else {
                            _addressMutableLiveData.postValue(new Success<>(addressBeans));
                            addressEmpty.postValue(false);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // On error only the list LiveData changes, and addressEmpty keeps its last
                        // value. By RxJava rules the stream subscription then ends, so no later
                        // emissions arrive.
                        _addressMutableLiveData.postValue(new com.zx.leyidui.model.response.Error<>(throwable));
                    }
                }));

    }

    /**
     * The Completable is returned unsubscribed and is not added to compositeDisposable, so the
     * caller owns subscribing to it and disposing it.
     */
    public Completable refreshAddress() {
        return addressRepository.fetchRemoteAddressComplete();
    }

    public Completable addAddress(AddressBean addressBean) {
        return addressRepository.addAddress(addressBean);
    }

    public Completable changeAddress(AddressBean addressBean) {
        return addressRepository.changeAddress(addressBean);
    }

    public Completable deleteAddress(AddressBean dataVO) {
        return addressRepository.deleteAddress(dataVO);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
    }
}
