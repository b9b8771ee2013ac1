package com.chinaMobile;

import android.content.Context;

/**
 * Sends the system log.
 */
class LogUploadTask implements Runnable {
  private final Context ctx;

  LogUploadTask(Context ctx) {
    this.ctx = ctx;
  }

  /** Looks again under the lock, so that resumes close together send the day's log once. */
  @Override
  public void run() {
    synchronized (LogUploadTask.class) {
      if (MobileAgent.isSentToday(ctx, 1)) {
        MobileAgent.sendSysLog(ctx);
      }
    }
  }
}
