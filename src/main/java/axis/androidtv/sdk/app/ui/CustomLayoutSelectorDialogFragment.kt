/*
 * Shows a dialog whose content is a layout resource given to the constructor. The id is copied
 * into the arguments bundle, and onCreateView reads it back through layoutId to inflate the view
 * and bind its ButterKnife views; onDestroyView unbinds them. Once the view exists, onViewCreated
 * gives the OK text a spoken announcement and makes it dismiss the dialog. The announcement
 * depends on the layout: help and support layouts get a sentence built from string resources,
 * worded differently in the crave and other branches of appScope. Any other layout gets an empty
 * string.
 */
package axis.androidtv.sdk.app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.ViewCompat

import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvDialogFragment
import axis.androidtv.sdk.app.utils.setAccessibilityTextDelegate

import bell.config.appScope

import butterknife.ButterKnife
import butterknife.Unbinder

/**
 * Generic dialog for custom layout
 */
open class CustomLayoutSelectorDialogFragment(val layoutResId: Int) : BaseApptvDialogFragment() {
    /**
     * Set in onCreateView and released in onDestroyView, so bound views never outlive their view.
     */
    private var unbinder: Unbinder? = null

    /**
     * Stores the id in the arguments bundle, which layoutId reads. The announcement getter reads
     * the constructor property instead.
     */
    init {
        arguments = Bundle().also {
            it.putInt(ARG_LAYOUT_RES_ID, layoutResId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Uses the base class's fragmentLayoutInflater rather than the inflater passed in.
        val view = fragmentLayoutInflater.inflate(layoutId, container, false)
        unbinder = ButterKnife.bind(this, view)

        return view
    }

    override fun onDestroyView() {
        // The null check makes this a no-op if onCreateView never ran.
        unbinder?.unbind()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Marks the root as an accessibility pane whose title is a single space.
        ViewCompat.setAccessibilityPaneTitle(view, " ")
        // Every layout shown here needs a TextView with id txt_ok, or the calls below fail on a
        // null view.
        val tvOk = view.findViewById<TextView>(R.id.txt_ok)
        tvOk.setAccessibilityTextDelegate(announcement)
        tvOk.setOnClickListener { dismiss() }
    }

    /**
     * Selected by layoutResId, e.g. R.layout.layout_help yields helpAnnouncement.
     */
    private val announcement: String
        /**
         * Accessibility announcement for page
         */
        get() = when (layoutResId) {
            R.layout.layout_help -> helpAnnouncement
            R.layout.layout_support -> supportAnnouncement
            else -> ""
        }
    /**
     * Joins the pieces with commas so they are read as separate phrases. The !! turns a null
     * result from appScope into an exception.
     */
    private val helpAnnouncement: String
        get() = appScope {
            crave {
                getString(R.string.txt_help) + " , " +
                        getString(R.string.txt_help_content) + ", " +
                        getString(R.string.txt_help_content_email) + ", " +
                        getString(R.string.txt_help_content_line2) + ", " +
                        getString(R.string.txt_help_content_line3) + ",  " +
                        getString(R.string.txt_help_link) + ", " +
                        getString(R.string.txt_help_content_line4) + ", " +
                        getString(R.string.txt_dlg_btn_ok) + " " +
                        getString(R.string.button_name)
            }
            other {
                getString(R.string.txt_help) + " , " +
                        getString(R.string.txt_help_content) + " , " +
                        getString(R.string.txt_help_content_email) + ", " +
                        getString(R.string.txt_account_back) + " " +
                        getString(R.string.button_name)
            }
        }!!
    /**
     * Built the same way as helpAnnouncement; in the crave branch txt_support_line1 is read twice,
     * once after each heading.
     */
    private val supportAnnouncement: String
        get() = appScope {
            crave {
                getString(R.string.txt_support_title) + ", " +
                        getString(R.string.txt_privacy_policy) + ", " +
                        getString(R.string.txt_support_line1) + ", " +
                        getString(R.string.txt_privacy_policy_content_line_2) + ",  " +
                        getString(R.string.txt_support_line2) + ",  " +
                        getString(R.string.txt_privacy_french_policy_link) + ",  " +
                        getString(R.string.txt_support_line3) + ",  " +
                        getString(R.string.txt_terms_and_conditions) + ", " +
                        getString(R.string.txt_support_line1) + ", " +
                        getString(R.string.txt_terms_and_conditions_content_line_2) + ", " +
                        getString(R.string.txt_support_line4) + ", " +
                        getString(R.string.txt_dlg_btn_ok) + " " +
                        getString(R.string.button_name)
            }
            other {
                getString(R.string.txt_privacy_policy) + " , " +
                        getString(R.string.txt_privacy_policy_content_line_1) + " , " +
                        getString(R.string.txt_privacy_policy_content_line_2) + ", " +
                        getString(R.string.txt_terms_and_conditions) + ", " +
                        getString(R.string.txt_terms_and_conditions_content_line_1) + ", " +
                        getString(R.string.txt_terms_and_conditions_content_line_2) + ", " +
                        getString(R.string.txt_account_back) + " " +
                        getString(R.string.button_name)
            }
        }!!
    private val layoutId: Int
        get() {
            // Bundle.getInt returns 0 when the key is absent, so this throws only when arguments
            // itself is null.
            return arguments?.getInt(ARG_LAYOUT_RES_ID)
                ?: throw java.lang.Exception("Layout res id is missing")
        }

    companion object {
        const val ARG_LAYOUT_RES_ID = "ARG_LAYOUT_RES_ID"
    }
}
