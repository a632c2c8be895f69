/*
 * Genre row that inflates a layout holding a GenreHorizontalScrollView and reports taps on genre
 * labels. This view registers itself as the click listener of the inner scroll view. In onClick it
 * forwards only TextView sources, together with the ViewModel stored in their tag, to the optional
 * OnGenreClickedListener. setViewModels passes data to the inner view and toggles this row's
 * visibility.
 */
package awl.application.widget.genre

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import awl.application.R

class GenreScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener{

    private lateinit var genreHorizontalScrollView: GenreHorizontalScrollView
    private var onGenreClickedListener: OnGenreClickedListener? = null

    init {
        init(context)
    }

    private fun init(context: Context){
        // attachToRoot is true, so the layout's views become children of this LinearLayout and
        // findViewById below can reach them.
        LayoutInflater.from(context).inflate(R.layout.genre_scroll_view, this, true)
        initGenreHorizontalScrollView()
    }

    private fun initGenreHorizontalScrollView(){
        genreHorizontalScrollView = findViewById(R.id.genre_horizontal_scroll_view)
        // This view receives the clicks, and onClick filters them by type.
        genreHorizontalScrollView.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        if(view is TextView){
            // The tag of every clicked TextView must hold a GenreHorizontalScrollView.ViewModel;
            // any other tag makes this cast throw ClassCastException.
            val viewModel = view.tag as GenreHorizontalScrollView.ViewModel
            onGenreClickedListener?.onGenreClicked(view, viewModel)
        }
    }

    /**
     * Passing null removes the listener, and later clicks are then ignored.
     */
    fun setOnGenreClickedListener(onGenreClickedListener: OnGenreClickedListener?) {
        this.onGenreClickedListener = onGenreClickedListener
    }

    /**
     * Null or empty input hides the whole view and clears old genre labels, so a later show
     * never displays stale items. The content row and its space view stay.
     */
    fun setViewModels(viewModels: List<GenreHorizontalScrollView.ViewModel>?){
        if(viewModels.isNullOrEmpty()) {
            visibility = GONE
            genreHorizontalScrollView.setViewModels(emptyList())
            return
        }
        genreHorizontalScrollView.setViewModels(viewModels)
        // Shown only after the new items are set, so the row never appears with the old list.
        visibility = VISIBLE
    }

}
