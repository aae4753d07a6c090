/*
 * Stand-in for the host map application's base of completion-callback hosts.
 */
package unnamed;

public abstract class BaseCallbackHost {
}
