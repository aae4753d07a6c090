/*
 * Stand-in for the host navigation engine's cloud-config package version: the fields the app
 * reads, filled from the config's JSON.
 */
package com.autonavi.navigation.guide.yuncontrol;

import java.util.HashMap;
import java.util.Map;

public class VersionInfoItem {
    public String file;
    public String path;
    public String size;
    public String md5_zip;
    public String version;
    public String md5_inner;
    public Map<String, String> items = new HashMap<>();
}
