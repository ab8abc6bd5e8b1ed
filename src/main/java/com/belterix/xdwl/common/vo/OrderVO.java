/*
 * Order data exposed only through getters: the order number, the pay type, the payment data for
 * the pay client and whether the order is paid.
 */
package com.belterix.xdwl.common.vo;

public class OrderVO {

    private String orderNo;
    private String payType;
    private String paymentData;// 交给支付客户端的数据
    private boolean paid;

    public String getOrderNo() {
        return orderNo;
    }

    public String getPayType() {
        return payType;
    }

    public String getPaymentData() {
        return paymentData;
    }

    public boolean isPaid() {
        return paid;
    }
}
