/*
 * Full-screen portrait splash screen that waits splashDuration seconds, then opens GameActivity
 * and closes itself; the back key ends the whole process instead.
 */
package fun.draratia.zyzx;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.WindowManager;

public class SplashActivity extends Activity {
    private int splashDuration = 2;
    private static boolean splashShowend = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout, orientation and full-screen flag are set before super.onCreate, and the
        // delayed jump is queued last.
        setContentView(com.neuronads.res.R.layout.activity_splash);

        Log.d("UserAgreementActivity", "onCreate");
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        // 隐藏顶部状态栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        jumpGameActivity();
    }

    /**
     * splashDuration is in seconds; postDelayed counts in milliseconds.
     */
    public void jumpGameActivity() {
        // 延迟一段时间，再跳转游戏main Activity
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // With splashDuration 2, this runs after 2 * 1000 = 2000 ms on the thread that
                // created the Handler.
                splashShowend = true;
                Intent mainIntent = new Intent();
                mainIntent.setClass(SplashActivity.this, GameActivity.class);
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(mainIntent);
                overridePendingTransition(0, 0);
                // finish keeps the splash out of the back stack, and the zero transitions remove
                // the switch animation.
                finish();
            }
        }, splashDuration * 1000L);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        }

        // Every key event is reported as handled, so keys other than back do nothing here.
        return true;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Replaces the stored intent so later getIntent calls see the newest one.
        setIntent(intent);
    }
}
