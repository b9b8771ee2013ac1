/*
 * Runs each part once under HostTestRunner and prints what results. First it sets up a host
 * activity, a SIM, a device id and one share client through Robolectric shadows. It then runs a
 * session with two events and waits for the uploads to StatsServer. Next come the APIBridge
 * device, application, logger and social calls, then an alarm notification, and last GameLayout's
 * table values. Nothing is asserted; the output is for reading.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.chinaMobile.MobileAgent;

import example.stats.StatsServer;

import java.util.Arrays;

import me.gall.verdandi.APIBridge;
import me.gall.verdandi.IDevice;
import me.gall.verdandi.impl.Social;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.meteoroid.core.ActivityHost;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * The example: does the host's part under Robolectric and uses each part once.
 * Run it with: mvn -q test -Dtest=Example
 */
@RunWith(HostTestRunner.class)
public class Example {

    @Test
    public void run() throws Exception {
        // The host: the running activity, the statistics stand-in, a SIM and one share client.
        Activity activity = Robolectric.buildActivity(ActivityHost.class).setup().get();
        // Started before any agent call, so the uploads that onResume triggers can reach it.
        StatsServer.start();
        TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        // The operator code and device id that getCarrier and getDeviceId read back below.
        shadowOf(tm).setSimOperator("46000");
        shadowOf(tm).setDeviceId("860000000000001");
        ResolveInfo client = new ResolveInfo();
        client.activityInfo = new ActivityInfo();
        client.activityInfo.packageName = "com.tencent.mm";
        client.activityInfo.name = "com.tencent.mm.ShareActivity";
        shadowOf(activity.getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("image/*"), client);

        // The statistics agent: a session with two events; they are sent with the next session,
        // after 30 seconds paused (the pause is moved 31 seconds back instead of waiting).
        MobileAgent.onResume(activity);
        MobileAgent.onEvent(activity, "level_up");
        MobileAgent.onEvent(activity, "buy", "sword");
        MobileAgent.onPause(activity);
        // Moving endTime 31 seconds back makes the next onResume find the session paused for more
        // than 30 seconds, so the old session is closed and its logs are sent.
        activity.getSharedPreferences("MoblieAgent_state_" + activity.getPackageName(), 0).edit()
                .putLong("endTime", System.currentTimeMillis() - 31000L).commit();
        MobileAgent.onResume(activity);
        // Polls up to 50 times at 100 ms, about 5 seconds, until an action log shows in the
        // printed form of the received list.
        for (int i = 0; i < 50 && !StatsServer.received().toString().contains("postactlog"); i++) {
            Thread.sleep(100);
        }
        System.out.println("The statistics stand-in received:");
        for (StatsServer.Received log : StatsServer.received()) {
            System.out.println("  " + log);
        }

        // The platform API bridge.
        IDevice device = APIBridge.getDevice();
        System.out.println("carrier: " + device.getCarrier() + ", device id: " + device.getDeviceId());
        // From here on the agent reports this channel instead of the manifest's.
        device.setChannel("example-market");
        System.out.println("version code: " + APIBridge.getApplication().getVersionCode());
        System.out.println("logger: " + APIBridge.getLogger().getClass().getName());
        System.out.println("digest of \"abc\": " + APIBridge.getSocial().digest("abc", "MD5"));
        APIBridge.getSocial().share("Come and play");
        System.out.println("share started: " + shadowOf(activity).getNextStartedActivity());
        // With no client name the view intent names no package.
        APIBridge.getSocial().openUrlInClient("http://example.com/game", null);
        System.out.println("openUrlInClient started: " + shadowOf(activity).getNextStartedActivity());
        ((Social) APIBridge.getSocial()).onClick(null, DialogInterface.BUTTON_POSITIVE);
        System.out.println("SNS confirmation: " + ShadowToast.getTextOfLatestToast());

        // An alarm reaches Social.AlarmReceiver, which posts a notification.
        activity.sendBroadcast(new Intent(activity, Social.AlarmReceiver.class)
                .putExtra("iconID", android.R.drawable.ic_dialog_info)
                .putExtra("title", "Energy")
                .putExtra("content", "Your energy is full"));
        // Runs the main looper so the receiver handles the broadcast before the notification is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager nm = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // The receiver posts its notification under id 1, the id SocialTest also reads.
        Notification notification = shadowOf(nm).getNotification(1);
        System.out.println("notification: " + shadowOf(notification).getContentTitle() + " / "
                + shadowOf(notification).getContentText() + " -> "
                + shadowOf(notification.contentIntent).getSavedIntent());

        // The layout table, sized from the small font.
        System.out.println("rowHeight " + GameLayout.rowHeight + ", labelWidth " + GameLayout.labelWidth
                + ", footerBox " + Arrays.toString(GameLayout.footerBox));
    }
}
