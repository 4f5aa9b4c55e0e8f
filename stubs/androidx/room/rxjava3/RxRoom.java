/*
 * Stand-in for androidx.room:room-rxjava3, which no registry here serves. Only the members the
 * app's DAO implementations call, built on RxJava 3 and Room's own InvalidationTracker:
 * createObservable/createFlowable run the query on subscription and again each time one of the
 * named tables changes (a query that finds no row emits nothing), createSingle runs it once and
 * fails with EmptyResultSetException when no row comes back.
 */
package androidx.room.rxjava3;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.Set;
import java.util.concurrent.Callable;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class RxRoom {
    /** What the change stream carries: only the fact that something changed. */
    private static final Object CHANGED = new Object();

    private RxRoom() {
    }

    @NonNull
    public static <T> Flowable<T> createFlowable(@NonNull final RoomDatabase database,
            final boolean inTransaction, @NonNull final String[] tableNames,
            @NonNull final Callable<T> callable) {
        // A burst of changes the reader can't keep up with collapses into one re-query.
        return createObservable(database, inTransaction, tableNames, callable)
                .toFlowable(BackpressureStrategy.LATEST);
    }

    @NonNull
    public static <T> Observable<T> createObservable(@NonNull final RoomDatabase database,
            final boolean inTransaction, @NonNull final String[] tableNames,
            @NonNull final Callable<T> callable) {
        final Scheduler scheduler = Schedulers.from(inTransaction
                ? database.getTransactionExecutor() : database.getQueryExecutor());
        return changes(database, tableNames)
                .subscribeOn(scheduler)
                .unsubscribeOn(scheduler)
                .observeOn(scheduler)
                .concatMapMaybe(changed -> Maybe.fromCallable(callable));
    }

    @NonNull
    public static <T> Single<T> createSingle(@NonNull final Callable<? extends T> callable) {
        return Single.fromCallable(() -> {
            final T result = callable.call();
            if (result == null) {
                throw new EmptyResultSetException("Query returned empty result set");
            }
            return result;
        });
    }

    /**
     * One signal at subscription, then one for every change the tracker reports on the tables.
     * The tracker's observer is registered before the first signal, so no write can fall between
     * the first query and the watch; it is removed when the subscriber lets go.
     */
    private static Observable<Object> changes(final RoomDatabase database, final String[] tableNames) {
        return Observable.create(source -> {
            // The tracker reports from its own thread: serialize so its signals never overlap the
            // first one.
            final ObservableEmitter<Object> emitter = source.serialize();
            final InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                @Override
                public void onInvalidated(@NonNull Set<String> tables) {
                    emitter.onNext(CHANGED);
                }
            };
            final InvalidationTracker tracker = database.getInvalidationTracker();
            tracker.addObserver(observer);
            emitter.setCancellable(() -> tracker.removeObserver(observer));
            emitter.onNext(CHANGED);
        });
    }
}
