// Stand-in for the Aliyun SMS service, on 127.0.0.1: it checks each GET's key, signature and phone
// numbers, prints the message it would deliver and answers in the service's JSON shape.
// Start (see README): java sms.SmsServer PORT ACCESS_KEY_ID ACCESS_SECRET
package sms;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import com.alibaba.fastjson.JSON;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import io.afu.aliyun.common.CommonConstant;
import io.afu.aliyun.utils.AliSign;

public class SmsServer {

	public static void main(String[] args) throws IOException {
		HttpServer server = start(Integer.parseInt(args[0]), args[1], args[2]);
		System.out.println("Listening on http://127.0.0.1:" + server.getAddress().getPort() + "/");
	}

	public static HttpServer start(int port, String accessKeyId, String accessSecret) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", ex -> {
			try {
				answer(ex, accessKeyId, accessSecret);
			} catch (Exception e) {
				throw new IOException(e);
			}
		});
		server.start();
		return server;
	}

	private static void answer(HttpExchange ex, String accessKeyId, String accessSecret) throws Exception {
		String raw = ex.getRequestURI().getRawQuery();
		Map<String, String> p = new HashMap<String, String>();
		for (String pair : String.valueOf(raw).split("&")) {
			int i = pair.indexOf('=');
			if (i > 0) {
				p.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
			}
		}
		// Without its Signature the query must sign to itself; a missing one never does.
		p.remove("Signature");
		String code = !accessKeyId.equals(p.get("AccessKeyId")) ? "InvalidAccessKeyId.NotFound"
				: !AliSign.makeRequestFullUrl(p, accessSecret, "").equals("?" + raw) ? "SignatureDoesNotMatch"
				: p.getOrDefault("PhoneNumbers", "").isEmpty() ? "isv.MOBILE_NUMBER_ILLEGAL" : CommonConstant.respOK;
		Map<String, String> resp = new LinkedHashMap<String, String>();
		resp.put("RequestId", UUID.randomUUID().toString());
		resp.put("Code", code);
		resp.put("Message", code);
		if (code.equals(CommonConstant.respOK)) {
			System.out.println("SMS to " + p.get("PhoneNumbers") + ": " + p.get("SignName") + " "
					+ p.get("TemplateCode") + " " + p.get("TemplateParam"));
			resp.put("BizId", UUID.randomUUID().toString());
		}
		byte[] body = JSON.toJSONString(resp).getBytes("UTF-8");
		ex.sendResponseHeaders(200, body.length);
		ex.getResponseBody().write(body);
		ex.close();
	}
}
