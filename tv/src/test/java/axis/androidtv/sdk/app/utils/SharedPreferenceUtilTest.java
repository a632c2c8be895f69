/*
 * Saves a ShelfEventAttributes with a shelf id and a horizontal position under a key, reads it
 * back by class, and compares the two with equals.
 */
package axis.androidtv.sdk.app.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import axis.androidtv.sdk.app.mparticleanalytics.events.ShelfEventAttributes;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The app's shared preferences: a parcelable saved under a key reads back the same. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SharedPreferenceUtilTest {
  @Test
  public void savedParcelableReadsBack() {
    // A plain Application, set by the Config annotation, gives a context without the app's own
    // startup.
    Application app = RuntimeEnvironment.getApplication();
    ShelfEventAttributes saved = new ShelfEventAttributes();
    saved.setShelfId("shelf-1");
    saved.setPositionHorizontal(3);

    SharedPreferenceUtil.saveParcelableValueByKey(app, "shelf_events_attributes", saved);

    // Passes only if ShelfEventAttributes.equals finds the read-back value equal to the saved one
    // under the same key.
    assertEquals(saved, SharedPreferenceUtil.getParcelableValueByKey(app, "shelf_events_attributes", ShelfEventAttributes.class));
  }
}
