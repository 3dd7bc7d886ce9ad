package com.quickgamesdk.activity;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the channel SDK's WeChat sign-in and pay callback: it signs nobody in, pays
 * nothing and finishes.
 */
public class QGWXEntryActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
