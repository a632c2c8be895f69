package axis.androidtv.sdk.app.template.page.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomImageButton;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalTime;
import java.time.ZoneOffset;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import start.Start;
import stubs.server.StandinServer;

/**
 * The Live page (./start tv tap:Live): the channel streams, each channel's CAPI schedules, and the live hero showing
 * what a channel airs now.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class LivePageStartTest {
  private final Start app = new Start();

  @After
  public void close() throws Exception {
    app.close();
  }

  @Test
  public void liveHeroShowsTheProgrammeTheFirstChannelAirsNow() throws Exception {
    // The expected title is worked out from the data before the app launches.
    String now = onAirNow(0);
    app.launch();
    app.step("tap:Live");
    app.idle(3000);

    View title = app.find(now);
    assertNotNull("'" + now + "' missing from the Live page:\n" + app.tree(), title);
    assertNull("the page says no schedules", app.find("@txt_no_schedule_available"));
    // The header's sign-in button must read "Sign in", which confirms that the page is shown
    // signed out.
    assertEquals("Sign in", ((CustomImageButton) app.find("@sign_in_btn")).getTextView().getText().toString());
  }

  /** Each channel's guide row shows, of its programmes, those to come. */
  @Test
  public void guideRowsShowEachChannelWithItsComingProgrammes() throws Exception {
    app.launch();
    app.step("tap:Live");
    app.idle(3000);

    for (String next : new String[] {next(0), next(1)}) {
      assertNotNull("'" + next + "' missing from the Live guide:\n" + app.tree(), app.find(next));
    }
  }

  /** A reload on coming back to the page that the network fails ends the page's progress spinner. */
  @Test
  public void failedReloadHidesTheProgress() throws Exception {
    app.launch();
    app.step("tap:Live");
    app.idle(3000);
    // With the server stopped, the next request the page makes cannot be answered.
    app.server.stop();
    app.server = null;
    // Pausing and then resuming the same controller brings the page back without recreating it,
    // which starts the reload.
    app.controller.pause().resume();
    app.idle(3000);

    // This reads the spinner from the LiveFragment itself, wherever that fragment sits in the
    // tree. If no fragment is found, the call fails with an exception, and requireView throws when
    // the fragment has no view.
    View progress = live(((FragmentActivity) app.activity()).getSupportFragmentManager()).requireView().findViewById(R.id.pb_page_load);
    assertEquals("the spinner stays after the failed reload", View.GONE, progress.getVisibility());
  }

  private static LiveFragment live(FragmentManager fm) {
    // Depth-first search: each fragment is checked, then its children are searched, and the first
    // LiveFragment found wins. The result is null when no fragment matches.
    for (Fragment f : fm.getFragments()) {
      LiveFragment found = f instanceof LiveFragment l ? l : live(f.getChildFragmentManager());
      if (found != null) return found;
    }
    return null;
  }

  /** The title of channel {@code index}'s first slot that starts after now (UTC, daily: else tomorrow's first). */
  private static String next(int index) throws Exception {
    JSONArray slots = data().getJSONArray("channels").getJSONObject(index).getJSONArray("schedule");
    // This is the minute of the day in UTC: at 14:35:20 the value is 52520 / 60 = 875.
    int minute = LocalTime.now(ZoneOffset.UTC).toSecondOfDay() / 60;
    for (int i = 0; i < slots.length(); i++) {
      // The comparison is strict, so a slot starting in the current minute does not count as next.
      // At minute 875, with slots at 06:00 (360), 14:30 (870) and 15:00 (900), the 15:00 slot's
      // title is returned.
      if (LocalTime.parse(slots.getJSONObject(i).getString("start")).toSecondOfDay() / 60 > minute) {
        return slots.getJSONObject(i).getString("title");
      }
    }
    // When no slot starts later today, the next one is tomorrow's first, because the schedule
    // repeats daily.
    return slots.getJSONObject(0).getString("title");
  }

  private static JSONObject data() throws Exception {
    // The data is read from the test classpath, and try-with-resources closes the stream. A
    // missing resource gives a null stream, and readAllBytes then fails.
    try (InputStream in = StandinServer.class.getResourceAsStream("/stubs/server/data.json")) {
      return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
    }
  }

  /** The title of the stand-in data's slot of channel {@code index} that holds the present time (UTC, daily). */
  private static String onAirNow(int index) throws Exception {
    JSONArray slots = data().getJSONArray("channels").getJSONObject(index).getJSONArray("schedule");
    int minute = LocalTime.now(ZoneOffset.UTC).toSecondOfDay() / 60;
    for (int i = 0; i < slots.length(); i++) {
      JSONObject slot = slots.getJSONObject(i);
      int start = LocalTime.parse(slot.getString("start")).toSecondOfDay() / 60;
      // A slot covers the half-open range [start, start + minutes): a slot at 870 lasting 30
      // minutes matches minutes 870 to 899, and minute 900 belongs to the next slot.
      if (minute >= start && minute < start + slot.getInt("minutes")) return slot.getString("title");
    }
    // This fails the test when no slot covers the current minute, so the data's schedule must fill
    // the whole day.
    throw new AssertionError("the data's day schedule leaves " + minute + " uncovered");
  }
}
