/*
 * Pair of callbacks stored per page by PageListenerRegistry, one for showing and one for hiding.
 */
package unnamed;

/**
 * 页面监听
 */
public interface PageListener {
	public void onShow();

	public void onHide();
}
