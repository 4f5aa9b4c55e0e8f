/*
 * Shows a paged list of after-sale refund orders, one order card per row. PagingDataAdapter
 * supplies each ListDto, and onBindViewHolder fills the card: image, order number, spec text, a
 * price-plus-points line and the creation time. It then picks the status label and up to two
 * action buttons from the refund status and refund way. Button and row taps go to one optional
 * OrderListClickListener, which is read at tap time, so it can be set before or after rows are
 * bound.
 */
package com.zx.leyidui.adapter.order;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zx.leyidui.bean.order.SaleAfterListDto;
import com.zx.leyidui.databinding.OrderItemBinding;
import com.zx.leyidui.model.Percent2Yuan;
import com.zx.leyidui.model.order.RefundOrderState;
import com.zx.leyidui.model.order.RefundOrderType;
import com.zx.leyidui.model.product.RefundWay;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Locale;
import java.util.Optional;
import java.util.StringJoiner;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class RefundOrderListAdapter extends PagingDataAdapter<SaleAfterListDto.ListDto, RefundOrderListAdapter.ViewHolder> {

    /**
     * Pattern gives year-month-day hour:minute. One instance is shared by every bind of this
     * adapter.
     */
    private final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
    private OrderListClickListener clickListener;

    /**
     * Rows count as the same order when their ids match. A row is redrawn only when its status
     * changes; other field changes with an unchanged status do not trigger a rebind.
     */
    private static final DiffUtil.ItemCallback<SaleAfterListDto.ListDto> diffCallback = new DiffUtil.ItemCallback<SaleAfterListDto.ListDto>() {
        @Override
        public boolean areItemsTheSame(@NonNull SaleAfterListDto.ListDto oldItem, @NonNull SaleAfterListDto.ListDto newItem) {
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull SaleAfterListDto.ListDto oldItem, @NonNull SaleAfterListDto.ListDto newItem) {
            return oldItem.getStatus() == newItem.getStatus();
        }
    };

    public RefundOrderListAdapter() {
        super(diffCallback);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // getItem can return null while paging has not loaded this position yet; the holder is
        // then left as it is.
        final SaleAfterListDto.ListDto item = getItem(position);
        if (item == null) {
            return;
        }

        Glide.with(holder.itemView.getContext()).load(item.getPicUrl())
                .transform(new RoundedCorners(8)).into(holder.binding.im);
        holder.binding.orderId.setText("订单号：" + item.getNo());
        holder.binding.orderName.setText(item.getSpuName());

        // When properties is non-null it is used even if empty, and specs is then ignored.
        Collection<SaleAfterListDto.ListDto.PropertiesDto> properties = item.getProperties();
        Collection<SaleAfterListDto.ListDto.Specs> specs = item.getSpecs();
        if (properties != null) {
            // Reduce starts from the label and adds a space before each value, so values "A" and
            // "B" give "规格： A B", and an empty collection gives just "规格：".
            final String reduce = properties.stream().map(SaleAfterListDto.ListDto.PropertiesDto::getValueName).reduce("规格：", (v1, v2) -> v1 + " " + v2);
            holder.binding.specification.setText(reduce);
        } else if (specs != null) {
            final String reduce = specs.stream().map(SaleAfterListDto.ListDto.Specs::getValueName).reduce("规格：", (a, b) -> a + " " + b);
            holder.binding.specification.setText(reduce);
        } else {
            holder.binding.specification.setText("");
        }
        // Joins only the non-zero parts. A price of 0 with 200 points gives "200积分". Both non-zero
        // gives the formatted price, then "+", then "200积分". Both zero leaves the text empty.
        final StringJoiner joiner = new StringJoiner("+");
        if (item.getPrice() != 0) {
            joiner.add(new Percent2Yuan(item.getPrice()).withChinaYuanPrefix());
        }
        if (item.getUsePoint() != 0) {
            joiner.add(item.getUsePoint() + "积分");
            holder.binding.pointDiscount.setVisibility(View.VISIBLE);
            // The discount amount is the point count itself passed through Percent2Yuan, not a
            // separate field.
            holder.binding.pointDiscount.setText("积分抵扣：" + new Percent2Yuan(item.getUsePoint()).withChinaYuanPrefix());
        } else {
            holder.binding.pointDiscount.setVisibility(View.GONE);
        }
        holder.binding.pricePoint.setText(joiner.toString());
        holder.binding.count.setText(item.getCount() + "件");
        holder.binding.actPay.setText("实付款：" + new Percent2Yuan(item.getPrice()).withChinaYuanPrefix());
        // Assumes getCreateTime is a value SimpleDateFormat can format, such as a Date or a Number
        // of milliseconds.
        holder.binding.time.setText(sdf.format(item.getCreateTime()));

        // Listeners are set again on every bind so they capture the current item. The position is
        // read at click time so it reflects later inserts or removals.
        holder.binding.copy.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onCopyOrderId(holder.getAbsoluteAdapterPosition(), item);
            }
        });

        holder.binding.getRoot().setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onClickItem(holder.getAbsoluteAdapterPosition(), item);
            }
        });

        //重置ui
        holder.binding.b1.setVisibility(View.GONE);
        // Holders are recycled, so buttons and groups shown for a previous order must be hidden
        // before the status switch shows the right ones.
        holder.binding.b2.setVisibility(View.GONE);
        holder.binding.errorMsgGroup.setVisibility(View.GONE);
        holder.binding.countDownGroup.setVisibility(View.GONE);

        RefundOrderType.valueOfType(item.getType());
        RefundWay refundWay = RefundWay.valueOfWay(item.getWay());
        // An unknown status gives an empty Optional, so no state text is set and both buttons stay
        // hidden.
        Optional<RefundOrderState> state = RefundOrderState.valueOfState(item.getStatus());
        state.ifPresent(refundOrderState -> {
            switch (refundOrderState) {
                case Process:
                case WaitingBuyerReturn:
                case WaitingRefund: {
                    holder.binding.state.setText("退款中");
                    // Returning from the lambda ends this case with no buttons, like the break
                    // below.
                    if (refundWay == RefundWay.IDLE) {
                        return;
                    } else if (refundWay == RefundWay.refundsOnly) {
                        holder.binding.b2.setVisibility(View.VISIBLE);
                        holder.binding.b2.setText("取消退款");

                        holder.binding.b2.setOnClickListener(v -> {
                            if (clickListener != null) {
                                clickListener.onCancelRefund(holder.getAbsoluteAdapterPosition(), item);
                            }
                        });
                    } else if (refundWay == RefundWay.returnsAndRefunds) {
                        holder.binding.b1.setVisibility(View.VISIBLE);
                        holder.binding.b1.setText("取消退款");

                        holder.binding.b1.setOnClickListener(v -> {
                            if (clickListener != null) {
                                clickListener.onCancelRefund(holder.getAbsoluteAdapterPosition(), item);
                            }
                        });

                        // The return-shipping button is offered only while waiting for the buyer
                        // to send goods back, not during Process or WaitingRefund.
                        if (refundOrderState == RefundOrderState.WaitingBuyerReturn) {
                            //填写退物流
                            holder.binding.b2.setVisibility(View.VISIBLE);
                            holder.binding.b2.setText("填写退货物流");
                            holder.binding.b2.setOnClickListener(v -> {
                                if (clickListener != null) {
                                    clickListener.onFillRefundPackage(holder.getAbsoluteAdapterPosition(), item);
                                }
                            });
                        }
                    }
                    break;
                }
                // Same label as the cases above but with no actions, since goods are already on
                // the way to the merchant.
                case MerchantWaitingGoods: {
                    holder.binding.state.setText("退款中");
                    break;
                }
                case BuyerCancels: {
                    holder.binding.state.setText("用户已取消");
                    holder.binding.errorMsgGroup.setVisibility(View.VISIBLE);
                    holder.binding.errorText.setText("您取消了售后订单");
                    break;
                }
                case MerchantRefuses:
                case MerchantRefusesGoods: {
                    holder.binding.state.setText("退款拒绝");
                    holder.binding.errorMsgGroup.setVisibility(View.VISIBLE);
                    // Shows the reason text from the order on the refusal line.
                    holder.binding.errorText.setText(item.getReason());
                    break;
                }
                case RefundSuccess: {
                    holder.binding.state.setText("退款成功");
                    holder.binding.b2.setVisibility(View.VISIBLE);
                    holder.binding.b2.setText("再买一单");
                    holder.binding.b2.setOnClickListener(v -> {
                        if (clickListener != null) {
                            clickListener.onBuyAgain(holder.getAbsoluteAdapterPosition(), item);
                        }
                    });
                    break;
                }
            }
        });

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        OrderItemBinding binding = OrderItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private OrderItemBinding binding;

        public ViewHolder(@NonNull OrderItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Each callback receives the adapter position at tap time and the item bound when the listener
     * was set.
     */
    public interface OrderListClickListener {
        void onClickItem(int position, SaleAfterListDto.ListDto item);

        void onCopyOrderId(int position, SaleAfterListDto.ListDto item);

        /**
         * 取消退款
         */
        void onCancelRefund(int position, SaleAfterListDto.ListDto item);

        /**
         * 填写退物流
         */
        void onFillRefundPackage(int position, SaleAfterListDto.ListDto item);

        /**
         * 再次购买
         */
        void onBuyAgain(int position, SaleAfterListDto.ListDto item);
    }

    /**
     * May be called at any time, including with null; bound rows read the field at click time.
     */
    public void setClickListener(OrderListClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
