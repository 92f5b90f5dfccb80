/*
 * Process-wide reporter reached through a lazily created singleton. Callers set credentials and
 * extras, then send events. Each event is packed into a map with event, code, level, data and an
 * optional response time, and is handed to a request object built with the stored appId, appSecret
 * and extras. The reporter also uploads a crash log file if one exists, and it uploads custom log
 * files through a background task after flushing the log writer. The deprecated methods keep an
 * older request path built from per-field device information.
 */
package unnamed;

import java.io.File;
import java.util.HashMap;

public class LogReporter {
    /**
     * Key/value pairs passed with every CsslEventLogRequest. setExtras replaces the whole map,
     * storing whatever reference it is given.
     */
    public HashMap<String, Object> extras;
    /**
     * appId and appSecret are set only by reportCrash in this class.
     */
    public String appId;
    public String userId;
    public String appSecret;
    public String appVersion;
    /**
     * The device fields are read only by sendEventLegacy and set only by the deprecated
     * setDeviceInfo.
     */
    public String osVersion;
    public String deviceModel;
    public String channel;
    public int networkType;
    public String extraInfo;
    /**
     * Level codes stored under the level key of the event map. Crash uploads use LEVEL_FATAL.
     */
    public static final int LEVEL_DEBUG = 2;
    public static final int LEVEL_INFO = 3;
    public static final int LEVEL_WARN = 4;
    public static final int LEVEL_ERROR = 5;
    public static final int LEVEL_FATAL = 6;
    public static final int LEVEL_TRACE = 7;

    /**
     * Sets every string field to empty and networkType to zero, so no field is null before a
     * setter runs.
     */
    public LogReporter() {
        this.appId = "";
        this.appSecret = "";
        this.extras = new HashMap<>();
        this.userId = "";
        this.appVersion = "";
        this.osVersion = "";
        this.deviceModel = "";
        this.channel = "";
        this.networkType = 0;
        this.extraInfo = "";
    }

    /**
     * The JVM initialises this holder once, when getInstance first touches it, so the instance is
     * created lazily.
     */
    private static class InstanceHolder {
        public static LogReporter instance = new LogReporter();

        public InstanceHolder() {
        }

        public static LogReporter getInstance() {
            return instance;
        }
    }

    public static LogReporter getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * @Title: reportCrash
     * @Description: 上传错误日志
     */
    public void reportCrash(String appId, String appSecret) {
        // The credentials are stored before the upload, so the crash request and all later
        // requests use them.
        this.appId = appId;
        this.appSecret = appSecret;
        uploadCrashLog();
    }

    private void uploadCrashLog() {
        try {
            // 查找文件是否存在
            File file = new File(LogConfig.logDir + "/" + "/crashlog");
            // Sends only when the crash file exists. The file is read in full and sent as the
            // event data with code 200 and startTime 0, so no responseTime entry is added.
            if (file.exists()) {
                sendEventWithCallback("appCrash", 200, 0,
                        LEVEL_FATAL, FileUtil.readFile(file),
                        new CrashLogCallback(this, file));
            }
        } catch (Exception e) {
            // Any failure while reading the file or building the request is printed only and is
            // never rethrown to the caller.
            e.printStackTrace();
        }
    }

    public void setExtras(HashMap<String, Object> extras) {
        this.extras = extras;
    }

    //上传自定义日志文件
    public void uploadLogFile(String firstFileName,final RequestCallback<String> callBack) {
        // The writer is flushed first so that the file chosen below holds the latest buffered
        // entries.
        LogWriter.flush();
        // Prefers the file named with today's date in yyyyMMdd form and falls back to the undated
        // bokecc file when that does not exist.
        File file=new File(LogConfig.logDir + "/bokecc_" + LogUtil.formatDate(LogUtil.now(), "yyyyMMdd") + ".xlog");
        if(!file.exists()){
            file = new File(LogConfig.logDir + "/bokecc");
        }
        // The name check runs before the file check, so an empty or null name reports 9004 even
        // when no file exists. A missing file with a valid name reports 9003.
        if(firstFileName==null||firstFileName.length()==0) {
            callBack.onFailure(9004, "firstFileName == null!");
            return;
        }else if(!file.exists()) {
            callBack.onFailure(9003, "File does not exist!");
            return;
        }

        // Returns right after starting the task, so the outcome reaches callBack only through
        // LogFileUploadTask.
        new BackgroundThread(new LogFileUploadTask(this,firstFileName,file,callBack));

    }



    /**
     * @Title: sendEvent
     * @Description: 发送事件信息
     */
    public void sendEvent(String event, int code, long startTime, int level, Object eventData) {
        // Passes a null callback, so the caller gets no result.
        sendEventWithCallback(event, code, startTime, level, eventData, null);
    }

    /**
     * Builds a fresh map on each call. responseTime is added only when startTime is positive: with
     * startTime 1000 and a current time of 1500, it is 500 ms. A zero or negative start omits the
     * entry.
     */
    public void sendEventWithCallback(String event, int code, long startTime, int level, Object eventData, RequestCallback callback) {
        HashMap<String, Object> dicContent = new HashMap<>();
        dicContent.put("event", event);
        dicContent.put("code", code);
        if (startTime > 0) {
            dicContent.put("responseTime", System.currentTimeMillis() - startTime);
        }
        dicContent.put("level", level);
        dicContent.put("data", eventData);
        new CsslEventLogRequest(appId, appSecret, extras, dicContent,callback);
    }


    /**
     * @Title: setDeviceInfo
     * @Description: 设置设备信息
     */
    @Deprecated
    public void setDeviceInfo(String userId, String appVersion, String osVersion,
                                 String deviceModel, String channel, int networkType,
                                 String extraInfo) {
        this.userId = userId;
        this.appVersion = appVersion;
        this.osVersion = osVersion;
        this.deviceModel = deviceModel;
        this.channel = channel;
        this.networkType = networkType;
        this.extraInfo = extraInfo;
    }

    @Deprecated
    public void report(HashMap<String, Object> eventContent) {
        send(eventContent);
    }

    /**
     * @Title: send
     * @param: dicContent 请求参数
     * @Description: 发送数据
     */
    public void send(HashMap<String, Object> dicContent) {
        // Sends a map built by the caller unchanged, without adding the event, level or time
        // fields.
        new CsslEventLogRequest(appId, appSecret, extras, dicContent,null);
    }



    /**
     * @Title: sendEvent
     * @Description: 发送事件信息(老版本，保留兼容)
     * @param event 事件
     * @param code   代码
     * @param eventData 事件内容
     */
    @Deprecated
    public void sendEventLegacy(String event, int code, long startTime, Object eventData) {
        // Uses the older per-field request with the level fixed at 4, which equals LEVEL_WARN.
        new LegacyEventLogRequest(appId, userId, appSecret, appVersion, osVersion,
                deviceModel, channel, networkType, extraInfo, event, code,
                startTime, 4, eventData);
    }


    /**
     * @Title: uploadFile
     * @Description: 上传日志文件
     */
    @Deprecated
    public void uploadFile(File file, String firstFileName, final RequestCallback<String> callBack) {
        // Unlike uploadLogFile, this method checks neither the name nor the file before starting
        // the task.
        new BackgroundThread(new FileUploadTask(this,file,firstFileName,callBack));
    }
}
