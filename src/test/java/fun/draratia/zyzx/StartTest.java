/*
 * Starts the app the way a launcher would and follows it from the splash screen to the game
 * screen. It then checks the splash window setup, the app label and resources, and the two WeChat
 * callback activities. launch() takes the launcher Intent from the package manager, loads whatever
 * class it names and runs it through setup(), so the test follows the manifest rather than a class
 * it names itself. The main looper is advanced with idleFor to control when delayed work runs.
 */
package fun.draratia.zyzx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.WindowManager;

import fun.draratia.zyzx.wxapi.WXEntryActivity;
import fun.draratia.zyzx.wxapi.WXPayEntryActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @SuppressWarnings("unchecked")
    private ActivityController<Activity> launch() throws Exception {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // getLaunchIntentForPackage gives null when no activity is declared as the launcher, and
        // Class.forName throws if the named class is missing, so either case fails the test here.
        Class<?> entry = Class.forName(launcher.getComponent().getClassName());
        return Robolectric.buildActivity((Class<Activity>) entry, launcher).setup();
    }

    @Test
    public void launcherOpensGameScreen() throws Exception {
        // CustomApplication must have stored itself in its static instance before any activity is
        // launched.
        assertSame(app, CustomApplication.instance);
        Activity splash = launch().get();
        assertTrue(splash instanceof SplashActivity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Nothing is started within the first second, and GameActivity is started by the end of
        // the second, so the splash delay is more than one second and at most two.
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), next.getComponent().getClassName());
        // The Intent must carry exactly these two flags and no others.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags());
        assertTrue(splash.isFinishing());

        // GameActivity is built from the recorded Intent, so its creation sees what the splash
        // sent.
        GameActivity game = Robolectric.buildActivity(GameActivity.class, next).setup().get();
        // The first child of the content view carries the description that the
        // com.qk.game.MainActivity stub sets, so the game screen shows that stub's view.
        assertEquals("游戏画面",
            ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0).getContentDescription());
        // With USE_NATIVE_AGREEMENT off, the game screen opens without the privacy dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void splashIsFullScreenPortraitSwallowsKeysAndTakesNewIntent() throws Exception {
        ActivityController<Activity> controller = launch();
        Activity splash = controller.get();
        // Only the FLAG_FULLSCREEN bit is tested, so other window flags may also be set.
        assertTrue((splash.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, splash.getRequestedOrientation());
        // onKeyDown returns true for volume up, so the splash consumes the key instead of passing
        // it on.
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));

        Intent again = new Intent("again");
        controller.newIntent(again);
        // Activity.onNewIntent does not replace getIntent by itself, so this shows that the splash
        // calls setIntent with the new Intent.
        assertSame(again, splash.getIntent());
    }

    @Test
    public void labelReadsThroughCommittedIds() {
        // The label loaded from the application info must equal app_name from the
        // fun.draratia.zyzx.resources R class, so the manifest and that R class agree on the id.
        assertEquals(app.getString(fun.draratia.zyzx.resources.R.string.app_name),
            app.getApplicationInfo().loadLabel(app.getPackageManager()).toString());
        // Resolving the xml id back to its entry name confirms that the id points to
        // network_security_config.
        assertEquals("network_security_config",
            app.getResources().getResourceEntryName(fun.draratia.zyzx.resources.R.xml.network_security_config));
    }

    @Test
    public void weChatEntriesStartAndFinish() {
        for (Class<? extends Activity> entry : java.util.List.of(WXEntryActivity.class, WXPayEntryActivity.class)) {
            Intent intent = new Intent(app, entry);
            // resolveActivity returns null when the manifest declares no matching activity, so
            // each entry must be declared.
            assertNotNull(app.getPackageManager().resolveActivity(intent, 0));
            // Each entry has already finished by the end of setup, without showing anything.
            assertTrue(Robolectric.buildActivity(entry, intent).setup().get().isFinishing());
        }
    }
}
