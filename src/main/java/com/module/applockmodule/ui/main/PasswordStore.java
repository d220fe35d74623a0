/*
 * Reads and writes the app lock's unlock style through a fresh SecuritySettingsImpl built on the
 * app-wide context on every call; nothing is cached here.
 */
package com.module.applockmodule.ui.main;

import app.core.AppHolder;
import app.lock.store.SecuritySettingsImpl;

/**
 * The unlock style of the app lock: 1 for a PIN, 2 for a pattern (the default).
 */
public class PasswordStore {

    public static int getPasswordType() {
        return new SecuritySettingsImpl(AppHolder.INSTANCE.getContext()).getPasswordStyle();
    }

    public static void savePasswordStyle(int style) {
        new SecuritySettingsImpl(AppHolder.INSTANCE.getContext()).setPasswordStyle(style);
    }
}
