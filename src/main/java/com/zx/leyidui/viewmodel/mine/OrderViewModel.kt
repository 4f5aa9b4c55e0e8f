/*
 * Pages orders from the API through a cached Paging flow and runs per-order actions: address
 * change, receipt confirmation, payment with status polling, detail lookup and cancellation.
 * Results reach the UI by three routes: Rx work emits to event or payInfoSubject, confirmation
 * posts to confirmOrderLiveData, and suspend functions return their result directly. Rx
 * subscriptions are held in compositeDisposable and cleared in onCleared. loadData's flow must be
 * collected before refreshList, which invalidates the source that flow created. payOrder records
 * the payOrderId that checkPayOrderCallback later polls with, so it must run first.
 */
package com.zx.leyidui.viewmodel.mine

import javax.inject.Inject

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.zx.leyidui.bean.BaseResp
import com.zx.leyidui.bean.order.ChangeOrderAddressBean
import com.zx.leyidui.bean.order.OrderDetailBean
import com.zx.leyidui.bean.order.OrderListBean
import com.zx.leyidui.bean.order.PayOrderDetailDto
import com.zx.leyidui.data.remote.ApiService
import com.zx.leyidui.data.repository.OrderRepository
import com.zx.leyidui.di.annotation.AuthClient
import com.zx.leyidui.model.pay.PayChannel
import com.zx.leyidui.model.pay.PayOrderVo
import com.zx.leyidui.model.pay.payMachine.PayModel
import com.zx.leyidui.model.pay.payMachine.PayState
import com.zx.leyidui.model.response.Error
import com.zx.leyidui.model.response.Result
import com.zx.leyidui.model.response.Success
import com.zx.leyidui.paging.OrdersPagingSource

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.PublishSubject

import kotlinx.coroutines.flow.Flow

@HiltViewModel
class OrderViewModel @Inject constructor(
    @AuthClient private val apiService: ApiService,
    private val orderRepository: OrderRepository
) : ViewModel() {

    /**
     * Null until loadData's first call, so every later call reuses this one cached flow.
     */
    private var orderPaging: Flow<PagingData<OrderListBean.ListVO>>? = null

    /**
     * A hot subject: events emitted while nobody is subscribed are lost, not replayed.
     */
    @JvmField
    val event: PublishSubject<OrderListEvent> = PublishSubject.create()

    @JvmField
    val payModel = PayModel()

    val compositeDisposable = CompositeDisposable()

    @JvmField
    val payInfoSubject: PublishSubject<Result<PayOrderVo>> = PublishSubject.create()

    /**
     * The paging factory sets this each time Pager builds a source, so it always points at the
     * current one. Reading it before the flow is collected throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var ordersPagingSource: OrdersPagingSource

    private val _confirmOrderLiveData = MutableLiveData<Result<BaseResp<Boolean?>>>()

    @JvmField
    val confirmOrderLiveData: LiveData<Result<BaseResp<Boolean?>>> = _confirmOrderLiveData

    /**
     * Returns the flow built on the first call, so a later statusId is ignored. cachedIn keeps the
     * pages for the ViewModel's lifetime. Paging requires maxSize >= pageSize + 2 *
     * prefetchDistance; prefetchDistance defaults to pageSize, so 16 + 2 * 16 = 48 = PAGE_SIZE * 3
     * just meets it. The first load is one page too: OrdersPagingSource asks for pages by number,
     * so a longer first load made page 2 repeat its orders.
     */
    fun loadData(statusId: IntArray) = orderPaging ?: Pager(
        config = PagingConfig(
            pageSize = PAGE_SIZE,
            enablePlaceholders = false,
            initialLoadSize = PAGE_SIZE,
            maxSize = PAGE_SIZE * 3
        ),
        pagingSourceFactory = {
            OrdersPagingSource(apiService, statusId).also { ordersPagingSource = it }
        }
    ).flow.cachedIn(viewModelScope).also { orderPaging = it }

    /**
     * 刷新订单列表
     */
    fun refreshList() {
        // Invalidating makes Pager call the factory again, which builds a fresh OrdersPagingSource
        // with the same statusId and stores it here.
        ordersPagingSource.invalidate()
    }

    fun changeOrderAddress(changeOrderAddressBean: ChangeOrderAddressBean) {
        // Only code 0 counts as success. Any other code forwards the server's msg, and a thrown
        // error forwards its message, which may be null.
        compositeDisposable.add(orderRepository.changeOrderAddress(changeOrderAddressBean)
            .subscribe({ baseRes ->
                if (baseRes.code == 0) {
                    event.onNext(OrderListEvent.ChangeOrderAddressSuccess())
                } else {
                    event.onNext(OrderListEvent.OnError(baseRes.msg))
                }
            }, { throwable ->
                event.onNext(OrderListEvent.OnError(throwable.message))
            }))
    }

    /**
     * 确认到达
     */
    suspend fun confirmOrderReceiver(listVO: OrderListBean.ListVO): BaseResp<Boolean?> =
        apiService.confirmOrderReceiverSuspend(listVO.id).also {
            // confirmOrderLiveData's observer shows the result and closes the loading dialog.
            _confirmOrderLiveData.postValue(if (it.isSuccess) Success(it) else Error(it.code, it.msg))
        }

    override fun onCleared() {
        super.onCleared()
        // Disposes pending address and payment calls so their callbacks can't emit after the
        // ViewModel is gone.
        compositeDisposable.clear()
    }

    /**
     * 支付订单
     */
    fun payOrder(orderInfoBean: OrderListBean.ListVO, channel: PayChannel?) {
        // Resetting first keeps state from an earlier payment attempt out of this one. The id is
        // stored before the request so a later poll targets this order.
        payModel.reset(PayState.WaitingPay)
        payModel.payOrderId = orderInfoBean.payOrderId
        // Both outcomes go to payInfoSubject: repository results pass through as they are, and
        // thrown errors are wrapped in Error.
        compositeDisposable.add(orderRepository.createWxOrderParams(orderInfoBean.payOrderId, channel)
            .subscribe({ payOrderVoResult ->
                payInfoSubject.onNext(payOrderVoResult)
            }, { e ->
                payInfoSubject.onNext(Error(e))
            }))
    }

    /**
     * 查询支付订单回调和订单状态
     */
    fun checkPayOrderCallback(): Observable<BaseResp<PayOrderDetailDto>> {
        // Polls with the payOrderId saved by payOrder. The true and 5 are passed to the repository
        // unchanged.
        return orderRepository.checkPayOrderCallbackLooper(
            payModel.payOrderId, true, 5
        )
    }

    suspend fun orderWriteOff(id: Int): BaseResp<OrderDetailBean?> =
        apiService.getOrderDetailSuspend(id, null)

    suspend fun fetchOrderDetail(id: Int): Result<OrderDetailBean> {
        // Maps the response to a Result: success carries its data, and failure carries the code
        // and msg.
        val remoteResult = apiService.getOrderDetailSuspend(id)
        return if (remoteResult.isSuccess()) {
            Success(remoteResult.data)
        } else {
            Error(remoteResult.code, remoteResult.msg)
        }
    }

    suspend fun cancelOrder(orderId: Int): Result<Unit> {
        // The response data is dropped; only success or failure reaches the caller.
        val remoteResult = apiService.cancelPayOrderSuspend(orderId)
        return if (remoteResult.isSuccess()) {
            Success(Unit)
        } else {
            Error(remoteResult.code, remoteResult.msg)
        }
    }

    /**
     * A sealed type, so observers can handle each event kind exhaustively in a when.
     */
    sealed interface OrderListEvent {
        class ChangeOrderAddressSuccess : OrderListEvent
        class OnError(@JvmField val msg: String?) : OrderListEvent
    }

    companion object {
        private const val DISTANCE = 50
        /**
         * Also sets the first load and, tripled to 48, the maxSize in loadData.
         */
        private const val PAGE_SIZE = 16
    }

}
