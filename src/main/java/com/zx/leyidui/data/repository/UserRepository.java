/*
 * Keeps the current user as observable state fed by the local Room user table, and refreshes that
 * table from the network. The constructor starts watchUser, which subscribes on the io scheduler
 * to the DAO's current-user stream and posts each emission as Success, or a failure as Error, into
 * _userBean, which starts as Loading. The refresh calls fetch the user from the API and then
 * insert or update the stored row; they write the table and return no user. getUser reads the last
 * posted value, and logout wipes preferences and every table.
 */
package com.zx.leyidui.data.repository;

import javax.inject.Singleton;
import javax.inject.Inject;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zx.leyidui.bean.BaseResp;
import com.zx.leyidui.data.local.AppDatabase;
import com.zx.leyidui.data.local.bean.UserBean;
import com.zx.leyidui.data.local.dao.UserDao;
import com.zx.leyidui.data.remote.ApiService;
import com.zx.leyidui.di.annotation.AuthClient;
import com.zx.leyidui.di.annotation.StandardPref;
import com.zx.leyidui.model.response.Loading;
import com.zx.leyidui.model.response.Result;
import com.zx.leyidui.model.response.Success;
import com.zx.leyidui.util.sharedpreference.BasePreferencesManager;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * <pre>
 * desc   : 初始化的时候就会去监听Room中的用户数据
 * </pre>
 */
@Singleton
public class UserRepository {

    private final ApiService apiService;
    private final BasePreferencesManager securePreferencesManager;
    private final UserDao userDao;
    private final AppDatabase appDatabase;

    // 和Room绑定，实时监听数据更新，默认为Loading状态
    private final MutableLiveData<Result<UserBean>> _userBean = new MutableLiveData<>(new Loading());
    /**
     * Exposes _userBean as read-only LiveData so callers cannot post into it; it is assigned
     * before watchUser starts.
     */
    public LiveData<Result<UserBean>> userBean;

    @Inject
    public UserRepository(AppDatabase appDatabase, UserDao userDao, @AuthClient ApiService apiService, @StandardPref BasePreferencesManager securePreferencesManager) {
        this.appDatabase = appDatabase;
        this.userDao = userDao;
        this.apiService = apiService;
        this.securePreferencesManager = securePreferencesManager;

        userBean = _userBean;
        // 去监听Room的数据是否发生变化
        watchUser();
    }

    /**
     * 从Room拉取用户数据
     */
    private void watchUser() {
        // postValue is used because emissions arrive off the main thread (subscribeOn io). An
        // error ends the stream, so Error stays as the last value until something else posts.
        getCachedUserInfoObservable().subscribe(new Consumer<UserBean>() {
            @Override
            public void accept(UserBean user) throws Throwable {
                _userBean.postValue(new Success<>(user));
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {
                _userBean.postValue(new com.zx.leyidui.model.response.Error<>(throwable));
            }
        });
    }

    /**
     * 使用RxJava3从Room获取数据
     */
    private Observable<UserBean> getCachedUserInfoObservable() {
        return userDao.getCurrentUserObservable()
                .subscribeOn(Schedulers.io());
    }

    private Single<UserBean> getCachedUserInfoSingle() {
        return userDao.getCurrentUserSingle()
                .subscribeOn(Schedulers.io());
    }

    /**
     * 从网络获取用户信息,
     * 1.将数据进行转换和存储
     * 2.只拿到最终结果没有中间结果
     */
    private Completable fetchUserComplete() {
        // The request runs on io; the flatMap body then looks up the stored row synchronously by
        // the response id, blocking that io thread until the DAO answers.
        return apiService.getUserInfo() // 发起网络请求
                .subscribeOn(Schedulers.io())
                .flatMapCompletable(new Function<BaseResp<UserBean>, CompletableSource>() {
                    @Override
                    public CompletableSource apply(BaseResp<UserBean> userDtoBaseResp) throws Throwable {
                        UserBean data = userDtoBaseResp.getData();
                        long now = System.currentTimeMillis();
                        // If the response has no data, getId throws and the Completable errors. A
                        // null lookup result means no row exists, so the mapped bean gets an
                        // insert time and is inserted; otherwise it gets an update time and
                        // replaces the row. Completion waits for that write.
                        UserBean currentUser = userDao.getUserById(data.getId()).blockingGet();
                        // 转换成UserBean
                        UserBean userBean = UserBean.mapper(userDtoBaseResp.getData());
                        if (currentUser == null) {// 数据库没有，插入数据
                            userBean.setInsertTime(now);
                            return userDao.insert(userBean);
                        } else {
                            userBean.setUpdateTime(now);
                            return userDao.update(userBean);
                        }
                    }
                });
    }

    /**
     * 从网络获取用户信息, 1.将数据进行转换和存储
     * 2.拿到所有过程中数据
     */
    private Observable<UserBean> fetchUserObservable() {
        // Unlike fetchUserComplete, the insert or update below is started with a bare subscribe
        // and not awaited, so the bean is emitted while the write may still be running, and write
        // errors never reach this stream.
        return apiService.getUserInfo() // 发起网络请求
                .subscribeOn(Schedulers.io())
                .map(new Function<BaseResp<UserBean>, UserBean>() {
                    @Override
                    public UserBean apply(BaseResp<UserBean> userDtoBaseResp) throws Throwable {
                        UserBean data = userDtoBaseResp.getData();
                        long now = System.currentTimeMillis();
                        UserBean currentUser = userDao.getUserById(data.getId()).blockingGet();
                        // 转换成UserBean
                        UserBean userBean = UserBean.mapper(userDtoBaseResp.getData());
                        if (currentUser == null) {// 数据库没有，插入数据
                            userBean.setInsertTime(now);
                            userDao.insert(userBean).subscribe();
                        } else {
                            userBean.setUpdateTime(now);
                            userDao.update(userBean).subscribe();
                        }
                        return userBean;
                    }
                });
    }

    /**
     * 获取用户数据
     */
    @Nullable
    public UserBean getUser() {
        // Only a Success value yields data; Loading or Error yields null. Because postValue hands
        // the value to the main thread later, a value just posted may not be visible here yet.
        if (userBean.getValue() instanceof Success) {
            return ((Success<UserBean>) userBean.getValue()).getData();
        }
        return null;
    }

    /**
     * 登出
     */
    public void logout() {
        // Clears the preference store and then every Room table; clearAllTables runs synchronously
        // and Room rejects it on the main thread.
        securePreferencesManager.clearAll();
        appDatabase.clearAllTables();
    }

    /**
     * 刷新用户信息
     */
    public void refreshUser() {
        // Fire-and-forget refresh: both completion and failure are swallowed, so callers get no
        // signal; use refreshUserComplete to see the outcome.
        fetchUserComplete().subscribe(new Action() {
            @Override
            public void run() throws Throwable {
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {
                // 忽略刷新失败
            }
        });
    }

    /**
     * Nothing in the flatMap body runs until the caller subscribes, and each subscription repeats
     * the lookup and the write.
     */
    public Completable refreshUserComplete() {
        return fetchUserComplete();
    }
}
