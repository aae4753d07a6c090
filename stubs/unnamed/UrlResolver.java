/*
 * Stand-in for the host map application's service that turns a page name into its URL (the host
 * program is not part of this project). No implementation is registered here.
 */
package unnamed;

public interface UrlResolver {

    String getUrl(String page);
}
