package awl.application.app.navigation

import android.app.Application
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Fragment navigation into one container: only a navigation asked to go on the back stack pushes an entry. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the navigation alone, not the app's Hilt graph
class FragmentNavigationTest {

    @Test
    fun aNavigationLeftOffTheBackStackPushesNoEntry() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val container = FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        val navigation = FragmentNavigation(activity.supportFragmentManager, container.id)

        navigation.navigateTo(Fragment::class.java, FragmentOperation.REPLACE, true)
        navigation.navigateTo(Fragment::class.java, FragmentOperation.REPLACE)
        navigation.executePendingTransactions()

        assertEquals(1, navigation.backStackEntryCount)
    }
}
