/*
 * Process-wide store of string extras about the signed-in user, created on first getInstance
 * through the holder class; an unknown key gives null and a repeated key replaces the old value.
 */
package com.quicksdk.apiadapter.sanxingpengtai;

import java.util.HashMap;
import java.util.Map;

public class User {

    private final Map<String, String> extras = new HashMap<String, String>();

    private static class UserHolder {
        private static final User instance = new User();
    }

    public static User getInstance() {
        return UserHolder.instance;
    }

    public void putExtra(String key, String value) {
        extras.put(key, value);
    }

    public String getExtra(String key) {
        return extras.get(key);
    }
}
