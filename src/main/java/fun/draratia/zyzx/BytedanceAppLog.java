package fun.draratia.zyzx;

import android.app.Activity;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;
import com.bytedance.applog.game.GameReportHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 字节跳动 AppLog 事件上报
 */
public class BytedanceAppLog {
    /**
     * Encryption and compression are switched on before init is called, and init receives the
     * application context, not the activity.
     */
    public static void Init(Activity activity, String appid, String channel, boolean logEnable) {
        InitConfig config = new InitConfig(appid, channel);
        config.setUriConfig(0);
        //打开play开关，关闭IMEI获取，开启自动埋点
        config.setEnablePlay(true);
        // IMEI and GAID collection are both off; logEnable only controls the SDK's own logging.
        config.setImeiEnable(false);
        config.setAutoTrackEnabled(true);
        config.setLogEnable(logEnable);
        config.setGaidEnabled(false); //关闭gaid获取
        //开启加密传输
        AppLog.setEncryptAndCompress(true);
        // 调用appLog初始化
        AppLog.init(activity.getApplication(), config);
    }

    /**
     * 注册
     */
    public static void OnEventRegister(String username) {
        // Registration is always reported as successful; this method has no way to report a failed
        // one.
        GameReportHelper.onEventRegister(username, true);
    }

    /**
     * 支付
     * @param order_id 订单id
     * @param product_id 商品id
     * @param product_name 商品名称
     * @param amount 商品支付数量
     * @param currency 支付货币
     * @param channel 支付渠道
     * @param success true 支付成功，false 支付失败
     * @param num 购买数量
     */
    public static void OnEventPurchase(String order_id, String product_id, String product_name, int amount, String currency, String channel, boolean success, int num) {
        GameReportHelper.onEventPurchase(order_id, product_id, product_name, amount, currency, channel, success, num);
    }

    public static void OnEventCreateGameRole(String username) {
        GameReportHelper.onEventCreateGameRole(username);
    }

    /**
     *
     * @param level 等级
     */
    public static void OnEventUpdateLevel(int level) {
        GameReportHelper.onEventUpdateLevel(level);
    }

    /**
     * 任务/教程完成
     * @param id 任务id
     * @param name 任务name
     * @param content 任务详细内容
     * @param type 任务类型
     */
    public static void OnEventQuest(String id, String name, String content, int type) {
        // The last two arguments are always true and an empty string, whatever the caller passes.
        GameReportHelper.onEventQuest(id, name, content, type, true, "");
    }

    /**
     * Up to three key/value pairs. A pair whose key is null or empty is skipped, so with no keys
     * the event is sent with an empty object. A JSONException is only printed, and the event is
     * still sent with the pairs added before it.
     */
    public static void OnCustomEvent(String name, String k0, String v0, String k1, String v1, String k2, String v2) {
        JSONObject param = new JSONObject();
        try {
            if (null != k0 && !k0.isEmpty()) param.put(k0, v0);
            if (null != k1 && !k1.isEmpty()) param.put(k1, v1);
            if (null != k2 && !k2.isEmpty()) param.put(k2, v2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppLog.onEventV3(name, param);
    }
}
