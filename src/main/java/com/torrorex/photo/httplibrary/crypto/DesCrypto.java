/*
 * Encrypts and decrypts strings with Triple DES (DESede) in ECB mode with PKCS5 padding, carrying
 * the ciphertext as Base64 text. encrypt turns the UTF-8 bytes into cipher bytes and then into
 * one-line Base64, and decrypt reverses those steps, so a string from encrypt decrypts back with
 * the same key. Both build the key from the key string's bytes in the platform default charset, so
 * both sides must share that charset.
 */
package com.torrorex.photo.httplibrary.crypto;

import android.util.Base64;
import android.util.Log;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class DesCrypto {

    public static String encrypt(String str, String key) throws Exception {
        SecretKeySpec deskey = null;
        Cipher cipher = null;

        try {
            // A null or empty key fails here and is rethrown carrying only the cause's message.
            deskey = new SecretKeySpec(key.getBytes(), "DESede");
            cipher = Cipher.getInstance("DESede" + "/ECB/PKCS5Padding");
        } catch (Exception e) {
            throw new Exception(e != null ? e.getMessage() : "encode key  error");
        }

        String result = "";
        try {
            // A key of a length DESede does not accept fails here, inside the second try, so it is
            // logged before being rethrown.
            cipher.init(Cipher.ENCRYPT_MODE, deskey);
            byte[] results = cipher.doFinal(str.getBytes("UTF-8"));
            // Base64.DEFAULT wraps its output with line breaks, which removeLineBreaks strips so
            // the result is a single line.
            String resultstr = new String(Base64.encode(results, Base64.DEFAULT));

            result = removeLineBreaks(resultstr);
        } catch (Exception e) {
            Log.e("---the error is :", e != null ? e.getMessage() : "DES encode error");
            throw e;
        }

        return result;
    }


    public static String decrypt(String str, String key) throws Exception {
        SecretKeySpec deskey = null;
        Cipher cipher = null;
        try {
            deskey = new SecretKeySpec(key.getBytes(), "DESede");
            cipher = Cipher.getInstance("DESede" + "/ECB/PKCS5Padding");
        } catch (Exception e) {
            throw new Exception(e != null ? e.getMessage() : "DES decode error");
        }

        String result = "";
        try {
            // Base64 decoding skips line breaks, so wrapped and one-line text both decode; every
            // failure here, including a wrong key, becomes a plain Exception with the cause's
            // message.
            byte[] strs = Base64.decode(str.getBytes(), Base64.DEFAULT);
            cipher.init(Cipher.DECRYPT_MODE, deskey);
            byte[] results = cipher.doFinal(strs);
            result = new String(results, "UTF-8");
        } catch (Exception e) {
            throw new Exception(e != null ? e.getMessage() : "DES->decode->base64 error");
        }
        return result;
    }

    /**
     * 移除字符串中的换行符。
     */
    private static String removeLineBreaks(String base64) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < base64.length(); i++) {
            char c = base64.charAt(i);
            // Keeps every character except CR and LF; for example "ab\ncd\r\n" becomes "abcd".
            if (c != '\n' && c != '\r') {
                sb.append(base64.subSequence(i, i + 1));
            }
        }
        return new String(sb);
    }

}
