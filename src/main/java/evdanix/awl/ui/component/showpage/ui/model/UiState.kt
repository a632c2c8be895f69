package evdanix.awl.ui.component.showpage.ui.model

/**
 * A Sealed class which represents the loading state of the show page
 */
sealed class UiState {
  /**
   * Empty and Loading are singletons. Error and Loaded are plain classes without equals, so two
   * instances with the same fields still compare unequal.
   */
  object Empty : UiState()

  /**
   * To the holder of an error messages within its [UiState]
   *
   * @param msg      The error message to handle
   */
  class Error(val msg: String) : UiState()
  object Loading : UiState()

  /**
   * To hold the state of an ShowPage Successful loaded Object
   * of type [ShowPageDetailsUI] and its content ID
   *
   * @param contentId  The content ID
   * @param config     The show page details to render
   */
  class Loaded(val contentId: String, val config: ShowPageDetailsUI) : UiState()
}
