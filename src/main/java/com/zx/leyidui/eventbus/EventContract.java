/*
 * Groups event types under one marker interface, so a handler can pick an event by its class. Six
 * are empty signals whose type alone carries the meaning, while the two order events carry the
 * order bean in a final field set once by the constructor.
 */
package com.zx.leyidui.eventbus;

import com.zx.leyidui.bean.order.CreatePointOrderBean;
import com.zx.leyidui.bean.order.CreatePointOrderNewBean;

public interface EventContract {
    /**
     * Nested classes of an interface are implicitly public and static, so each event is created
     * without an outer instance.
     */
    class NavigationIntegralPage implements EventContract {
    }

    class OnGuaranteeTaskChange implements EventContract {
    }

    class OnCreateCloudProductTask implements EventContract {
    }

    class OnUnlockProductSuccess implements EventContract {
    }

    class OnTakeFreeProductSuccess implements EventContract {
    }

    class OnCancelOrder implements EventContract {
    }

    class OnCreateCloudOrder implements EventContract {
        public final CreatePointOrderNewBean createPointOrderNewBean;

        public OnCreateCloudOrder(CreatePointOrderNewBean createPointOrderNewBean) {
            this.createPointOrderNewBean = createPointOrderNewBean;
        }
    }

    class OnCreateMineOrder implements EventContract {
        public final CreatePointOrderBean createPointOrderBean;

        public OnCreateMineOrder(CreatePointOrderBean createPointOrderBean) {
            this.createPointOrderBean = createPointOrderBean;
        }
    }
}
