package com.chinaMobile;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The statistics agent's background work: type 7, the start-up work (online configuration, the
 * daily system log, a crash in the device log); type 6, the upload of the pending log files.
 */
class LogSendThread extends Thread {
  static final int TYPE_UPLOAD = 6;
  static final int TYPE_STARTUP = 7;

  private static final Object uploadLock = new Object();

  private final Context ctx;
  private final int type;

  LogSendThread(Context ctx, int type) {
    this.ctx = ctx;
    this.type = type;
  }

  @Override
  public void run() {
    if (type == TYPE_STARTUP) {
      startUp();
    } else if (type == TYPE_UPLOAD) {
      upload();
    }
  }

  private void startUp() {
    MobileAgent.startFetchParamsTask(ctx);
    if (MobileAgent.isSentToday(ctx, 1)) {
      MobileAgent.startSysLogTask(ctx);
    }
    String[] crash = MobileAgent.readCrashLog();
    if (crash == null) {
      return;
    }
    JSONArray lines = new JSONArray();
    for (String line : crash) {
      // the device log is read into a fixed buffer: its unused end is blank
      if (line.trim().length() > 0) {
        lines.put(line.trim());
      }
    }
    try {
      JSONObject error = new JSONObject();
      error.put("sid", MobileAgent.getStatePrefs(ctx).getString("sessionId", ""));
      error.put("errorLog", lines);
      MobileAgent.saveErrorLog(ctx, error.toString());
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  /** Sends the pending files oldest first, each by its kind, and stops at the first that fails. */
  private void upload() {
    try {
      Thread.sleep(MobileAgent.updateDelay);
    } catch (InterruptedException e) {
      return;
    }
    synchronized (uploadLock) {
      String file = MobileAgent.peekUploadFile(ctx);
      while (!file.equals("")) {
        boolean sent;
        if (file.startsWith("act")) {
          sent = MobileAgent.sendActionLog(ctx, file);
        } else if (file.startsWith("evn")) {
          sent = MobileAgent.sendEventLog(ctx, file);
        } else if (file.startsWith("err")) {
          sent = MobileAgent.sendErrorLog(ctx, file);
        } else {
          sent = false;
        }
        String next = MobileAgent.peekUploadFile(ctx);
        // a file that was not sent, or that stayed in the list, waits for the next try
        if (!sent || next.equals(file)) {
          return;
        }
        file = next;
      }
    }
  }
}
