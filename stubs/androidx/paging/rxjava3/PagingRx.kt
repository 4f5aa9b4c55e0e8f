// Stand-in for androidx.paging:paging-rxjava3, which is not served: the two members of its PagingRx
// that the app calls (viewmodel/writeoffrecord/WriteOffRecordViewModel), seen from Java as
// PagingRx.getFlowable(pager) and PagingRx.cachedIn(flowable, scope). Built on the served
// paging-common and kotlinx-coroutines-rx3.
@file:JvmName("PagingRx")

package androidx.paging.rxjava3

import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import io.reactivex.rxjava3.core.Flowable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.reactive.asFlow
import kotlinx.coroutines.rx3.asFlowable

/**
 * The pager's PagingData stream as a Flowable; only the newest PagingData matters, so a slow
 * subscriber skips older ones.
 */
val <Key : Any, Value : Any> Pager<Key, Value>.flowable: Flowable<PagingData<Value>>
    get() = flow.conflate().asFlowable()

/**
 * Keeps the loaded pages in scope, so a new subscriber gets them without reloading; they are
 * dropped when scope is cancelled.
 */
fun <T : Any> Flowable<PagingData<T>>.cachedIn(scope: CoroutineScope): Flowable<PagingData<T>> =
    asFlow().cachedIn(scope).asFlowable()
