/*
 * Parks each task the pool rejects in the manager's pending queue instead of dropping or throwing,
 * so DrainTask can later resubmit it one at a time.
 */
package com.ads.mediation.sdk.task;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * 拒绝执行策略
 *
 */
class PendingRejectionHandler implements RejectedExecutionHandler {

    final TaskManager manager;

    PendingRejectionHandler(TaskManager taskManager) {
        manager = taskManager;
    }

    @Override
    public void rejectedExecution(Runnable task, ThreadPoolExecutor executor) {
        manager.pendingTasks.offer(task);
    }

}
