/*
 * Records app usage for analytics and uploads it as JSON over HTTP POST, along with device and app
 * details. onResume and onPause append activity lines to the state preferences, with a session
 * that restarts after 30 seconds paused, and onEvent buffers event lines in the event preferences.
 * When a buffer grows too large or a session ends, saveLogFile writes it to a numbered private
 * file and appends the name to a "|"-terminated upload list in the upload preferences. The send
 * methods read one listed file, post it, and delete it on result 1 or 3. Static fields hold the
 * send policy, the current resume, and a lock that guards the upload list.
 */
package com.chinaMobile;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Random;

import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.ParseException;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.conn.params.ConnRoutePNames;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MobileAgent {
  public static final String	SDK_VERSION			 = "1.0";
  /**
   * Set from the "updateonlyonwifi" config value on the first resume; when true, onResume starts
   * uploads only on an active Wi-Fi network.
   */
  private static boolean			updateOnlyOnWifi = false;
  /**
   * True until the first onResume finishes without an exception; it also lets policy 2 upload only
   * once per process.
   */
  private static boolean			sendEnabled			 = true;
  /**
   * Stays -1 until the first resume reads "send_policy"; a stored 0 or a missing key becomes 1,
   * and values other than 1, 2 and 3 start no upload.
   */
  static int									sendPolicy			 = -1;
  /**
   * Milliseconds, from the "updatedelay" config value in seconds; for example "5" becomes 5000.
   */
  static int									updateDelay			 = 0;
  private static MMOnlineConfigureListener onlineConfigListener;
  /**
   * Scratch object reused by sendSessionLogs and sendEventLogs; each call replaces it before
   * filling it.
   */
  private static JSONObject								sessionData;
  /**
   * With resumeTime, remembers the last resumed activity class so a matching onPause can compute
   * the time spent; this is per process and lost on restart.
   */
  private static String								lastActivityName = "";
  private static long									resumeTime			 = 0L;
  /**
   * Guards reads and writes of "uploadList" so that the append in saveLogFile and the removal in
   * removeFromUploadList don't overwrite each other's edits.
   */
  private static Object								lock						 = new Object();

  public static void setOnlineConfigureListener(MMOnlineConfigureListener listener) {
    onlineConfigListener = listener;
  }

  /**
   * Session state: sessionId, activities text, endTime and lastResumeTime, all keyed by the
   * package name.
   */
  static SharedPreferences getStatePrefs(Context paramContext) {
    return paramContext.getSharedPreferences(
      "MoblieAgent_state_" + paramContext.getPackageName(), Context.MODE_PRIVATE);
  }

  /**
   * Holds the online configuration copied by fetchAppParameters and the last send dates written by
   * saveSendDate.
   */
  private static SharedPreferences getConfigPrefs(Context paramContext) {
    return paramContext.getSharedPreferences(
      "MoblieAgent_config_" + paramContext.getPackageName(), Context.MODE_PRIVATE);
  }

  /**
   * Holds the "eventlogs" buffer filled by onEvent.
   */
  private static SharedPreferences getEventPrefs(Context paramContext) {
    return paramContext.getSharedPreferences(
      "MoblieAgent_event_" + paramContext.getPackageName(), Context.MODE_PRIVATE);
  }

  /**
   * Holds "uploadList", "uploadpopindex" and "uploadcount" for the spooled log files.
   */
  private static SharedPreferences getUploadPrefs(Context paramContext) {
    return paramContext.getSharedPreferences(
      "MoblieAgent_upload_" + paramContext.getPackageName(), Context.MODE_PRIVATE);
  }

  /**
   * Builds the common request header fields; only sendActionLog uses it, and a JSONException just
   * stops the filling, so a partly filled object is returned.
   */
  private static JSONObject buildBaseParams(Context paramContext) {
    JSONObject localJSONObject = new JSONObject();
    try {
      localJSONObject.put("pid", 1);
      localJSONObject.put("protocolVersion", "1.0");
      localJSONObject.put("sdkVersion", "1.0");
      localJSONObject.put("cid", DeviceInfo.getCid(paramContext));
      localJSONObject.put("appKey", DeviceInfo.getAppKey(paramContext));
      localJSONObject.put("packageName", paramContext.getPackageName());
      localJSONObject.put("versionCode", DeviceInfo.getVersionCode(paramContext));
      localJSONObject.put("versionName", DeviceInfo.getVersionName(paramContext));
      localJSONObject.put("sendTime", System.currentTimeMillis());
      localJSONObject.put("deviceId", DeviceInfo.getDeviceId(paramContext));
    } catch (JSONException localJSONException) {
      localJSONException.printStackTrace();
    }
    return localJSONObject;
  }

  /**
   * Returns the oldest pending name, the text before the first "|": for "act3|evn4|" it returns
   * "act3", and for an empty list it returns "".
   */
  static String peekUploadFile(Context paramContext) {
    String first;
    synchronized (lock) {
      first = "";
      String uploadList = getUploadPrefs(paramContext).getString("uploadList", "");
      if (!uploadList.equals("")) {
        first = uploadList.substring(0, uploadList.indexOf("|"));
      }
    }
    return first;
  }

  /**
   * Returns 1 when the server answers 200 with JSON holding an integer "resultcode", 3 when the
   * 200 reply is not such JSON, and 2 for any other status or a failed connection or read; callers
   * treat 1 and 3 as delivered.
   */
  private static int postJson(Context paramContext, String paramString,
                              JSONObject paramJSONObject) {
    int res = 2;
    try {
      // paramString already carries a query string, so appkey and the URL-encoded channel are
      // appended with "&".
      String url = paramString + "&appkey=" + DeviceInfo.getAppKey(paramContext)
            + "&channel=" + URLEncoder.encode(DeviceInfo.getChannel(paramContext),
        "UTF-8");
      HttpClient localHttpClient = new DefaultHttpClient();
      HttpPost localHttpPost = new HttpPost(url);
      localHttpPost.addHeader("Accept", "text/javascript");
      localHttpPost.addHeader("Content-Type", "application/json;charset=utf-8");
      localHttpPost.setEntity(new StringEntity(paramJSONObject.toString(), "utf-8"));
      HttpResponse localHttpResponse = localHttpClient.execute(localHttpPost);
      // Any status other than 200 leaves res at 2, so the caller keeps the file for a later try.
      if (localHttpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
        String localString = EntityUtils.toString(localHttpResponse.getEntity());
        JSONObject localJSONObject = new JSONObject(localString);
        // a reply without a result code counts as an error (3)
        localJSONObject.getInt("resultcode");
        res = 1;
      }
    } catch (ClientProtocolException e) {
    } catch (IOException e) {
    } catch (JSONException e) {
      res = 3;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return res;
  }


  /**
   * Next numeric suffix for a spooled file; one counter serves all three file prefixes, so names
   * never repeat across types.
   */
  private static synchronized long getUploadPopIndex(Context paramContext) {
    return getUploadPrefs(paramContext).getLong("uploadpopindex", 0L);
  }

  /**
   * Returns false only when the post gives result 2; a missing or empty file and a successful or
   * unparseable send all end with the file deleted and true.
   */
  protected static boolean sendActionLog(Context paramContext,
                                         String paramString) {
    int code;
    boolean sent = false;
    String content = readLogFile(paramContext, paramString);
    if (!content.equals("")) {
      JSONObject localJSONObject1 = buildBaseParams(paramContext);
      try {
        // The file holds a single JSON object from sendSessionLogs, so its "sid" is lifted to the
        // top level of the request.
        JSONObject localJSONObject2 = new JSONObject(content);
        localJSONObject1.put("sid", localJSONObject2.get("sid"));
        // Wrapping the text in brackets turns the one stored object into a one-element array.
        JSONArray localJSONArray = new JSONArray("[" + content + "]");
        localJSONObject1.put("logJsonAry", localJSONArray);
        code = postJson(paramContext,
          "https://stats.example/mmsdk/mmsdk?func=mmsdk:postactlog",
          localJSONObject1);
      } catch (JSONException localJSONException) {
        localJSONException.printStackTrace();
        // A file that won't parse is treated like code 3, so it is deleted below instead of being
        // retried on every upload.
        code = 3;
      }
      if ((code != 1) && (code != 3)) {
        return false;
      } else {
        saveSendDate(paramContext, 3);
        deleteUploadedFile(paramContext, paramString);
        sent = true;
      }
    } else {
      // An empty read means the file is gone or blank, so only its list entry remains to be
      // cleared.
      saveSendDate(paramContext, 3);
      deleteUploadedFile(paramContext, paramString);
      sent = true;
    }
    return sent;
  }


  /**
   * Writes paramString to a new private file named by type (3 act, 2 evn, 4 err) plus the pop
   * index, and lists it for upload; returns true only when the write succeeds.
   */
  private static synchronized boolean saveLogFile(Context paramContext,
                                                  String paramString, int type) {
    boolean saved = false;
    String fileName;
    if (type == 3) {
      fileName = "act";
    } else if (type == 2) {
      fileName = "evn";
    } else if (type == 4) {
      fileName = "err";
    } else {
      return false;
    }
    // Empty content is rejected before any name is used, so the pop index does not advance.
    if (paramString.equals("")) {
      return false;
    }
    long popIndex = getUploadPopIndex(paramContext);
    // For example, with a pop index of 7 and type 2 the name is "evn7", and the index is stored as
    // 8.
    fileName = fileName + popIndex;
    FileOutputStream localFileOutputStream = null;
    try {
      // Opening first means a FileNotFoundException returns before anything is added to the list.
      localFileOutputStream = paramContext.openFileOutput(fileName,
        Context.MODE_PRIVATE);
      synchronized (lock) {
        SharedPreferences localSharedPreferences = getUploadPrefs(paramContext);
        int uploadCount = localSharedPreferences.getInt("uploadcount", 0);
        String uploadList = localSharedPreferences.getString("uploadList", "");
        uploadList = uploadList + fileName + "|";
        localSharedPreferences.edit().putString("uploadList", uploadList).commit();
        localSharedPreferences.edit().putLong("uploadpopindex", popIndex + 1L).commit();
        // A list ending in "|" splits into exactly one element per name, because split drops
        // trailing empty strings.
        String[] pending = uploadList.split("\\|");
        // keep at most 200 pending files: drop the oldest one
        if (pending.length > 200) {
          // For example, the 201st entry evicts the head of the list, which brings it back to 200
          // and leaves uploadcount unchanged.
          String oldest = peekUploadFile(paramContext);
          paramContext.deleteFile(oldest);
          removeFromUploadList(paramContext, oldest);
        } else {
          localSharedPreferences.edit().putInt("uploadcount", uploadCount + 1).commit();
        }
      }
      // The bytes are written only after the bookkeeping, so a failed write must undo the entry,
      // as the catch below does.
      localFileOutputStream.write(paramString.getBytes());
      localFileOutputStream.close();
    } catch (FileNotFoundException localFileNotFoundException) {
      return saved;
    } catch (IOException localIOException) {
      // not saved: the file leaves the list, and the caller keeps its data
      deleteUploadedFile(paramContext, fileName);
      return saved;
    } finally {
      if (localFileOutputStream != null) {
        try {
          localFileOutputStream.close();
        } catch (IOException e) {
        }
      }
    }
    saved = true;
    return saved;
  }

  /**
   * Spools an error text as an "err" file for sendErrorLog.
   */
  static boolean saveErrorLog(Context paramContext, String paramString) {
    return saveLogFile(paramContext, paramString, 4);
  }

  /**
   * Fetches the app's online parameters and stores every key as a string in the config
   * preferences, which onResume reads through getConfigParams; keys the server omits keep their
   * stored values.
   */
  protected static void fetchAppParameters(Context paramContext) {
    String url = "https://stats.example/mmsdk/mmsdk?func=mmsdk:getappparameter&appkey="
                 + DeviceInfo.getAppKey(paramContext);
    HttpPost localHttpPost = new HttpPost(url);
    try {
      BasicHttpParams localBasicHttpParams = new BasicHttpParams();
      // Redirects are followed through AgentRedirectHandler, set on the client below.
      HttpClientParams.setRedirecting(localBasicHttpParams, true);
      HttpProtocolParams.setUserAgent(localBasicHttpParams,
        NetworkUtil.getUserAgent());
      HttpProtocolParams.setContentCharset(localBasicHttpParams, "utf-8");
      HttpProtocolParams.setHttpElementCharset(localBasicHttpParams, "utf-8");
      // On the APN named "cmwap", requests go through the fixed proxy host on port 80.
      if (NetworkUtil.getApnName(paramContext).equals("cmwap")) {
        localBasicHttpParams.setParameter(ConnRoutePNames.DEFAULT_PROXY, new HttpHost(
          "10.0.0.172", 80, null));
      }
      DefaultHttpClient localDefaultHttpClient = new DefaultHttpClient(
        localBasicHttpParams);
      localDefaultHttpClient.setRedirectHandler(new AgentRedirectHandler());
      HttpResponse localHttpResponse = localDefaultHttpClient.execute(localHttpPost);
      String localString = EntityUtils.toString(localHttpResponse.getEntity());
      JSONObject localJSONObject = new JSONObject(localString);
      SharedPreferences.Editor localEditor = getConfigPrefs(paramContext).edit();
      Iterator<String> localIterator = localJSONObject.keys();
      while (localIterator.hasNext()) {
        String key = localIterator.next();
        // getString converts numbers to text, which is why onResume parses "updatedelay" and
        // "send_policy" back with Integer.parseInt.
        localEditor.putString(key, localJSONObject.getString(key));
      }
      localEditor.commit();
      // Looper.prepare throws if the thread already has a Looper, so this method must run on a
      // thread without one, such as a new worker thread.
      Looper.prepare();
      // The listener is called only when the reply holds at least one key.
      if (localJSONObject.length() > 0 && onlineConfigListener != null)
        onlineConfigListener.onDataReceived();
      // the loop runs what the listener posted, then ends, and the thread with it
      new Handler().post(new Runnable() {
        public void run() {
          Looper.myLooper().quit();
        }
      });
      Looper.loop();
    } catch (UnsupportedEncodingException localUnsupportedEncodingException) {
      localUnsupportedEncodingException.printStackTrace();
    } catch (JSONException localJSONException) {
      localJSONException.printStackTrace();
    } catch (ParseException localParseException) {
      localParseException.printStackTrace();
    } catch (IOException localIOException) {
      localIOException.printStackTrace();
    }
  }

  /**
   * Returns true when the stored month and day for the type (3 action, 2 event, otherwise sys)
   * differ from today, that is, when nothing was recorded today; for example, a stored 3/14
   * checked on March 15 gives true, and the default 0/0 always gives true.
   */
  protected static boolean isSentToday(Context paramContext, int paramInt) {
    SharedPreferences localSharedPreferences = getConfigPrefs(paramContext);
    int month;
    int day;
    if (paramInt == 3) {
      month = localSharedPreferences.getInt("actionmonth", 0);
      day = localSharedPreferences.getInt("actionday", 0);
    } else if (paramInt == 2) {
      month = localSharedPreferences.getInt("eventmonth", 0);
      day = localSharedPreferences.getInt("eventday", 0);
    } else {
      month = localSharedPreferences.getInt("sysmonth", 0);
      day = localSharedPreferences.getInt("sysday", 0);
    }
    Date localDate = new Date();
    SimpleDateFormat localSimpleDateFormat1 = new SimpleDateFormat("dd");
    int currentDay = Integer.parseInt(localSimpleDateFormat1.format(localDate));
    SimpleDateFormat localSimpleDateFormat2 = new SimpleDateFormat("M");
    int currentMonth = Integer.parseInt(localSimpleDateFormat2.format(localDate));
    return (currentMonth != month) || (currentDay != day);
  }

  /**
   * Posts a one-off device profile (identifiers, model, screen, carrier, locale, channel) and
   * records the sys send date only on result 1, so a reply with code 3 is not counted as sent.
   */
  protected static void sendSysLog(Context paramContext) {
    JSONObject localJSONObject = new JSONObject();
    try {
      localJSONObject.put("pid", 1);
      localJSONObject.put("protocolVersion", "1.0");
      localJSONObject.put("sdkVersion", "1.0");
      localJSONObject.put("cid", DeviceInfo.getCid(paramContext));
      localJSONObject.put("deviceId", DeviceInfo.getDeviceId(paramContext));
      localJSONObject.put("appKey", DeviceInfo.getAppKey(paramContext));
      localJSONObject.put("packageName", paramContext.getPackageName());
      localJSONObject.put("versionCode", DeviceInfo.getVersionCode(paramContext));
      localJSONObject.put("versionName", DeviceInfo.getVersionName(paramContext));
      localJSONObject.put("sendTime", System.currentTimeMillis());
      localJSONObject.put("imsi", DeviceInfo.getImsi(paramContext));
      localJSONObject.put("mac", DeviceInfo.getMac(paramContext));
      localJSONObject.put("deviceDetail", Build.MODEL);
      localJSONObject.put("manufacturer", Build.MANUFACTURER);
      localJSONObject.put("phoneOS", "android " + Build.VERSION.RELEASE);
      DisplayMetrics localDisplayMetrics1 = new DisplayMetrics();
      ((WindowManager) paramContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(
        localDisplayMetrics1);
      localJSONObject.put("screenWidth", localDisplayMetrics1.widthPixels);
      DisplayMetrics localDisplayMetrics2 = new DisplayMetrics();
      ((WindowManager) paramContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(
        localDisplayMetrics2);
      localJSONObject.put("screenHeight", localDisplayMetrics2.heightPixels);
      DisplayMetrics localDisplayMetrics3 = new DisplayMetrics();
      ((WindowManager) paramContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(
        localDisplayMetrics3);
      localJSONObject.put("screenDensity", localDisplayMetrics3.densityDpi);
      TelephonyManager localTelephonyManager = (TelephonyManager) paramContext.getSystemService(Context.TELEPHONY_SERVICE);
      String carrierName = localTelephonyManager.getNetworkOperatorName();
      // The carrier name is URL-encoded inside the JSON, as is the channel below.
      localJSONObject.put("carrierName", URLEncoder.encode(carrierName, "UTF-8"));
      localJSONObject.put("accessPoint",
        DeviceInfo.getAccessPoint(paramContext));
      localJSONObject.put("countryCode", Locale.getDefault().getCountry());
      localJSONObject.put("languageCode", Locale.getDefault().getLanguage());
      localJSONObject.put("channel", URLEncoder.encode(
        DeviceInfo.getChannel(paramContext), "UTF-8"));
    } catch (JSONException localJSONException) {
      localJSONException.printStackTrace();
      // A JSON failure aborts the send, while an encoding failure falls through and posts the
      // fields filled so far.
      return;
    } catch (UnsupportedEncodingException localUnsupportedEncodingException) {
      localUnsupportedEncodingException.printStackTrace();
    }
    int code = postJson(paramContext,
      "https://stats.example/mmsdk/mmsdk?func=mmsdk:postsyslog",
      localJSONObject);
    if (code == 1) {
      saveSendDate(paramContext, 1);
    }
  }

  /**
   * Posts an "evn" file; the stored object itself becomes the body, with the header fields added
   * or overwritten. Result 1 or 3 deletes the file and returns true, result 2 returns false, and
   * an empty read deletes the entry and returns true.
   */
  protected static boolean sendEventLog(final Context paramContext,
                                        String paramString) {
    String content = readLogFile(paramContext, paramString);
    if (!content.equals("")) {
      try {
        JSONObject localJSONObject1 = new JSONObject(content);
        localJSONObject1.put("pid", 1);
        localJSONObject1.put("protocolVersion", "1.0");
        localJSONObject1.put("sdkVersion", "1.0");
        localJSONObject1.put("cid", DeviceInfo.getCid(paramContext));
        localJSONObject1.put("appKey", DeviceInfo.getAppKey(paramContext));
        localJSONObject1.put("packageName", paramContext.getPackageName());
        localJSONObject1.put("versionCode", DeviceInfo.getVersionCode(paramContext));
        localJSONObject1.put("versionName", DeviceInfo.getVersionName(paramContext));
        localJSONObject1.put("sendTime", System.currentTimeMillis());
        localJSONObject1.put("deviceId", DeviceInfo.getDeviceId(paramContext));
        int code = postJson(paramContext,
          "https://stats.example/mmsdk/mmsdk?func=mmsdk:posteventlog", localJSONObject1);
        if ((code == 1) || (code == 3)) {
          // Type 3 is recorded here, as in the action and error senders, so policy 3 in onResume
          // sees any successful upload.
          saveSendDate(paramContext, 3);
          deleteUploadedFile(paramContext, paramString);
          return true;
        }
        return false;
      } catch (JSONException localJSONException) {
        localJSONException.printStackTrace();
        // A parse failure returns true but leaves both the file and its list entry in place.
        return true;
      }
    } else {
      saveSendDate(paramContext, 3);
      deleteUploadedFile(paramContext, paramString);
    }
    return true;
  }

  /**
   * Each call starts a separate thread; nothing here stops two uploads from running at once.
   */
  static void startSysLogTask(final Context ctx) {
    new Thread(new LogUploadTask(ctx)).start();
  }

  /**
   * Stores today's month (1 to 12) and day of month for the type: 3 action, 2 event, anything else
   * sys; for example, on March 5, type 3 stores actionmonth 3 and actionday 5.
   */
  private static void saveSendDate(Context paramContext, int paramInt) {
    Date localDate = new Date();
    SimpleDateFormat localSimpleDateFormat1 = new SimpleDateFormat("dd");
    int day = Integer.parseInt(localSimpleDateFormat1.format(localDate));
    SimpleDateFormat localSimpleDateFormat2 = new SimpleDateFormat("M");
    int month = Integer.parseInt(localSimpleDateFormat2.format(localDate));
    SharedPreferences.Editor localEditor = getConfigPrefs(paramContext).edit();
    if (paramInt == 3) {
      localEditor.putInt("actionmonth", month);
      localEditor.putInt("actionday", day);
    } else if (paramInt == 2) {
      localEditor.putInt("eventmonth", month);
      localEditor.putInt("eventday", day);
    } else {
      localEditor.putInt("sysmonth", month);
      localEditor.putInt("sysday", day);
    }
    localEditor.commit();
  }

  /**
   * Runs the config fetch on a new thread, which also gives fetchAppParameters a thread without a
   * Looper to prepare.
   */
  protected static void startFetchParamsTask(Context ctx) {
    new Thread(new ConfigFetchTask(ctx)).start();
  }

  /**
   * Appends one line "event|activityClass|timeMillis|delta" to activities, where delta is non-zero
   * only for an onPause of the activity that last resumed.
   */
  private static String buildActivityRecord(Context ctx, String eventName, String activities) {
    long cur = System.currentTimeMillis();
    long delta = 0L;
    if (eventName.equals("onResume")) {
      lastActivityName = ctx.getClass().getName();
      resumeTime = cur;
    }
    else if ((eventName.equals("onPause"))
             && (lastActivityName.equals(ctx.getClass().getName()))) {
      // For example, a resume at 1000 ms and a pause of the same class at 4500 ms give a delta of
      // 3500.
      delta = cur - resumeTime;
    }
    // Null history, as on a new session, is treated as empty, so the result is just the new line.
    if (activities == null) {
      activities = "";
    }
    String record = eventName + "|" + ctx.getClass().getName() + "|" + cur + "|" + delta + "\n";
    return activities + record;
  }

  /**
   * Deleting a file that is already gone is harmless; the list entry is removed either way.
   */
  private static void deleteUploadedFile(Context ctx, String targetName) {
    ctx.deleteFile(targetName);
    removeFromUploadList(ctx, targetName);
  }

  /**
   * Spools the session's activities text, with its sessionId, as an "act" file, and clears the
   * text only when the file was saved; it always returns true.
   */
  private static boolean sendSessionLogs(Context ctx,
                                         SharedPreferences statePrefs) {
    String sessionId = statePrefs.getString("sessionId", null);
    String logStr = statePrefs.getString("activities", null);
    sessionData = new JSONObject();
    try {
      sessionData.put("sid", sessionId);
      sessionData.put("logs", logStr);
      if (saveLogFile(ctx, sessionData.toString(), 3))
        statePrefs.edit().putString("activities", "").commit();
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return true;
  }

  /**
   * A missing key reads as "0", which onResume treats as no delay, policy 1 and no Wi-Fi
   * restriction.
   */
  private static String getConfigParams(Context ctx, String key) {
    return getConfigPrefs(ctx).getString(key, "0");
  }

  /**
   * Posts an "err" file with the header fields added; an empty or missing file fails JSON parsing,
   * so false is returned and the entry stays listed.
   */
  protected static boolean sendErrorLog(Context ctx, String targetFile) {
    String content = readLogFile(ctx, targetFile);
    try {
      JSONObject jsonError = new JSONObject(content);
      jsonError.put("pid", 1);
      jsonError.put("protocolVersion", "1.0");
      jsonError.put("sdkVersion", "1.0");
      jsonError.put("cid", DeviceInfo.getCid(ctx));
      jsonError.put("deviceId", DeviceInfo.getDeviceId(ctx));
      jsonError.put("appKey", DeviceInfo.getAppKey(ctx));
      jsonError.put("packageName", ctx.getPackageName());
      jsonError.put("versionCode", DeviceInfo.getVersionCode(ctx));
      jsonError.put("versionName", DeviceInfo.getVersionName(ctx));
      jsonError.put("sendTime", System.currentTimeMillis());

      int code = postJson(ctx,
        "https://stats.example/mmsdk/mmsdk?func=mmsdk:posterrlog",
        jsonError);
      if ((code == 1) || (code == 3)) {
        saveSendDate(ctx, 3);
        deleteUploadedFile(ctx, targetFile);
        return true;
      }
    } catch (JSONException e){
      e.printStackTrace();
    }
    return false;
  }

  /**
   * Reads the whole file in chunks of up to 10000 bytes; a missing file gives "", and an
   * IOException returns whatever was read before it.
   */
  private static synchronized String readLogFile(Context ctx, String target) {
    String content = "";
    int totalSize = 10000;
    FileInputStream fis = null;
    try {
      fis = ctx.openFileInput(target);
      byte[] buffer = new byte[totalSize];
      int readBytes = 0;
      while ((readBytes = fis.read(buffer)) != -1) {
        content += new String(buffer, 0, readBytes);
      }
      fis.close();
    } catch (FileNotFoundException e) {
      content = "";
    } catch (IOException e) {
      e.printStackTrace();
    } finally {
      if (fis != null) {
        try {
          fis.close();
        } catch (IOException e) {
        }
      }
    }
    return content;
  }

  /**
   * Removes each occurrence of the name followed by "|", leaving the other entries in their order.
   */
  private static void removeFromUploadList(Context ctx, String targetStr) {
    synchronized (lock) {
      SharedPreferences sp = getUploadPrefs(ctx);
      String fileList = sp.getString("uploadList", "");
      fileList = fileList.replace(targetStr + "|", "");
      sp.edit().putString("uploadList", fileList).commit();
    }
  }

  /**
   * Moves the buffered event lines, as one string under "logJsonAry", with the current sessionId
   * into an "evn" file, and clears the buffer only when saved; returns false only when the buffer
   * is empty.
   */
  private static boolean sendEventLogs(Context ctx) {
    SharedPreferences sp = getEventPrefs(ctx);
    String eventLogs = sp.getString("eventlogs", "");
    if (!eventLogs.equals("")) {
      SharedPreferences stateSp = getStatePrefs(ctx);
      String sessionId = stateSp.getString("sessionId", null);
      sessionData = new JSONObject();
      try {
        sessionData.put("sid", sessionId);
        sessionData.put("logJsonAry", eventLogs);
        if (saveLogFile(ctx, sessionData.toString(), 2)) {
          sp.edit().putString("eventlogs", "").commit();
        }
      } catch (JSONException e) {
        e.printStackTrace();
      }
      return true;
    }
    return false;
  }

  public static void onEvent(Context paramContext, String paramString) {
    onEvent(paramContext, paramString, paramString, 1);
  }

  public static void onEvent(Context paramContext, String paramString1, String paramString2) {
    onEvent(paramContext, paramString1, paramString2, 1);
  }

  /**
   * Rejects a null context and a null or empty id or label; the single-argument form above passes
   * the id as the label too.
   */
  private static void onEvent(Context paramContext, String paramString1, String paramString2, int paramInt) {
    if ((paramContext == null) || (paramString1 == null)
        || (paramString1.equals("")) || (paramString2 == null)
        || (paramString2.equals("")))
      return;
    SharedPreferences localSharedPreferences = getEventPrefs(paramContext);
    String eventLogs = localSharedPreferences.getString("eventlogs", "");
    try {
      // Each event becomes the line "id|label|1|timeMillis" with id and label URL-encoded, so a
      // "|" inside them cannot break the fields.
      eventLogs = eventLogs + URLEncoder.encode(paramString1, "UTF-8") + "|"
            + URLEncoder.encode(paramString2, "UTF-8") + "|" + 1 + "|"
            + System.currentTimeMillis() + "\n";
    } catch (UnsupportedEncodingException localUnsupportedEncodingException) {
      localUnsupportedEncodingException.printStackTrace();
    }
    localSharedPreferences.edit().putString("eventlogs", eventLogs).commit();
    // Past 10000 bytes the buffer is moved to an upload file; otherwise it waits for the next
    // session change in updateSession.
    if (eventLogs.getBytes().length > 10000)
      sendEventLogs(paramContext);
  }

  /**
   * endTime is what the next onResume measures against its 30-second limit to decide whether to
   * start a new session.
   */
  public static void onPause(Context paramContext) {
    SharedPreferences sp = getStatePrefs(paramContext);
    String oldStr = sp.getString("activities", null);
    String newStr = buildActivityRecord(paramContext, "onPause", oldStr);
    SharedPreferences.Editor localEditor = sp.edit();
    localEditor.putLong("endTime", System.currentTimeMillis());
    localEditor.putString("activities", newStr);
    localEditor.commit();
  }


  /**
   * Starts a startup LogSendThread on each resume with a non-empty app key, updates the session,
   * then, on the first resume only, loads the send settings before picking whether to start an
   * upload thread.
   */
  public static void onResume(Context paramContext) {
    String appKey = DeviceInfo.getAppKey(paramContext);
    String channel = DeviceInfo.getChannel(paramContext);
    try {
      if (paramContext == null) {
        Log.e("MoblieAgent", "unexpected null context");
      } else {
        if ((appKey == null) || (appKey.length() == 0)) {
          Log.e("MoblieAgent", "unexpected empty appkey");
        } else {
          new LogSendThread(paramContext, LogSendThread.TYPE_STARTUP).start();
          boolean newSession = updateSession(paramContext);
          // the online configuration is read only on the first resume
          if (sendEnabled) {
            String value = getConfigParams(paramContext, "updateonlyonwifi");
            if (value.equals("1"))
              updateOnlyOnWifi = true;
            else {
              updateOnlyOnWifi = false;
            }
            value = getConfigParams(paramContext, "updatedelay");
            // For example, a stored "updatedelay" of "5" gives 5000; a value that is not a number
            // throws into the catch below.
            if (!value.equals("0"))
              updateDelay = Integer.parseInt(value) * 1000;
            value = getConfigParams(paramContext, "send_policy");
            sendPolicy = Integer.parseInt(value);
            if (sendPolicy == 0) {
              sendPolicy = 1;
            }
          }
          boolean canSend = false;
          if (updateOnlyOnWifi) {
            ConnectivityManager connectivity = (ConnectivityManager) paramContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            if ((info != null) && (info.getType() == ConnectivityManager.TYPE_WIFI))
              canSend = true;
          }
          else
            canSend = true;
          if (canSend) {
            // Policy 1 uploads when a new session starts, policy 2 on the first resume of the
            // process, and policy 3 when the action send date is not today.
            switch (sendPolicy) {
              case 1:
                if (newSession) {
                  new LogSendThread(paramContext, LogSendThread.TYPE_UPLOAD).start();
                }
                break;
              case 2:
                if (sendEnabled) {
                  new LogSendThread(paramContext, LogSendThread.TYPE_UPLOAD).start();
                  sendEnabled = false;
                }
                break;
              case 3:
                if (isSentToday(paramContext, 3)) {
                  new LogSendThread(paramContext, LogSendThread.TYPE_UPLOAD).start();
                }
                break;
            }
          }
          // If anything above throws, this line is skipped and the next resume reads the
          // configuration again.
          sendEnabled = false;
        }
      }
    } catch (Exception localException) {
      Log.e("MoblieAgent", "Exception occurred in Mobclick.onResume(). ");
      localException.printStackTrace();
    }
  }

  /**
   * Reads the AndroidRuntime error lines from logcat, then clears the log, and returns the output
   * split into lines, or null when there are four lines or fewer or the command fails.
   */
  static String[] readCrashLog() {
    Log.e("AndroidRuntime", "abcdef");
    String errorString = "";
    Process process;
    String[] returnString = null;
    ArrayList<String> cmdList = new ArrayList();
    cmdList.add("logcat");
    cmdList.add("-v");
    cmdList.add("time");
    cmdList.add("-s");
    cmdList.add("AndroidRuntime:E");
    cmdList.add("logcat");
    cmdList.add("-v");
    cmdList.add("raw");
    cmdList.add("-s");
    cmdList.add("AndroidRuntime:E");
    try {
      process = Runtime.getRuntime().exec(
        cmdList.toArray(new String[cmdList.size()]));
      InputStream inputStream = process.getInputStream();
      DataInputStream dis = new DataInputStream(inputStream);
      byte[] data = new byte[10000];
      try {
        // The one-second pause gives logcat time to produce output before the single read below.
        Thread.sleep(1000L);
      } catch (InterruptedException e) {
        e.printStackTrace();
      }
      // One read takes at most 10000 bytes, which may be less than logcat has printed.
      dis.read(data);
      process.destroy();
      inputStream.close();
      errorString = new String(data);
      // Clearing the log afterwards means the next call reads only newer entries.
      Process clear = Runtime.getRuntime().exec("logcat -c");
      clear.waitFor();
      clear.destroy();
      returnString = errorString.split("\n");
      if (returnString.length <= 4) {
        returnString = null;
      }
      return returnString;
    } catch (IOException e) {
      e.printStackTrace();
    } catch (InterruptedException e) {
      e.printStackTrace();
    }
    return returnString;
  }

  // starts a new session when the app was paused for more than 30 seconds
  private static synchronized boolean updateSession(Context ctx) {
    // Returns true when a new session was started; the caller's policy 1 uploads only then.
    boolean newSession = true;
    String appKey = DeviceInfo.getAppKey(ctx);
    SharedPreferences sharedPreferences = getStatePrefs(ctx);
    String sessionKey = sharedPreferences.getString("sessionId", null);
    long endTime = sharedPreferences.getLong("endTime", -1L);
    // A missing endTime reads as -1, so the first launch always starts a new session; for example,
    // a resume 45 seconds after the last pause is over the 30-second limit.
    boolean overSession = System.currentTimeMillis() - endTime > 30000L;
    SharedPreferences.Editor editor;
    if (overSession) {
      if (sessionKey != null) {
        // Both flushes read the old session's data from the preferences, so they must run before
        // the clear below wipes sessionId, activities and endTime.
        sendEventLogs(ctx);
        sendSessionLogs(ctx, sharedPreferences);
        editor = sharedPreferences.edit();
        editor.clear();
        editor.commit();
      }
      int randomInt = new Random().nextInt(10);
      char[] dataArray = DeviceInfo.digest(System.currentTimeMillis()
                                           + appKey + DeviceInfo.getDeviceId(ctx)
                                           + DeviceInfo.getMac(ctx) + randomInt).toCharArray();
      // The session id is 16 characters taken from offset 8 of the digest, which therefore must be
      // at least 24 characters long; the random digit 0 to 9 varies ids made in the same
      // millisecond.
      sessionKey = String.valueOf(dataArray, 8, 16);
      editor = sharedPreferences.edit();
      editor.putString("appKey", appKey);
      editor.putString("sessionId", sessionKey);
      editor.putLong("lastResumeTime", System.currentTimeMillis());
      String logStr = buildActivityRecord(ctx, "onResume", null);
      editor.putString("activities", logStr);
      editor.commit();
    } else {
      newSession = false;
      String logStr = sharedPreferences.getString("activities", null);
      // Within a session, activity text over 10000 bytes is spooled first, and the new resume line
      // starts a fresh history.
      if (logStr.getBytes().length > 10000) {
        sendSessionLogs(ctx, sharedPreferences);
        logStr = "";
      }
      editor = sharedPreferences.edit();
      String recordStr = buildActivityRecord(ctx, "onResume", logStr);
      editor.putString("activities", recordStr);
      editor.putLong("lastResumeTime", System.currentTimeMillis());
      editor.commit();
    }

    return newSession;
  }

}
