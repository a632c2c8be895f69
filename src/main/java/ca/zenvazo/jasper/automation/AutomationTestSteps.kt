/*
 * These functions script automated player tests as a chain of promises that all carry one
 * AutomationTestContext. givenPlayer opens the player through the navigation delegate, waits for
 * the listener to report a player instance, records the log level and auth token that were set
 * before the test, and starts collecting telemetry. Each step after it passes the same context on
 * or rejects the chain with a message. Player commands go through the UI thread dispatch queue,
 * while checks read the player's publishers directly. complete writes the outcome to a TestResult
 * subject, and tearDown closes the player and restores the global settings.
 */
package ca.zenvazo.jasper.automation

import ca.zenvazo.jasper.JasperBootstrap
import ca.zenvazo.jasper.JasperConfiguration
import ca.zenvazo.jasper.api.capi.models.JasperLanguage
import ca.zenvazo.jasper.api.config.JasperBrand
import ca.zenvazo.jasper.api.config.models.JasperBrandConfiguration
import ca.zenvazo.jasper.automation.viewmodel.TestResult
import ca.zenvazo.jasper.automation.viewmodel.TestResultState
import ca.zenvazo.jasper.player.JasperPlaybackSessionContext
import ca.zenvazo.jasper.player.JasperPlayerState
import ca.zenvazo.jasper.player.models.JasperPlaybackRequest
import ca.zenvazo.jasper.player.models.JasperPlayerErrorType
import ca.zenvazo.jasper.telemetry.dispatchers.JasperLogger
import ca.zenvazo.jasper.telemetry.models.JasperTelemetryEventType
import com.mirego.trikot.foundation.concurrent.dispatchQueue.UIThreadDispatchQueue
import com.mirego.trikot.streams.reactive.BehaviorSubject
import com.mirego.trikot.streams.reactive.Publishers
import com.mirego.trikot.streams.reactive.delay
import com.mirego.trikot.streams.reactive.filter
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.subscribe
import com.mirego.trikot.streams.reactive.timeout
import com.mirego.trikot.streams.reactive.promise.Promise
import com.mirego.trikot.viewmodels.properties.ViewModelAction
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import org.reactivestreams.Publisher

/**
 * The default arguments describe one streaming request, brand and destination, so a test only has
 * to supply the controller and the brand configuration.
 */
fun givenPlayer(
    navigationDelegate: JasperAutomationController,
    playbackRequest: JasperPlaybackRequest = JasperPlaybackRequest.Streaming("58229"),
    configuration: JasperBrandConfiguration,
    brand: JasperBrand = JasperBrand.CTV_HUB,
    destination: String = "CTV_HUB_THROWBACK",
    language: JasperLanguage = JasperLanguage.EN
): Promise<AutomationTestContext> {
    val listener = JasperKorePlayerInstanceListener()
    // Both values are read before the log level is changed below, so that tearDown can put back
    // exactly what was there before the test.
    val logLevelBeforeTest = JasperLogger.instance.logLevel
    val tokenBeforeTest = JasperConfiguration.authToken.value
    JasperLogger.instance.logLevel = JasperLogger.LogLevel.DEBUG
    // tearDown sets this back to null, so only one test's listener is registered at a time.
    JasperBootstrap.korePlayerInstanceListener = listener
    JasperBootstrap.platformConfigurationUseCase
    navigationDelegate.navigateToPlayer(playbackRequest, brand, destination, language, configuration)
    // The first player instance reported by the listener becomes the test context; if none arrives
    // within 5 seconds, the promise rejects with "Player creation timeout".
    val publisher = listener.koreInstance
        .map { AutomationTestContext(it, logLevelBeforeTest, tokenBeforeTest, navigationDelegate) }
        .timeout(5.seconds, "Player creation timeout")
    // The telemetry subscription is tied to the context's cancellableManager, which tearDown
    // cancels.
    return Promise.from(publisher).onSuccess { context ->
        // Collect every telemetry event emitted during the test
        context.player.telemetryEventPublisher.subscribe(context.cancellableManager) {
            context.addTelemetryEvent(it)
        }
    }
}

/**
 * Other states are ignored, so the step resolves on the first matching state and rejects only
 * after timeoutInSeconds seconds, 10 by default.
 */
fun Promise<AutomationTestContext>.waitUntilState(
    state: JasperPlayerState,
    timeoutInSeconds: Int = 10
): Promise<AutomationTestContext> = onSuccessReturn { automationContext ->
    val playerStatePublisher = automationContext.player.playerState
        .filter { it == state }
        .map { automationContext }
        .timeout(timeoutInSeconds.seconds, "Player didn't get to state:${state.name}")
    Promise.from(playerStatePublisher)
}

/**
 * onSuccess passes the context on as it is, so the next step does not wait for the dispatched call
 * to run.
 */
fun Promise<AutomationTestContext>.setClosedCaptions(active: Boolean): Promise<AutomationTestContext> = onSuccess { automationContext ->
    JasperLogger.instance.d("AutomatedTest", "Closed captions active: $active")
    UIThreadDispatchQueue().dispatch {
        automationContext.player.setClosedCaptionsActive(active)
    }
}

/**
 * The completion callback is empty, so the chain goes on without waiting for the seek to finish.
 */
fun Promise<AutomationTestContext>.seekTo(timestampInMilliseconds: Long): Promise<AutomationTestContext> = onSuccess { automationContext ->
    JasperLogger.instance.d("AutomatedTest", "Seek to $timestampInMilliseconds")
    UIThreadDispatchQueue().dispatch {
        automationContext.player.seekTo(timestampInMilliseconds) {
            // No-op
        }
    }
}

/**
 * The inner promise from onSuccess is not awaited, so the chain goes on with the incoming context.
 * For example, a duration of 600000 and an offset of 30000 seek to 570000, and a null duration
 * value causes no seek.
 */
fun Promise<AutomationTestContext>.seekToEndWithOffset(offsetInMilliseconds: Long): Promise<AutomationTestContext> = onSuccess { automationContext ->
    JasperLogger.instance.d("AutomatedTest", "Seek to end with offset $offsetInMilliseconds")
    val duration = automationContext.player.duration
    Promise.from(duration).onSuccessReturn {
        it.value?.let { duration ->
            val seekPosition = duration - offsetInMilliseconds
            automationContext.player.seekTo(seekPosition)
        }
        Promise.resolve(automationContext)
    }
}

/**
 * The step resolves with the same context right away and does not wait for the dispatched content
 * switch.
 */
fun Promise<AutomationTestContext>.switchContentTo(contentId: String): Promise<AutomationTestContext> = onSuccessReturn { automationContext ->
    UIThreadDispatchQueue().dispatch {
        automationContext.player.updateCurrentPlaybackRequestWithContentId(
            contentId = contentId,
            playbackSessionContext = JasperPlaybackSessionContext.default
        )
    }
    Promise.resolve(automationContext)
}

/**
 * Like the other commands, pause is queued on the UI thread, and the chain does not wait for it.
 */
fun Promise<AutomationTestContext>.pause(): Promise<AutomationTestContext> = onSuccess { automationContext ->
    JasperLogger.instance.d("AutomatedTest", "Pause")
    UIThreadDispatchQueue().dispatch {
        automationContext.player.pause()
    }
}

/**
 * The subject emits the context at once, and delay holds it back, so 3000 resolves the step with
 * the context after three seconds.
 */
fun Promise<AutomationTestContext>.wait(milliseconds: Long): Promise<AutomationTestContext> = onSuccessReturn { automationContext ->
    JasperLogger.instance.d("AutomatedTest", "Wait for $milliseconds")
    val publisher = Publishers.behaviorSubject(automationContext).delay(milliseconds.milliseconds)
    Promise.from(publisher)
}

/**
 * The time may be up to toleranceBefore behind the expected time and up to toleranceAfter ahead of
 * it. With 60000 and the defaults, the accepted range is 54000 to 62000, so 53000 fails with a gap
 * of 7000 and 62500 fails with a gap of 2500.
 */
fun Promise<AutomationTestContext>.validateCurrentTime(expectedTimeInMilliseconds: Long, toleranceBefore: Long = 6000, toleranceAfter: Long = 2000): Promise<AutomationTestContext> = onSuccessReturn { automationContext ->
    val currentTime = automationContext.player.currentTime
    Promise.from(currentTime).onSuccessReturn { time ->
        if ((expectedTimeInMilliseconds - time) <= toleranceBefore && (time - expectedTimeInMilliseconds) <= toleranceAfter) {
            JasperLogger.instance.d("AutomatedTest", "Current time: $time as expected: $expectedTimeInMilliseconds")
            Promise.resolve(automationContext)
        } else {
            val message = "Expected time $expectedTimeInMilliseconds but was $time"
            Promise.reject(Exception(message))
        }
    }
}

/**
 * Only the current value is read, with no waiting, and both a null error and an error of type
 * NOT_SET count as no error.
 */
fun Promise<AutomationTestContext>.validateNoError(): Promise<AutomationTestContext> = onSuccessReturn { automationContext ->
    val error = automationContext.player.jasperPlayerError.value
    if (error != null) {
        if (error.type == JasperPlayerErrorType.NOT_SET) {
            Promise.resolve(automationContext)
        } else {
            val message = "Error type: ${error.type}, cause: ${error.platformCode}, ${error.message} "
            Promise.reject(Exception(message))
        }
    } else {
        Promise.resolve(automationContext)
    }
}

/**
 * The step waits up to 2 seconds for the first error that is not NOT_SET and then compares only
 * its type; a timeout rejects with "Error type timeout".
 */
fun Promise<AutomationTestContext>.assertErrorType(type: JasperPlayerErrorType): Promise<AutomationTestContext> = onSuccessReturn { automationContext ->
    JasperLogger.instance.d("AutomatedTest", "assertErrorType $type")
    val publisher = automationContext.player.jasperPlayerError
        .filter { it.type != JasperPlayerErrorType.NOT_SET }
        .timeout(2.seconds, "Error type timeout")
    return@onSuccessReturn Promise.from(publisher).onSuccessReturn { error ->
        if (error.type == type) {
            Promise.resolve(automationContext)
        } else {
            val message = "Expected error type $type, Actual: ${error.type}"
            Promise.reject(Exception(message))
        }
    }
}

/**
 * The first value from the isLive publisher decides the result; false rejects the chain.
 */
fun Promise<AutomationTestContext>.isLive(): Promise<AutomationTestContext> = onSuccessReturn { automationContext ->
    JasperLogger.instance.d("AutomatedTest", "isLive")
    val isLive = automationContext.player.isLive()
    return@onSuccessReturn Promise.from(isLive).onSuccessReturn { isLive ->
        if (isLive) {
            Promise.resolve(automationContext)
        } else {
            val message = "Expected player to be live, Actual: Not live"
            Promise.reject(Exception(message))
        }
    }
}

/**
 * Order and duplicates count, and only events collected so far are used. For example, collected
 * types [A, B, A, C] checked against (A, C) filter to [A, A, C], which is not equal, so the step
 * rejects.
 */
fun Promise<AutomationTestContext>.validateEventsType(vararg expectedEvents: JasperTelemetryEventType): Promise<AutomationTestContext> = onSuccessReturn { automationContext ->
    // Only the expected event types are kept, then compared in order
    val resultTypeEvents = automationContext.telemetryEvents.map { it.type }.filter { it in expectedEvents }
    return@onSuccessReturn if (resultTypeEvents == expectedEvents.toList()) {
        Promise.resolve(automationContext)
    } else {
        val message = "Expected: ${expectedEvents.joinToString(prefix = "[", postfix = "]", separator = ",")}," +
            " Actual: ${resultTypeEvents.joinToString(prefix = "[", postfix = "]", separator = ",")}"
        Promise.reject(Exception(message))
    }
}

/**
 * An error other than NOT_SET has to arrive within duration to reach onSuccessReturn. If none
 * arrives, timeout rejects, and onErrorReturn turns that into success with the context.
 */
fun Promise<AutomationTestContext>.assertNoErrorForDuration(duration: Duration): Promise<AutomationTestContext> = onSuccessReturn { automationContext ->
    JasperLogger.instance.d("AutomatedTest", "assertNoErrorForDuration: ${duration.inWholeSeconds} seconds")
    val publisher = automationContext.player.jasperPlayerError
        .filter { it.type != JasperPlayerErrorType.NOT_SET }
        .timeout(duration, "Assert no error timeout")
    return@onSuccessReturn Promise.from(publisher)
        .onSuccessReturn {
            Promise.reject(Exception("Expected to receive no errors for ${duration.inWholeSeconds} seconds"))
        }
        .onErrorReturn {
            Promise.resolve(automationContext)
        }
}

/**
 * The promise's outcome passes through unchanged; only the subject is written. A prerequisite
 * error counts as SKIPPED, any other error counts as FAILURE, and success counts as SUCCESS.
 */
fun Promise<AutomationTestContext>.complete(testResult: BehaviorSubject<TestResult>): Promise<AutomationTestContext> = onError {
    if (it is AutomatedTestPrerequisiteError) {
        JasperLogger.instance.w("AutomatedTest", "Skipped: ${it.message}")
        testResult.value = TestResult(TestResultState.SKIPPED, it)
    } else {
        JasperLogger.instance.e("AutomatedTest", "Error: ${it.message}")
        testResult.value = TestResult(TestResultState.FAILURE, it)
    }
}.onSuccess {
    testResult.value = TestResult(TestResultState.SUCCESS)
}

/**
 * The first value from the publisher is checked with the comparator, and the onSuccess callback
 * runs only when the comparator returns true.
 */
fun <T> Promise<AutomationTestContext>.assertPublisherValue(publisher: Publisher<T>, exceptionMessage: String = "Unexpected publisher value", onSuccess: () -> Unit = { }, comparator: (value: T) -> Boolean): Promise<AutomationTestContext> {
    return onSuccessReturn { automationContext ->
        Promise.from(publisher).onSuccessReturn { value ->
            return@onSuccessReturn if (comparator(value)) {
                onSuccess()
                Promise.resolve(automationContext)
            } else {
                val exception = Exception(exceptionMessage)
                Promise.reject(exception)
            }
        }
    }
}

/**
 * The Boolean value is used as the condition itself, and the sibling below uses its negation.
 */
fun Promise<AutomationTestContext>.assertPublisherValueTrue(publisher: Publisher<Boolean>, exceptionMessage: String = "Value should be true", onSuccess: () -> Unit = { }): Promise<AutomationTestContext> = assertPublisherValue(publisher, exceptionMessage, onSuccess) { isTrue -> isTrue }

fun Promise<AutomationTestContext>.assertPublisherValueFalse(publisher: Publisher<Boolean>, exceptionMessage: String = "Value should be false", onSuccess: () -> Unit = { }): Promise<AutomationTestContext> = assertPublisherValue(publisher, exceptionMessage, onSuccess) { isTrue -> !isTrue }

/**
 * finallyReturn resolves with the context whether or not the publisher gave an action, so a
 * missing action does not fail this step; the action itself runs on the UI thread.
 */
fun Promise<AutomationTestContext>.executeAction(publisher: Publisher<ViewModelAction>): Promise<AutomationTestContext> = onSuccessReturn { automationContext ->
    Promise.from(publisher)
        .onSuccess { action ->
            UIThreadDispatchQueue().dispatch {
                action.execute()
            }
        }
        .finallyReturn {
            Promise.resolve(automationContext)
        }
}

/**
 * finally runs after success or failure alike. The web platform closes the player through the
 * delegate, and other platforms navigate back on the UI thread. The telemetry subscriptions are
 * cancelled before the player is destroyed, and the log level, auth token and player listener are
 * reset to their values from before the test.
 */
fun Promise<AutomationTestContext>.tearDown(testContext: AutomationTestContext): Promise<AutomationTestContext> = finally {
    if (JasperBootstrap.platformInformation.platform.isWeb()) {
        testContext.navigationDelegate.closeWebPlayer()
    } else {
        UIThreadDispatchQueue().dispatch {
            testContext.player.navigateBack()
        }
    }
    testContext.cancellableManager.cancel()
    JasperLogger.instance.logLevel = testContext.logLevelBeforeTest
    JasperConfiguration.authToken.value = testContext.tokenBeforeTest
    testContext.player.destroy()
    JasperBootstrap.korePlayerInstanceListener = null
}
