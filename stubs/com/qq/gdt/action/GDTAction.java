package com.qq.gdt.action;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

import java.util.Arrays;

/**
 * Stand-in for the Tencent GDT ad-attribution SDK: it sends nothing and logs each call with its
 * arguments, under the tag "GDTAction".
 */
public class GDTAction {
    public static void init(Context context, String userActionSetId, String appSecretKey, ChannelType channel,
            String channelId) {
        Log.i("GDTAction", "init " + Arrays.asList(context.getClass().getName(), userActionSetId, appSecretKey,
            channel, channelId));
    }

    public static void setPrivateController(PrivateController controller) {
        Log.i("GDTAction", "setPrivateController "
            + Arrays.asList(controller.isCanUsePhoneState(), controller.getDevImei()));
    }

    public static void logAction(String actionType) {
        Log.i("GDTAction", "logAction " + actionType);
    }

    public static void logAction(String actionType, JSONObject actionParam) {
        Log.i("GDTAction", "logAction " + actionType + " " + actionParam);
    }

    public static void setUserUniqueId(String userUniqueId) {
        Log.i("GDTAction", "setUserUniqueId " + userUniqueId);
    }
}
