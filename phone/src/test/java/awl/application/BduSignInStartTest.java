/*
 * Drives sign-in with a TV provider through Start's scripted steps, then plays the device
 * WebView's part by calling the app's WebView client directly. The helper openProviderPage runs
 * the drawer-to-chooser route and returns the WebView. Two tests post the provider's credentials
 * to the login URL over HttpURLConnection without following the redirect, store the redirect's
 * cookie for the success URL and report that URL as finished. The third reports a failed image
 * request and checks that the page stays open. JUnit builds a new test object for each test, so
 * each test gets its own Start, which @After closes.
 */
package awl.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import awl.application.profile.login.chooser.ProfileChooserFragment;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import start.Start;

/**
 * Signing in with a TV provider: the provider grid of the stand-in's list, the provider's login page in the WebView,
 * and the app's WebView client on the list's success URL. Robolectric's WebView loads no page, so the test does the
 * device WebView's part: it posts the provider's username and password to the page, keeps the cookie the redirect
 * sets and tells the client that the success URL finished loading.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w360dp-h640dp-port")
public class BduSignInStartTest {
  private final Start app = new Start();

  @After
  public void close() throws Exception {
    app.close();
  }

  /** Signed out, from the drawer's Sign in through the provider chooser to Northwave TV's login page. */
  private WebView openProviderPage() throws Exception {
    app.launch();
    // Steps run in order; each "wait" lets the screen opened by the previous tap come up before
    // the next tap looks for its target.
    app.steps("wait", "tap:@menu_item_nickname", "wait", "tap:@awl_application_drawerLayout_signIn", "wait",
        "tap:@awlAuthSignIn_chooseProvider", "wait", "tap:Northwave TV", "wait");
    // If find yields null, the cast passes it through, and the first test's assertNotNull reports
    // it with the view tree.
    return (WebView) app.find("@web_view");
  }

  @Test
  public void providerLoginSignsInThroughTheChooser() throws Exception {
    WebView web = openProviderPage();
    assertNotNull("no provider page:\n" + app.tree(), web);
    // Robolectric's WebView fetches nothing, so the last loaded URL is only the address the app
    // asked it to open; the test does the fetching itself.
    String login = shadowOf(web).getLastLoadedUrl();
    assertTrue(login, login.endsWith("/bdu/login/northwave"));

    // Proxy.NO_PROXY sends the POST straight to the login URL's host, bypassing any proxy
    // configured for the JVM.
    HttpURLConnection post = (HttpURLConnection) new URL(login).openConnection(Proxy.NO_PROXY);
    // With redirects off, the 302 and its Location and Set-Cookie headers stay readable; following
    // them would hand back the success page's response instead.
    post.setInstanceFollowRedirects(false);
    post.setDoOutput(true);
    try (OutputStream out = post.getOutputStream()) {
      out.write("username=ada.north&password=antenna5".getBytes(StandardCharsets.UTF_8));
    }
    // getResponseCode sends the request; the test expects the credentials to earn a redirect, not
    // a page.
    assertEquals(302, post.getResponseCode());
    String success = post.getHeaderField("Location");
    // The cookie is stored under the success URL, so a cookie lookup for that URL finds the
    // sign-in cookie.
    CookieManager.getInstance().setCookie(success, post.getHeaderField("Set-Cookie"));
    // Calling onPageFinished with the success URL is what a device WebView would do after loading
    // the redirect's target.
    shadowOf(web).getWebViewClient().onPageFinished(web, success);
    app.steps("wait");

    // The cast also asserts that the activity after sign-in is MainActivity; any other activity
    // fails with a ClassCastException.
    MainActivity main = (MainActivity) app.activity();
    assertTrue("no profile chooser:\n" + app.tree(),
        main.getFragmentNavigation().getTopFragment() instanceof ProfileChooserFragment);
  }

  @Test
  public void aCookieWithoutAValueBesideTheMagicLinkStillSignsIn() throws Exception {
    WebView web = openProviderPage();
    // Same POST as the first test; here getHeaderField sends the request, and the response code
    // goes unchecked.
    HttpURLConnection post = (HttpURLConnection) new URL(shadowOf(web).getLastLoadedUrl()).openConnection(Proxy.NO_PROXY);
    post.setInstanceFollowRedirects(false);
    post.setDoOutput(true);
    try (OutputStream out = post.getOutputStream()) {
      out.write("username=ada.north&password=antenna5".getBytes(StandardCharsets.UTF_8));
    }
    String success = post.getHeaderField("Location");
    // Set before the sign-in cookie, so the success URL's cookies hold a name with no value beside
    // the real one.
    CookieManager.getInstance().setCookie(success, "consent; Path=/"); // a provider's cookie with no value
    CookieManager.getInstance().setCookie(success, post.getHeaderField("Set-Cookie"));
    shadowOf(web).getWebViewClient().onPageFinished(web, success);
    app.steps("wait");

    assertTrue("no profile chooser:\n" + app.tree(),
        ((MainActivity) app.activity()).getFragmentNavigation().getTopFragment() instanceof ProfileChooserFragment);
  }

  @Test
  public void aFailedImageOnTheProviderPageLeavesThePageOpen() throws Exception {
    WebView web = openProviderPage();
    // A request for an image below the login URL; isForMainFrame false marks it as a subresource,
    // not the page itself.
    WebResourceRequest image = new WebResourceRequest() {
      @Override public Uri getUrl() { return Uri.parse(shadowOf(web).getLastLoadedUrl() + "/logo.png"); }
      @Override public boolean isForMainFrame() { return false; }
      @Override public boolean isRedirect() { return false; }
      @Override public boolean hasGesture() { return false; }
      @Override public String getMethod() { return "GET"; }
      @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
    };
    // The error argument is null, so only the request's fields tell the client what failed.
    shadowOf(web).getWebViewClient().onReceivedError(web, image, null);
    app.steps("wait");

    assertEquals("provider page closed:\n" + app.tree(), View.VISIBLE, web.getVisibility());
  }
}
