/*
 * Lazily created singleton that POSTs a string body with HttpURLConnection and returns the reply
 * text. The body is sent as UTF-8 bytes with 60-second connect and read timeouts. Only an HTTP 200
 * reply is read; any other status, an exception or empty content yields null.
 */
package com.welvano.ttpark.util;

import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * A simple Http connection with POST
 */
public class HttpUtil {

    /**
     * 连接超时，单位毫秒
     */
    private int timeoutMillis = 60 * 1000;

    /**
     * 输入输出字节编码
     */
    private String charset = "UTF-8";
    
	private HttpUtil() {
	} 
	
	/**
	 * double check instance creation
	 */
	private static volatile HttpUtil instance = null;
	
	/**
	 * Double-checked locking: the volatile field publishes a fully built instance, and the second
	 * check inside the lock stops two threads that both passed the first check from each creating
	 * one.
	 */
	public static HttpUtil getInstance() {
		if (instance == null) {
			synchronized (HttpHelper.class) {
				if (instance == null) {
					instance = new HttpUtil();
				}
			}
		}
		return instance;
	}
    
    public String post(String url, String content) {
        String response = null;
        // Null or empty content returns null without opening a connection.
        if (!TextUtils.isEmpty(content)) {
            HttpURLConnection connection = null;
            OutputStream out = null;
            InputStream in = null;
            ByteArrayOutputStream bout = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                // setDoOutput must be set before getOutputStream is called.
                connection.setDoOutput(true);
                connection.setRequestMethod("POST");
                connection.setConnectTimeout(timeoutMillis);
                connection.setReadTimeout(timeoutMillis);

                //写入POST数据
                out = connection.getOutputStream();
                byte[] postData = content.getBytes(charset);
                out.write(postData);
                out.flush();

                //读取返回数据
                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    in = connection.getInputStream();
                    bout = new ByteArrayOutputStream();
                    byte[] buff = new byte[1024];
                    int len = 0;
                    // Copies the body in 1024-byte chunks until read returns -1.
                    while ((len = in.read(buff)) != -1) {
                        bout.write(buff, 0 , len);
                    }
                    response = new String(bout.toByteArray());                  
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Runs on success and on failure alike; a failure to close is only printed.
                if (connection != null) {
                    connection.disconnect();
                }
				try {
					if (out != null) {
						out.close();
					}
					if (in != null) {
						in.close();
					}
			        if (bout != null) {
			        	bout.close();
			        }
				} catch (IOException e) {
					e.printStackTrace();
				}
            }
        }
        return response;
    }
}
