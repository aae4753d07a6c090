/*
 * Persists splash-ad state in one shared-preference set: the raw ad JSON, a JSON array of cached
 * asset files, and a single show counter tied to one ad id. parseAdInfo turns the raw JSON into an
 * AdInfo. isAdAvailable then checks the ad's time window and show count against that counter, and
 * links each item's assets to cached files by md5. In doing so it fills the items' local path
 * fields, which the display classes read. md5Of gives the hex digest that matches a downloaded
 * file to those md5 values, and clearAdData clears and commits the whole set.
 */
package unnamed;

import android.text.TextUtils;

import com.autonavi.map.util.MapSharePreference;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 与开屏广告相关的常用工具类方法
 */
public final class AdCacheUtil {
    public static boolean initialized;
    /**
     * Every key below lives in this one preference set, so clearAdData removes all of them
     * together.
     */
    private static final String MY_SP_AD = "yy_sp_ad";
    private static final String SP_KEY_FILE_CACHE = "yy_sp_key_file_cache";
    private static final String SP_KEY_DATA = "yy_sp_key_data";
    private static final String SP_KEY_SHOW_TIMES = "yy_sp_key_show_times";

    /**
     * Null or empty content is ignored, so an earlier stored value stays rather than being
     * blanked.
     */
    public static void saveAdData(String content) {
        if (!TextUtils.isEmpty(content)) {
            MapSharePreference mapSharePreference = new MapSharePreference(MY_SP_AD);
            mapSharePreference.putStringValue(SP_KEY_DATA, content);
        }
    }

    /**
     * Ad data, file cache and show counter are cleared alike, then the change is committed.
     */
    public static void clearAdData() {
        MapSharePreference mapSharePreference = new MapSharePreference(MY_SP_AD);
        mapSharePreference.clear();
        mapSharePreference.commit();
    }

    /**
     * Only one counter is kept, so saving for a new ad id replaces the record of the previous ad.
     * If building the JSON fails, nothing is stored.
     */
    public static void saveShowTimes(String adItemId, int currentShowTimes) {
        try {
            JSONObject showTimeJson = new JSONObject();
            showTimeJson.put("ad_id", adItemId);
            showTimeJson.put("ad_times", currentShowTimes);
            MapSharePreference mapSharePreference = new MapSharePreference(MY_SP_AD);
            mapSharePreference.putStringValue(SP_KEY_SHOW_TIMES, showTimeJson.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the stored count only when the stored id equals adItemId, otherwise 0. Example: with
     * {"ad_id":"A","ad_times":2} saved, getShowTimes("A") is 2 and getShowTimes("B") is 0. An
     * empty record, unreadable JSON or a null adItemId (its equals call throws inside the try)
     * also gives 0.
     */
    public static int getShowTimes(String adItemId) {
        MapSharePreference mapSharePreference = new MapSharePreference(MY_SP_AD);
        String value = mapSharePreference.getStringValue(SP_KEY_SHOW_TIMES, "");

        if (TextUtils.isEmpty(value)) {
            return 0;
        }

        try {
            JSONObject timeJson = new JSONObject(value);
            String remoteAdId = timeJson.optString("ad_id");
            int showTimes = timeJson.optInt("ad_times");
            return adItemId.equals(remoteAdId) ? showTimes : 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 获取缓存
     */
    public static String getAdData() {
        MapSharePreference mapSharePreference = new MapSharePreference(MY_SP_AD);
        return mapSharePreference.getStringValue(SP_KEY_DATA, "");
    }

    private static String getFileCache() {
        MapSharePreference mapSharePreference = new MapSharePreference(MY_SP_AD);
        return mapSharePreference.getStringValue(SP_KEY_FILE_CACHE, "");
    }

    public static void saveFileCache(String content) {
        if (!TextUtils.isEmpty(content)) {
            MapSharePreference mapSharePreference = new MapSharePreference(MY_SP_AD);
            mapSharePreference.putStringValue(SP_KEY_FILE_CACHE, content);
        }
    }

    /**
     * Reads entries of the form id plus file_path and keeps only those whose file still exists on
     * disk, so deleted downloads drop out each time the list is read. Text that does not parse as
     * a JSON array gives an empty list.
     */
    private static ArrayList<FileCacheEntry> parseFileCache(String fileCache) {
        ArrayList<FileCacheEntry> list = new ArrayList<>();
        if (!TextUtils.isEmpty(fileCache)) {
            try {
                JSONArray cacheArray = new JSONArray(fileCache);
                for (int i = 0; i < cacheArray.length(); i++) {
                    JSONObject entryJson = cacheArray.optJSONObject(i);
                    FileCacheEntry fileCacheEntry = new FileCacheEntry();
                    fileCacheEntry.id = entryJson.optString("id");
                    fileCacheEntry.path = entryJson.optString("file_path");
                    if (new File(fileCacheEntry.path).exists()) {
                        list.add(fileCacheEntry);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    public static ArrayList<FileCacheEntry> getFileCacheList() {
        return parseFileCache(getFileCache());
    }

    /**
     * 判断广告是否可用
     */
    public static boolean isAdAvailable(AdInfo adInfo) {
        // Checks in order: the time window, the show count, a non-empty file cache, then that
        // every asset named by both a URL and an md5 has a cached file. As it goes it writes
        // resPath, bgPath and btnPath on the items, so it must run before display. A false result
        // may leave some paths already filled.
        if (adInfo == null) {
            return false;
        }

        String start = adInfo.startTime;
        String end = adInfo.endTime;
        // Both times must be decimal millisecond text. An empty or non-numeric value makes
        // the ad unavailable.
        Date startTime;
        Date endTime;
        try {
            startTime = new Date(Long.parseLong(start));
            endTime = new Date(Long.parseLong(end));
        } catch (NumberFormatException e) {
            return false;
        }
        Date now = new Date();

        // Both bounds are exclusive, so at exactly the start or end millisecond the ad is
        // unavailable.
        if (now.before(endTime) && now.after(startTime)) {
            int showTimes = adInfo.showTimes;
            int currentShowTimes = AdCacheUtil.getShowTimes(adInfo.adId);

            // A limit of 0, as from a missing showTimes, rejects every ad, since the count is
            // never below 0. Example: a limit of 3 with 2 recorded passes, and with 3 recorded it
            // fails.
            if (currentShowTimes >= showTimes) {
                return false;
            }
            ArrayList<FileCacheEntry> fileCacheList = AdCacheUtil.getFileCacheList();
            if (fileCacheList.size() <= 0) {
                return false;
            }
            // Cache entry ids are matched against the items' md5 values. If two entries share an
            // id, the later one's path wins.
            Map<String, String> pathsByMd5 = new HashMap<>();
            for (FileCacheEntry entry : fileCacheList) {
                pathsByMd5.put(entry.id, entry.path);
            }
            // An asset with an empty URL or an empty md5 is not required, and its path field is
            // left untouched. An exception inside one item is printed and the loop moves on. An
            // empty item list passes.
            for (AdItem item : adInfo.ads) {
                try {
                    if (!TextUtils.isEmpty(item.resUrl) && !TextUtils.isEmpty(item.resMd5)) {
                        if (!pathsByMd5.containsKey(item.resMd5)) {
                            return false;
                        }
                        item.resPath = pathsByMd5.get(item.resMd5);
                    }
                    if (!TextUtils.isEmpty(item.bgUrl) && !TextUtils.isEmpty(item.bgMd5)) {
                        if (!pathsByMd5.containsKey(item.bgMd5)) {
                            return false;
                        }
                        item.bgPath = pathsByMd5.get(item.bgMd5);
                    }
                    if (!TextUtils.isEmpty(item.btnUrl) && !TextUtils.isEmpty(item.btnMd5)) {
                        if (!pathsByMd5.containsKey(item.btnMd5)) {
                            return false;
                        }
                        item.btnPath = pathsByMd5.get(item.btnMd5);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return true;
        }
        return false;
    }

    /**
     * 将json解析为AdInfo
     */
    public static AdInfo parseAdInfo(String adRawData) {
        // Returns null for empty input, unparseable JSON, a missing or empty ad array, or any
        // exception while reading items, such as a non-object element. A partial AdInfo is never
        // returned.
        if (TextUtils.isEmpty(adRawData)) {
            return null;
        }
        try {
            JSONObject adInfoJson = new JSONObject(adRawData);
            AdInfo adInfo = new AdInfo();
            adInfo.adId = adInfoJson.optString("adId");
            adInfo.adType = adInfoJson.optInt("adType");
            // Times stay as text here and become millisecond dates only inside isAdAvailable.
            adInfo.startTime = adInfoJson.optString("startTime");
            adInfo.endTime = adInfoJson.optString("endTime");
            adInfo.displayTime = adInfoJson.optInt("displayTime");
            adInfo.showTimes = adInfoJson.optInt("showTimes");

            List<AdItem> list = new ArrayList<>();
            JSONArray adJsonArray = adInfoJson.optJSONArray("ad");
            if (adJsonArray == null || adJsonArray.length() <= 0) {
                return null;
            }
            for (int i = 0; i < adJsonArray.length(); i++) {
                JSONObject adJson = adJsonArray.optJSONObject(i);

                /** create adItem*/
                AdItem item = new AdItem(adInfo.adId);
                item.id = adJson.optString("id");
                // Each optional field passes through nullIfNullString, so later TextUtils.isEmpty
                // checks treat absent, empty and the text null the same way.
                item.resUrl = nullIfNullString(adJson.optString("resUrl"));
                item.resMd5 = nullIfNullString(adJson.optString("resMd5"));
                item.bgColor = nullIfNullString(adJson.optString("bgColor"));
                item.bgUrl = nullIfNullString(adJson.optString("bgUrl"));
                item.bgMd5 = nullIfNullString(adJson.optString("bgMd5"));
                item.title = nullIfNullString(adJson.optString("title"));
                item.titleColor = nullIfNullString(adJson.optString("titleColor"));
                item.button = nullIfNullString(adJson.optString("button"));
                item.btnTextColor = nullIfNullString(adJson.optString("btnTextColor"));
                item.btnBgColor = nullIfNullString(adJson.optString("btnBgColor"));
                item.btnUrl = nullIfNullString(adJson.optString("btnUrl"));
                item.btnMd5 = nullIfNullString(adJson.optString("btnMd5"));
                item.link = nullIfNullString(adJson.optString("link"));
                /** add*/
                list.add(item);
            }
            adInfo.ads = list;
            return adInfo;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns null for empty text and for the word null in any letter case, for example NULL or
     * Null. Any other text comes back unchanged.
     */
    private static String nullIfNullString(String targetString) {
        if (TextUtils.isEmpty(targetString)) {
            return null;
        }
        return "null".equals(targetString.toLowerCase()) ? null : targetString;
    }

    /**
     * 获得file的md5
     */
    public static final String md5Of(File file) {
        // Streams the file in 1024-byte chunks into an MD5 digest and returns it as lowercase hex,
        // two characters per byte, so 32 characters. Any failure, including a missing file, prints
        // the error and returns null.
        try {
            FileInputStream fileInputStream = new FileInputStream(file);
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[1024];
            while (true) {
                int read = fileInputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                messageDigest.update(buffer, 0, read);
            }
            fileInputStream.close();
            byte[] digest = messageDigest.digest();
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < digest.length; i++) {
                // Masking turns the signed byte into 0..255, and values below 16 get a leading
                // zero. Example: byte 0x0A gives 10 and is written 0a, and byte -1 gives 255 and
                // is written ff.
                int value = digest[i] & 255;
                if (value < 16) {
                    stringBuilder.append("0");
                }
                stringBuilder.append(Integer.toHexString(value));
            }
            return stringBuilder.toString();
        }catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }
}
