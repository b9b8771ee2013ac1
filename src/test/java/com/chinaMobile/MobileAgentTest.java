/*
 * Robolectric tests of the statistics agent from lifecycle calls to what the local StatsServer
 * receives. Each test builds an ActivityHost activity and starts the server. It then drives
 * MobileAgent's onResume, onPause and onEvent and checks the received bodies and the agent's
 * preferences. Background LogSendThread work is waited for through settle. Received logs are
 * matched by function name and one body field. The tests cover session upload and rollover,
 * resuming within 30 seconds, an upload stopped by a failure, the daily system log, online
 * configuration, crash capture, empty app key and event id, and the redirect rule.
 */
package com.chinaMobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;

import example.stats.StatsServer;

import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.apache.http.HttpVersion;
import org.apache.http.message.BasicHttpResponse;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.meteoroid.core.ActivityHost;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MobileAgentTest {
  private Activity activity;

  @Before
  public void setUp() throws IOException {
    StatsServer.start();
    MobileAgent.sendPolicy = 1;
    // upload sleeps this many milliseconds before sending; zero lets settle return as soon as the
    // files are handled.
    MobileAgent.updateDelay = 0;
    activity = Robolectric.buildActivity(ActivityHost.class).setup().get();
  }

  @After
  public void tearDown() throws Exception {
    // Clears the listener so that a listener set by one test is not called once that test is over.
    MobileAgent.setOnlineConfigureListener(null);
    // Lets background work started by this test finish before the next test begins.
    settle();
  }

  /** Waits for the agent's background threads that have been started so far. */
  private static void settle() throws InterruptedException {
    // getAllStackTraces lists live threads only, so a LogSendThread started after this loop is not
    // waited for; each join gives up after 10 seconds.
    for (Thread thread : Thread.getAllStackTraces().keySet()) {
      if (thread instanceof LogSendThread) {
        thread.join(10000);
      }
    }
  }

  private static List<JSONObject> received(String func, String key, String value) throws Exception {
    List<JSONObject> found = new ArrayList<JSONObject>();
    for (StatsServer.Received log : StatsServer.received()) {
      // Function names arrive with the mmsdk: prefix; optString gives empty text for a missing
      // key, so a body without the field never matches a non-empty value.
      if (log.func.equals("mmsdk:" + func) && value.equals(log.body.optString(key))) {
        found.add(log.body);
      }
    }
    return found;
  }

  private static List<JSONObject> awaitReceived(String func, String key, String value) throws Exception {
    // Polls up to 100 times at 100 ms, about 10 seconds, for logs that are sent later from a
    // background thread.
    for (int i = 0; i < 100 && received(func, key, value).isEmpty(); i++) {
      Thread.sleep(100);
    }
    return received(func, key, value);
  }

  /** A session with two events that ends in a pause more than 30 seconds ago; its id. */
  private String pausedSession() throws Exception {
    MobileAgent.onResume(activity);
    settle();
    MobileAgent.onEvent(activity, "level_up");
    MobileAgent.onEvent(activity, "buy", "sword");
    MobileAgent.onPause(activity);
    SharedPreferences state = MobileAgent.getStatePrefs(activity);
    // Moves the session's stored end 31 seconds back, so the next onResume finds it paused for
    // more than 30 seconds without the test having to wait.
    state.edit().putLong("endTime", System.currentTimeMillis() - 31000L).commit();
    return state.getString("sessionId", null);
  }

  @Test
  public void sessionLogsReachTheServerWithTheNextSession() throws Exception {
    String sid = pausedSession();
    MobileAgent.onResume(activity);
    settle();

    // A different id shows the paused session was replaced by a new one.
    assertNotEquals(sid, MobileAgent.getStatePrefs(activity).getString("sessionId", null));
    List<JSONObject> actions = received("postactlog", "sid", sid);
    assertEquals(1, actions.size());
    String records = actions.get(0).getJSONArray("logJsonAry").getJSONObject(0).getString("logs");
    // Action records are lines joined by newlines, each starting with the lifecycle call and the
    // activity's class name.
    assertTrue(records, records.startsWith("onResume|org.meteoroid.core.ActivityHost|"));
    assertTrue(records, records.contains("\nonPause|org.meteoroid.core.ActivityHost|"));
    List<JSONObject> events = received("posteventlog", "sid", sid);
    assertEquals(1, events.size());
    String lines = events.get(0).getString("logJsonAry");
    // An event given without a label is recorded with its id in the label's place:
    // level_up|level_up|1|.
    assertTrue(lines, lines.startsWith("level_up|level_up|1|"));
    assertTrue(lines, lines.contains("\nbuy|sword|1|"));
    assertEquals("demo-appkey", events.get(0).getString("appKey"));
    // Empty text means no file is left waiting.
    assertEquals("", MobileAgent.peekUploadFile(activity));
  }

  @Test
  public void resumeWithin30SecondsKeepsTheSession() throws Exception {
    MobileAgent.onResume(activity);
    MobileAgent.onPause(activity);
    String sid = MobileAgent.getStatePrefs(activity).getString("sessionId", null);
    MobileAgent.onResume(activity);
    settle();

    SharedPreferences state = MobileAgent.getStatePrefs(activity);
    assertEquals(sid, state.getString("sessionId", null));
    // Resume, pause, resume: three lines kept in the one session's activity list.
    assertEquals(3, state.getString("activities", "").split("\n").length);
    assertEquals("", MobileAgent.peekUploadFile(activity));
  }

  @Test
  public void uploadStopsAtTheFirstFailureAndGoesOnAtTheNextTry() throws Exception {
    String sid = pausedSession();
    // With the server down every send fails; the finally block restarts the server even if the
    // resume throws.
    StatsServer.stop();
    try {
      MobileAgent.onResume(activity);
      settle();
    } finally {
      StatsServer.start();
    }
    String first = MobileAgent.peekUploadFile(activity);
    // The event file heads the list: its send failed, and upload stops there, so the action file
    // behind it stays too.
    assertTrue(first, first.startsWith("evn"));
    assertTrue(received("posteventlog", "sid", sid).isEmpty());
    assertTrue(received("postactlog", "sid", sid).isEmpty());

    // Runs the upload on this thread, so the server has the logs when run returns.
    new LogSendThread(activity, LogSendThread.TYPE_UPLOAD).run();

    assertEquals(1, received("posteventlog", "sid", sid).size());
    assertEquals(1, received("postactlog", "sid", sid).size());
    assertEquals("", MobileAgent.peekUploadFile(activity));
  }

  @Test
  public void systemLogIsSentOnceADay() throws Exception {
    String cid = DeviceInfo.getCid(activity);
    // True while the day's system log is still to send, as the assertFalse below shows after
    // sending.
    assertTrue(MobileAgent.isSentToday(activity, 1));
    MobileAgent.onResume(activity);
    MobileAgent.onPause(activity);
    // Resume, pause, resume close together: the system log must still arrive once.
    MobileAgent.onResume(activity);
    settle();

    // the stand-in answers over HTTPS alone, with a key that the tests trust
    List<JSONObject> logs = awaitReceived("postsyslog", "cid", cid);
    assertEquals(1, logs.size());
    assertEquals("demo-appkey", logs.get(0).getString("appKey"));
    assertEquals("12", logs.get(0).getString("versionCode"));
    // The flag can change just after the server has the log, so it is polled for up to 5 seconds.
    for (int i = 0; i < 50 && MobileAgent.isSentToday(activity, 1); i++) {
      Thread.sleep(100);
    }
    assertFalse(MobileAgent.isSentToday(activity, 1));

    MobileAgent.onPause(activity);
    MobileAgent.onResume(activity);
    settle();
    // A fixed wait gives any second send time to arrive before counting.
    Thread.sleep(500);
    assertEquals(1, received("postsyslog", "cid", cid).size());
  }

  @Test
  public void onlineConfigurationIsStoredAndTheListenerCalled() throws Exception {
    final CountDownLatch called = new CountDownLatch(1);
    MobileAgent.setOnlineConfigureListener(new MMOnlineConfigureListener() {
      @Override
      public void onDataReceived() {
        called.countDown();
      }
    });
    MobileAgent.onResume(activity);

    // The listener is called from background work; await gives up after 10 seconds.
    assertTrue(called.await(10, TimeUnit.SECONDS));
    SharedPreferences config = activity.getSharedPreferences(
      "MoblieAgent_config_" + activity.getPackageName(), 0);
    assertEquals("1", config.getString("send_policy", null));
    assertEquals("0", config.getString("updateonlyonwifi", null));
  }

  @Test
  public void crashInTheDeviceLogArrivesAsAnErrorLog() throws Exception {
    // Writes five lines of a fatal exception to the file named by the LOGCAT_FILE environment
    // variable, which this test expects readCrashLog to read.
    try (FileWriter log = new FileWriter(System.getenv("LOGCAT_FILE"))) {
      log.write("E/AndroidRuntime( 1234): FATAL EXCEPTION: main\n"
                + "E/AndroidRuntime( 1234): java.lang.NullPointerException\n"
                + "E/AndroidRuntime( 1234): \tat unnamed.Game.tick(Game.java:42)\n"
                + "E/AndroidRuntime( 1234): \tat android.os.Handler.dispatchMessage(Handler.java:99)\n"
                + "E/AndroidRuntime( 1234): \tat android.os.Looper.loop(Looper.java:137)\n");
    }
    MobileAgent.onResume(activity);
    settle();
    String sid = MobileAgent.getStatePrefs(activity).getString("sessionId", null);
    // startUp stored the crash as a file with the err prefix, which upload sends through
    // sendErrorLog.
    assertTrue(MobileAgent.peekUploadFile(activity).startsWith("err"));

    new LogSendThread(activity, LogSendThread.TYPE_UPLOAD).run();

    List<JSONObject> errors = received("posterrlog", "sid", sid);
    assertEquals(1, errors.size());
    // Every one of the five lines arrives trimmed, while blank lines are dropped.
    assertEquals(5, errors.get(0).getJSONArray("errorLog").length());
    assertEquals("E/AndroidRuntime( 1234): FATAL EXCEPTION: main",
      errors.get(0).getJSONArray("errorLog").getString(0));
    // After the upload no crash is left to read, so the same crash is not reported twice.
    assertNull(MobileAgent.readCrashLog());
  }

  @Test
  public void emptyAppKeyAndEmptyEventIdAreIgnored() throws Exception {
    MobileAgent.onEvent(activity, "");
    MobileAgent.onEvent(activity, "buy", "");
    // Neither an empty id nor an empty second argument adds anything to the event log.
    assertEquals("", activity.getSharedPreferences("MoblieAgent_event_" + activity.getPackageName(), 0)
      .getString("eventlogs", ""));

    // Empties MOBILE_APPKEY in Robolectric's package data; with it empty, onResume stores no
    // session id.
    shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName())
      .applicationInfo.metaData.putString("MOBILE_APPKEY", "");
    MobileAgent.onResume(activity);
    settle();
    assertNull(MobileAgent.getStatePrefs(activity).getString("sessionId", null));
  }

  @Test
  public void redirectIsFollowedForAPostWithALocation() {
    AgentRedirectHandler handler = new AgentRedirectHandler();
    BasicHttpResponse moved = new BasicHttpResponse(HttpVersion.HTTP_1_1, 302, "Found");
    // A 3xx status without a Location header is not followed; the same response with one is, and
    // 200 never is.
    assertFalse(handler.isRedirectRequested(moved, null));
    moved.addHeader("Location", "http://stats.example/mmsdk/other");
    assertTrue(handler.isRedirectRequested(moved, null));
    assertFalse(handler.isRedirectRequested(new BasicHttpResponse(HttpVersion.HTTP_1_1, 200, "OK"), null));
  }
}
