/*
 * Maps TrikotImageResource values to Android drawable resource ids for the player UI. At
 * construction it captures whatever provider is registered in ImageViewModelResourceManager at
 * that moment, and every lookup asks that captured provider first. Only when it returns null does
 * the class fall back on its own table, which returns null for NoTrikotImageResource, for any type
 * other than JasperImageResource and for any JasperImageResource value not listed. Because the
 * provider reference is read once into a val, the brand provider must already be registered in the
 * manager before this class is created; assigning the manager's provider afterwards does not
 * change what this instance consults.
 */
package ca.zenvazo.jasper.common.resource

import android.content.Context

import ca.zenvazo.jasper.R
import ca.zenvazo.jasper.resource.JasperImageResource

import com.mirego.trikot.viewmodels.resource.NoTrikotImageResource
import com.mirego.trikot.viewmodels.resource.TrikotImageResource
import com.mirego.trikot.viewmodels.resources.ImageViewModelResourceManager
import com.mirego.trikot.viewmodels.resources.ImageViewModelResourceProvider

/**
 * Resolves Jasper image resources to drawables.
 *
 * The provider registered in [ImageViewModelResourceManager] when this class is created is asked first,
 * so the brand can override any resource it wants and fall back on ours.
 *
 * The brand should create their own resource provider that conforms to the [ImageViewModelResourceProvider] interface and provide it to Trikot
 * like this:
 *
 * ImageViewModelResourceManager.provider = BrandJasperImageResourceProvider()
 */
class JasperImageResourceProvider(private val brandContentImagePlaceholder: Int? = null) :
    ImageViewModelResourceProvider {
    // To avoid an infinite loop, make sure the brand's resource provider does not use the JasperImageResourceProvider
    private val brandJasperImageResourceProvider = ImageViewModelResourceManager.provider

    /**
     * Produces a drawable id in two stages, brand lookup then local table, and yields null when
     * neither stage knows the resource. The context is only forwarded to the brand provider; the
     * local table ignores it, so the same resource always resolves to the same local id regardless
     * of the context passed.
     */
    override fun resourceIdFromResource(resource: TrikotImageResource, context: Context): Int? {
        // A non-null id from the brand provider wins outright, even for resources this table also
        // maps. For example, if the brand returns its own id for PLAY_BUTTON, that id is returned
        // and the jasper play drawable below is never reached. A null from the brand is the only
        // way to get to the local mapping.
        brandJasperImageResourceProvider.resourceIdFromResource(resource, context)?.let {
            return it
        }

        // Dispatches on the runtime type of the resource first, so only JasperImageResource values
        // ever reach the per-value table. Any other TrikotImageResource implementation that the
        // brand provider did not resolve ends in the outer else and yields null.
        return when (resource) {
            is NoTrikotImageResource -> {
                // NoTrikotImageResource is matched explicitly and gives null, meaning no drawable;
                // it is only reached when the brand provider also returned null for it.
                null
            }
            is JasperImageResource -> {
                // The inner when compares the resource against listed values and ends in an else.
                // Kotlin therefore does not require every JasperImageResource value to appear
                // here. Any value left out compiles fine and quietly resolves to null, so a new
                // value needs its own branch to get an image.
                when (resource) {
                    // Most controls follow one pattern: a base drawable plus optional highlighted,
                    // disabled and small variants, each mapped to a separately named drawable.
                    // Changing one state's image does not affect the others.
                    JasperImageResource.ENTER_FULLSCREEN -> {
                        R.drawable.jasper_player_overlay_enter_fullscreen_button
                    }
                    JasperImageResource.ENTER_FULLSCREEN_HIGHLIGHTED -> {
                        R.drawable.jasper_player_overlay_enter_fullscreen_button_highlighted
                    }
                    JasperImageResource.EXIT_FULLSCREEN -> {
                        R.drawable.jasper_player_overlay_exit_fullscreen_button
                    }
                    JasperImageResource.EXIT_FULLSCREEN_HIGHLIGHTED -> {
                        R.drawable.jasper_player_overlay_exit_fullscreen_button_highlighted
                    }
                    JasperImageResource.LIVE_INDICATOR -> {
                        R.drawable.jasper_player_overlay_live_indicator
                    }
                    JasperImageResource.PAUSE_BUTTON -> {
                        R.drawable.jasper_player_overlay_pause_button
                    }
                    JasperImageResource.PAUSE_BUTTON_HIGHLIGHTED -> {
                        R.drawable.jasper_player_overlay_pause_button_highlighted
                    }
                    JasperImageResource.PAUSE_BUTTON_DISABLED -> {
                        R.drawable.jasper_player_overlay_pause_button_disabled
                    }
                    JasperImageResource.PAUSE_BUTTON_SMALL -> {
                        R.drawable.jasper_player_overlay_pause_button_small
                    }
                    JasperImageResource.STOP_BUTTON -> {
                        R.drawable.jasper_player_overlay_stop_button
                    }
                    JasperImageResource.STOP_BUTTON_HIGHLIGHTED -> {
                        R.drawable.jasper_player_overlay_stop_button_highlighted
                    }
                    JasperImageResource.STOP_BUTTON_DISABLED -> {
                        R.drawable.jasper_player_overlay_stop_button_disabled
                    }
                    JasperImageResource.STOP_BUTTON_SMALL -> {
                        R.drawable.jasper_player_overlay_stop_button_small
                    }
                    JasperImageResource.PLAY_BUTTON -> {
                        R.drawable.jasper_player_overlay_play_button
                    }
                    JasperImageResource.PLAY_BUTTON_HIGHLIGHTED -> {
                        R.drawable.jasper_player_overlay_play_button_highlighted
                    }
                    JasperImageResource.PLAY_BUTTON_DISABLED -> {
                        R.drawable.jasper_player_overlay_play_button_disabled
                    }
                    JasperImageResource.PLAY_BUTTON_SMALL -> {
                        R.drawable.jasper_player_overlay_play_button_small
                    }
                    JasperImageResource.SKIP_BACKWARD_BUTTON -> {
                        R.drawable.jasper_player_overlay_skip_backward_button
                    }
                    JasperImageResource.SKIP_BACKWARD_BUTTON_HIGHLIGHTED -> {
                        R.drawable.jasper_player_overlay_skip_backward_button_highlighted
                    }
                    JasperImageResource.SKIP_BACKWARD_BUTTON_DISABLED -> {
                        R.drawable.jasper_player_overlay_skip_backward_button_disabled
                    }
                    JasperImageResource.SKIP_BACKWARD_BUTTON_SMALL -> {
                        R.drawable.jasper_player_overlay_skip_backward_button_small
                    }
                    JasperImageResource.SKIP_FORWARD_BUTTON -> {
                        R.drawable.jasper_player_overlay_skip_forward_button
                    }
                    JasperImageResource.SKIP_FORWARD_BUTTON_HIGHLIGHTED -> {
                        R.drawable.jasper_player_overlay_skip_forward_button_highlighted
                    }
                    JasperImageResource.SKIP_FORWARD_BUTTON_DISABLED -> {
                        R.drawable.jasper_player_overlay_skip_forward_button_disabled
                    }
                    JasperImageResource.SKIP_FORWARD_BUTTON_SMALL -> {
                        R.drawable.jasper_player_overlay_skip_forward_button_small
                    }
                    // The watch-again states use the ic_replay drawables, which do not follow the
                    // jasper_ naming used by most other branches, so searching by that prefix will
                    // miss them.
                    JasperImageResource.WATCH_AGAIN_BUTTON -> {
                        R.drawable.ic_replay
                    }
                    JasperImageResource.WATCH_AGAIN_BUTTON_HIGHLIGHTED -> {
                        R.drawable.ic_replay_highlighted
                    }
                    // Two values share one branch. CLOSE_BUTTON and CLOSE_SETTINGS_BUTTON always
                    // get the same exit drawable, so replacing it changes both the info overlay
                    // close and the settings close.
                    JasperImageResource.CLOSE_BUTTON, JasperImageResource.CLOSE_SETTINGS_BUTTON -> {
                        R.drawable.jasper_info_overlay_exit_button
                    }
                    // This branch pairs the highlighted counterparts of the previous one, keeping
                    // the normal and highlighted close states consistent across both buttons.
                    JasperImageResource.CLOSE_BUTTON_HIGHLIGHTED, JasperImageResource.CLOSE_SETTINGS_BUTTON_HIGHLIGHTED -> {
                        R.drawable.jasper_info_overlay_exit_button_highlighted
                    }
                    JasperImageResource.INFO_BUTTON -> {
                        R.drawable.jasper_player_overlay_info_button
                    }
                    JasperImageResource.INFO_BUTTON_HIGHLIGHTED -> {
                        R.drawable.jasper_player_overlay_info_button_highlighted
                    }
                    JasperImageResource.INFO_BUTTON_DISABLED -> {
                        R.drawable.jasper_player_overlay_info_button_disabled
                    }
                    JasperImageResource.CLOSED_CAPTIONS_BUTTON_ACTIVE -> {
                        R.drawable.jasper_cc_active_icon
                    }
                    JasperImageResource.CLOSED_CAPTIONS_BUTTON_ACTIVE_HIGHLIGHTED -> {
                        R.drawable.jasper_cc_active_icon_highlighted
                    }
                    JasperImageResource.CLOSED_CAPTIONS_BUTTON_DISABLED -> {
                        R.drawable.jasper_cc_disabled_icon
                    }
                    JasperImageResource.CLOSED_CAPTIONS_BUTTON_INACTIVE -> {
                        R.drawable.jasper_cc_inactive_icon
                    }
                    JasperImageResource.CLOSED_CAPTIONS_BUTTON_INACTIVE_HIGHLIGHTED -> {
                        R.drawable.jasper_cc_inactive_icon_highlighted
                    }
                    JasperImageResource.CAST_MUTED_BUTTON -> {
                        R.drawable.jasper_player_cast_volume_muted_button
                    }
                    JasperImageResource.CAST_MUTED_BUTTON_HIGHLIGHTED -> {
                        R.drawable.jasper_player_cast_volume_muted_button_highlighted
                    }
                    JasperImageResource.CAST_MUTED_BUTTON_DISABLED -> {
                        R.drawable.jasper_player_cast_volume_muted_button_disabled
                    }
                    JasperImageResource.CAST_VOLUME_BUTTON -> {
                        R.drawable.jasper_player_cast_volume_button
                    }
                    JasperImageResource.CAST_VOLUME_BUTTON_HIGHLIGHTED -> {
                        R.drawable.jasper_player_cast_volume_button_highlighted
                    }
                    JasperImageResource.CAST_VOLUME_BUTTON_DISABLED -> {
                        R.drawable.jasper_player_cast_volume_button_disabled
                    }
                    // The cast placeholder is always a fixed bundled drawable. By contrast,
                    // BRAND_CONTENT_IMAGE_PLACEHOLDER further down depends on the constructor
                    // argument.
                    JasperImageResource.CAST_CONTENT_IMAGE_PLACEHOLDER -> {
                        R.drawable.jasper_player_cast_content_image_placeholder
                    }
                    // The display mode button swaps icons rather than states. The inactive form
                    // shows the zoom-in drawable and, two branches below, the ACTIVE form shows
                    // zoom-out, each with its own highlighted variant.
                    JasperImageResource.DISPLAY_MODE_BUTTON -> {
                        R.drawable.jasper_zoom_in_icon
                    }
                    JasperImageResource.DISPLAY_MODE_BUTTON_HIGHLIGHTED -> {
                        R.drawable.jasper_zoom_in_icon_highlighted
                    }
                    JasperImageResource.DISPLAY_MODE_BUTTON_ACTIVE -> {
                        R.drawable.jasper_zoom_out_icon
                    }
                    JasperImageResource.DISPLAY_MODE_BUTTON_ACTIVE_HIGHLIGHTED -> {
                        R.drawable.jasper_zoom_out_icon_highlighted
                    }
                    JasperImageResource.OVERLAY_ERROR -> {
                        R.drawable.jasper_player_overlay_error
                    }
                    JasperImageResource.BACK_BUTTON -> {
                        R.drawable.jasper_player_back_button
                    }
                    JasperImageResource.BACK_BUTTON_HIGHLIGHTED -> {
                        R.drawable.jasper_player_back_button_highlighted
                    }
                    JasperImageResource.PICTURE_IN_PICTURE_BUTTON -> {
                        R.drawable.jasper_picture_in_picture_icon
                    }
                    JasperImageResource.PICTURE_IN_PICTURE_BUTTON_HIGHLIGHTED -> {
                        R.drawable.jasper_picture_in_picture_icon_highlighted
                    }
                    // This reuses the same drawable as PLAY_BUTTON. Editing
                    // jasper_player_overlay_play_button therefore also changes the up-next play
                    // button.
                    JasperImageResource.UP_NEXT_PLAY_BUTTON -> {
                        R.drawable.jasper_player_overlay_play_button
                    }
                    // This reuses the exit drawable also returned for CLOSE_BUTTON and
                    // CLOSE_SETTINGS_BUTTON. No highlighted up-next close value is mapped here, so
                    // one would resolve to null unless the brand supplies it.
                    JasperImageResource.UP_NEXT_CLOSE_BUTTON -> {
                        R.drawable.jasper_info_overlay_exit_button
                    }
                    JasperImageResource.SETTINGS_BUTTON -> {
                        R.drawable.jasper_settings_button
                    }
                    JasperImageResource.SETTINGS_BUTTON_HIGHLIGHTED -> {
                        R.drawable.jasper_settings_button_highlighted
                    }
                    // The settings menu icons in this run each map to a single drawable; only the
                    // settings button itself has a highlighted variant listed.
                    JasperImageResource.SETTINGS_SELECTED_OPTION_ICON -> {
                        R.drawable.jasper_settings_selected_option
                    }
                    JasperImageResource.SETTINGS_PLAYBACK_SPEED_ICON -> {
                        R.drawable.jasper_player_playback_speed_icon
                    }
                    JasperImageResource.ADVANCED_SETTINGS_BUTTON -> {
                        R.drawable.jasper_advanced_settings_icon
                    }
                    JasperImageResource.EPISODES_BUTTON -> {
                        R.drawable.jasper_episodes_icon
                    }
                    JasperImageResource.EPISODES_BUTTON_HIGHLIGHTED -> {
                        R.drawable.jasper_episodes_icon_highlighted
                    }
                    JasperImageResource.EPISODES_BUTTON_DISABLED -> {
                        R.drawable.jasper_episodes_icon_disabled
                    }
                    // The dismiss button for the cast up-next overlay has its own drawables,
                    // separate from the exit drawable used by the other close buttons.
                    JasperImageResource.CAST_DISMISS_BUTTON -> {
                        R.drawable.jasper_cast_up_next_overlay_dismiss_button
                    }
                    JasperImageResource.CAST_DISMISS_BUTTON_HIGHLIGHTED -> {
                        R.drawable.jasper_cast_up_next_overlay_dismiss_button_highlighted
                    }
                    JasperImageResource.DESCRIBED_VIDEO_BUTTON -> {
                        R.drawable.jasper_described_video_icon
                    }
                    JasperImageResource.DESCRIBED_VIDEO_BUTTON_HIGHLIGHTED -> {
                        R.drawable.jasper_described_video_icon_highlighted
                    }
                    JasperImageResource.DESCRIBED_VIDEO_BUTTON_DISABLED -> {
                        R.drawable.jasper_described_video_icon_disabled
                    }
                    // Only a single state is listed for skip breaks, and the same holds for LOCK
                    // just below. Any highlighted or disabled request for them would fall through
                    // to the else and return null.
                    JasperImageResource.SKIP_BREAKS_BUTTON -> {
                        R.drawable.jasper_skip_breaks_icon
                    }
                    JasperImageResource.LOCK -> {
                        R.drawable.jasper_lock_icon
                    }
                    JasperImageResource.LANGUAGE_BUTTON -> {
                        R.drawable.jasper_language_icon
                    }
                    JasperImageResource.LANGUAGE_BUTTON_HIGHLIGHTED -> {
                        R.drawable.jasper_language_icon_highlighted
                    }
                    JasperImageResource.LANGUAGE_BUTTON_DISABLED -> {
                        R.drawable.jasper_language_icon_disabled
                    }
                    // The TV_ branches map TV panel and navigation icons. Some of them reuse phone
                    // drawables, as in the audio and closed captions panel icons below.
                    JasperImageResource.TV_LOCK_ICON -> {
                        R.drawable.jasper_tv_lock_icon
                    }
                    JasperImageResource.TV_BACK_ICON -> {
                        R.drawable.jasper_tv_back_icon
                    }
                    JasperImageResource.TV_PANEL_SELECTED_ICON -> {
                        R.drawable.jasper_tv_panel_selected_icon
                    }
                    JasperImageResource.TV_PANEL_AUDIO_ICON -> {
                        R.drawable.jasper_audio_icon
                    }
                    // The TV panel closed captions icon always reuses the inactive closed captions
                    // drawable, the same one returned for CLOSED_CAPTIONS_BUTTON_INACTIVE. It
                    // never reflects an active state.
                    JasperImageResource.TV_PANEL_CLOSED_CAPTIONS_ICON -> {
                        R.drawable.jasper_cc_inactive_icon
                    }
                    JasperImageResource.TV_PANEL_PLAYBACK_SPEED_ICON -> {
                        R.drawable.jasper_tv_playback_speed_icon
                    }
                    // This is the only branch whose result can be null even though the value
                    // matched. The constructor default leaves brandContentImagePlaceholder null,
                    // so unless a caller passes an id, or the brand provider handled this resource
                    // in the first stage, the placeholder resolves to no drawable.
                    JasperImageResource.BRAND_CONTENT_IMAGE_PLACEHOLDER -> {
                        brandContentImagePlaceholder
                    }
                    // Both multiplex states map to the same ic_multiplex drawable. Any visible
                    // highlight for this button cannot come from this table, because the
                    // highlighted value gets an identical id.
                    JasperImageResource.MULTIPLEX_BUTTON, JasperImageResource.MULTIPLEX_BUTTON_HIGHLIGHTED -> {
                        R.drawable.ic_multiplex
                    }
                    // The fast-forward and rewind TV icons use ic_ drawables, while the replay
                    // icon between them uses a jasper_tv_ drawable. Keep these in mind when
                    // renaming drawable resources.
                    JasperImageResource.TV_FAST_FORWARD_ICON -> {
                        R.drawable.ic_fast_forward
                    }
                    JasperImageResource.TV_REPLAY_ICON -> {
                        R.drawable.jasper_tv_replay_icon
                    }
                    // This is the last mapped value. Anything after it reaches the inner else and
                    // returns null.
                    JasperImageResource.TV_REWIND_ICON -> {
                        R.drawable.ic_rewind
                    }
                    else -> null
                }
            }
            else -> null
        }
    }

}
