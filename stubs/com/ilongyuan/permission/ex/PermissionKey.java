package com.ilongyuan.permission.ex;

/**
 * Replacement for the permission library's keys of the permissions that the dialog lists.
 */
public enum PermissionKey {
    PERMISSION_GENERAL,
    PERMISSION_STORAGE
}
