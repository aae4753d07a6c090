/*
 * Factory base for tagged loggers. create wraps the tag in brackets, tries the configured
 * subclass, and falls back to a PrintStreamLogger.
 */
package unnamed;

/**
 * 
 * 日志基类, 未指定实现类时使用PrintStreamLogger.
 *
 */
public abstract class Logger {

	private static Class<? extends Logger> loggerClass;
	private String tag;
	
	/** 默认Tag. */
	public static final String DEFAULT_TAG = null;

	/**
	 * 创建Logger对象
	 */
	public static Logger create(String tag) {
		Logger logger = null;
		String LOG_TAG = "[" + tag + "]";
		if (loggerClass != null) {
			try {
				// newInstance needs an accessible no-arg constructor. The two caught failures are
				// printed and lead to the fallback, while an exception thrown by the constructor
				// itself propagates.
				logger = loggerClass.newInstance();
				logger.tag = LOG_TAG;
			} catch (InstantiationException ex) {
				ex.printStackTrace();
			} catch (IllegalAccessException ex) {
				ex.printStackTrace();
			}
		}
		if (logger == null) {
			logger = new PrintStreamLogger(LOG_TAG);
		}
		return logger;
	}
	
	public Logger() {
		
	}
	
	public Logger(String tag) {
		this.tag = tag;
	}

}
