/*
 * Declares an empty nested Callback interface that has no methods.
 */
package unnamed;

public interface CallbackHolder {
    public interface Callback {
    }
}
