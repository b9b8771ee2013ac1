package me.gall.verdandi;

/**
 * 日志接口。
 * Implemented by me.gall.verdandi.impl.Logger and obtained through APIBridge.getLogger(). No
 * member is called yet.
 */
public interface ILogger {
}
