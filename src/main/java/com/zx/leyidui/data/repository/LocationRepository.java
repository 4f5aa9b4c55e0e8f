/*
 * Obtains a single fresh device location through TencentLocationManager and publishes it as a
 * Result in locationLiveData, which starts as Empty. fetchLocation starts the request on an io
 * thread and reports only through that LiveData, posting Success or Error. fetchLocationComplete
 * wraps the same request in a Completable that completes or errors for its subscriber and posts
 * only Success. Both deliver listener callbacks on the main looper and take the Context from a
 * weak reference to the Application.
 */
package com.zx.leyidui.data.repository;

import javax.inject.Inject;
import javax.inject.Singleton;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.zx.leyidui.model.response.Empty;
import com.zx.leyidui.model.response.Error;
import com.zx.leyidui.model.response.Result;
import com.zx.leyidui.model.response.Success;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.ref.WeakReference;

@Singleton
public class LocationRepository {
    /**
     * Holds the Application weakly; get() returns null once it has been collected, and that null
     * is what TencentLocationManager.getInstance would then receive.
     */
    private final WeakReference<Context> mContext;

    private final MutableLiveData<Result<TencentLocation>> _locationLiveData = new MutableLiveData<>(new Empty());

    /**
     * Read-only view of _locationLiveData for callers; only this class posts to it.
     */
    public final LiveData<Result<TencentLocation>> locationLiveData = _locationLiveData;

    @Inject
    public LocationRepository(Application application) {
        this.mContext = new WeakReference<>(application);
    }

    /**
     * Returns at once, because the callable only registers the request and the location arrives
     * later through the listener. The subscribe ignores both the callable's result and any error
     * it raises.
     */
    public void fetchLocation() {
        Single.fromCallable(() -> {
            TencentLocationManager locationManager = TencentLocationManager.getInstance(mContext.get());
            final TencentLocationListener locationListener = new TencentLocationListener() {
                @Override
                public void onLocationChanged(TencentLocation location, int error, String reason) {
                    // An error code of 0 means a fix was obtained. The listener is removed in
                    // either case. On failure Error is posted.
                    if (error == 0) {
                        _locationLiveData.postValue(new Success<>(location));
                        locationManager.removeLocationListener(this);
                    } else {
                        _locationLiveData.postValue(new Error<>(error, reason));
                        locationManager.removeLocationListener(this);
                    }
                }

                @Override
                public void onStatusUpdate(String name, int status, String desc) {
                }
            };
            // Callbacks run on the main looper even though this request is made from an io thread.
            locationManager.requestSingleFreshLocation(TencentLocationRequest.create()
                    .setAllowGPS(true)
                    .setRequestLevel(3), locationListener, Looper.getMainLooper());
            return null;
        })
                .subscribeOn(Schedulers.io())
                .subscribe(o -> {
                }, throwable -> {
                });
    }

    /**
     * This completes on the first successful fix and errors with the reported reason otherwise. On
     * failure locationLiveData is not touched. The listener is removed once the emitter terminates
     * or is disposed, and the request is issued on the subscribing thread.
     */
    public Completable fetchLocationComplete() {
        // Each subscription issues its own request and registers its own listener, since
        // Completable.create runs this block per subscriber.
        return Completable.create(emitter -> {
            TencentLocationManager locationManager = TencentLocationManager.getInstance(mContext.get());
            final TencentLocationListener locationListener = new TencentLocationListener() {
                @Override
                public void onLocationChanged(TencentLocation location, int error, String reason) {
                    if (error == 0) {
                        _locationLiveData.postValue(new Success<>(location));
                        locationManager.removeLocationListener(this);
                        emitter.onComplete();
                    } else {
                        emitter.onError(new Exception(reason));
                    }
                }

                @Override
                public void onStatusUpdate(String name, int status, String desc) {
                }
            };
            // Set before the request, so disposal even before the first callback unregisters the
            // listener. It is also what removes the listener on the error path, where
            // onLocationChanged does not.
            emitter.setCancellable(() -> locationManager.removeLocationListener(locationListener));
            locationManager.requestSingleFreshLocation(TencentLocationRequest.create()
                    .setAllowGPS(true)
                    .setRequestLevel(3), locationListener, Looper.getMainLooper());
        });
    }
}
