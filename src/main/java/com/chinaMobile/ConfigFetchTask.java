/*
 * Runnable that, when run, calls MobileAgent.fetchAppParameters with the context given at
 * construction.
 */
package com.chinaMobile;

import android.content.Context;

/**
 * Fetches the online configuration.
 */
class ConfigFetchTask implements Runnable {
  private final Context ctx;

  ConfigFetchTask(Context ctx) {
    this.ctx = ctx;
  }

  @Override
  public void run() {
    MobileAgent.fetchAppParameters(ctx);
  }
}
