package unnamed;

/**
 * A request whose body is JSON text.
 */
public class JsonBodyRequest extends PayloadRequest {
}
