package com.renrobex.ebaiyin.utils;

import android.util.Base64;

import com.renrobex.ebaiyin.app.SettingManager;

import java.nio.charset.Charset;
import java.util.Calendar;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts request field values: AES/ECB/PKCS5Padding with the UTF-8 bytes of the current net key
 * (SettingManager, from the server time; before the first server time, the key of this minute),
 * given as standard Base64 without line breaks. The server decrypts with the same key.
 */
public class AESUtils {

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    public static String encode(String value) {
        String key = SettingManager.getInstance().getNetKey();
        if (key == null) {
            key = RequestUtils.solveTime(Calendar.getInstance().get(Calendar.MINUTE));
        }
        return encode(value, key);
    }

    public static String encode(String value, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(UTF_8), "AES"));
            byte[] encrypted = cipher.doFinal(value.getBytes(UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException("AES encode failed", e);
        }
    }
}
