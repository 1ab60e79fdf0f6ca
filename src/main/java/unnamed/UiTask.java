package unnamed;

import java.util.Vector;

/**
 * The <code>UiTask</code> either waits until a background element is loaded
 * and then sets its painter, or runs a Runnable in one of several modes.
 * Mode 4 is used by helper threads that take queued Runnables one by one.
 */
final class UiTask implements Runnable {

    private Runnable task;

    private RuntimeException error;

    private StyledElement component;

    private int mode;

    private Renderer painter;

    private boolean invalidate;

    private boolean done = false;

    private static int threadCount = 0;

    private static int maxThreads = 5;

    private static final Object lock = new Object();

    private static Vector queue = new Vector();

    private static int blockedCount = 0;

    public UiTask(StyledElement component, Renderer painter,
                   boolean invalidate) {
        this.component = component;
        this.painter = painter;
        this.invalidate = invalidate;
    }

    /**
     * Creates a new instance of UiTask with the specified Runnable and mode.
     * 
     * @param task
     *            the Runnable to run
     * @param mode
     *            the mode which determines how the task is run
     */

    public UiTask(Runnable task, int mode) {
        this.task = task;
        this.mode = mode;
    }

    public final RuntimeException getError() {
        return error;
    }

    public final boolean isDone() {
        return done;
    }

    /**
     * Background mode: with no painter the component is only refreshed. Otherwise the component
     * must be a LoadingElement, which is polled every 40 ms until loaded, and then receives the
     * painter.
     */
    public final void run() {
        if (component != null) {
            if (painter == null) {
                UiManager.getInstance().refreshComponent (component, invalidate);
                return;
            }
            LoadingElement background = (LoadingElement) component;
            while (!background.isLoaded()) {
                try {
                    synchronized (UiManager.lock) {
                        UiManager.lock.wait(40);
                    }
                } catch (InterruptedException x) { }
            }
            component.getStyle().setBackgroundPainter (painter);
        } else {
            switch (mode) {
                // Wakes one thread waiting on UiManager.lock. If the task throws, neither done nor
                // the notify is reached.
                case 0:
                    task.run();
                    done = true;
                    synchronized (UiManager.lock) {
                        UiManager.lock.notify();
                    }
                    break;

                // Only a RuntimeException is kept for getError; errors still propagate.
                case 1:
                    try {
                        this.task.run();
                    } catch (RuntimeException err) {
                        error = err;
                    }
                    break;

                // Waits until the task, a mode 0 UiTask run on another thread, is done.
                case 2:
                    while (!((UiTask) task).isDone()) {
                        synchronized (UiManager.lock) {
                            try {
                                UiManager.lock.wait(10);
                            } catch (InterruptedException x) {
                                x.printStackTrace();
                            }
                        }
                    }
                    break;
                case 3:
                    UiManager.getInstance().flushPending();
                    break;

                // Worker loop: the head of the queue is taken under the lock and run outside it,
                // so enqueue is not held up. Closing is checked after a task finishes, and by an
                // idle worker once a second.
                case 4:
                    boolean closing = UiManager.getInstance().closing;
                    while (!closing) {
                        Runnable task = null;
                        synchronized (lock) {
                            if (queue.size() > 0) {
                                task = (Runnable) queue.elementAt(0);
                                queue.removeElementAt(0);
                            } else {
                                try {
                                    // blockedCount counts idle workers; enqueue starts a new
                                    // worker only when none are idle.
                                    blockedCount++;
                                    lock.wait(1000);
                                    blockedCount--;
                                } catch (InterruptedException x) {
                                    x.printStackTrace();
                                }
                            }
                        }
                        if (task != null) {
                            task.run();
                        }
                        closing = UiManager.getInstance().closing;
                    }
                    break;
            }
        }
        // Reached by every path except the plain refresh, which returns earlier.
        done = true;
    }
    /**
     * Tasks leave the queue in FIFO order, but with several workers they can run at the same time.
     */
    static void enqueue(Runnable task) {
        if (blockedCount == 0 && threadCount < maxThreads) {
            threadCount++;
            // Workers are named invokeAndBlock1 upward. threadCount is only ever incremented, so
            // at most 5 workers are ever created.
            Thread helper = new Thread(new UiTask(null, 4),
                                         "invokeAndBlock" +
                                         threadCount);
            helper.start();
        }
        synchronized (lock) {
            queue.addElement(task);
            lock.notify();
        }
    }
}
