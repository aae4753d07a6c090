/*
 * Stand-in for the host map application's web page settings: the URL a WebViewPage opens, passed
 * as its page parameter "h5_config".
 */
package unnamed;

public class WebViewConfig {
    public final String url;

    public WebViewConfig(String url) {
        this.url = url;
    }
}
