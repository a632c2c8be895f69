/*
 * Scrollable tab strip with one tab per season. Each tab is inflated from the shared tab layout
 * and titled with the localized season-number string. setSeasons replaces all current tabs but
 * leaves them untouched when given an empty array. Each tab's tag holds its season number. On
 * tablets in landscape, measuring adds a left margin to the first tab.
 */
package awl.application.widget.playable.series;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import awl.application.R;

import bond.raace.model.MobileSimpleAxisSeason;

import com.google.android.material.tabs.TabLayout;

public class SeasonTabLayout extends TabLayout {
	public SeasonTabLayout(Context context) {
		this(context, null);
	}

	public SeasonTabLayout(Context context, AttributeSet attributeSet) {
		this(context, attributeSet, 0);
	}

	public SeasonTabLayout(Context context, AttributeSet attributeSet, int defStyle) {
		super(context, attributeSet, defStyle);
		this.setTabMode(TabLayout.MODE_SCROLLABLE);
	}

	public void setSeasons(final MobileSimpleAxisSeason[] seasons) {
		// An empty array keeps the current tabs instead of clearing them; a null array throws on
		// the length check.
		if (seasons.length > 0) {
			this.removeAllTabs();
			for (MobileSimpleAxisSeason season : seasons) {
				this.addTab(newSeasonTab(season.number));
			}
		}
	}

	private TabLayout.Tab newSeasonTab(final int seasonNumber) {

		// Inflated with no parent and not attached; the tab takes it as its custom view below.
		View tabView = LayoutInflater.from(this.getContext()).inflate(R.layout.tab, null,false);
		TextView tabTitle = tabView.findViewById(R.id.text_tab_title);
		tabTitle.setText(this.getResources().getString(R.string.season_number, String.valueOf(seasonNumber)));

		TabLayout.Tab tab = this.newTab();
		tab.setCustomView(tabView);
		// The tag is the boxed season number, so code reading it back gets an Integer.
		tab.setTag(seasonNumber);

		return tab;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		if (this.getResources().getBoolean(R.bool.is_tablet)) {
			int orientation = this.getResources().getConfiguration().orientation;
			if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
				// The TabLayout's first child is its tab strip, and the strip's first child is the
				// first tab view.
				View firstTab = ((ViewGroup)this.getChildAt(0)).getChildAt(0);
				if (firstTab != null) {
					((MarginLayoutParams)firstTab.getLayoutParams()).leftMargin = this.getResources().getDimensionPixelSize(R.dimen.tab_left_margin);
				}
			}
		}
	}
}
