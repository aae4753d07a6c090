/*
 * Pairs a voice pack's catalog info with its download state and resolves where the pack's data
 * file lives on storage.
 */
package unnamed;

import android.text.TextUtils;

import java.io.File;

public final class VoicePack
{

    public VoiceInfo info;
    private VoiceData data;

    public VoicePack(VoiceInfo voiceinfo, VoiceData voicedata)
    {
        info = voiceinfo;
        // With no saved state, a fresh not-yet-downloaded record is built from the info: status 0,
        // nothing downloaded and the full size still to fetch.
        if (voicedata == null)
        {
            data = new VoiceData();
            data.subname = voiceinfo.subname;
            data.status = 0;
            data.totalSize = voiceinfo.dataSize;
            data.downloadedSize = 0L;
            String fileName = null;
            // Keep only the file name part (from the last "/") of the download url
            if (!TextUtils.isEmpty(voiceinfo.url))
            {
                int slash = voiceinfo.url.lastIndexOf("/");
                if (slash != -1)
                    fileName = voiceinfo.url.substring(slash);
            }
            data.filePath = fileName;
            data.extra = voiceinfo.extra;
        } else
        {
            data = voicedata;
        }
    }

    public final String getPath()
    {
        if (data == null)
            return null;
        // The built-in voice and type 50 packs store a complete path already, so it is returned
        // without the storage prefix.
        if ("morenyuyin".equals(data.subname) || info.type == 50)
            return data.filePath;
        StringBuilder stringbuilder = new StringBuilder();
        String voiceDir = (new StringBuilder()).append(DriveFilePathHelper.getInstance().currentStoragePath).append(File.separator).append("sydetix/data/voice").toString();
        File file = new File(voiceDir);
        // Creating the directory is a side effect of asking for the path; the result of mkdirs is
        // not checked.
        if (!file.exists() || !file.isDirectory())
            file.mkdirs();
        return stringbuilder.append(voiceDir).append(data.filePath).toString();
    }

    public final int getDataType()
    {
        if (data != null)
            return data.status;
        else
            return 0;
    }
}
