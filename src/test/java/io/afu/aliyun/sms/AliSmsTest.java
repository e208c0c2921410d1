/*
 * Starts an SmsServer on a free port and sends one SMS through it, checking for the OK code and a
 * business id. It then stops the server and expects the next send to throw BaseException.
 */
package io.afu.aliyun.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

import io.afu.aliyun.common.CommonConstant;
import io.afu.aliyun.dto.sms.SendSmsResp;
import io.afu.common.exception.BaseException;
import sms.SmsServer;

public class AliSmsTest {

	@Test
	public void sendsThroughTheServiceAndThrows() throws Exception {
		HttpServer server = SmsServer.start(0, "id", "secret");
		String baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
		AliSms sms = AliSms.getInstance("id", "secret", baseUrl).setMobile("13800000000")
				.setSignName("签名").setTemplateCode("SMS_1").setAction("SendSms");
		SendSmsResp resp = sms.send("{\"code\":\"1234\"}");
		assertEquals(CommonConstant.respOK, resp.getCode());
		assertNotNull(resp.getBizId());
		// After stop(0) nothing answers on that port, so the second send's connection failure must
		// reach the caller as BaseException.
		server.stop(0);
		try {
			sms.send("{}");
			fail();
		} catch (BaseException e) {
		}
	}
}
