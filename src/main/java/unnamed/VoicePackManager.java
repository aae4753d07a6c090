package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Process-wide singleton that decides which voice pack is active. The voice name comes from the
 * cached field, else preferences, else the built-in "morenyuyin" default. For the built-in voice,
 * a pack is built from the file at the environment's default path and cached in currentPack. Other
 * voices come from DriveOfflineSdk, with JSON stored in preferences as a fallback. All instance
 * methods that touch the cached state are synchronized, so lookups and voice changes do not
 * interleave.
 */
public final class VoicePackManager
{

    private static VoicePackManager instance;
    private VoicePack currentPack;
    private String currentVoice;
    private String packJson;

    static 
    {
        instance = null;
    }

    private VoicePackManager()
    {
    }

    public static synchronized VoicePackManager getInstance()
    {
        if (instance == null)
            instance = new VoicePackManager();
        return instance;
    }

    /**
     * Lazily fills the cached name; once set, preferences are not read again until setCurrentVoice
     * replaces it.
     */
    private synchronized String getCurrentVoice()
    {
        if (TextUtils.isEmpty(currentVoice))
        {
            currentVoice = VoicePrefs.getVoiceName();
            if (TextUtils.isEmpty(currentVoice))
                currentVoice = "morenyuyin";
        }
        return currentVoice;
    }

    /**
     * Reads the pack JSON from preferences once and keeps it in packJson until setCurrentVoice
     * clears it. Missing keys become "" or 0 through optString and optInt. Because a non-null
     * VoiceData is passed, the constructor keeps it as given, and its status stays at the
     * VoiceData default.
     */
    private VoicePack loadPackFromPrefs()
    {
        try
        {
            if (TextUtils.isEmpty(packJson))
                packJson = VoicePrefs.getPackJson();
            String json = packJson;
            if (TextUtils.isEmpty(json))
                return null;
            JSONObject jsonobject = new JSONObject(json);
            VoiceInfo voiceinfo = new VoiceInfo();
            voiceinfo.name = jsonobject.optString("name");
            voiceinfo.name2 = jsonobject.optString("name2");
            voiceinfo.subname = jsonobject.optString("subname");
            voiceinfo.desc = jsonobject.optString("desc");
            voiceinfo.type = jsonobject.optInt("type");
            voiceinfo.dataSize = jsonobject.optInt("dataSize");
            voiceinfo.image = jsonobject.optString("image");
            VoiceData voicedata = new VoiceData();
            voicedata.subname = voiceinfo.subname;
            voicedata.filePath = jsonobject.optString("dataPath");
            return new VoicePack(voiceinfo, voicedata);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
            // Malformed JSON yields null, so getCurrentPack returns no pack rather than throwing.
            return null;
        }
    }

    /**
     * Clearing packJson makes the next fallback read fetch fresh JSON from preferences. The name
     * is persisted immediately with save.
     */
    public final synchronized void setCurrentVoice(String voice)
    {
        currentVoice = voice;
        packJson = null;
        VoicePrefs.setVoiceName(voice);
        VoicePrefs.save();
    }

    /**
     * Returns null when the name is empty, when the default path is empty or its file is missing,
     * or when neither the offline SDK nor preferences has a pack.
     */
    public final synchronized VoicePack getCurrentPack()
    {
        String voice;
        VoicePack voicepack;
        voice = getCurrentVoice();
        voicepack = null;
        if (!TextUtils.isEmpty(voice))
            if ("morenyuyin".equals(voice))
            {
                String defaultPath;
                File file;
                Context context = DriveUtils.getContext();
                defaultPath = ServiceFactory.getService(VoiceEnvironment.class).getDefaultVoicePath(context);
                if (!TextUtils.isEmpty(defaultPath))
                {
                    file = new File(defaultPath);
                    // A missing file returns null even if an earlier pack is still cached in
                    // currentPack.
                    if (file.exists())
                    {
                        // Rebuild the built-in voice pack only when its file path changed
                        if (currentPack == null || !defaultPath.equals(currentPack.getPath()))
                        {
                            VoiceInfo voiceinfo = new VoiceInfo();
                            voiceinfo.name = "\u9ED8\u8BA4\u8BED\u97F3";
                            voiceinfo.name2 = "\u9ED8\u8BA4\u8BED\u97F3";
                            voiceinfo.subname = "morenyuyin";
                            voiceinfo.desc = "\u201C\u6211\u662F\u5C0F\u9ED8\uFF01\u60A8\u7684\u8BED\u97F3\u5BFC\u822A\u3002\u201D";
                            voiceinfo.type = 8;
                            // All three sizes come from the file length, so the built-in pack
                            // reports as fully downloaded.
                            voiceinfo.dataSize = file.length();
                            VoiceData voicedata = new VoiceData();
                            voicedata.subname = "morenyuyin";
                            voicedata.status = 4;
                            voicedata.totalSize = file.length();
                            voicedata.downloadedSize = file.length();
                            voicedata.filePath = file.getAbsolutePath();
                            currentPack = new VoicePack(voiceinfo, voicedata);
                        }
                        voicepack = currentPack;
                    }
                }
            } else
            {
                DriveOfflineSdk.getInstance();
                voicepack = DriveOfflineSdk.findValidTask(voice);
                if (voicepack == null)
                    voicepack = loadPackFromPrefs();
            }
        return voicepack;
    }
}
