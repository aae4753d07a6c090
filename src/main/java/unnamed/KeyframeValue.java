package unnamed;

/**
 * One keyframe of an animated value.
 */
public class KeyframeValue<T> {
    public T value;
    /** The value at the keyframe's end; the value is the one at its start. */
    public T endValue;
}
