/*
 * Builds signed GET URLs. commonParamsWithoutSignature returns a mutable map of the fixed request
 * fields, with a fresh random nonce and the current UTC time. Callers add their own parameters to
 * that map. makeRequestFullUrl then sorts the parameters, percent-encodes them, signs the result
 * with HMAC-SHA1 and puts the Signature before the query.
 */
package io.afu.aliyun.utils;

import java.net.URLEncoder;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import io.afu.aliyun.common.CommonConstant;

public class AliSign {

	public static Map<String, String> commonParamsWithoutSignature(String accessKeyId, String action) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("AccessKeyId", accessKeyId);
		params.put("Action", action);
		params.put("Format", CommonConstant.format);
		params.put("SignatureMethod", CommonConstant.method);
		params.put("SignatureNonce", UUID.randomUUID().toString());
		params.put("SignatureVersion", CommonConstant.version);
		// Truncating to seconds makes toString print yyyy-MM-ddTHH:mm:ssZ with no fraction.
		params.put("Timestamp", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString());
		params.put("Version", CommonConstant.apiVersion);
		return params;
	}

	public static String makeRequestFullUrl(Map<String, String> params, String accessSecret, String baseUrl) throws Exception {
		StringBuilder query = new StringBuilder();
		// TreeMap sorts keys by String.compareTo, so uppercase keys come before lowercase ones,
		// and both sides must use the same order to agree on the signature.
		for (Map.Entry<String, String> e : new TreeMap<String, String>(params).entrySet()) {
			query.append('&').append(encode(e.getKey())).append('=').append(encode(e.getValue()));
		}
		// substring(1) drops the leading ampersand. An empty map leaves the builder empty, and
		// this call then throws.
		String queryStr = query.substring(1);
		Mac mac = Mac.getInstance("HmacSHA1");
		// The HMAC key is the secret with an ampersand appended.
		mac.init(new SecretKeySpec((accessSecret + "&").getBytes("UTF-8"), "HmacSHA1"));
		byte[] sign = mac.doFinal(("GET&" + encode("/") + "&" + encode(queryStr)).getBytes("UTF-8"));
		return baseUrl + "?Signature=" + encode(Base64.getEncoder().encodeToString(sign)) + "&" + queryStr;
	}

	private static String encode(String value) throws Exception {
		// Changes URLEncoder's form encoding so a space becomes %20, an asterisk becomes %2A and a
		// tilde stays bare, so "x y" becomes x%20y.
		return URLEncoder.encode(value, "UTF-8").replace("+", "%20").replace("*", "%2A").replace("%7E", "~");
	}
}
