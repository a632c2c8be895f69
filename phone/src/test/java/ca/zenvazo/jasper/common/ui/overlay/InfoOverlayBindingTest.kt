/*
 * Constructs an InfoOverlay under Robolectric and checks that its first child is the root of a
 * data-bound info overlay layout with the expected id.
 */
package ca.zenvazo.jasper.common.ui.overlay

import android.app.Application
import androidx.databinding.DataBindingUtil
import ca.zenvazo.jasper.databinding.ViewJasperInfoOverlayBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the overlay's data binding alone, not the app's Hilt graph
class InfoOverlayBindingTest {

    @Test
    fun `the info overlay inflates its layout through the app's data binding mapper`() {
        val overlay = InfoOverlay(RuntimeEnvironment.getApplication())

        // The first child is expected to be the inflated layout root; getBinding returns a binding
        // for it only if it was inflated through data binding.
        val root = overlay.getChildAt(0)
        val binding = DataBindingUtil.getBinding<ViewJasperInfoOverlayBinding>(root)
        assertNotNull(binding)
        // The root view carries the layout's own root id.
        assertEquals(ca.zenvazo.jasper.R.id.info_overlay_root_view, root.id)
        // Releases the binding at the end of the test.
        overlay.unbind()
    }
}
