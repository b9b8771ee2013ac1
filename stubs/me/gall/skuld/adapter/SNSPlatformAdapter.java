/*
 * Stand-in for the SNS platform's adapter (the platform can't be had here): launch shows the page
 * asked for as a toast on the activity.
 */
package me.gall.skuld.adapter;

import android.app.Activity;
import android.widget.Toast;

public class SNSPlatformAdapter {
	private static final String[] PAGES = {"game community", "game recommendations"};

	private final Activity activity;

	public SNSPlatformAdapter(Activity activity) {
		this.activity = activity;
	}

	/** 0 opens the community, 1 the recommendations; the platform has no other page. */
	public void launch(int feature) throws FeatureNotSupportException {
		if (feature < 0 || feature >= PAGES.length) {
			throw new FeatureNotSupportException("feature " + feature + " is not supported");
		}
		Toast.makeText(activity, PAGES[feature], Toast.LENGTH_SHORT).show();
	}
}
