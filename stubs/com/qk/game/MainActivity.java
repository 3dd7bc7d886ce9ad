package com.qk.game;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import fun.draratia.zyzx.resources.R;

/**
 * Stand-in for the game engine's activity: one plain view stands where the game view would be.
 */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View gameView = new View(this);
        gameView.setContentDescription(getString(R.string.game_view_content_description));
        setContentView(gameView);
    }
}
