/*
 * Shows a paged list of after-sale (refund) records and handles each row's actions: reopening the
 * product, copying the record number, opening its detail, sending return-package courier info and
 * cancelling the refund. onCreate injects the API service and repository, which onCreateView needs
 * to build the view model before it wires the adapter callbacks and subscribes to the paged list,
 * confirm-receipt results, pay info and pay state. A pay runs in steps: a successful pay info
 * sends a WeChat pay request, onWxPayResult turns the SDK result code into a pay event, and the
 * WaitingCallback state starts a server callback check. Subscriptions held in the
 * CompositeDisposable and the EventBus registration are released in onDestroyView.
 */
package com.zx.leyidui.ui.mine.order;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagingData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zx.leyidui.MApplication;
import com.zx.leyidui.adapter.order.RefundOrderListAdapter;
import com.zx.leyidui.bean.BaseResp;
import com.zx.leyidui.bean.order.DeliveryExpressDto;
import com.zx.leyidui.bean.order.PayOrderDetailDto;
import com.zx.leyidui.bean.order.SaleAfterListDto;
import com.zx.leyidui.data.remote.ApiService;
import com.zx.leyidui.data.repository.OrderRepository;
import com.zx.leyidui.databinding.FragmentOrderListBinding;
import com.zx.leyidui.di.annotation.AuthClient;
import com.zx.leyidui.dialog.order.FillRefundPackageDialog;
import com.zx.leyidui.dialog.order.RefundBottomDialog;
import com.zx.leyidui.model.pay.PayOrderVo;
import com.zx.leyidui.model.pay.WxPayResultEvent;
import com.zx.leyidui.model.pay.payMachine.PayEvent;
import com.zx.leyidui.model.pay.payMachine.PayState;
import com.zx.leyidui.model.response.Result;
import com.zx.leyidui.model.response.Success;
import com.zx.leyidui.ui.order.OrderDetailActivity;
import com.zx.leyidui.ui.product.cloud.CloudProductDetailActivity;
import com.zx.leyidui.util.ClipboardUtils;
import com.zx.leyidui.util.ProgressDialogUtils;
import com.zx.leyidui.viewmodel.mine.OrderViewModelFactory;
import com.zx.leyidui.viewmodel.mine.RefundOrderViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class RefundOrderListFragment extends Fragment {
    /**
     * Filled during onCreate with the AuthClient-qualified service and, together with
     * orderRepository, used only to build the view model factory.
     */
    @Inject
    @AuthClient
    ApiService apiService;
    @Inject
    OrderRepository orderRepository;
    @Inject
    Gson gson;
    private RefundOrderListAdapter adapter;
    private RefundOrderViewModel orderViewModel;
    /**
     * Collects the subscriptions for package submission, refund cancel and pay info. It is
     * cleared, not disposed, in onDestroyView, so it still accepts new subscriptions when the view
     * is created again.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to run here, before onCreateView hands apiService and orderRepository to
        // OrderViewModelFactory; otherwise the factory would get null fields.
        MApplication app = (MApplication) requireActivity().getApplication();
        app.getAppComponent().activityComponent().inject(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Needed for onWxPayResult to receive pay results. Registered with each view, as the
        // matching unregister is in onDestroyView.
        EventBus.getDefault().register(this);
        FragmentOrderListBinding binding = FragmentOrderListBinding.inflate(inflater, container, false);

        // A fresh adapter is made for each view, while the view model outlives the view, so list
        // data comes back through the paging observer below.
        adapter = new RefundOrderListAdapter();
        binding.rv.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        binding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // Adds 8dp left and right and 4dp above and below each row, so two neighbouring
                // rows end up 8dp apart (4 + 4).
                outRect.set(dpToPx(8), dpToPx(4), dpToPx(8), dpToPx(4));
            }
        });
        binding.rv.setAdapter(adapter);
        // orderViewModel is only assigned further down, but this listener runs on a user swipe
        // after onCreateView has returned, so the field is set by then.
        binding.refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                orderViewModel.refreshList();
            }
        });
        adapter.setClickListener(new RefundOrderListAdapter.OrderListClickListener() {
            @Override
            public void onBuyAgain(int position, SaleAfterListDto.ListDto data) {
                // A null record stops here with a toast instead of starting the product screen
                // with no id.
                if (data == null) {
                    Toast.makeText(requireContext(), "商品信息错误", Toast.LENGTH_SHORT).show();
                    return;
                }

                Intent intent = new Intent(requireContext(), CloudProductDetailActivity.class);
                // The product is opened by its spuId under the plain string key ITEM_ID, so the
                // receiving screen has to read the same key.
                intent.putExtra("ITEM_ID", data.getSpuId());
                startActivity(intent);
            }

            @Override
            public void onCopyOrderId(int position, SaleAfterListDto.ListDto data) {
                // setClipboardText reports success as a boolean, and that result chooses which
                // toast is shown.
                if (ClipboardUtils.setClipboardText(requireContext(), data.getNo())) {
                    Toast.makeText(requireContext(), "已将单号复制到剪切板", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(requireContext(), "单号复制失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onClickItem(int position, SaleAfterListDto.ListDto data) {
                Intent intent = new Intent(requireContext(), OrderDetailActivity.class);
                // The record id goes as ORDER_ID together with ACTION_TYPE 2.
                intent.putExtra("ORDER_ID", data.getId()).putExtra("ACTION_TYPE", 2);
                startActivity(intent);
            }

            @Override
            public void onFillRefundPackage(int position, SaleAfterListDto.ListDto data) {
                // Reads the courier list's current value without observing it. Only a Success
                // result opens the dialog; a null value (not loaded yet) or any other Result falls
                // through to the toast asking for a refresh.
                Result<List<DeliveryExpressDto>> result = orderViewModel.expressCompany.getValue();
                if (result instanceof Success) {
                    List<DeliveryExpressDto> expressDtoList = ((Success<List<DeliveryExpressDto>>) result).getData();
                    FillRefundPackageDialog fillRefundPackageDialog = new FillRefundPackageDialog(requireContext());
                    fillRefundPackageDialog.setOnClickListener(new FillRefundPackageDialog.OnClickListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onClickExpress() {
                            RefundBottomDialog<DeliveryExpressDto> refundBottomDialog = new RefundBottomDialog<>();
                            // Each courier row is labelled with getName, under the picker title.
                            refundBottomDialog.setDataListWrapper(new RefundBottomDialog.DataListWrapper<>(expressDtoList, "选择快递公司", DeliveryExpressDto::getName));
                            refundBottomDialog.setOnClickListener(new RefundBottomDialog.OnClickListener<DeliveryExpressDto>() {
                                @Override
                                public void onItemClick(DeliveryExpressDto data, int position) {
                                    // postValue keeps the choice in the view model, and setExpress
                                    // shows it in the still-open package dialog before the picker
                                    // closes.
                                    orderViewModel.selectedExpressCompany.postValue(data);
                                    fillRefundPackageDialog.setExpress(data);
                                    refundBottomDialog.dismiss();
                                }
                            });
                            refundBottomDialog.show(getChildFragmentManager(), "refundBottomDialog");
                        }

                        @Override
                        public void onPosition(DialogInterface dialog, DeliveryExpressDto express, String content) {
                            // Sends the record, the chosen courier and the entered text. The
                            // loading dialog opens on subscribe; on completion the adapter reloads
                            // its pages, and on error the throwable's message is shown. The
                            // package dialog is dismissed at once and does not wait for the
                            // result.
                            Disposable disposable = orderViewModel.pushReturnPackageInfo(data, express, content)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .doOnSubscribe(new io.reactivex.rxjava3.functions.Consumer<Disposable>() {
                                        @Override
                                        public void accept(Disposable disposable) throws Throwable {
                                            ProgressDialogUtils.showLoadingDialog(requireContext());
                                        }
                                    })
                                    .subscribe(new Action() {
                                        @Override
                                        public void run() throws Throwable {
                                            ProgressDialogUtils.closeDialog();
                                            // adapter.refresh reloads the pages through the
                                            // adapter itself, while the other success paths go
                                            // through orderViewModel.refreshList.
                                            adapter.refresh();
                                        }
                                    }, new Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable throwable) throws Throwable {
                                            ProgressDialogUtils.closeDialog();

                                            Toast.makeText(requireContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                                        }
                                    });
                            compositeDisposable.add(disposable);
                            dialog.dismiss();
                        }
                    });
                    fillRefundPackageDialog.show();
                } else {
                    Toast.makeText(requireContext(), "快递公司列表加载失败，请刷新页面", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onCancelRefund(int position, SaleAfterListDto.ListDto data) {
                // On completion the list reloads; on error only the loading dialog closes and no
                // message is shown.
                Disposable disposable = orderViewModel.cancelRefund(data.getId())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new io.reactivex.rxjava3.functions.Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Throwable {
                                ProgressDialogUtils.showLoadingDialog(requireContext());
                            }
                        })
                        .subscribe(new Action() {
                            @Override
                            public void run() throws Throwable {
                                ProgressDialogUtils.closeDialog();

                                orderViewModel.refreshList();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Throwable {
                                ProgressDialogUtils.closeDialog();
                            }
                        });
                compositeDisposable.add(disposable);
            }
        });

        // Scoped to this fragment, not its view, so the view model and its state survive view
        // recreation, while the observers below are bound to the view lifecycle and attached again
        // for each view.
        orderViewModel = new ViewModelProvider(this, new OrderViewModelFactory(apiService, orderRepository)).get(RefundOrderViewModel.class);
        orderViewModel.getOrdersLiveData().observe(getViewLifecycleOwner(), new Observer<PagingData<SaleAfterListDto.ListDto>>() {
            @Override
            public void onChanged(PagingData<SaleAfterListDto.ListDto> listDtoPagingData) {
                // Every new PagingData stops the swipe spinner, including the one that a
                // pull-to-refresh produces.
                binding.refresh.setRefreshing(false);

                adapter.submitData(getLifecycle(), listDtoPagingData);
            }
        });

        // Success toasts and reloads the list, Error shows the server message, and any result,
        // including other Result types, closes the loading dialog.
        orderViewModel.confirmOrderLiveData.observe(getViewLifecycleOwner(), new Observer<Result<BaseResp<Boolean>>>() {
            @Override
            public void onChanged(Result<BaseResp<Boolean>> booleanResult) {
                if (booleanResult instanceof Success) {
                    Toast.makeText(requireContext(), "确认收货成功", Toast.LENGTH_SHORT).show();
                    orderViewModel.refreshList();
                } else if (booleanResult instanceof com.zx.leyidui.model.response.Error) {
                    String msg = ((com.zx.leyidui.model.response.Error) booleanResult).getMsg();
                    Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show();
                }

                ProgressDialogUtils.closeDialog();
            }
        });

        // A Success hands the pay info to requestWxApp and leaves the loading dialog open; an
        // Error result or a stream error closes it.
        compositeDisposable.add(orderViewModel.payInfoSubject.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.rxjava3.functions.Consumer<Result<PayOrderVo>>() {
                    @Override
                    public void accept(Result<PayOrderVo> payOrderVoResult) throws Throwable {
                        if (payOrderVoResult instanceof Success) {
                            requestWxApp(((Success<PayOrderVo>) payOrderVoResult).getData());
                        } else if (payOrderVoResult instanceof com.zx.leyidui.model.response.Error) {
                            ProgressDialogUtils.closeDialog();
                            String msg = ((com.zx.leyidui.model.response.Error) payOrderVoResult).getMsg();
                            Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new io.reactivex.rxjava3.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        ProgressDialogUtils.closeDialog();
                    }
                }));

        // Only WaitingCallback starts the server callback check; every other state, Paying
        // included, just closes the loading dialog.
        orderViewModel.payModel.currentStateEvent.observe(getViewLifecycleOwner(), new Observer<PayState>() {
            @Override
            public void onChanged(PayState payEvent) {
                if (payEvent == PayState.WaitingCallback) {
                    orderViewModel.checkPayOrderCallback().observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new io.reactivex.rxjava3.functions.Consumer<BaseResp<PayOrderDetailDto>>() {
                                @Override
                                public void accept(BaseResp<PayOrderDetailDto> payOrderDetailDtoBaseResp) throws Throwable {
                                    ProgressDialogUtils.closeDialog();
                                    new AlertDialog.Builder(requireContext())
                                            .setTitle("检查回调成功")
                                            .setMessage("服务器已收到回调，服务器信息：" + payOrderDetailDtoBaseResp.getData().toString())
                                            .create()
                                            .show();

                                    orderViewModel.refreshList();
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Throwable {
                                    ProgressDialogUtils.closeDialog();
                                    new AlertDialog.Builder(requireContext())
                                            .setTitle("检查回调失败")
                                            .setMessage(throwable.getMessage())
                                            .create()
                                            .show();
                                }
                            });
                } else {
                    ProgressDialogUtils.closeDialog();
                }
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // clear disposes every held subscription yet keeps the container usable, so the next
        // onCreateView can add to it again.
        compositeDisposable.clear();
        EventBus.getDefault().unregister(this);
    }

    /**
     * ThreadMode.MAIN delivers on the main thread, so the alerts can be built directly. Code 0
     * sends ProcessSuccess with no dialog, -2 sends ProcessCancel, and every other code, listed or
     * not, sends ProcessError and shows an alert with its own title; for example, errCode -2 gives
     * ProcessCancel plus the cancelled-payment alert.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxPayResult(WxPayResultEvent event) {
        switch (event.errCode) {
            case -4:
                // 授权失败
                orderViewModel.payModel.transferStatusByEvent(PayEvent.ProcessError);

                new AlertDialog.Builder(requireContext())
                        .setTitle("授权失败")
                        .create()
                        .show();
                break;
            case -3:
                // 发送失败
                orderViewModel.payModel.transferStatusByEvent(PayEvent.ProcessError);

                new AlertDialog.Builder(requireContext())
                        .setTitle("发送失败")
                        .create()
                        .show();
                break;
            case -2:
                // 用户取消
                orderViewModel.payModel.transferStatusByEvent(PayEvent.ProcessCancel);

                new AlertDialog.Builder(requireContext())
                        .setTitle("用户取消支付")
                        .create()
                        .show();
                break;
            case -1:
                // 一般错误
                orderViewModel.payModel.transferStatusByEvent(PayEvent.ProcessError);

                new AlertDialog.Builder(requireContext())
                        .setTitle("一般错误")
                        .create()
                        .show();
                break;
            case -5:
                // 微信不支持
                orderViewModel.payModel.transferStatusByEvent(PayEvent.ProcessError);

                new AlertDialog.Builder(requireContext())
                        .setTitle("微信不支持")
                        .create()
                        .show();
                break;
            // The only case that shows no alert and sends ProcessSuccess.
            case 0:
                orderViewModel.payModel.transferStatusByEvent(PayEvent.ProcessSuccess);
                break;
            // Codes not listed above are treated as errors, the same as the listed failure codes.
            default:
                // 其他错误
                orderViewModel.payModel.transferStatusByEvent(PayEvent.ProcessError);

                new AlertDialog.Builder(requireContext())
                        .setTitle("其他错误")
                        .create()
                        .show();
                break;
        }
    }

    /**
     * Uses the system display metrics instead of the fragment's context, and the int cast cuts off
     * the fraction: at density 2.625, 4dp is 10.5 and becomes 10px.
     */
    private int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    /**
     * Creates and registers the WeChat API with the app id from BuildConfig, then sends the
     * request built from the pay info.
     */
    private void requestWxApp(PayOrderVo data) {
        IWXAPI api = WXAPIFactory.createWXAPI(requireContext(), com.zx.leyidui.BuildConfig.WX_ID, true);
        api.registerApp(com.zx.leyidui.BuildConfig.WX_ID);

        if (api.sendReq(data.createWxPayRequest())) {
            // Only a request that sendReq accepted stores the pay info and moves the state to
            // Paying; a rejected send just closes the loading dialog and leaves the pay state
            // unchanged.
            orderViewModel.payModel.setPayOrderVo(data);
            orderViewModel.payModel.transferStatusByEvent(PayEvent.Paying);
        } else {
            ProgressDialogUtils.closeDialog();
        }
    }
}
