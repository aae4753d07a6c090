/*
 * Stand-in for the host map application's source of request data (the host program is not part
 * of this project).
 */
package unnamed;

public interface DataSource {
}
