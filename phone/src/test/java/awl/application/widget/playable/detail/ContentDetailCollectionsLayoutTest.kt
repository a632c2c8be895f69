/*
 * Builds ContentDetailCollectionsLayout on its own, from the application context and an empty
 * attribute set. It hands the layout two collection models and checks that the RecyclerView with
 * id collections reports two items.
 */
package awl.application.widget.playable.detail

import android.app.Application
import androidx.recyclerview.widget.RecyclerView
import awl.application.R
import awl.application.collections.CollectionsItemLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A title's collections row shows the collections it is given. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the row alone, not the app's Hilt graph
class ContentDetailCollectionsLayoutTest {

    @Test
    fun givenCollectionsReachTheRowsList() {
        val layout = ContentDetailCollectionsLayout(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet().build())
        layout.setCollections(listOf(CollectionsItemLayout.ViewModel("dramas"), CollectionsItemLayout.ViewModel("comedies")))
        // adapter!! throws if setCollections left no adapter on the list, failing the test before
        // the count is compared.
        assertEquals(2, layout.findViewById<RecyclerView>(R.id.collections).adapter!!.itemCount)
    }
}
