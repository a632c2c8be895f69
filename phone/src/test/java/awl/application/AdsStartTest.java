package awl.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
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
 * Ads on (BrandConfigurationImpl.adsEnabled): home's ad element (the stand-in's last home row) asks for a banner of its
 * ad unit, which the ad SDK's stand-in serves as a placeholder creative, and the row shows it.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w360dp-h640dp-port")
public class AdsStartTest {
  private final Start app = new Start();

  @After
  public void close() throws Exception {
    app.close();
  }

  @Test
  public void homesAdRowShowsTheServedBanner() throws Exception {
    app.launch();
    RecyclerView list = (RecyclerView) app.find("@vertical_recycler_view");
    list.scrollToPosition(list.getAdapter().getItemCount() - 1);
    app.idle(1000);
    View slot = app.find("@ad_container");
    assertNotNull("no ad row at home's end:\n" + app.tree(), slot);
    // the screen's ad unit (page type and title of the stand-in's home) names the request's unit
    assertNotNull("no served banner:\n" + app.tree(), app.find("Ad\nnone_Home"));
    assertEquals(View.VISIBLE, slot.getVisibility());
  }
}
