/*
 * Maps a name to a section label. A leading Latin letter is returned in upper case, a leading "1"
 * gives "热门", and anything else, including null, empty, "0", digits or Chinese characters, gives
 * "定位". For example, "beijing" gives "B" and "北京" gives "定位".
 */
package com.renrobex.ebaiyin.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/***
 * @description 获得首字母
 */
public class PinyinUtils {


    // 获取首字母
    public static String getFirstLetter(String name){
        if(TextUtils.isEmpty(name)) return "定位";
        // Takes the first UTF-16 char, which is safe because emptiness was already ruled out.
        String c = name.substring(0,1);
        if(Pattern.compile("^[A-Za-z]+$").matcher(c).matches()){
            return c.toUpperCase();
        }else{
            if("0".equals(c)){
                return "定位";
            }else if("1".equals(c)){
                return "热门";
            }else{
                return "定位";
            }
        }
    }


}
