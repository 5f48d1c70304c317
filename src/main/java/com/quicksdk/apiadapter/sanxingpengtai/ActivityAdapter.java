/*
 * Holds the Log tag under which UserAdapter writes its log lines.
 */
package com.quicksdk.apiadapter.sanxingpengtai;

public class ActivityAdapter {

    public static final String tag = "channel.sanxingpengtai";
}
