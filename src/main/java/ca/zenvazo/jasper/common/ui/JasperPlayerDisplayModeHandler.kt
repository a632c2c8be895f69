/*
 * Resizes the controls, text and margins of a video player view hierarchy to one of three size
 * presets. Each preset is a Size subclass whose numbers are mostly dp values; they are converted
 * with dpToPx where each view is touched. A setXDisplayMode call stores the chosen preset in
 * activeSize and then pushes it into the player, loading, ad, error and blackout overlays, the
 * skip-breaks button and the toast. ConfirmationPopupOverlay and LanguageOverlay are sized later
 * from that stored preset, so they change nothing until a display mode has been set.
 */
package ca.zenvazo.jasper.common.ui

import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.setPadding

import ca.zenvazo.jasper.common.ui.overlay.ConfirmationPopupOverlay
import ca.zenvazo.jasper.common.ui.overlay.LanguageOverlay
import ca.zenvazo.jasper.common.utils.dpToPx
import ca.zenvazo.jasper.databinding.ViewJasperPlayerBinding

import kotlinx.atomicfu.atomic

object JasperPlayerDisplayModeHandler {

    /**
     * One preset of layout numbers. A new instance is built on each mode switch, and the three
     * subclasses only fill constructor values. Parameters with defaults are shared unless a preset
     * overrides them, so Small keeps 32/48/50 for the bottom margins and Large keeps the default
     * loading and options-container values.
     */
    private sealed class Size(
        val playButtonSize: Int,
        val buttonSize: Int,
        val adFullscreenButtonSize: Int,
        val margin: Int,
        val backButtonSize: Int,
        val toolbarButtonSize: Int,
        val seekbarTextSize: Float,
        val useSmallThumb: Boolean = false,
        val displayOptionContainerBottomMargin: Int = 32,
        val skipBreaksButtonBottomMargin: Int = 48,
        val toastButtonBottomMargin: Int = 50,
        val errorSizes: ErrorSizes,
        val popupSizes: PopupSizes,
        val optionsContainerSizes: OptionsContainerSizes = OptionsContainerSizes(),
        val loadingSizes: LoadingSizes = LoadingSizes(),
        val languageSizes: LanguageSizes = LanguageSizes()
    ) {
        /**
         * Sizes for the error overlay. imageSize goes through setLayoutSize, so it may be a
         * positive dp value or WRAP_CONTENT, as in Large.
         */
        data class ErrorSizes(
            internal val titleTopMargin: Int,
            internal val titleSize: Float,
            internal val messageTopMargin: Int,
            internal val messageSize: Float,
            internal val imageSize: Int,
            internal val containerMargin: Int
        )

        /**
         * Popup sizes read by ConfirmationPopupOverlay.adjustSize; every value there is converted
         * with dpToPx.
         */
        data class PopupSizes(
            internal val titleSize: Float,
            internal val messageTopMargin: Int,
            internal val messageSize: Float,
            internal val containerPadding: Int,
            internal val buttonsTopMargin: Int,
            internal val buttonsSpacing: Int,
            internal val buttonsHeight: Int
        )

        /**
         * When positionTop is false, the options container is anchored above the seek bar and
         * bottomMargin is used; when it is true, bottomMargin is ignored.
         */
        data class OptionsContainerSizes(
            val positionTop: Boolean = false,
            val bottomMargin: Int = 8
        )

        /**
         * Loading-overlay sizes; only Medium overrides these defaults.
         */
        data class LoadingSizes(
            val indicatorBottomMargin: Int = 24,
            val warningButtonTopMargin: Int = 12,
            val warningButtonHeight: Int = 40,
            val warningTextSize: Float = 16f
        )

        /**
         * Language-menu spacing applied by setLanguageMenuSpacing; only Large overrides these
         * defaults.
         */
        data class LanguageSizes(
            val titleHorizontalMargin: Int = 16,
            val titleVerticalMargin: Int = 12,
            val listHeaderTopMargin: Int = 12,
            val listTopMargin: Int = 4,
            val listHorizontalMargin: Int = 16
        )

        /**
         * Only this preset uses WRAP_CONTENT for the ad fullscreen button and the error image, and
         * only this preset leaves useSmallThumb false.
         */
        class Large : Size(
            playButtonSize = 76,
            buttonSize = 48,
            adFullscreenButtonSize = ViewGroup.LayoutParams.WRAP_CONTENT,
            margin = 16,
            backButtonSize = 50,
            toolbarButtonSize = 44,
            seekbarTextSize = 18f,
            errorSizes = ErrorSizes(
                titleTopMargin = 8,
                titleSize = 26f,
                messageTopMargin = 9,
                messageSize = 16f,
                imageSize = ViewGroup.LayoutParams.WRAP_CONTENT,
                containerMargin = 30
            ),
            popupSizes = PopupSizes(
                titleSize = 26f,
                messageTopMargin = 9,
                messageSize = 16f,
                containerPadding = 24,
                buttonsTopMargin = 30,
                buttonsSpacing = 8,
                buttonsHeight = 40
            ),
            languageSizes = LanguageSizes(
                titleHorizontalMargin = 24,
                titleVerticalMargin = 16,
                listHeaderTopMargin = 16,
                listTopMargin = 8,
                listHorizontalMargin = 32
            )
        )

        class Medium : Size(
            playButtonSize = 48,
            buttonSize = 36,
            adFullscreenButtonSize = 16,
            margin = 12,
            backButtonSize = 46,
            toolbarButtonSize = 38,
            seekbarTextSize = 14f,
            useSmallThumb = true,
            displayOptionContainerBottomMargin = 24,
            skipBreaksButtonBottomMargin = 36,
            toastButtonBottomMargin = 40,
            errorSizes = ErrorSizes(
                titleTopMargin = 8,
                titleSize = 16f,
                messageTopMargin = 4,
                messageSize = 12f,
                imageSize = 24,
                containerMargin = 8
            ),
            popupSizes = PopupSizes(
                titleSize = 14f,
                messageTopMargin = 4,
                messageSize = 12f,
                containerPadding = 10,
                buttonsTopMargin = 12,
                buttonsSpacing = 4,
                buttonsHeight = 32
            ),
            loadingSizes = LoadingSizes(
                indicatorBottomMargin = 20,
                warningButtonTopMargin = 8,
                warningButtonHeight = 30,
                warningTextSize = 12f
            )
        )

        /**
         * The only preset that moves the display options container to the top of the parent.
         */
        class Small : Size(
            playButtonSize = 24,
            buttonSize = 24,
            adFullscreenButtonSize = 16,
            margin = 8,
            backButtonSize = 42,
            toolbarButtonSize = 32,
            seekbarTextSize = 14f,
            useSmallThumb = true,
            errorSizes = ErrorSizes(
                titleTopMargin = 2,
                titleSize = 13f,
                messageTopMargin = 2,
                messageSize = 11f,
                imageSize = 16,
                containerMargin = 8
            ),
            popupSizes = PopupSizes(
                titleSize = 13f,
                messageTopMargin = 2,
                messageSize = 11f,
                containerPadding = 8,
                buttonsTopMargin = 12,
                buttonsSpacing = 4,
                buttonsHeight = 30
            ),
            optionsContainerSizes = OptionsContainerSizes(positionTop = true)
        )
    }

    /**
     * Holds the last preset passed to setDisplayMode. The two overlay helpers below read it and
     * return early while it is still null.
     */
    private val activeSize = atomic<Size?>(null)

    internal fun ViewJasperPlayerBinding.setSmallDisplayMode() {
        setDisplayMode(Size.Small())
    }

    internal fun ViewJasperPlayerBinding.setMediumDisplayMode() {
        setDisplayMode(Size.Medium())
    }

    internal fun ViewJasperPlayerBinding.setLargeDisplayMode() {
        setDisplayMode(Size.Large())
    }

    /**
     * Stores the preset before resizing anything, so that overlays calling adjustSize or
     * setLanguageMenuSpacing afterwards see the new mode. The order of the overlay calls below
     * does not matter, because each one touches its own views.
     */
    private fun ViewJasperPlayerBinding.setDisplayMode(modeSize: Size) {
        activeSize.value = modeSize
        setPlayerOverlay(modeSize)
        setLoadingOverlay(modeSize)
        setAdOverlay(modeSize)
        setErrorOverlay(modeSize)
        setBlackoutOverlay(modeSize)
        setSkipBreaksButton(modeSize)
        setToast(modeSize)
    }

    /**
     * Inside with(playerOverlay), an unqualified name resolves to the overlay binding first. The
     * this@setPlayerOverlay receivers reach views through the root binding instead.
     */
    private fun ViewJasperPlayerBinding.setPlayerOverlay(sizes: Size) = with(playerOverlay) {
        playPauseButton.setLayoutSize(sizes.playButtonSize)
        skipBackwardButton.setLayoutSize(sizes.buttonSize)
        skipForwardButton.setLayoutSize(sizes.buttonSize)
        displayModeButton.setLayoutSize(sizes.toolbarButtonSize)
        describedVideoButton.setLayoutSize(sizes.toolbarButtonSize)
        closedCaptionsButton.setLayoutSize(sizes.toolbarButtonSize)
        fullscreenButton.setLayoutSize(sizes.toolbarButtonSize)
        settingsButton.setLayoutSize(sizes.toolbarButtonSize)
        with(seek.seekBar) {
            // Large relies on the false default here, so switching back to Large restores the
            // normal thumb.
            useSmallThumb = sizes.useSmallThumb
        }
        backButton.apply {
            setLayoutSize(sizes.backButtonSize)
        }
        // The spinner is given the play button's size, so it fills the same footprint as that
        // button.
        this@setPlayerOverlay.loadingSpinner.setLayoutSize(sizes.playButtonSize)
        this@setPlayerOverlay.playerOverlay.topLeftButtonsContainer.overrideViewGroupLayoutParams {
            topMargin = sizes.margin
            rightMargin = sizes.margin
            // The left margin is one unit smaller than the others, for example 16 - 1 = 15 for
            // Large.
            leftMargin = sizes.margin - 1
        }
        this@setPlayerOverlay.playerOverlay.seek.seekbarTooltip.setTooltipSize(
            sizes.seekbarTextSize,
            sizes.margin
        )
        // All four vertical constraints are written in both branches. The same LayoutParams object
        // is reused, so an anchor left over from the previous mode would otherwise stay active
        // next to the new one.
        if (sizes.optionsContainerSizes.positionTop) {
            this@setPlayerOverlay.playerOverlay.displayOptionsContainer.overrideConstraintLayoutParams {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToTop = ConstraintLayout.LayoutParams.UNSET
                topToBottom = ConstraintLayout.LayoutParams.UNSET
                bottomToBottom = ConstraintLayout.LayoutParams.UNSET
            }
        } else {
            this@setPlayerOverlay.playerOverlay.displayOptionsContainer.overrideConstraintLayoutParams {
                topToBottom = ConstraintLayout.LayoutParams.UNSET
                // Anchors the container's bottom to the top of the seek bar root, using the
                // default bottomMargin of 8 for Large and Medium.
                bottomToTop = this@setPlayerOverlay.playerOverlay.seek.root.id
                topToTop = ConstraintLayout.LayoutParams.UNSET
                bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                bottomMargin = sizes.optionsContainerSizes.bottomMargin
            }
        }
    }

    /**
     * Sizes the loading spinner, the timeout-warning title and retry button, and the loading
     * overlay's back button.
     */
    private fun ViewJasperPlayerBinding.setLoadingOverlay(sizes: Size) = with(loadingOverlay) {
        this.loadingSpinner.overrideViewGroupLayoutParams {
            // A positive margin is converted from dp; zero or a negative value is written
            // unchanged, the same rule setLayoutSize uses.
            bottomMargin = if (sizes.loadingSizes.indicatorBottomMargin > 0) {
                sizes.loadingSizes.indicatorBottomMargin.dpToPx
            } else {
                sizes.loadingSizes.indicatorBottomMargin
            }
        }
        // The retry button's top margin and height are both converted, for example 12 and 40 dp
        // for Large and Small, and 8 and 30 dp for Medium.
        this.loadingTimeoutWarning.loadingTimeoutWarningRetryButton.overrideViewGroupLayoutParams {
            this.topMargin = sizes.loadingSizes.warningButtonTopMargin.dpToPx
            this.height = sizes.loadingSizes.warningButtonHeight.dpToPx
        }
        this.loadingTimeoutWarning.loadingTimeoutWarningRetryButton.setTextSize(sizes.loadingSizes.warningTextSize)
        this.loadingTimeoutWarning.loadingTimeoutWarningTitle.setTextSize(sizes.loadingSizes.warningTextSize)
        this.backButton.setLayoutSize(sizes.backButtonSize)
        this.backButton.overrideViewGroupLayoutParams {
            marginStart = sizes.margin
            topMargin = sizes.margin
        }
    }

    /**
     * Sizes the error image, title and message text, and the container's side margins, then
     * applies the same back-button setup as the loading and blackout overlays.
     */
    private fun ViewJasperPlayerBinding.setErrorOverlay(sizes: Size) = with(errorOverlay) {
        this.errorImage.setLayoutSize(sizes.errorSizes.imageSize)
        this.title.setTextSize(sizes.errorSizes.titleSize)
        this.title.overrideViewGroupLayoutParams {
            topMargin = sizes.errorSizes.titleTopMargin.dpToPx
        }
        this.errorMessage.setTextSize(sizes.errorSizes.messageSize)
        // messageTopMargin sets both the top and the bottom margin of the message, for example 9
        // dp above and 9 dp below in Large.
        this.errorMessage.overrideViewGroupLayoutParams {
            topMargin = sizes.errorSizes.messageTopMargin.dpToPx
            bottomMargin = sizes.errorSizes.messageTopMargin.dpToPx
        }
        errorContainer.overrideViewGroupLayoutParams {
            // When containerMargin is not positive, the container's existing start and end margins
            // are left as they were.
            if (sizes.errorSizes.containerMargin > 0) {
                val margin = sizes.errorSizes.containerMargin.dpToPx
                marginStart = margin
                marginEnd = margin
            }
        }
        this.backButton.setLayoutSize(sizes.backButtonSize)
        this.backButton.overrideViewGroupLayoutParams {
            marginStart = sizes.margin
            topMargin = sizes.margin
        }
    }

    /**
     * Called on a popup instance, not through setDisplayMode. It uses whatever preset was stored
     * last and does nothing before the first mode switch. Title, description and both buttons are
     * nullable and are skipped when absent.
     */
    internal fun ConfirmationPopupOverlay.adjustSize() {
        val mActiveSize = activeSize.value ?: return
        binding.apply {
            title?.setTextSize(mActiveSize.popupSizes.titleSize)
            description?.setTextSize(mActiveSize.popupSizes.messageSize)
            description?.overrideViewGroupLayoutParams {
                topMargin = mActiveSize.popupSizes.messageTopMargin.dpToPx
            }
            // The androidx setPadding extension applies one value to all four sides.
            container.setPadding(mActiveSize.popupSizes.containerPadding.dpToPx)
            // The height is written straight into the existing params. The override call on the
            // next line then reassigns the params, which makes the view take both changes.
            acceptButton?.layoutParams?.height = mActiveSize.popupSizes.buttonsHeight.dpToPx
            acceptButton?.overrideViewGroupLayoutParams {
                topMargin = mActiveSize.popupSizes.buttonsTopMargin.dpToPx
                marginEnd = mActiveSize.popupSizes.buttonsSpacing.dpToPx
                // Spacing between the buttons sits only on the accept button's end, and its start
                // margin is reset to 0.
                marginStart = 0
            }
            declineButton?.layoutParams?.height = mActiveSize.popupSizes.buttonsHeight.dpToPx
            declineButton?.overrideViewGroupLayoutParams {
                topMargin = mActiveSize.popupSizes.buttonsTopMargin.dpToPx
            }
        }
    }

    /**
     * Applies only the shared back-button size and margins; the blackout overlay has no other
     * preset-dependent views.
     */
    private fun ViewJasperPlayerBinding.setBlackoutOverlay(sizes: Size) = with(blackoutOverlay) {
        this.backButton.setLayoutSize(sizes.backButtonSize)
        this.backButton.overrideViewGroupLayoutParams {
            marginStart = sizes.margin
            topMargin = sizes.margin
        }
    }

    /**
     * Sizes the ad overlay's fullscreen, play/pause and back buttons and the margins of their
     * top-left container.
     */
    private fun ViewJasperPlayerBinding.setAdOverlay(sizes: Size) = with(playerAdOverlay) {
        fullscreenButton.setLayoutSize(sizes.adFullscreenButtonSize)
        playPauseButton.setLayoutSize(sizes.playButtonSize)
        backButton.setLayoutSize(sizes.backButtonSize)
        topLeftButtonsContainer.overrideViewGroupLayoutParams {
            topMargin = sizes.margin
            // Only Medium and Small set marginEnd. With Large's WRAP_CONTENT button, the container
            // keeps whatever end margin it already had.
            if (sizes.adFullscreenButtonSize != ViewGroup.LayoutParams.WRAP_CONTENT) {
                marginEnd = sizes.margin
            }
            marginStart = sizes.margin - 1
        }
    }

    /**
     * The skip-breaks button's bottom margin is converted from dp: 48 for Large and Small, 36 for
     * Medium.
     */
    private fun ViewJasperPlayerBinding.setSkipBreaksButton(sizes: Size) {
        skipBreaksButton.root.overrideConstraintLayoutParams {
            bottomMargin = sizes.skipBreaksButtonBottomMargin.dpToPx
        }
    }

    /**
     * The toast's bottom margin is converted from dp: 50 for Large and Small, 40 for Medium.
     */
    private fun ViewJasperPlayerBinding.setToast(sizes: Size) {
        toastView.overrideConstraintLayoutParams {
            bottomMargin = sizes.toastButtonBottomMargin.dpToPx
        }
    }

    // Positive sizes are in dp; zero and negative values (MATCH_PARENT / WRAP_CONTENT) are applied as is.
    private fun View.setLayoutSize(size: Int) {
        val size = if (size > 0) {
            size.dpToPx
        } else {
            size
        }
        // Reassigning layoutParams, even to the same object, makes the view lay out again with the
        // new width and height, so both sides become the same square size.
        layoutParams = layoutParams.apply {
            height = size
            width = size
        }
    }

    /**
     * Runs the block only when the view's params are ConstraintLayout.LayoutParams. Otherwise the
     * change is skipped silently with no error, and reassigning the params afterwards makes the
     * edits take effect.
     */
    private fun View.overrideConstraintLayoutParams(block: ConstraintLayout.LayoutParams.() -> Unit) {
        (layoutParams as? ConstraintLayout.LayoutParams)?.also {
            block(it)
            layoutParams = it
        }
    }

    /**
     * Same as overrideConstraintLayoutParams, for any params that extend MarginLayoutParams; views
     * with plain LayoutParams are left unchanged.
     */
    private fun View.overrideViewGroupLayoutParams(block: ViewGroup.MarginLayoutParams.() -> Unit) {
        (layoutParams as? ViewGroup.MarginLayoutParams)?.also {
            block(it)
            layoutParams = it
        }
    }

    /**
     * Applies the stored preset's language spacing to the title bar and to the audio and caption
     * headers and lists. It returns without changes before any display mode is set. The values are
     * written without dpToPx, for example a 32 list margin for Large and 16 otherwise.
     */
    internal fun LanguageOverlay.setLanguageMenuSpacing() {
        val mActiveSize = activeSize.value ?: return
        with(binding) {
            titleContainer.overrideConstraintLayoutParams {
                rightMargin = mActiveSize.languageSizes.titleHorizontalMargin
                leftMargin = mActiveSize.languageSizes.titleHorizontalMargin
                topMargin = mActiveSize.languageSizes.titleVerticalMargin
                bottomMargin = mActiveSize.languageSizes.titleVerticalMargin
            }
            audioTitle.overrideConstraintLayoutParams {
                topMargin = mActiveSize.languageSizes.listHeaderTopMargin
            }
            ccTitle.overrideConstraintLayoutParams {
                topMargin = mActiveSize.languageSizes.listHeaderTopMargin
            }
            audioOptions.overrideConstraintLayoutParams {
                topMargin = mActiveSize.languageSizes.listTopMargin
                leftMargin = mActiveSize.languageSizes.listHorizontalMargin
                rightMargin = mActiveSize.languageSizes.listHorizontalMargin
            }
            ccOptions.overrideConstraintLayoutParams {
                topMargin = mActiveSize.languageSizes.listTopMargin
                leftMargin = mActiveSize.languageSizes.listHorizontalMargin
                rightMargin = mActiveSize.languageSizes.listHorizontalMargin
            }
        }
    }
}
