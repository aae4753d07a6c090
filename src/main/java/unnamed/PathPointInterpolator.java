/*
 * Turns a keyframe's path and a progress fraction into a point along that path. The path is
 * measured once per keyframe holder, and the cached measure is reused while the same holder keeps
 * coming in.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.List;

public final class PathPointInterpolator extends ValueInterpolator {
  private final PointF point = new PointF();
  private final float[] position = new float[2];
  private PathMeasure pathMeasure;
  private PathHolder pathHolder;

  public PathPointInterpolator(List keyframes) {
    super(keyframes);
  }

  @Override public final Object getValue(KeyframeValue keyframeValue, float progress) {
    PathHolder pathHolderToUse = (PathHolder) keyframeValue;
    Path path = pathHolderToUse.path;

    // Without a path, the keyframe's own value is returned, and it must be a PointF.
    if (path == null) {
      return (PointF) keyframeValue.value;
    }

    // This is an identity check, so a new PathHolder always rebuilds the PathMeasure, even for an
    // equal path.
    if (pathHolder != pathHolderToUse) {
      pathMeasure = new PathMeasure(path, false);
      pathHolder = pathHolderToUse;
    }

    // Progress scales the total length: 0.5 on a 200-unit path samples the point 100 units along.
    // The same PointF is returned each time, so callers must copy it before the next call.
    pathMeasure.getPosTan(progress * pathMeasure.getLength(), position, null);
    point.set(position[0], position[1]);
    return point;
  }
}
