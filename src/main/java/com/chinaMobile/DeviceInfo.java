/*
 * Static helpers that gather what the statistics agent reports: manifest meta-data, version,
 * telephony and Wi-Fi identifiers, access point, a per-installation id and an MD5 hex digest. Each
 * getter takes a Context and asks the platform afresh. The one shared state is the static channel,
 * which overrides the manifest's channel for every later getChannel call until it is set back to
 * null. Missing telephony, Wi-Fi and meta-data values come back as empty text, while a missing own
 * package raises IllegalStateException.
 */
package com.chinaMobile;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

/**
 * What the statistics agent reports of the app and the device.
 */
public class DeviceInfo {
  /**
   * Set by setChannel and null until then; static, so it is shared by every caller in the process
   * and held only in memory.
   */
  private static String channel;

  /**
   * Reads one entry of this app's manifest meta-data as text; String.valueOf turns an integer
   * entry such as 12 into "12". Empty when the bundle or the key is absent, or when the package
   * lookup fails.
   */
  private static String getMetaData(Context ctx, String key) {
    try {
      ApplicationInfo info = ctx.getPackageManager().getApplicationInfo(
        ctx.getPackageName(), PackageManager.GET_META_DATA);
      Bundle metaData = info.metaData;
      if (metaData != null && metaData.get(key) != null) {
        return String.valueOf(metaData.get(key));
      }
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
    return "";
  }

  /**
   * Looks up this app's own package and turns a failed lookup into an unchecked
   * IllegalStateException, so callers need no checked handling.
   */
  private static PackageInfo getPackageInfo(Context ctx) {
    try {
      return ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
    } catch (PackageManager.NameNotFoundException e) {
      throw new IllegalStateException(e);
    }
  }

  /** The manifest's MOBILE_APPKEY, empty when there is none. */
  static String getAppKey(Context ctx) {
    return getMetaData(ctx, "MOBILE_APPKEY");
  }

  /** The market channel set by the game, else the manifest's MOBILE_CHANNEL; never null. */
  static String getChannel(Context ctx) {
    if (channel != null) {
      return channel;
    }
    return getMetaData(ctx, "MOBILE_CHANNEL");
  }

  public static void setChannel(String marketChannel) {
    channel = marketChannel;
  }

  /** An id of this installation, made on the first call and kept. */
  static String getCid(Context ctx) {
    // One preferences file per package; the lock below makes the read, check and write one step
    // among callers in this process, so two first calls cannot store different ids.
    SharedPreferences sp = ctx.getSharedPreferences("MoblieAgent_cid_" + ctx.getPackageName(), Context.MODE_PRIVATE);
    synchronized (DeviceInfo.class) {
      String cid = sp.getString("cid", null);
      if (cid == null) {
        // A random UUID is 36 characters with 4 hyphens; without them it is 32 hex digits.
        cid = UUID.randomUUID().toString().replace("-", "");
        // commit writes at once, so the id is stored before the lock is released and later calls
        // read it back.
        sp.edit().putString("cid", cid).commit();
      }
      return cid;
    }
  }

  public static int getVersionCode(Context ctx) {
    return getPackageInfo(ctx).versionCode;
  }

  static String getVersionName(Context ctx) {
    return getPackageInfo(ctx).versionName;
  }

  private static TelephonyManager getTelephony(Context ctx) {
    return (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
  }

  public static String getDeviceId(Context ctx) {
    String id = getTelephony(ctx).getDeviceId();
    // A null id from the telephony service is reported as empty text.
    return id == null ? "" : id;
  }

  static String getImsi(Context ctx) {
    String imsi = getTelephony(ctx).getSubscriberId();
    return imsi == null ? "" : imsi;
  }

  static String getMac(Context ctx) {
    WifiManager wifi = (WifiManager) ctx.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    WifiInfo info = wifi.getConnectionInfo();
    // Empty when there is no connection info or it has no MAC address.
    return (info == null || info.getMacAddress() == null) ? "" : info.getMacAddress();
  }

  /** "wifi" on a Wi-Fi connection, else the APN name; empty with no network. */
  static String getAccessPoint(Context ctx) {
    ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo info = cm.getActiveNetworkInfo();
    // Any active type other than Wi-Fi, or no network at all, falls to getApnName, which gives
    // empty text when there is no active network or no extra info.
    if (info != null && info.getType() == ConnectivityManager.TYPE_WIFI) {
      return "wifi";
    }
    return NetworkUtil.getApnName(ctx);
  }

  /** The MD5 of the text as 32 lowercase hex digits. */
  static String digest(String text) {
    try {
      // BigInteger with sign 1 reads the 16 bytes as a positive number, and %032x pads with
      // leading zeros, so a digest starting with byte 0x0f still gives 32 digits beginning "0f".
      byte[] md5 = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
      return String.format("%032x", new BigInteger(1, md5));
    } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
      // MD5 and UTF-8 are both required on every Java platform, so this is not expected to happen.
      throw new IllegalStateException(e);
    }
  }
}
