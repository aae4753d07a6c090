package unnamed;

/**
 * A voice pack of the voice list (table ALL_VOICE): what it is and where it is downloaded from.
 */
public class VoiceInfo {
    public Long id;
    public String voiceId;
    public String voiceCode;
    public String voiceType;
    public String name;
    public String name2;
    public String subname;
    public String desc;
    public String image;
    public String url;
    public long dataSize;
    public int type;
    public String extra;
}
