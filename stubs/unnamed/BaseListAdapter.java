/*
 * Stand-in for the host map application's list adapter base: its view holder, which holds an
 * item's view.
 */
package unnamed;

import android.view.View;

public abstract class BaseListAdapter {

    public static class ViewHolder {
        public final View view;

        public ViewHolder(View view) {
            this.view = view;
        }
    }
}
