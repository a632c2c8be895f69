/*
 * Builds this screen's view model through a custom factory that uses the injected dependencies,
 * registers the fragment as the screen model's lifecycle observer and starts the view model, so
 * injection must finish before the view model is first read.
 */
package awl.application.v4.odl.screen

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import bond.core.BondApiAuthManager

import dagger.hilt.android.AndroidEntryPoint

import evdanix.awl.player.bookmarksyncmng.BookmarkSyncMng

import javax.inject.Inject

@AndroidEntryPoint
open class OdlFragment : Hilt_OdlFragment() {

    @Inject
    lateinit var bondApiAuthManager: BondApiAuthManager

    @Inject
    lateinit var bookmarkSyncMng: BookmarkSyncMng

    @Inject
    lateinit var odlScreenModel: OdlScreenModel

    /**
     * The factory runs only when the fragment's view model store holds no instance yet.
     */
    protected val odlScreenViewModel: OdlScreenViewModel by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val viewModel = OdlScreenViewModel(bookmarkSyncMng, bondApiAuthManager)
                odlScreenModel.setLifecycleObserver(this@OdlFragment)
                // The factory ignores modelClass, so this cast holds only while it is asked for
                // OdlScreenViewModel.
                @Suppress("UNCHECKED_CAST")
                return viewModel
                    .apply { start(odlScreenModel, this@OdlFragment) } as T

            }
        }
    }
}
