/*
 * Declares a single query for the application's integer version code.
 */
package me.gall.verdandi;

/**
 * 应用软件信息接口。
 * 此接口用于获取应用软件的各项信息。
 *
 */
public interface IApplication {
	public int getVersionCode();
}
