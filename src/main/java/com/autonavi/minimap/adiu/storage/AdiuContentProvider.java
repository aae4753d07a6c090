/*
 * Exposes the device-id store to other processes through a content provider whose first URI path
 * segment selects the settings key. query returns all stored ids as single-column rows, getType
 * returns the first id, and insert and update replace the in-memory list with one value and
 * persist it. A single store instance is shared by every call, and query, getType and insert each
 * set its settingsKey before reading or writing.
 */
package com.autonavi.minimap.adiu.storage;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.text.TextUtils;

import java.util.Iterator;
import java.util.List;

import unnamed.DeviceIdManager;

public class AdiuContentProvider extends ContentProvider {

	private static final String TAG = "AdiuContentProvider";

	private DeviceIdManager store;

	@Override
	public boolean onCreate() {
		store = DeviceIdManager.getInstance(getContext());
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		String path = uri.getPath();
		// A path like /abc/x splits into "", "abc", "x", so segments[1] is the first segment, abc.
		String[] segments = path.split("/");
		if(segments!=null && segments.length>=2) {
			String settingsKey = segments[1];
			if(!TextUtils.isEmpty(settingsKey)) {
				store.settingsKey = settingsKey;
				List<String> deviceIds = store.getDeviceIds();
				// An empty or missing list gives null rather than an empty cursor.
				if (null != deviceIds && deviceIds.size() > 0) {
					MatrixCursor matrixCursor = new MatrixCursor(new String[] {"cursor_value"});
					Iterator<String> iterator = deviceIds.iterator();
					while (iterator.hasNext()) {
						matrixCursor.addRow(new Object[] { iterator.next() });
					}
					return matrixCursor;
				}
			}
		}
		return null;
	}

	@Override
	public String getType(Uri uri) {
		String path = uri.getPath();
		String[] segments = path.split("/");
		if(segments!=null && segments.length>=2) {
			String settingsKey = segments[1];
			store.settingsKey = settingsKey;
			if(!TextUtils.isEmpty(settingsKey)) {
				List<String> deviceId = store.getDeviceIds();
				if (null != deviceId) {
					return deviceId.get(0);
				}
			}
		}
		return null;
	}

	@Override
	public Uri insert(Uri uri, ContentValues contentValues) {
		// 仅保存一个数据
		String path = uri.getPath();
		String[] segments = path.split("/");
		if (segments!=null && segments.length>=2) {
			String settingsKey = segments[1];
			if (!TextUtils.isEmpty(settingsKey)) {
				// The value is read from contentValues under the same name as the path segment.
				String deviceId = contentValues.getAsString(settingsKey);
				this.store.settingsKey = settingsKey;
				// When the store has no in-memory list, only the persisted copy is updated.
				if (this.store.deviceIds != null) {
					this.store.deviceIds.clear();
					this.store.deviceIds.add(deviceId);
				}
				this.store.saveDeviceId(deviceId, 273);
			}
		}
		return null;
	}

	@Override
	public int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
		// update reuses insert and reports 0 rows regardless of what was written.
		this.insert(uri, contentValues);
		return 0;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return 0;
	}
}
