/*
 * Static wrappers around the GDTAction and ActionUtils reporting libraries. Init must run first:
 * it starts GDTAction, installs a privacy controller, sets the shared inited flag and logs
 * START_APP. OnStartApp checks that flag, while the other reporting methods pass their arguments
 * straight to ActionUtils or GDTAction without checking it.
 */
package fun.draratia.zyzx;

import android.app.Activity;

import com.qq.gdt.action.ActionUtils;
import com.qq.gdt.action.ChannelType;
import com.qq.gdt.action.GDTAction;
import com.qq.gdt.action.PrivateController;

import org.json.JSONException;
import org.json.JSONObject;

public class TencentGDT {

    /**
     * Shared by all callers; only Init sets it, and OnStartApp reads it.
     */
    private static Boolean inited = false;

    /**
     * 初始化.
     */
    public static void Init(Activity activity, String mediaId, String mediaSecret, String channelType, String channelId)
    {

        // ChannelType.valueOf needs the exact enum constant name and throws
        // IllegalArgumentException otherwise, so inited stays false.
        GDTAction.init(activity, mediaId, mediaSecret, ChannelType.valueOf(channelType), channelId);
        // The controller reports that phone state may not be used and supplies no device IMEI.
        GDTAction.setPrivateController(new PrivateController() {
            @Override
            public boolean isCanUsePhoneState() {
                return false;
            }
            @Override
            public String getDevImei() {
                return null;
            }
        });
        inited = true;
        GDTAction.logAction("START_APP");
    }
    public static void OnStartApp()
    {
        // Until Init has run, this call does nothing.
        if (inited)
            GDTAction.logAction("START_APP");
    }
    public static void SetUserUniqueId(String uniqueId) {
        GDTAction.setUserUniqueId(uniqueId);
    }

    public static void OnRegister(String accountId, boolean succ)
    {
        ActionUtils.onRegister(accountId, succ);
    }
    public static void OnLogin(String accountId, boolean succ)
    {
        ActionUtils.onLogin(accountId, succ);
    }
    public static void OnBindAccount(String accountId, boolean succ)
    {
        ActionUtils.onBindAccount(accountId, succ);
    }
    public static void OnCreateRole(String roleId)
    {
        ActionUtils.onCreateRole(roleId);
    }
    public static void OnQuestFinish(String taskId, String taskDesc, String taskCategory, int taskType, String taskStatus, boolean succ)
    {
        ActionUtils.onQuestFinish(taskId, taskDesc, taskCategory, taskType, taskStatus, succ);
    }
    public static void OnUpdateLevel(int level)
    {
        ActionUtils.onUpdateLevel(level);
    }
    public static void OnRateApp(float rating)
    {
        ActionUtils.onRateApp(rating);
    }
    public static void OnPurchase(String orderId, String pName, String currencyType, int pCount, String status, String desc, int vCount, boolean succ)
    {
        ActionUtils.onPurchase(orderId, pName, currencyType, pCount, status, desc, vCount, succ);
    }
    /**
     * A pair is added only when its key is non-null and non-empty, and a repeated key overwrites
     * the earlier value; for k0="a", v0="1", k1="", k2="a", v2="3" the event carries {"a":"3"}.
     */
    public static void LogAction(String type, String k0, String v0, String k1, String v1, String k2, String v2) {
        JSONObject param = new JSONObject();
        try {
            if (null != k0 && !k0.isEmpty()) param.put(k0, v0);
            if (null != k1 && !k1.isEmpty()) param.put(k1, v1);
            if (null != k2 && !k2.isEmpty()) param.put(k2, v2);
        } catch (JSONException e) {
            // On a JSON error the event is still logged with the pairs added so far.
            e.printStackTrace();
        }
        GDTAction.logAction(type, param);
    }
}
