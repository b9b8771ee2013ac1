/*
 * Implements IApplication by reporting, through DeviceInfo, the version code of the package of the
 * activity that ActivityHost holds.
 */
package me.gall.verdandi.impl;

import com.chinaMobile.DeviceInfo;

import me.gall.verdandi.IApplication;

import org.meteoroid.core.ActivityHost;

/**
 * Android implementation of IApplication.
 */
public final class Application implements IApplication {

	@Override
	public int getVersionCode() {
		return DeviceInfo.getVersionCode(ActivityHost.getActivity());
	}
}
