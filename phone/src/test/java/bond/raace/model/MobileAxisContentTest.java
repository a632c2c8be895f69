/*
 * Writes a MobileAxisContent into a Parcel and reads it back through CREATOR, checking that badge
 * title, badge label and title land in the right fields.
 */
package bond.raace.model;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A content item written to a Parcel and read back, as it is when handed between screens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MobileAxisContentTest {

    @Test
    public void badgeTitleAndLabelComeBackFromAParcelInTheirOwnFields() {
        // New is passed just before Season premiere, as badge label then badge title, so a read
        // order that differed from the write order would swap them.
        MobileAxisContent content = new MobileAxisContent(7, null, "Pilot", null, null, null, null, null, "episode",
                null, 3, "Harbour Lights", 1, 1, null, "New", "Season premiere", false, null, null, null, false);
        Parcel parcel = Parcel.obtain();
        content.writeToParcel(parcel, 0);
        // Writing leaves the position at the end; rewinding to zero lets createFromParcel read
        // from the start.
        parcel.setDataPosition(0);

        MobileAxisContent copy = MobileAxisContent.CREATOR.createFromParcel(parcel);

        assertEquals("Season premiere", copy.badgeTitle);
        assertEquals("New", copy.badgeLabel);
        assertEquals("Pilot", copy.title);
    }
}
