package unnamed;

/**
 * 共享单例的基类
 */
public abstract class SharedInstanceBase {

	/**
	 * 静态持有的实例
	 */
	protected static SharedInstanceBase sharedInstance;

}
