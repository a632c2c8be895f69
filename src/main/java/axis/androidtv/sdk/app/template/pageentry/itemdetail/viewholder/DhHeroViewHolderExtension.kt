/*
 * Builds the screen-reader text for the item detail hero's buttons and attaches it with
 * setAccessibilityTextDelegate. Most builders start from getDetailsForAccessibility, which joins
 * channel, title, years, seasons, classifications, movie duration, description and languages into
 * one comma-separated string. They then add the button's own label and the "button" word. The view
 * holder's detailsAnnouncedWhenLandedToIDP flag is shared state: resume and the unlock bookmark
 * add the full details only while it is false, then set it, so later calls speak just the button.
 * The show-versus-movie wording depends on treatAsShow and treatAsMovie.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.viewholder

import axis.android.sdk.common.util.TimeUtils
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.extension.isVisible
import axis.androidtv.sdk.app.flavor.Flavor
import axis.androidtv.sdk.app.template.pageentry.itemdetail.model.PrimaryCTAState
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel.getChannelTitle
import axis.androidtv.sdk.app.utils.setAccessibilityTextDelegate

import java.util.Locale

/**
 * Acts only when a resume point exists; otherwise the primary CTA's accessibility text is left as
 * it was.
 */
fun DhHeroViewHolder.updateCTAAccessibilityForResume() {
    if (dhViewModel.hasResumePoint()) {
        val btnTxt = StringBuilder()
        btnTxt.append(getString(R.string.btn_txt_main_action_resume))

        if (dhViewModel.treatAsShow()) {
            val watchItem = dhViewModel.watchItem

            // Season and episode are spoken only when the watch item has a season number. The
            // season is spoken as an integer, and the episode number is added as the item holds
            // it.
            watchItem?.seasonNumber?.let {
                val seasonNum = it.toInt()
                btnTxt.append(" ${getString(R.string.season_talkback)} $seasonNum")
                btnTxt.append(" ${getString(R.string.episode_talkback)} ${watchItem.episodeNumber}")
            }
        }
        btnTxt.append(" ${getString(R.string.button_name)}")
        // Remaining time is duration minus the resume point, both treated as seconds. For example,
        // 3600 and 600 give 3000 seconds, formatted as hours, minutes and seconds text in the
        // device locale.
        var remainingTime = TimeUtils.covertSecToHoursAndMinAndSecFull(
            resources,
            dhViewModel.watchItem.duration.toInt().minus(dhViewModel.resumePointSeconds).toLong(),
            Locale.getDefault()
        )
        remainingTime += " ${getString(R.string.remaining)}"

        btnTxt.append(" $remainingTime")

        // The first resume announcement after landing on the page is prefixed with the full
        // details; later calls speak only the button text.
        if (!detailsAnnouncedWhenLandedToIDP) {
            detailsAnnouncedWhenLandedToIDP = true
            setAccessibilityTextDelegate(
                btnPrimaryCTA,
                getDetailsForAccessibility() + " " + btnTxt,
            )
        } else {
            setAccessibilityTextDelegate(
                btnPrimaryCTA,
                btnTxt.toString(),
            )
        }
    }
}

/**
 * Unlike resume, this always prefixes the full details and neither reads nor sets
 * detailsAnnouncedWhenLandedToIDP. The details end with ", ", so the watch label follows directly.
 */
fun DhHeroViewHolder.setCTAAccessibilityForWatch() {
    val btnTxt = StringBuilder()
    btnTxt.append(getDetailsForAccessibility())

    btnTxt.append(getString(R.string.btn_txt_main_action_watch))


    if (dhViewModel.treatAsShow()) {
        val watchItem = dhViewModel.watchItem

        watchItem?.seasonNumber?.let {
            val seasonNum = it.toInt()
            btnTxt.append(" ${getString(R.string.season_talkback)} $seasonNum")
            btnTxt.append(" ${getString(R.string.episode_talkback)} ${watchItem.episodeNumber}")
        }
    }

    btnTxt.append(" ${getString(R.string.button_name)}")
    setAccessibilityTextDelegate(
        btnPrimaryCTA,
        btnTxt.toString(),
    )
}

fun DhHeroViewHolder.setCTAAccessibilityForSignIn() {
    val accessibilityTextForOtherButton = "${getString(R.string.sign_in)} ${getString(R.string.button_name)}"
    // Flavor chooses the sign-in text from the details, the plain sign-in button text and whether
    // the primary CTA is visible.
    val accessibilityTextForSignInButton = Flavor.getAccessibilityTextForSignInButton(
        getDetailsForAccessibility(),
        accessibilityTextForOtherButton,
        btnPrimaryCTA.isVisible()
    )

    setAccessibilityTextDelegate(
        btnSignIn,
        accessibilityTextForSignInButton,
    )
}

/**
 * Every section ends with ", " so parts chain without extra separators. Optional parts (years,
 * season count for shows, English and French classifications) are skipped when null.
 */
private fun DhHeroViewHolder.getDetailsForAccessibility(): String {
    val accessibilityText = StringBuilder()
    // If Flavor returns null for the channel title, nothing is added.
    accessibilityText.append(Flavor.getAccessibilityTextForChannelTitle(dhViewModel.getChannelTitle() + ", ") ?: "")
    accessibilityText.append("${dhViewModel.title}, ")
    durationYears?.let { accessibilityText.append("$durationYears, ") }
    if (dhViewModel.treatAsShow()) numberOfSeasonsText?.let {
        accessibilityText.append("$numberOfSeasonsText, ")
    }

    classificationEn?.let {
        accessibilityText.append("${getString(R.string.talkback_txt_item_detail_classification_en)} " +
                "$classificationEn, ")
    }
    classificationFr?.let {
        accessibilityText.append("${getString(R.string.txt_french)} $classificationFr, ")
    }

    if (dhViewModel.treatAsMovie()) {
        accessibilityText.append("${dhViewModel.duration} ${getString(R.string.minutes_talkback)}, ")
    }

    // Passing true mentions the synopsis "more" button whenever that view is visible.
    accessibilityText.append(getCTAAccessibilityForDescription(waitForSynopsisMoreButtonText = true))

    accessibilityText.append(
        Flavor.getAccessibilityTextForLanguage(
            ", ${dhViewModel.getAvailableLanguages(context)}",
        ) ?: "",
    )
    accessibilityText.append(", ")
    return accessibilityText.toString()
}

/**
 * When waitForSynopsisMoreButtonText is false, the "more" button suffix is left out even if the
 * button is visible.
 */
fun DhHeroViewHolder.getCTAAccessibilityForDescription(
    waitForSynopsisMoreButtonText: Boolean,
) = StringBuilder().apply {
    append("${getString(R.string.idp_description_text)}: ${dhViewModel.description}")
    if (txtSynopsisMore.isVisible() && waitForSynopsisMoreButtonText)
        append(" ${getString(R.string.synopsis_more_text)} ${getString(R.string.button_name)}")
}.toString()

fun DhHeroViewHolder.setCTAAccessibilityForTrailer() {
    setAccessibilityTextDelegate(
        btnTrailerCTA,
        "${getString(R.string.btn_txt_secondary_action_trailer)} ${getString(R.string.button_name)}",
    )
}

fun DhHeroViewHolder.setCTAAccessibilityForPlayPreview() {
    val btnTxt = StringBuilder()

    btnTxt.append(getDetailsForAccessibility())

    // The locked message is inserted only while the unlock-episodes image is visible.
    if (imgUnlockEpisodes.isVisible()) {
        btnTxt.append(" ${getLockedAnnouncement()},")
    }

    btnTxt.append(getString(R.string.btn_txt_secondary_action_trailer))
        .append(" ${getString(R.string.button_name)}")

    // Only applied while the primary CTA plays a preview
    if (dhViewModel.primaryCTAState == PrimaryCTAState.PLAY_PREVIEW) {
        setAccessibilityTextDelegate(btnPrimaryCTA, btnTxt.toString())
    }
}

/**
 * The label is remove or add depending on the bookmark state. The first time the unlock bookmark
 * button is visible, it also gets the details and the locked message, and the shared flag is set.
 */
fun DhHeroViewHolder.setCTAAccessibilityForCTVBookmark() {
    var bookmarkType = getString(R.string.txt_dh_add_to_bookmarks)
    if (dhViewModel.isItemBookmarked()) {
        bookmarkType = getString(R.string.txt_dh_remove_from_bookmarks)
    }

    if (btnCtvUnlockBookmark.isVisible() && !detailsAnnouncedWhenLandedToIDP) {
        detailsAnnouncedWhenLandedToIDP = true
        bookmarkType = "${getDetailsForAccessibility()} ${getLockedAnnouncement()} , $bookmarkType"
    }
    setAccessibilityTextDelegate(btnCtvUnlockBookmark, bookmarkType)
}

/**
 * Exactly one branch runs: bookmarked items get the remove label, all others get the add label.
 */
fun DhHeroViewHolder.setBookmarkAccessibility() {
    val isBookmarked = dhViewModel.isItemBookmarked()
    if (isBookmarked) {
        setAccessibilityTextDelegate(btnBookmark, getString(R.string.txt_dh_remove_from_bookmarks))
    }
    if (!isBookmarked) {
        setAccessibilityTextDelegate(btnBookmark, getString(R.string.txt_dh_add_to_bookmarks))
    }
}

/**
 * The caller's label sits between the details and the "button" word.
 */
fun DhHeroViewHolder.setCTAAccessibilityForUnlockCrave(label: String) {
    val btnTxt = StringBuilder()
        .append(getDetailsForAccessibility())
        .append(" $label ${getString(R.string.button_name)}")
    setAccessibilityTextDelegate(
        btnSubscribe,
        btnTxt.toString()
    )
}

/**
 * Shows and other items get different subscribe messages.
 */
fun DhHeroViewHolder.getLockedAnnouncement() =
    if (dhViewModel.treatAsShow()) getString(R.string.txt_subscribe_message_announcement_show)
    else getString(R.string.txt_subscribe_message_announcement)
