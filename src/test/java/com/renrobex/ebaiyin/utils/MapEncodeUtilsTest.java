/*
 * Sets the network key from a fixed server time, encodes a map through MapEncodeUtils and decrypts
 * each value with AES/ECB/PKCS5Padding, as the server would, expecting the originals back.
 */
package com.renrobex.ebaiyin.utils;

import com.renrobex.ebaiyin.app.SettingManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import static org.junit.Assert.assertEquals;

/**
 * The request fields as the server reads them: the key of the server time's minute decrypts
 * every encoded value back.
 */
@RunWith(RobolectricTestRunner.class)
public class MapEncodeUtilsTest {

    private static String decode(String value, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        // The UTF-8 bytes of the key string are used directly as the AES key; 16 characters give a
        // 128-bit key.
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return new String(cipher.doFinal(Base64.getDecoder().decode(value)), StandardCharsets.UTF_8);
    }

    @Test
    public void encodedValuesDecodeWithTheKeyOfTheServerMinute() throws Exception {
        // Must run before encondeMap, since the test expects the values to be encoded with the key
        // for this time's minute, 07.
        SettingManager.getInstance().setNetKey(RequestUtils.solveTime("2018-05-04 10:07:31"));
        Map<String, String> map = new HashMap<>();
        map.put("phone", "13800138000");
        map.put("username", "银友 silver");
        // An empty value and a mixed Chinese and ASCII value check that padding and UTF-8 both
        // survive the round trip.
        map.put("page", "");

        Map<String, String> encoded = MapEncodeUtils.encondeMap(map);

        // Encoding may neither add nor drop keys; only the values change.
        assertEquals(map.keySet(), encoded.keySet());
        for (String key : map.keySet()) {
            // The fixed key here is the one for minute 07 of the time set above.
            assertEquals(map.get(key), decode(encoded.get(key), "renrobexAESkey07"));
        }
        // Encoding must leave the input map unchanged.
        assertEquals("13800138000", map.get("phone"));
    }
}
