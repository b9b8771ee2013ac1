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

  @Override
  public void run() {
    MobileAgent.sendSysLog(ctx);
  }
}
