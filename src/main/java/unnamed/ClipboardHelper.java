/*
 * Looks up the system clipboard service once at construction, then offers a check for a primary
 * clip and a read of its first item's text, each catching any clipboard exception and answering
 * false or an empty string instead.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;

/**
 * 剪切板<br>
 *
 */
public final class ClipboardHelper {

    /** 剪切板 */
    public ClipboardManager clipboard;

    /**
     * 构造函数
     *
     * @param context
     */
    @SuppressWarnings("deprecation")
    public ClipboardHelper(Context context) {
        // A null context leaves clipboard null: hasText() then returns false and getText()
        // returns "".
        if (context == null) {
            return;
        }
        clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    public boolean hasText() {

        if (clipboard == null) {
            return false;
        }

        boolean has = false;
        try {
            has = clipboard.hasPrimaryClip();
        } catch (Exception e) {
            has = false;
        }
        return has;
    }

    public CharSequence getText() {

        if (clipboard == null) {
            return "";
        }

        CharSequence text = "";
        try {
            // Only item 0 is read; any failure on this chain, such as there being no primary clip,
            // lands in the catch and yields an empty string.
            text = clipboard.getPrimaryClip().getItemAt(0).getText();
        } catch (Exception e) {
            text = "";
        }
        return text;
    }
}
