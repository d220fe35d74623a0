/*
 * Holds only REQUEST_CODE, 0x101 (257), which identifies the exit screen's result.
 */
package com.free.security.cleaner.antivirus.ui;

/**
 * The exit offer screen's request code. The home reads it in onActivityResult; the screen itself
 * is started only by the older home MainActivity1, which is not in the build.
 */
public class ExitActivity {
    public static final int REQUEST_CODE = 0x101;
}
