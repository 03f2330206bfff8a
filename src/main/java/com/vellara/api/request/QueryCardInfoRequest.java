/*
 * Holds a card query: store, POS, user, dt, track_info and card_no strings with plain accessors
 * and no checks. responseClass maps the reply onto QueryCardInfoResponse, which adds no fields to
 * BizContentVO. HubJobsTest gets 0000 with only card_no set and 4001 with nothing set.
 */
package com.vellara.api.request;

import com.alibaba.fastjson.JSONObject;
import com.vellara.api.PoshubRequest;
import com.vellara.api.response.QueryCardInfoResponse;

/**
 * Query of the card named by card_no. The reply is parsed into QueryCardInfoResponse.
 */
public class QueryCardInfoRequest implements PoshubRequest<QueryCardInfoResponse> {
    //门店编号
    private String store_id;
    //收银POS机号
    private String pos_id;
    //开通的收银员ID/会员ID
    private String user_id;
    //交易时间
    private String dt;
    //磁道信息
    private String track_info;
    //卡号
    private String card_no;

    @Override
    public Class<QueryCardInfoResponse> responseClass() {
        // Class<QueryCardInfoResponse> as the return type keeps this method matched to the
        // PoshubRequest type argument.
        return QueryCardInfoResponse.class;
    }

    @Override
    public String toString() {
        // fastjson leaves out null fields, so a request with only card_no renders as one key, and
        // track_info is sent only when it is set.
        return JSONObject.toJSONString(this);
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

    public String getTrack_info() {
        return track_info;
    }

    public void setTrack_info(String track_info) {
        this.track_info = track_info;
    }

    public String getCard_no() {
        return card_no;
    }

    public void setCard_no(String card_no) {
        this.card_no = card_no;
    }
}
