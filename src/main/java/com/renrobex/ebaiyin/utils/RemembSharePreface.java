/*
 * Stores strings in the private "config" preferences file. writeInt saves a string under a key,
 * readInt returns it or vilus ("") when it is absent, and reMove deletes a key. Every change is
 * committed synchronously.
 */
package com.renrobex.ebaiyin.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * @desc 做数据缓存存储 SharePreference
 */
public class RemembSharePreface {
	private Context mContext;
	public static final String sysConfig = "config";
	private SharedPreferences sh;
	public  String getdata;
	public String vilus = "";
	private SharedPreferences.Editor editor;
	
	public RemembSharePreface(Context context) {
		this.mContext = context;
		sh = mContext.getSharedPreferences(sysConfig, mContext.MODE_PRIVATE);
		 editor = sh.edit();
	}

	 /**
	  * 写数据
	  * @param key配置文件
	  * @param value值
	  */
	 public void writeInt(String key, String value) {
		 // Each write uses a fresh editor, separate from the shared one that reMove uses.
		 SharedPreferences.Editor editor = sh.edit();
		 editor.putString(key, value);
		 editor.commit();
	 }

		/**
		 * 
		 * @param key关键字
		 * @return
		 */
		  public  String readInt(String key)
		  {
			  // A missing key returns vilus. The result is also kept in the public getdata field.
			  getdata = sh.getString(key, vilus);
			  editor.commit();
			  return getdata;
	      }

		public void reMove(String key) {
			// Uses the editor created in the constructor.
			editor.remove(key);
			editor.commit();

		}
}
