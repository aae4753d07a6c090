package unnamed;

/**
 * The download of a voice pack (table DOWNLOAD_VOICE): its file and progress. status 4 is done.
 */
public class VoiceData {
    public Long id;
    public String voiceCode;
    public String subname;
    public String filePath;
    public int status;
    public long totalSize;
    public long downloadedSize;
    public String extra;
}
