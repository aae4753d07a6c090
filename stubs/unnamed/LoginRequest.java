/*
 * Stand-in for the host map application's page context, which the host hands to its services
 * (e.g. the page a login starts from). The host program is not part of this project.
 */
package unnamed;

public interface LoginRequest {
}
