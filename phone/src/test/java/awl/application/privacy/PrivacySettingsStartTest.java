package awl.application.privacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import awl.application.MainActivity;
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
 * The privacy settings link opens the consent SDK's preference screen of the stand-in's consent groups: a choice saved
 * reaches the app's category receiver and shows again when the screen opens anew.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w360dp-h640dp-port")
public class PrivacySettingsStartTest {
  private final Start app = new Start();

  @After
  public void close() throws Exception {
    app.close();
  }

  @Test
  public void aConsentChoiceSavedIsKept() throws Exception {
    app.launch();
    // the drawer's entry, as the brand collects consents
    app.steps("wait", "tap:@menu_item_nickname", "wait", "tap:Privacy settings", "wait", "tap:Analytics", "tap:Save", "wait");
    // the SDK broadcasts each group saved, the last one Geolocation (C0011, left off)
    assertEquals("C0011", ((MainActivity) app.activity()).onetrustManager.getCategoryUpdated().getValue().getFirst());

    app.steps("deeplink:awl://privacy/settings");
    CheckBox analytics = (CheckBox) app.find("Analytics");
    assertNotNull("no preference screen:\n" + app.tree(), analytics);
    assertTrue("the choice isn't kept", analytics.isChecked());
  }
}
