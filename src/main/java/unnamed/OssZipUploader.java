/*
 * Zips the files in a backup directory that pass a filter into a timestamped archive, then uploads
 * every .zip file found there to OSS as a stream of request/result pairs. One static OSS client is
 * shared; both public entry points call initClient first, because putObject uses that client
 * directly. The chain goes from zipping and listing, through one upload per archive, to putObject,
 * which bridges the SDK callback into an Observable emitter. Archives are deleted only after a
 * successful upload, so ones that failed stay in the directory and are listed again next run.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.sdk.android.ams.common.util.Md5Util;
import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.google.common.collect.Maps;
import com.teltazo.passenger.R;
import com.teltazo.passenger.module.account.data.model.YunOssToken;
import com.teltazo.passenger.module.account.session.IAccountService;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class OssZipUploader {

    private static OSS oss;

    private static void initClient(Context context){
        // The client is created once per process, so the endpoint is read from the first context
        // passed in and later calls reuse that client.
        if (oss != null){
            return;
        }

        // Credentials are fetched through FederationProvider rather than fixed keys.
        OSSFederationCredentialProvider federationProvider = new FederationProvider();
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时，15秒
        conf.setSocketTimeout(15 * 1000); // socket超时，15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数，5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数，2次
        String endpoint = context.getString(R.string.oss_endpoint);
        oss = new OSSClient(context, endpoint, federationProvider, conf);
    }

    /**
     * 压缩、上传文件
     */
    public static Observable<Pair<PutObjectRequest, PutObjectResult>> zipAndUpload(
            final Context context, final String backupDirPath, final FilenameFilter filenameFilter) {

        OssZipUploader.initClient(context);

        // fromCallable defers zipping and listing until subscription, and any exception they throw
        // reaches the subscriber as onError.
        return Observable.fromCallable(() -> listZipFiles(backupDirPath, filenameFilter))
                .compose(observable -> flatMapFiles(context, observable));
    }

    private static File[] listZipFiles(String backupDirPath, FilenameFilter filenameFilter) throws Exception {
        File backupDir = new File(backupDirPath);
        // Zipping runs before listing, so the listing includes the new archive along with any
        // earlier archives whose upload failed.
        zipFilesInDir(backupDir.getAbsolutePath(), filenameFilter);

        // 查找.zip格式文件; a directory that cannot be listed (absent) has none
        File[] zipFiles = backupDir.listFiles((dir, name) -> isZipFile(dir, name));
        return zipFiles != null ? zipFiles : new File[0];
    }

    private static boolean isZipFile(File dir, String filename) {
        // The directory is ignored and the suffix test is case-sensitive, so "a.ZIP" is not picked
        // up.
        return filename.endsWith(".zip");
    }

    private static ObservableSource flatMapFiles(final Context context, Observable observable) {
        // Turns the single emitted array into the merged stream of its uploads.
        return observable.flatMap((Function<File[], ObservableSource>) files -> uploadFiles(context, files));
    }

    private static ObservableSource uploadFiles(final Context context, File[] files) throws Exception {
        // flatMap subscribes to each upload, each on the io scheduler, so uploads can overlap and
        // results arrive in completion order, not array order.
        return Observable.fromArray(files)
                .flatMap(file -> uploadFile(context, file));
    }

    private static ObservableSource uploadFile(final Context context, File file) throws Exception {
        return uploadToOss(context, buildObjectKey(context, file), file);
    }

    public static void zipFilesInDir(String inputDirPath, FilenameFilter filter) {
        // Millisecond precision keeps archive names apart between runs; the space in the name is
        // later hashed, not placed in the object key.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss-SSS", Locale.CHINA);
        String dateTime = dateFormat.format(new Date());
        String fileName = dateTime + ".zip";

        List<File> files = new ArrayList<>();

        File inputDir = new File(inputDirPath);
        if (inputDir.exists()) {
            // If the directory is absent the list stays empty, and creating the archive inside it
            // fails with an IOException that the catch below handles.
            files.addAll(Arrays.asList(inputDir.listFiles(filter)));
        }
        File zipFile = new File(inputDir, fileName);

        try {
            // The originals are deleted only if zip returns normally. If the archive cannot be
            // created, they stay for the next run and the partial archive goes.
            ZipUtils.zip(files, zipFile);
            // 压缩成功后删除原始文件
            for (File file : files) {
                file.delete();
            }
        } catch (IOException e) {
            e.printStackTrace();
            zipFile.delete();
        }
    }

    /**
     * OSS上传对象名
     * 格式：android/包名/版本号/.../时间/用户ID/md5(原文件名)+扩展名，去掉所有空格
     */

    public static String buildObjectKey(Context context, File file) {
        // The account service is looked up by route on every call to read the current user's id.
        IAccountService iAccountService = (IAccountService) ARouter.getInstance()
                .build("/account/service")
                .navigation();

        //USERID
        long userId = iAccountService.getUserId();
        String userType = AppInfo.getUserType();
        String cityCode = AppInfo.getCityCode();
        String version = AppInfo.getVersion();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.CHINA);
        String dateTime = dateFormat.format(new Date());
        String fileName = file.getName();
        String extension = getFileExtension(fileName);
        // Yields "<userType>/<cityCode>/<version>/<17-digit timestamp>/<userId>/<md5 of file
        // name>" with the original extension appended, e.g. ".zip".
        String objectPath = String.format(Locale.CHINA, "%s/%s/%s/%s/%d/%s", userType, cityCode, version, dateTime,userId, Md5Util.getInstance().md5_32(fileName))+extension;
        // File.separator is "/" on Android, so the added prefix keeps the key slash-separated.
        objectPath = "android/" + context.getPackageName()+File.separator+ "1.0.0.133" + File.separator + objectPath;
        // Strips spaces from every segment; the md5 hex holds none, so only the other values
        // change.
        objectPath = objectPath.replaceAll(" ", "");
        return objectPath;

    }

    private static String getFileExtension(String fileName) {
        if(fileName != null&&fileName.length()>0) {
            // The last dot is used, so "logs.tar.gz" gives ".gz" and a name without a dot gives no
            // extension.
            int i = fileName.lastIndexOf(".");

            if(i > -1) {
                return fileName.substring(i);
            }
        }
        return "";
    }
    
    
    public static Observable<Pair<PutObjectRequest, PutObjectResult>> uploadToOss(
            final Context context, String objectKey, File file) {
        
        // Makes sure the shared client exists even when this is called directly rather than
        // through zipAndUpload.
        OssZipUploader.initClient(context);

        // create defers the put until subscription, and subscribeOn starts it on the io scheduler
        // instead of the caller's thread.
        return Observable.<Pair<PutObjectRequest, PutObjectResult>>create(emitter -> putObject(objectKey, file, emitter))
                .subscribeOn(SchedulerProvider.getInstance().ioScheduler());
    }

    /**
     * Puts the file into a fixed bucket under objectKey with the SDK's async call and forwards the
     * outcome to the emitter.
     */
    private static void putObject(final String objectKey, final File file, final ObservableEmitter emitter) throws Exception {
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest("xmartos", objectKey, file.getAbsolutePath());

        //  上传
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // The local archive is deleted before emitting, so it is removed even if the
                // subscriber has already disposed.
                file.delete();
                // The subscriber may have disposed while the upload was in flight; emitting is
                // skipped then.
                if (!emitter.isDisposed()) {
                    emitter.onNext(new Pair<>(request, result));
                    emitter.onComplete();
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                if (!emitter.isDisposed()) {
                    // The ServiceException is passed on, else the client-side one; only when both
                    // are null is a generic IllegalStateException reported.
                    emitter.onError(serviceException != null ? serviceException : clientException != null ? clientException :
                            new IllegalStateException("upload failure with null ServiceException"));
                    emitter.onComplete();
                }
            }
        });
    }

    /**
     * Supplies OSS federation credentials by requesting a token from the account API whenever the
     * SDK asks for one.
     */
    static class FederationProvider extends OSSFederationCredentialProvider {
        private FederationProvider() {
        }

        @Override
        public OSSFederationToken getFederationToken() {
            try {
                AccountApi accountApi = ServiceRegistry.get(ServiceRegistry.JSON_REQUEST, AccountApi.class);
                // blockingFirst holds the SDK's calling thread until the first token arrives or
                // the request fails.
                YunOssToken yunOssToken = accountApi.getOssToken(Maps.newHashMap())
                        .compose(new NetworkErrorTransformer<>())
                        .subscribeOn(SchedulerProvider.getInstance().ioScheduler())
                        .blockingFirst();

                return new OSSFederationToken(yunOssToken.accessKeyId(), yunOssToken.accessKeySecret(),
                        yunOssToken.securityToken(), 0);
            } catch (Throwable fallback) {
                // Any throwable from the request or token fields is swallowed and a token with
                // empty fields is returned instead.
                return new OSSFederationToken("", "", "", 0);
            }
        }
    }

}
