/*
 * Uploads the xlog files to object storage and records each uploaded object with the crash-log
 * endpoint. uploadLogs first flushes pending log data synchronously and resolves the log
 * directories. It then zips and uploads the .xlog files through OssZipUploader, and for each
 * emitted request/result pair posts a record describing the object. Manual uploads, where isAuto
 * is false, show start, success and failure toasts. Automatic uploads after a crash show none.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Pair;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.sdk.android.ams.common.util.Md5Util;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.teltazo.passenger.R;
import com.teltazo.passenger.module.account.session.IAccountService;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.internal.functions.Functions;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class LogUploader {
    @SuppressLint("CheckResult")
    public static void uploadLogs(Context context,boolean isAuto) {
        if(!isAuto){
            ToastUtil.showResId(R.string.log_upload_start);
        }
        // Flushing and zipping run on the io scheduler. Toasts and the per-object report start on
        // main, and postCrashLog moves its request back to io.
        Observable.fromCallable(() -> prepareLogSource(context))
                .flatMap(paths -> uploadFiles(context, paths))
                .subscribeOn(SchedulerProvider.getInstance().ioScheduler())
                .observeOn(SchedulerProvider.getInstance().mainScheduler())
                .doOnNext(pair -> reportUpload(context, pair))
                .subscribe(pair -> onUploadSuccess(isAuto,pair), error -> onUploadError(isAuto,error));
    }

    private static XlogTree.LogPaths prepareLogSource(Context context) throws Exception {
        // Synchronous flush, so the files on disk hold everything logged so far before they are
        // zipped.
        CrashLogManager.flushLog(true);
        // Uses the same directory rules XlogTree used when opening the appender, so filesPath
        // points where xlog writes.
        return new XlogTree.LogPaths(context);
    }

    private static ObservableSource<Pair<PutObjectRequest, PutObjectResult>> uploadFiles(Context context, XlogTree.LogPaths paths) throws Exception {
        // isLogFile acts as the file filter, so only names ending in .xlog are zipped.
        return OssZipUploader.zipAndUpload(context, paths.filesPath, LogUploader::isLogFile);
    }

    private static boolean isLogFile(File dir, String name) {
        return name.endsWith(".xlog");
    }

    private static void reportUpload(Context context, Pair pair) throws Exception {
        postCrashLog(context, (PutObjectRequest) pair.first);
    }

    /**
     * Runs once for each emitted pair, so a manual upload of several objects shows one success
     * toast per object.
     */
    private static void onUploadSuccess(boolean isAuto,Pair pair) throws Exception {
        if(!isAuto) {
            ToastUtil.showResId(R.string.log_upload_suc);
        }
    }

    private static void onUploadError(boolean isAuto,Throwable throwable) throws Exception {
        if(!isAuto) {
            ToastUtil.showResId(R.string.log_upload_fail);
        }
    }

    public static void uploadLogs(Context context) {
        uploadLogs(context,false);
    }

    @SuppressLint("CheckResult")
    private static void postCrashLog(@NonNull Context context, @NonNull PutObjectRequest request) {
        // The object key is reported as filePath and is also the md5 input, so the md5 field
        // covers the key string, not the file contents.
        final String logPath = request.getObjectKey();
        // The account service is looked up by its route path; its user id fills uid.
        IAccountService accountService = (IAccountService) ARouter.getInstance().build("/account/service")
                                                                  .navigation();
        String ymd = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());

        Map<String, String> params = new HashMap<>();
        params.put("uid", "" + accountService.getUserId());
        params.put("deviceID", AppInfo.getDeviceId());
        // Spaces become hyphens, e.g. "A B C" becomes "A-B-C".
        params.put("phoneModel", AppInfo.getModel().replaceAll(" ","-"));
        params.put("md5", Md5Util.getInstance().md5_32(logPath));
        params.put("appName", "示例应用");
        params.put("packageName", context.getPackageName());
        params.put("appVersion", "1.0.0.133");
        params.put("sysVersion", AppInfo.getOsVersion());
        params.put("osType", "android");
        // time is epoch milliseconds; ymd is the same moment's local date as eight digits in
        // yyyyMMdd form.
        params.put("time", System.currentTimeMillis() + "");
        params.put("ymd", ymd);
        params.put("bucket", "xmartos");
        params.put("filePath", logPath);
        params.put("logType", "feedback");


        // Runs on io, and both the result and any error are discarded. A failed post leaves the
        // object uploaded but unrecorded.
        ServiceRegistry.get(ServiceRegistry.MM_REQUEST, CrashLogApi.class)
                       .uploadCrashLog(params)
                       .subscribeOn(SchedulerProvider.getInstance().ioScheduler())
                       .subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
    }
}
