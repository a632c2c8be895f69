/*
 * Runs AwlVerificationCodeViewModel over EmailVerificationRepository and a Precious client whose
 * URLs all point at an HTTP server on a free local port. The server records each confirm-code
 * request body and answers 200 only when the body holds the code 24680, and 404 otherwise. The
 * create endpoint answers with resendStatus. Each test acts on the view model, then calls
 * awaitMain to pump the main looper until the expected state or flow emission appears. Flow
 * collectors run in an unconfined scope, which tearDown cancels before stopping the server.
 */
package evdanix.awl.auth.viewmodel

import android.app.Application
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import bond.core.BondApiAuthManager
import bond.core.BondNetworkConfigProvider
import bond.core.BondProvider
import bond.precious.Precious
import com.sun.net.httpserver.HttpServer
import evdanix.awl.auth.R
import evdanix.awl.auth.repository.EmailVerificationRepository
import evdanix.awl.auth.util.UserCredentialsStorage
import evdanix.awl.ui.core.utils.StringResource
import java.net.InetSocketAddress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import network.data.apiclients.AwlNetworkConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import zenvazo.log.LogEvent
import zenvazo.log.LogTarget
import zenvazo.network.NetworkConfig

/**
 * The verification-code screen's view model against a local user-management server: the code the
 * user typed is checked, a wrong code shows the invalid-code error until the next edit, a right one
 * reports success, and a throttled resend shows its snackbar message.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AwlVerificationCodeViewModelTest {

    private lateinit var server: HttpServer
    /**
     * Confirm request bodies in arrival order. They are written on the server's handler thread,
     * hence the synchronized append.
     */
    private val receivedCodes = mutableListOf<String>()
    /**
     * Status returned for resend requests. It is 201 unless a test changes it before clicking
     * resend.
     */
    private var resendStatus = 201
    private lateinit var viewModel: AwlVerificationCodeViewModel
    /**
     * Unconfined, so a launched collect starts at once and appends each emission as it is
     * produced.
     */
    private val collectors = CoroutineScope(Dispatchers.Unconfined)

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port, which is read back from server.address below.
        // Backlog 0 takes the system default.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            // The code "24680" is the one the server sent; any other is not a match (404).
            createContext("/api/account/v1.1/email-verification/confirm/code") { ex ->
                val body = ex.requestBody.readBytes().decodeToString()
                synchronized(receivedCodes) { receivedCodes += body }
                // The match is on the quoted code inside the JSON body. The length -1 sends the
                // status with no response body.
                ex.sendResponseHeaders(if (body.contains("\"24680\"")) 200 else 404, -1)
                ex.close()
            }
            createContext("/api/account/v1.1/email-verification/create") { ex ->
                ex.sendResponseHeaders(resendStatus, -1)
                ex.close()
            }
            start()
        }
        val url = "http://127.0.0.1:${server.address.port}/"
        val apiAuth = BondApiAuthManager()
        val config = NetworkConfig.Builder().setBaseUri(Uri.parse(url)).build()
        val noLog = object : LogTarget { override fun writeLogEvent(event: LogEvent) {} }
        // All five network configs share the local base URL.
        val precious = Precious(BondProvider(BondNetworkConfigProvider(config, config, config, config, config), apiAuth, noLog))
        // Every URL is the local server, and the last one has "graphql" appended.
        precious.initialize(
            null, null, "device", "en", "en", "basic", emptyMap(), false, false,
            AwlNetworkConfig.Urls(url, url, url, url, url + "graphql"),
            noLog
        )
        val credentials = UserCredentialsStorage().apply { emailAddress = "viewer@example.com" }
        viewModel = AwlVerificationCodeViewModel(SavedStateHandle(), EmailVerificationRepository(precious, credentials))
    }

    @After
    fun tearDown() {
        collectors.cancel()
        server.stop(0)
    }

    /** Runs the main looper until [done] holds (the repository answers on the IO dispatcher). */
    private fun awaitMain(done: () -> Boolean) {
        // Waits up to 10 s, idling the main looper every 10 ms so work posted back to the main
        // thread runs. The assert below then fails with "timed out" if done never held.
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("timed out", done())
    }

    @Test
    fun wrongCodeShowsInvalidCodeErrorUntilTheNextEdit() {
        // 13579 is sent as {"verificationCode":"13579"} and gets a 404.
        viewModel.onOtpTextChange("13579")
        viewModel.doOnVerifyBtnClicked()

        awaitMain { viewModel.isUserVerificationCodeErrorState.value.state }
        assertEquals(listOf("{\"verificationCode\":\"13579\"}"), receivedCodes)
        assertEquals(
            StringResource.ResId(R.string.awl_iap_invalid_error_code_text),
            viewModel.isUserVerificationCodeErrorState.value.msg
        )
        // The typed code stays in the input after a failed check.
        assertEquals("13579", viewModel.userCodeInput.value)

        // Any edit, here dropping the last digit, resets the error to OtpErrorMsg(false).
        viewModel.onOtpTextChange("1357")
        assertEquals(AwlVerificationCodeViewModel.Msg.OtpErrorMsg(false), viewModel.isUserVerificationCodeErrorState.value)
    }

    @Test
    fun rightCodeReportsSuccessWithoutError() {
        val verified = mutableListOf<Boolean>()
        // Collection starts before the click, so the success emission is caught when it happens.
        collectors.launch { viewModel.isUserVerificationCodeSuccessfullyVerifiedEvent.collect { verified += it } }

        viewModel.onOtpTextChange("24680")
        viewModel.doOnVerifyBtnClicked()

        awaitMain { verified.isNotEmpty() }
        assertEquals(listOf(true), verified)
        assertEquals(false, viewModel.isUserVerificationCodeErrorState.value.state)
    }

    @Test
    fun throttledResendShowsTooManyAttemptsMessage() {
        val messages = mutableListOf<StringResource>()
        collectors.launch { viewModel.snackbarMsgFlow.collect { messages += it } }

        // 429, a too-many-requests status, is what maps to the throttled message asserted below.
        resendStatus = 429
        viewModel.doOnResentEmailBtnClicked()

        awaitMain { messages.isNotEmpty() }
        assertEquals(listOf<StringResource>(StringResource.ResId(R.string.awl_otp_code_verification_429_text)), messages)
    }
}
