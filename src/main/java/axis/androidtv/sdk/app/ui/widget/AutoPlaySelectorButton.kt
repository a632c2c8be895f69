/*
 * Sets the button's label through setTextWithVisibility and gives known dialog labels a spoken
 * accessibility text that adds a position and a list size. Labels are matched against string
 * resources resolved in the locale of the shared langCode, not the device locale. A label is
 * formatted with button_list_pattern only when it matches one of the five known strings.
 */
package axis.androidtv.sdk.app.ui.widget

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.widget.TextView
import androidx.annotation.StringRes
import axis.android.sdk.common.multilingual.AppLanguages
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.extension.setTextWithVisibility
import axis.androidtv.sdk.app.utils.setAccessibilityTextDelegate
import java.util.Locale

/**
 * a simple list button widget
 */
class AutoPlaySelectorButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : SelectorButton(context, attrs, defStyleAttr) {

    init {
        setupView(attrs)
    }

    /**
     * Null text skips the accessibility delegate, so the view keeps whatever delegate it had
     * before.
     */
    override fun setTextView(view: TextView, text: String?) {
        view.setTextWithVisibility(text)

        if (text != null) {
            view.setAccessibilityTextDelegate(getUpdatedEventName(text,context))
        }
    }


    /**
     * Each branch loads the resource again in langCode's locale and compares it exactly with the
     * label. For example, yes or enable gives position 1 of size 2, no or disable gives 2 of 2,
     * and done gives 1 of 1. Any other label is announced unchanged.
     */
    private fun getUpdatedEventName(eventName:String, context: Context): String {
        return if (eventName == getStringByLocal(context,R.string.dialog_item_text_yes, AppLanguages.getLanguageByCode(langCode)?.locale)) {
            getButtonAnnouncement(eventName,ONE, TWO,context)
        } else
            if (eventName == getStringByLocal(context,R.string.dialog_item_text_no, AppLanguages.getLanguageByCode(langCode)?.locale)) {
                getButtonAnnouncement(eventName,TWO, TWO,context)
            } else
                if (eventName == getStringByLocal(context,R.string.dialog_item_text_enable, AppLanguages.getLanguageByCode(langCode)?.locale)) {
                    getButtonAnnouncement(eventName,ONE, TWO,context)
                } else
                    if (eventName == getStringByLocal(context,R.string.dialog_item_text_disable, AppLanguages.getLanguageByCode(langCode)?.locale)) {
                        getButtonAnnouncement(eventName,TWO, TWO,context)
                    } else
                        if (eventName == getStringByLocal(context,R.string.dialog_item_text_done, AppLanguages.getLanguageByCode(langCode)?.locale ?: null)) {
                            getButtonAnnouncement(eventName,ONE, ONE,context)
                        } else {
                            eventName
                        }

    }
    private fun getButtonAnnouncement(eventName: String,position: Int,size: Int,context: Context): String {
        return String.format(context.resources.getString(R.string.button_list_pattern),eventName,position,size)
    }
    /**
     * Works on a copy of the current configuration, so only a temporary configuration context sees
     * the locale and the view's own context keeps its locale.
     */
    private fun getStringByLocal(context: Context, @StringRes resource: Int, langCode: Locale? = Locale.CANADA): String {
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(langCode)
        return context.createConfigurationContext(configuration).getString(resource)
    }
    companion object {
        const val ONE = 1
        const val TWO= 2
        /**
         * It lives in the companion object, so all instances share it, and a change affects every
         * later label match.
         */
        var langCode = "en-CA"
    }

}
