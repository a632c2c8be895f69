/*
 * Shows trailers and extras for a content page in a horizontal list, with a "see all" link and
 * tap-to-play. Hilt injects the public fields. The constructor inflates the layout, and init wires
 * the RecyclerView to a horizontal LinearLayoutManager and to an adapter that shares this class's
 * trailers list. setTrailers refills that shared list, shows or hides the see-all link, sets its
 * click handler and then notifies the adapter. setMaturity must be called before the see-all tap
 * for maturity to be passed on. onTrailerClick ignores null or preview items, shows a retry dialog
 * when offline, and otherwise hands playback to ContentValidateAndNavigate.
 */
package awl.application.widget.playable.detail;

import java.util.Collections;
import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import awl.application.AbstractCastActivity;
import awl.application.AbstractWindowActivity;
import awl.application.MainActivity;
import awl.application.R;
import awl.application.app.navigation.FragmentNavigation;
import awl.application.app.navigation.FragmentOperation;
import awl.application.content.ClipExtrasFragment;
import awl.application.content.ContentValidateAndNavigate;
import awl.application.network.error.AlertDialogMessage;
import awl.application.widget.dialog.AlertDialogAction;
import awl.application.widget.dialog.AlertDialogActionCode;

import bond.precious.Precious;
import bond.precious.model.details.SimplePromoContent;

import dagger.hilt.android.AndroidEntryPoint;

import evdanix.awl.analytics.AnalyticsHelper;
import evdanix.awl.analytics.AnalyticsScreenData;
import evdanix.awl.core.application.BrandConfiguration;
import evdanix.awl.core.session.LanguageManager;
import bond.SimpleProfile;
import evdanix.awl.core.util.ConnectionUtils;
import evdanix.awl.extensions.ExtKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

@AndroidEntryPoint
public class ContentDetailTrailersAndExtrasLayout extends Hilt_ContentDetailTrailersAndExtrasLayout implements ExtraContentRecyclerAdapter.OnTrailerClickListener, AnalyticsScreenData {


    /**
     * Set by ContentDetailTrailersAndExtrasLayout_MembersInjector through the Hilt base class.
     */
    @Inject
    public BrandConfiguration brandConfiguration;
    @Inject
    public LanguageManager languageManager;
    @Inject
    public Precious precious;

    protected RecyclerView trailersView;
    protected TextView seeAll;
    /**
     * Null until setMaturity is called. While null, the see-all navigation sends no MATURITY
     * extra.
     */
    private SimpleProfile.Maturity maturity;
    private ArrayList<SimplePromoContent> trailers = new ArrayList<>();
    /**
     * The adapter is built around the same ArrayList instance as trailers. setTrailers must change
     * that list in place, since assigning a new list would leave the adapter showing the old one.
     */
    private ExtraContentRecyclerAdapter extraContentRecyclerAdapter = new ExtraContentRecyclerAdapter(trailers, this, false);
    private LinearLayout seAllLy;
    protected FragmentNavigation fragmentNavigation;

    public ContentDetailTrailersAndExtrasLayout(Context context) {
        this(context, null);
    }

    public ContentDetailTrailersAndExtrasLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ContentDetailTrailersAndExtrasLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context)
                .inflate(R.layout.content_detail_trailers_and_extras, this, true);
        init(context, attrs, defStyleAttr);
    }


    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        trailersView = findViewById(R.id.trailers);
        // This context is the one used for the layout manager. The null check below tests the
        // constructor argument instead.
        Context mContext = ExtKt.getContextWithoutHilt(getContext());

        if (context == null) {
            return;
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        // The margin decoration is added only if the screen is landscape at construction time. A
        // later rotation neither adds nor removes it.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
            trailersView.addItemDecoration(new ShowPageExtrasItemDecoration(getResources().getDimensionPixelSize(R.dimen.trailers_margin_start)));
        trailersView.setLayoutManager(layoutManager);
        trailersView.setAdapter(extraContentRecyclerAdapter);
    }

    public void setTrailers(List<SimplePromoContent> trailers) {
        // Clear and addAll keep the list object the adapter holds. Passing this.trailers as the
        // argument would empty it before copying, leaving it empty.
        this.trailers.clear();
        this.trailers.addAll(trailers);
        seeAll = findViewById(R.id.see_all);
        seAllLy = findViewById(R.id.see_all_ly);
        // Three or fewer items hide the link. With five, the plural resource is formatted with 5
        // and uppercased in the default locale.
        if (trailers.size() <= 3) {
            seAllLy.setVisibility(GONE);
        } else {
            seAllLy.setVisibility(VISIBLE);
            String textSeeAll = getResources().getQuantityString(R.plurals.item_count_clickable, trailers.size(), trailers.size()).toUpperCase(Locale.getDefault());
            seeAll.setText(textSeeAll);
        }
        // The listener is attached whatever the count, even when the link container is hidden.
        seeAll.setOnClickListener(view -> {

            Context context = ExtKt.getContextWithoutHilt(getContext());
            if (context == null) {
                return;
            }
            // Assumes the unwrapped context is an AbstractWindowActivity; any other activity type
            // makes this cast throw.
            AbstractWindowActivity abstractWindowActivity = ((AbstractWindowActivity) context);
            FragmentNavigation res = abstractWindowActivity.getFragmentNavigation();
            // Passes the shared list, so the next screen gets the trailers from the most recent
            // setTrailers call. Maturity travels by enum name.
            res.next().putParcelableArrayList("TRAILERS", this.trailers);
            if (maturity != null)
                res.next().putExtra("MATURITY", maturity.name());
            res.navigateTo(ClipExtrasFragment.class, FragmentOperation.REPLACE, true);
        });
        // Must come after the list is refilled so the adapter redraws from the new contents.
        extraContentRecyclerAdapter.notifyDataSetChanged();
    }

    public void setMaturity(SimpleProfile.Maturity maturity) {
        this.maturity = maturity;
    }

    @Override
    public void onTrailerClick(View view, SimplePromoContent trailer) {
        if (trailer == null) {
            return;
        }
        // Preview-mode items are not playable from here, so taps on them do nothing.
        if (trailer.getPreviewMode()) {
            return;
        }
        Context context = ExtKt.getContextWithoutHilt(getContext());
        if (context == null) {
            return;
        }
        // When offline, the dialog's only action dismisses it. The context must be a MainActivity
        // for the cast below.
        boolean isConnected = ConnectionUtils.isInternetAvailable(getContext());
        if (!isConnected) {
            int errorMessageResId = R.string.retry_dialog_message;
            AlertDialogMessage message =
                    new AlertDialogMessage(context,
                            R.string.retry_dialog_title,
                            errorMessageResId,
                            R.string.ok,
                            new AlertDialogAction(AlertDialogActionCode.DISMISS_DIALOG));
            MainActivity mainActivity = (MainActivity) context;
            mainActivity.showErrorDialog(message);
            return;
        }

        // Needs an AbstractCastActivity context. The trailer's MobileAxisContent must be non-null,
        // because its resource codes, original language and content type are read directly.
        ContentValidateAndNavigate navigation = new ContentValidateAndNavigate((AbstractCastActivity) context);
        navigation.checkAndPlayContent(trailer.getAxisId(), trailer.getAvailablePlaybackOptions(), trailer.getAuthConstraints(), trailer.getMobileAxisContent().resourceCodes, trailer.getAgvot(), trailer.getMobileAxisContent().originalSpokenLanguage, trailer.getMobileAxisContent().contentType);

    }

    @Override
    public String getAnalyticsScreenName() {
        return AnalyticsHelper.getScreenTag("show", Collections.singletonList("TODO"));
    }

    @Override
    public String getAnalyticsScreenType() {
        // Matches the "show" tag used for the screen name above.
        return "show";
    }
}
