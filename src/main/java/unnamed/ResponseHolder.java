package unnamed;

/**
 * Holds the answer of a request built by RequestBuilder (only its type is named).
 */
public class ResponseHolder {
}
