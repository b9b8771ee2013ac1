package me.gall.verdandi.impl;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.chinaMobile.DeviceInfo;

import me.gall.verdandi.IDevice;

import org.meteoroid.core.ActivityHost;

/**
 * Android implementation of IDevice.
 */
public final class Device implements IDevice {

	@Override
	public boolean isAndroid() {
		return true;
	}

	/**
	 * The carrier of the SIM, from its operator code (MCC and MNC).
	 */
	@Override
	public String getCarrier() {
		TelephonyManager tm = (TelephonyManager) ActivityHost.getActivity()
				.getSystemService(Context.TELEPHONY_SERVICE);
		String operator = tm.getSimOperator();
		if (operator == null || operator.length() == 0) {
			return CARRIER_UNKNOWN;
		}
		if (operator.equals("46000") || operator.equals("46002") || operator.equals("46007")) {
			return CARRIER_CMCC;
		}
		if (operator.equals("46001") || operator.equals("46006")) {
			return CARRIER_UNICOM;
		}
		if (operator.equals("46003") || operator.equals("46005") || operator.equals("46011")) {
			return CARRIER_TELECOM;
		}
		return CARRIER_OTHER;
	}

	@Override
	public String getDeviceId() {
		return DeviceInfo.getDeviceId(ActivityHost.getActivity());
	}

	/**
	 * The statistics agent reports this channel from now on.
	 */
	@Override
	public void setChannel(String channel) {
		DeviceInfo.setChannel(channel);
	}
}
