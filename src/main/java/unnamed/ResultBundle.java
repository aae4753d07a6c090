package unnamed;

import java.util.HashMap;

/**
 * A result handed to a callback, by name.
 */
public class ResultBundle extends HashMap<String, Object> {
}
