/*
 * Activity that inherits all behaviour from QGWXEntryActivity and adds nothing.
 */
package fun.draratia.zyzx.wxapi;

import com.quickgamesdk.activity.QGWXEntryActivity;

public class WXEntryActivity extends QGWXEntryActivity {
}
