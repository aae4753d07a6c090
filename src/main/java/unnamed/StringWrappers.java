package unnamed;

/**
 * String values posted as events on the app's EventBus.
 */
public final class StringWrappers {

    private StringWrappers() {
    }

    /** One string, e.g. the message of a failed login. */
    public static class StringBox {
        public String value;

        public StringBox(String value) {
            this.value = value;
        }
    }
}
