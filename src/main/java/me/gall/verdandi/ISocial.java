package me.gall.verdandi;

/**
 * 系统交互接口。用于实现与操作系统的交互功能。
 * <p>此接口用于实现内容分享，打开链接等与系统交互的功能。</p>
 *
 */
public interface ISocial {
	
	/**
	 * Bit flags to OR together for setShareTargets, each a distinct power of two, e.g. SINA|WEIXIN
	 * = 10. TENCENT is 16 and WEIXIN is 8 despite their order. ALL makes Social.share open the
	 * system chooser.
	 */
	public static final int SHARE_TARGET_ALL = 1;
	public static final int SHARE_TARGET_SINA = 2;
	public static final int SHARE_TARGET_UC = 4;
	public static final int SHARE_TARGET_TENCENT = 16;
	public static final int SHARE_TARGET_WEIXIN = 8;
	public static final int SHARE_TARGET_RENREN = 32;
	public static final int SHARE_TARGET_KAIXIN = 64;
	public static final int SHARE_TARGET_FACEBOOK = 128;
	public static final int SHARE_TARGET_TWITTER = 256;
	public static final int SHARE_TARGET_GOOGLEPLUS = 512;
	
	public static final int CMCC_LAUNCH_GAMECOMMUNITY = 0;
	public static final int CMCC_LAUNCH_GAMERECOMMEND = 1;
	
	/**
	 * Intervals in seconds: 3600, 86400 and 604800. NEVER is the sentinel -1.
	 */
	public static final long EVERYHOUR = 60*60;
	public static final long EVERYDAY = 60*60*24;
	public static final long EVERYWEEK = 60*60*24*7;
	public static final long NEVER = -1;
	
	/**
	 * 调用分享功能。
	 * @param text 要分享的文字。
	 * @throws NotSuchTargetException
	 */
	public void share(String text) throws NotSuchTargetException;
	
	/**
	 * 从客户端打开给定的URL链接。
	 * @param url 要打开的链接
	 * @param targetName 指定客户端。如果指定的客户端不存在，则抛出NotSuchTargetException。
	 * @throws NotSuchTargetException
	 */
	public void openUrlInClient(String url, String targetName) throws NotSuchTargetException;
	
	/**
	 * 调用平台的摘要算法，对内容做摘要。
	 * 在底层平台不支持某种加密算法的时候可能会出现返回为空的情况，此时应该做好值检查。
	 * @param content 要做摘要的内容。
	 * @param type 摘要的算法。
	 * @return 内容的摘要，失败则会是null。
	 */
	public String digest(String content, String type);
	
	/**
	 * 设置分享渠道。
	 * 设置后还需要调用share方法来触发分享
	 * @param flag 分享的渠道的标识。
	 */
	void setShareTargets(int flag);
}
