package com.qq.gdt.action;

import android.util.Log;

import java.util.Arrays;

/**
 * Stand-in for the Tencent GDT SDK's game actions: it sends nothing and logs each call with its
 * arguments, under the tag "ActionUtils".
 */
public class ActionUtils {
    public static void onRegister(String method, boolean isSuccess) {
        Log.i("ActionUtils", "onRegister " + Arrays.asList(method, isSuccess));
    }

    public static void onLogin(String method, boolean isSuccess) {
        Log.i("ActionUtils", "onLogin " + Arrays.asList(method, isSuccess));
    }

    public static void onBindAccount(String method, boolean isSuccess) {
        Log.i("ActionUtils", "onBindAccount " + Arrays.asList(method, isSuccess));
    }

    public static void onCreateRole(String roleName) {
        Log.i("ActionUtils", "onCreateRole " + Arrays.asList(roleName));
    }

    public static void onQuestFinish(String id, String name, String type, int number, String desc,
            boolean isSuccess) {
        Log.i("ActionUtils", "onQuestFinish " + Arrays.asList(id, name, type, number, desc, isSuccess));
    }

    public static void onUpdateLevel(int level) {
        Log.i("ActionUtils", "onUpdateLevel " + Arrays.asList(level));
    }

    public static void onRateApp(float rating) {
        Log.i("ActionUtils", "onRateApp " + Arrays.asList(rating));
    }

    public static void onPurchase(String type, String name, String id, int number, String channel,
            String currency, int value, boolean isSuccess) {
        Log.i("ActionUtils", "onPurchase "
            + Arrays.asList(type, name, id, number, channel, currency, value, isSuccess));
    }
}
