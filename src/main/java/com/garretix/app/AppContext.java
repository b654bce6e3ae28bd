/*
 * Sets up app-wide services when the process starts. attachBaseContext loads configuration first.
 * onCreate then wires preferences, the user session, log file settings, activity tracking, the OSS
 * upload client, the chat UI kit and Umeng analytics. The static instance and sharedApiService let
 * other code reach the application and its ApiService without a Context. Order matters in
 * onCreate: UserSession is initialised before its preferences are read for the agreement check.
 */
package com.garretix.app;

import app.di.BaseApplication;

import app.util2.AnalyticsTracker;

import app.chat.ChatBridgeCallback;
import app.chat.GroupJoinChecker;
import app.chat.ImUserHelper;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Process;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import app.common.Factory;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.ChatUIKitClient;
import com.hyphenate.easeui.ChatUIKitConfig;
import com.hyphenate.easeui.feature.chat.ChatBridgeHelper;
import com.hyphenate.easeui.widget.ChatUIKitImageView;
import com.hyphenate.push.EMPushConfig;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.garretix.app.config.AppConfig;
import com.garretix.app.data.ApiService;

import oss.OssUploader;
import session.UserSession;
import app.di.ActivityLifecycleTracker;
import app.album.model.CameraConfig;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AppContext extends BaseApplication {

    /**
     * Assigned in onCreate, so it is null for any code that reads it earlier.
     */
    public static AppContext instance;
    public ApiService apiService;
    /**
     * A copy of apiService taken in onCreate; a later assignment to apiService does not show up
     * here.
     */
    public static ApiService sharedApiService;

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate, so AppConfig.getInstance() already holds the values that the OSS
        // credentials, endpoint and IM app key below are read from.
        AppConfig.init(this);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
        sharedApiService = apiService;
        d_2.s(3, "AppCache", "init: ");
        AnalyticsTracker.init(this);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()); // SharedPreferences初始化
        UserSession.init(sharedPreferences);
        // Hyphens in the time part keep colons out of the file name, giving names of the form
        // logcat-yyyy-MM-dd HH-mm-ss.log under AnalyticsTracker.logDir.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss", Locale.getDefault());
        Date date = new Date();
        String dateString = simpleDateFormat.format(date);
        File logFile = new File(AnalyticsTracker.logDir, "logcat-" + dateString + ".log"); // 日志文件路径
        d_2.b = logFile;
        
        // 标签和进程ID设置
        String tag = instance.getPackageName();
        d_2.c = tag;
        
        String processId = String.valueOf(Process.myPid());
        d_2.d = processId;
        
        // 启用日志保存
        d_2.e = true;

        registerActivityLifecycleCallbacks(new ActivityLifecycleTracker());
        c_2.b = instance.getApplicationContext();

        OssUploader cameraSettings = CameraConfig.defaults;
        OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(
                AppConfig.getInstance().getOssAccessKeyId(), AppConfig.getInstance().getOssAccessKeySecret());

        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次

        // The client is stored on the shared CameraConfig.defaults object, so code reading
        // ossClient from there gets this instance.
        cameraSettings.ossClient = new OSSClient(this, AppConfig.getInstance().getOssEndpoint(), credentialProvider);

        // The helper and apiService are read before initHXUIKit runs, and the service is handed to
        // the helper only after it.
        ImUserHelper imUserHelper = GroupJoinChecker.userHelper;
        ApiService currentApiService = apiService;
        initHXUIKit();

        // IM设置
        imUserHelper.apiService = currentApiService;

        // ---------------------------- 友盟  ----------------------------
        String UMENG_APPKEY = "YOUR_UMENG_APPKEY";
        String UMENG_CHANNEL = "baidu";

        // preInit runs on every start. The full init below runs only when the UserAgreementFlag
        // preference holds a non-empty string, so with no stored flag this launch stops at
        // preInit.
        UMConfigure.preInit(this, UMENG_APPKEY, UMENG_CHANNEL);

        // 设置页面采集模式（AUTO 或 MANUAL）
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        // 友盟日志，设置后台打印日志
        UMConfigure.setLogEnabled(true);

        String check = UserSession.preferences.getString("UserAgreementFlag", "");
        if (!TextUtils.isEmpty(check)) UMConfigure.init(this, UMENG_APPKEY, UMENG_CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, "");
    }

    public static int sessionCount;
    public static long sessionStartMillis;

    /**
     * Builds the IM options with the app key from AppConfig and Huawei push enabled. Makes a UI
     * config with round avatars and the typing indicator off, then initialises ChatUIKitClient;
     * the profile provider and bridge callback are set only after init.
     */
    private void initHXUIKit() {
        EMOptions emOptions = new EMOptions();
        emOptions.setAppKey(AppConfig.getInstance().getHxSdkId());


        EMPushConfig.Builder builder = new EMPushConfig.Builder(this);

        // HMS 推送
        builder.enableHWPush();
        emOptions.setPushConfig(builder.build());

        ChatUIKitConfig config = new ChatUIKitConfig();

        //可以设置头像形状
        config.getAvatarConfig().setAvatarShape(ChatUIKitImageView.ShapeType.ROUND);
        //不显示对方输入中状态
        config.getChatConfig().setEnableChatTyping(false);

        ChatUIKitClient.INSTANCE.init(this, emOptions, config);

        // 用户资料提供者
        ChatUIKitClient.INSTANCE.setUserProfileProvider(new Factory(14));

        ChatBridgeHelper.getInstance().setOnChatCallback(new ChatBridgeCallback());
    }
}
