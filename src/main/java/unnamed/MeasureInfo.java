package unnamed;

/**
 * Measures an image: {width, height, scale}.
 */
public interface MeasureInfo {
    float[] measure(String imgUrl, int sizeMode);
}
