/*
 * Stand-in for the host map application's profile of a signed-in user (the host program is not
 * part of this project); nothing reads its fields.
 */
package unnamed;

public interface UserProfile {
}
