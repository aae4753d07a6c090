package unnamed;

/**
 * Gives the measure info of an image by its URL, or null when it has none.
 */
public interface MeasureSource {
    MeasureInfo getMeasureInfo(String imgUrl);
}
