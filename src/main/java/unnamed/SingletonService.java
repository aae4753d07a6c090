package unnamed;

/**
 * Marks a service that ServiceFactory creates once and then hands out again.
 */
public interface SingletonService {
}
