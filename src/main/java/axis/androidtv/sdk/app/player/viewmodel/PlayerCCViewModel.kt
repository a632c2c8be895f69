/*
 * Applies a closed-caption choice to a DefaultTrackSelector and publishes the parameters builder
 * it used. applyCCTrackInfo gets the renderer's track groups and, unless captions are disabled,
 * builds an override from the bean's group and track indices. applyCCSelection sets the renderer's
 * disabled flag and checks that those indices exist. It then sets or clears the override, applies
 * the parameters and posts the builder.
 */
package axis.androidtv.sdk.app.player.viewmodel

import androidx.lifecycle.MutableLiveData
import axis.androidtv.sdk.app.player.caption.CaptionBean
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.MappingTrackSelector

class PlayerCCViewModel {
    val ccParametersBuilderLiveData: MutableLiveData<DefaultTrackSelector.Parameters.Builder> = MutableLiveData()

    fun applyCCTrackInfo(
        trackSelector: DefaultTrackSelector,
        bean: CaptionBean,
        rendererIndex: Int,
        isDisabled: Boolean,
        mappedTrackInfo: MappingTrackSelector.MappedTrackInfo,
    ) {
        // The bean's group and track indices are read relative to this renderer's array only.
        val trackGroupArray = mappedTrackInfo.getTrackGroups(rendererIndex)
        applyCCSelection(
            trackSelector,
            rendererIndex,
            trackGroupArray,
            if (!isDisabled) {
                DefaultTrackSelector.SelectionOverride(
                    bean.groupIndex,
                    bean.trackIndex
                )
            } else {
                null
            },
            isDisabled,
            bean
        )
    }
    private fun applyCCSelection(
        trackSelector: DefaultTrackSelector,
        rendererIndex: Int,
        groups: TrackGroupArray,
        override: DefaultTrackSelector.SelectionOverride?,
        isRendererDisabled: Boolean,
        ccTrackInfo: CaptionBean,
    ) {
        // For groups of lengths [2, 1], group 1 track 0 is found, but group 1 track 1 is not, so
        // the override is cleared instead.
        var trackIndexExistInGroup = false
        val parametersBuilder = trackSelector.buildUponParameters()
        // Passing false re-enables a renderer that an earlier call disabled.
        parametersBuilder.setRendererDisabled(
            rendererIndex,
            isRendererDisabled
        ) //disable the renderer in the parameters builder
        for (
        arrayIndex in 0 until groups.length
        ) {
            val group = groups[arrayIndex]
            for (
            i in 0 until group.length
            ) {
                if (i == ccTrackInfo.trackIndex && arrayIndex == ccTrackInfo.groupIndex) {
                    trackIndexExistInGroup = true
                }
            }
        }
        // When disabled, the override is null, so this always takes the clearing branch.
        if (override != null && trackIndexExistInGroup) {
            parametersBuilder.setSelectionOverride(
                rendererIndex,
                groups, override
            )

        } else {
            parametersBuilder.clearSelectionOverrides(rendererIndex)
        }
        // The new parameters take effect in the selector only here, after the disabled flag and
        // override are both set.
        trackSelector.setParameters(parametersBuilder)
        // Assigned with value, so this must run on the main thread.
        ccParametersBuilderLiveData.value = parametersBuilder
    }
}
