package unnamed;

/**
 * One page of an ad: its resource (image or video), background, title, start button and link,
 * each file named by URL and MD5 and, once cached, by local path.
 */
public final class AdItem {
    public final String adId;
    public String id;
    public String resUrl;
    public String resMd5;
    public String resPath;
    public String bgColor;
    public String bgUrl;
    public String bgMd5;
    public String bgPath;
    public String title;
    public String titleColor;
    public String button;
    public String btnTextColor;
    public String btnBgColor;
    public String btnUrl;
    public String btnMd5;
    public String btnPath;
    public String link;

    public AdItem(String adId) {
        this.adId = adId;
    }
}
