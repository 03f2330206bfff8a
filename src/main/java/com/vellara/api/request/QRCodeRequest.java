/*
 * Plain holder for a QR code payment amount, order number and timestamp. It implements no request
 * interface and keeps Object's toString, so it provides no response class or JSON string itself.
 */
package com.vellara.api.request;

import java.math.BigDecimal;

public class QRCodeRequest {
    private BigDecimal pay_amt;
    private String order_no;
    private String timestamp;

    public BigDecimal getPay_amt() {
        return pay_amt;
    }

    public void setPay_amt(BigDecimal pay_amt) {
        this.pay_amt = pay_amt;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
