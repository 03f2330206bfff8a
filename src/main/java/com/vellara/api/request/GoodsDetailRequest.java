/*
 * Holds a goods detail upload: trade identifiers, a total, currency, member and version strings,
 * and the goods lines as OrderItem objects, all stored unchecked through plain accessors.
 * responseClass pins the reply to GoodsDetailResponse, which can carry coupon details. HubJobsTest
 * sends out_trade_no with one OrderItem and gets 0000; with order_items left null the hub answers
 * 4001.
 */
package com.vellara.api.request;

import com.alibaba.fastjson.JSONObject;
import com.vellara.api.PoshubRequest;
import com.vellara.api.request.detail.OrderItem;
import com.vellara.api.response.GoodsDetailResponse;

import java.math.BigDecimal;
import java.util.List;

/**
 * Upload of the goods lines of the trade named by out_trade_no. The reply is parsed into
 * GoodsDetailResponse.
 */
public class GoodsDetailRequest implements PoshubRequest<GoodsDetailResponse> {
    //原交易流水号
    private String out_trade_no;
    //门店编号
    private String store_id;
    //收银POS机号
    private String pos_id;
    //开通的收银员ID/会员ID
    private String user_id;
    //交易时间
    private String dt;
    //修改标志
    private int modify_flag;
    //实际支付金额、支付金额
    private BigDecimal total_fee;
    //币种
    private String currency;
    //会员编号
    private String member_no;
    //POS版本号
    private String pos_version;
    //商品明细
    private List<OrderItem> order_items;

    /**
     * The Class<GoodsDetailResponse> return type keeps this method in step with the type argument
     * of PoshubRequest.
     */
    @Override
    public Class<GoodsDetailResponse> responseClass() {
        return GoodsDetailResponse.class;
    }

    @Override
    public String toString() {
        // fastjson omits null fields but always writes modify_flag, an int that is 0 when never
        // set, and it nests each OrderItem through that item's own getters.
        return JSONObject.toJSONString(this);
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getPos_id() {
        return pos_id;
    }

    public void setPos_id(String pos_id) {
        this.pos_id = pos_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getDt() {
        return dt;
    }

    public void setDt(String dt) {
        this.dt = dt;
    }

    /**
     * modify_flag is a primitive, so in the JSON an unset flag cannot be told apart from an
     * explicit 0.
     */
    public int getModify_flag() {
        return modify_flag;
    }

    public void setModify_flag(int modify_flag) {
        this.modify_flag = modify_flag;
    }

    public BigDecimal getTotal_fee() {
        return total_fee;
    }

    /**
     * BigDecimal keeps the amount exact, so 0.01 stays 0.01 rather than becoming a binary
     * approximation.
     */
    public void setTotal_fee(BigDecimal total_fee) {
        this.total_fee = total_fee;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getMember_no() {
        return member_no;
    }

    public void setMember_no(String member_no) {
        this.member_no = member_no;
    }

    public String getPos_version() {
        return pos_version;
    }

    public void setPos_version(String pos_version) {
        this.pos_version = pos_version;
    }

    public List<OrderItem> getOrder_items() {
        return order_items;
    }

    /**
     * The caller's list is stored as it is, so later changes to it show in the request; a
     * Collections.singletonList, as the test uses, cannot be changed.
     */
    public void setOrder_items(List<OrderItem> order_items) {
        this.order_items = order_items;
    }
}
