package me.gall.verdandi.impl;

import me.gall.verdandi.ILogger;

/**
 * Android implementation of ILogger.
 */
public final class Logger implements ILogger {
}
