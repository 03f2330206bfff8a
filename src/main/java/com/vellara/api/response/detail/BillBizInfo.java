/*
 * Plain data holder for one bill's business details: fourteen private fields, each read and
 * written through its own getter and setter, with no validation, defaults or cross-field logic.
 * Amounts (bill_amt, overdue_fee) are BigDecimal, while month, times, status and flags stay raw
 * strings, so any format rule belongs to whoever fills or reads the object. MockData fills one
 * instance through PoshubMockUtil and attaches it as a one-element list in the "04" branch of
 * mockBarcodeResponse.
 */
package com.vellara.api.response.detail;

import java.math.BigDecimal;

/**
 * Only the implicit no-argument constructor exists, so every field starts null until its setter
 * runs; a fresh instance reports null amounts, not zero.
 */
public class BillBizInfo {
    /**
     * 账单凭证
     */
    private String bill_id;
    /**
     * 状态
     */
    private String status;
    /**
     * 账单所属方类型
     */
    private String bill_org_id;
    /**
     * 账单所属方
     */
    private String bill_org_name;
    /**
     * 账单编号
     */
    private String bill_no;

    /**
     * 缴费月份
     */
    private String bill_month;

    /**
     * 账单金额
     */
    private BigDecimal bill_amt;

    /**
     * 账期创建时间
     */
    private String bill_record_time;

    /**
     * 账单缴费条码
     */
    private String barcode;

    /**
     * 缴费地址
     */
    private String bill_addr;

    /**
     * 缴费人
     */
    private String bill_owner;

    /**
     * 滞纳金
     */
    private BigDecimal overdue_fee;

    /**
     * 是否包含保险
     */
    private String is_insurance;

    /**
     * 商品编码
     */
    private String goods_id;

    /**
     * Under JavaBeans naming this getter and setter pair exposes a property called bill_id,
     * matching the field; renaming an accessor renames the property that bean-based tools see.
     */
    public String getBill_id() {
        return bill_id;
    }

    public void setBill_id(String bill_id) {
        this.bill_id = bill_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getBill_org_id() {
        return bill_org_id;
    }

    public void setBill_org_id(String bill_org_id) {
        this.bill_org_id = bill_org_id;
    }

    public String getBill_org_name() {
        return bill_org_name;
    }

    public void setBill_org_name(String bill_org_name) {
        this.bill_org_name = bill_org_name;
    }

    public String getBill_no() {
        return bill_no;
    }

    public void setBill_no(String bill_no) {
        this.bill_no = bill_no;
    }

    public String getBill_month() {
        return bill_month;
    }

    public void setBill_month(String bill_month) {
        this.bill_month = bill_month;
    }

    /**
     * Returns the stored reference without copying; BigDecimal is immutable, so callers cannot
     * change the held amount through it.
     */
    public BigDecimal getBill_amt() {
        return bill_amt;
    }

    public void setBill_amt(BigDecimal bill_amt) {
        this.bill_amt = bill_amt;
    }

    public String getBill_record_time() {
        return bill_record_time;
    }

    public void setBill_record_time(String bill_record_time) {
        this.bill_record_time = bill_record_time;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getBill_addr() {
        return bill_addr;
    }

    public void setBill_addr(String bill_addr) {
        this.bill_addr = bill_addr;
    }

    public String getBill_owner() {
        return bill_owner;
    }

    public void setBill_owner(String bill_owner) {
        this.bill_owner = bill_owner;
    }

    public BigDecimal getOverdue_fee() {
        return overdue_fee;
    }

    public void setOverdue_fee(BigDecimal overdue_fee) {
        this.overdue_fee = overdue_fee;
    }

    /**
     * The flag is kept as text and never interpreted here, so any value, null included, comes back
     * exactly as set.
     */
    public String getIs_insurance() {
        return is_insurance;
    }

    public void setIs_insurance(String is_insurance) {
        this.is_insurance = is_insurance;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }
}
