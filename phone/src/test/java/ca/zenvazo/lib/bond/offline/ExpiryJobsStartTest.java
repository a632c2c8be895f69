/*
 * Runs the app in Robolectric through the Start harness, stores download rows with the library's
 * DAO, then advances time with the harness's steps. At each stage it checks the posted
 * notifications and the row's state. The first test reports a completion the way media3's download
 * manager would; the second reports that a download was watched. The @After close shuts the
 * harness down, so each test launches its own app.
 */
package ca.zenvazo.lib.bond.offline;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.net.Uri;
import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadRequest;
import ca.zenvazo.lib.bond.offline.db.DownloadDao;
import ca.zenvazo.lib.bond.offline.db.DownloadDto;
import ca.zenvazo.lib.bond.offline.db.MetadataMovie;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import start.Start;

/**
 * A completed download's expiry jobs, as the app schedules them under the start (WorkManager on the device's clock):
 * the notice a day before expiry, then the download's deletion (its row kept UNAVAILABLE, which the Downloads screen
 * offers to renew).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w360dp-h640dp-port")
public class ExpiryJobsStartTest {
  private final Start app = new Start();

  @After
  public void close() throws Exception {
    app.close();
  }

  @Test
  public void aCompletedDownloadIsNoticedBeforeItExpiresThenDeleted() throws Exception {
    app.launch();
    String uri = "http://localhost:8765/offline/7001/manifest.mpd";
    DownloadDao dao = OfflineDownloadProvider.getDatabase().downloadDao();
    DownloadDto stored = new DownloadDto();
    stored.setContentId(7001);
    stored.setUri(uri);
    // The row is stored as DOWNLOADING, so the later DOWNLOADED check shows that the completion
    // callback moved it on.
    stored.setState(OfflineDownloadState.DOWNLOADING);
    dao.insert(stored);
    MetadataMovie movie = new MetadataMovie();
    movie.setContentId(7001);
    movie.setTitle("Paper Kite");
    movie.setDescription("A kite over the bay.");
    OfflineDownloadProvider.getDatabase().metadataMovieDao().insert(movie);
    // media3's download manager tells the library's controller that the download completed
    Download done = new Download(new DownloadRequest.Builder(uri, Uri.parse(uri)).build(), Download.STATE_COMPLETED,
        0, 0, 1000, Download.STOP_REASON_NONE, Download.FAILURE_REASON_NONE);
    // The Download carries the stored row's URI, and the null is the final-exception argument, as
    // for a download that did not fail.
    OfflineDownloadProvider.getController().onDownloadChanged(OfflineDownloadProvider.getDownloadManager(), done, null);

    // The test relies on each later step moving the app's clock by the span it names. At 28 days
    // after completion there is no notice yet.
    app.steps("wait", "later:28d");
    assertEquals(0, notices("Paper Kite"));
    app.steps("later:1d");
    // After 29 days the notice is up. The assertion message lists the work tagged for this
    // content, to help read a failing run.
    assertEquals(jobs(), 2, notices("Paper Kite")); // the group's summary and the title's notice
    // The notice alone leaves the row DOWNLOADED.
    assertEquals(OfflineDownloadState.DOWNLOADED, dao.get(7001).getState());
    app.steps("later:1d");
    // One day more, 30 days after completion, the row becomes UNAVAILABLE. So the notice came one
    // day before expiry.
    assertEquals(OfflineDownloadState.UNAVAILABLE, dao.get(7001).getState());
  }

  @Test
  public void aWatchedDownloadIsDeletedWhenItsWatchedExpiryComes() throws Exception {
    app.launch();
    DownloadDao dao = OfflineDownloadProvider.getDatabase().downloadDao();
    DownloadDto stored = new DownloadDto();
    stored.setContentId(7002);
    stored.setUri("http://localhost:8765/offline/7002/manifest.mpd");
    stored.setState(OfflineDownloadState.DOWNLOADED);
    dao.insert(stored);
    // the player tells the library that the download was watched: it expires 48 hours later
    OfflineDownload.alertOfflineVideoWatched(RuntimeEnvironment.getApplication(), 7002);

    app.steps("wait", "later:47h");
    // At 47 hours after the watch, the row is still DOWNLOADED.
    assertEquals(OfflineDownloadState.DOWNLOADED, dao.get(7002).getState());
    app.steps("later:1h", "wait");
    // At 48 hours, the watched expiry, the row becomes UNAVAILABLE.
    assertEquals(OfflineDownloadState.UNAVAILABLE, dao.get(7002).getState());
  }

  /**
   * Lists the WorkManager work tagged for content 7001. It is used only as the failure message
   * above.
   */
  static String jobs() throws Exception {
    return androidx.work.WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosByTag(
        ca.zenvazo.lib.bond.offline.jobs.NotifExpiredDownloadJob.Companion.buildTag(7001)).get().toString();
  }

  /** The posted notifications whose text is the given title. */
  static long notices(String title) {
    NotificationManager nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
    // Matches on EXTRA_TEXT. String.valueOf turns a missing text into the word null, so such
    // notifications match no title used here.
    return shadowOf(nm).getAllNotifications().stream()
        .filter(n -> title.equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)))).count();
  }
}
