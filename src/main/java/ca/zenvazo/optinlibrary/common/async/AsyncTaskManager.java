package ca.zenvazo.optinlibrary.common.async;

import android.os.AsyncTask;

import ca.zenvazo.optinlibrary.common.utils.LogUtils;

import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/**
 * Helper methods for running {@link AsyncTask}s
 */
@SuppressWarnings("unused")
public final class AsyncTaskManager extends AsyncExecutor {
    private static final String TAG = LogUtils.makeLogTag(AsyncTaskManager.class);

    private AsyncTaskManager() {}

    /**
     * Tries to start this task on the shared {@link Executor}.
     *
     * @param task Task whose execution should occur.
     * @param <P> the parameter type of task execute
     * @param params the parameter which was passed into task execute
     * @return the task
     */
    @SuppressWarnings("UnusedReturnValue")
    @SafeVarargs
    public static <P> AsyncTask<P, ?, ?> execute(final AsyncTask<P, ?, ?> task, final P... params) {
        try
        {
            Executor executor = AsyncExecutor.getExecutor();

            // Any non-null task takes the instrumented branch below, which hands it to the New
            // Relic wrapper on the shared executor.
            if(!(task instanceof  AsyncTask))
                task.executeOnExecutor(executor, params);
            else
            {
                @SuppressWarnings("unchecked")
                AsyncTask<P, ?, ?> typedTask = task;
                AsyncTaskInstrumentation.executeOnExecutor(task, executor, params);
            }
        }
        catch (RejectedExecutionException ree)
        {
            LogUtils.LOGE(TAG, "Could not execute task", ree);
        }
        catch (OutOfMemoryError oome)
        {
            LogUtils.LOGE(TAG, "Could not execute task", oome);
        }

        return task;
    }
}
