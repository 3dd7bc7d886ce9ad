package com.bytedance.applog.game;

import android.util.Log;

import java.util.Arrays;

/**
 * Stand-in for the AppLog SDK's game events: it sends nothing and logs each call with its
 * arguments, under the tag "GameReportHelper".
 */
public class GameReportHelper {
    public static void onEventRegister(String method, boolean isSuccess) {
        Log.i("GameReportHelper", "onEventRegister " + Arrays.asList(method, isSuccess));
    }

    public static void onEventPurchase(String orderId, String contentId, String contentName, int amount,
            String currency, String channel, boolean isSuccess, int num) {
        Log.i("GameReportHelper", "onEventPurchase "
            + Arrays.asList(orderId, contentId, contentName, amount, currency, channel, isSuccess, num));
    }

    public static void onEventCreateGameRole(String roleId) {
        Log.i("GameReportHelper", "onEventCreateGameRole " + Arrays.asList(roleId));
    }

    public static void onEventUpdateLevel(int level) {
        Log.i("GameReportHelper", "onEventUpdateLevel " + Arrays.asList(level));
    }

    public static void onEventQuest(String questId, String questType, String questName, int questNo,
            boolean isSuccess, String description) {
        Log.i("GameReportHelper", "onEventQuest "
            + Arrays.asList(questId, questType, questName, questNo, isSuccess, description));
    }
}
