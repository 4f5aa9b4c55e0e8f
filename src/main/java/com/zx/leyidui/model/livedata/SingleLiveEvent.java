/*
 * Delivers each set value at most once: setValue raises a pending flag, and each wrapped observer
 * clears it with compareAndSet before forwarding, so only the first observer to run receives the
 * value and a new or re-attached observer gets no replay.
 */
package com.zx.leyidui.model.livedata;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

public class SingleLiveEvent<T> extends MutableLiveData<T> {
    private final AtomicBoolean pending = new AtomicBoolean(false);

    /**
     * Fires the event with a null payload.
     */
    public void call() {
        this.setValue(null);
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
        super.observe(owner, value -> {
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value);
            }
        });
    }

    @Override
    public void setValue(T t) {
        pending.set(true);
        super.setValue(t);
    }
}
