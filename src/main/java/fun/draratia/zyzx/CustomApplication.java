/*
 * Application subclass that stores its own instance in a static field when created.
 */
package fun.draratia.zyzx;

import com.qk.game.GameApplication;

public class CustomApplication extends GameApplication {
    public static CustomApplication instance;
    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
