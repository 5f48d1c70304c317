// Stand-in for the host framework's AppConfig: each setting is the system property of its name.
package com.quicksdk.utility;

public class AppConfig {
    private static final AppConfig instance = new AppConfig();

    public static AppConfig getInstance() {
        return instance;
    }

    public String getConfigValue(String key) {
        return System.getProperty(key);
    }
}
