// Stand-in for androidx.paging:paging-rxjava3, which is not served: RxPagingSource, the one class
// of it the app extends (paging/WriteOffRecordPagingSource). Built on the served paging-common and
// kotlinx-coroutines-rx3.
package androidx.paging.rxjava3

import androidx.paging.PagingSource
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.rx3.await

/**
 * A PagingSource whose pages come from a Single: load subscribes to loadSingle and suspends until
 * it succeeds (or rethrows its error).
 */
abstract class RxPagingSource<Key : Any, Value : Any> : PagingSource<Key, Value>() {

    abstract fun loadSingle(params: LoadParams<Key>): Single<LoadResult<Key, Value>>

    final override suspend fun load(params: LoadParams<Key>): LoadResult<Key, Value> {
        return loadSingle(params).await()
    }
}
