package ca.zenvazo.lib.shared.util.log;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * <p>The thread on which {@link DefaultLog} writes its events to their targets, in the order they were
 * submitted.</p>
 *
 * @deprecated
 */
@Deprecated
class WorkerThread extends HandlerThread
{
    private Handler handler;

    WorkerThread()
    {
        super("SampleCo Log");
    }

    @Override
    public synchronized void start()
    {
        super.start();
        handler = new Handler(getLooper());
    }

    void submitLogEvent(final LogEvent logEvent)
    {
        handler.post(() ->
        {
            for (final LogTarget logTarget : logEvent.getLogTargets())
                logTarget.writeLogEvent(logEvent);
        });
    }
}
