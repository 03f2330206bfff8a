/*
 * Returns one string locating a QR code file, with a plain getter and setter.
 */
package com.vellara.api.response;

public class QRCodeRequestResponse extends BizContentVO {

	private static final long serialVersionUID = 1L;
	/**
	 * QRCode文件的完整路径
	 */
	private String QRCodeFullPath;

	public String getQRCodeFullPath() {
		return QRCodeFullPath;
	}

	/**
	 * Parameter and field differ in case, so no this is needed.
	 */
	public void setQRCodeFullPath(String qRCodeFullPath) {
		QRCodeFullPath = qRCodeFullPath;
	}
}
