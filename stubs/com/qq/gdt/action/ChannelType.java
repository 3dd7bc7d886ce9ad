package com.qq.gdt.action;

/**
 * Stand-in for the Tencent GDT SDK's channel names.
 */
public enum ChannelType {
    CHANNEL_TENCENT,
    CHANNEL_HUAWEI,
    CHANNEL_XIAOMI,
    CHANNEL_OPPO,
    CHANNEL_VIVO,
    CHANNEL_OTHER
}
