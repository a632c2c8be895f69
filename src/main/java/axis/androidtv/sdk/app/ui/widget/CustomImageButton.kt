/*
 * Compound button built from an inflated layout, with a text, an optional image and a bordered
 * root layout. The constructor reads styled attributes into fields, and onFinishInflate later
 * applies them to the bound child views. A stored value of zero means the attribute was not set,
 * and such values are skipped. The root's focus listener and the DPAD/ENTER key handling make the
 * whole layout act as one clickable control on a TV remote.
 */
package axis.androidtv.sdk.app.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.uicomponents.UiUtils
import axis.androidtv.sdk.app.R
import butterknife.BindView
import butterknife.ButterKnife

class CustomImageButton : RelativeLayout {

    @BindView(R.id.text)
    lateinit var textView: TextView
    @BindView(R.id.image)
    lateinit var imageView: ImageView
    @BindView(R.id.root_layout)
    lateinit var rootView: RelativeLayout

    private var textRes = 0
    private var textColor = 0
    private var background = 0
    private var imgDrawable = 0
    private var padding = 0
    private var paddingVertical = 0
    private var paddingHorizontal = 0
    private var isAllCaps = true
    private var minWidth = 0
    private var minHeight = 0
    private var imgWidth = 0
    private var imgHeight = 0

    /**
     * Inflation and ButterKnife binding must run before setOnFocusListener, which uses the bound
     * rootView.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0) : super(
        context,
        attrs,
        defStyle,
        defStyleRes
    ) {
        LayoutInflater.from(context).inflate(R.layout.custom_image_button, this, true)
        ButterKnife.bind(this)

        // Without attrs every field keeps its default, so onFinishInflate hides the image and sets
        // no text, color or background.
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.custom_image_button,
                0, 0
            )
            this.textRes = typedArray.getResourceId(10, 0)
            this.textColor = typedArray.getResourceId(11, 0)
            this.background = typedArray.getResourceId(1, 0)
            this.imgDrawable = typedArray.getResourceId(2, 0)
            this.padding = typedArray.getDimensionPixelSize(7, 0)
            this.paddingVertical = typedArray.getDimensionPixelSize(9, 0)
            this.paddingHorizontal = typedArray.getDimensionPixelSize(8, 0)
            this.imgWidth = typedArray.getDimensionPixelSize(4, 0)
            this.imgHeight = typedArray.getDimensionPixelSize(3, 0)
            this.isAllCaps = typedArray.getBoolean(0, true)
            this.minWidth = typedArray.getDimensionPixelSize(6, 0)
            this.minHeight = typedArray.getDimensionPixelSize(5, 0)
            typedArray.recycle()
        }
        setOnFocusListener()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The image is resized only when both dimensions are positive. Otherwise its layout size
        // stays as inflated.
        if (imgWidth > 0 && imgHeight > 0) {
            imageView.layoutParams.width = imgWidth
            imageView.layoutParams.height = imgHeight
            imageView.requestLayout()
        }
        if (textRes > 0) {
            this.setText(this.resources.getString(textRes))
        }
        if (textColor > 0) {
            this.setTextColor(textColor)
        }
        if (background > 0) {
            this.setLayoutBorder(background)
        }
        // With no drawable the image view is set to GONE, so it takes no space next to the text.
        if (imgDrawable > 0) {
            this.setImage(imgDrawable)
        } else {
            UiUtils.setViewVisibility(this.imageView, View.GONE)
        }
        if (this.padding > 0) {
            this.rootView.setPadding(padding, padding, padding, padding)
        }
        // This runs after the uniform padding, so it replaces that padding. For example, padding
        // 10 with paddingVertical 4 and paddingHorizontal 0 ends as (0, 4, 0, 4).
        if (this.paddingHorizontal > 0 || this.paddingVertical > 0) {
            this.rootView.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
        }
        this.rootView.minimumWidth = this.minWidth
        this.rootView.minimumHeight = this.minHeight
        this.textView.isAllCaps = this.isAllCaps
    }

    fun setText(text: String?) {
        this.textView.text = text
    }

    private fun setTextColor(textColor: Int) {
        this.textView.setTextColor(ContextCompat.getColorStateList(context, textColor))
    }

    private fun setImage(imgResource: Int) {
        this.imageView.setImageDrawable(ContextCompat.getDrawable(context, imgResource))

    }

    private fun setLayoutBorder(borderResource: Int) {
        this.rootView.setBackgroundResource(borderResource)
    }

    /**
     * Key-up events return false without reaching the children. On key-down, CENTER or ENTER first
     * performs the click and then still passes the event to super.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_UP) {
            return false
        }
        when (event.keyCode) {
            KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> this.performClick()
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * On every focus gain or loss the stored color, image and background resources are applied
     * again. Unset (zero) ones are skipped.
     */
    private fun setOnFocusListener() {
        this.rootView.onFocusChangeListener = View.OnFocusChangeListener { _, _ ->
            AxisLogger.instance().d("FOCUS CHANGED IN CUSTOM VIEW")
            if (this.textColor > 0) {
                this.setTextColor(this.textColor)
            }
            if (this.imgDrawable > 0) {
                this.setImage(this.imgDrawable)
            }
            if (this.background > 0) {
                this.setLayoutBorder(this.background)
            }
        }
    }
}
