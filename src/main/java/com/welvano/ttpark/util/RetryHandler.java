package com.welvano.ttpark.util;

import java.io.IOException;

import javax.net.ssl.SSLHandshakeException;

import org.apache.http.HttpEntityEnclosingRequest;
import org.apache.http.HttpRequest;
import org.apache.http.NoHttpResponseException;
import org.apache.http.client.HttpRequestRetryHandler;
import org.apache.http.protocol.ExecutionContext;
import org.apache.http.protocol.HttpContext;

class RetryHandler implements HttpRequestRetryHandler {
	final HttpHelper owner;

	RetryHandler(HttpHelper owner) {
		this.owner = owner;
	}

	public boolean retryRequest(IOException exception, int executionCount,
			HttpContext context) {
		// executionCount starts at 1, so with maxRetries 3 a request runs at most three times.
		if (executionCount >= owner.maxRetries) {
			return false;
		} else if (exception instanceof NoHttpResponseException) {
			// Retry if the server dropped connection on us
			return true;
		} else if (exception instanceof SSLHandshakeException) {
			// Do not retry on SSL handshake exception
			return false;
		}
		// Other IOExceptions are retried only for requests without a body; requests that enclose
		// an entity are not resent.
		HttpRequest request = (HttpRequest) context
				.getAttribute(ExecutionContext.HTTP_REQUEST);
		boolean enclosesEntity = (request instanceof HttpEntityEnclosingRequest);
		if (!enclosesEntity) {
			// Retry if the request does not enclose an entity
			return true;
		}
		return false;
	}

}
