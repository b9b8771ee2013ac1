/*
 * Robolectric tests of APIBridge. Each getter keeps one instance. Device and application answers
 * come from the running activity's telephony and package data. The carrier is looked up from the
 * SIM operator code. A channel set on the device reaches the statistics system log.
 * Configuration.getMetaValue reads manifest meta-data with "0" as its default.
 */
package me.gall.verdandi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.chinaMobile.MobileAgent;

import example.stats.StatsServer;

import me.gall.skuld.util.Configuration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.meteoroid.core.ActivityHost;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTelephonyManager;

@RunWith(RobolectricTestRunner.class)
public class APIBridgeTest {
	private Activity activity;
	private ShadowTelephonyManager telephony;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(ActivityHost.class).setup().get();
		// The shadow lets each test set the SIM operator and device id that the device reads.
		telephony = shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE));
	}

	@After
	public void tearDown() throws Exception {
		// The channel is static state in DeviceInfo; null brings back the manifest's channel for
		// later tests.
		APIBridge.getDevice().setChannel(null);
	}

	@Test
	public void gettersLoadTheImplementationsOnceAndAnswerFromTheApp() throws Exception {
		IDevice device = APIBridge.getDevice();
		// assertSame: a second call returns the instance the first one made.
		assertSame(device, APIBridge.getDevice());
		assertSame(APIBridge.getApplication(), APIBridge.getApplication());
		assertSame(APIBridge.getLogger(), APIBridge.getLogger());
		assertSame(APIBridge.getSocial(), APIBridge.getSocial());

		telephony.setDeviceId("860000000000001");
		assertTrue(device.isAndroid());
		assertEquals("860000000000001", device.getDeviceId());
		// The test package's version code is 12.
		assertEquals(12, APIBridge.getApplication().getVersionCode());
	}

	@Test
	public void carrierFollowsTheSimOperator() throws Exception {
		IDevice device = APIBridge.getDevice();
		// Each row pairs an operator code with the expected carrier; an unlisted code gives OTHER
		// and an empty one UNKNOWN.
		String[][] table = {
				{"46000", IDevice.CARRIER_CMCC}, {"46002", IDevice.CARRIER_CMCC},
				{"46007", IDevice.CARRIER_CMCC}, {"46001", IDevice.CARRIER_UNICOM},
				{"46006", IDevice.CARRIER_UNICOM}, {"46003", IDevice.CARRIER_TELECOM},
				{"46005", IDevice.CARRIER_TELECOM}, {"46011", IDevice.CARRIER_TELECOM},
				{"31026", IDevice.CARRIER_OTHER}, {"", IDevice.CARRIER_UNKNOWN}};
		for (String[] row : table) {
			telephony.setSimOperator(row[0]);
			// row[0] is the failure message, so a failing row names its operator code.
			assertEquals(row[0], row[1], device.getCarrier());
		}
	}

	@Test
	public void channelSetOnTheDeviceReachesTheStatistics() throws Exception {
		StatsServer.start();
		APIBridge.getDevice().setChannel("market 7");
		MobileAgent.onResume(activity);

		StatsServer.Received log = null;
		// The system log is sent from background work after onResume, so the server is polled for
		// up to about 10 seconds.
		for (int i = 0; i < 100 && log == null; i++) {
			for (StatsServer.Received each : StatsServer.received()) {
				if (each.func.equals("mmsdk:postsyslog") && "market 7".equals(each.channel)) {
					log = each;
				}
			}
			Thread.sleep(100);
		}
		// In the body the space is form-encoded as +, while the received channel field holds
		// "market 7".
		assertEquals("market+7", log.body.getString("channel"));
	}

	@Test
	public void metaValueReadsStringsAndIntegers() {
		assertEquals("demo-appkey", Configuration.getMetaValue(activity, "MOBILE_APPKEY"));
		assertEquals("3003", Configuration.getMetaValue(activity, "MOBILE_CHANNEL"));
		// A missing key gives "0", not null or empty text.
		assertEquals("0", Configuration.getMetaValue(activity, "NO_SUCH_KEY"));

		// a manifest with no meta-data at all
		shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName())
				.applicationInfo.metaData = null;
		// Without any meta-data bundle the result is still "0".
		assertEquals("0", Configuration.getMetaValue(activity, "MOBILE_APPKEY"));
	}
}
