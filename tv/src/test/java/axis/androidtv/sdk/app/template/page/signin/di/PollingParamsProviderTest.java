/*
 * Drives the sign-in polling observables on virtual time by returning a TestScheduler wherever
 * RxAndroid's main-thread scheduler is asked for. Each test subscribes to one provider's range for
 * a 60 s expiry, advances the clock, and checks the emitted counts and completion.
 */
package axis.androidtv.sdk.app.template.page.signin.di;

import static org.junit.Assert.assertEquals;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Sign-in code polling: the token is first asked for 15 s after the code is shown, then every 5 s, and polling stops
 * before the code expires.
 */
public class PollingParamsProviderTest {

    /**
     * Its clock moves only through advanceTimeTo, so polls happen only when the test says.
     */
    private final TestScheduler scheduler = new TestScheduler();

    @Before
    public void setUp() {
        // Must be set before the main-thread scheduler is first used; trampoline keeps that first
        // setup off the Android looper.
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        // Every later request for the main-thread scheduler gets the virtual clock.
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> scheduler);
    }

    @After
    public void tearDown() {
        // Clears the handler so later tests get the normal main-thread scheduler back.
        RxAndroidPlugins.setMainThreadSchedulerHandler(null);
    }

    @Test
    public void codeExpiryFromServerBoundsThePolls() {
        TestObserver<Long> polls = new PollingParamsProvider.TokenExpirationBasedPollingParamsProvider()
                .getPollingIntervalRange(60).test();

        scheduler.advanceTimeTo(14, TimeUnit.SECONDS);
        polls.assertNoValues();
        scheduler.advanceTimeTo(15, TimeUnit.SECONDS);
        // The first poll, value 0, comes exactly at 15 s.
        polls.assertValues(0L);
        scheduler.advanceTimeTo(55, TimeUnit.SECONDS);
        // With a poll every 5 s from 15 s, the value at 55 s is (55 − 15) / 5 = 8, so nine polls,
        // and the range completes there, before the 60 s expiry.
        polls.assertValues(0L, 1L, 2L, 3L, 4L, 5L, 6L, 7L, 8L);
        polls.assertComplete();
    }

    @Test
    public void fixedProviderIgnoresServerExpiryAndPollsFor28Minutes() {
        TestObserver<Long> polls = new PollingParamsProvider.FixedTimePollingParamsProvider()
                .getPollingIntervalRange(60).test();

        scheduler.advanceTimeTo(1670, TimeUnit.SECONDS);
        // At 1670 s, ten seconds short of 28 minutes, polling is still running.
        polls.assertNotComplete();
        scheduler.advanceTimeTo(1675, TimeUnit.SECONDS);
        // 15 + 5 × 332 = 1675, so polls 0 to 332 make 333 values, and the range completes
        // regardless of the 60 s expiry passed in.
        assertEquals(333, polls.valueCount());
        polls.assertComplete();
    }
}
