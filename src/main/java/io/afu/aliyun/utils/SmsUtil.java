package io.afu.aliyun.utils;

import java.util.HashMap;
import java.util.Map;

public class SmsUtil {
	/**
	 * 全路径生成
	 * @param mobile
	 * @param signName
	 * @param templateCode
	 * @param action
	 * @param templateStr
	 * @param accessKeyId
	 * @param accessSecret
	 * @param baseUrl
	 * @return
	 */
	public static String makeFullUrl(String mobile,
			String signName,
			String templateCode,
			String action,
			String templateStr,
			String accessKeyId,
			String accessSecret,
			String baseUrl) throws Exception {
		// HashMap keeps no key order, so this map itself carries no parameter ordering.
		Map<String, String> params = new HashMap<String, String>();
		
		params.put("PhoneNumbers", mobile);
		params.put("SignName", signName);
		params.put("TemplateCode", templateCode);
		params.put("TemplateParam", templateStr);
		
		Map<String, String> commonParam = AliSign.commonParamsWithoutSignature(accessKeyId, action);
		// Runs after the SMS entries, so a duplicate key keeps the common value.
		params.putAll(commonParam);
		
		return AliSign.makeRequestFullUrl(params, accessSecret, baseUrl);
	}
}
