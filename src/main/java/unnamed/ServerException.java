package unnamed;

/**
 * The server failed the request itself (an HTTP error status) instead of answering in its
 * envelope.
 */
public class ServerException extends RuntimeException {

    public ServerException(String message, Throwable cause) {
        super(message, cause);
    }
}
