/*
 * Reads one entry from the application manifest's meta-data and returns it as text, turning
 * integer entries into their decimal string.
 */
package me.gall.skuld.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

public final class Configuration {
	private static final String LOG_TAG = "skuld:"
			+ Configuration.class.getSimpleName();
	
	
	public static String getMetaValue(Context context, String key){
		String value = null;
		ApplicationInfo info = null;
		try {
			info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			if(null == info.metaData){
				// Without any meta-data block, "0" is returned for every key.
				return "0";
			}
			value = info.metaData.getString(key);
			if(null == value){
				// A key with no string value is read as an int instead, so an integer 5 comes back
				// as "5" and an absent key as "0"; a failed package lookup logs and returns null.
				value = String.valueOf(info.metaData.getInt(key));
			}
		} catch (PackageManager.NameNotFoundException e) {
			Log.w(LOG_TAG,e.getMessage()+" unknown meta key or not exist:"+key);
		}catch (ClassCastException e){
			value = String.valueOf(info.metaData.getInt(key));
		}
		return value;
	}
}
