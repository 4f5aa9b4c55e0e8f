/*
 * Renders paged order summaries. Each row shows the first product's picture, the joined product
 * names, the spec text, the count, the price and points, the creation time and a status label.
 * Binding runs in two passes. First the order status hides every optional view and then reveals
 * the buttons, label and handlers for that status. Then the first item's after-sale state may
 * override the label, its colour and b1's text and handler. Every handler checks for a listener
 * and passes the click-time adapter position plus the bound order. The diff callback ties row
 * identity to the id and content to the status alone.
 */
package com.zx.leyidui.adapter.order;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zx.leyidui.bean.order.OrderListBean;
import com.zx.leyidui.databinding.OrderItemBinding;
import com.zx.leyidui.model.OrderStateDtoEnum;
import com.zx.leyidui.model.Percent2Yuan;
import com.zx.leyidui.model.order.RefundOrderListState;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.StringJoiner;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class OrderListAdapter extends PagingDataAdapter<OrderListBean.ListVO, OrderListAdapter.ViewHolder> {
    /**
     * Produces minute-precision text in a fixed China locale. The formatter is only used from
     * onBindViewHolder.
     */
    private final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
    /**
     * This stays null until setClickListener is called. Every handler checks it at click time, so
     * clicks before that do nothing.
     */
    private OrderListClickListener clickListener;

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The Paging library can return null for a placeholder, and then the recycled row keeps
        // whatever it showed before.
        final OrderListBean.ListVO item = getItem(position);
        if (item == null)
            return;
        // The same list feeds the picture, names, spec and after-sale passes, each guarding
        // against null or empty on its own.
        List<OrderListBean.ItemsVO> items = item.getItems();
        // The picture comes from the first product. An order without items loads none.
        if (items != null && !items.isEmpty())
            Glide.with(holder.itemView.getContext()).load(items.get(0).getPicUrl())
                    .transform(new RoundedCorners(8))
                    .into(holder.binding.im);
        holder.binding.orderId.setText("订单号：" + item.getNo());
        // Names are joined with single spaces, so "A", "B" gives "A B". With an empty list the
        // reduce yields nothing and orderName keeps its previous text.
        if (items != null)
            items.stream().map(OrderListBean.ItemsVO::getSpuName)
                    .reduce((s, s2) -> s + " " + s2)
                    .ifPresent(s -> holder.binding.orderName.setText(s));


        // The spec is cleared first because holders are reused, and the lists below may set
        // nothing.
        holder.binding.specification.setText("");
        if (items != null && !items.isEmpty()) {
            OrderListBean.ItemsVO itemsVO = items.get(0);
            List<OrderListBean.PropertiesVO> properties = itemsVO.getProperties();
            List<OrderListBean.Specs> specs = itemsVO.getSpecs();

            // If specs are present they overwrite this, because they are set second. If neither
            // list has values, the row shows no spec.
            if (properties != null && !properties.isEmpty()) {
                // The reduce starts from the prefix, so the values "Red" and "L" give "规格： Red L".
                String s = properties.stream().map(OrderListBean.PropertiesVO::getValueName)
                        .reduce("规格：", (s1, s2) -> s1 + " " + s2);
                holder.binding.specification.setText(s);
            }
            if (specs != null && !specs.isEmpty()) {
                String s = specs.stream().map(OrderListBean.Specs::getValueName)
                        .reduce("规格：", (s1, s2) -> s1 + " " + s2);
                holder.binding.specification.setText(s);
            }
        }


        holder.binding.count.setText(item.getProductCount() + "件");
        // Only positive parts are joined with "+". A price of 0 with 200 points gives just
        // "200积分", and if both are 0 the text is empty.
        final StringJoiner joiner = new StringJoiner("+");
        if (item.getPayPrice() > 0) {
            joiner.add("￥" + new Percent2Yuan(item.getPayPrice()));
        }
        if (item.getUsePoint() > 0) {
            joiner.add(item.getUsePoint() + "积分");
            holder.binding.pointDiscount.setVisibility(View.VISIBLE);
            holder.binding.pointDiscount.setText("积分抵扣：" + item.getUsePoint());
        } else {
            holder.binding.pointDiscount.setVisibility(View.GONE);
        }
        holder.binding.pricePoint.setText(joiner.toString());
        // Unlike pricePoint, the amount actually paid is shown even when the price is 0.
        holder.binding.actPay.setText("实付款：￥" + new Percent2Yuan(Integer.valueOf(item.getPayPrice())));
        holder.binding.time.setText(sdf.format(item.getCreateTime()));
        // The order status picks the label text and colour here, and it also picks the branch of
        // the switch below. Color.parseColor throws if the enum's colour string is malformed.
        final OrderStateDtoEnum osde = OrderStateDtoEnum.valueOf(item.getStatus());
        holder.binding.state.setText(osde.desc);
        holder.binding.state.setTextColor(Color.parseColor(osde.color));
        holder.binding.copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null)
                    clickListener.onCopyOrderId(holder.getAbsoluteAdapterPosition(), item);
            }
        });
        // The row click is wired for every status, but the Canceled branch removes it again.
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null)
                    clickListener.onClickItem(holder.getAbsoluteAdapterPosition(), item);
            }
        });
        // Both buttons and both groups are hidden before the switch because holders are reused.
        // Each case reveals only what it needs, and a status with no case here keeps them all
        // hidden.
        holder.binding.b2.setVisibility(View.GONE);
        holder.binding.b1.setVisibility(View.GONE);
        holder.binding.errorMsgGroup.setVisibility(View.GONE);
        holder.binding.countDownGroup.setVisibility(View.GONE);
        switch (osde) {
            case WaitingPay:
                holder.binding.countDownGroup.setVisibility(View.VISIBLE);
                holder.binding.countDownTag.setText("立即支付");
                final Long payOrderExpireTime = item.getPayOrderExpireTime();
                if (payOrderExpireTime != null) {
                    // This is the time left in milliseconds, which is negative once the expiry has
                    // passed. It goes to the countdown view with a 1000 ms step.
                    final long l = payOrderExpireTime - System.currentTimeMillis();
                    holder.binding.countDownText.setVisibility(View.VISIBLE);
                    holder.binding.countDownText.startCountdown(l, 1000);
                } else {
                    holder.binding.countDownText.setVisibility(View.GONE);
                }
                holder.binding.countDownWrapper.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickListener != null)
                            clickListener.onPayOrder(holder.getAbsoluteAdapterPosition(), item);
                    }
                });
                holder.binding.cancelOrder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickListener != null)
                            clickListener.onCancelOrder(holder.getAbsoluteAdapterPosition(), item);
                    }
                });
                break;
            case WaitingSend:
            case Judged:
                // Judged orders share the waiting-to-ship buttons and are labelled as waiting to
                // ship.
                if (osde == OrderStateDtoEnum.Judged)
                    holder.binding.state.setText(OrderStateDtoEnum.WaitingSend.desc);
                holder.binding.b1.setVisibility(View.VISIBLE);
                holder.binding.b2.setVisibility(View.VISIBLE);
                holder.binding.b1.setText("修改地址");
                holder.binding.b2.setText("再次购买");
                holder.binding.b2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickListener != null)
                            clickListener.onBuyAgain(holder.getAbsoluteAdapterPosition(), item);
                    }
                });
                holder.binding.b1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickListener != null)
                            clickListener.onChangeAddress(holder.getAbsoluteAdapterPosition(), item);
                    }
                });
                break;
            case WaitingReceiver:
                holder.binding.b2.setVisibility(View.VISIBLE);
                holder.binding.b1.setVisibility(View.VISIBLE);
                holder.binding.b1.setText("查看物流");
                holder.binding.b2.setText("确认收货");
                holder.binding.b1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickListener != null)
                            clickListener.onCheckPackageLocation(holder.getAbsoluteAdapterPosition(), item);
                    }
                });
                holder.binding.b2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickListener != null)
                            clickListener.onConfirmReceived(holder.getAbsoluteAdapterPosition(), item);
                    }
                });
                break;
            // Only b2 is shown here, so b1 stays hidden.
            case WaitingUse:
                holder.binding.b2.setVisibility(View.VISIBLE);
                holder.binding.b2.setText("立即使用");
                holder.binding.b2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickListener != null)
                            clickListener.onClickUse(holder.getAbsoluteAdapterPosition(), item);
                    }
                });
                break;
            case Process:
                holder.binding.b2.setVisibility(View.VISIBLE);
                holder.binding.b1.setVisibility(View.VISIBLE);
                holder.binding.b1.setText("修改地址");
                holder.binding.b2.setText("去邀请");
                holder.binding.b1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickListener != null)
                            clickListener.onChangeAddress(holder.getAbsoluteAdapterPosition(), item);
                    }
                });
                holder.binding.b2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickListener != null)
                            clickListener.onInvite(holder.getAbsoluteAdapterPosition(), item);
                    }
                });
                break;
            case Canceled:
                // Cancelled rows do not open on a tap. Their b2 repeats the copy action of the
                // copy control.
                holder.binding.getRoot().setOnClickListener(null);
                holder.binding.b2.setVisibility(View.VISIBLE);
                holder.binding.b1.setVisibility(View.VISIBLE);
                holder.binding.b1.setText("查看原因");
                holder.binding.b2.setText("复制单号");
                holder.binding.b1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickListener != null)
                            clickListener.onWhyCancel(holder.getAbsoluteAdapterPosition(), item);

                    }
                });
                holder.binding.b2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickListener != null)
                            clickListener.onCopyOrderId(holder.getAbsoluteAdapterPosition(), item);
                    }
                });
                break;
            case Finished:
                // These views are already hidden by the reset above the switch; this branch
                // restates it.
                holder.binding.b1.setVisibility(View.GONE);
                holder.binding.b2.setVisibility(View.GONE);
                break;
        }
        // The after-sale override looks at the first item only, even when the order holds several.
        if (items != null && !items.isEmpty()) {
            OrderListBean.ItemsVO itemsVO = items.get(0);
            final RefundOrderListState state = RefundOrderListState.valueOdState(itemsVO.getAfterSaleStatus());
            switch (state) {
                // This changes b1's text and handler but not its visibility. b1 therefore appears
                // only if the status pass made it visible, and a WaitingUse or Finished order
                // shows no "售后详情".
                case PROCESS:
                    holder.binding.state.setText("售后中");
                    holder.binding.state.setTextColor(Color.parseColor("#FFF33535"));
                    holder.binding.b1.setText("售后详情");
                    holder.binding.b1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (clickListener != null)
                                clickListener.onRefundDetail(holder.getAbsoluteAdapterPosition(), item);
                        }
                    });
                    break;
                // This matches the PROCESS branch apart from the label text. Any other after-sale
                // state leaves the status pass untouched.
                case REFUNDED:
                    holder.binding.state.setText("已退款");
                    holder.binding.state.setTextColor(Color.parseColor("#FFF33535"));
                    holder.binding.b1.setText("售后详情");
                    holder.binding.b1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (clickListener != null)
                                clickListener.onRefundDetail(holder.getAbsoluteAdapterPosition(), item);
                        }
                    });
                    break;
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final OrderItemBinding binding = OrderItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    public OrderListAdapter() {
        // The diff callback lets PagingDataAdapter work out row changes between pages by itself.
        super(new OrdersCompare());
    }

    public static class OrdersCompare extends DiffUtil.ItemCallback<OrderListBean.ListVO> {
        @Override
        public boolean areItemsTheSame(@NonNull OrderListBean.ListVO oldItem, @NonNull OrderListBean.ListVO newItem) {
            // Two snapshots with the same id are treated as the same row, so an update animates in
            // place instead of as a remove and insert.
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull OrderListBean.ListVO oldItem, @NonNull OrderListBean.ListVO newItem) {
            // Only the status is compared, so a change to price, items or expiry under the same
            // status does not trigger a rebind.
            return oldItem.getStatus() == newItem.getStatus();
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        protected OrderItemBinding binding;

        public ViewHolder(@NonNull OrderItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OrderListClickListener {
        //复制订单号
        void onCopyOrderId(int position, OrderListBean.ListVO data);

        //点击
        void onClickItem(int position, OrderListBean.ListVO data);

        //支付订单
        void onPayOrder(int position, OrderListBean.ListVO data);

        //取消订单
        void onCancelOrder(int position, OrderListBean.ListVO data);

        //再次购买
        void onBuyAgain(int position, OrderListBean.ListVO data);

        //查看物流
        void onCheckPackageLocation(int position, OrderListBean.ListVO data);

        //确认收货
        void onConfirmReceived(int position, OrderListBean.ListVO data);

        //立即使用
        void onClickUse(int position, OrderListBean.ListVO data);

        //为啥取消，查看原因
        void onWhyCancel(int position, OrderListBean.ListVO data);

        //修改地址
        void onChangeAddress(int position, OrderListBean.ListVO data);

        //去邀请
        void onInvite(int position, OrderListBean.ListVO data);

        //售后详情
        void onRefundDetail(int position, OrderListBean.ListVO data);
    }

    /**
     * Handlers read the field when clicked, so a listener set after binding also applies to rows
     * already shown.
     */
    public void setClickListener(OrderListClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
