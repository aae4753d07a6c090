package unnamed;

/**
 * The request did not reach the server or its answer did not arrive.
 */
public class NetworkException extends RuntimeException {

    public NetworkException(Throwable cause) {
        super(cause == null ? null : cause.getMessage(), cause);
    }
}
