/*
 * Exports the app's local database tables as one JSON text file and uploads it with the Alibaba
 * Cloud OSS SDK. writeTxt checks storage permission, collects five tables into a ReqDataInfo,
 * writes its Gson JSON to a timestamped file and calls getToken. getToken fetches temporary STS
 * credentials through HttpManager.newGetOssToken, builds the client with initOss and passes the
 * file to uploadFile, which starts an asynchronous put and reports the outcome through the
 * listener. The single shared instance keeps the client, request, task, object key and listener in
 * fields, so each new upload overwrites the state of the previous one.
 */
package com.lordemex.listing.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.google.gson.Gson;
import com.lordemex.listing.constant.Config;
import com.lordemex.listing.greendao.util.DBContentUtil;
import com.lordemex.listing.greendao.util.DBFocusUtil;
import com.lordemex.listing.greendao.util.DBItemUtil;
import com.lordemex.listing.greendao.util.DBOptionUtil;
import com.lordemex.listing.greendao.util.DBUtil;
import com.lordemex.listing.network.HttpManager;
import com.lordemex.listing.network.listener.HttpListener;
import com.lordemex.listing.network.parser.ResultData;
import com.lordemex.listing.reqInfo.ReqBaseInfo;
import com.lordemex.listing.response.ReqDataInfo;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.HashMap;

import okhttp3.Request;

import org.json.JSONObject;

public class AliYunOssUploadUtil {
    /**
     * OSS访问域名：备份所在的存储（Config.HOST），备份记录也从这里下载
     */
    private final static String ENDPOINT = Config.HOST;
    /**
     * Keys of the callback parameter map that uploadFile attaches to each put request.
     */
    public final static String CALLBACK_URL = "callbackUrl";
    public final static String CALLBACK_BODY = "callbackBody";
    /**
     * Export directory under the external storage root, computed once when the class loads.
     */
    public final static String path= Environment.getExternalStorageDirectory().getPath()+"/jjdbqdfile";
    /**
     * Created lazily by getInstance and kept for the process, together with the Context passed on
     * the first call.
     */
    private static AliYunOssUploadUtil aliyunOssUploadFileUtil;
    /**
     * Request code sent with the permission prompt; the activity's permission result handler
     * receives this value.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE };
    private Context mContext;
    private ClientConfiguration conf = null;
    private OSS oss = null;
    private PutObjectRequest put = null;
    private OSSAsyncTask task = null;
    private String mCallbackAddress = "http://upload-callback.example:8807/wardrobe/ossCallBack";
        /**
         * bucket and the object key hostUrl, which getToken fills in, name the upload target used
         * by uploadFile.
         */
        private String bucket = "sample-bucket";
    private String userid="";
    private String hostUrl="";

    private AliYunOssUploadUtil(Context context) {
        mContext = context;
    }

    private static final String TAG = "AliYunOssUploadUtil";

    /**
     * Double-checked creation: the outer check skips locking once the instance exists, and the
     * inner check under the class lock stops two threads from both constructing it. Later calls
     * ignore their context argument.
     */
    public static AliYunOssUploadUtil getInstance(Context context) {
        if (aliyunOssUploadFileUtil == null) {
            synchronized (AliYunOssUploadUtil.class) {
                if (aliyunOssUploadFileUtil == null) {
                    aliyunOssUploadFileUtil =
                            new AliYunOssUploadUtil(context);
                }
            }
        }
        return aliyunOssUploadFileUtil;
    }
    /**
     * Database reads, JSON building and file writing all run on the caller's thread before
     * getToken starts the network step. Every failure path here, a missing permission or any
     * exception, reports to the listener passed in, not the stored one.
     */
    public void writeTxt(Activity context,OnUploadFile onUploadFile) {
        try {
            // When permission is missing, verifyStoragePermissions has already shown the system
            // prompt and this call fails, so writeTxt has to be called again after the grant.
            if (verifyStoragePermissions(context)){
                ReqDataInfo reqDataInfo =new ReqDataInfo();
                reqDataInfo.userid=PrefManager.getPrefString(Config.USER_ID,"");
                reqDataInfo.setContentModels(DBContentUtil.queryAll());
                reqDataInfo.setDataModels(DBUtil.queryAll());
                reqDataInfo.setFocusModels(DBFocusUtil.queryAll());
                reqDataInfo.setItemModels(DBItemUtil.queryAll());
                reqDataInfo.setOptionModels(DBOptionUtil.queryAll());
                String json=new Gson().toJson(reqDataInfo);
                // The name is the current time in milliseconds, for example 1700000000000.txt, so
                // each export gets a new file unless two run in the same millisecond.
                String filePath=this.path+"/"+System.currentTimeMillis()+".txt";
                if (ExcelUtils.createDir(this.path)) {
                    File file = new File(filePath);
                    if (!file.exists()) {
                        file.createNewFile();
                    }
                    // For a new, empty file fileLength is 0 and the seek leaves the pointer at the
                    // start; an existing file of the same name would get the JSON appended after
                    // its contents. Mode rwd writes content through to storage on each write.
                    long fileLength = file.length();
                    RandomAccessFile randomFile = new RandomAccessFile(file, "rwd");
                    try {
                        // 将文件记录指针移动到文件尾。
                        randomFile.seek(fileLength);
                        // getBytes uses the platform default charset, which is UTF-8 on Android.
                        randomFile.write(json.getBytes());
                    } finally {
                        randomFile.close();
                    }
                    // Asks the media scanner to index the new file so it appears in the media
                    // store; no completion callback is given.
                    MediaScannerConnection.scanFile(context, new String[]{file.getPath()}, null, null);
                    // The upload starts only after the finally block has closed the file, so the
                    // whole JSON is on disk.
                    getToken(filePath,onUploadFile);
                } else {
                    onUploadFile.onUploadFileFailed("上传失败");
                }
            } else {
                onUploadFile.onUploadFileFailed("上传失败");
            }
        } catch (Exception e) {
            e.printStackTrace();
            onUploadFile.onUploadFileFailed("上传失败");
        }
    }
    /**
     * Stores the listener in the shared field that the upload callbacks read later, then requests
     * credentials. Parsing, client creation and the upload all run inside the HTTP success
     * callback. The path parameter hides the static export directory field of the same name.
     */
    public void getToken(String path , OnUploadFile onUploadFile){
        this.onUploadFile=onUploadFile;
        ReqDataInfo bean=new ReqDataInfo();
        userid = PrefManager.getPrefString(Config.USER_ID,"");
        bean.userid=userid;
        HttpManager.getInstance().newGetOssToken(new HttpListener() {
            @Override
            public void onSuccess(ResultData resultData, int statusCode) {
                try {
                    LogUtil.d(TAG,"getOssToken");
                    // The reply is expected to be a JSON object whose Credentials member holds
                    // SecurityToken, AccessKeyId and AccessKeySecret; getJSONObject and getString
                    // throw JSONException when any is absent, and the catch reports that as a
                    // failure.
                    if (resultData != null && !StringUtils.isEmpty(resultData.getDataStr())) {

                        JSONObject jsonObjectAll = new JSONObject(resultData.getDataStr());
                        JSONObject jsonObject = jsonObjectAll.getJSONObject("Credentials");
                        if (jsonObject != null) {
                            String securityToken = jsonObject.getString("SecurityToken");
                            String accessKeyId = jsonObject.getString("AccessKeyId");
                            String accessKeySecret = jsonObject.getString("AccessKeySecret");
                            // initOss must come first because uploadFile uses the oss field it
                            // sets; each token reply builds a new client.
                            initOss(accessKeyId,accessKeySecret,securityToken);
                            if (!StringUtils.isEmpty(path)){
                                // The callback body carries this bean with the user id and the
                                // local file name, such as 1700000000000.txt.
                                bean.model=new File(path).getName();
                                // The object key is a fixed prefix, the user id and a new
                                // millisecond timestamp with a .text suffix, so it differs from
                                // the local file name.
                                hostUrl="pid801/dkbackup/"+userid+"/"+System.currentTimeMillis()+".text";
                                uploadFile(path,bean);

                            }else{
                                onUploadFile.onUploadFileFailed("上传失败");
                            }
                        }else{
                            onUploadFile.onUploadFileFailed("上传失败");
                        }
                    }else{
                        onUploadFile.onUploadFileFailed("上传失败");

                    }
                }catch (Exception e){
                    e.printStackTrace();
                onUploadFile.onUploadFileFailed("上传失败");
                }
            }

            @Override
            public void onFailure(int errorType, Request request, int flag) {
                onUploadFile.onUploadFileFailed("上传失败");

            }
        });
    }

    /**
     * Builds a new OSSClient for ENDPOINT from the temporary credentials and replaces any earlier
     * client in the shared field.
     */
    private void initOss(String accessKeyId, String accessKeySecret, String securityToken) {
        conf = new ClientConfiguration();
        // Both timeouts are 300 * 1000 ms, which is 300000 ms or five minutes.
        conf.setConnectionTimeout(300 * 1000); // 连接超时
        conf.setSocketTimeout(300 * 1000); // Socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求
        conf.setMaxErrorRetry(2); // 因错重试次数
        OSSLog.enableLog();
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(
                accessKeyId, accessKeySecret, securityToken);
        oss = new OSSClient(mContext, ENDPOINT, credentialProvider, conf);
    }

    /**
     * uploadFilePath : 本地文件路径
     * bean       ： 回调参数
     */
    private void uploadFile(String uploadFilePath,final ReqBaseInfo bean) {
        // The request targets the fixed bucket, the object key prepared in getToken and the local
        // file path.
        put = new PutObjectRequest(bucket, hostUrl, uploadFilePath);

        ObjectMetadata metadata =new ObjectMetadata();
        metadata.setContentType("application/octet-stream");  
        put.setMetadata(metadata);

        // Turns on the SDK's CRC64 check of the uploaded data.
        put.setCRC64(OSSRequest.CRC64Config.YES);
        if (!TextUtils.isEmpty(mCallbackAddress)) {
            // With the address set in its field this branch runs; the anonymous HashMap subclass
            // fills its two entries in an instance initializer.
            put.setCallbackParam(new HashMap<String, String>() {
                {
                    put(CALLBACK_URL, mCallbackAddress);
                    try {
                        // ${object} stays literal in Java; the storage service replaces it with
                        // the object key when it calls back, and the bean follows as Gson JSON.
                        put(CALLBACK_BODY, "filename=${object}&param=" + new Gson().toJson(bean));
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
        }
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
            }
        });
        // asyncPutObject returns at once; the callbacks below run later, after the transfer ends,
        // not within this call.
        task = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // Success reports through the listener that getToken stored, then deletes the
                // local export file; a failed delete is only printed.
                if (onUploadFile != null){
                    onUploadFile.onUploadFileSuccess("上传成功");
                    try {
                        File file =new File(uploadFilePath);
                        if (file.exists()){
                            file.delete();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }else {
                    onUploadFile.onUploadFileFailed("上传失败");
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // Failure deletes the local file first, then reports the same message whether the
                // error came from the service or the client side.
                try {
                    File file =new File(uploadFilePath);
                    if (file.exists()){
                        file.delete();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                if (onUploadFile != null){
                    try {
                        if (serviceException!=null){
                            onUploadFile.onUploadFileFailed("上传失败");
                        }else {
                            onUploadFile.onUploadFileFailed("上传失败");
                        }
                    }catch (Exception e){
                        onUploadFile.onUploadFileFailed("上传失败");
                    }
                }else {
                    onUploadFile.onUploadFileFailed("上传失败");
                }
                if (clientException != null) {
                    // 本地异常如网络异常等
                    clientException.printStackTrace();
                }
            }
        });
    }
    /**
     * One listener is shared by getToken and the upload callbacks; starting a second upload before
     * the first completes replaces it, so both results reach the newer listener.
     */
    private OnUploadFile onUploadFile;
    /**
     * OSS上传结果回调，
     */
    public interface OnUploadFile {
        /**
         * The upload success callback passes a String here, typed as Object.
         */
        void onUploadFileSuccess(Object ossResponse);
        void onUploadFileFailed(String message);
    }

    /**
     * Replaces the stored listener; getToken overwrites it again with its own argument.
     */
    public void setOnUploadFile(OnUploadFile OnUploadFile) {
        this.onUploadFile = OnUploadFile;
    }
    /**
     * Checks only WRITE_EXTERNAL_STORAGE; when it is missing, it requests both storage permissions
     * through the system dialog and returns false at once without waiting for the user's answer.
     */
    public static boolean verifyStoragePermissions(Activity activity) {
        // Check if we have read or write permission
        int writePermission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (writePermission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(
                    activity,
                    PERMISSIONS_STORAGE,
                    REQUEST_EXTERNAL_STORAGE
            );
            return false;
        }
        return true;
    }
}
