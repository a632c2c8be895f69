/*
 * Abstract holder whose content is a single CustomTelevisionViewPager built in addView; subclasses
 * lay it out through defineLayout and store their carousel adapter here.
 */
package axis.androidtv.sdk.app.template.pageentry.base.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import axis.androidtv.sdk.app.template.pageentry.base.adapter.BaseHeroCarouselAdapter;
import axis.androidtv.sdk.app.ui.widget.CustomTelevisionViewPager;

public abstract class BaseViewPagerVh extends BasePageEntryViewHolder {

    protected CustomTelevisionViewPager viewPager;
    private BaseHeroCarouselAdapter baseHeroCarouselAdapter;

    public BaseViewPagerVh(View view) {
        super(view);
    }

    @Override
    public void addView(int rowResourceId) {
        viewPager = new CustomTelevisionViewPager(getContext());
        defineLayout(getContext());
        viewPager.setId(View.generateViewId());
        ((ViewGroup)itemView).addView(viewPager);
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    public void setCurrentItem(int item) {
        viewPager.setCurrentItem(item);
    }

    protected abstract void defineLayout(Context context);

    public BaseHeroCarouselAdapter getBaseHeroCarouselAdapter() {
        return baseHeroCarouselAdapter;
    }

    protected void setBaseHeroCarouselAdapter(BaseHeroCarouselAdapter baseHeroCarouselAdapter) {
        this.baseHeroCarouselAdapter = baseHeroCarouselAdapter;
    }
}
