/*
 * Turns a DialogType and a DialogUiType into a ready selector dialog fragment. Callers set
 * optional texts, listeners, a preselected item and an original language through the chained with
 * methods, then call build. build makes a SelectorDialogUiModel first, with button labels,
 * subtitles, summary and cancelability chosen per dialog type, then picks the fragment class from
 * the UI type and attaches whichever listeners are non-null. The language dialogs take their
 * buttons from getSelectorButtons, which is public and @JvmStatic, so the same button sets can be
 * reached without building a dialog.
 */
package axis.androidtv.sdk.app.ui.dialogs.utill

import android.content.Context
import axis.android.sdk.common.multilingual.AppLanguages
import axis.android.sdk.common.objects.Tuple3
import axis.android.sdk.common.objects.functional.Action
import axis.android.sdk.common.objects.functional.Action1
import axis.android.sdk.common.objects.functional.Func
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.ui.SelectorDialogFragment
import axis.androidtv.sdk.app.ui.dialogs.CraveAfterSignInSelectorDialogFragment
import axis.androidtv.sdk.app.ui.dialogs.CraveSelectorDialogFragment
import axis.androidtv.sdk.app.ui.dialogs.SelectorButtons
import axis.androidtv.sdk.app.ui.dialogs.model.SelectorDialogUiModel
import bell.util.ConfigUtil

/**
 * Both constructor values are fixed for the builder's life: dialogType drives the buttons and
 * default texts, dialogUiType drives the fragment class.
 */
class DialogBuilder(
    private var dialogType: DialogType,
    private var dialogUiType: DialogUiType
) {
    /**
     * Read only inside build, so a listener assigned after build is not attached to the fragment
     * already returned.
     */
    var clickListener: Action1<Int>? = null
    var closeListener: Action? = null
    var backButtonListener: Func<Boolean>? = null
    /**
     * Passed unchanged into the model; null is allowed and simply forwarded.
     */
    var selectedItem: Int? = null
    /**
     * When non-null this replaces the title resource of dialogType; when null the enum's title
     * string is used.
     */
    var title: String? = null
    var message: String? = null
    var languageCode: String? = null
    /**
     * Only the CHOOSE_PLAYBACK_LANGUAGE buttons read it, to mark which language gets the original
     * subtitle.
     */
    var originalLanguage:String? = null

    companion object {
        @JvmStatic
        fun getSelectorButtons(
            dialogType: DialogType,
            originalLanguage: String? = null
        ): SelectorButtons<String>? {
            // Types without language buttons return null, and addSelectorButtons then adds nothing
            // for them.
            return when (dialogType) {
                DialogType.CHOOSE_PROFILE_LANGUAGE -> {
                    SelectorButtons<String>()
                        .addItems(
                            AppLanguages.ENGLISH_CA.languageCode to R.string.txt_english,
                            AppLanguages.FRENCH_CA.languageCode to R.string.txt_french)
                }

                // The third option's key is an empty string rather than a language code, so code
                // that reads keys has to handle it.
                DialogType.CHOOSE_PROFILE_PLAYBACK_LANGUAGE -> {
                    SelectorButtons<String>()
                        .addItems(
                            AppLanguages.ENGLISH_CA.languageCode to R.string.txt_playback_english,
                            AppLanguages.FRENCH_CA.languageCode to R.string.txt_playback_french,
                            "" to R.string.dialog_item_ask_every_time)
                }

                DialogType.CHOOSE_PLAYBACK_LANGUAGE -> {
                    getPlaybackLanguageSelectorButtons(originalLanguage)
                }

                // Both confirm types share one button set; each Tuple3 holds a key, a label
                // resource and a subtitle resource.
                DialogType.CONFIRM_PLAYBACK_LANGUAGE_SELECTED_LANG,
                DialogType.CONFIRM_PLAYBACK_LANGUAGE -> {
                    SelectorButtons<String>()
                        .addItems(
                            Tuple3.create(
                                AppLanguages.ENGLISH_CA.languageCode,
                                R.string.dialog_item_text_no, R.string.dialog_item_text_no_ask_me_every_time
                            ),
                            Tuple3.create(
                                AppLanguages.FRENCH_CA.languageCode,
                                R.string.dialog_item_text_yes, R.string.dialog_item_text_yes_save_as_default
                            )
                        )
                }

                else -> null
            }
        }

        /**
         * Every entry gets a subtitle resource, so the label and subtitle lists stay the same
         * length. For example, if originalLanguage equals the French code, English gets
         * R.string.empty and French gets txt_playback_original; a null or unmatched value gives
         * R.string.empty to both.
         */
        private fun getPlaybackLanguageSelectorButtons(originalLanguage: String?): SelectorButtons<String> {
            return SelectorButtons<String>()
                .addItems(
                    Tuple3.create(
                        AppLanguages.ENGLISH_CA.languageCode,
                        R.string.txt_playback_english,
                        if (AppLanguages.ENGLISH_CA.languageCode == originalLanguage) R.string.txt_playback_original else R.string.empty
                    ),
                    Tuple3.create(
                        AppLanguages.FRENCH_CA.languageCode,
                        R.string.txt_playback_french,
                        if (AppLanguages.FRENCH_CA.languageCode == originalLanguage) R.string.txt_playback_original else R.string.empty
                    )
                )
        }
    }

    /**
     * Each with method uses apply and returns this, so calls can chain; calling the same one twice
     * keeps the last value.
     */
    fun withSelectedItem(selectedItem: Int?) = apply { this.selectedItem = selectedItem }

    fun withClickListener(clickListener: Action1<Int>?) = apply {
        this.clickListener = clickListener
    }

    fun withCloseListener(closeListener: Action?) = apply {
        this.closeListener = closeListener
    }

    fun withBackButtonListener(backButtonListener: Func<Boolean>?) = apply {
        this.backButtonListener = backButtonListener
    }

    fun withTitle(title: String?) = apply {
        this.title = title
    }

    fun withMessage(message: String?) = apply {
        this.message = message
    }

    fun withLanguageCode(languageCode: String?) = apply {
        this.languageCode = languageCode
    }

    fun withOriginalLanguage(originalLanguage: String?)= apply {
        this.originalLanguage = originalLanguage
    }

    /**
     * The model is built before the fragment so that newInstance receives it; the listeners are
     * attached to the new fragment afterwards.
     */
    fun build(context: Context): SelectorDialogFragment {
        val model = createDialogUiModel(context)
        return createSelectorDialogFragment(dialogUiType, model).apply {
            // The title and message were already resolved into the model by createDialogUiModel;
            // here non-null values are set on the same model object again, the message through
            // withSummary.
            title?.let {
                model.withTitle(it)
            }
            message?.let {
                model.withSummary(it)
            }

            clickListener?.let {
                setClickListener(it)
            }
            closeListener?.let {
                setCloseListener(it)
            }
            backButtonListener?.let {
                setBackButtonListener(it)
            }
        }
    }

    /**
     * Any UI type other than the two named ones, COMMON_SELECTOR_DIALOG included, gets a plain
     * SelectorDialogFragment.
     */
    private fun createSelectorDialogFragment(
        dialogUiType: DialogUiType,
        dialogUiModel: SelectorDialogUiModel
    ): SelectorDialogFragment {
        return when (dialogUiType) {
            DialogUiType.CRAVE_SELECTOR_DIALOG -> CraveSelectorDialogFragment.newInstance(dialogUiModel)
            DialogUiType.CRAVE_AFTER_SIGN_IN_DIALOG -> CraveAfterSignInSelectorDialogFragment.newInstance(dialogUiModel)
            else -> SelectorDialogFragment.newInstance(dialogUiModel)
        }
    }

    private fun createDialogUiModel(context: Context): SelectorDialogUiModel {
        val btnList = arrayListOf<String>()
        val btnSubtitleList = arrayListOf<String>()
        var summary: String? = null
        // Declared without a value, so every branch of the when below must assign it exactly once;
        // a new branch that forgets to do so will not compile.
        val isCancelable: Boolean

        when (dialogType) {
            // For example, when ConfigUtil reports Android TV or Facebook Portal the list becomes
            // OK then Check Wi-Fi; otherwise it holds OK alone.
            DialogType.NET_DOWN_CODE -> {
                isCancelable = true
                btnList.add(context.getString(R.string.txt_dlg_btn_ok))

                if (ConfigUtil.isAndroidTvOrFacebookPortal()) {
                    btnList.add(context.getString(R.string.txt_dlg_btn_check_wifi))
                }
            }

            // These two types cannot be cancelled. Under the TSN config they show only Refresh;
            // otherwise they show Try again, plus Check Wi-Fi on Android TV or Facebook Portal.
            DialogType.NET_DOWN_CODE_TRY_AGAIN,
            DialogType.NET_DOWN_CODE_TRY_AGAIN_FOR_TSN -> {
                isCancelable = false
                if (ConfigUtil.isTsn()) {
                    btnList.add(context.getString(R.string.txt_dlg_btn_refresh))
                } else {
                    btnList.add(context.getString(R.string.txt_dlg_btn_try_again))

                    if (ConfigUtil.isAndroidTvOrFacebookPortal()) {
                        btnList.add(context.getString(R.string.txt_dlg_btn_check_wifi))
                    }
                }
            }

            DialogType.SERVER_ERROR_5xx_TRY_AGAIN -> {
                isCancelable = true
                btnList.add(context.getString(R.string.txt_dlg_btn_try_again))
            }

            // The order of adds sets the button order in the model: Sign in is first and Cancel
            // second.
            DialogType.CLIENT_ERROR_UNAUTHORIZED_401 -> {
                isCancelable = true
                btnList.add(context.getString(R.string.sign_in))
                btnList.add(context.getString(R.string.txt_dlg_btn_cancel))
            }

            DialogType.EXIT_APP -> {
                isCancelable = true
                btnList.add(context.getString(R.string.txt_dlg_btn_ok))
                btnList.add(context.getString(R.string.txt_dlg_btn_back))
            }

            DialogType.EXIT_APP_WITH_SIGN_OUT -> {
                isCancelable = true
                btnList.add(context.getString(R.string.txt_dlg_btn_ok))
                btnList.add(context.getString(R.string.txt_dlg_btn_back))
                btnList.add(context.getString(R.string.txt_dlg_btn_sign_out))
            }

            DialogType.CONFIRM_DELETE_PROFILE -> {
                isCancelable = true
                btnList.add(context.getString(R.string.txt_dlg_btn_delete))
                btnList.add(context.getString(R.string.txt_dlg_btn_cancel))
            }
            DialogType.CHOOSE_PROFILE_LANGUAGE -> {
                isCancelable = true

                addSelectorButtons(btnList, btnSubtitleList, context, dialogType)
            }
            // This type and the confirm types below also set a summary string; the other types
            // leave summary null.
            DialogType.CHOOSE_PROFILE_PLAYBACK_LANGUAGE -> {
                summary = context.resources.getString(R.string.dialog_message_select_playback_language)
                isCancelable = true

                addSelectorButtons(btnList, btnSubtitleList, context, dialogType)
            }
            DialogType.CONFIRM_PLAYBACK_LANGUAGE_SELECTED_LANG,
            DialogType.CONFIRM_PLAYBACK_LANGUAGE -> {
                summary = context.resources.getString(R.string.dialog_message_confirm_playback_language_2)
                isCancelable = true

                addSelectorButtons(btnList, btnSubtitleList, context, dialogType)
            }
            DialogType.CHOOSE_PLAYBACK_LANGUAGE -> {
                isCancelable = true

                addSelectorButtons(btnList, btnSubtitleList, context, dialogType)
            }
            DialogType.CRAVE_AFTER_SIGN_IN -> {
                isCancelable = true
                btnList.add(context.getString(R.string.txt_dlg_browse_our_titles))
            }
            DialogType.NO_SUBSCRIBE -> {
                isCancelable = true
                btnList.add(context.getString(R.string.txt_dlg_no_subscribe_btn))
            }
            // Only this type is checked against the TSN config here; GEO_RESTRICTIONS_TSN has no
            // branch of its own and falls to the default.
            DialogType.GEO_RESTRICTIONS -> {
                isCancelable = true
                if (ConfigUtil.isTsn()) {
                    btnList.add(context.getString(R.string.txt_dlg_btn_ok))
                } else {
                    btnList.add(context.getString(R.string.txt_dlg_btn_back))
                }
            }

            else -> {
                // Every type not matched above, such as the server error types, gets one OK button
                // and stays cancelable.
                isCancelable = true
                btnList.add(context.getString(R.string.txt_dlg_btn_ok))
            }
        }

        // Builder texts take precedence, and each enum string is the fallback; a type whose
        // resource is null yields an empty string.
        return SelectorDialogUiModel(
            title ?: dialogType.getTitle(context),
            message ?: dialogType.getMessage(context),
            summary,
            btnList,
            btnSubtitleList,
            selectedItem,
            isCancelable
        )
    }

    private fun addSelectorButtons(
        btnList: ArrayList<String>,
        btnSubtitleList: ArrayList<String>,
        context: Context,
        dialogType: DialogType
    ) {
        // If getSelectorButtons returns null, nothing is added and both lists stay empty.
        getSelectorButtons(dialogType, originalLanguage)?.values?.forEach {
            // The label resource must be non-null, or the !! throws NullPointerException during
            // build.
            btnList.add(context.resources.getString(it.item2!!))
            // A subtitle is added only when a resource is present, so for button sets without one
            // the subtitle list can be shorter than the label list.
            it.item3?.let { item3 ->
                btnSubtitleList.add(context.resources.getString(item3))
            }
        }
    }
}
