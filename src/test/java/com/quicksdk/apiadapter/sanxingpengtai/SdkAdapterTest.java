/*
 * Tests the adapter under Robolectric with the test itself registered as every QuickSDK notifier,
 * so each callback is recorded in heard; settings come from system properties through AppConfig,
 * and channel SDK calls are checked by their log lines.
 */
package com.quicksdk.apiadapter.sanxingpengtai;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.quicksdk.QuickSDK;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SdkAdapterTest implements QuickSDK.Notifier, QuickSDK.LoginNotifier {

    /**
     * Grows in call order: "ok;" per success, "failed:<message>;" per failure, and the token and
     * userId per sign-in.
     */
    private String heard = "";
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final SdkAdapter adapter = SdkAdapter.getInstance();

    public void onSuccess() { heard += "ok;"; }

    public void onFailed(String message, String trace) { heard += "failed:" + message + ";"; }

    public void onSuccess(LoginResult result) { heard += result.accessToken + " " + result.userId; }

    /**
     * Newest message under tag; throws IndexOutOfBoundsException if nothing was logged under it.
     */
    private static String lastLog(String tag) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
        return logs.get(logs.size() - 1).msg;
    }

    @Before
    public void setUp() {
        // System properties outlive each test, so settings left by an earlier test are cleared and
        // the app id is fixed at 3001.
        System.clearProperty("screenOrientation");
        System.clearProperty("acid");
        System.setProperty("channel_app_id", "3001");
        QuickSDK.getInstance().setInitNotifier(this);
        QuickSDK.getInstance().setExitNotifier(this);
        QuickSDK.getInstance().setLoginNotifier(this);
    }

    @Test
    public void initPicksPaymentFormByAcidAndOrientation() {
        // With acid set, the four-argument IAppPay init is expected; with acid cleared and
        // landscape set, the three-argument one with orientation 0.
        System.setProperty("acid", "7");
        adapter.init(activity);
        assertEquals("init(4) orientation=1 appId=3001 acid=7", lastLog("IAppPay"));
        assertEquals("initOpenId orientation=1 appId=3001", lastLog("IpayOpenidApi"));
        System.clearProperty("acid");
        System.setProperty("screenOrientation", "landscape");
        adapter.init(activity);
        assertEquals("init(3) orientation=0 appId=3001", lastLog("IAppPay"));
        assertEquals("ok;ok;", heard);
    }

    @Test
    public void nonNumericAcidFailsInit() {
        // Java's number-format message for "x7" is expected, and no success.
        System.setProperty("acid", "x7");
        adapter.init(activity);
        assertEquals("failed:For input string: \"x7\";", heard);
    }

    @Test
    public void signInKeepsExtrasAndNotifiesGame() {
        adapter.init(activity);
        // Called as the channel SDK would call it; by LoginResultCallback's order, the openid o1
        // is expected as the userId.
        SdkAdapter.loginCallback.onSuccess(0, "t1", "o1", "r", "p", "k1", "p1", "u");
        User user = User.getInstance();
        assertEquals("k1 p1 o1", user.getExtra("pfKey") + " " + user.getExtra("pf") + " " + user.getExtra("openid"));
        assertEquals("ok;t1 o1", heard);
    }

    @Test
    public void exitNotifiesGame() {
        adapter.exit(activity);
        assertEquals("ok;", heard);
    }

    @Test
    public void nullFailureMessageIsSentEmpty() {
        // A null message is expected to arrive empty, giving "failed:;" and not "failed:null;".
        adapter.initFailed((String) null);
        assertEquals("failed:;", heard);
    }
}
