package com.chinaMobile;

/**
 * Told when the online configuration has arrived and been stored.
 */
public interface MMOnlineConfigureListener {
  void onDataReceived();
}
