/*
 * Builds a StatRecord on the caller's thread and passes the sending to one shared background
 * thread, so reports go out one at a time, in the order submitted, without blocking the caller.
 */
package com.a.a.a.stat;

import android.content.Context;

import com.ads.mediation.sdk.AdOptions;
import com.ads.mediation.sdk.net.ReportSender;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Queues stats and sends them one by one in the background through ReportSender.
 */
public class StatQueueManager {

    private static final ExecutorService queue = Executors.newSingleThreadExecutor();

    public static void submit(final Context context, String event, AdOptions settings, String detail) {
        final StatRecord record = new StatRecord(event, settings, detail);
        queue.execute(new Runnable() {
            @Override
            public void run() {
                // The reply from sendReport is dropped here.
                ReportSender.sendReport(context, record);
            }
        });
    }
}
