package unnamed;

/**
 * A named string posted on the app's EventBus: name is shown to the user, value is the session id
 * of a forced logout.
 */
public class StringPair {
    public String name;
    public String value;

    public StringPair(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
