/*
 * Result and error types for creating an order. The Success subclasses add nothing but a distinct
 * type per pay route, so a consumer can tell routes apart with instanceof while reading the same
 * data. The exceptions each carry a fixed message, except ParamsErrorException, which takes its
 * own.
 */
package com.zx.leyidui.model.order;

import com.zx.leyidui.bean.order.OrderListBean;
import com.zx.leyidui.model.response.Error;
import com.zx.leyidui.model.response.Success;

public interface CreateOrderContract {
    class CreateBalanceOrderSuccess<T> extends Success<T> {
        public CreateBalanceOrderSuccess(final T data) {
            super(data);
        }
    }

    class CreateWxOrderSuccess<T> extends Success<T> {

        public CreateWxOrderSuccess(final T data) {
            super(data);
        }
    }

    class CreateFreeOrderSuccess<T> extends Success<T> {
        public CreateFreeOrderSuccess(final T data) {
            super(data);
        }
    }

    class CreatePointOrderSuccess<T> extends Success<T> {
        public CreatePointOrderSuccess(final T data) {
            super(data);
        }
    }

    /**
     * These are checked exceptions, so any method throwing them must declare them; none of them
     * carries a cause.
     */
    class IllegalPayTypeException extends Exception {
        public IllegalPayTypeException() {
            super("非法的支付类型");
        }
    }

    class StoreIdParseException extends Exception {
        public StoreIdParseException() {
            super("商户ID无法解析");
        }
    }

    class PointNotEnoughException extends Exception {
        public PointNotEnoughException() {
            super("积分不足");
        }
    }

    class AddressException extends Exception {
        public AddressException() {
            super("收货地址错误");
        }
    }

    class NoAddressException extends Exception {
        public NoAddressException() {
            super("收货地址为空");
        }
    }

    class PayTypeNotFoundException extends Exception {
        public PayTypeNotFoundException() {
            super("未找到支付类型");
        }
    }

    class ParamsErrorException extends Exception {
        public ParamsErrorException(final String message) {
            super(message);
        }
    }

    /**
     * An Error that carries an order list entry instead of a real cause; the wrapped Exception has
     * no message, so the useful data comes from getOrder.
     */
    class HasProcessOrderError<T> extends Error<T> {
        private final OrderListBean.ListVO order;

        public HasProcessOrderError(final OrderListBean.ListVO order) {
            super(new Exception());
            this.order = order;
        }

        public OrderListBean.ListVO getOrder() {
            return order;
        }
    }

}
