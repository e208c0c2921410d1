/*
 * Holds shared string constants: a response code, version, signing method name, format and API
 * version.
 */
package io.afu.aliyun.common;

public class CommonConstant {
	public static final String respOK = "OK";
	public static final String version = "1.0";
	public static final String method = "HMAC-SHA1";
	public static final String format = "json";
	public static final String apiVersion = "2017-05-25";
}
