/*
 * Moves at most one task per run from the manager's pending queue back into its executor;
 * TaskManager schedules this every ten seconds.
 */
package com.ads.mediation.sdk.task;

/**
 * @see com.ads.mediation.sdk.task.PendingRejectionHandler#rejectedExecution
 *
 */
class DrainTask implements Runnable {

    final TaskManager manager;

    DrainTask(TaskManager taskManager) {
        this.manager = taskManager;
    }

    @Override
    public void run() {
        if (manager.hasPending()) {
            manager.execute((Runnable) manager.pendingTasks.poll());
        }
    }
}
