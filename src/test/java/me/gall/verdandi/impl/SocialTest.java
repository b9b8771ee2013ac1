/*
 * Robolectric tests of Social. They cover sharing text through the system chooser, one target or a
 * dialog of targets; share failures raised as NotSuchTargetException with the same text in a
 * toast; opening a URL in any viewer or one chosen client; digests; the SNS confirmation with the
 * lifecycle calls it passes on; and the alarm notification. Share clients are faked by registering
 * ResolveInfo entries with Robolectric's package manager, and started intents are read back from
 * the activity's shadow one at a time.
 */
package me.gall.verdandi.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import me.gall.skuld.SNSPlatformManager;
import me.gall.verdandi.ISocial;
import me.gall.verdandi.NotSuchTargetException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.meteoroid.core.ActivityHost;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SocialTest {
	private static final String URL = "http://example.com/game";

	private ActivityController<ActivityHost> controller;
	private Activity activity;
	private Social social;

	@Before
	public void setUp() {
		// The controller is kept so the lifecycle test can pause, resume, stop and destroy the
		// activity.
		controller = Robolectric.buildActivity(ActivityHost.class).setup();
		activity = controller.get();
		social = new Social();
	}

	/**
	 * Makes the package manager resolve an intent equal to this one to an activity of the given
	 * package.
	 */
	private void install(Intent intent, String packageName) {
		ResolveInfo info = new ResolveInfo();
		info.activityInfo = new ActivityInfo();
		info.activityInfo.packageName = packageName;
		info.activityInfo.name = packageName + ".Main";
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(intent, info);
	}

	private void installShareClient(String packageName) {
		install(new Intent(Intent.ACTION_SEND).setType("image/*"), packageName);
	}

	private Intent nextStarted() {
		// Returns the oldest started intent not yet read, or null when none is left.
		return shadowOf(activity).getNextStartedActivity();
	}

	private void assertShareFails(String toast) {
		try {
			social.share("hi");
			fail();
		} catch (NotSuchTargetException e) {
			// toString of the exception is its bare message, the same text the toast shows.
			assertEquals(toast, e.toString());
			assertEquals(toast, ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void shareToAllOpensTheChooser() throws Exception {
		installShareClient("com.tencent.mm");
		social.share("hi");
		Intent started = nextStarted();
		// With no targets set, share wraps a send intent in the chooser.
		assertEquals(Intent.ACTION_CHOOSER, started.getAction());
		Intent send = started.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("hi", send.getStringExtra(Intent.EXTRA_TEXT));
		// The text goes in both EXTRA_TEXT and sms_body.
		assertEquals("hi", send.getStringExtra("sms_body"));
	}

	@Test
	public void shareToOneTargetStartsItDirectly() throws Exception {
		installShareClient("com.sina.weibo");
		installShareClient("com.tencent.mm");
		// Targets are bit flags; a single flag starts that client directly by package, even with
		// other clients installed.
		social.setShareTargets(ISocial.SHARE_TARGET_SINA);
		social.share("hi");
		Intent started = nextStarted();
		assertEquals("com.sina.weibo", started.getPackage());
		assertEquals("hi", started.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void shareMatchesClientsWhoseNamesHaveCapitals() throws Exception {
		installShareClient("com.UCMobile");
		// A package name with capital letters still matches its target flag.
		social.setShareTargets(ISocial.SHARE_TARGET_UC);
		social.share("hi");
		assertEquals("com.UCMobile", nextStarted().getPackage());
	}

	@Test
	public void shareToSeveralTargetsAsksWithADialog() throws Exception {
		installShareClient("com.sina.weibo");
		installShareClient("com.tencent.mm");
		// Two flags with both clients installed: nothing starts until an item is picked in the
		// dialog.
		social.setShareTargets(ISocial.SHARE_TARGET_SINA | ISocial.SHARE_TARGET_WEIXIN);
		social.share("hi");
		assertNull(nextStarted());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		List<String> items = new ArrayList<String>();
		for (CharSequence item : shadowOf(dialog).getItems()) {
			items.add(item.toString());
		}
		// The dialog lists targets by display name; clicking one starts its client.
		int weixin = items.indexOf("微信");
		assertEquals(2, items.size());
		assertTrue(items.contains("新浪微博"));
		shadowOf(dialog).clickOnItem(weixin);
		assertEquals("com.tencent.mm", nextStarted().getPackage());
	}

	@Test
	public void shareWithoutComponentOrTargetFails() {
		// With no share client at all share fails with one message; with clients but none for the
		// chosen target it fails with another.
		assertShareFails("手机内没有安装可用的分享组件");
		installShareClient("com.tencent.mm");
		social.setShareTargets(ISocial.SHARE_TARGET_TWITTER);
		assertShareFails("找不到指定的分享组件");
	}

	@Test
	public void openUrlInClientPinsTheTarget() throws Exception {
		install(new Intent(Intent.ACTION_VIEW, Uri.parse(URL)), "com.uc.browser");
		social.openUrlInClient(URL, null);
		Intent started = nextStarted();
		assertEquals(Uri.parse(URL), started.getData());
		// With no client name the intent names no package, so the system chooses the viewer.
		assertNull(started.getPackage());

		// A name matching an installed viewer pins the intent to that viewer's package.
		social.openUrlInClient(URL, "uc");
		assertEquals("com.uc.browser", nextStarted().getPackage());

		try {
			// An unmatched name throws and starts nothing.
			social.openUrlInClient(URL, "opera");
			fail();
		} catch (NotSuchTargetException e) {
			assertNull(nextStarted());
		}
	}

	@Test
	public void digestHashesKnownAlgorithms() {
		// Lower-case md5 is accepted; an unknown algorithm name gives null instead of an
		// exception.
		assertEquals("900150983cd24fb0d6963f7d28e17f72", social.digest("abc", "md5"));
		assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", social.digest("abc", "SHA-1"));
		assertNull(social.digest("abc", "no-such"));
	}

	@Test
	public void snsConfirmationLaunchesTheCommunityAndRelaysTheLifecycle() {
		// The negative button does nothing and the positive one opens the community, seen here as
		// a toast.
		social.onClick(null, DialogInterface.BUTTON_NEGATIVE);
		assertNull(ShadowToast.getTextOfLatestToast());
		social.onClick(null, DialogInterface.BUTTON_POSITIVE);
		assertEquals("game community", ShadowToast.getTextOfLatestToast());

		ShadowLog.clear();
		// The log is cleared first, so only calls from this lifecycle run are counted; the stop is
		// absent from the expected list, as it is not passed on.
		controller.pause().resume().pause().stop().destroy();
		List<String> calls = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(SNSPlatformManager.LOG_TAG)) {
			calls.add(item.msg);
		}
		assertEquals("[onPause, onResume, onPause, onDestroy]", calls.toString());
	}

	/**
	 * Sends the broadcast to Social.AlarmReceiver, runs the main looper so the receiver handles
	 * it, then returns the notification posted under id 1.
	 */
	private Notification alarm(String url) {
		Intent intent = new Intent(activity, Social.AlarmReceiver.class)
				.putExtra("iconID", android.R.drawable.ic_dialog_info)
				.putExtra("title", "Energy")
				.putExtra("content", "Your energy is full");
		if (url != null) {
			intent.putExtra("url", url);
		}
		activity.sendBroadcast(intent);
		shadowOf(android.os.Looper.getMainLooper()).idle();
		NotificationManager nm = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
		return shadowOf(nm).getNotification(1);
	}

	@Test
	public void alarmPostsANotificationThatOpensTheUrlOrTheGame() {
		Notification withUrl = alarm(URL);
		assertEquals(android.R.drawable.ic_dialog_info, withUrl.icon);
		// With a url the notification opens it through ACTION_VIEW; without one it opens
		// ActivityHost.
		Intent opened = shadowOf(withUrl.contentIntent).getSavedIntent();
		assertEquals(Intent.ACTION_VIEW, opened.getAction());
		assertEquals(Uri.parse(URL), opened.getData());

		Notification withoutUrl = alarm(null);
		opened = shadowOf(withoutUrl.contentIntent).getSavedIntent();
		assertEquals(ActivityHost.class.getName(), opened.getComponent().getClassName());
		assertEquals("Your energy is full", shadowOf(withoutUrl).getContentText());
	}
}
