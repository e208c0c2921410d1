/*
 * Checks URL signing. One test matches a full SMS URL against a pattern of its sorted, encoded
 * parameters. The other pins the exact signed URL for fixed inputs, covering each encoding rule.
 */
package io.afu.aliyun.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class SmsUtilTest {

	@Test
	public void fullUrlHoldsSortedEncodedParams() throws Exception {
		String url = SmsUtil.makeFullUrl("138", "Sign A", "SMS_1", "SendSms", "{\"code\":\"1\"}", "id", "secret", "http://h/");
		// The nonce and timestamp change on every call, so the pattern matches them only by shape.
		// The timestamp's colons show up as %3A.
		assertTrue(url, url.matches("http://h/\\?Signature=[^&]+&AccessKeyId=id&Action=SendSms&Format=json"
				+ "&PhoneNumbers=138&SignName=Sign%20A&SignatureMethod=HMAC-SHA1&SignatureNonce=[-0-9a-f]{36}"
				+ "&SignatureVersion=1.0&TemplateCode=SMS_1&TemplateParam=%7B%22code%22%3A%221%22%7D"
				+ "&Timestamp=\\d{4}-\\d\\d-\\d\\dT\\d\\d%3A\\d\\d%3A\\d\\dZ&Version=2017-05-25"));
	}

	@Test
	public void signsWithEachEncodingRule() throws Exception {
		Map<String, String> params = new HashMap<String, String>();
		params.put("b", "*~+");
		params.put("a", "x y");
		assertEquals("http://h/?Signature=bDwzfWkd1mDAc3OyDPGq3GH44hw%3D&a=x%20y&b=%2A~%2B",
				AliSign.makeRequestFullUrl(params, "secret", "http://h/"));
	}
}
