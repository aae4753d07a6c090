/*
 * Steps TTS volume gain up while the user keeps raising the volume at or near the music stream's
 * maximum, and drops it when they turn the volume down. onVolumeChanged compares the stream volume
 * with lastVolume to detect lowering, then advances noticeLevel through three stages.
 * cancelGainNotice and resetGainState set the gain back to zero.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;

import com.autonavi.common.utils.ToastHelper;
import com.autonavi.minimap.common.R;
import com.autonavi.minimap.drive.tools.DriveSpUtil;
import com.iflytek.tts.TtsService.TtsManagerUtil;

/**
 * 驾车模块增加100%, 150%, 300%的音效提示
 */
public final class VolumeManager {
	private static VolumeManager instance;
	public Context context;
	public AudioManager audioManager;
	public int noticeLevel = 0;
	public int lastVolume = 0; // 上一次的调节音量

	private VolumeManager(Context context) {
		this.context = context;
		audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
	}

	/**
	 * The first caller's context is kept for the life of the process; contexts passed later are
	 * ignored.
	 */
	public static synchronized VolumeManager getInstance(final Context context) {
		if (instance == null) {
			instance = new VolumeManager(context);
		}
		return instance;
	}

	/**
	 * 重置放大状态
	 */
	public final void resetGainState() {
		noticeLevel = 0;
		lastVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		TtsManagerUtil.setVolumeGain(0);
	}

	/**
	 * 音量改变时的提示
	 */
	public final void onVolumeChanged() {
		int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		int nowVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		// 如果当前音量小于上一次的音量
		if (lastVolume > nowVolume) {
			// 如果用户主动调节了音量，就取消放大提示
			cancelGainNotice();
		}
		lastVolume = nowVolume;
		// 如果当前为最大音量就使用增益提示
		if (nowVolume + 1 >= maxVolume && !VoicePlayer.getInstance().isMuted) {
			// 如果是保持100%以上
			if (DriveSpUtil.getBool(context, "navigation_volume_gain_switch", false)) {
				ToastHelper.showToast(context.getString(R.string.volume_manager_notice_already_max_volume));
			}

			// 第一次提示
			else if (noticeLevel == 0) {
				noticeLevel++;
				ToastHelper.showToast(context.getString(R.string.volume_manager_notice_100_percent));
			}
			// 第二次提示
			else if (noticeLevel == 1) {
				noticeLevel++;
				TtsManagerUtil.setVolumeGain(4);
				ToastHelper.showToast(context.getString(R.string.volume_manager_notice_150_percent));
			}
			// 第三次提示
			else if (noticeLevel == 2) {
				noticeLevel++;
				TtsManagerUtil.setVolumeGain(9);
				ToastHelper.showToast(context.getString(R.string.volume_manager_notice_300_percent));
			} else {
				ToastHelper.showToast(context.getString(R.string.volume_manager_notice_300_percent));
			}
		}
	}

	public final void cancelGainNotice() {
		lastVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		if (noticeLevel > 0) {
			// 如果没有开启放大就取消
			if (!DriveSpUtil.getBool(context, "navigation_volume_gain_switch", false)) {
				noticeLevel = 0;
				TtsManagerUtil.setVolumeGain(0);
				ToastHelper.cancel();
			}
		}
	}
}
