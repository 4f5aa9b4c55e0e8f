/*
 * Keeps the user's address list in a local DAO table in step with a remote API, and exposes it as
 * LiveData and Rx streams. The constructor subscribes to the local table and republishes each
 * emission into three LiveData holders: the full list, the flagged default, and a default that
 * falls back to the first address. Add, change and delete go to the server. On success they
 * refetch the whole list and replace the table, so the local subscription, not the caller, carries
 * the new data into the LiveData. The remaining methods wrap DAO queries, several of them on the
 * IO scheduler.
 */
package com.zx.leyidui.data.repository;

import javax.inject.Singleton;
import javax.inject.Inject;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zx.leyidui.bean.BaseResp;
import com.zx.leyidui.bean.address.AddressDto;
import com.zx.leyidui.data.local.bean.AddressBean;
import com.zx.leyidui.data.local.dao.AddressDao;
import com.zx.leyidui.data.remote.ApiService;
import com.zx.leyidui.data.remote.RequestBodyCreator;
import com.zx.leyidui.di.annotation.AuthClient;
import com.zx.leyidui.model.response.Empty;
import com.zx.leyidui.model.response.Error;
import com.zx.leyidui.model.response.Result;
import com.zx.leyidui.model.response.Success;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

@Singleton
public class AddressRepository {
    /**
     * Starts as Empty until the first local emission, after which watchAllAddress sets it to
     * Success or Error.
     */
    private final MutableLiveData<Result<List<AddressBean>>> _allAddress = new MutableLiveData<>(new Empty<>());
    public final LiveData<Result<List<AddressBean>>> allAddress = _allAddress;

    private final MutableLiveData<Result<AddressBean>> _defaultAddress = new MutableLiveData<>(new Empty<>());
    public final LiveData<Result<AddressBean>> defaultAddress = _defaultAddress;

    /**
     * Has no initial value, unlike the other two holders, so observers receive nothing until the
     * table first emits.
     */
    private final MutableLiveData<Result<AddressBean>> _defaultAddressAtLeastOne = new MutableLiveData<>();
    public final LiveData<Result<AddressBean>> defaultAddressAtLeastOne = _defaultAddressAtLeastOne;

    private final ApiService apiService;
    private final AddressDao addressDao;

    @Inject
    public AddressRepository(@AuthClient ApiService apiService, AddressDao addressDao) {
        this.apiService = apiService;
        this.addressDao = addressDao;
        // The returned Disposable is not kept, so this subscription runs for the whole lifetime of
        // the repository.
        watchAllAddress();
    }

    /**
     * Results arrive on the IO scheduler, so every update uses postValue rather than setValue.
     */
    private void watchAllAddress() {
        getLocalAllObservable().subscribe(
                addressBeans -> {
                    // An empty table sets all three holders to Empty, so no fallback address
                    // exists.
                    if (addressBeans.isEmpty()) {
                        _allAddress.postValue(new Empty<>());
                        _defaultAddress.postValue(new Empty<>());
                        _defaultAddressAtLeastOne.postValue(new Empty<>());
                    } else {
                        _allAddress.postValue(new Success<>(addressBeans));
                        // findFirst takes the first flagged entry. For example, [A, B(default)]
                        // gives B to both default holders, while [A, B] with no flag leaves
                        // defaultAddress Empty and gives A to defaultAddressAtLeastOne.
                        Optional<AddressBean> any = addressBeans.stream().filter(AddressBean::isDefaultStatus).findFirst();
                        if (any.isPresent()) {
                            _defaultAddress.postValue(new Success<>(any.get()));
                            _defaultAddressAtLeastOne.postValue(new Success<>(any.get()));
                        } else {
                            _defaultAddress.postValue(new Empty<>());
                            _defaultAddressAtLeastOne.postValue(new Success<>(addressBeans.get(0)));
                        }
                    }
                },
                throwable -> {
                    _allAddress.postValue(new Error<>(throwable));
                    _defaultAddress.postValue(new Error<>(throwable));
                    _defaultAddressAtLeastOne.postValue(new Error<>(throwable));
                }
        );
    }

    /**
     * Updates only _defaultAddress, with one Success for each default-address emission from the
     * DAO.
     */
    private void watchDefaultAddress() {
        getDefaultAddress().subscribeOn(Schedulers.io()).subscribe(
                addressBean -> _defaultAddress.postValue(new Success<>(addressBean)),
                throwable -> _defaultAddress.postValue(new Error<>(throwable)));
    }

    /**
     * The local table is not touched until the server answers. On success the full list is
     * refetched and the table replaced; otherwise the Completable fails with "Remote add failed".
     * Nothing runs until it is subscribed.
     */
    public Completable addAddress(AddressBean address) {
        return apiService.addAddress(RequestBodyCreator.createJson(address)).flatMapCompletable(response -> {
            if (response.isSuccess()) {
                return fetchRemoteAddressComplete();
            }
            return Completable.error(new Throwable("Remote add failed"));
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Same flow as addAddress, but for editing an existing address.
     */
    public Completable changeAddress(AddressBean address) {
        return apiService.changeAddress(RequestBodyCreator.createJson(address)).flatMapCompletable(new Function<BaseResp<Boolean>, CompletableSource>() {
            @Override
            public CompletableSource apply(BaseResp<Boolean> booleanBaseResp) throws Throwable {
                if (booleanBaseResp.isSuccess()) {
                    return fetchRemoteAddressComplete();
                }
                return Completable.error(new Throwable("Remote change failed"));
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * concatEager subscribes to both sources at once yet emits the local list first. The remote
     * item can be an empty list, because fetchRemoteAddress turns failures into empty lists.
     */
    public Observable<List<AddressBean>> combineAddressData() {
        return Observable.concatEager(Arrays.asList(
                getLocalAllSingle().toObservable(),            // 第一个发射的是本地缓存
                fetchRemoteAddress() // 第二个发射远程更新的List
        ));
    }

    /**
     * Only the address id is sent. On success the whole list is refetched, exactly as addAddress
     * does.
     */
    public Completable deleteAddress(AddressBean address) {
        return apiService.deleteAddress(address.getId()).flatMapCompletable(response -> {
            if (response.isSuccess()) {
                return fetchRemoteAddressComplete();
            }
            return Completable.error(new Throwable("Remote delete failed"));
        }).subscribeOn(Schedulers.io());
    }

    /**
     * A successful response is mapped to beans and returned. A failed response or a thrown error
     * both yield an empty list, which callers cannot tell apart from having no addresses.
     */
    public Observable<List<AddressBean>> fetchRemoteAddress() {
        return apiService.getUserAddressList()
                .subscribeOn(Schedulers.io())
                .map(new Function<BaseResp<List<AddressDto>>, List<AddressBean>>() {
                    @Override
                    public List<AddressBean> apply(BaseResp<List<AddressDto>> listBaseResp) throws Throwable {
                        if (listBaseResp.isSuccess()) {
                            List<AddressBean> addressBeans = listBaseResp.getData().stream().map(AddressBean::fromDto).collect(Collectors.toList());
                            // The table replacement runs on its own subscription, so the returned
                            // list does not wait for the write to finish.
                            addressDao.deleteAll().andThen(addressDao.insertAll(addressBeans)).subscribe();
                            return addressBeans;
                        }
                        return Collections.emptyList();
                    }
                })
                .onErrorReturn(new Function<Throwable, List<AddressBean>>() {
                    @Override
                    public List<AddressBean> apply(Throwable throwable) throws Throwable {
                        return Collections.emptyList();
                    }
                });
    }

    /**
     * Unlike fetchRemoteAddress, a network error here reaches the subscriber as an error instead
     * of becoming an empty list.
     */
    public Completable fetchRemoteAddressComplete() {
        return apiService.getUserAddressList()
                .subscribeOn(Schedulers.io())
                .flatMapCompletable(new Function<BaseResp<List<AddressDto>>, CompletableSource>() {
                    @Override
                    public CompletableSource apply(BaseResp<List<AddressDto>> listBaseResp) throws Throwable {
                        // Completes whether or not the response reports success; only a successful
                        // list replaces the table, and completion then waits for that write.
                        if (listBaseResp.isSuccess()) {
                            // andThen makes deleteAll finish before insertAll, so the table ends
                            // up holding exactly the server's list.
                            List<AddressBean> addressBeans = listBaseResp.getData().stream().map(AddressBean::fromDto).collect(Collectors.toList());
                            return addressDao.deleteAll().andThen(addressDao.insertAll(addressBeans));
                        }
                        return Completable.complete();
                    }
                });
    }

    public Flowable<AddressBean> getAddressFlow(Integer id) {
        return addressDao.getAddressWithIdFlow(id);
    }

    public Flowable<AddressBean> getDefaultAddress() {
       return addressDao.getDefaultAddressFlow();
    }

    /**
     * Switches to the first-address stream only if the default stream completes without emitting
     * any item.
     */
    public Flowable<AddressBean> getDefaultAddressAtLeastOneFlow() {
        return addressDao.getDefaultAddressFlow().switchIfEmpty(addressDao.getFirstAddressFlow()).subscribeOn(Schedulers.io());
    }

    /**
     * If there is neither a default nor a first address, toSingle fails with
     * NoSuchElementException.
     */
    public Single<AddressBean> getDefaultAddressAtLeastOneSingle() {
        return addressDao.getDefaultAddressMaybe()
                .switchIfEmpty(addressDao.getFirstAddressMaybe())
                .subscribeOn(Schedulers.io())
                .toSingle();
    }

    public Maybe<Integer> getDefaultAddressId() {
        return addressDao.getDefaultAddressId();
    }

    /**
     * Same fallback as the address streams, but yields only the id.
     */
    public Maybe<Integer> getDefaultAddressIdAtLeastOne() {
        return addressDao.getDefaultAddressId().switchIfEmpty(addressDao.getFirstAddressId()).subscribeOn(Schedulers.io());
    }

    /**
     * Three shapes of the same query: the Single gives one snapshot, while the Flowable and
     * Observable deliver as many lists as the DAO emits.
     */
    public Flowable<List<AddressBean>> getLocalAllFlowable() {
        return addressDao.getAllAddressFlowable().subscribeOn(Schedulers.io());
    }

    public Observable<List<AddressBean>> getLocalAllObservable() {
        return addressDao.getAllAddressObservable().subscribeOn(Schedulers.io());
    }

    public Single<List<AddressBean>> getLocalAllSingle() {
        return addressDao.getAllAddressSingle().subscribeOn(Schedulers.io());
    }
}
