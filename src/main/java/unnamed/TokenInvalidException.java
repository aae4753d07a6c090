package unnamed;

/**
 * The server refused to renew the login token: the user has to log in again.
 */
public class TokenInvalidException extends RuntimeException {

    public TokenInvalidException(String message) {
        super(message);
    }
}
