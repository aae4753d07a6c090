package unnamed;

import java.util.List;

/**
 * Gives an animated value from its keyframes: the value of a keyframe at a progress.
 */
public abstract class ValueInterpolator {
    final List keyframes;

    ValueInterpolator(List keyframes) {
        this.keyframes = keyframes;
    }

    public abstract Object getValue(KeyframeValue keyframe, float progress);
}
