/*
 * Provides lazily created, cached implementations of the device, social, logger and application
 * interfaces. Each getter checks its static field and, on the first call, builds the object by
 * reflection from the class in me.gall.verdandi.impl that has the interface's short name. Which
 * implementation library is on the classpath therefore decides the behaviour. Later calls return
 * the same instance as long as the class stays loaded.
 */
package me.gall.verdandi;

/**
 * 一个从应用软件到操作系统的API抽象桥。
 * 通过此静态类的实例化以获得对对应的操作系统API的操作。
 *
 */
public final class APIBridge {
	private static IDevice device;
	private static ISocial social;
	private static ILogger logger;
	private static IApplication application;
	
	/**
	 * 实例化一个指定的功能的类。
	 * @throws APINotAvailableException
	 */
	private static Object instantiate(String iApiName) throws APINotAvailableException{
		// Class.forName(...).newInstance() needs a public no-argument constructor; each of the
		// three reflection failures becomes an APINotAvailableException with a hint about the jar.
		String className="me.gall.verdandi.impl."+iApiName;
		try {
			return Class.forName(className).newInstance();
		} catch (InstantiationException e) {
			throw new APINotAvailableException(className+" could not be right instantiation. " +
					"Check if you are using a wrong implements lib jar.");
		} catch (IllegalAccessException e) {
			throw new APINotAvailableException(className+" could not be access. Wired...");
		} catch (ClassNotFoundException e) {
			throw new APINotAvailableException(className+" is not found in the classpath. " +
					"Check if the lib jar is right included and imported.");
		}
	}
	/**
	 * 获取IDevice实例。
	 * @throws APINotAvailableException
	 */
	public static IDevice getDevice() throws APINotAvailableException{
		if(null == device){
			// If loading fails the field stays null, so the next call tries again.
			Object o = instantiate("Device");
			device = (IDevice)o;
		}
		return device;
	}
	/**
	 * 获取ISocial实例。
	 * @throws APINotAvailableException
	 */
	public static ISocial getSocial() throws APINotAvailableException{
		if(null == social){
			Object o = instantiate("Social");
			social = (ISocial)o;
		}
		return social;
	}
	/**
	 * 获取ILogger实例。
	 * @throws APINotAvailableException
	 */
	public static ILogger getLogger() throws APINotAvailableException{
		if(null == logger){
			Object o = instantiate("Logger");
			logger = (ILogger)o;
		}
		return logger;
	}
	/**
	 * 获取IApplication实例。
	 * @throws APINotAvailableException
	 */
	public static IApplication getApplication() throws APINotAvailableException{
		if(null == application){
			Object o = instantiate("Application");
			application = (IApplication)o;
		}
		return application;
	}
	
}
