package ca.zenvazo.optinlibrary.common.async;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Holds the one thread pool the library's background work and tasks run on.
 */
public abstract class AsyncExecutor {
    private static ExecutorService sExecutor;

    protected AsyncExecutor() {}

    protected static synchronized Executor getExecutor() {
        if (sExecutor == null || sExecutor.isShutdown()) {
            sExecutor = Executors.newCachedThreadPool();
        }
        return sExecutor;
    }
}
