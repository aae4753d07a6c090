package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

/**
 * A keyframe whose point moves along a path.
 */
public class PathHolder extends KeyframeValue<PointF> {
    public Path path;
}
