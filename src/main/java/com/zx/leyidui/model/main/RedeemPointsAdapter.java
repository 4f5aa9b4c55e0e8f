/*
 * Adapts an order list entry to the pending-order card, using its first item for picture and name
 * and combining the order detail with the invite records to compute the points still needed.
 */
package com.zx.leyidui.model.main;

import com.zx.leyidui.bean.order.OrderDetailBean;
import com.zx.leyidui.bean.order.OrderInviteRecord;
import com.zx.leyidui.bean.order.OrderListBean;

import java.util.List;

public class RedeemPointsAdapter extends ProcessOrderAdapter<OrderListBean.ListVO> {
    private final OrderDetailBean orderDetailBean;
    private final OrderInviteRecord orderInviteRecord;
    public RedeemPointsAdapter(final OrderListBean.ListVO data,
                               final OrderDetailBean orderDetailBean,
                               final OrderInviteRecord orderInviteRecord) {
        super(data);
        this.orderDetailBean = orderDetailBean;
        this.orderInviteRecord = orderInviteRecord;
    }

    @Override
    public String getDesc() {
        // Points earned are the sum over all invite records, or 0 when the record or its list is
        // null; e.g. a total of 100 with records of 30 and 20 leaves 50. The difference is not
        // clamped, so it can reach zero or go below.
        int point = orderInviteRecord == null || orderInviteRecord.getList() == null ? 0 : orderInviteRecord.getList()
                .stream().mapToInt(OrderInviteRecord.ListVO::getPoint)
                .sum();
        return "再拿" + (orderDetailBean.getTotalPoint() - point) + "积分即可免费拿走";
    }

    @Override
    public int getId() {
        return this.data.getId();
    }

    @Override
    public String getPic() {
        // Only the first item is shown; a null or empty item list yields an empty string, and
        // getSpuName follows the same rule.
        final List<OrderListBean.ItemsVO> list = this.data.getItems();
        if (list == null || list.isEmpty()) {
            return "";
        } else {
            return list.get(0).getPicUrl();
        }
    }

    @Override
    public String getSpuName() {
        final List<OrderListBean.ItemsVO> list = this.data.getItems();
        if (list == null || list.isEmpty()) {
            return "";
        } else {
            return list.get(0).getSpuName();
        }
    }

    @Override
    public String getTitle() {
        return "您有一份待领取的礼物！";
    }

    @Override
    public ProcessOrderEnum processOrderEnum() {
        return ProcessOrderEnum.RedeemPoints;
    }
}
