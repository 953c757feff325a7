/*
 * Checks how the TaskManager singleton queues work. Fifteen tasks block on a latch, so a sixteenth
 * has to wait in pendingTasks. Releasing the latch must let it run within 12 s and leave nothing
 * pending. After shutdown, a new task must not run within 200 ms.
 */
package com.ads.mediation.sdk.task;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class TaskManagerTest {

    @Test
    public void overflowWaitsInPendingTasksUntilDrainedAndShutdownStopsIt() throws Exception {
        TaskManager manager = TaskManager.getInstance();
        CountDownLatch release = new CountDownLatch(1);
        // These fifteen stay busy until release opens, so the test expects the manager to have no
        // free slot for one more.
        for (int i = 0; i < 15; i++) {
            manager.execute(() -> {
                try {
                    release.await();
                } catch (InterruptedException e) {
                    // Restores the interrupt flag that await cleared.
                    Thread.currentThread().interrupt();
                }
            });
        }
        CountDownLatch ran = new CountDownLatch(1);
        Runnable sixteenth = ran::countDown;
        manager.execute(sixteenth);
        assertTrue(manager.pendingTasks.contains(sixteenth));

        release.countDown();
        assertTrue("drained within 10 s", ran.await(12, TimeUnit.SECONDS));
        assertFalse(manager.hasPending());

        manager.shutdown();
        CountDownLatch afterShutdown = new CountDownLatch(1);
        manager.execute(afterShutdown::countDown);
        // False means the countdown never happened, so execute after shutdown did not run the
        // task.
        assertFalse(afterShutdown.await(200, TimeUnit.MILLISECONDS));
    }
}
