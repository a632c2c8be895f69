package ca.zenvazo.optinlibrary.common.async;

import android.app.Application;
import android.os.AsyncTask;

/**
 * Runs the opt-in loading work off the UI thread and reports its end to a listener: finished, or
 * timed out when it is still running after the given time. A task its listener cancels reports
 * nothing itself; the listener posts its own error.
 */
public final class LoadingTask extends AsyncTask<Void, Void, Void> {

    public interface LoadingTaskListener {
        Void onTaskStarted(LoadingTask task);

        void onTaskFinished(LoadingTask task);

        void onTaskError(LoadingTask task, Throwable reason);

        void onTaskTimedOut(LoadingTask task);
    }

    private final Application mApplication;
    private final LoadingTaskListener mListener;
    private volatile boolean mDone;

    private LoadingTask(Application application, LoadingTaskListener listener) {
        mApplication = application;
        mListener = listener;
    }

    public static LoadingTask execute(Application application, long timeoutMs, LoadingTaskListener listener) {
        final LoadingTask task = new LoadingTask(application, listener);
        AsyncTaskManager.execute(task);
        if (timeoutMs > 0) {
            HandlerHelper.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!task.mDone && !task.isCancelled()) {
                        task.mDone = true;
                        task.cancel(true);
                        task.mListener.onTaskTimedOut(task);
                    }
                }
            }, timeoutMs);
        }
        return task;
    }

    public Application getApplication() {
        return mApplication;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        try {
            return mListener.onTaskStarted(this);
        } catch (final RuntimeException e) {
            mDone = true;
            cancel(true);
            HandlerHelper.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mListener.onTaskError(LoadingTask.this, e);
                }
            });
            return null;
        }
    }

    @Override
    protected void onPostExecute(Void result) {
        if (!mDone) {
            mDone = true;
            mListener.onTaskFinished(this);
        }
    }
}
