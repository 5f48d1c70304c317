/*
 * Adapts a payment and open-ID login channel to QuickSDK's ISdkAdapter contract, as one lazily
 * created shared instance. init reads the orientation, channel app id and "acid" from AppConfig.
 * It starts the IAppPay and IpayOpenidApi SDKs, installs a static login callback, then reports
 * success or failure to QuickSDK's init notifier. The login callback stores the channel's pf,
 * pfKey and openid as user extras, then forwards the token to UserAdapter. exit does no channel
 * work and only drives the exit notifier.
 */
package com.quicksdk.apiadapter.sanxingpengtai;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.iapppay.openid.channel.IpayOpenidApi;
import com.iapppay.openid.channel.LoginResultCallback;
import com.iapppay.sdk.main.IAppPay;
import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.ISdkAdapter;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;
import com.quicksdk.utility.AppConfig;

import java.io.PrintWriter;
import java.io.StringWriter;

public class SdkAdapter implements ISdkAdapter {

    private static String logTag = ActivityAdapter.tag;
    /**
     * Nothing in this class writes this flag, so isShowExitDialog reports false.
     */
    private boolean showExitDialog = false;
    private String acidValue;

    /**
     * The holder class is loaded on the first getInstance call, and the JVM's class initialization
     * creates the instance exactly once.
     */
    private static class AdapterHolder {
        private static final SdkAdapter instance = new SdkAdapter();
    }

    public static SdkAdapter getInstance() {
        return AdapterHolder.instance;
    }

    /**
     * The stack trace is rendered into a string so it goes out in one Log.e call, between begin
     * and end markers.
     */
    public static void printThrowableInfo(Throwable e) {
        Log.e(logTag, "====printThrowableInfo begin====");
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        e.printStackTrace(pw);
        Log.e(logTag, sw.toString());
        Log.e(logTag, "====printThrowableInfo end====");
    }

    @Override
    public void init(final Activity activity) {
        Log.d(logTag, "init");
        try {
            String channelAppId = AppConfig.getInstance().getConfigValue("channel_app_id");
            // A "landscape" value sets both orientations to 0; anything else, including a missing
            // value, gives 1.
            if ("landscape".equals(AppConfig.getInstance().getConfigValue("screenOrientation"))) {
                orientation = 0;
                openIdOrientation = 0;
            } else {
                orientation = 1;
                openIdOrientation = 1;
            }
            acidValue = AppConfig.getInstance().getConfigValue("acid");
            // Log.e rejects a null message, so a missing "acid" value is logged as text
            Log.e(logTag, String.valueOf(acidValue));

            // An empty or missing acid, or one that parses to 0, uses the three-argument init,
            // while "5" passes acid through. A non-numeric value throws NumberFormatException,
            // which the catch below turns into an init failure.
            if(TextUtils.isEmpty(acidValue) || Integer.valueOf(acidValue) == 0){
                IAppPay.init(activity, orientation, channelAppId);
            }else{
                IAppPay.init(activity, orientation, channelAppId, acidValue);
            }

            IpayOpenidApi.getInstance().initOpenId(activity, openIdOrientation, channelAppId);

            // The callback is held in a static field and stays null until init reaches this point.
            // The extras are stored before loginSuccessed, so they are already set when it runs.
            loginCallback = new LoginResultCallback() {

                @Override
                public void onSuccess(int status, String accesstoken, String openid,
                                      String refreshtoken, String payToken,
                                      String pfKey, String pf, String userOpenId) {
                    Log.d(logTag, "pfKey = " + pfKey + " pf = " + pf);
                    User.getInstance().putExtra("pfKey", pfKey);
                    User.getInstance().putExtra("pf", pf);
                    User.getInstance().putExtra("openid", openid);
                    LoginResult result = new LoginResult(accesstoken, openid, "", "", 0);
                    UserAdapter.getInstance().loginSuccessed(activity, result);
                }
            };

            // Success is only reported after both SDK inits and the callback assignment finish,
            // and any exception above skips it.
            initSuccessed();
        } catch (Exception e) {
            ExCollector.reportError(e, ExNode.INIT);
            initFailed(e);
        }
    }

    /**
     * These are written in init before IAppPay.init and initOpenId read them.
     */
    int orientation = 0;
    int openIdOrientation = 0;
    public static LoginResultCallback loginCallback = null;

    @Override
    public void checkUpdate(Activity activity) {

    }

    public void initSuccessed() {
        Log.d(logTag, "init successed");
        if (QuickSDK.getInstance().getInitNotifier() != null) {
            QuickSDK.getInstance().getInitNotifier().onSuccess();
        }
    }

    /**
     * A null message is sent to the notifier as an empty string, and the second argument is always
     * empty.
     */
    public void initFailed(String error) {
        Log.e(logTag, "init failed:" + error);
        if (QuickSDK.getInstance().getInitNotifier() != null) {
            QuickSDK.getInstance().getInitNotifier().onFailed(error == null ? "" : error,
                    "");
        }
    }

    /**
     * The throwable's message is passed through unchanged, after the full stack trace is logged.
     */
    public void initFailed(Throwable e) {
        Log.e(logTag, "init failed");
        printThrowableInfo(e);

        if (QuickSDK.getInstance().getInitNotifier() != null) {
            QuickSDK.getInstance()
                    .getInitNotifier()
                    .onFailed(e.getMessage(), "");
        }
    }

    /**
     * Exit reports success directly. The catch is only reached if the notifier itself throws.
     */
    @Override
    public void exit(Activity activity) {
        Log.d(logTag, "exit");
        try {
            exitSuccessed();
        } catch (Exception e) {
            ExCollector.reportError(e, ExNode.EXIT);
            exitFailed(e);
        }
    }

    public void exitSuccessed() {
        Log.d(logTag, "exit successed");
        if (QuickSDK.getInstance().getExitNotifier() != null) {
            QuickSDK.getInstance().getExitNotifier().onSuccess();
        }
    }

    public void exitFailed(String error) {
        Log.e(logTag, "exit failed :" + error);
        if (QuickSDK.getInstance().getExitNotifier() != null) {
            QuickSDK.getInstance().getExitNotifier().onFailed(error == null ? "" : error,
                    "");
        }
    }

    public void exitFailed(Throwable e) {
        Log.e(logTag, "exit failed");
        printThrowableInfo(e);

        if (QuickSDK.getInstance().getExitNotifier() != null)
            QuickSDK.getInstance().getExitNotifier().onFailed(e.getMessage(), "");
    }

    @Override
    public boolean isShowExitDialog() {
        return showExitDialog;
    }

    @Override
    public String getChannelSdkVersion() {
        return "4.0.1_1.0";
    }

    @Override
    public String getSdkSubVersion() {
        return "12";
    }

}
