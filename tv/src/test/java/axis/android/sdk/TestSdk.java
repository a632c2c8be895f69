/*
 * Prepares the SDK for JVM tests in one call: AxisLogger gets a logger whose wrapper discards
 * every message, and the Rx io and Android main-thread schedulers are swapped for the trampoline,
 * so work queued on them runs on the calling thread. The tests shown call init first in their
 * setUp, before building models that log or subscribe.
 */
package axis.android.sdk;

import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.log.DefaultLoggerInstance;
import axis.android.sdk.common.log.libwrapper.LogWrapper;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** Test set-up of the SDK: a logger that drops everything, and Rx work run on the calling thread. */
public final class TestSdk {
    private TestSdk() {
    }

    public static void init() {
        AxisLogger.initialise(new DefaultLoggerInstance(new LogWrapper() {
            @Override public void setDebugLogging(boolean enabled) { }
            @Override public void v(String tag, String message, Throwable throwable) { }
            @Override public void v(String tag, String message) { }
            @Override public void d(String tag, String message, Throwable throwable) { }
            @Override public void d(String tag, String message) { }
            @Override public void i(String tag, String message, Throwable throwable) { }
            @Override public void i(String tag, String message) { }
            @Override public void w(String tag, String message, Throwable throwable) { }
            @Override public void w(String tag, String message) { }
            @Override public void e(String tag, String message, Throwable throwable) { }
            @Override public void e(String tag, String message) { }
            @Override public void wtf(String tag, String message, Throwable throwable) { }
            @Override public void wtf(String tag, String message) { }
        }), false);
        // With trampoline schedulers, a blockingGet or test observer sees the result before the
        // call returns, with no waiting on another thread.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // The init handler covers the first lookup of the main-thread scheduler and the plain
        // handler each later one, so both paths end on the trampoline.
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    }
}
