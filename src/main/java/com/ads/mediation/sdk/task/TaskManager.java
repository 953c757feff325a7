/*
 * Lazily created singleton that owns the executors for ad-loading tasks. Tasks go through execute
 * to five threads backed by a ten-slot queue. Overflow goes to the unbounded pendingTasks queue. A
 * one-thread scheduler starts at once and runs DrainTask every ten seconds to resubmit one pending
 * task. shutdown stops the scheduler, the pool and a separate five-thread pool.
 */
package com.ads.mediation.sdk.task;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class TaskManager {

    private static final TimeUnit TIME_UNIT = TimeUnit.SECONDS;

    private static TaskManager instance;

    private LinkedBlockingQueue workQueue;

    private RejectedExecutionHandler rejectionHandler;

    final ScheduledFuture scheduledDrain;

    Queue pendingTasks = new ConcurrentLinkedQueue();

    private TaskThreadPool executor;

    final Runnable drainTask;

    final ScheduledExecutorService scheduler; //scheduled service

    ExecutorService threadPool; //thread pool service

    private TaskManager() {
        //初始化队列
        workQueue = new LinkedBlockingQueue(10);
        //设置拒绝服务的处理器
        rejectionHandler = new PendingRejectionHandler(this);
        //初始化线程池
        executor = new TaskThreadPool(5, 5, 0, TIME_UNIT, workQueue, rejectionHandler);
        //创建轮询待执行队列的任务
        drainTask = new DrainTask(this);
        //使用定时器
        scheduler = Executors.newScheduledThreadPool(1);
        //每10秒执行一次轮询
        scheduledDrain = scheduler.scheduleAtFixedRate(drainTask, 0L, 10L, TIME_UNIT);

        threadPool = Executors.newFixedThreadPool(5);
    }

    /**
     * Null tasks are ignored; a task rejected because all threads and queue slots are busy lands
     * in pendingTasks.
     */
    public final void execute(Runnable task) {
        if (task != null) {
            executor.execute(task);
        }
    }

    public static TaskManager getInstance() {
        if (instance == null) {
            instance = new TaskManager();
        }
        return instance;
    }

    final boolean hasPending() {
        return !pendingTasks.isEmpty();
    }

    public void shutdown() {
        scheduler.shutdown();
        executor.shutdown();
        threadPool.shutdown();
    }

}
