/*
 * Turns an HttpClient response into a string. handleResponse passes it to parseResponse, which
 * reads the whole entity as bytes and decodes them with the charset named in its Content-Type, or
 * with UTF-8 when none is given.
 */
package com.welvano.ttpark.util;

import java.io.IOException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;

class StringResponseHandler implements ResponseHandler<String> {
	final HttpHelper owner;

	StringResponseHandler(HttpHelper owner) {
		this.owner = owner;
	}

	@Override
	public String handleResponse(HttpResponse response) throws IOException {
		return parseResponse(response);
	}

	public String parseResponse(HttpResponse response) throws IOException {
		HttpEntity entity = null;
		String responseStr = null;

		entity = response.getEntity();

		// A response with no entity gives null.
		if (entity != null) {
			String charset = EntityUtils.getContentCharSet(entity) == null ? HTTP.UTF_8
					: EntityUtils.getContentCharSet(entity);
			responseStr = new String(EntityUtils.toByteArray(entity),
					charset);
		}
		return responseStr;
	}

}
