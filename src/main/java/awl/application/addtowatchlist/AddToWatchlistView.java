/*
 * Watchlist toggle image button in an MVP trio with AddToWatchlistModel and
 * AddToWatchlistPresenter. setAbstractWindowActivity creates both and registers this view as its
 * own click listener. It must run before setMediaId, setMediaTitle or any click, which all use the
 * presenter. The presenter reports which operation applies through setWatchlistOperation. A click
 * passes the stored item and that flag back to the presenter.
 */
package awl.application.addtowatchlist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import awl.application.AbstractWindowActivity;
import awl.application.R;
import awl.application.mvp.AddToWatchlistMvpContract;

import bond.reco.model.Watchlist;

public class AddToWatchlistView extends AppCompatImageView implements AddToWatchlistMvpContract.View {
    private AddToWatchlistMvpContract.Model model;
    private AddToWatchlistMvpContract.Presenter presenter;
    private Watchlist mediaId;
    private String agvot;
    /**
     * Starts as false, so a click before the presenter sets it asks for removal.
     */
    private boolean isAddOperation;

    public AddToWatchlistView(Context context) {
        this(context, null);
    }

    public AddToWatchlistView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddToWatchlistView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAbstractWindowActivity(AbstractWindowActivity windowActivity) {
        model = new AddToWatchlistModel();
        presenter = new AddToWatchlistPresenter(windowActivity);
        presenter.bind(this, model);
        setOnClickListener(this);
    }

    /**
     * Sets the watchlist item; hides the view when it is null.
     */
    @Override
    public void setMediaId(Watchlist contentId) {
        this.mediaId = contentId;
        // A null item hides the button without reaching the presenter.
        if (mediaId == null) {
            setVisibility(GONE);
        } else {
            presenter.setMediaId(contentId);
        }
    }

    @Override
    public void setMediaTitle(String mediaTitle) {
        presenter.setMediaTitle(mediaTitle);
    }

    /**
     * set agvot
     */
    @Override
    public void setAgvot(String agvot) {
        this.agvot = agvot;
    }

    /**
     * decide which operation will be performed
     *
     * @param isAddOperation true if a click should add the item, false if it should remove it
     */
    @Override
    public void setWatchlistOperation(boolean isAddOperation) {

        this.isAddOperation = isAddOperation;

        if (isAddOperation) {
            // Add state: the add icon, with a matching content description for accessibility.
            setContentDescription(getContext().getString(R.string.content_desc_add_to_watch_list));
            setBackgroundResource(R.drawable.ic_add_to_watch_list);
        } else {
            setContentDescription(getContext().getString(R.string.content_desc_remove_watch_list));
            // Remove state: the check icon shows the item is already in the list.
            setBackgroundResource(R.drawable.ic_circle_check);
        }
    }

    @Override
    public void onClick(View v) {
        // The flag last set by setWatchlistOperation chooses add or remove.
        presenter.callAddToList(mediaId, isAddOperation);
    }
}
