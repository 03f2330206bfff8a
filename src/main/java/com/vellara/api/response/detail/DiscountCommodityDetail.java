/*
 * Carries the figures for one discounted commodity line: a barcode plus four BigDecimal values,
 * each stored and returned as given by its own getter and setter.
 */
package com.vellara.api.response.detail;

import java.math.BigDecimal;

/**
 * Nothing here derives one value from another, so after_discount_price is not computed from
 * before_discount_price or the quantity; callers must set all five.
 */
public class DiscountCommodityDetail {
    /**
     * 商品条码
     */
    private String commodity_barcode;
    /**
     * 折扣商品数量, 精确到2位小数
     */
    private BigDecimal discount_quantity;
    /**
     * 折扣商品的支付金额, 以元为单位, 精确到2位小数
     */
    private BigDecimal discount_payment;
    /**
     * 折扣前商品金额, 以元为单位, 精确到2位小数
     */
    private BigDecimal before_discount_price;
    /**
     * 折扣后商品金额, 以元为单位, 精确到2位小数
     */
    private BigDecimal after_discount_price;

    public String getCommodity_barcode() {
        return commodity_barcode;
    }

    public void setCommodity_barcode(String commodity_barcode) {
        this.commodity_barcode = commodity_barcode;
    }

    public BigDecimal getDiscount_quantity() {
        return discount_quantity;
    }

    /**
     * No rounding is applied despite the two-decimal convention: passing new BigDecimal("1.5")
     * stores scale 1, and it stays 1.5 rather than 1.50.
     */
    public void setDiscount_quantity(BigDecimal discount_quantity) {
        this.discount_quantity = discount_quantity;
    }

    public BigDecimal getDiscount_payment() {
        return discount_payment;
    }

    public void setDiscount_payment(BigDecimal discount_payment) {
        this.discount_payment = discount_payment;
    }

    public BigDecimal getBefore_discount_price() {
        return before_discount_price;
    }

    public void setBefore_discount_price(BigDecimal before_discount_price) {
        this.before_discount_price = before_discount_price;
    }

    public BigDecimal getAfter_discount_price() {
        return after_discount_price;
    }

    public void setAfter_discount_price(BigDecimal after_discount_price) {
        this.after_discount_price = after_discount_price;
    }
}
