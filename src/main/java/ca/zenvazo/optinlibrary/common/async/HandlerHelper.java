package ca.zenvazo.optinlibrary.common.async;

import android.os.Handler;
import android.os.Looper;
import android.webkit.ValueCallback;

import java.util.Collection;
import java.util.concurrent.CountDownLatch;

public final class HandlerHelper extends AsyncExecutor {
    private static final Handler mUIHandler = new Handler(Looper.getMainLooper());
    private static final BackgroundHandler mDelayHandler = new BackgroundHandler();

    // hide default constructor
    private HandlerHelper() { }

    /**
     * Runs the runnable on the UI thread, runs it immediately using the current
     * thread if the current thread is the UI thread.
     *
     * @param runnable is the runnable that will be run
     */
    public static void runOnUiThread(Runnable runnable)
    {
        runOnUiThread(runnable, 0L);
    }

    /**
     * Runs the runnable on the UI thread at least after the provided amount of
     * time has passed
     *
     * @param runnable is the runnable that will be run
     * @param delay is the delay time in milliseconds
     */
    public static void runOnUiThread(Runnable runnable, long delay)
    {
        // With zero delay on the UI thread the runnable runs synchronously before this returns;
        // any positive delay is always posted, even from the UI thread.
        if((delay == 0) && (isUiThread()))
            runnable.run();
        else
            mUIHandler.postDelayed(runnable, delay);
    }

    /**
     * Runs the runnable on the UI thread, runs it immediately using the current
     * thread if the current thread is the UI thread. Does not return until
     * the runnable has finished running.
     *
     * @param runnable is the runnable that will be run
     */
    public static void runOnUiThreadBlocking(final Runnable runnable)
            throws InterruptedException
    {
        // Running inline here is required: awaiting the latch on the UI thread would block the
        // very thread the posted runnable needs.
        if(isUiThread())
            runnable.run();
        else
        {
            final CountDownLatch wait = new CountDownLatch(1);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    runnable.run();
                    wait.countDown();
                }
            });
            wait.await();
        }
    }

    /**
     * Runs the runnable in a non-UI thread.
     *
     * @param runnable is the runnable that will be run
     */
    public static void runOnBackgroundThread(final Runnable runnable)
    {
        runOnBackgroundThread(runnable, 0L);
    }


    /**
     * Runs the runnable in a non-UI thread at some time in the future
     *
     * @param runnable is the runnable that will be run
     * @param delay is the amount of time to delay in milliseconds
     */
    public static void runOnBackgroundThread(final Runnable runnable, long delay)
    {
        if(delay == 0)
            (getExecutor()).execute(runnable);
        else
        {
            // After the delay the runnable is handed to the shared executor, so it does not run in
            // the delay handler's callback.
            mDelayHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    (getExecutor()).execute(runnable);
                }
            }, delay);
        }
    }

    /**
     * Runs the runnable in a non-UI thread, returns after the runnable
     * finishes running
     */
    public static void runOnBackgroundThreadBlocking(final Runnable runnable)
            throws InterruptedException{
        // Blocks the calling thread until the runnable finishes on the executor.
        final CountDownLatch wait = new CountDownLatch(1);
        runOnBackgroundThread(new Runnable() {
            @Override
            public void run() {
                runnable.run();
                wait.countDown();
            }
        });

        wait.await();
    }

    /**
     * Do some background work (non-UI) in a collection of Runnables, then return to the
     * UI thread once all work has finished
     *
     * @param runnables is a collection of runnables to be run in separate worker threads
     */
    public static void doWorkInBackground(Collection<Runnable> runnables)
        throws InterruptedException
    {
        // Collection order is kept; null elements pass through and are skipped when run.
        Runnable[] runnableArray = runnables.toArray(new Runnable[runnables.size()]);
        doWorkInBackground(runnableArray);
    }

    /**
     * Do some background work (non-UI) in an array of Runnables, then return to the
     * UI thread once all work has finished
     *
     * @param runnables is an array of runnables to be run in separate worker threads
     */
    public static void doWorkInBackground(final Runnable... runnables)
        throws InterruptedException
    {
        // Count of one: whichever of the completion or error callbacks fires first releases the
        // wait. Do not call this from the UI thread, since both callbacks are posted there and
        // could not run while it waits.
        final CountDownLatch wait = new CountDownLatch(1);
        final Holder<Throwable> throwableHolder = new Holder<Throwable>();

        HandlerHelper.doWorkInBackground(new Runnable() {
            @Override
            public void run() {
                wait.countDown();
            }
        }, new ValueCallback<Throwable>() {
            @Override
            public void onReceiveValue(Throwable throwable) {
                throwableHolder.set(throwable);
                wait.countDown();
            }
        }, runnables);

        wait.await();

        // The holder's value is visible here because countDown happens-before await returns. The
        // error is rethrown carrying only its message.
        Throwable throwable = throwableHolder.get();
        if(throwable != null)
            throw new InterruptedException(throwable.getMessage());
    }

    /**
     * Do some background work (non-UI) in an array of Runnables, then return to the
     * UI thread once all work has finished
     *
     * @param callbackOnComplete is a runnable to be run after all work is done
     * @param callbackOnError is a callback to be run if there was an error
     * @param backgroundTasks is an array of runnables that perform background work in separate
     *                        worker threads
     */
    public static void doWorkInBackground(final Runnable callbackOnComplete,
                                          final ValueCallback<Throwable> callbackOnError,
                                          final Runnable... backgroundTasks)
    {
        // The coordinator itself occupies one executor thread while it waits for the tasks it
        // submits.
        runOnBackgroundThread(new Runnable() {
            @Override
            public void run() {
                // An empty task array gives a zero count, so await returns at once and completion
                // is posted immediately.
                final CountDownLatch waitForWork = new CountDownLatch(backgroundTasks.length);

                for(final Runnable backgroundTask : backgroundTasks)
                {
                    runOnBackgroundThread(new Runnable() {
                        @Override
                        public void run() {

                            // Null entries are skipped but still counted down, so they never stall
                            // the latch.
                            try
                            {
                                if(backgroundTask != null)
                                    backgroundTask.run();
                            }
                            finally
                            {
                                waitForWork.countDown();
                            }
                        }
                    });
                }

                try
                {
                    // Wait for the work to be done
                    waitForWork.await();
                }
                catch(final InterruptedException finalError)
                {
                    // On interruption only the error callback is notified
                    if(callbackOnError != null)
                    {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                callbackOnError.onReceiveValue(finalError);
                            }
                        });
                    }
                    // On interruption the completion callback is not run.
                    return;
                }
                catch(Throwable e)
                {
                    runOnUiThread(callbackOnComplete);
                    throw e;
                }

                // Once the work is done, run the callback from the UI thread
                runOnUiThread(callbackOnComplete);
            }
        });
    }

    /**
     * @return true if the current thread is the UI thread
     */
    public static boolean isUiThread()
    {
        // A thread without a looper gets null here, which never matches the main looper.
        return Looper.myLooper() == mUIHandler.getLooper();
    }
}
