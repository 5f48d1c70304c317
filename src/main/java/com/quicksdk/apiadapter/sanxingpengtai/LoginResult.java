/*
 * Immutable record of one sign-in, built once by its constructor and handed to the game's
 * LoginNotifier; every field is final.
 */
package com.quicksdk.apiadapter.sanxingpengtai;

public class LoginResult {

    public final String accessToken, userId, userName, extra;
    public final int status;

    public LoginResult(String accessToken, String userId, String userName, String extra, int status) {
        this.accessToken = accessToken;
        this.userId = userId;
        this.userName = userName;
        this.extra = extra;
        this.status = status;
    }
}
