/*
 * Holds an alert's optional title, optional message and list of call-to-action entries, and the
 * values are assembled through a Builder. A Builder created with Resources can take string
 * resource IDs for the title and message. Calling build copies the current CTAs into the result
 * and then clears the builder's list. The title and message stay in the builder, so a reused
 * builder carries them into the next build.
 */
package evdanix.awe.core.ui.common.presentation.components.dialog

import android.content.DialogInterface
import android.content.res.Resources

/**
 * The private constructor means instances can only come from Builder.build.
 */
class AlertMetadata private constructor(
    val title: String? = null,
    val message: String? = null,
    val ctas: List<Cta>) {

    class Builder {
        private var message: String? = null
        private var title: String? = null
        private val ctas = ArrayList<Cta>()
        /**
         * This is set only by the constructor that takes Resources. The no-argument constructor
         * leaves it null.
         */
        private val resources: Resources?

        constructor() {
            resources = null
        }

        constructor(resources: Resources) {
            this.resources = resources
        }

        fun setTitle(resId: Int) : Builder {
            title = resources?.getString(resId) ?: "null"
            return this
        }

        fun setTitle(value: String) : Builder {
            title = value
            return this
        }

        fun setMessage(resId: Int) : Builder {
            message = resources?.getString(resId) ?: "null"
            return this
        }

        fun setMessage(value: String) : Builder {
            message = value
            return this
        }

        fun addCta(cta: Cta) : Builder {
            ctas.add(cta)
            return this
        }

        /**
         * The list is copied before it is cleared, so the returned object keeps its CTAs after the
         * builder is cleared.
         */
        fun build() : AlertMetadata {
            val result = AlertMetadata(title, message, ctas.toList())
            ctas.clear()
            return result
        }
    }

    /**
     * The label is kept as an Int and is not resolved here, unlike the resource-ID title and
     * message.
     */
    data class Cta(val label: Int, val onClickListener: DialogInterface.OnClickListener)
}
