/*
 * Carries a discount quantity and a discount amount as BigDecimal values; both stay null until
 * set, and nothing checks their sign or scale.
 */
package com.vellara.api.request.detail;

import java.math.BigDecimal;

public class DiscountInfo {

    /**
     * Package-private, so other classes in this package can read and write the field directly
     * without the accessors.
     */
    BigDecimal discount_quantity;
    BigDecimal discount_amount;

    public BigDecimal getDiscount_quantity() {
        return discount_quantity;
    }

    public void setDiscount_quantity(BigDecimal discount_quantity) {
        this.discount_quantity = discount_quantity;
    }

    public BigDecimal getDiscount_amount() {
        return discount_amount;
    }

    public void setDiscount_amount(BigDecimal discount_amount) {
        this.discount_amount = discount_amount;
    }
}
