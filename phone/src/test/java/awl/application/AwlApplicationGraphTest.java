package awl.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import dagger.hilt.android.EntryPointAccessors;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import start.AndroidKeyStoreStandIn;
import start.Start;

/** The manifest's AwlApplication builds its Hilt graph, injects itself from it and sets its globals. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AwlApplicationGraphTest {
  /** The device's key store, which the graph's encrypted preferences need, before the application is created. */
  @Before
  public void keyStore() throws Exception {
    Start.newProcess();
    AndroidKeyStoreStandIn.install();
  }

  @After
  public void noKeyStore() {
    AndroidKeyStoreStandIn.uninstall();
  }

  @Test
  public void buildsItsHiltGraphAndInjectsItsSingletons() {
    AwlApplication app = (AwlApplication) RuntimeEnvironment.getApplication();
    assertNotNull(app.precious);
    assertNotNull(app.appData);
    assertNotNull(app.sessionManager);
    assertSame(app.authManager, app.getAuthManager());
    assertEquals(app.getString(R.string.uri_scheme), AwlApplication.uriScheme);
    // an entry point of the same graph hands out the very singletons the application got
    AwlDeepLinkHandler.AwlDeepLinkHandlerEntryPoint entryPoint =
        EntryPointAccessors.fromApplication(app, AwlDeepLinkHandler.AwlDeepLinkHandlerEntryPoint.class);
    assertSame(app.sessionManager, entryPoint.sessionManager());
    assertSame(AwlApplication.appConfig, entryPoint.appConfig());
  }
}
