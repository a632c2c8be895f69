package ca.zenvazo.jasper.advertising

/**
 * Enum indicating the ad loading state
 */
enum class JasperDisplayAdLoadingState {
    /**
     * Set through JasperDisplayAdComponent.setCurrentAdLoadingState as the current ad loads.
     */
    PENDING,
    SUCCESS,
    FAILURE,
}
