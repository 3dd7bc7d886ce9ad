package com.bytedance.applog;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

/**
 * Stand-in for the ByteDance AppLog ad-attribution SDK: it sends nothing and logs each call that
 * reaches it, under the tag "AppLog".
 */
public class AppLog {
    public static void setEncryptAndCompress(boolean enable) {
        Log.i("AppLog", "setEncryptAndCompress " + enable);
    }

    public static void init(Context context, InitConfig config) {
        Log.i("AppLog", "init " + context.getClass().getName() + " appId=" + config.appId
            + " channel=" + config.channel + " uriConfig=" + config.uriConfig
            + " play=" + config.enablePlay + " imei=" + config.imeiEnable
            + " autoTrack=" + config.autoTrackEnabled + " log=" + config.logEnable
            + " gaid=" + config.gaidEnabled);
    }

    public static void onEventV3(String event, JSONObject params) {
        Log.i("AppLog", "onEventV3 " + event + " " + params);
    }
}
