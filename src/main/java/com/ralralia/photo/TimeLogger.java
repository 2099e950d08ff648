/*
 * The setters return this, so a logger can be configured in one chain. start() then marks the
 * origin, and each log call prints the elapsed milliseconds under the fixed tag TimeLogger.
 */
package com.ralralia.photo;

import android.util.Log;

/**
 * Debug log of how long a method's steps take: "[class]<method> +Nms message", N counted from
 * start().
 */
public class TimeLogger {
    private String className = "";
    private String methodName = "";
    /**
     * Also set at construction, so log measures from creation when start() is never called.
     */
    private long startTime = System.currentTimeMillis();

    public TimeLogger setClassName(String className) {
        this.className = className;
        return this;
    }

    public TimeLogger setMethodName(String methodName) {
        this.methodName = methodName;
        return this;
    }

    public void start() {
        startTime = System.currentTimeMillis();
    }

    public void log(String message) {
        Log.d("TimeLogger", "[" + className + "]<" + methodName + "> +"
                + (System.currentTimeMillis() - startTime) + "ms " + message);
    }
}
