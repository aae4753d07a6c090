package unnamed;

/**
 * A request with neither body nor parameters of its own.
 */
public class EmptyRequest extends RequestTask {
}
