/*
 * Stand-in for the host map application's page context (the host program is not part of this
 * project): a page on the host's page stack, which starts further pages on the same host, shows
 * alerts over itself and finishes. AbstractBasePage implements it.
 */
package unnamed;

import com.autonavi.widget.ui.AlertView;

public interface PageContext {
    void startPage(Class<?> page, PageParams params);

    void startPage(Class<?> page, PageParams params, int requestCode);

    void startPageForResult(Class<?> page, PageParams params, int requestCode);

    void finish();

    void showAlert(AlertView alert);

    void dismissAlert(AlertView alert);
}
