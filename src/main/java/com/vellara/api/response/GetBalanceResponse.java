/*
 * Returns a business type and a balance, both as strings with plain accessors.
 */
package com.vellara.api.response;

public class GetBalanceResponse extends BizContentVO {

    private static final long serialVersionUID = 1L;
    // 业务类型
    private String biz_type;
    // 余额大小
    private String balance;

    public String getBiz_type() {
        return biz_type;
    }

    public void setBiz_type(String biz_type) {
        this.biz_type = biz_type;
    }

    /**
     * balance is text: new BigDecimal(balance) throws NumberFormatException on non-numeric input
     * and NullPointerException on null.
     */
    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }
}
