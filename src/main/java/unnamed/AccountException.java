package unnamed;

/**
 * The account cannot be used as it is.
 */
public class AccountException extends RuntimeException {

    public AccountException(String message) {
        super(message);
    }
}
