// Stand-in for the host framework's QuickSDK: keeps the notifiers that the game registers.
package com.quicksdk;

import com.quicksdk.apiadapter.sanxingpengtai.LoginResult;

public class QuickSDK {
    public interface Notifier {
        void onSuccess();

        void onFailed(String message, String trace);
    }

    public interface LoginNotifier {
        void onSuccess(LoginResult result);
    }

    private static final QuickSDK instance = new QuickSDK();
    private Notifier initNotifier, exitNotifier;
    private LoginNotifier loginNotifier;

    public static QuickSDK getInstance() { return instance; }
    public Notifier getInitNotifier() { return initNotifier; }
    public void setInitNotifier(Notifier notifier) { initNotifier = notifier; }
    public Notifier getExitNotifier() { return exitNotifier; }
    public void setExitNotifier(Notifier notifier) { exitNotifier = notifier; }
    public LoginNotifier getLoginNotifier() { return loginNotifier; }
    public void setLoginNotifier(LoginNotifier notifier) { loginNotifier = notifier; }
}
