/*
 * Compresses a bitmap to JPEG at quality 100 and returns the bytes as a Base64 string, ready to be
 * placed in a text request body.
 */
package com.welvano.ttpark.util;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * 将图片转换为base64编码
 */
public class BitmapEncoder {

    public static String toBase64(Bitmap bitmap) {
        String uploadBuffer = null;
        try {
            ByteArrayOutputStream bao = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bao);
            byte[] ba = bao.toByteArray();
            // Base64.DEFAULT wraps the output into lines, unlike NO_WRAP.
            uploadBuffer= Base64.encodeToString(ba, Base64.DEFAULT);  //base64 encode
            bao.close();
        }
        catch (IOException e) {
            e.printStackTrace();
    	}
        // Stays null if an IOException was caught.
        return uploadBuffer;
    }
}
