package unnamed;

/**
 * The server answered with a code other than success; the code tells the caller what to do.
 */
public class ApiException extends RuntimeException {

    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
