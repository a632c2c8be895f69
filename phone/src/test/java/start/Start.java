// The start of the phone app (README "Start"): its settings for the shared start.StartBase.
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import java.net.ServerSocket;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import stubs.server.StandinServer;

/**
 * {@code ./start phone [step ...]}. The settings that point the app at the stand-in (nothing in the app's code
 * changes):
 * <ul>
 *   <li>the app's own environment preference, {@code environment=LOCAL} in shared preferences {@code " pref_app_data"}
 *       (AppData.currentEnvironment), written before the Application is created; it picks the entry LOCAL of
 *       assets/env/environments.json, whose base URLs are http://localhost:8765/... (capi's http://127.0.0.1:8765/...),
 *       so the stand-in listens on that port;</li>
 *   <li>for the hosts fixed in code (the remote and privacy config of awl's AppModule, the consent SDK's storage location), JVM settings
 *       {@code socksProxyHost=127.0.0.1}, {@code socksProxyPort=<relay>}: every connection to a host other than
 *       localhost goes through a relay to the stand-in's HTTPS port (same data), whose self-signed certificate
 *       (keytool, made at run time for those hosts) is the only one {@code javax.net.ssl.trustStore} trusts;</li>
 *   <li>Robolectric's {@code @ConscryptMode(OFF)}: the JDK's TLS on both ends;</li>
 *   <li>{@link AndroidKeyStoreStandIn}: the device's key store, which the app's encrypted preferences need;</li>
 *   <li>the device is online ({@link #online()}; its network callbacks hear so, {@link #idle(long)}), and Retrofit answers on the main thread as on the device
 *       ({@link #androidRetrofit()});</li>
 *   <li>each activity gets an activity context of the display, as Android gives it ({@code
 *       robolectric.createActivityContexts}; Robolectric's default is the application's context, whose
 *       {@code getDisplay()} throws).</li>
 * </ul>
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w360dp-h640dp-port")
public class Start extends StartBase {
  static final int PORT = 8765;
  static final String HOSTS = "assets.appconfig.example,cdn.cookielaw.org,localhost";

  private ServerSocket relay;

  public Start() {
    super(360, 640);
  }

  @Override
  protected String serve() throws Exception {
    newProcess();
    if (Boolean.getBoolean("start.applog")) zenvazo.log.Log.addLoggerTarget(e -> System.out.println("APPLOG " + e));
    System.setProperty("robolectric.createActivityContexts", "true");
    server = StandinServer.start(PORT);
    relay = relay(server.alsoHttps(tls(out.toPath(), HOSTS)));
    trusted(out.toPath().resolve("trust.p12"));
    AndroidKeyStoreStandIn.install();
    online();
    preferences(" pref_app_data", "environment", "LOCAL");
    Application app = RuntimeEnvironment.getApplication();
    app.getSystemService(Context.MEDIA_ROUTER_SERVICE); // the process's media routes (see newProcess)
    // the host's part: the device's browser, which BrowserUtil looks up as the app that views http:// links
    android.content.pm.ResolveInfo browser = new android.content.pm.ResolveInfo();
    browser.activityInfo = new android.content.pm.ActivityInfo();
    browser.activityInfo.packageName = "org.example.browser";
    browser.activityInfo.name = "org.example.browser.Browser";
    shadowOf(app.getPackageManager()).addResolveInfoForIntent(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("http://")), browser);
    // the host's part of androidx.startup (the manifest's InitializationProvider, which Robolectric doesn't run):
    // WorkManagerInitializer's default configuration; its in-process scheduler runs enqueued work as time passes, on
    // the device's clock (later: steps move it), in the app's process as Android names it (the package's: the
    // manifest names none; the scheduler runs work only there, and Robolectric names no process)
    app.getApplicationInfo().processName = app.getPackageName();
    org.robolectric.shadows.ShadowApplication.setProcessName(app.getPackageName());
    androidx.work.WorkManager.initialize(app, new androidx.work.Configuration.Builder().setClock(this::now).build());
    // the device's storage: the volume of the app's files has the space of the host's disk under them (Robolectric's
    // StatFs gives none unless told)
    for (java.io.File dir : new java.io.File[] {app.getFilesDir(), app.getExternalFilesDir(null)}) {
      if (dir == null) continue;
      int block = org.robolectric.shadows.ShadowStatFs.BLOCK_SIZE;
      org.robolectric.shadows.ShadowStatFs.registerStats(dir, (int) Math.min(Integer.MAX_VALUE, dir.getTotalSpace() / block),
          (int) Math.min(Integer.MAX_VALUE, dir.getFreeSpace() / block), (int) Math.min(Integer.MAX_VALUE, dir.getUsableSpace() / block));
    }
    return "pref_app_data environment=" + app.getSharedPreferences(" pref_app_data", 0).getString("environment", null)
        + "; socks relay " + System.getProperty("socksProxyPort") + " to HTTPS for " + HOSTS;
  }

  /**
   * HttpsURLConnection's default factory (the opt-in library's Volley) may come from before the first start (the JDK's
   * trust store, an earlier test's connection): each start hands it one that trusts the stand-in's certificate.
   */
  static void trusted(java.nio.file.Path trust) throws Exception {
    java.security.KeyStore ts = java.security.KeyStore.getInstance("PKCS12");
    try (java.io.InputStream in = java.nio.file.Files.newInputStream(trust)) {
      ts.load(in, "changeit".toCharArray());
    }
    javax.net.ssl.TrustManagerFactory tmf = javax.net.ssl.TrustManagerFactory.getInstance(javax.net.ssl.TrustManagerFactory.getDefaultAlgorithm());
    tmf.init(ts);
    javax.net.ssl.SSLContext client = javax.net.ssl.SSLContext.getInstance("TLS", "SunJSSE");
    client.init(null, tmf.getTrustManagers(), null);
    javax.net.ssl.HttpsURLConnection.setDefaultSSLSocketFactory(client.getSocketFactory());
  }

  /**
   * The device is online: its active network has internet access (the app asks before each request, and the
   * application's graph fetches the remote config while it is built). Robolectric keeps this state process-wide, so
   * the system context's ConnectivityManager sets it before the lazily created Application exists.
   */
  static void online() {
    android.app.ActivityThread thread = (android.app.ActivityThread) RuntimeEnvironment.getActivityThread();
    Context system = thread.getSystemContext();
    ConnectivityManager cm = (ConnectivityManager) system.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
    shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED); // the device reached the internet
    shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    // its mobile network has a type name, as on a device (the download notification says what it downloads over)
    org.robolectric.util.ReflectionHelpers.setField(cm.getActiveNetworkInfo(), "mTypeName", "MOBILE");
  }

  private final java.util.Set<ConnectivityManager.NetworkCallback> told =
      java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());

  /**
   * The device's part for the app's network callbacks: as a device does, it tells each callback registered while the
   * device is online that the network is available (Robolectric keeps them registered and tells them nothing).
   */
  @Override
  public void idle(long ms) {
    long t = 0;
    do {
      ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
      for (ConnectivityManager.NetworkCallback c : shadowOf(cm).getNetworkCallbacks()) {
        if (told.add(c)) c.onAvailable(cm.getActiveNetwork());
      }
      runServices();
      super.idle(Math.min(250, ms - t));
      t += 250;
    } while (t < ms);
  }

  private final java.util.Map<String, org.robolectric.android.controller.ServiceController<? extends android.app.Service>> services = new java.util.HashMap<>();
  private int startId;

  /**
   * The host's part for the services the app starts (Robolectric only records them): each one the manifest declares is
   * created once and gets each start command, as Android runs a started service; one that stopped itself is destroyed,
   * and its foreground notification goes with it, as Android removes it (Robolectric removes it in
   * {@code Service.onDestroy}, which media3's download service doesn't call).
   */
  void runServices() {
    Application app = RuntimeEnvironment.getApplication();
    for (android.content.Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
      android.content.pm.ResolveInfo to = app.getPackageManager().resolveService(i, 0);
      if (to == null) continue;
      String name = to.serviceInfo.name;
      try {
        if (!services.containsKey(name)) services.put(name, org.robolectric.Robolectric.buildService(Class.forName(name).asSubclass(android.app.Service.class), i).create());
      } catch (ClassNotFoundException e) {
        throw new AssertionError("service " + name + " is not in the build", e);
      }
      services.get(name).withIntent(i).startCommand(0, ++startId);
    }
    services.values().removeIf(s -> {
      org.robolectric.shadows.ShadowService service = shadowOf(s.get());
      if (!service.isStoppedBySelf()) return false;
      s.destroy();
      if (service.isLastForegroundNotificationAttached()) app.getSystemService(android.app.NotificationManager.class).cancel(service.getLastForegroundNotificationId());
      return true;
    });
  }

  /**
   * Retrofit picks its platform once, from {@code java.vm.name}: on the device ("Dalvik") it delivers callbacks on the
   * main thread, where the app's callbacks set their LiveData; on the JVM it would deliver them on OkHttp's threads.
   * Retrofit's platform is made while the JVM says Dalvik, and the name is given back at once (OkHttp keeps the JVM's);
   * where a test before this one in the JVM made the JVM's platform, Android's takes its place.
   */
  static void androidRetrofit() throws Exception {
    String vm = System.getProperty("java.vm.name");
    System.setProperty("java.vm.name", "Dalvik");
    try {
      Class<?> platform = Class.forName("retrofit2.Platform", true, Start.class.getClassLoader());
      java.lang.reflect.Field field = platform.getDeclaredField("PLATFORM");
      field.setAccessible(true);
      if (field.get(null).getClass() == platform) {
        java.lang.reflect.Constructor<?> android = Class.forName("retrofit2.Platform$Android").getDeclaredConstructor();
        android.setAccessible(true);
        java.lang.reflect.Field f = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
        f.setAccessible(true);
        sun.misc.Unsafe unsafe = (sun.misc.Unsafe) f.get(null);
        unsafe.putObjectVolatile(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), android.newInstance());
      }
    } finally {
      System.setProperty("java.vm.name", vm);
    }
  }

  /**
   * Each test's application is a new process on the device, but Robolectric keeps static state between the tests of one
   * JVM: what the application sets once per process (the player's Picasso instance and settings store, the cast button's
   * media router) is let go first, and Retrofit's platform is Android's whichever test made it.
   */
  public static void newProcess() throws Exception {
    androidRetrofit();
    java.lang.reflect.Field picasso = com.squareup.picasso.Picasso.class.getDeclaredField("singleton");
    picasso.setAccessible(true);
    picasso.set(null, null);
    ca.zenvazo.jasper.JasperConfiguration.INSTANCE.getMultiplatformSettings().getAndSet(null);
    // Compose's UI dispatchers: the main thread's is made anew on the new Choreographer; the process-wide one (global
    // snapshot notices) waits for a message of the last test that Robolectric dropped from the main looper.
    Class<?> ui = Class.forName("androidx.compose.ui.platform.AndroidUiDispatcher");
    java.lang.reflect.Field current = ui.getDeclaredField("currentThread");
    current.setAccessible(true);
    ((ThreadLocal<?>) current.get(null)).remove();
    Object main = androidx.compose.ui.platform.AndroidUiDispatcher.Companion.getMain()
        .get(kotlin.coroutines.ContinuationInterceptor.Key);
    for (String flag : new String[] {"scheduledTrampolineDispatch", "scheduledFrameDispatch"}) {
      java.lang.reflect.Field f = ui.getDeclaredField(flag);
      f.setAccessible(true);
      f.setBoolean(main, false);
    }
    ((kotlinx.coroutines.CoroutineDispatcher) main).dispatch(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, () -> {});
    // the media routes of the cast button: androidx's global router keeps the framework's MediaRouter of an earlier
    // test's context, whose process-wide routes Robolectric resets after each test (serve() makes this process's)
    java.lang.reflect.Field routes = androidx.mediarouter.media.MediaRouter.class.getDeclaredField("sGlobal");
    routes.setAccessible(true);
    routes.set(null, null);
    // WorkManager is initialised once a process (serve): its instance of an earlier test's application goes
    androidx.work.impl.WorkManagerImpl.setDelegate(null);
    java.lang.reflect.Field work = androidx.work.impl.WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
    work.setAccessible(true);
    work.set(null, null);
    // a download service keeps its download manager once a process (the app's offline library makes a new one)
    java.lang.reflect.Field helpers = androidx.media3.exoplayer.offline.DownloadService.class.getDeclaredField("downloadManagerHelpers");
    helpers.setAccessible(true);
    ((java.util.Map<?, ?>) helpers.get(null)).clear();
  }

  /** Takes back the JVM settings. */
  @Override
  protected void restore() throws Exception {
    if (relay != null) relay.close();
    clearRelayAndTrust();
    System.clearProperty("robolectric.createActivityContexts");
    AndroidKeyStoreStandIn.uninstall();
  }
}
