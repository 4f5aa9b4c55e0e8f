/*
 * Holds the navigation target of the product screens in one LiveData. A page is either a product
 * detail page, identified by spu id, activity type and delivery type, or an invite page identified
 * by an order id, and observers choose what to show by checking which of the two classes they
 * receive.
 */
package com.zx.leyidui.viewmodel.product;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class ProductMainViewModel extends ViewModel {

    /**
     * Setting a new ProductPage here is how a screen requests navigation; observers get the latest
     * value.
     */
    public final MutableLiveData<ProductPage> pageNavigation = new MutableLiveData<>();

    public interface ProductPage {
        class ProductDetailPage implements ProductPage {

            private final int spuId;
            private final int activityType;
            private final int deliveryType;

            public ProductDetailPage(int spuId, int activityType, int deliveryType) {
                this.spuId = spuId;
                this.activityType = activityType;
                this.deliveryType = deliveryType;
            }

            public int getActivityType() {
                return activityType;
            }

            public int getDeliveryType() {
                return deliveryType;
            }

            public int getSpuId() {
                return spuId;
            }
        }

        class ProductInvitePage implements ProductPage {
            private final int orderId;

            public ProductInvitePage(int orderId) {
                this.orderId = orderId;
            }

            public int getOrderId() {
                return orderId;
            }
        }

    }
}
