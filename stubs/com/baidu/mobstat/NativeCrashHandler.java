// Stand-in for Baidu mobstat's NativeCrashHandler (native crash capture in a native library that no registry
// serves): StatisticsAgent starts it under the name ﻝبـق(Context); here nothing native is captured.
package com.baidu.mobstat;

import android.content.Context;

public final class NativeCrashHandler {
    private NativeCrashHandler() {
    }

    public static void ﻝبـق(Context context) {
    }
}
