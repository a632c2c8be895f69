/*
 * Round-trips the tab layout's view model through an Android Parcel and checks that the fields of
 * both constructors come back. The parcelled helper writes the entry, rewinds the parcel, and
 * reads a new entry through CREATOR. Robolectric's runner supplies the Parcel implementation.
 */
package awl.application.collections.mixed

import android.app.Application
import android.os.Parcel
import bond.raace.model.MobileAxisMixedCollection
import bond.raace.model.MobileSimpleAxisCollection.MediaType
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A mixed collection's tab entries, as a saved state or a screen's arguments carry them in a parcel. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the entries alone, not the app's Hilt graph
class MixedCollectionsTabLayoutTest {

    private fun parcelled(entry: MixedCollectionsTabLayout.ViewModel): MixedCollectionsTabLayout.ViewModel {
        val parcel = Parcel.obtain()
        entry.writeToParcel(parcel, 0)
        // Writing leaves the position at the end of the data, so it is reset before reading;
        // reading from the end would find nothing.
        parcel.setDataPosition(0)
        // The parcel is recycled only after the copy has been read from it.
        return MixedCollectionsTabLayout.ViewModel.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun tabEntriesKeepTheirCollectionMediaTypeAndGridFlagThroughAParcel() {
        // Only the title, media type and grid flag are checked after the round trip; the first two
        // strings are not.
        val tab = parcelled(MixedCollectionsTabLayout.ViewModel("dramas", "ns", "Dramas", MediaType.MEDIA, true))
        assertEquals("Dramas", tab.title)
        assertEquals(MediaType.MEDIA, tab.mediaType)
        assertTrue(tab.isGridScreen)

        // Gson fills only axisId and title from this JSON, so the nested-collection checks cover
        // exactly those two fields.
        val collection = Gson().fromJson("""{"axisId":7,"title":"Dramas and more"}""", MobileAxisMixedCollection::class.java)
        val all = parcelled(MixedCollectionsTabLayout.ViewModel(collection, "All"))
        assertEquals("All", all.title)
        assertEquals(7, all.mixedCollection.axisId)
        assertEquals("Dramas and more", all.mixedCollection.title)
    }
}
