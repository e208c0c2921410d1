/*
 * Carries one SMS send reply's request id, result code, message and business id as plain fields,
 * each read and written through a matching getter and setter pair.
 */
package io.afu.aliyun.dto.sms;

public class SendSmsResp {
	private String requestId;
	private String code;
	private String message;
	private String bizId;

	public String getRequestId() {
		return requestId;
	}
	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}
	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public String getMessage() {
		return message;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	public String getBizId() {
		return bizId;
	}
	public void setBizId(String bizId) {
		this.bizId = bizId;
	}
}
