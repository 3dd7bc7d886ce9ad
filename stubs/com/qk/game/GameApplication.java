package com.qk.game;

import android.app.Application;

/**
 * Stand-in for the game engine's Application: a plain Application with no engine behind it.
 */
public class GameApplication extends Application {
}
