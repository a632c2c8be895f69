package ca.zenvazo.jasper.advertising

import org.reactivestreams.Publisher

/**
 * Component displaying a display ad
 */
interface JasperDisplayAdComponent<T> {
    /**
     * Generic, so the component carries whatever view model type the host binds it to.
     */
    val viewModel: T

    /**
     * Host property used to share the component's ad data
     *
     * @return [JasperDisplayAdData] representing the component's ad data
     */
    val adData: Publisher<JasperDisplayAdData>
    /**
     * Lets the ad react to the player controls showing or hiding.
     */
    val arePlayerControlsVisible: Publisher<Boolean>

    /**
     * Function used to set that an ad component is requesting or not
     *
     * @param isRequested [Boolean] that represents if the ad for which we want to set that it is requested
     */
    fun setCurrentAdRequested(isRequested: Boolean)

    /**
     * Function used to set any error of the current ad
     *
     * @param code [String] error code coming from the ad delegate
     * @param message [String] optional error message coming from the ad delegate
     */
    fun setCurrentAdError(code: String, message: String?)

    /**
     * Function used to set the current ad loading state
     *
     * @param state [JasperDisplayAdLoadingState] to set
     */
    fun setCurrentAdLoadingState(state: JasperDisplayAdLoadingState)
}
