/*
 * Shows one status-filtered page of the user's orders and turns each row's buttons into dialogs,
 * screen changes or view-model calls. newInstance stores the type and tag in the arguments.
 * onCreate reads them back and injects the factory. onCreateView builds the list, wires the
 * adapter listener, creates OrderViewModel and subscribes to its paged data, RxJava streams and
 * LiveData. Payment runs as a chain: onPayOrder, then payInfoSubject, then requestWxApp, then the
 * WeChat result through EventBus into onWxPayResult, then the pay-model state observer, then the
 * server check. Several flows share one ProgressDialogUtils loading dialog, and whichever handler
 * finishes a flow closes it.
 */
package com.zx.leyidui.ui.mine.order

import javax.inject.Inject

import android.app.AlertDialog
import android.content.Intent
import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zx.leyidui.MApplication
import com.zx.leyidui.adapter.order.OrderListAdapter
import com.zx.leyidui.bean.order.ChangeOrderAddressBean
import com.zx.leyidui.bean.order.OrderListBean
import com.zx.leyidui.data.local.bean.AddressBean
import com.zx.leyidui.databinding.FragmentOrderListBinding
import com.zx.leyidui.dialog.ChangeAddressDialog
import com.zx.leyidui.dialog.order.CancelConfirmDialog
import com.zx.leyidui.dialog.order.CourierCancelDialog
import com.zx.leyidui.dialog.order.CourierInfoDialog
import com.zx.leyidui.eventbus.EventContract
import com.zx.leyidui.model.OrderStateVoEnum
import com.zx.leyidui.model.order.OrderType
import com.zx.leyidui.model.pay.PayChannel
import com.zx.leyidui.model.pay.PayOrderVo
import com.zx.leyidui.model.pay.WxPayResultEvent
import com.zx.leyidui.model.pay.payMachine.PayEvent
import com.zx.leyidui.model.pay.payMachine.PayState
import com.zx.leyidui.model.response.Error
import com.zx.leyidui.model.response.Success
import com.zx.leyidui.ui.order.OrderDetailActivity
import com.zx.leyidui.ui.product.cloud.CloudProductDetailActivity
import com.zx.leyidui.ui.product.comm.CommProductDetailActivity
import com.zx.leyidui.util.ClipboardUtils
import com.zx.leyidui.util.ProgressDialogUtils
import com.zx.leyidui.viewmodel.mine.OrderViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

import kotlin.jvm.JvmStatic

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 订单列表碎片
 */
class OrderListFragment : Fragment() {

    companion object {

        /**
         * Key for the int type that onCreate reads back; ARG_TAG below does the same for the
         * nullable tag string.
         */
        private const val ARG_TYPE = "CategoryType"
        private const val ARG_TAG = "OrderTag"

        /**
         * type is force-unwrapped, so a null type throws here, while a null tag is stored as is.
         */
        @JvmStatic
        fun newInstance(type: Int?, tag: String?) =
            OrderListFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_TYPE, type!!)
                    putString(ARG_TAG, tag)
                }
            }
    }

    /**
     * Stays 0 when the fragment has no arguments, and is mapped to a status id before the list is
     * loaded.
     */
    private var orderType: Int = 0
    private var orderTag: String? = null

    /**
     * Filled by the inject call in onCreate, which must run before onCreateView reads it to build
     * the view model.
     */
    @Inject
    lateinit var viewmodelFactory: ViewModelProvider.Factory
    /**
     * Assigned in onCreateView. ViewModelProvider(this) scopes it to the fragment, so a recreated
     * view gets the same instance.
     */
    private lateinit var orderViewModel: OrderViewModel

    /**
     * Created once per fragment instance and reattached to each new RecyclerView, so it outlives
     * individual views.
     */
    private val orderListAdapter: OrderListAdapter = OrderListAdapter()
    /**
     * Rebuilt in every onCreateView. onChangeAddress swaps its listener on each use, so one dialog
     * serves every row.
     */
    private var changeAddressDialog: ChangeAddressDialog? = null
    /**
     * onDestroyView clears this rather than disposing it, so the same container can take the next
     * view's subscriptions.
     */
    private val viewDisposables = CompositeDisposable()

    /**
     * Converts with the system display metrics and truncates. For example, 8 dp at density 2.0
     * gives 16 px, and at 1.5 gives 12 px.
     */
    private fun dpToPx(dp: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            Resources.getSystem().displayMetrics
        ).toInt()
    }

    /**
     * Registers the app id before sending the pay request built from vo. sendReq only reports
     * whether WeChat was launched, not whether payment worked.
     */
    private fun requestWxApp(vo: PayOrderVo) {
        val iwxapi: IWXAPI =
            WXAPIFactory.createWXAPI(requireContext(), com.zx.leyidui.BuildConfig.WX_ID, true)
        iwxapi.registerApp(com.zx.leyidui.BuildConfig.WX_ID)
        val result: Boolean = iwxapi.sendReq(vo.createWxPayRequest())

        // Only a launched request records vo and moves the pay state to Paying. A failed launch
        // just closes the loading dialog and shows no message.
        if (result) {
            orderViewModel.payModel.setPayOrderVo(vo)
            orderViewModel.payModel.transferStatusByEvent(PayEvent.Paying)
        } else {
            // 唤起微信失败
            ProgressDialogUtils.closeDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments both fields keep their defaults: type 0 and a null tag.
        arguments?.let {
            orderType = it.getInt(ARG_TYPE)
            orderTag = it.getString(ARG_TAG)
        }

        // 注入依赖
        (requireActivity().application as MApplication)
            .appComponent
            .activityComponent()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Registered with each view, as onDestroyView unregisters it.
        EventBus.getDefault().register(this)

        val dataBinding: FragmentOrderListBinding =
            FragmentOrderListBinding.inflate(inflater, container, false)

        // Needs the activity as its context and is recreated with each view.
        changeAddressDialog = ChangeAddressDialog(requireActivity())

        dataBinding.rv.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        dataBinding.rv.addItemDecoration(
            object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // Each item gets 8 dp left and right and 4 dp top and bottom, so neighbouring
                    // cards sit 8 dp apart.
                    outRect.set(dpToPx(8), dpToPx(4), dpToPx(8), dpToPx(4))
                }
            }
        )

        dataBinding.rv.adapter = orderListAdapter

        // A pull only asks for a refresh. The spinner is turned off in the data collector once new
        // data arrives.
        dataBinding.refresh.setOnRefreshListener {
            orderViewModel.refreshList()
        }

        // rv Item 事件监听器
        orderListAdapter.setClickListener(
            object : OrderListAdapter.OrderListClickListener {
                // Only the first item of the order is used to pick the product to reopen, so an
                // order with no items stops at the toast.
                override fun onBuyAgain(position: Int, data: OrderListBean.ListVO) {
                    //再次购买
                    if (data.items.isNullOrEmpty()) {
                        Toast.makeText(requireContext(), "商品信息错误", Toast.LENGTH_SHORT).show()
                        return
                    }
                    val item = data.items[0]

                    // An unknown type yields nothing and the tap is ignored.
                    OrderType.valueOfType(data.type)
                        .ifPresent {
                            when(it) {
                                OrderType.Guaranteed -> {
                                    // Guaranteed orders just close the host activity instead of
                                    // opening a product page.
                                    requireActivity().finish()
                                }

                                OrderType.Help,
                                OrderType.Comm -> {
                                    // 跳转到对应的商品详情
                                    val intent = Intent(requireActivity(), CommProductDetailActivity::class.java)
                                        .putExtra("IntentType", CommProductDetailActivity.IntentType.ProductDetail.type)
                                        .putExtra("ProductId", item.spuId)
                                        .putExtra("ProductDeliveryType", data.deliveryType)

                                    requireContext().startActivity(intent)
                                }

                                OrderType.Cloud -> {
                                    // 跳转到对应的商品详情
                                    val intent = Intent(requireActivity(), CloudProductDetailActivity::class.java)
                                        .putExtra("ITEM_ID", item.spuId)
                                    requireContext().startActivity(intent)
                                }

                                else -> {
                                    // 不处理
                                }
                            }
                        }
                }

                // The cancel request runs on the fragment's lifecycleScope. After Success or Error
                // the dialog is dismissed and the list refreshed either way.
                override fun onCancelOrder(position: Int, data: OrderListBean.ListVO) {
                    val confirmDialog = CancelConfirmDialog(requireContext())
                    confirmDialog.setClickListener(
                        object : CancelConfirmDialog.ClickListener {
                            override fun onCancel() {
                                confirmDialog.dismiss()
                            }

                            override fun onConfirm() {
                                lifecycleScope.launch {
                                    // Suspends until the view model returns a Success or Error
                                    // result.
                                    val cancelOrderResult = orderViewModel.cancelOrder(data.id)
                                    withContext(Dispatchers.Main) {
                                        if (cancelOrderResult is Success) {
                                            Toast.makeText(requireContext(), "已取消订单", Toast.LENGTH_SHORT).show()
                                        }

                                        if (cancelOrderResult is Error) {
                                            Toast.makeText(
                                                requireContext(),
                                                "取消订单失败：${cancelOrderResult.msg}",
                                                Toast.LENGTH_SHORT
                                            ).show()
                                        }
                                        confirmDialog.dismiss()
                                        orderViewModel.refreshList()
                                    }
                                }
                            }
                        }
                    )
                    confirmDialog.show()
                }

                // The listener is replaced on each tap, so onAddAddress captures the current row's
                // data.id and not a previous one.
                override fun onChangeAddress(position: Int, data: OrderListBean.ListVO) {
                    //修改地址
                        changeAddressDialog!!.setAddAddressListener(
                            object : ChangeAddressDialog.AddAddressListener {
                                override fun onAddAddress(addressBean: AddressBean) {
                                    // The dialog is reset before the request is sent, so its next
                                    // opening starts empty.
                                    changeAddressDialog!!.dismiss()
                                    changeAddressDialog!!.reset()

                                    // This dialog is closed by the event subscriber once OnError
                                    // or ChangeOrderAddressSuccess arrives.
                                    ProgressDialogUtils.showLoadingDialog(requireContext())

                                    val bean = ChangeOrderAddressBean()
                                    bean.id = data.id
                                    bean.receiverDetailAddress = addressBean.detailAddress
                                    bean.receiverAreaId = addressBean.areaId
                                    bean.receiverMobile = addressBean.mobile
                                    bean.receiverName = addressBean.name

                                    // Returns nothing here; the outcome comes back through
                                    // orderViewModel.event.
                                    orderViewModel.changeOrderAddress(bean)
                                }

                                override fun onCancel() {
                                    changeAddressDialog!!.dismiss()
                                }
                            })

                        changeAddressDialog!!.show()
                }

                override fun onCheckPackageLocation(position: Int, data: OrderListBean.ListVO) {
                    CourierInfoDialog(requireContext(), data).show()
                }

                // Only Cloud orders open the detail screen, with ACTION_TYPE 1 and the order id.
                // onRefundDetail uses ACTION_TYPE 2 with an after-sale id instead.
                override fun onClickItem(position: Int, data: OrderListBean.ListVO) {
                    // 点击 items
                    OrderType.valueOfType(data.type)
                        .ifPresent {
                            when(it) {
                                OrderType.Cloud -> {
                                    val intent = Intent(requireContext(), OrderDetailActivity::class.java)
                                    intent.putExtra("ORDER_ID", data.id)
                                    intent.putExtra("ACTION_TYPE", 1)

                                    startActivity(intent)
                                }

                                else -> {

                                }
                            }
                        }
                }

                // The write-off data is sent to OrderWriteOffActivity as a JSON string under
                // "Extra". On failure the dialog closes and no message is shown.
                override fun onClickUse(position: Int, data: OrderListBean.ListVO) {
                    // 点击核销
                    ProgressDialogUtils.showLoadingDialog(requireContext())
                    lifecycleScope.launch {
                        val result = orderViewModel.orderWriteOff(data.id)
                        withContext(Dispatchers.Main) {
                            if (result.isSuccess) {
                                ProgressDialogUtils.closeDialog()
                                val writeOffIntent = Intent(requireContext(), OrderWriteOffActivity::class.java)
                                writeOffIntent.putExtra("Extra", Gson().toJson(result.data))
                                startActivity(writeOffIntent)
                            } else {
                                // 获取核销码失败
                                ProgressDialogUtils.closeDialog()
                            }
                        }
                    }
                }

                // The dialog is closed and the list refreshed only on success. The
                // confirmOrderLiveData observer also closes the dialog each time it emits.
                override fun onConfirmReceived(position: Int, data: OrderListBean.ListVO) {
                    // 确认收货
                    ProgressDialogUtils.showLoadingDialog(requireContext())
                    lifecycleScope.launch {
                        val result = orderViewModel.confirmOrderReceiver(data)
                        if (result.isSuccess) {
                            ProgressDialogUtils.closeDialog()
                            withContext(Dispatchers.Main) {
                                orderViewModel.refreshList()
                            }
                        }
                    }
                }

                override fun onCopyOrderId(position: Int, data: OrderListBean.ListVO) {
                    //复制单号到剪切板
                    if (ClipboardUtils.setClipboardText(requireContext(), data.no)) {
                        Toast.makeText(requireContext(), "已将单号复制到剪切板", Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(requireContext(), "单号复制失败", Toast.LENGTH_SHORT).show()
                    }
                }

                // Reuses the product detail screen in ProgressOrder mode, passing the order id
                // instead of a product id.
                override fun onInvite(position: Int, data: OrderListBean.ListVO) {
                    // 邀请
                    val intent = Intent(requireContext(), CommProductDetailActivity::class.java)
                    intent.putExtra("IntentType", CommProductDetailActivity.IntentType.ProgressOrder.type)
                    intent.putExtra("ProgressOrder", data.id)
                    startActivity(intent)
                }

                // Always pays by WeChat. The result comes back through payInfoSubject, whose
                // subscriber launches WeChat or closes the dialog.
                override fun onPayOrder(position: Int, data: OrderListBean.ListVO) {
                    // 付款
                    ProgressDialogUtils.showLoadingDialog(requireContext())
                    orderViewModel.payOrder(data, PayChannel.WX_PAY)
                }

                // vo may be null. A missing or empty item list and a missing afterSaleId on the
                // first item show two different messages.
                override fun onRefundDetail(position: Int, vo: OrderListBean.ListVO?) {
                    // 售后
                    if (vo?.items != null && vo.items?.isNotEmpty() == true) {
                        val item = vo.items?.get(0)
                        val afterSaleId = item?.afterSaleId
                        if (afterSaleId != null) {
                            val intent = Intent(requireContext(), OrderDetailActivity::class.java)
                            intent.putExtra("ORDER_ID", afterSaleId).putExtra("ACTION_TYPE", 2)
                            startActivity(intent)
                        } else {
                            ToastUtils.showShort("售后信息缺失")
                        }
                    } else {
                        ToastUtils.showShort("订单数据异常，请稍后重试")
                    }
                }

                // Shows no loading dialog. An empty or null remark falls back to a fixed "order
                // cancelled" text.
                override fun onWhyCancel(position: Int, data: OrderListBean.ListVO) {
                    // 查询订单详情，获取售后说明
                    lifecycleScope.launch {
                        val orderResult = orderViewModel.fetchOrderDetail(data.id)
                        withContext(Dispatchers.Main) {
                            if (orderResult is Success) {
                                val courierCancelDialog = CourierCancelDialog(requireContext())
                                if (orderResult.data.remark.isNullOrEmpty()) {
                                    courierCancelDialog.show("您的订单已取消")
                                } else {
                                    courierCancelDialog.show(orderResult.data.remark)
                                }
                            }

                            if (orderResult is Error) {
                                Toast.makeText(
                                    requireContext(),
                                    orderResult.msg,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }
                }
            })

        // Turns the tab type from the arguments into the status id used to load the data.
        val statusId = OrderStateVoEnum.mapToOrderStatusId(orderType)

        // order data 订阅
        orderViewModel = ViewModelProvider(this, viewmodelFactory)[OrderViewModel::class.java]
        // repeatOnLifecycle restarts collection each time the view reaches STARTED and cancels it
        // on STOP. collectLatest drops the handling of an older emission when a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                orderViewModel.loadData(statusId)
                    .collectLatest {
                        // 获取到订单数据
                        dataBinding.refresh.isRefreshing = false
                        orderListAdapter.submitData(it)
                    }
            }
        }

        // 确认收货结果处理
        val confirmOrderLiveData = orderViewModel.confirmOrderLiveData
        // Closes the loading dialog for every emitted value, including values that are neither
        // Success nor Error.
        confirmOrderLiveData.observe(viewLifecycleOwner) {
            if (it is Success) {
                Toast.makeText(requireContext(), "确认收货成功", Toast.LENGTH_SHORT).show()
                orderViewModel.refreshList()
            } else if (it is Error) Toast.makeText(requireContext(), it.msg, Toast.LENGTH_SHORT).show()
            ProgressDialogUtils.closeDialog()
        }

        // 事件处理
        viewDisposables.add(orderViewModel.event
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    ProgressDialogUtils.closeDialog()
                    if (it is OrderViewModel.OrderListEvent.OnError) {
                        Toast.makeText(requireContext(), it.msg, Toast.LENGTH_SHORT).show()
                    } else if (it is OrderViewModel.OrderListEvent.ChangeOrderAddressSuccess) {
                        Toast.makeText(requireContext(), "修改成功", Toast.LENGTH_SHORT).show()
                    }
                },
                {
                    Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
                }
            ))

        // Success hands the pay order to requestWxApp, and Error closes the dialog with a message.
        // An onError ends this subscription after closing the dialog silently.
        viewDisposables.add(orderViewModel.payInfoSubject.observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (it is Success) {
                        val data = it.data
                        requestWxApp(data)
                    } else if (it is Error) {
                        // 错误处理
                        ProgressDialogUtils.closeDialog()
                        val msg = it.msg
                        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
                    }
                },
                {
                    ProgressDialogUtils.closeDialog()
                }
            ))

        // 支付流程监听
        orderViewModel.payModel.currentStateEvent.observe(viewLifecycleOwner) {
            if (it == PayState.WaitingCallback) {
                // 检查服务器
                val checkPayOrderCallback = orderViewModel.checkPayOrderCallback()
                viewDisposables.add(checkPayOrderCallback
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            // Success closes the dialog and refreshes the list so the order shows
                            // its new status. A failure shows the throwable's message.
                            ProgressDialogUtils.closeDialog()
                            Toast.makeText(requireContext(), "支付成功", Toast.LENGTH_SHORT).show()
                            orderViewModel.refreshList()
                        },
                        {
                            ProgressDialogUtils.closeDialog()
                            Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
                        }
                    ))

            } else {
                // 关闭轮循框
                ProgressDialogUtils.closeDialog()
            }
        }


        return dataBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the Rx subscriptions tied to this view so callbacks cannot reach a destroyed view.
        // The LiveData and flow collectors stop through viewLifecycleOwner instead.
        viewDisposables.clear()
        // Pairs with the register call in onCreateView, so each view registers exactly once.
        EventBus.getDefault().unregister(this)
    }

    // 取消订单通知
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventContract.OnCancelOrder) {
        // 刷新列表
        orderViewModel.refreshList()
    }

    /**
     * 微信支付回调
     * @param event WxPayResultEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWxPayResult(event: WxPayResultEvent) {
        // The errCode follows the WeChat SDK result codes. Only 0 moves the pay model to
        // ProcessSuccess, -2 moves it to ProcessCancel, and every other value moves it to
        // ProcessError.
        when (event.errCode) {
            0 -> {
                // No dialog on success. The state change reaches the currentStateEvent observer,
                // which drives the server check and the closing of the loading dialog.
                orderViewModel.payModel.transferStatusByEvent(PayEvent.ProcessSuccess)
            }

            -1 -> {
                // 一般错误
                orderViewModel.payModel.transferStatusByEvent(PayEvent.ProcessError)
                val builder = AlertDialog.Builder(requireContext())
                // A title-only dialog with no buttons. It is cancelable by default, so back or an
                // outside tap dismisses it.
                builder.setTitle("一般错误").create().show()
            }

            -2 -> {
                // 用户取消
                orderViewModel.payModel.transferStatusByEvent(PayEvent.ProcessCancel)
                // 用户取消支付，弹窗提示
                val builder = AlertDialog.Builder(requireContext())
                builder.setTitle("用户取消支付").create().show()
            }

            -3 -> {
                // 发送失败
                orderViewModel.payModel.transferStatusByEvent(PayEvent.ProcessError)
                val builder = AlertDialog.Builder(requireContext())
                builder.setTitle("发送失败").create().show()
            }

            -4 -> {
                // 授权失败
                orderViewModel.payModel.transferStatusByEvent(PayEvent.ProcessError)
                val builder = AlertDialog.Builder(requireContext())
                builder.setTitle("授权失败").create().show()
            }

            -5 -> {
                // 微信不支持
                orderViewModel.payModel.transferStatusByEvent(PayEvent.ProcessError)
                val builder = AlertDialog.Builder(requireContext())
                builder.setTitle("微信不支持").create().show()
            }
            else -> {
                // 其他错误
                orderViewModel.payModel.transferStatusByEvent(PayEvent.ProcessError)
                val builder = AlertDialog.Builder(requireContext())
                builder.setTitle("其他错误").create().show()
            }
        }
    }
}
