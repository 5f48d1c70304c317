// Stand-in for the channel's sign-in SDK callback, which it calls on a sign-in.
package com.iapppay.openid.channel;

public interface LoginResultCallback {
    void onSuccess(int status, String accesstoken, String openid, String refreshtoken,
                   String payToken, String pfKey, String pf, String userOpenId);
}
