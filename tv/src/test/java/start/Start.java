// The start of the tv app (README "Start"): its settings for the shared start.StartBase.
package start;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import stubs.server.StandinServer;

/**
 * {@code ./start tv [step ...]}.
 * Settings that point the app at the stand-in (nothing in the app's code changes):
 * <ul>
 *   <li>the app's own environment switch: shared preferences {@code env_switcher}, {@code current_env=local},
 *       written before the Application is created, so the API base is {@code https://local.<api domain>}
 *       ({@code EnvironmentUtils.getBaseEnvPath});</li>
 *   <li>JVM settings {@code socksProxyHost=127.0.0.1}, {@code socksProxyPort=<relay>}: every connection to a
 *       host other than localhost goes through a relay that hands it to the stand-in's HTTPS port, so the hosts
 *       fixed in code (user management, reco, smart ID, CAPI) reach it too;</li>
 *   <li>{@code javax.net.ssl.trustStore=<target>/start/trust.p12} (PKCS12, {@code changeit}): it trusts only the
 *       stand-in's self-signed certificate, made at run time by keytool for the app's host names;</li>
 *   <li>Robolectric's {@code @ConscryptMode(OFF)}: the JDK's TLS on both ends (the JDK's HTTPS server can't run
 *       its handshake on the Conscrypt provider).</li>
 * </ul>
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class Start extends StartBase {
  static final String ENV = "local";
  static final String HOSTS = "*.media.example,*.hub.media.example,*.sports.media.example,*.ent.media.example,"
      + "*.staging.example,*.backend.example,*.service.example,*.identity-service.example,*.example,"
      + "api.smart-id.ca,capi.9c9media.com,localhost";

  private ServerSocket relay;
  /** The device's system TV provider, a stand-in ({@link TvProviderStandIn}): the launcher's channels and watch-next rows. */
  public TvProviderStandIn tvProvider;

  public Start() {
    super(960, 540);
  }

  /** The start running now, to whose top window the keys the app injects go ({@link InjectedKeys}). */
  static Start running;

  /**
   * The device's input manager (robolectric.properties {@code shadows}): a key the app injects
   * ({@code Instrumentation.sendKeySync}, from its own thread) goes to the shown window on the main thread, as on a device.
   */
  @org.robolectric.annotation.Implements(value = android.hardware.input.InputManagerGlobal.class, isInAndroidSdk = false, minSdk = 34)
  public static class InjectedKeys extends org.robolectric.shadows.ShadowInputManagerGlobal {
    @org.robolectric.annotation.Implementation
    protected boolean injectInputEvent(android.view.InputEvent event, int mode, int targetUid) {
      if (!(event instanceof android.view.KeyEvent key)) return false;
      new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> running.key(running.top(), key));
      return true;
    }
  }

  @Override
  protected String serve() throws Exception {
    newProcess();
    running = this;
    server = StandinServer.start(0, tls(out.toPath(), HOSTS));
    relay = relay(server.port());
    preferences("env_switcher", "current_env", ENV);
    // the install-time permissions of the manifest, which a device grants on install
    org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        android.Manifest.permission.INTERNET, android.Manifest.permission.ACCESS_NETWORK_STATE, android.Manifest.permission.WAKE_LOCK);
    launcherApps("org.example.weather", "Weather", "org.example.radio", "Radio");
    // the host's part of binding the app's own launcher-items service (Robolectric hands a bound connection no binder)
    android.content.Intent bind = new android.content.Intent(RuntimeEnvironment.getApplication(), axis.androidtv.sdk.app.launcher.apps.LaunchItemsManager.class);
    org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(bind, bind.getComponent(),
        org.robolectric.Robolectric.buildService(axis.androidtv.sdk.app.launcher.apps.LaunchItemsManager.class, bind).create().get().onBind(bind));
    tvProvider = org.robolectric.Robolectric.setupContentProvider(TvProviderStandIn.class, android.media.tv.TvContract.AUTHORITY);
    androidx.work.impl.WorkManagerImpl.setDelegate(null); // MainApplication initializes WorkManager, a JVM-wide singleton, at each launch
    return "HTTPS; socks relay " + System.getProperty("socksProxyPort") + "; env_switcher current_env="
        + RuntimeEnvironment.getApplication().getSharedPreferences("env_switcher", 0).getString("current_env", null);
  }

  /** The host's part: other apps installed on the device, each with a leanback launcher activity (package, label, ...). */
  static void launcherApps(String... apps) throws Exception {
    android.content.pm.PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
    for (int i = 0; i < apps.length; i += 2) {
      android.content.pm.PackageInfo p = new android.content.pm.PackageInfo();
      p.packageName = apps[i];
      p.applicationInfo = new android.content.pm.ApplicationInfo();
      p.applicationInfo.packageName = apps[i];
      android.content.pm.ActivityInfo a = new android.content.pm.ActivityInfo();
      a.packageName = apps[i];
      a.name = apps[i] + ".MainActivity";
      a.nonLocalizedLabel = apps[i + 1];
      a.applicationInfo = p.applicationInfo;
      org.robolectric.Shadows.shadowOf(pm).installPackage(p);
      org.robolectric.Shadows.shadowOf(pm).addOrUpdateActivity(a);
      android.content.IntentFilter launcher = new android.content.IntentFilter(android.content.Intent.ACTION_MAIN);
      launcher.addCategory(android.content.Intent.CATEGORY_LEANBACK_LAUNCHER);
      org.robolectric.Shadows.shadowOf(pm).addIntentFilterForActivity(new android.content.ComponentName(apps[i], a.name), launcher);
    }
  }

  /** An activity of another app that the app starts is the device's to open: the start prints it and stays on the app. */
  @Override
  public void follow() throws Exception {
    android.content.Intent next = org.robolectric.Shadows.shadowOf(activity()).peekNextStartedActivity();
    if (next != null && next.getComponent() != null && !next.getComponent().getPackageName().equals(activity().getPackageName())) {
      org.robolectric.Shadows.shadowOf(activity()).getNextStartedActivity();
      System.out.println("device: opens " + next.getComponent().flattenToShortString() + " (another app)");
      return;
    }
    super.follow();
  }

  /**
   * Each test's application is a new process on the device, but the tests of one JVM share static state: the Rx
   * schedulers that unit tests set (axis.android.sdk.TestSdk runs Rx work on the calling thread) are let go, and where
   * such a test made Rx's main-thread scheduler, the main looper's takes its place. A TV has no touch screen: its
   * windows start out of touch mode.
   */
  static void newProcess() {
    androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
    io.reactivex.plugins.RxJavaPlugins.reset();
    io.reactivex.android.plugins.RxAndroidPlugins.reset();
    if (io.reactivex.android.schedulers.AndroidSchedulers.mainThread() == io.reactivex.schedulers.Schedulers.trampoline()) {
      io.reactivex.Scheduler main = io.reactivex.android.schedulers.AndroidSchedulers.from(android.os.Looper.getMainLooper());
      io.reactivex.android.plugins.RxAndroidPlugins.setMainThreadSchedulerHandler(s -> main);
    }
  }

  /** A new process for the restarted app (sign-out restarts it): the application's graph is made anew. */
  @Override
  protected void restartProcess() throws Exception {
    newProcess();
    java.lang.reflect.Field injector = dagger.android.DaggerApplication.class.getDeclaredField("androidInjector");
    injector.setAccessible(true);
    injector.set(RuntimeEnvironment.getApplication(), null);
    RuntimeEnvironment.getApplication().onCreate();
    androidx.work.impl.WorkManagerImpl.setDelegate(null); // as serve() leaves it after the application's start
  }

  /**
   * Beside the shared steps, the host's part of sign-in by code: {@code activate:<email>=<password>} does what the
   * activation web page does on another device with the code that the sign-in page shows ({@code @sign_in_code_text});
   * the page's polling then signs the app in ({@code wait:16000}).
   */
  @Override
  public void step(String step) {
    if (step.startsWith("search:")) {
      search(step.substring(7));
      return;
    }
    if (step.equals("network:lost") || step.equals("network:back")) {
      network(step.equals("network:back"));
      return;
    }
    if (!step.startsWith("activate:")) {
      super.step(step);
      return;
    }
    String code = ((android.widget.TextView) find("@sign_in_code_text")).getText().toString();
    String[] login = step.substring(9).split("=", 2);
    try {
      int status = activate(code, login[0], login[1]);
      if (status != 200) throw new AssertionError("activation of " + code + " answered " + status);
    } catch (java.io.IOException | java.security.GeneralSecurityException e) {
      throw new AssertionError(e);
    }
    idle(500);
  }

  /**
   * The host's system search ({@code search:<term>}): asks the app's searchable provider for suggestions (on a thread
   * of its own, as the system does), prints them, and opens the first as the system does on a pick: the row's intent
   * action, the searchable's intent data with the row's id; with none, prints so and opens nothing.
   */
  void search(String term) {
    android.app.Activity shown = activity();
    java.util.concurrent.FutureTask<android.content.Intent> query = new java.util.concurrent.FutureTask<>(() -> {
      try (android.database.Cursor c = shown.getContentResolver().query(
          android.net.Uri.parse("content://ca.zenvazo.ctv/search/search_suggest_query"), null, " ?", new String[] {term}, null)) {
        android.content.Intent pick = null;
        while (c.moveToNext()) {
          System.out.println("suggestion " + c.getString(c.getColumnIndexOrThrow("suggest_intent_data_id")) + " \""
              + c.getString(c.getColumnIndexOrThrow("suggest_text_1")) + "\" " + c.getString(c.getColumnIndexOrThrow("video_url")));
          if (pick == null) pick = new android.content.Intent(c.getString(c.getColumnIndexOrThrow("suggest_intent_action")),
              android.net.Uri.parse("content://ca.zenvazo.ctv/google_search_result/" + c.getString(c.getColumnIndexOrThrow("suggest_intent_data_id"))));
        }
        return pick;
      }
    });
    new Thread(query).start();
    while (!query.isDone()) idle(100);
    try {
      android.content.Intent pick = query.get();
      if (pick == null) System.out.println("no suggestion for " + term);
      // to the searchable activity (the one that takes ACTION_SEARCH), as the system's search does
      else shown.startActivity(pick.setComponent(shown.getPackageManager().resolveActivity(
          new android.content.Intent(android.content.Intent.ACTION_SEARCH).setPackage(shown.getPackageName()), 0).getComponentInfo().getComponentName()));
    } catch (InterruptedException | java.util.concurrent.ExecutionException e) {
      throw new AssertionError(e);
    }
    idle(500);
  }


  private android.net.NetworkInfo lostNetwork;

  /**
   * The device's part when its network goes and comes back ({@code network:lost}, {@code network:back}): no active
   * network, then the one it had, and each registered network callback told so ({@code onLost}, {@code onAvailable}).
   */
  void network(boolean back) {
    android.net.ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class);
    org.robolectric.shadows.ShadowConnectivityManager shadow = org.robolectric.Shadows.shadowOf(cm);
    android.net.Network network = cm.getActiveNetwork();
    if (!back) lostNetwork = cm.getActiveNetworkInfo();
    shadow.setActiveNetworkInfo(back ? lostNetwork : null);
    for (android.net.ConnectivityManager.NetworkCallback c : new java.util.ArrayList<>(shadow.getNetworkCallbacks())) {
      if (back) c.onAvailable(cm.getActiveNetwork());
      else c.onLost(network);
    }
    idle(1000);
  }

  /** What the activation web page does with the code the tv shows; the HTTP status. */
  public int activate(String code, String email, String password) throws java.io.IOException, java.security.GeneralSecurityException {
    HttpsURLConnection c = (HttpsURLConnection) new URL(server.baseUrl() + "/api/authorization/shortcode/activate").openConnection();
    // this run's stand-in certificate (the JVM's default socket factory keeps the trust store of the first run)
    KeyStore trust = KeyStore.getInstance("PKCS12");
    try (InputStream in = Files.newInputStream(Path.of(System.getProperty("javax.net.ssl.trustStore")))) {
      trust.load(in, "changeit".toCharArray());
    }
    TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
    tmf.init(trust);
    SSLContext ssl = SSLContext.getInstance("TLS");
    ssl.init(null, tmf.getTrustManagers(), null);
    c.setSSLSocketFactory(ssl.getSocketFactory());
    c.setRequestMethod("POST");
    c.setDoOutput(true);
    c.setRequestProperty("Content-Type", "application/json");
    try (OutputStream o = c.getOutputStream()) {
      o.write(("{\"code\":\"" + code + "\",\"email\":\"" + email + "\",\"password\":\"" + password + "\"}").getBytes(StandardCharsets.UTF_8));
    }
    return c.getResponseCode();
  }

  /** Takes back the JVM settings. */
  @Override
  protected void restore() throws Exception {
    if (relay != null) relay.close();
    clearRelayAndTrust();
  }
}
