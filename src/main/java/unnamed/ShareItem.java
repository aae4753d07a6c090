package unnamed;

/**
 * One target of the share sheet, shown as an icon and a title.
 */
public class ShareItem {
    public Display display;

    public ShareItem(int iconResId, CharSequence title) {
        display = new Display();
        display.iconResId = iconResId;
        display.title = title;
    }

    public static class Display {
        public int iconResId;
        public CharSequence title;
    }
}
