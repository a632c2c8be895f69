/*
 * Wraps the genre scroller in a self-inflating layout and turns raw label clicks into genre
 * callbacks. During construction it inflates its layout, finds the scroller and registers itself
 * as the scroller's click listener, which the scroller passes on to every label it builds later. A
 * label click is forwarded, together with that label's view model, to the registered genre
 * listener if there is one. setViewModels shows or hides the whole view depending on whether there
 * is anything to display.
 */
package awl.application.widget.genre;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import awl.application.R;

import java.util.Collections;
import java.util.List;

public class GenreScrollView extends LinearLayout implements View.OnClickListener {

    private GenreHorizontalScrollView genreHorizontalScrollView;
    private OnGenreClickedListener onGenreClickedListener;

    public GenreScrollView(Context context) {
        this(context, null);
    }

    public GenreScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GenreScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.genre_scroll_view, this, true);
        this.initGenreHorizontalScrollView();
    }

    private void initGenreHorizontalScrollView() {
        this.genreHorizontalScrollView = findViewById(R.id.genre_horizontal_scroll_view);
        // This is set in the constructor, before any labels can be built here, so every label gets
        // this view as its click listener.
        genreHorizontalScrollView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only labels are handled, and their tag is expected to be the view model attached when
        // they were built.
        if (view instanceof TextView) {
            GenreHorizontalScrollView.ViewModel viewModel = (GenreHorizontalScrollView.ViewModel) view.getTag();
            if (this.onGenreClickedListener != null) {
                this.onGenreClickedListener.onGenreClicked(view, viewModel);
            }
        }
    }


    public void setOnGenreClickedListener(OnGenreClickedListener onGenreClickedListener) {
        this.onGenreClickedListener = onGenreClickedListener;
    }

    public void setViewModels(List<GenreHorizontalScrollView.ViewModel> viewModels) {
        // A null or empty list hides this view and clears the labels; the content row and its space
        // view stay.
        if (viewModels == null || viewModels.isEmpty()) {
            setVisibility(GONE);
            genreHorizontalScrollView.setViewModels(Collections.emptyList());
            return;
        }

        this.genreHorizontalScrollView.setViewModels(viewModels);
        setVisibility(VISIBLE);
    }
}
