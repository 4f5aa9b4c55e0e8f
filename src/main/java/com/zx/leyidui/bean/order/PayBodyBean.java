/*
 * Holds a channel code and an id, plus a builder that fills a PayBodyBean through chained
 * with-calls and hands it out with build.
 */
package com.zx.leyidui.bean.order;

public class PayBodyBean {
    private String channelCode;
    private int id;

    public String getChannelCode() {
        return channelCode;
    }

    public int getId() {
        return id;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * The builder keeps one PayBodyBean and changes it in place. build returns that same instance,
     * so two build calls give the same object, and any with-call made after build still changes
     * the bean already returned.
     */
    public static final class PayBodyBeanBuilder {
        private PayBodyBean payBodyBean;

        public PayBodyBeanBuilder() {
            payBodyBean = new PayBodyBean();
        }

        /**
         * Wraps the given bean without copying it, so with-calls change the caller's object. If
         * null is passed, the first with-call throws NullPointerException and build returns null.
         */
        public PayBodyBeanBuilder(PayBodyBean payBodyBean) {
            this.payBodyBean = payBodyBean;
        }

        public static PayBodyBeanBuilder aPayBodyBean() {
            return new PayBodyBeanBuilder();
        }

        public PayBodyBean build() {
            return payBodyBean;
        }

        /**
         * Starts a new builder with a fresh bean that copies id and channelCode, so later
         * with-calls on either builder leave the other's bean unchanged.
         */
        public PayBodyBeanBuilder but() {
            return aPayBodyBean().withId(payBodyBean.getId()).withChannelCode(payBodyBean.getChannelCode());
        }

        public PayBodyBeanBuilder withChannelCode(String channelCode) {
            payBodyBean.setChannelCode(channelCode);
            return this;
        }

        public PayBodyBeanBuilder withId(int id) {
            payBodyBean.setId(id);
            return this;
        }
    }
}
