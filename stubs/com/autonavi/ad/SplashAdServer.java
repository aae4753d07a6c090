/*
 * Stand-in for the host's splash-ad service (its ad server and the download of an ad's files; no
 * ad network here): an ad the user puts in place, a JSON file in the ad server's format whose
 * items name their image or video files (resUrl, bgUrl, btnUrl) by paths relative to it, goes into
 * the app's ad cache as the host's ad module leaves a downloaded ad: each file under its MD5 in the
 * file cache, the ad JSON (with the MD5s) as the cached ad.
 */
package com.autonavi.ad;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import unnamed.AdCacheUtil;

public final class SplashAdServer {

    private SplashAdServer() {
    }

    public static void place(File adJson) throws Exception {
        JSONObject ad = new JSONObject(new String(Files.readAllBytes(adJson.toPath()), StandardCharsets.UTF_8));
        JSONArray cache = new JSONArray();
        JSONArray items = ad.optJSONArray("ad");
        for (int i = 0; items != null && i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            for (String kind : new String[] {"res", "bg", "btn"}) {
                String url = item.optString(kind + "Url", "");
                if (url.isEmpty()) {
                    continue;
                }
                File file = new File(adJson.getAbsoluteFile().getParentFile(), url);
                String md5 = AdCacheUtil.md5Of(file);
                if (md5 != null) {
                    item.put(kind + "Md5", md5);
                    cache.put(new JSONObject().put("id", md5).put("file_path", file.getAbsolutePath()));
                }
            }
        }
        AdCacheUtil.saveFileCache(cache.toString());
        AdCacheUtil.saveAdData(ad.toString());
    }
}
