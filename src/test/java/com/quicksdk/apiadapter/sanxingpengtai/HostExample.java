/*
 * Drives the adapter under Robolectric and prints what a game would see: printing notifiers are
 * registered, init runs, a sign-in is replayed from system properties, then exit runs and the
 * version details are printed. The login notifier also reads the pfKey, pf and openid extras back
 * from User, which shows what the sign-in stored.
 */
package com.quicksdk.apiadapter.sanxingpengtai;

import android.app.Activity;

import com.quicksdk.QuickSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The host's part, run by hand (see README); not a test. */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

    /**
     * Reports each outcome under name; onFailed prints the message but drops the trace.
     */
    private static QuickSDK.Notifier printer(final String name) {
        return new QuickSDK.Notifier() {
            public void onSuccess() { System.out.println(name + " success"); }

            public void onFailed(String message, String trace) { System.out.println(name + " failed: " + message); }
        };
    }

    @Test
    public void run() {
        // Echoes android.util.Log calls to stdout, so the adapter's log lines appear among the
        // printed notifier output.
        ShadowLog.stream = System.out;
        QuickSDK.getInstance().setInitNotifier(printer("init"));
        QuickSDK.getInstance().setExitNotifier(printer("exit"));
        QuickSDK.getInstance().setLoginNotifier(new QuickSDK.LoginNotifier() {
            public void onSuccess(LoginResult result) {
                User user = User.getInstance();
                System.out.println("login: token=" + result.accessToken + " userId=" + result.userId + " pfKey="
                        + user.getExtra("pfKey") + " pf=" + user.getExtra("pf") + " openid=" + user.getExtra("openid"));
            }
        });
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SdkAdapter adapter = SdkAdapter.getInstance();
        adapter.init(activity);
        // Arguments follow LoginResultCallback's order: status 0, accesstoken, openid, empty
        // refresh and pay tokens, pfKey, pf, then an empty userOpenId; an unset property passes
        // null.
        if (SdkAdapter.loginCallback != null) { // init keeps it only when it gets through
            SdkAdapter.loginCallback.onSuccess(0, System.getProperty("accesstoken"), System.getProperty("openid"),
                    "", "", System.getProperty("pfKey"), System.getProperty("pf"), "");
        }
        adapter.exit(activity);
        System.out.println("channel sdk version " + adapter.getChannelSdkVersion() + ", sub version "
                + adapter.getSdkSubVersion() + ", exit dialog " + adapter.isShowExitDialog());
    }
}
