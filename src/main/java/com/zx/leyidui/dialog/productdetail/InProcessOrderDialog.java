/*
 * Shows how many points an in-progress order still needs, with the first item's picture and name
 * and a progress image. onCreate wires three buttons, then fetches the order detail by the list
 * entry's id and, on a zero response code, chains a fetch of the invite record by the order's
 * number. Both results land in fields, and initView runs on the main thread only after the second
 * response succeeds, reading the detail stored by the first step. A non-zero code or an error ends
 * in a short toast and leaves the view unfilled.
 */
package com.zx.leyidui.dialog.productdetail;

import android.accounts.NetworkErrorException;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.zx.leyidui.bean.BaseResp;
import com.zx.leyidui.bean.order.OrderDetailBean;
import com.zx.leyidui.bean.order.OrderInviteRecord;
import com.zx.leyidui.bean.order.OrderListBean;
import com.zx.leyidui.data.remote.ApiService;
import com.zx.leyidui.databinding.DialogInProgressBinding;
import com.zx.leyidui.dialog.FullScreenTransparentDialog;
import com.zx.leyidui.view.OrderProgressHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class InProcessOrderDialog extends FullScreenTransparentDialog<DialogInProgressBinding> {


    /**
     * List entry whose id starts the detail request; fixed at construction.
     */
    private final OrderListBean.ListVO progressOrder;
    private ApiService apiService;


    public interface OnClickListener {
        void onContinue(DialogInterface dialog);

        void onCancel(DialogInterface dialog);
    }

    private OnClickListener onClickListener;

    public InProcessOrderDialog(@NonNull FragmentActivity context, ApiService apiService, OrderListBean.ListVO progressOrder, OnClickListener listener) {
        super(context);
        this.progressOrder = progressOrder;
        this.apiService = apiService;
        this.onClickListener = listener;
    }

    /**
     * Written on the io thread inside flatMap and read by initView on the main thread; the
     * observeOn step sits between the two, so the write comes before the read.
     */
    private OrderDetailBean orderDetailBean;
    /**
     * Set only when the invite record response has code 0, just before initView.
     */
    private OrderInviteRecord orderInviteRecord;

    @SuppressLint("SetTextI18n")
    private void initView() {
        // The remaining count is total minus the summed invite points; a total of 100 with records
        // worth 30 and 20 gives 50, so the title reads 还差50积分.
        int total = orderDetailBean.getTotalPoint();
        // mapToInt sums as an int, so widening to long here and the later (int) cast for the
        // progress helper lose nothing.
        long point = orderInviteRecord.getList().stream().mapToInt(OrderInviteRecord.ListVO::getPoint).sum();
        binding.title.setText("还差" + (total - point) + "积分就可以把宝贝带走了!");
        // Only the first item is shown; an empty list leaves image and name as the layout set
        // them.
        Optional.ofNullable(orderDetailBean).map(OrderDetailBean::getItems).ifPresent(new Consumer<List<OrderDetailBean.ItemsVO>>() {
            @Override
            public void accept(List<OrderDetailBean.ItemsVO> itemsVOS) {
                if (itemsVOS.isEmpty()) {
                    return;
                }
                //加载图片
                Glide.with(getContext())
                        .load(itemsVOS.get(0).getPicUrl())
                        .transform(new RoundedCorners(16))
                        .into(binding.im);
                binding.name.setText(itemsVOS.get(0).getSpuName());
            }
        });
        // The helper returns an Optional, so when it yields nothing for this total and point pair
        // the progress view keeps its current picture.
        OrderProgressHelper.getOrderProgressImage(total, (int) point).ifPresent(new Consumer<OrderProgressHelper.Progress>() {
            @Override
            public void accept(OrderProgressHelper.Progress progress) {
                binding.progress.setImageResource(progress.progressBitmapId);
            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.continueInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so it receives the dialog while it is still
                // showing; with no listener the button just closes the dialog.
                if (onClickListener != null) {
                    onClickListener.onContinue(InProcessOrderDialog.this);
                }
                dismiss();
            }
        });
        binding.noInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onCancel(InProcessOrderDialog.this);
                }
                dismiss();
            }
        });
        // Close dismisses without notifying the listener, unlike the other two buttons.
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The subscription is kept in windowDisposables, inherited from
        // FullScreenTransparentDialog.
        windowDisposables.add(apiService.getOrderDetail(progressOrder.getId(), null)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<BaseResp<OrderDetailBean>, ObservableSource<BaseResp<OrderInviteRecord>>>() {
                    @Override
                    public ObservableSource<BaseResp<OrderInviteRecord>> apply(BaseResp<OrderDetailBean> orderDetailBeanBaseResp) throws Throwable {
                        // Zero marks success; any other code becomes a NetworkErrorException
                        // carrying the server message, which skips the second request and reaches
                        // the error toast below.
                        if (orderDetailBeanBaseResp.getCode() == 0) {
                            orderDetailBean = (orderDetailBeanBaseResp.getData());
                            // The second request is keyed by the order number from the detail, not
                            // the list id, so it can only start once the first response is in.
                            return apiService.getPointOrderInviteRecord(orderDetailBeanBaseResp.getData().getNo()
                                    ).subscribeOn(Schedulers.io());
                        }
                        return Observable.error(new NetworkErrorException(orderDetailBeanBaseResp.getMsg()));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.rxjava3.functions.Consumer<BaseResp<OrderInviteRecord>>() {
                    @Override
                    public void accept(BaseResp<OrderInviteRecord> orderInviteRecordBaseResp) throws Throwable {
                        if (orderInviteRecordBaseResp.getCode() == 0) {
                            orderInviteRecord = orderInviteRecordBaseResp.getData();
                            initView();
                        } else {
                            Toast.makeText(getContext(), orderInviteRecordBaseResp.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new io.reactivex.rxjava3.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        Toast.makeText(getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }));
        // ORing the flag keeps the text's existing paint flags while adding the underline.
        binding.noInvite.setPaintFlags(binding.noInvite.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }
}
