/*
 * Declares device queries for Android detection, carrier, device ID and a channel setter. The
 * CARRIER_ strings are Chinese carrier display names that include "other" and "unknown" entries.
 * The TYPE_ codes distinguish Java ME (0) from Android (1).
 */
package me.gall.verdandi;

/**
 * 设备类型标识接口。
 * 此接口提供设备的固定标识。
 *
 */
public interface IDevice {
	
	public static final String CARRIER_CMCC = "中国移动";
	public static final String CARRIER_UNICOM = "中国联通";
	public static final String CARRIER_TELECOM = "中国电信";
	public static final String CARRIER_OTHER = "其他运营商";
	public static final String CARRIER_UNKNOWN = "未知运营商";
	
	public static final int TYPE_JME_DEVICE = 0;
	public static final int TYPE_ANDROID_DEVICE = 1;
	
	/**
	 * 判断设备是否为Android设备。
	 * @return 是否是android设备。
	 */
	public boolean isAndroid();

	
	/**
	 * 获取当前设备所持有人的所属运营商。
	 */
	public String getCarrier();
	
	/**
	 * 获取设备ID。
	 * @return 设备ID
	 */
	public String getDeviceId();
	
	/**
	 * 设置游戏的市场版本。
	 * @param channel 游戏的市场版本。
	 */
	public void setChannel(String channel);
}
