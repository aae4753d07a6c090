package unnamed;

import android.app.Dialog;
import android.content.Context;

/**
 * Dialog base: its content is the layout that getLayoutId() names, set as it is built.
 */
public abstract class BaseDialog extends Dialog {

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(getLayoutId());
    }

    public abstract int getLayoutId();
}
