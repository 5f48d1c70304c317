/*
 * Singleton that hands a finished sign-in to the game: loginSuccessed logs it under the channel
 * tag, then forwards the LoginResult to the LoginNotifier registered on QuickSDK.
 */
package com.quicksdk.apiadapter.sanxingpengtai;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.QuickSDK;

public class UserAdapter {

    private static class UserAdapterHolder {
        private static final UserAdapter instance = new UserAdapter();
    }

    public static UserAdapter getInstance() {
        return UserAdapterHolder.instance;
    }

    public void loginSuccessed(Activity activity, LoginResult result) {
        Log.d(ActivityAdapter.tag, "login successed");
        // With no notifier registered, the result is dropped without error and only the log line
        // remains.
        if (QuickSDK.getInstance().getLoginNotifier() != null) {
            QuickSDK.getInstance().getLoginNotifier().onSuccess(result);
        }
    }
}
