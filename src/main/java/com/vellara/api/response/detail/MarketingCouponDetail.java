/*
 * Pairs a coupon template id with its list of TicketContent entries; MockData fills one with two
 * mocked tickets for payment-confirm responses.
 */
package com.vellara.api.response.detail;

import java.util.List;

public class MarketingCouponDetail {
    /**
     * 券模板ID
     */
    private String temp_id;
    /**
     * 券内容
     */
    private List<TicketContent> ticket_content;

    public String getTemp_id() {
        return temp_id;
    }

    public void setTemp_id(String temp_id) {
        this.temp_id = temp_id;
    }

    public List<TicketContent> getTicket_content() {
        return ticket_content;
    }

    /**
     * Stores the caller's list reference as is, without copying.
     */
    public void setTicket_content(List<TicketContent> ticket_content) {
        this.ticket_content = ticket_content;
    }
}
