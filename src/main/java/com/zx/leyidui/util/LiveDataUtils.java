/*
 * Merges several LiveData sources into one MediatorLiveData that recomputes whenever a source
 * emits. The two combineLiveDataSafely overloads start from a default value. They call the
 * combiner only when every source holds a non-null value, and otherwise keep the last result.
 * combine calls its combiner on every emission, passing null for a source that has no value yet.
 */
package com.zx.leyidui.util;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import java.util.function.BiFunction;

public class LiveDataUtils {


    public interface Function3<T1, T2, T3, R> {
        R apply(T1 t1, T2 t2, T3 t3);
    }

    public static <T1, T2, R> LiveData<R> combineLiveDataSafely(
            LiveData<T1> liveData1,
            LiveData<T2> liveData2,
            BiFunction<T1, T2, R> combiner,
            R defaultValue) {
        MediatorLiveData<R> result = new MediatorLiveData<>();
        // setValue must run on the main thread, and sources are observed only while the result has
        // an active observer, so until then it holds this default.
        result.setValue(defaultValue); // 设置默认值

        // 分别监听两个 LiveData 的变化
        result.addSource(liveData1, t1 -> {
            // The other source's current value is read, so liveData1 emitting 3 while liveData2
            // holds 4 yields combiner(3, 4); while either is null the previous result stays.
            if (t1 != null && liveData2.getValue() != null) {
                R combinedValue = combiner.apply(t1, liveData2.getValue());
                result.setValue(combinedValue);
            }
        });

        result.addSource(liveData2, t2 -> {
            if (t2 != null && liveData1.getValue() != null) {
                R combinedValue = combiner.apply(liveData1.getValue(), t2);
                result.setValue(combinedValue);
            }
        });

        return result;
    }


    public static <T1, T2, T3, R> LiveData<R> combineLiveDataSafely(
            LiveData<T1> liveData1,
            LiveData<T2> liveData2,
            LiveData<T3> liveData3,
            Function3<T1, T2, T3, R> combiner,
            R defaultValue) { // 默认值

        MediatorLiveData<R> result = new MediatorLiveData<>();
        result.setValue(defaultValue); // 设置默认值，确保结果 LiveData 不为空

        // 三个值都存在时合并结果
        Runnable updateResult = () -> {
            T1 t1 = liveData1.getValue();
            T2 t2 = liveData2.getValue();
            T3 t3 = liveData3.getValue();

            // 确保所有值都已初始化
            if (t1 != null && t2 != null && t3 != null) {
                R combinedValue = combiner.apply(t1, t2, t3);
                result.setValue(combinedValue);
            }
        };
        // 任一 LiveData 变化时重新合并
        result.addSource(liveData1, t1 -> updateResult.run());
        result.addSource(liveData2, t2 -> updateResult.run());
        result.addSource(liveData3, t3 -> updateResult.run());

        return result;
    }

    public static <A, B, R> LiveData<R> combine(LiveData<A> source1, LiveData<B> source2, BiFunction<A, B, R> combiner) {
        return new MediatorLiveData<R>() {
            {
                // The combiner must accept null for a source that has not emitted yet.
                addSource(source1, a -> setValue(combiner.apply(a, source2.getValue())));
                addSource(source2, b -> setValue(combiner.apply(source1.getValue(), b)));
            }
        };
    }
}
