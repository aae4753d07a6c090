/*
 * A static holder for one token; the volatile field makes a set or clear visible to other threads,
 * and getToken returns null before any set and after clearToken.
 */
package unnamed;

public class TokenStore {

  private static volatile String token;

  public static void setToken(String token) {
    TokenStore.token = token;
  }

  public static String getToken() {
    return token;
  }

  public static void clearToken() {
    token = null;
  }
}
