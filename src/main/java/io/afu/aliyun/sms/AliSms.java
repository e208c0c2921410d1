/*
 * Sends an SMS through an HTTP GET on a URL built from this instance's state. The constructor
 * fixes the key id, secret and base URL, while mobile, sign name, template code and action are set
 * through setters that return this, so calls chain before send. send hands these seven values plus
 * the template string to SmsUtil.makeFullUrl, fetches that URL, prints the raw reply and parses it
 * as JSON into SendSmsResp.
 */
package io.afu.aliyun.sms;

import com.alibaba.fastjson.JSON;

import io.afu.aliyun.dto.sms.SendSmsResp;
import io.afu.aliyun.utils.SmsUtil;
import io.afu.common.exception.BaseException;
import io.afu.httprequest.HttpRequest;

public class AliSms {
	
	private String accessKeyId;			//	accessKeyId
	private String accessSecret;		//	accessSecret
	private String baseUrl;				// 	baseUrl
	private String mobile;
	private String signName;
	private String templateCode;
	private String action; 				// 	接口名称
	
	public AliSms() {
		
	}
	public AliSms(String accessKeyId, String accessSecret, String baseUrl) {
		this.accessKeyId = accessKeyId;
		this.accessSecret = accessSecret;
		this.baseUrl = baseUrl;
	}
	
	/**
	 * Each call creates a new instance, so no state is shared between callers.
	 */
	public static AliSms getInstance() {
		return new AliSms();
	}
	public static AliSms getInstance(String accessKeyId, String accessSecret, String baseUrl) {
		return new AliSms(accessKeyId, accessSecret, baseUrl);
	}
	
	/**
	 * Uses the mobile, signName, templateCode and action set on this instance. Any exception is
	 * printed and thrown again as a BaseException.
	 */
	public SendSmsResp send(String templateStr) throws BaseException {
		try {
			String fullUrl = 
					SmsUtil.makeFullUrl(
							this.mobile, 
							this.signName, 
							this.templateCode, 
							this.action, 
							templateStr, 
							this.accessKeyId, 
							this.accessSecret, 
							this.baseUrl);
			// The built URL holds every request parameter, so a GET with no body is sent.
			String result = HttpRequest.getInstance().setUrl(fullUrl).get();
			System.out.println(result);
			return JSON.parseObject(result, SendSmsResp.class);
		} catch (Exception e) {
			e.printStackTrace();
			throw new BaseException(e);
		}
	}
	
	public String getMobile() {
		return mobile;
	}
	/**
	 * Returns this so calls such as setMobile(...).setSignName(...) can chain before send.
	 */
	public AliSms setMobile(String mobile) {
		this.mobile = mobile;
		return this;
	}
	public String getSignName() {
		return signName;
	}
	
	public AliSms setSignName(String signName) {
		this.signName = signName;
		return this;
	}
	public String getTemplateCode() {
		return templateCode;
	}
	public AliSms setTemplateCode(String templateCode) {
		this.templateCode = templateCode;
		return this;
	}
	public String getAction() {
		return action;
	}
	public AliSms setAction(String action) {
		this.action = action;
		return this;
	}
}
