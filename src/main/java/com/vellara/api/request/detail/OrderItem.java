/*
 * Holds one goods line: row_no, barcode, name, the BigDecimal quantity, price, total and discount,
 * and a list of DiscountInfo. Each has a plain getter and setter, and nothing checks that the
 * amounts agree. HubJobsTest sends one with only row_no 1 and a barcode set.
 */
package com.vellara.api.request.detail;

import java.math.BigDecimal;
import java.util.List;

/**
 * One goods line of GoodsDetailRequest.
 */
public class OrderItem {
    //行号
    private int row_no;
    //商品条码
    private String barcode;
    //商品名称
    private String name;
    //数量
    private BigDecimal quantity;
    //售价
    private BigDecimal sell_price;
    //总金额
    private BigDecimal total_amount;
    //总优惠金额
    private BigDecimal total_discount;
    //优惠明细
    private List<DiscountInfo> discount_info_list;

    /**
     * row_no is a primitive int, so an unset row is 0 and fastjson still writes it, unlike the
     * null fields.
     */
    public int getRow_no() {
        return row_no;
    }

    public void setRow_no(int row_no) {
        this.row_no = row_no;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public BigDecimal getQuantity() {
        return quantity;
    }

    /**
     * BigDecimal keeps amounts exact; compare them with compareTo, since equals also checks scale
     * and finds 1.5 and 1.50 unequal.
     */
    public void setQuantity(BigDecimal quantity) {
        this.quantity = quantity;
    }

    public BigDecimal getSell_price() {
        return sell_price;
    }

    public void setSell_price(BigDecimal sell_price) {
        this.sell_price = sell_price;
    }

    public BigDecimal getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(BigDecimal total_amount) {
        this.total_amount = total_amount;
    }

    public BigDecimal getTotal_discount() {
        return total_discount;
    }

    public void setTotal_discount(BigDecimal total_discount) {
        this.total_discount = total_discount;
    }

    public List<DiscountInfo> getDiscount_info_list() {
        return discount_info_list;
    }

    /**
     * The caller's list is stored as it is, not copied.
     */
    public void setDiscount_info_list(List<DiscountInfo> discount_info_list) {
        this.discount_info_list = discount_info_list;
    }
}
