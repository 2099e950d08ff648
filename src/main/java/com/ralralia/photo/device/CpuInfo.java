/*
 * Only the first, preferred ABI counts: a list that starts with arm64-v8a gives false even when
 * x86 comes later.
 */
package com.ralralia.photo.device;

import android.os.Build;

/**
 * What the device reports about its processor.
 */
public class CpuInfo {
    /**
     * True when the device's primary ABI is an x86 one, as android.os.Build reports it.
     */
    public static boolean isX86() {
        // A null or empty list falls back to CPU_ABI.
        String abi = Build.SUPPORTED_ABIS != null && Build.SUPPORTED_ABIS.length > 0
                ? Build.SUPPORTED_ABIS[0] : Build.CPU_ABI;
        return abi != null && abi.startsWith("x86");
    }
}
