/*
 * Has one static method, which kills the calling process by its own pid.
 */
package com.pelviza.mynewsapp;

import android.os.Process;

/**
 * Leaves the app: its process ends.
 */
public class AppExit {

    public static void exit() {
        Process.killProcess(Process.myPid());
    }
}
