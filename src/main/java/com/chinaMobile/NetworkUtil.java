package com.chinaMobile;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import java.util.Locale;

/**
 * Network facts for the statistics agent's requests.
 */
public class NetworkUtil {

  static String getUserAgent() {
    return "MobileAgent/" + MobileAgent.SDK_VERSION + " (Linux; Android " + Build.VERSION.RELEASE
           + "; " + Build.MODEL + ")";
  }

  /** The active network's APN name in lower case, empty when there is none. */
  static String getApnName(Context ctx) {
    ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo info = cm.getActiveNetworkInfo();
    if (info == null || info.getExtraInfo() == null) {
      return "";
    }
    return info.getExtraInfo().toLowerCase(Locale.US);
  }
}
