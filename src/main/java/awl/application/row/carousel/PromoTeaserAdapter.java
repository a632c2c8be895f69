/*
 * Feeds a ViewPager2 with one PromoTeaserItemLayout page per promo teaser view model. Each bind
 * hands the page the hosting activity, the shared click listener and its model. It also writes the
 * page index into the model and into each of the model's button models, so they carry the index of
 * the page they sit on.
 */
package awl.application.row.carousel;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import awl.application.AbstractWindowActivity;
import awl.application.widget.button.media.AbstractMediaContentButtonLayout;

import ca.zenvazo.lib.shared.util.DefensiveUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

class PromoTeaserAdapter extends RecyclerView.Adapter<PromoTeaserAdapter.ViewHolder> {

    private List<PromoTeaserItemLayout.ViewModel> viewModels = new ArrayList<>();
    /**
     * Held weakly so the adapter does not keep the activity alive; once the activity is collected,
     * binding stops.
     */
    private final WeakReference<AbstractWindowActivity> windowActivityWeakRef;
    private PromoTeaserItemLayout.PromoTeaserClickListener promoTeaserClickListener;

    PromoTeaserAdapter(PromoTeaserItemLayout.PromoTeaserClickListener promoTeaserClickListener, AbstractWindowActivity abstractWindowActivity) {
        this.promoTeaserClickListener = promoTeaserClickListener;
        this.windowActivityWeakRef = new WeakReference<>(abstractWindowActivity);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PromoTeaserItemLayout view = new PromoTeaserItemLayout(parent.getContext());
        // ViewPager2 requires every page to fill the pager, hence MATCH_PARENT in both directions.
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AbstractWindowActivity abstractWindowActivity = windowActivityWeakRef.get();
        // If the activity is gone, the holder is left unbound and still shows whatever page it
        // last held.
        if (abstractWindowActivity == null) {
            return;
        }

        PromoTeaserItemLayout promoTeaserItemLayout = (PromoTeaserItemLayout) holder.itemView;
        promoTeaserItemLayout.setAbstractWindowActivity(abstractWindowActivity);
        promoTeaserItemLayout.setPromoTeaserClickListener(promoTeaserClickListener);
        PromoTeaserItemLayout.ViewModel viewModel = viewModels.get(position);
        // The index is stored on the shared model itself, so the model records the page it was
        // last bound to.
        viewModel.setItemPosition(position);
        promoTeaserItemLayout.setViewModel(viewModel);

        // Sets the parent's promo teaser item position to its button view models.

        for(AbstractMediaContentButtonLayout.PromoTeaserButtonViewModel buttonViewModel: viewModel.getPromoButtonViewModels()){
            buttonViewModel.setPromoTeaserItemPosition(position);
        }

    }

    @Override
    public int getItemCount() {
        // Returns 0 rather than failing when no list is held.
        if (viewModels == null) {
            return 0;
        }
        return viewModels.size();
    }

    public void setViewModels(List<PromoTeaserItemLayout.ViewModel> viewModels) {
        this.viewModels = DefensiveUtil.copyList(viewModels);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull PromoTeaserItemLayout itemView) {
            super(itemView);
        }

    }

}
