/*
 * Game activity that can require the player to accept a user agreement and privacy dialog.
 * onCreate runs the inherited setup and calls ShowPrivacy only when USE_NATIVE_AGREEMENT is true.
 * ShowPrivacy reads an int flag from the private preferences file "__privacy__" under PRIVACY_KEY.
 * If the flag is already 1, nothing is shown. Otherwise it builds the permission dialog, whose
 * callbacks store the flag, close the activity or open an agreement page through toUrl.
 */
package fun.draratia.zyzx;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.ilongyuan.permission.core.PermissionCallBack;
import com.ilongyuan.permission.ex.PermissionKey;
import com.ilongyuan.permission.model.PermissionParam;
import com.ilongyuan.permission.ui.PermissionManager;
import com.qk.game.MainActivity;

import java.util.Objects;

public class GameActivity extends MainActivity {
    public static String TAG = "GameActivity";
    public static boolean USE_NATIVE_AGREEMENT = false;
    /**
     * Changing this key hides earlier agreements, because getInt under a new key returns the
     * default 0 and the dialog shows again.
     */
    public static String PRIVACY_KEY = "__privacy_agree_v2__";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (GameActivity.USE_NATIVE_AGREEMENT) {
            this.ShowPrivacy();
        }
    }

    public void ShowPrivacy() {
        SharedPreferences shared_preferences = getSharedPreferences("__privacy__", Context.MODE_PRIVATE);
        // A missing entry reads as 0, so on first launch the check always falls through to the
        // dialog.
        int is_agreed = shared_preferences.getInt(PRIVACY_KEY, 0);
        if (is_agreed == 1) {
            return;
        }
        // The second argument of each addAgreement is the code passed back to agreementClick, so
        // it must match the strings compared there.
        PermissionParam param = new PermissionParam.Builder()
            .setTitle("示例游戏用户协议和隐私政策")
            .addAgreement("《用户协议》", "contract")
            .addAgreement("《隐私协议》", "privacy")
            .addAgreement("《儿童隐私保护指引》", "childProt")
            .addPermission(PermissionKey.PERMISSION_GENERAL, "普通权限", "访问设备信息、应用列表、IP地址、设备标识符、网络类型信息。满足基础游戏服务功能，保证游戏正常运行。")
            .addPermission(PermissionKey.PERMISSION_STORAGE, "存储权限", "缓存图片/视频，降低流量消耗。\n届时您可以选择同意或者拒绝开启相关权限。")
            .build();
        PermissionManager.Companion.show(this, param, new PermissionCallBack() {
            // 同意点击回调
            @Override
            public void succeed() {
                Log.e("ShowPrivacy", "Agree");
                // 保存SharedPreferences数据
                SharedPreferences shared_preferences = getSharedPreferences("__privacy__", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = shared_preferences.edit();
                editor.putInt(PRIVACY_KEY, 1);
                editor.apply();
            }

            // 拒绝点击回调
            @Override
            public void fail() {
                Log.e("ShowPrivacy", "Refuse");
                finish();
            }

            // 协议点击回调
            @Override
            public void agreementClick(String code) {
                Log.e("ShowPrivacy", "agreementClick: " + code);

                // Codes other than these three are logged and otherwise ignored.
                if (Objects.equals(code, "contract")) {
                    // 点击了《用户协议》。
                    toUrl("https://www.studio.example/Index/gameContract.html");
                } else if (Objects.equals(code, "privacy")) {
                    // 点击了《隐私协议》。
                    toUrl("https://www.studio.example/Index/privacy.html");
                } else if (Objects.equals(code, "childProt")) {
                    // 点击了《儿童隐私保护指引》。
                    toUrl("https://www.studio.example/Index/child_privacy.html");
                }
            }
        });
    }

    private void toUrl(String url){
        Uri uri = Uri.parse(url);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(uri);
        startActivity(intent);
    }
}
