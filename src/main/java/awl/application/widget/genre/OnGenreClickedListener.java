/*
 * Callback that receives a tapped genre label and its view model.
 */
package awl.application.widget.genre;

import android.view.View;

public interface OnGenreClickedListener {
    void onGenreClicked(View clickedView, GenreHorizontalScrollView.ViewModel viewModel);
}
