package unnamed;

/**
 * Marks the host's account services.
 */
public interface AccountBase {
}
