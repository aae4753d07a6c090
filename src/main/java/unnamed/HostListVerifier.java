/*
 * Accepts a TLS hostname only when it exactly equals an entry of the given array (case-sensitive)
 * or when any entry is "*". The session itself is never inspected.
 */
package unnamed;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

public class HostListVerifier implements HostnameVerifier {

    private final String[] allowedHosts;

    public HostListVerifier(String[] allowedHosts) {
        this.allowedHosts = allowedHosts;
    }

    @Override
    public boolean verify(String hostname, SSLSession session) {

        if (allowedHosts != null) {
            for (String host : allowedHosts) {
                // an entry of "*" accepts any host
                if (hostname.equals(host) || "*".equals(host)) {
                    return true;
                }
            }
        }
        // A null or empty list rejects every host.
        return false;
    }
}
