/*
 * Runs a real UserMgmtApiClient against an in-process HttpServer that answers each request under
 * /device/v1.2 with 403 and a JSON error body. setUp starts that server on a free local port,
 * points all five network configs at it and gives the client a bearer JWT. The test registers a
 * device through a PreciousNetworkRequestListener and polls the main looper until the callback
 * writes its outcome into one AtomicReference, and tearDown stops the server.
 */
package bond.precious;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import bond.SimpleBondApiClient;
import bond.core.BondApiAuthManager;
import bond.core.BondNetworkConfigProvider;
import bond.core.BondProvider;
import bond.precious.callback.device.RegisterDeviceCallback;
import bond.usermgmt.UserMgmtApiClient;
import bond.usermgmt.model.UserMgmtDevice;
import retrofit2.Call;
import retrofit2.Response;
import zenvazo.log.LogEvent;
import zenvazo.network.NetworkConfig;

/**
 * How a refused user-management request reaches the app's callback: with the HTTP status as the
 * error code and the server's error text as the message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PreciousNetworkRequestListenerTest {

    private HttpServer server;
    private UserMgmtApiClient client;

    @Before
    public void setUp() throws IOException {
        // Port 0 lets the system pick a free port, read back below through getAddress; a backlog
        // of 0 means the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/device/v1.2", exchange -> {
            byte[] body = "{\"error\":\"max_devices\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(403, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        NetworkConfig config = new NetworkConfig.Builder()
                .setBaseUri(Uri.parse("http://127.0.0.1:" + server.getAddress().getPort() + "/"))
                .build();
        BondApiAuthManager authManager = new BondApiAuthManager();
        authManager.setJwt("a.b.c");
        // The same config fills all five slots of BondNetworkConfigProvider, so whichever one user
        // management uses leads to this server.
        client = new UserMgmtApiClient(new BondProvider(new BondNetworkConfigProvider(config, config, config, config, config),
                authManager, (LogEvent event) -> { }));
        client.setAuthorizationMethod(SimpleBondApiClient.AuthorizationMethod.BEARER);
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void refusedRequestGivesTheStatusAndTheServersErrorText() {
        AtomicReference<String> error = new AtomicReference<>();
        // The anonymous subclass also overrides onSuccess, so an unexpected success writes success
        // instead of passing unnoticed.
        client.registerDevice(new UserMgmtDevice(), new PreciousNetworkRequestListener<UserMgmtDevice>(
                new Handler(Looper.getMainLooper()), new RegisterDeviceCallback() {
                    @Override
                    public void onRequestSuccess(UserMgmtDevice data) {
                        error.set("success");
                    }

                    @Override
                    public void onRequestError(int errorCode, String errorMessage, Throwable throwable) {
                        // String concatenation prints a null throwable as null, so status 403, the
                        // raw body and no exception give 403 {"error":"max_devices"} null.
                        error.set(errorCode + " " + errorMessage + " " + throwable);
                    }
                }) {
            @Override
            public void onSuccess(Call<UserMgmtDevice> call, Response<UserMgmtDevice> response) {
                error.set("success");
            }
        });

        // The listener was given a main-looper Handler, so this loop idles that looper for up to
        // ten seconds; on timeout error stays null and the assertion fails.
        long end = System.currentTimeMillis() + 10_000;
        while (error.get() == null && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }

        assertEquals("403 {\"error\":\"max_devices\"} null", error.get());
    }
}
