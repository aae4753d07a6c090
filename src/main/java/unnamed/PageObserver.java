/*
 * Four lifecycle callbacks kept per page by PageListenerRegistry as observers.
 */
package unnamed;

/**
 * 页面监听，监听页面是否得到焦点
 */
public interface PageObserver {
	public void onCreate();
	public void onResume();
	public void onPause();
	public void onDestroy();
}
