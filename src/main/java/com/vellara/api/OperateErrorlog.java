/*
 * Records a failed or unresolved cancel, refund or barcode payment as a row in the errorlog table,
 * creating the table first if needed. The request and response are stored as JSON, and the upload
 * flag is 0.
 */
package com.vellara.api;

import com.alibaba.fastjson.JSONObject;
import com.vellara.api.dao.ErrorlogDAO;
import com.vellara.api.dao.model.ErrorlogVO;
import com.vellara.api.inernal.DButils;
import com.vellara.api.request.BarCodeRequest;
import com.vellara.api.request.PaymentRefundRequest;
import com.vellara.api.request.PaymentReverseRequest;
import com.vellara.api.response.BarcodeResponse;
import com.vellara.api.response.BizContentVO;
import com.vellara.api.response.PaymentRefundResponse;
import com.vellara.api.response.PaymentReverseResponse;

public class OperateErrorlog {

	public <T extends BizContentVO> void addErrorlog(T response, Object req) {
		// The table check runs on every call, even when the response type matches no branch below
		// and nothing is inserted.
		if (!DButils.isTableExist(ErrorlogDAO.url, "errorlog")) {
			DButils.createTableErrorlog(ErrorlogDAO.url);
		}
		// The request object must match the response type, since each branch casts req to its
		// paired request class.
		if (response instanceof PaymentReverseResponse) {
			PaymentReverseResponse resp = (PaymentReverseResponse) response;
			PaymentReverseRequest request = (PaymentReverseRequest) req;
			ErrorlogVO vo = new ErrorlogVO();
			vo.setOut_trade_no(request.getOut_trade_no());
			vo.setTrade_no(request.getTrade_no());
			vo.setStore_id(request.getStore_id());
			vo.setPos_id(request.getPos_id());
			vo.setUser_id(request.getUser_id());
			vo.setMethod_name("tradecancel");
			vo.setReq(JSONObject.toJSONString(request));
			vo.setRes(JSONObject.toJSONString(resp));
			vo.setUploadFlag("0");
			new ErrorlogDAO().insertErrorlog(vo);
		} else if (response instanceof PaymentRefundResponse) {
			PaymentRefundResponse resp = (PaymentRefundResponse) response;
			PaymentRefundRequest request = (PaymentRefundRequest) req;
			ErrorlogVO vo = new ErrorlogVO();
			// For refunds, the out_trade_no column holds the refund request's old_trade_no.
			vo.setOut_trade_no(request.getOld_trade_no());
			vo.setTrade_no(request.getTrade_no());
			vo.setStore_id(request.getStore_id());
			vo.setPos_id(request.getPos_id());
			vo.setUser_id(request.getUser_id());
			vo.setMethod_name("traderefund");
			vo.setReq(JSONObject.toJSONString(request));
			vo.setRes(JSONObject.toJSONString(resp));
			vo.setUploadFlag("0");
			new ErrorlogDAO().insertErrorlog(vo);
		} else if (response instanceof BarcodeResponse) {
			BarcodeResponse resp = (BarcodeResponse) response;
			BarCodeRequest request = (BarCodeRequest) req;
			ErrorlogVO vo = new ErrorlogVO();
			// For barcode payments, both trade number columns take the request's trade_no.
			vo.setOut_trade_no(request.getTrade_no());
			vo.setTrade_no(request.getTrade_no());
			vo.setStore_id(request.getStore_id());
			vo.setPos_id(request.getPos_id());
			vo.setUser_id(request.getUser_id());
			vo.setMethod_name("barcode");
			vo.setReq(JSONObject.toJSONString(request));
			vo.setRes(JSONObject.toJSONString(resp));
			vo.setUploadFlag("0");
			new ErrorlogDAO().insertErrorlog(vo);
		}
	}
}
