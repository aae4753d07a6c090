/*
 * Stand-in for the host SDK's alert button actions.
 */
package unnamed;

import com.autonavi.widget.ui.AlertView;

public interface AlertViewActions {
    interface OnClickListener {
        void onClick(AlertView alertView, int buttonIndex);
    }
}
