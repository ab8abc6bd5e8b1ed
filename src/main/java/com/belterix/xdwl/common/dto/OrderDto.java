/*
 * Order request with chainable setters for product, payment type and order number, plus the
 * BaseDto app fields. Fields left unset stay null.
 */
package com.belterix.xdwl.common.dto;

import com.belterix.xdwl.BaseDto;

/**
 * 下单、查询订单参数
 */
public class OrderDto extends BaseDto {

    private Long productId;
    private String payType;// WXPAY 或 ALIPAY
    private String orderNo;

    public OrderDto setProductId(Long productId) {
        this.productId = productId;
        return this;
    }

    public OrderDto setPayType(String payType) {
        this.payType = payType;
        return this;
    }

    public OrderDto setOrderNo(String orderNo) {
        this.orderNo = orderNo;
        return this;
    }
}
