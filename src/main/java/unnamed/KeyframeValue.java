package unnamed;

/**
 * One keyframe of an animated value.
 */
public class KeyframeValue<T> {
    public T value;
}
