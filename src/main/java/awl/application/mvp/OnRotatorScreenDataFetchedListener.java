package awl.application.mvp;

import bond.precious.callback.screen.ScreenContentCallback;
import bond.precious.model.SimpleScreenContentRow;
import bond.raace.model.MobileLink;

import java.util.List;

/**
 * Interface to be called on screen data fetched.
 */
public interface OnRotatorScreenDataFetchedListener extends OnDataFetchedListener<SimpleScreenContentRow> {

    /**
     * Callback providing navigation link used within secondary navigation.
     * @param renderAs renderAs parameter
     * @param url navUrl parameter
     */
    void onAppScreenNavLinkLoaded(ScreenContentCallback.RenderAs renderAs, String url);

    /**
     * Callback providing genre navigation links used by secondary navigation.
     * @param genreLinks genre navigation links
     */
    void onGenreContentLoaded(List<MobileLink> genreLinks);

    /**
     * Callback providing content for next full screen.
     * @param contentRows content for next full screen.
     */
    void onScreenPreload(List<SimpleScreenContentRow> contentRows);
}
