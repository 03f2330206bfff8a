/*
 * Describes one goods line as plain fields: identifiers and names as strings, and quantity, prices
 * and several amount totals as BigDecimal. Setters store values as given and getters return them,
 * so nothing derives one amount from another or checks that quantity times price matches any
 * total; whoever fills the object owns those relationships. Every field is null until its setter
 * runs.
 */
package com.vellara.api.request.detail;

import java.math.BigDecimal;

public class GoodsDetail {

    private String itemno;
    private String goods_id;
    private String goods_name;
    /**
     * Quantity is a BigDecimal rather than an integer, so fractional quantities such as 1.5 pass
     * through unchanged.
     */
    private BigDecimal quantity;
    private BigDecimal sell_price;
    private BigDecimal cost_price;
    /**
     * stdamount, favamount, paidamount and amount are independent; setting one never updates
     * another, so a caller changing a price must reset each total it relies on.
     */
    private BigDecimal stdamount;
    private BigDecimal favamount;
    private BigDecimal paidamount;
    private BigDecimal amount;
    private String code;
    private String sales_sign;
    /**
     * The categrory spelling is part of the accessor names getGoods_categrory and
     * getBrand_categrory, so callers must use it exactly as written.
     */
    private String goods_categrory;
    private String brand_categrory;
    private String goods_specifications;

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public BigDecimal getCost_price() {
        return cost_price;
    }

    public String getSales_sign() {
        return sales_sign;
    }

    public String getGoods_categrory() {
        return goods_categrory;
    }

    public String getBrand_categrory() {
        return brand_categrory;
    }

    public String getGoods_specifications() {
        return goods_specifications;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setCost_price(BigDecimal cost_price) {
        this.cost_price = cost_price;
    }

    public void setSales_sign(String sales_sign) {
        this.sales_sign = sales_sign;
    }

    public void setGoods_categrory(String goods_categrory) {
        this.goods_categrory = goods_categrory;
    }

    public void setBrand_categrory(String brand_categrory) {
        this.brand_categrory = brand_categrory;
    }

    public void setGoods_specifications(String goods_specifications) {
        this.goods_specifications = goods_specifications;
    }

    public BigDecimal getQuantity() {
        return quantity;
    }

    public void setQuantity(BigDecimal quantity) {
        this.quantity = quantity;
    }

    public BigDecimal getSell_price() {
        return sell_price;
    }

    public void setSell_price(BigDecimal sell_price) {
        this.sell_price = sell_price;
    }

    public void setItemno(String itemno) {
        this.itemno = itemno;
    }

    public void setFavamount(BigDecimal favamount) {
        this.favamount = favamount;
    }

    public String getItemno() {
        return itemno;
    }

    public BigDecimal getFavamount() {
        return favamount;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public String getCode() {
        return code;
    }

    /**
     * Compare amounts with compareTo, not equals: BigDecimal.equals treats 2.0 and 2.00 as
     * different because their scales differ, while compareTo returns 0.
     */
    public BigDecimal getAmount() {
        return amount;
    }

    public void setStdamount(BigDecimal stdamount) {
        this.stdamount = stdamount;
    }

    public void setPaidamount(BigDecimal paidamount) {
        this.paidamount = paidamount;
    }

    public BigDecimal getStdamount() {
        return stdamount;
    }

    public BigDecimal getPaidamount() {
        return paidamount;
    }
}
