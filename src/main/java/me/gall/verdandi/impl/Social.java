/*
 * Android implementation of the social interface, loaded by APIBridge under the name Social.
 * setShareTargets turns share-target bit flags into package-name and label tables, and share uses
 * them to filter the activities that accept a send intent; with the all-targets bit it shows the
 * system chooser instead. A positive dialog click lazily starts the SNS platform and registers
 * this object for lifecycle events, which handleMessage forwards. A nested receiver turns an alarm
 * broadcast into a notification, and digest renders a hash as hex.
 */
package me.gall.verdandi.impl;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Message;
import android.widget.Toast;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import me.gall.skuld.SNSPlatformManager;
import me.gall.skuld.adapter.FeatureNotSupportException;
import me.gall.skuld.adapter.SNSPlatformAdapter;
import me.gall.verdandi.ISocial;
import me.gall.verdandi.NotSuchTargetException;

import org.meteoroid.core.ActivityHost;
import org.meteoroid.core.DialogManager;
import org.meteoroid.core.EventDispatcher;

public final class Social implements DialogInterface.OnClickListener, ISocial, EventDispatcher.Listener {

	private static final String LOG = "Social";

	/**
	 * Created on the first positive dialog click and reused afterwards.
	 */
	private SNSPlatformAdapter platformAdapter;

	/**
	 * Starts as the all-targets bit, so share opens the system chooser until setShareTargets
	 * replaces it; the package list and label map stay empty until then.
	 */
	private int shareTargetFlags = SHARE_TARGET_ALL;
	private List<String> shareTargetPackages = new ArrayList<String>();
	private Map<String, String> shareTargetLabels = new HashMap<String, String>();

	private AlarmManager alarmManager = null;

	@Override
	public void setShareTargets(int flag) {
		this.shareTargetFlags = flag;
		// Both tables are rebuilt from scratch, so each call replaces the previous selection.
		// Brands with two known package names add both under the same label. For example, flag 2 |
		// 8 = 10 adds one package per bit, while the all-targets bit adds nothing here and is read
		// only by share.
		shareTargetPackages.clear();
		shareTargetLabels.clear();
		if ((shareTargetFlags & SHARE_TARGET_SINA) != 0) {
			shareTargetPackages.add("com.sina.weibo");
			shareTargetLabels.put("com.sina.weibo", "新浪微博");
		}
		if ((shareTargetFlags & SHARE_TARGET_UC) != 0) {
			shareTargetPackages.add("com.uc.browser");
			shareTargetPackages.add("com.UCMobile");
			shareTargetLabels.put("com.uc.browser", "UC浏览器");
			shareTargetLabels.put("com.UCMobile", "UC浏览器");
		}
		if ((shareTargetFlags & SHARE_TARGET_TENCENT) != 0) {
			shareTargetPackages.add("com.tencent.microblog");
			shareTargetPackages.add("com.tencent.WBlog");
			shareTargetLabels.put("com.tencent.microblog", "腾讯微博");
			shareTargetLabels.put("com.tencent.WBlog", "腾讯微博");
		}
		if ((shareTargetFlags & SHARE_TARGET_WEIXIN) != 0) {
			shareTargetPackages.add("com.tencent.mm");
			shareTargetLabels.put("com.tencent.mm", "微信");
		}
		if ((shareTargetFlags & SHARE_TARGET_RENREN) != 0) {
			shareTargetPackages.add("com.renren.mobile");
			shareTargetLabels.put("com.renren.mobile", "人人网");
		}
		if ((shareTargetFlags & SHARE_TARGET_KAIXIN) != 0) {
			shareTargetPackages.add("com.kaixin001.activity");
			shareTargetLabels.put("com.kaixin001.activity", "开心网");
		}
		if ((shareTargetFlags & SHARE_TARGET_FACEBOOK) != 0) {
			shareTargetPackages.add("com.facebook.katana");
			shareTargetLabels.put("com.facebook.katana", "Facebook");
		}
		if ((shareTargetFlags & SHARE_TARGET_TWITTER) != 0) {
			shareTargetPackages.add("com.twitter.android");
			shareTargetLabels.put("com.twitter.android", "Twitter");
		}
		if ((shareTargetFlags & SHARE_TARGET_GOOGLEPLUS) != 0) {
			shareTargetPackages.add("com.google.android.apps.plus");
			shareTargetLabels.put("com.google.android.apps.plus", "Google+");
		}
	}

	@Override
	public void share(String text) throws NotSuchTargetException {
		Intent sendIntent = new Intent(Intent.ACTION_SEND);
		sendIntent.setType("image/*");
		// Only activities that accept a send intent of this type are candidates; if there are
		// none, a toast is shown and the exception is thrown.
		List<ResolveInfo> actList = ActivityHost.getActivity().getPackageManager().queryIntentActivities(sendIntent, 0);
		if (actList.isEmpty()) {
			ActivityHost.showToast("手机内没有安装可用的分享组件", Toast.LENGTH_SHORT);
			throw new NotSuchTargetException("手机内没有安装可用的分享组件");
		}
		// The all-targets bit overrides any other bits: the text goes into both the standard text
		// extra and the sms_body extra, and the system chooser is shown.
		if ((shareTargetFlags & SHARE_TARGET_ALL) != 0) {
			if (text != null) {
				sendIntent.putExtra(Intent.EXTRA_TEXT, text);
				sendIntent.putExtra("sms_body", text);
			}
			sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			ActivityHost.getActivity().startActivity(
					Intent.createChooser(sendIntent, "请选择分享方式"));
		} else {
			final List<Intent> list1 = new ArrayList<Intent>();
			for (ResolveInfo info : actList) {
				ActivityInfo activityInfo = info.activityInfo;
				for (int j = 0; j < shareTargetPackages.size(); j++) {
					// A target matches when the lower-cased package name contains the lower-cased
					// target string; one intent, bound to that package, is built for each matching
					// activity and target pair.
					if (activityInfo.packageName.toLowerCase().contains(
							shareTargetPackages.get(j).toLowerCase())) {
						Intent shareIntent = new Intent(Intent.ACTION_SEND);
						shareIntent.setType("image/*");
						if (text != null) {
							shareIntent.putExtra(Intent.EXTRA_TEXT, text);
							shareIntent.putExtra("sms_body", text);
						}
						shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						shareIntent.setPackage(activityInfo.packageName);
						list1.add(shareIntent);
					}
				}
			}
			if (list1.isEmpty()) {
				ActivityHost.showToast("找不到指定的分享组件", Toast.LENGTH_SHORT);
				throw new NotSuchTargetException("找不到指定的分享组件");
			}
			if (list1.size() == 1) {
				ActivityHost.getActivity().startActivity(list1.get(0));
			} else {
				try {
					// Labels are built in the same order as list1, so the index the dialog reports
					// in which selects the matching intent.
					String[] labels = new String[list1.size()];
					for (int i = 0; i < labels.length; i++) {
						labels[i] = shareTargetLabels.get(list1.get(i)
								.getPackage());
					}
					DialogManager.showItemsDialog("请选择分享方式",
							null,
							labels,
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									ActivityHost.getActivity().startActivity(list1.get(which));
								}
							}, false);
				} catch (Exception e) {
					// Any failure while building or showing the dialog becomes a toast plus a
					// NotSuchTargetException.
					ActivityHost.showToast("分享错误", Toast.LENGTH_SHORT);
					throw new NotSuchTargetException("分享错误");
				}
			}
		}
	}

	/**
	 * Each of the three message codes maps to one lifecycle call on the platform manager; every
	 * message, handled or not, returns false.
	 */
	@Override
	public boolean handleMessage(Message msg) {
		// activity resume / pause / destroy notifications
		if (msg.what == 40961) {
			SNSPlatformManager.onResume();
		} else if (msg.what == 40960) {
			SNSPlatformManager.onPause();
		} else if (msg.what == 40968) {
			SNSPlatformManager.onDestroy();
		}
		return false;
	}

	/**
	 * Builds a notification from the broadcast's extras iconID, title, content and an optional
	 * url. With a url, tapping opens it through a view intent; without one, the app's launcher
	 * activity is resolved from its own package and opened.
	 */
	public static class AlarmReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			NotificationManager nm = (NotificationManager) context
					.getSystemService(Context.NOTIFICATION_SERVICE);
			final int iconID = (Integer) intent.getExtras().get("iconID");
			final CharSequence tickerText = (CharSequence) intent.getExtras()
					.get("title");
			final CharSequence contentText = (CharSequence) intent.getExtras()
					.get("content");
			final String url = (String) intent.getExtras().get("url");
			Notification n = new Notification();
			n.icon = iconID;
			Intent notificationIntent = null;
			if (url != null) {
				notificationIntent = new Intent(Intent.ACTION_VIEW,
						Uri.parse(url));
			} else {
				notificationIntent = new Intent();
				final PackageManager pm = context.getPackageManager();
				try {
					final PackageInfo packageinfo = pm.getPackageInfo(
							context.getPackageName(), 0);
					final Intent resolveIntent = new Intent(
							Intent.ACTION_MAIN, null);
					resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER);
					resolveIntent.setPackage(packageinfo.packageName);
					List<ResolveInfo> apps = context.getPackageManager()
							.queryIntentActivities(resolveIntent, 0);
					Iterator<ResolveInfo> iter = apps.iterator();
					// Only the first launcher activity returned for this package is used.
					ResolveInfo ri = iter.next();
					if (ri != null) {
						String packageName = ri.activityInfo.packageName;
						String className = ri.activityInfo.name;
						notificationIntent = new Intent(Intent.ACTION_MAIN);
						notificationIntent
								.addCategory(Intent.CATEGORY_LAUNCHER);
						ComponentName cn = new ComponentName(packageName,
								className);
						notificationIntent.setComponent(cn);
					}
				} catch (PackageManager.NameNotFoundException e) {
					// If the package cannot be found, the empty intent created above is kept.
					e.printStackTrace();
				}

			}
			// Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent and replaces its
			// extras, and notification id 1 makes each alarm replace the previous notification.
			PendingIntent pi = PendingIntent.getActivity(context, 0,
					notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
			n.setLatestEventInfo(context, tickerText, contentText, pi);
			nm.notify(1, n);
		}
	}

	/**
	 * Only the positive button acts. The first click initialises the SNS platform with an empty
	 * key map and registers this object with the event dispatcher, so lifecycle messages reach
	 * handleMessage only after that. Every click then launches the game community entry (0).
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (which == DialogInterface.BUTTON_POSITIVE) {
			try {
				if (platformAdapter == null) {
					HashMap<String, String> keysMaps = new HashMap<String, String>();
					SNSPlatformManager.init(ActivityHost.getActivity(), ActivityHost.getSnsInitParameter(), keysMaps);
					platformAdapter = SNSPlatformManager.getAdapter();
					EventDispatcher.addListener(this);
				}

				platformAdapter.launch(CMCC_LAUNCH_GAMECOMMUNITY);
			} catch (FeatureNotSupportException e) {
				// When the adapter cannot launch the community, the stack trace is printed and
				// nothing else happens.
				e.printStackTrace();
			}
		}
	}

	@Override
	public void openUrlInClient(String url, String targetName)
			throws NotSuchTargetException {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse(url));

		// A null targetName lets the system pick any handler for the URL.
		if (targetName != null) {
			PackageManager packageManager = ActivityHost.getActivity()
					.getPackageManager();
			List<ResolveInfo> resInfo = packageManager.queryIntentActivities(
					intent, 0);
			boolean packageExisted = false;
			for (ResolveInfo available : resInfo) {
				String packageName = available.activityInfo.packageName;
				// Only the package name is lower-cased, so targetName must itself be lower case to
				// match. The first resolved package that contains it is chosen; if none does,
				// NotSuchTargetException is thrown.
				if (packageName.toLowerCase().contains(targetName)) {
					intent.setPackage(packageName);
					packageExisted = true;
					break;
				}
			}
			if (!packageExisted) {
				throw new NotSuchTargetException("找不到目标客户端" + targetName);
			}
		}

		ActivityHost.getActivity().startActivity(intent);

	}

	@Override
	public String digest(String content, String type) {
		try {
			// The name is upper-cased, so "md5" and "MD5" select the same algorithm; an unknown
			// name is caught and yields null.
			MessageDigest digest = MessageDigest.getInstance(type
					.toUpperCase());
			digest.reset();

			digest.update(content.getBytes("UTF-8"));
			byte[] byteDigest = digest.digest();
			StringBuffer hexString = new StringBuffer();
			for (int i = 0; i < byteDigest.length; i++) {
				// Each byte is masked to the range 0 to 255 and written as two lower-case hex
				// digits, padding single digits with 0: byte 0x0A gives "0a" and byte -1 gives
				// 255, "ff".
				if (Integer.toHexString(0xFF & byteDigest[i]).length() == 1) {
					hexString.append("0").append(
							Integer.toHexString(0xFF & byteDigest[i]));
				} else
					hexString.append(Integer.toHexString(0xFF & byteDigest[i]));
			}
			// 输出得到的摘要
			return hexString.toString();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return null;
	}
}
