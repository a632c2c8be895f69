/*
 * Inflates a toolbar layout into this app bar and serves it as an AwlToolbar. The header shows
 * either a text title or an image, each setter hiding the other. Tapping the header content
 * forwards to whichever NavigationPresenter was last set. Each expanded container holds at most
 * one view, replaced on every set call.
 */
package awl.application.widget.toolbar

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar

import awl.application.R

import com.google.android.material.appbar.AppBarLayout

import evdanix.awl.core.widgets.AwlToolbar
import evdanix.awl.extensions.screenWidth

class BondToolbarLayout @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : AppBarLayout(context, attrs, defStyleAttr), AwlToolbar {

  val toolbar: Toolbar

  private val textToolbarTitle: TextView
  private val imgToolbar: ImageView
  private val layoutToolbarContent: ViewGroup
  private val layoutToolbarExpandedContent: ViewGroup
  private val layoutToolbarExpandedContentImage: ViewGroup

  private var navigationPresenter: NavigationPresenter? = null

  init {
    // Inflation must come first, since every findViewById below searches the inflated layout.
    LayoutInflater.from(context).inflate(R.layout.app_toolbar, this, true)
    textToolbarTitle = findViewById(R.id.text_toolbar_title)
    imgToolbar = findViewById(R.id.image_toolbar)
    toolbar = findViewById(R.id.bond_toolbar)
    layoutToolbarContent = findViewById(R.id.layout_toolbar_content)

    // The presenter is read at click time, so one set later still applies; with none set, a tap
    // does nothing.
    layoutToolbarContent.setOnClickListener {
      navigationPresenter?.showMenu(layoutToolbarContent)
    }
    layoutToolbarExpandedContent = findViewById(R.id.toolbar_expanded_content)
    layoutToolbarExpandedContentImage = findViewById(R.id.toolbar_expanded_content_image)
  }

  fun setTitle(title: String?) {
    textToolbarTitle.text = title
    textToolbarTitle.visibility = View.VISIBLE
    imgToolbar.visibility = View.GONE
    // The tag keeps the current title on the view that is passed to showMenu.
    layoutToolbarContent.tag = title
  }

  /**
   * Does nothing unless the context is an Activity.
   */
  fun setTitleMaxWidth() {
    (context as? Activity)?.let { activity ->
      textToolbarTitle.maxWidth = activity.screenWidth()
    }
  }

  fun setImage(@DrawableRes resId: Int) {
    imgToolbar.setImageDrawable(AppCompatResources.getDrawable(context, resId))
    imgToolbar.visibility = View.VISIBLE
    textToolbarTitle.visibility = View.GONE
  }

  fun setNavigationPresenter(provider: NavigationPresenter?) {
    this.navigationPresenter = provider
  }

  override fun setExpandedImage(view: View?) {
    layoutToolbarExpandedContentImage.removeAllViews()
    view?.let {
      layoutToolbarExpandedContentImage.addView(it)
    }
  }

  override fun setExpandedContent(view: View?) {
    layoutToolbarExpandedContent.removeAllViews()
    view?.let {
      layoutToolbarExpandedContent.addView(it)
    }
  }

  /**
   * Locking collapses without animation, empties both expanded containers and stops nested
   * scrolling; unlocking expands again, but the removed views are not restored.
   */
  override fun collapseAndLockAppBar(lock: Boolean) {
    if (lock) {
      setExpanded(false, false)
      setExpandedImage(null)
      setExpandedContent(null)
      isNestedScrollingEnabled = false
    } else {
      isNestedScrollingEnabled = true
      setExpanded(true, false)
    }
  }
}
