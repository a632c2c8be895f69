// The start of the tv app (README "Start"): its settings for the shared start.StartBase.
package start;

import java.io.DataInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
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

  public Start() {
    super(960, 540);
  }

  @Override
  protected String serve() throws Exception {
    server = StandinServer.start(0, tls(out.toPath()));
    relay = relay(server.port());
    preferences("env_switcher", "current_env", ENV);
    androidx.work.impl.WorkManagerImpl.setDelegate(null); // MainApplication initializes WorkManager, a JVM-wide singleton, at each launch
    return "HTTPS; socks relay " + System.getProperty("socksProxyPort") + "; env_switcher current_env="
        + RuntimeEnvironment.getApplication().getSharedPreferences("env_switcher", 0).getString("current_env", null);
  }

  /** Takes back the JVM settings. */
  @Override
  protected void restore() throws Exception {
    if (relay != null) relay.close();
    for (String p : List.of("socksProxyHost", "socksProxyPort", "javax.net.ssl.trustStore",
        "javax.net.ssl.trustStorePassword", "javax.net.ssl.trustStoreType")) {
      System.clearProperty(p);
    }
  }

  /** A self-signed certificate for the app's hosts (keytool), trusted through javax.net.ssl.trustStore. */
  static SSLContext tls(Path dir) throws Exception {
    Path keys = dir.resolve("standin.p12"), cert = dir.resolve("standin.cer"), trust = dir.resolve("trust.p12");
    for (Path p : List.of(keys, cert, trust)) Files.deleteIfExists(p);
    StringBuilder san = new StringBuilder("SAN=ip:127.0.0.1");
    for (String h : HOSTS.split(",")) san.append(",dns:").append(h);
    keytool("-genkeypair", "-keystore", keys, "-storetype", "PKCS12", "-storepass", "changeit", "-alias", "standin",
        "-keyalg", "RSA", "-keysize", "2048", "-validity", "30", "-dname", "CN=stand-in", "-ext", san);
    keytool("-exportcert", "-keystore", keys, "-storepass", "changeit", "-alias", "standin", "-file", cert);
    keytool("-importcert", "-noprompt", "-keystore", trust, "-storetype", "PKCS12", "-storepass", "changeit",
        "-alias", "standin", "-file", cert);
    System.setProperty("javax.net.ssl.trustStore", trust.toString());
    System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
    System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    KeyStore ks = KeyStore.getInstance("PKCS12");
    try (InputStream in = Files.newInputStream(keys)) {
      ks.load(in, "changeit".toCharArray());
    }
    KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
    kmf.init(ks, "changeit".toCharArray());
    SSLContext ssl = SSLContext.getInstance("TLS", "SunJSSE");
    ssl.init(kmf.getKeyManagers(), null, null);
    return ssl;
  }

  static void keytool(Object... args) throws Exception {
    List<String> cmd = new ArrayList<>(List.of(System.getProperty("java.home") + "/bin/keytool"));
    for (Object a : args) cmd.add(a.toString());
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String text = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    if (p.waitFor() != 0) throw new IllegalStateException("keytool failed: " + text);
  }

  /** A SOCKS5 relay (the JVM's socksProxyHost/Port) that hands every connection to the stand-in's port. */
  static ServerSocket relay(int target) throws Exception {
    ServerSocket ss = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
    daemon(() -> {
      while (true) {
        Socket c = ss.accept();
        daemon(() -> {
          try (c; Socket s = new Socket(Proxy.NO_PROXY)) {
            DataInputStream in = new DataInputStream(c.getInputStream());
            OutputStream o = c.getOutputStream();
            in.readUnsignedByte();
            in.skipNBytes(in.readUnsignedByte());
            o.write(new byte[] {5, 0});
            byte[] head = new byte[4];
            in.readFully(head);
            in.skipNBytes(head[3] == 1 ? 4 : head[3] == 4 ? 16 : in.readUnsignedByte());
            in.readUnsignedShort();
            s.connect(new InetSocketAddress(InetAddress.getLoopbackAddress(), target));
            o.write(new byte[] {5, 0, 0, 1, 0, 0, 0, 0, 0, 0});
            daemon(() -> {
              in.transferTo(s.getOutputStream());
              s.shutdownOutput();
            });
            s.getInputStream().transferTo(o);
          }
        });
      }
    });
    System.setProperty("socksProxyHost", "127.0.0.1");
    System.setProperty("socksProxyPort", String.valueOf(ss.getLocalPort()));
    return ss;
  }

  interface Job {
    void run() throws Exception;
  }

  static void daemon(Job job) {
    Thread t = new Thread(() -> {
      try {
        job.run();
      } catch (Exception ignored) {
        // a closed connection ends its relay
      }
    });
    t.setDaemon(true);
    t.start();
  }
}
