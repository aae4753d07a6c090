package unnamed;

/**
 * One name and value of a form.
 */
public final class ParamPair {
    final String name;
    final String value;

    public ParamPair(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
