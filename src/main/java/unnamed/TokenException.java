package unnamed;

/**
 * The login token could not be renewed because the session keeps no refresh token.
 */
public class TokenException extends RuntimeException {

    public TokenException(String message) {
        super(message);
    }
}
