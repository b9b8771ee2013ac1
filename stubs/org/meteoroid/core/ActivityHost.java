/*
 * Stand-in for the host program that runs the game on Android (it can't be had here): the running
 * activity, its toasts, the SNS init parameter, the lifecycle messages it hands to EventDispatcher,
 * and the J2ME device that the game's fonts measure with. Only the members that the project calls.
 */
package org.meteoroid.core;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.widget.Toast;

import me.gall.skuld.util.Configuration;

import org.microemu.device.DeviceFactory;

public class ActivityHost extends Activity {
	private static final int MSG_PAUSE = 40960;
	private static final int MSG_RESUME = 40961;
	private static final int MSG_DESTROY = 40968;

	private static Activity current;

	public static Activity getActivity() {
		return current;
	}

	public static void showToast(String text, int duration) {
		Toast.makeText(current, text, duration).show();
	}

	public static String getSnsInitParameter() {
		return Configuration.getMetaValue(current, "SNS_INIT_PARAMETER");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		DeviceFactory.setDevice(new HostDevice());
		current = this;
	}

	@Override
	protected void onResume() {
		super.onResume();
		EventDispatcher.dispatch(Message.obtain(null, MSG_RESUME));
	}

	@Override
	protected void onPause() {
		EventDispatcher.dispatch(Message.obtain(null, MSG_PAUSE));
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		EventDispatcher.dispatch(Message.obtain(null, MSG_DESTROY));
		super.onDestroy();
	}
}
