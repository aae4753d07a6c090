/*
 * Stand-in for the host map application's page stack entry.
 */
package unnamed;

public class StackRecord {
}
