package axis.android.sdk.uicomponents.mdk.adapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.common.util.Preconditions;
import axis.android.sdk.uicomponents.mdk.viewholder.DataBoundViewHolder;
import axis.android.sdk.uicomponents.mdk.viewholder.LifeCycle;
import axis.android.sdk.uicomponents.mdk.viewmodel.CellViewModel;
import axis.android.sdk.uicomponents.mdk.viewmodel.RecyclerViewDataModel;

import com.annimon.stream.Optional;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

/**
 * A base {@link RecyclerView.Adapter} that displays data provided by a {@link RecyclerViewDataModel}.<br/> This class
 * is called by the {@link RecyclerView} whenever a new data needs to be displayed.<br/>
 *
 * @param <TData> The type of object contained in the model.<br/>
 * @param <TCellViewModel> The type of {@link CellViewModel} contained in each item view.<br/>
 */
public abstract class DataBoundAdapterBase<TData, TCellViewModel extends CellViewModel<TData>> extends RecyclerView.Adapter<DataBoundViewHolder<TCellViewModel>> {

    /**
     * A convenient factory for {@link CellViewModel}s that should inject them and pass dependencies.
     * Uses the native Java Factory Pattern.<br/>
     *
     * @param <TViewModel> The type of {@link CellViewModel} contained in each item view.<br/>
     */
    public interface ViewModelFactory<TViewModel> {
        TViewModel build();
    }

    /**
     * Cleared rather than disposed on detach, so the adapter can be attached again and add new
     * subscriptions.
     */
    protected final CompositeDisposable compositeSubscription = new CompositeDisposable();
    private final RecyclerViewDataModel<TData> model;
    private final ViewModelFactory<TCellViewModel> viewModelFactory;
    /**
     * Number of leading adapter positions before the first model item.
     */
    private int offset;
    private final LifeCycle<TData, TCellViewModel> lifeCycle;
    /**
     * Empty until setBundle is called, and is handed to the lifecycle as is.
     */
    private Optional<Bundle> bundle = Optional.empty();

    /**
     * Base constructor <br/>
     *
     * @param viewModelFactory A convenient factory for {@link CellViewModel}s<br/>
     * @param lifeCycle {@link LifeCycle} that creates, binds and recycles the view holders.
     * @param model {@link RecyclerViewDataModel} to bind to the adapter.
     */
    public DataBoundAdapterBase(ViewModelFactory<TCellViewModel> viewModelFactory, LifeCycle<TData, TCellViewModel> lifeCycle, RecyclerViewDataModel<TData> model) {
        this.lifeCycle = lifeCycle;
        this.model = model;
        this.viewModelFactory = viewModelFactory;

        Preconditions.checkNotNull(this.lifeCycle, "The resolved 'lifeCycle' should not be null");
        Preconditions.checkNotNull(this.model, "The 'model' property should not be null");
        Preconditions.checkNotNull(this.viewModelFactory, "The 'viewModelFactory' property should not be null");

        // Stable ids require the model to return a unique, unchanging id for each item.
        setHasStableIds(true);
    }

    /**
     * Returns the {@link RecyclerViewDataModel} in use.<br/>
     *
     * @return the {@link RecyclerViewDataModel} in use.<br/>
     */
    public final RecyclerViewDataModel<TData> getModel() {
        return this.model;
    }

    public void setBundle(Optional<Bundle> bundle) {
        this.bundle = bundle;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        compositeSubscription.clear();
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public DataBoundViewHolder<TCellViewModel> onCreateViewHolder(ViewGroup parent, int viewType) {
        DataBoundViewHolder<TCellViewModel> vh = lifeCycle.create(parent, viewType);
        vh.setViewModel(this.viewModelFactory.build());
        // The view type is kept on the item view so the layout that built it can be told later.
        vh.itemView.setTag(viewType);
        return vh;
    }

    @Override
    public final void onBindViewHolder(DataBoundViewHolder<TCellViewModel> vh, int position) {
        lifeCycle.bind(vh, bundle);
        // The position is shifted to a model index, e.g. offset 1 and position 3 bind item 2.
        bind(vh, this.model.getItemAt(position - offset));
        // The view model receives the adapter position, not the model index.
        vh.getViewModel().bindToRecyclerView(position);
    }

    @Override
    public final void onBindViewHolder(DataBoundViewHolder<TCellViewModel> holder, int position, List<Object> payloads) {
        // Only full binds are handled. Updates that carry payloads leave the holder as it was.
        if (payloads.isEmpty())
            onBindViewHolder(holder, position);
        else
            toString();
    }

    @Override
    public final int getItemViewType(int position) {
        return lifeCycle.resolveCellLayout(position, this.model.getItemAt(position - offset), bundle);
    }

    @Override
    public final long getItemId(int position) {
        return this.model.getItemId(position - offset);
    }

    @Override
    public final void onViewRecycled(DataBoundViewHolder<TCellViewModel> holder) {
        // The lifecycle recycles the holder before its view model is recycled.
        lifeCycle.recycle(holder);
        holder.getViewModel().recycle();
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemCount() {
        // An empty model reports no rows, so the offset rows appear only while there is data, e.g.
        // size 5 with offset 1 gives 6.
        return this.model.getSize() == 0 ? 0 : this.model.getSize() + offset;
    }

    private void bind(DataBoundViewHolder<TCellViewModel> holder, TData item) {
        // A null item becomes an empty Optional payload.
        holder.getViewModel().setPayload(Optional.ofNullable(item));
    }
}
