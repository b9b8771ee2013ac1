/*
 * Stand-in for the operator's SNS platform (a sign-in and social service that can't be had
 * here). init keeps the activity, the adapter shows the pages asked for as toasts, and each
 * lifecycle call is logged so that a run can see it.
 */
package me.gall.skuld;

import android.app.Activity;
import android.util.Log;

import java.util.HashMap;

import me.gall.skuld.adapter.SNSPlatformAdapter;

public final class SNSPlatformManager {
	public static final String LOG_TAG = "SNSPlatform";

	private static SNSPlatformAdapter adapter;

	public static void init(Activity activity, String initParameter, HashMap<String, String> keys) {
		Log.i(LOG_TAG, "init " + initParameter + " " + keys);
		adapter = new SNSPlatformAdapter(activity);
	}

	public static SNSPlatformAdapter getAdapter() {
		return adapter;
	}

	public static void onResume() {
		Log.i(LOG_TAG, "onResume");
	}

	public static void onPause() {
		Log.i(LOG_TAG, "onPause");
	}

	public static void onDestroy() {
		Log.i(LOG_TAG, "onDestroy");
	}
}
