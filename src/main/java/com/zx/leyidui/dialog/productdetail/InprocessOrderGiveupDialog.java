/*
 * Shows how far an in-progress order is from being redeemed and offers to drop it for a new
 * product, labelling that choice with the points the user would give up. onCreate wires the
 * buttons and then loads data in two chained requests: the order detail by list id, then the
 * invite record by the detail's order number. Each result is stored in a field, and initView runs
 * on the main thread only after both responses carry code 0. A non-zero code or an error produces
 * a short toast and leaves the view unfilled.
 */
package com.zx.leyidui.dialog.productdetail;

import android.accounts.NetworkErrorException;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.zx.leyidui.bean.BaseResp;
import com.zx.leyidui.bean.order.OrderDetailBean;
import com.zx.leyidui.bean.order.OrderInviteRecord;
import com.zx.leyidui.bean.order.OrderListBean;
import com.zx.leyidui.data.remote.ApiService;
import com.zx.leyidui.databinding.DialogInprocessOrderGiveupBinding;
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

public class InprocessOrderGiveupDialog extends FullScreenTransparentDialog<DialogInprocessOrderGiveupBinding> {


    /**
     * Used for both requests in onCreate; fixed at construction.
     */
    private final ApiService apiService;
    /**
     * Source of the id for the first request.
     */
    private final OrderListBean.ListVO progressOrder;


    public interface OnClickListener {
        void onContinue(DialogInterface dialog);

        void onGetNewProduct(DialogInterface dialog);
    }


    private OnClickListener onClickListener;

    public InprocessOrderGiveupDialog(@NonNull Context context, ApiService apiService, OrderListBean.ListVO progressOrder, OnClickListener listener) {
        super(context);
        this.apiService = apiService;
        this.progressOrder = progressOrder;
        this.onClickListener = listener;
    }

    /**
     * Written on the io thread inside flatMap, read later by initView on the main thread after the
     * observeOn hop.
     */
    private OrderDetailBean orderDetailBean;
    /**
     * Set only on a code 0 invite record response, right before initView.
     */
    private OrderInviteRecord orderInviteRecord;

    @SuppressLint("SetTextI18n")
    private void initView() {
        // With a total of 80 and invite records of 10 and 15, point is 25 and the title reads
        // 还差55积分.
        int total = orderDetailBean.getTotalPoint();
        // Summed as an int and widened, so the (int) cast below is lossless.
        long point = orderInviteRecord.getList().stream().mapToInt(OrderInviteRecord.ListVO::getPoint).sum();
        binding.title.setText("还差" + (total - point) + "积分就可以把宝贝带走了!");
        // Only a positive sum is worth mentioning; with zero points the label drops the forfeit
        // part, e.g. 25 points gives 放弃25积分，我要拿新商品.
        if (point > 0) {
            binding.noInvite.setText("放弃" + point + "积分，我要拿新商品");
        } else {
            binding.noInvite.setText("我要拿新商品");
        }
        // Only the first item's picture and name are used; an empty list leaves both untouched.
        Optional.ofNullable(orderDetailBean).map(OrderDetailBean::getItems).ifPresent(new Consumer<List<OrderDetailBean.ItemsVO>>() {
            @Override
            public void accept(List<OrderDetailBean.ItemsVO> itemsVOS) {
                if (itemsVOS.isEmpty()) {
                    return;
                }
                //加载图片
                Glide.with(getContext())
                        .load(itemsVOS.get(0).getPicUrl())
                        .transform(new RoundedCorners(16)

                        )
                        .into(binding.im);
                binding.name.setText(itemsVOS.get(0).getSpuName());
            }
        });
        // The progress view is made visible only when the helper finds an image for this pair;
        // otherwise its visibility stays as the layout set it.
        OrderProgressHelper.getOrderProgressImage(total, (int) point).ifPresent(new Consumer<OrderProgressHelper.Progress>() {
            @Override
            public void accept(OrderProgressHelper.Progress progress) {
                binding.progress.setVisibility(View.VISIBLE);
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
                // The listener is called before dismiss so it still gets the showing dialog; with
                // no listener the button just closes.
                if (onClickListener != null) {
                    onClickListener.onContinue(InprocessOrderGiveupDialog.this);
                }
                dismiss();
            }
        });
        // This button triggers onGetNewProduct, the choice that gives up the points named in its
        // label.
        binding.noInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onGetNewProduct(InprocessOrderGiveupDialog.this);
                }
                dismiss();
            }
        });
        // Close dismisses without any callback.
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
                        // A non-zero code turns into a NetworkErrorException with the server
                        // message, which skips the invite request and ends in the error toast.
                        if (orderDetailBeanBaseResp.getCode() == 0) {
                            orderDetailBean = (orderDetailBeanBaseResp.getData());
                            // Keyed by the order number from the detail, so it cannot start before
                            // the first response.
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
        // ORing preserves the existing paint flags while adding the underline.
        binding.noInvite.setPaintFlags(binding.noInvite.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }
}
