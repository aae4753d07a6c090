/*
 * Keeps one device id in three stores: system settings, a file through AdiuFileStore, and private
 * shared preferences, each holding the StringCodec-encoded value under settingsKey. getDeviceIds
 * caches what loadDeviceIds returns. loadDeviceIds takes the first non-empty store in the order
 * settings, file, preferences as the main id and lists any differing values after it. Stores that
 * are empty or disagree are marked in a bit mask and rewritten with the main id by saveDeviceId on
 * a HandlerThread, which SyncHandler shuts down on a -1 message queued after each write.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class DeviceIdManager {
	/** context */
	private final Context appContext;

	/** 系统设置中保存的key */
	public String settingsKey;

	/** 已获取到的设备id列表 */
	public List<String> deviceIds;

	/** 异步更新线程 */
	private HandlerThread syncThread;

	/** 异步更新handler */
	private Handler syncHandler;

	private static DeviceIdManager instance;

	/** 同步到系统设置 */
	static final int FROM_SETTINGS = 0x01;

	/** 同步到文件 */
	static final int FROM_FILE = 0x10;

	/** 同步到共享参数 */
	static final int FROM_SP = 0x100;

	/**
	 * Only the first call's context is used, reduced to its application context; later contexts
	 * are ignored.
	 */
	public static DeviceIdManager getInstance(Context context) {
		if (instance == null) {
			synchronized (DeviceIdManager.class) {
				if (instance == null) {
					instance = new DeviceIdManager(context);
				}
			}
		}
		return instance;
	}

	private DeviceIdManager(Context context) {
		// ApplicationContext避免泄露
		this.appContext = context.getApplicationContext();
	}

	public final List<String> getDeviceIds() {
		// The cache counts only when its first id is non-empty; otherwise all stores are read
		// again, which may queue another background write.
		if (deviceIds != null && deviceIds.size() > 0 && !TextUtils.isEmpty(deviceIds.get(0))) {
			return deviceIds;
		}
		deviceIds = loadDeviceIds();
		return deviceIds;
	}

	/**
	 * 启动异步线程，保存设备id到用于判断的存储中
	 */
	private void startSyncThread() {
		// Created lazily and nulled by SyncHandler on the -1 message, so the next write after a
		// teardown starts a new thread.
		if (syncThread == null) {
			syncThread = new HandlerThread("AdiuSyncThread");
			syncThread.start();
			syncHandler = new SyncHandler(syncThread.getLooper(), this);
		}
	}

	/**
	 * 异步线程
	 */
	static final class SyncHandler extends Handler {
		/** 弱引用 */
		private final WeakReference<DeviceIdManager> owner;

		SyncHandler(Looper looper, DeviceIdManager manager) {
			super(looper);
			owner = new WeakReference<DeviceIdManager>(manager);
		}

		@Override
		public void handleMessage(Message msg) {
			DeviceIdManager manager = owner.get();
			if (manager == null) {
				return;
			}
			if (msg == null) {
				return;
			}

			// what为-1时结束同步线程
			if (msg.what == -1) {
				// syncSaveDeviceId holds this same lock while queueing, so a write is queued
				// either before teardown or onto a new thread after it. quitSafely still delivers
				// messages already due; quit drops pending ones.
				synchronized (manager) {
					if (manager.syncThread != null) {
						if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
							manager.syncThread.quitSafely();
						} else {
							manager.syncThread.quit();
						}
						manager.syncHandler = null;
						manager.syncThread = null;
					}
				}

				return;
			}

			// Any other what value is the store mask from loadDeviceIds, with the id to write in
			// obj.
			if (null != msg.obj) {
				manager.saveDeviceId((String) msg.obj, msg.what);
			}
		}
	}

	/**
	 * 获取设备id（adiu）
	 * 
	 * @return 获取到的设备id，按先从系统中取，系统中为空取文件，都为空取共享参数的顺序，将第一个作为设备id，并将其同步到其他存储；都为空时返回null
	 */
	private List<String> loadDeviceIds() {
		String fromSettings = "";
		try {
			String adiu = Settings.System.getString(appContext.getContentResolver(), settingsKey);
			if (!TextUtils.isEmpty(adiu)) {
				// 系统中设备号须反混淆
				fromSettings = StringCodec.decode(adiu);
			}
		} catch (Exception e) {
		}

		String fromFile = "";
		String adiu = AdiuFileStore.read(appContext, settingsKey);
		if (!TextUtils.isEmpty(adiu)) {
			fromFile = StringCodec.decode(adiu);
		}

		String fromSP = "";
		SharedPreferences sprf = appContext.getSharedPreferences("SharedPreferenceAdiu", Context.MODE_PRIVATE);
		adiu = sprf.getString(settingsKey, null);
		if (!TextUtils.isEmpty(adiu)) {
			fromSP = StringCodec.decode(adiu);
		}

		int flag = 0;
		String saveId = "";
		List<String> ids = new ArrayList<String> (3);
		try {
			// Example: settings hold A, the file is empty and preferences hold B; ids becomes [A,
			// B], flag becomes FROM_FILE | FROM_SP (0x110), and A is written to both.
			if (!TextUtils.isEmpty(fromSettings)) {
				ids.add(fromSettings);

				if (!TextUtils.isEmpty(fromFile)) {
					if (!TextUtils.equals(fromFile, fromSettings)) {
						ids.add(fromFile);
						flag |= FROM_FILE;
					}
				} else {
					flag |= FROM_FILE;
				}

				if (!TextUtils.isEmpty(fromSP)) {
					if (!TextUtils.equals(fromSP, fromSettings)) {
						// A preferences value equal to the file value is not listed twice, yet
						// preferences are still rewritten since they differ from the settings id.
						if (!TextUtils.equals(fromSP, fromFile)) {
							ids.add(fromSP);
						}
						flag |= FROM_SP;
					}
				} else {
					flag |= FROM_SP;
				}
				saveId = fromSettings;
			} else if (!TextUtils.isEmpty(fromFile)) {
				ids.add(fromFile);

				if (!TextUtils.isEmpty(fromSP)) {
					if (!TextUtils.equals(fromSP, fromFile)) {
						ids.add(fromSP);
						flag |= FROM_SP;
					}
				} else {
					flag |= FROM_SP;
				}

				// With no settings value, settings always receive the file id.
				flag |= FROM_SETTINGS;
				saveId = fromFile;
			} else if (!TextUtils.isEmpty(fromSP)) {
				ids.add(fromSP);
				flag |= FROM_FILE;
				flag |= FROM_SETTINGS;
				saveId = fromSP;
			} else {
				// When all stores are empty, null is returned, and with flag 0 nothing is written.
				return null;
			}

			return ids;
		} finally {
			// In finally, so the write is scheduled after the return value is built; flag 0 means
			// every store already matched, as when all three hold A.
			if (flag > 0 && !TextUtils.isEmpty(saveId)) {
				syncSaveDeviceId(saveId, flag);
			}
		}
	}

	/** 在异步线程中保存设备id */
	private void syncSaveDeviceId(String deviceId, int flag) {
		synchronized (this) {
			startSyncThread();
			// The write and the stop message are queued together, so each scheduled write is
			// followed by thread teardown.
			syncHandler.sendMessage(syncHandler.obtainMessage(flag, deviceId));
			syncHandler.sendEmptyMessage(-1);
		}
	}

	/**
	 * 保存设备id
	 * 
	 * @param id
	 * @param flag
	 *            标识需要保存到哪些地方，0x1 系统中 0x10 文件 0x100 共享参数
	 */
	public final void saveDeviceId(String id, int flag) {
		// 系统中设备号须混淆
		String adiu = StringCodec.encode(id);
		// An empty encoded id writes to no store.
		if (!TextUtils.isEmpty(adiu)) {
			if ((flag & FROM_SETTINGS) > 0) {
				try {
					if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
						// 23以上版本需要 android.permission.WRITE_SETTINGS 权限
						Settings.System.putString(appContext.getContentResolver(), settingsKey, adiu);
					} else {
						Settings.System.putString(appContext.getContentResolver(), settingsKey, adiu);
					}
				} catch (Exception e) {
				}
			}

			if ((flag & FROM_FILE) > 0) {
				AdiuFileStore.write(appContext, settingsKey, adiu);
			}

			if ((flag & FROM_SP) > 0) {
				SharedPreferences sprf = appContext.getSharedPreferences("SharedPreferenceAdiu",
						Context.MODE_PRIVATE);
				SharedPreferences.Editor edt = sprf.edit();
				edt.putString(settingsKey, adiu);
				// apply, from API 9, writes to disk asynchronously; commit writes synchronously.
				if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
					edt.apply();
				} else {
					edt.commit();
				}
			}
		}
	}
}
