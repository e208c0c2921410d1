// Stand-in for the maker's HTTP client library: a plain GET over java.net.
package io.afu.httprequest;

import java.net.URL;
import java.util.Scanner;

public class HttpRequest {
	private String url;

	public static HttpRequest getInstance() {
		return new HttpRequest();
	}

	public HttpRequest setUrl(String url) {
		this.url = url;
		return this;
	}

	public String get() throws Exception {
		try (Scanner in = new Scanner(new URL(url).openStream(), "UTF-8")) {
			return in.useDelimiter("\\A").next();
		}
	}
}
