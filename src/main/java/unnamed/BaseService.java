package unnamed;

/**
 * Marks a service interface looked up through ServiceFactory.
 */
public interface BaseService {
}
