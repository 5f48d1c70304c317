// Stand-in for the channel's sign-in SDK: logs the init that it got.
package com.iapppay.openid.channel;

import android.app.Activity;
import android.util.Log;

public class IpayOpenidApi {
    private static final IpayOpenidApi instance = new IpayOpenidApi();

    public static IpayOpenidApi getInstance() {
        return instance;
    }

    public void initOpenId(Activity activity, int orientation, String appId) {
        Log.d("IpayOpenidApi", "initOpenId orientation=" + orientation + " appId=" + appId);
    }
}
