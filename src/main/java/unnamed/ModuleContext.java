package unnamed;

import android.content.Context;

/**
 * The context a native JS module is made with: the Android context of the JS engine hosting it.
 */
public class ModuleContext {

    private final Context nativeContext;

    public ModuleContext(Context nativeContext) {
        this.nativeContext = nativeContext;
    }
}
