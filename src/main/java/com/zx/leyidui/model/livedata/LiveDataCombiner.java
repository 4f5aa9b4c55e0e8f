/*
 * Merges several LiveData into one: each change of any source reads the current value of every
 * source, in the order added, into an array for the combiner, and its return value is set on a
 * MediatorLiveData. Set it up with the chained calls addSource, withCombiner and allowNullValues,
 * then observe getResult.
 */
package com.zx.leyidui.model.livedata;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class LiveDataCombiner<R> {
    private final List<LiveData<?>> sources = new ArrayList<>();
    private Function<Object[], R> combiner;
    private boolean allowNullValues = false;

    private final MediatorLiveData<R> result = new MediatorLiveData<>();

    public LiveDataCombiner(final R defaultValue) {
        this.result.setValue(defaultValue);
    }

    /**
     * With nulls disallowed, any missing value skips the update and the result keeps its last
     * value; e.g. sources holding 1 and null emit nothing until the second becomes 2, then the
     * combiner receives [1, 2].
     */
    private void combine() {
        final Object[] arr = new Object[sources.size()];
        for(int index = 0; index < sources.size(); index++){
            arr[index] = sources.get(index).getValue();
            if(!allowNullValues && arr[index] == null){
                return;
            }
        }

        // withCombiner must have been called before any source fires, or this line throws
        // NullPointerException.
        final R resultData = combiner.apply(arr);
        result.setValue(resultData);
    }

    public <T> LiveDataCombiner<R> addSource(final LiveData<T> source) {
        sources.add(source);
        result.addSource(source, (data) -> combine());

        return this;
    }

    public LiveDataCombiner<R> allowNullValues(final boolean allow) {
        this.allowNullValues = allow;
        return this;
    }

    public LiveData<R> getResult() {
        return result;
    }

    public LiveDataCombiner<R> withCombiner(Function<Object[], R> c) {
        this.combiner = c;
        return this;
    }
}
