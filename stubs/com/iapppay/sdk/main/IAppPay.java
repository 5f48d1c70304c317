// Stand-in for the channel's payment SDK: logs which init it got and with what.
package com.iapppay.sdk.main;

import android.app.Activity;
import android.util.Log;

public class IAppPay {
    public static void init(Activity activity, int orientation, String appId) {
        Log.d("IAppPay", "init(3) orientation=" + orientation + " appId=" + appId);
    }

    public static void init(Activity activity, int orientation, String appId, String acid) {
        Log.d("IAppPay", "init(4) orientation=" + orientation + " appId=" + appId + " acid=" + acid);
    }
}
