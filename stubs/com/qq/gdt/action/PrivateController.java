package com.qq.gdt.action;

/**
 * Stand-in for the Tencent GDT SDK's privacy controller: what the app lets the SDK read.
 */
public interface PrivateController {
    boolean isCanUsePhoneState();

    String getDevImei();
}
