/*
 * Drives the static bridge methods of BytedanceAppLog and TencentGDT inside a Robolectric
 * GameActivity and checks, through ShadowLog, exactly which calls reach the SDK stubs. Each stub
 * logs one line per call under its own tag. logged(tag) turns a tag's entries into message strings
 * in call order, and each test compares them with a full expected list. startApp builds the
 * activity first and then clears TencentGDT's static inited flag, because the GDT tests depend on
 * whether Init has run.
 */
package fun.draratia.zyzx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Activity;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class EventBridgesTest {
    private Activity activity;

    @Before
    public void startApp() throws Exception {
        activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        // TencentGDT keeps whether it was initialised in a static field, which outlives one test.
        Field inited = TencentGDT.class.getDeclaredField("inited");
        inited.setAccessible(true);
        // Without this reset, an Init from an earlier test could leave the flag true, and the
        // silent OnStartApp expected in gdtUnknownChannelThrowsAndStartStaysSilent would log
        // START_APP.
        inited.set(null, false);
    }

    /**
     * Only the messages are compared; level and tag are dropped. An empty list means no call
     * reached that stub.
     */
    private static List<String> logged(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void appLogInitAndEventsReachTheSdk() {
        BytedanceAppLog.Init(activity, "10001", "taptap", true);
        BytedanceAppLog.OnEventRegister("user1");
        // Encryption is switched on before init. Init is handed the activity, yet the SDK sees
        // CustomApplication, so the bridge passes the application context. Only one flag comes
        // from the caller, so the other settings, such as uriConfig 0, are set inside the bridge.
        assertEquals(List.of("setEncryptAndCompress true",
            "init fun.draratia.zyzx.CustomApplication appId=10001 channel=taptap uriConfig=0"
                + " play=true imei=false autoTrack=true log=true gaid=false"), logged("AppLog"));
        // OnEventRegister takes only a method name, and the bridge reports it to the SDK as a
        // success.
        assertEquals(List.of("onEventRegister [user1, true]"), logged("GameReportHelper"));
    }

    @Test
    public void appLogEventsCarryTheCallersValues() {
        BytedanceAppLog.OnEventPurchase("o1", "p1", "gems", 6, "CNY", "wechat", false, 3);
        BytedanceAppLog.OnEventCreateGameRole("hero");
        BytedanceAppLog.OnEventUpdateLevel(12);
        BytedanceAppLog.OnEventQuest("q1", "main", "first quest", 2);
        BytedanceAppLog.OnCustomEvent("shop_open", "from", "menu", "", "x", null, "y");
        // OnEventQuest gets four values, and the SDK call shows two more, success true and an
        // empty description, which the bridge adds.
        assertEquals(List.of("onEventPurchase [o1, p1, gems, 6, CNY, wechat, false, 3]",
            "onEventCreateGameRole [hero]",
            "onEventUpdateLevel [12]",
            "onEventQuest [q1, main, first quest, 2, true, ]"), logged("GameReportHelper"));
        // The trailing arguments are read as key/value pairs. ("from","menu") is kept, while the
        // pair with an empty key and the pair with a null key are left out of the JSON.
        assertEquals(List.of("onEventV3 shop_open {\"from\":\"menu\"}"), logged("AppLog"));
    }

    @Test
    public void gdtInitInstallsControllerAndLogsStart() {
        TencentGDT.Init(activity, "media1", "secret1", "CHANNEL_TENCENT", "ch1");
        TencentGDT.OnStartApp();
        // START_APP appears twice: once from Init itself and once from OnStartApp. Unlike AppLog,
        // GDTAction.init receives the activity itself. The controller installed by Init refuses
        // phone state and gives no IMEI.
        assertEquals(List.of("init [fun.draratia.zyzx.GameActivity, media1, secret1, CHANNEL_TENCENT, ch1]",
            "setPrivateController [false, null]",
            "logAction START_APP",
            "logAction START_APP"), logged("GDTAction"));
    }

    @Test
    public void gdtUnknownChannelThrowsAndStartStaysSilent() {
        // The unknown channel name must fail before GDTAction.init logs anything and must leave
        // the bridge uninitialised, which is why the following OnStartApp writes nothing.
        assertThrows(IllegalArgumentException.class,
            () -> TencentGDT.Init(activity, "media1", "secret1", "NO_SUCH_CHANNEL", "ch1"));
        TencentGDT.OnStartApp();
        assertEquals(List.of(), logged("GDTAction"));
    }

    @Test
    public void gdtActionsCarryTheCallersValues() {
        // None of these calls needs Init first: each one reaches its stub even though inited stays
        // false after startApp.
        TencentGDT.SetUserUniqueId("uid1");
        TencentGDT.LogAction("SHARE", "to", "moments", "", "x", null, "y");
        TencentGDT.OnRegister("acc1", true);
        TencentGDT.OnLogin("acc1", false);
        TencentGDT.OnBindAccount("acc1", true);
        TencentGDT.OnCreateRole("hero");
        TencentGDT.OnQuestFinish("q1", "first quest", "main", 2, "done", true);
        TencentGDT.OnUpdateLevel(12);
        TencentGDT.OnRateApp(4.5f);
        TencentGDT.OnPurchase("o1", "gems", "CNY", 6, "paid", "pack", 600, true);
        // LogAction drops the pair with an empty key and the pair with a null key, the same way
        // OnCustomEvent does.
        assertEquals(List.of("setUserUniqueId uid1", "logAction SHARE {\"to\":\"moments\"}"), logged("GDTAction"));
        // Every ActionUtils call keeps the caller's argument order. OnPurchase, for example,
        // passes o1, gems, CNY, 6, paid, pack, 600, true straight through, and 4.5f is printed as
        // 4.5.
        assertEquals(List.of("onRegister [acc1, true]",
            "onLogin [acc1, false]",
            "onBindAccount [acc1, true]",
            "onCreateRole [hero]",
            "onQuestFinish [q1, first quest, main, 2, done, true]",
            "onUpdateLevel [12]",
            "onRateApp [4.5]",
            "onPurchase [o1, gems, CNY, 6, paid, pack, 600, true]"), logged("ActionUtils"));
    }
}
