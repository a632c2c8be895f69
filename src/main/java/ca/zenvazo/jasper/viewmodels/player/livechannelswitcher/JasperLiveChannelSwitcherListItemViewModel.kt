/*
 * Declares one row of the live channel switcher list: image and label view models for thumbnail,
 * title, channel, schedule, now-playing and locked states, plus a publisher of the accessibility
 * hint used on Android TV.
 */
package ca.zenvazo.jasper.viewmodels.player.livechannelswitcher

import ca.zenvazo.jasper.viewmodels.base.AndroidTvViewModelAccessibilityHint
import com.mirego.trikot.viewmodels.ImageViewModel
import com.mirego.trikot.viewmodels.LabelViewModel
import com.mirego.trikot.viewmodels.ListItemViewModel
import org.reactivestreams.Publisher

interface JasperLiveChannelSwitcherListItemViewModel : ListItemViewModel {
    val thumbnailImage: ImageViewModel
    val titleLabel: LabelViewModel
    val channelLogoImage: ImageViewModel
    val channelLabel: LabelViewModel
    val scheduleLabel: LabelViewModel
    val nowPlayingLabel: LabelViewModel
    val lockedChannelLabel: LabelViewModel
    val lockedChannelIcon: ImageViewModel
    val androidTvAccessibilityHint: Publisher<AndroidTvViewModelAccessibilityHint>
}
