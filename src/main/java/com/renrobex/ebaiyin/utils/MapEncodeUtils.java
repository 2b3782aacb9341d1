/*
 * Returns a new HashMap holding the same keys as the given map, with every value passed through
 * AESUtils.encode. The caller's map is left unchanged, and an empty map gives an empty result.
 */
package com.renrobex.ebaiyin.utils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class MapEncodeUtils {
    //传入未加密数据map
    public static HashMap<String, String> encondeMap(Map<String, String> map){
        HashMap<String, String> myMap = new HashMap<>();
        // Copies first, so the values are replaced in the copy and not in the caller's map.
        myMap.putAll(map);
        Iterator<Map.Entry<String, String>> it = myMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, String> entry = it.next();
            String nmae = entry.getKey();
            String value = entry.getValue();
            String encodeStr = AESUtils.encode(value);
            // Putting a value under a key that already exists is not a structural change, so doing
            // it while iterating does not throw ConcurrentModificationException.
            myMap.put(nmae, encodeStr);
        }

        return myMap;
    }

}
