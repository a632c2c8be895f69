package evdanix.awl.auth.view

import android.app.Application
import android.view.LayoutInflater
import bond.raace.model.AccountFeature
import bond.raace.model.AceImage
import evdanix.awl.auth.databinding.AwlAuthItemFeatureBinding
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A row of the create-account explainer's feature list, bound again to another feature as the list recycles it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the row alone, not the app's Hilt graph
class FeatureListViewHolderTest {

    @Test
    fun aRowReboundToAFeatureWithoutIconsKeepsNoneOfTheLastOnes() {
        val binding = AwlAuthItemFeatureBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()))
        val holder = FeatureListViewHolder(binding)
        val included = AceImage("Included", null)
        holder.bind(AccountFeature("Live TV", included, included), 0)
        holder.bind(AccountFeature("Downloads", null, null), 0)
        assertNull(binding.ivBrandColumnIcon.drawable)
        assertNull(binding.ivBrandColumnIcon.contentDescription)
        assertNull(binding.ivTvProviderColumnIcon.drawable)
        assertNull(binding.ivTvProviderColumnIcon.contentDescription)
    }
}
