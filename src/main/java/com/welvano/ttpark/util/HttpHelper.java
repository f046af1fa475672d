/*
 * Holds the retry limit that RetryHandler reads, and builds that handler and a string response
 * handler around itself.
 */
package com.welvano.ttpark.util;

import org.apache.http.client.HttpRequestRetryHandler;
import org.apache.http.client.ResponseHandler;

@SuppressWarnings("unused")
public class HttpHelper {

	int maxRetries = 3;
	private HttpRequestRetryHandler retryHandler = new RetryHandler(this);

	@SuppressWarnings("unused")
	private ResponseHandler<String> responseHandler = new StringResponseHandler(
			this);

	private HttpHelper() {
	}
}
