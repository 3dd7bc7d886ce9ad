package com.ilongyuan.permission.core;

/**
 * Replacement for the permission library's callback: what the user clicked in the dialog.
 */
public interface PermissionCallBack {
    void succeed();

    void fail();

    void agreementClick(String code);
}
