package unnamed;

/**
 * The addresses of the host's AJX pages by page number.
 */
public final class AjxUrlProvider {
    public static String getUrl(int page) {
        switch (page) {
            case 1002:
                return "ajx/drive/navi_overseas.page";
            case 1003:
                return "ajx/drive/navi.page";
            default:
                return null;
        }
    }
}
