package evdanix.awl.core.navigation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

/**
 * Base class for navigation-aware fragments.
 *
 * It has two main jobs:
 *
 *     1\. Load the associated view model. The view model is scoped to the parent activity and created with the
 *     factory returned by [getViewModelFactory].
 *
 *     2\. Provide observation of the VM [AwlNavigationCommand]s. Any navigation commands emitted from the
 *     associated view model will be consumed here.
 *
 * To use in a fragment, simply change the parent class to AwlNavigationFragment.
 */
open class AwlNavigationFragment<T : AwlNavigationViewModel>(private val clazz: Class<T>) : Fragment() {

  protected lateinit var navigationViewModel: T

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The view model is scoped to the activity, so fragments of that activity that use the same
    // class share one instance. It is only assigned here, so navigationViewModel must not be read
    // before onViewCreated.
    navigationViewModel = ViewModelProvider(requireActivity(), getViewModelFactory(savedInstanceState)).get(clazz)

    // Observing with viewLifecycleOwner stops delivery once this fragment's view is destroyed, so
    // commands are never applied through a torn-down view.
    navigationViewModel.navigationCommand.observe(viewLifecycleOwner, { command ->
      val controller = findNavController()
      when (command) {
        is AwlNavigationCommand.To -> controller.navigate(command.navigationId)
        is AwlNavigationCommand.PopUpTo -> {
          // Pops back to fragmentId, including it when inclusive, before navigating. The false
          // argument means popped entries do not have their state saved.
          val builder = NavOptions.Builder()
            .setPopUpTo(command.fragmentId, command.inclusive, false)
          controller.navigate(command.navigationId, null, builder.build())
        }
        is AwlNavigationCommand.ClearBackstackTo -> {
          // Popping the graph's start destination inclusively empties the back stack, so the
          // following destination becomes the only entry.
          controller.popBackStack(controller.graph.startDestinationId, true)
          controller.navigate(command.navigationId)
        }
        is AwlNavigationCommand.ClearBackstackCompletely -> {
        }
        is AwlNavigationCommand.PopBackstack -> controller.popBackStack()
        is AwlNavigationCommand.NavigateUp -> controller.navigateUp()
        null -> Unit
      }
    })
  }

  /**
   * Supplies the factory used to create the navigation view model.
   * Subclasses must override this method.
   */
  @Suppress("DEPRECATION_ERROR")
  @Deprecated(
    message = "Will be removed when Hilt can be used.",
    replaceWith = ReplaceWith("TODO()")
  )
  open fun getViewModelFactory(savedInstanceState: Bundle?): ViewModelProvider.Factory = TODO()
}
