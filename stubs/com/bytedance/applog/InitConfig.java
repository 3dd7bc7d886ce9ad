package com.bytedance.applog;

/**
 * Stand-in for the AppLog SDK's init settings: it keeps what it is given, for AppLog.init to
 * report.
 */
public class InitConfig {
    final String appId;
    final String channel;
    int uriConfig;
    boolean enablePlay;
    boolean imeiEnable;
    boolean autoTrackEnabled;
    boolean logEnable;
    boolean gaidEnabled;

    public InitConfig(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }

    public void setUriConfig(int uriConfig) {
        this.uriConfig = uriConfig;
    }

    public void setEnablePlay(boolean enablePlay) {
        this.enablePlay = enablePlay;
    }

    public void setImeiEnable(boolean imeiEnable) {
        this.imeiEnable = imeiEnable;
    }

    public void setAutoTrackEnabled(boolean autoTrackEnabled) {
        this.autoTrackEnabled = autoTrackEnabled;
    }

    public void setLogEnable(boolean logEnable) {
        this.logEnable = logEnable;
    }

    public void setGaidEnabled(boolean gaidEnabled) {
        this.gaidEnabled = gaidEnabled;
    }
}
