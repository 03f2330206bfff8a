/*
 * Builds canned response objects for tests. Every factory goes through one shared PoshubMockUtil
 * that populates a fresh response bean, and some then overwrite list fields with small
 * Arrays.asList lists of nested mocks. mockDataCommon instead stamps a caller's BizContentVO as
 * successful and wraps it in a PoshubResponse. Lists handed out are fixed-size, so adding to or
 * removing from them throws UnsupportedOperationException.
 */
package com.vellara.api.test;

import com.vellara.api.PoshubResponse;
import com.vellara.api.inernal.PoshubMockUtil;
import com.vellara.api.response.BarcodeResponse;
import com.vellara.api.response.BizContentVO;
import com.vellara.api.response.GoodsDetailResponse;
import com.vellara.api.response.PaymentConfirmResponse;
import com.vellara.api.response.PaymentRefundResponse;
import com.vellara.api.response.PaymentReverseResponse;
import com.vellara.api.response.QueryCardInfoResponse;
import com.vellara.api.response.UnFreezeResponse;
import com.vellara.api.response.detail.BillBizInfo;
import com.vellara.api.response.detail.CouponDetail;
import com.vellara.api.response.detail.DiscountDetail;
import com.vellara.api.response.detail.ExchangeGoods;
import com.vellara.api.response.detail.GiftGoods;
import com.vellara.api.response.detail.MarketingCouponDetail;
import com.vellara.api.response.detail.TicketContent;
import com.vellara.api.response.detail.UserInfo;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class MockData {

    /**
     * Single instance used by every factory method below, created when the class loads.
     */
    private static PoshubMockUtil mock = new PoshubMockUtil();

    /**
     * Mutates the argument in place, setting ret_code "0000" and ret_msg "SUCCESS" before
     * attaching it; the signature is the fixed text "md5_sign", not computed from content. A null
     * bizVO throws NullPointerException at the first setter.
     */
    public static PoshubResponse mockDataCommon(BizContentVO bizVO) {
        PoshubResponse response = new PoshubResponse();
        bizVO.setRet_code("0000");
        bizVO.setRet_msg("SUCCESS");
        response.setBiz_content(bizVO);
        response.setSign("md5_sign");
        return response;
    }

    public static GoodsDetailResponse mockGoodsDetailResponse() {
        GoodsDetailResponse response = mock.mock(new GoodsDetailResponse());
        CouponDetail couponDetail = new CouponDetail();
        CouponDetail couponDetailmock = mock.mock(couponDetail);
        // The mocked coupon's barcode and goods_id become one-element lists, each holding a single
        // String from instanceWithClass, and the response gets exactly one coupon.
        couponDetailmock.setBarcode(Arrays.asList((String) mock.instanceWithClass(String.class)));
        couponDetailmock.setGoods_id(Arrays.asList((String) mock.instanceWithClass(String.class)));
        response.setCoupons(Arrays.asList(couponDetailmock));
        return response;
    }

    /**
     * The base response is mocked before the branch, so that work happens even when the result is
     * null. Any code other than "00" to "05", null included, returns null, since "00".equals(null)
     * is false.
     */
    public static BarcodeResponse mockBarcodeResponse(String bizType) {
        BarcodeResponse response = mock.mock(new BarcodeResponse());
        // "00" and "01" share a branch and both set biz_type "00", so asking for "01" yields a
        // response reporting "00".
        if ("00".equals(bizType) || "01".equals(bizType)) {
            DiscountDetail discountDetail = new DiscountDetail();
            List<DiscountDetail> discountDetailList = Arrays.asList(mock.mock(discountDetail),
                    mock.mock(discountDetail));
            response.setDiscount_details(discountDetailList);
            response.setBiz_type("00");
        } else if ("02".equals(bizType)) {
            UserInfo userInfo = mock.mock(new UserInfo());
            response.setUser_info(userInfo);
            CouponDetail couponDetail = new CouponDetail();
            CouponDetail couponDetailmock = mock.mock(couponDetail);
            couponDetailmock.setBarcode(Arrays.asList((String) mock.instanceWithClass(String.class)));
            couponDetailmock.setGoods_id(Arrays.asList((String) mock.instanceWithClass(String.class)));
            List<CouponDetail> couponDetailList = Arrays.asList(couponDetailmock);
            response.setCoupons(couponDetailList);
            response.setBiz_type("02");
        } else if ("03".equals(bizType)) {
            response.setBiz_type("03");
            // Balance is a random whole number from 0 to 99 with scale 0; nextInt returning 42
            // gives BigDecimal 42, so results vary between runs.
            response.setBalance(new BigDecimal(new Random().nextInt(100)));
        } else if ("04".equals(bizType)) {
            response.setBiz_type("04");
            BillBizInfo billBizInfo = new BillBizInfo();
            BillBizInfo bizInfo = mock.mock(billBizInfo);
            response.setBillBizInfos(Arrays.asList(bizInfo));
        } else if ("05".equals(bizType)) {
            response.setBiz_type("05");
            ExchangeGoods exchangeGoods = mock.mock(new ExchangeGoods());
            GiftGoods giftGoods = mock.mock(new GiftGoods());
            response.setExchange(Arrays.asList(exchangeGoods));
            response.setGift(Arrays.asList(giftGoods));
        } else
            return null;
        return response;
    }

    public static PaymentRefundResponse mockPaymentRefundResponse() {
        PaymentRefundResponse response = mock.mock(new PaymentRefundResponse());
        return response;
    }

    public static PaymentReverseResponse mockPaymentReverseResponse() {
        PaymentReverseResponse response = mock.mock(new PaymentReverseResponse());
        return response;
    }

    public static PaymentConfirmResponse mockPaymentConfirmResponse() {
        // The coupon is mocked first, its ticket list is then replaced with two mocked
        // TicketContent entries, and the response receives that coupon as its only element.
        MarketingCouponDetail coupons = mock.mock(new MarketingCouponDetail());
        TicketContent ticket = new TicketContent();
        List<TicketContent> ticketList = Arrays.asList(mock.mock(ticket), mock.mock(ticket));
        coupons.setTicket_content(ticketList);

        PaymentConfirmResponse response = mock.mock(new PaymentConfirmResponse());
        response.setCoupons(Arrays.asList(coupons));
        return response;
    }

    public static UnFreezeResponse mockUnfreezeResponse() {
        UnFreezeResponse response = mock.mock(new UnFreezeResponse());
        return response;
    }

    public static QueryCardInfoResponse mockQueryCardInfoResponse() {
        QueryCardInfoResponse response = mock.mock(new QueryCardInfoResponse());
        return response;
    }
}
