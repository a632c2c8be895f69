/*
 * A TV subview that shows a focusable debug list driven by a JasperDebugOverlayViewModel, while
 * the overlay itself never takes focus. bind stores the view model, sets the data binding
 * variables, turns the view model's elements stream into LiveData and passes each emitted list to
 * a TvDebugViewAdapter. Once each list is committed, the adapter's callback moves focus to the
 * list. hideAndUnbind hides the view; if the layout was ever inflated, it also removes the list
 * observers, unbinds and drops the references, so key events stop reaching the view model.
 */
package ca.zenvazo.jasper.common.ui.overlay

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ca.zenvazo.jasper.BR
import ca.zenvazo.jasper.common.ui.TvBaseSubview
import ca.zenvazo.jasper.databinding.ViewJasperTvDebugOverlayBinding
import ca.zenvazo.jasper.viewmodels.base.JasperTvGenericRemoteAction
import ca.zenvazo.jasper.viewmodels.player.debug.JasperDebugOverlayViewModel
import com.mirego.trikot.streams.reactive.asLiveData
import com.mirego.trikot.viewmodels.LifecycleOwnerWrapper
import com.mirego.trikot.viewmodels.ListItemViewModel
import com.mirego.trikot.viewmodels.bindViewModel

class TvDebugOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TvBaseSubview(context, attrs, defStyleAttr) {

    /**
     * Inflation is lazy and attaches the layout to this view; keeping the Lazy object lets
     * hideAndUnbind check whether inflation happened without causing it.
     */
    private val bindingDelegate = lazy { ViewJasperTvDebugOverlayBinding.inflate(LayoutInflater.from(context), this, true) }
    private val binding by bindingDelegate

    /**
     * Reading binding here would inflate the layout, so this asks the Lazy directly.
     */
    private val hasBeenInflated get() = bindingDelegate.isInitialized()
    private val recyclerView get() = binding.tvDebugOverlayRecyclerView

    private var viewModel: JasperDebugOverlayViewModel? = null
    private var listItemsLiveData: LiveData<List<ListItemViewModel>>? = null

    init {
        // Focus goes to the RecyclerView after each list update instead of to this container.
        isFocusable = false
    }

    fun bind(viewModel: JasperDebugOverlayViewModel, lifecycleOwnerWrapper: LifecycleOwnerWrapper) {
        this.viewModel = viewModel
        binding.setVariable(BR.viewModel, viewModel)
        binding.lifecycleOwnerWrapper = lifecycleOwnerWrapper
        binding.lifecycleOwner = lifecycleOwnerWrapper.lifecycleOwner
        bindViewModel(viewModel, lifecycleOwnerWrapper)

        // Kept in a field so hideAndUnbind can remove its observers later.
        listItemsLiveData = viewModel.elements.asLiveData()
        recyclerView.adapter = TvDebugViewAdapter(lifecycleOwnerWrapper.lifecycleOwner)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)

        // submitList runs the callback after the new list is committed, so focus is requested once
        // the items are in the adapter.
        listItemsLiveData?.observe(lifecycleOwnerWrapper.lifecycleOwner) {
            (recyclerView.adapter as TvDebugViewAdapter).submitList(it) { this@TvDebugOverlay.recyclerView.requestFocus() }
        }
    }

    fun hideAndUnbind() {
        visibility = GONE

        // Without this check, a view that was never bound would inflate its layout only to unbind
        // it.
        if (!hasBeenInflated) return

        // Observers were registered with this wrapper's owner in bind; if no wrapper was set,
        // nothing is removed.
        binding.lifecycleOwnerWrapper?.let { wrapper ->
            listItemsLiveData?.removeObservers(wrapper.lifecycleOwner)
        }

        binding.unbind()

        // With the view model cleared, tryToHandleKeyEvent returns false for every key.
        viewModel = null
        listItemsLiveData = null
    }

    override fun tryToHandleKeyEvent(event: KeyEvent?): Boolean {
        // A key with no mapping returns false before execute is called, and a null view model or a
        // null execute result also gives false; for example, BACK executes
        // JasperTvGenericRemoteAction.BACK and returns its result.
        return viewModel?.remoteAction?.execute(event?.toRemoteAction() ?: return false) == true
    }

    private fun KeyEvent.toRemoteAction() = when (keyCode) {
        KeyEvent.KEYCODE_BACK -> JasperTvGenericRemoteAction.BACK
        else -> null
    }

    /**
     * While the RecyclerView holds focus, this returns the focused view itself, so the search does
     * not move focus off the list; otherwise, or when focused is null, the default search runs.
     */
    override fun focusSearch(focused: View?, direction: Int): View {
        // Avoid focus search when focusing RecyclerView
        val finalFocused = if (recyclerView.hasFocus()) focused else null
        return finalFocused ?: super.focusSearch(focused, direction)
    }
}
