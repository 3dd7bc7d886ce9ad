package com.ilongyuan.permission.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ilongyuan.permission.core.PermissionCallBack;
import com.ilongyuan.permission.model.PermissionParam;

/**
 * Replacement for the permission library's agreement dialog: the title, each agreement as a
 * clickable item, each permission with its description, and the buttons 同意 and 拒绝, which are
 * the only way out.
 */
public class PermissionManager {
    public static class Companion {
        public static void show(Activity activity, PermissionParam param, PermissionCallBack callBack) {
            LinearLayout list = new LinearLayout(activity);
            list.setOrientation(LinearLayout.VERTICAL);
            for (String[] agreement : param.agreements) {
                TextView item = new TextView(activity);
                item.setText(agreement[0]);
                item.setOnClickListener(v -> callBack.agreementClick(agreement[1]));
                list.addView(item);
            }
            for (String[] permission : param.permissions) {
                TextView item = new TextView(activity);
                item.setText(permission[1] + "\n" + permission[2]);
                list.addView(item);
            }
            new AlertDialog.Builder(activity)
                .setTitle(param.title)
                .setView(list)
                .setCancelable(false)
                .setPositiveButton("同意", (dialog, which) -> callBack.succeed())
                .setNegativeButton("拒绝", (dialog, which) -> callBack.fail())
                .show();
        }
    }
}
