/*
 * Groups the listener a template screen's long task reports to and the result it hands back, which
 * carries no data.
 */
package com.torrorex.photo.mirror.template;

/**
 * Reports of a template screen's long tasks.
 */
public class TemplateCallbacks {
    public interface ProcessListener {
        void showToast(String text);

        void onProcessFinished(ProcessResult result);
    }

    /**
     * What a finished task hands back.
     */
    public static class ProcessResult {
    }
}
