package fun.draratia.zyzx.wxapi;

import com.quickgamesdk.activity.QGWXEntryActivity;

/**
 * Declares no members; all behaviour comes from the inherited QGWXEntryActivity.
 */
public class WXPayEntryActivity extends QGWXEntryActivity {
}
