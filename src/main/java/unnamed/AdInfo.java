/*
 * Holds one parsed ad: ids, type, time window, show limit, display seconds and items.
 */
package unnamed;

import java.util.List;

public final class AdInfo {
    public String adId;
    public int adType;
    public String endTime;
    public int showTimes;
    public String startTime;
    public List<AdItem> ads;
    public int displayTime;
}
