package com.ilongyuan.permission.model;

import com.ilongyuan.permission.ex.PermissionKey;

import java.util.ArrayList;
import java.util.List;

/**
 * Replacement for the permission library's dialog content: a title, agreements {name, code} and
 * permissions {key, name, description}, in the order given.
 */
public class PermissionParam {
    public final String title;
    public final List<String[]> agreements;
    public final List<String[]> permissions;

    private PermissionParam(Builder builder) {
        title = builder.title;
        agreements = builder.agreements;
        permissions = builder.permissions;
    }

    public static class Builder {
        private String title;
        private final List<String[]> agreements = new ArrayList<>();
        private final List<String[]> permissions = new ArrayList<>();

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder addAgreement(String name, String code) {
            agreements.add(new String[] {name, code});
            return this;
        }

        public Builder addPermission(PermissionKey key, String name, String description) {
            permissions.add(new String[] {key.name(), name, description});
            return this;
        }

        public PermissionParam build() {
            return new PermissionParam(this);
        }
    }
}
