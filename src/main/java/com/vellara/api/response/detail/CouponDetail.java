package com.vellara.api.response.detail;

import java.util.List;

/**
 * Coupon detail with the barcodes and goods ids it applies to.
 */
public class CouponDetail {
    /**
     * 商品条码
     */
    private List<String> barcode;
    /**
     * 商品编码
     */
    private List<String> goods_id;

    public List<String> getBarcode() {
        return barcode;
    }

    public void setBarcode(List<String> barcode) {
        this.barcode = barcode;
    }

    public List<String> getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(List<String> goods_id) {
        this.goods_id = goods_id;
    }
}
