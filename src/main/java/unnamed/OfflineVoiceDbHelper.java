/*
 * Reads offline voice records from two DAO tables, the full voice table and the download table,
 * behind one lazily created helper. getVoiceWithDownload joins both tables by voice code into a
 * VoicePack, and findVoice reads the voice table by id. Both pass the record they find through
 * normalizeVoiceType, which may rewrite its type and save it back. Queries run under the helper's
 * own ReentrantLock, and most failures come back as null instead of an exception.
 */
package unnamed;

import android.text.TextUtils;

import com.autonavi.minimap.voicesquare.AllVoiceDao;
import com.autonavi.minimap.voicesquare.DownloadVoiceDao;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReentrantLock;

public final class OfflineVoiceDbHelper {
    private static final Logger LOG = Logger.create("OfflineDbHelper");
    /** 实例对象. */
    private static volatile OfflineVoiceDbHelper instance;

    private DownloadVoiceDao downloadVoiceDao;
    public AllVoiceDao allVoiceDao;
    private ExecutorService executor = Executors.newSingleThreadExecutor();
    private ReentrantLock lock = new ReentrantLock();

    /**
     * Private constructor for create singleton instance.
     *
     */
    private OfflineVoiceDbHelper() {
        // If the DAO session is missing, the constructor returns early with both DAOs null and
        // skips the log call. Later queries then throw inside their try blocks and yield null.
        try {
            VoiceDaoSession daoSession = VoiceDbManager.getInstance().daoSession;
            if (daoSession == null) {
                return;
            }
            allVoiceDao = daoSession.allVoiceDao;
            downloadVoiceDao = daoSession.downloadVoiceDao;
        } catch (Exception e) {
        }
        DriveLog.log("OfflineDbHelper", "OfflineDbHelper newInstance");
    }

    /**
     * Method-level synchronization makes creation happen once. The DAOs are captured then, so a
     * session that appears later is never picked up by this instance.
     */
    public static synchronized OfflineVoiceDbHelper getInstance() {
        if (instance == null) {
            instance = new OfflineVoiceDbHelper();
        }
        return instance;
    }

    public final VoicePack getVoiceWithDownload(final String voiceCode) {
        if (TextUtils.isEmpty(voiceCode)) {
            return null;
        }

        try {
            // The lock is taken inside try, and every path, including early returns and caught
            // exceptions, releases it in finally.
            lock.lock();

            VoiceData downloadVoice;
            VoiceInfo allVoice;
            // Only the first download row for the code is used. A code with no download row
            // returns null before the voice table is queried.
            List<VoiceData> downloadVoiceList = downloadVoiceDao.queryBuilder().where(
                    DownloadVoiceDao.Properties.VoiceCode.eq(voiceCode)).list();
            if (downloadVoiceList != null && downloadVoiceList.size() > 0) {
                downloadVoice = downloadVoiceList.get(0);
            } else {
                downloadVoice = null;
            }
            if (downloadVoice == null) {
                return null;
            }

            // Both rows must exist: a voice with a download row but no voice-table row yields
            // null, not a partial pack.
            List<VoiceInfo> allVoiceList = allVoiceDao.queryBuilder().where(
                    AllVoiceDao.Properties.VoiceCode.eq(voiceCode)).list();
            if (allVoiceList != null && allVoiceList.size() > 0) {
                allVoice = allVoiceList.get(0);
                // Normalizing runs while the lock is held, so its save is serialized with this
                // helper's other queries.
                normalizeVoiceType(allVoice);
            } else {
                return null;
            }

            VoicePack voicePack = new VoicePack(allVoice, downloadVoice);
            return voicePack;
        } catch (Exception e) {
            return null;
        } finally {
            lock.unlock();
        }
    }

    /**
     * 从all表中取voice, 这里不包含voicedata里面的字段.
     */
    public final VoiceInfo findVoice(final String voiceId) {
        VoiceInfo allVoice = null;
        if (TextUtils.isEmpty(voiceId)) {
            return null;
        }

        try {
            lock.lock();

            List<VoiceInfo> allVoiceList = allVoiceDao.queryBuilder().where(
                    AllVoiceDao.Properties.VoiceId.eq(voiceId)).list();
            if (allVoiceList != null && allVoiceList.size() > 0) {
                allVoice = allVoiceList.get(0);
            }
            // Called even when no row matched; normalizeVoiceType ignores null, and findVoice then
            // returns null.
            normalizeVoiceType(allVoice);

        } catch (Exception ex) {
            // Unlike getVoiceWithDownload, failures here are printed; the method then returns null
            // unless the row had already been read.
            ex.printStackTrace();
        } finally {
            lock.unlock();
        }

        return allVoice;
    }

    /**
     * 类型为"0"时按语音包名称更新语音包类型并保存
     */
    private void normalizeVoiceType(VoiceInfo voiceValue) {
        // Only records whose type is exactly the string "0" are touched. Any other type, a null
        // record or an empty name returns without saving.
        if (voiceValue != null && TextUtils.equals("0", voiceValue.voiceType)) {
            String name = voiceValue.name;
            if (TextUtils.isEmpty(name)) {
                return;
            }
            // Checks run top to bottom, and if a name contains more than one fragment the earliest
            // check wins. The assigned numbers do not follow check order: the eighth fragment maps
            // to "9" and the seventeenth to "8".
            if (name.contains("郭德纲语音")) {
                voiceValue.voiceType = "2";
            } else if (name.contains("林志玲性感语音")) {
                voiceValue.voiceType = "1";
            } else if (name.contains("周星星经典语音")) {
                voiceValue.voiceType = "3";
            } else if (name.contains("中国好声音")) {
                voiceValue.voiceType = "4";
            } else if (name.contains("百变欢笑语音")) {
                voiceValue.voiceType = "5";
            } else if (name.contains("超俪嗨语音")) {
                voiceValue.voiceType = "6";
            } else if (name.contains("央视春晚语音")) {
                voiceValue.voiceType = "7";
            } else if (name.contains("林志玲语音")) {
                voiceValue.voiceType = "9";
            } else if (name.contains("小甜心语音")) {
                voiceValue.voiceType = "10";
            } else if (name.contains("标准男中音")) {
                voiceValue.voiceType = "11";
            } else if (name.contains("豪爽东北话")) {
                voiceValue.voiceType = "12";
            } else if (name.contains("朴实河南话")) {
                voiceValue.voiceType = "13";
            } else if (name.contains("快乐湖南话")) {
                voiceValue.voiceType = "14";
            } else if (name.contains("麻辣四川话")) {
                voiceValue.voiceType = "15";
            } else if (name.contains("贴心台湾话")) {
                voiceValue.voiceType = "16";
            } else if (name.contains("动感广东话")) {
                voiceValue.voiceType = "17";
            } else if (name.contains("易烊千玺语音")) {
                voiceValue.voiceType = "8";
            } else if (name.contains("王源语音")) {
                voiceValue.voiceType = "18";
            } else if (name.contains("王俊凯语音")) {
                voiceValue.voiceType = "19";
            } else if (name.contains("罗永浩语音")) {
                voiceValue.voiceType = "20";
            } else if (name.contains("高晓松语音")) {
                voiceValue.voiceType = "21";
            } else if (name.contains("黄晓明暖心语音")) {
                voiceValue.voiceType = "22";
            } else if (name.contains("黄晓明耿直语音")) {
                voiceValue.voiceType = "23";
            }
            // The record is saved even when no fragment matched and its type is still "0". Save
            // errors are swallowed, so the returned object may carry a type that was never stored.
            try {
                allVoiceDao.insertOrReplace(voiceValue);
            } catch (Exception e) {
            }
        }
    }

}
