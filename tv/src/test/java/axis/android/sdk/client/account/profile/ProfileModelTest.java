/*
 * Checks bookmark handling of a ProfileModel built with a null argument: an added bookmark is
 * announced on the update stream even before any profile is loaded, and a profile whose bookmark
 * map is null still keeps, finds and drops an added bookmark.
 */
package axis.android.sdk.client.account.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import axis.android.sdk.service.model.Bookmark;
import axis.android.sdk.service.model.ProfileDetail;

import io.reactivex.observers.TestObserver;

import org.joda.time.DateTime;
import org.junit.Test;

public class ProfileModelTest {
    private final ProfileModel model = new ProfileModel(null);
    private final Bookmark bookmark = new Bookmark().customId("m1").creationDate(new DateTime(0));

    @Test
    public void addingABookmarkBeforeAProfileIsLoadedStillAnnouncesIt() {
        // Subscribing before the add lets the observer catch the single BOOKMARK_ADD action.
        TestObserver<ProfileModel.Action> events = model.getUpdateAction().test();
        model.addBookmark(bookmark);
        events.assertValue(ProfileModel.Action.BOOKMARK_ADD);
    }

    @Test
    public void aProfileWithoutABookmarkMapKeepsTheAddedBookmark() {
        ProfileDetail profile = new ProfileDetail();
        profile.setBookmarked(null);
        model.updateProfile(profile);
        model.addBookmark(bookmark);
        assertTrue(model.isBookmarked("m1"));
        model.removeBookmark("m1");
        assertEquals(0, model.getBookmarked().size());
    }
}
