package axis.android.sdk.uicomponents.mdk.data;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.DiffUtil;

import com.annimon.stream.Optional;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The {@link MutableCollectionDataProvider} maintains the diffing logic of a collection using the
 * supplied implementation of the diff callback.
 * <br>
 * <br> The source of data changes are maintained through the {@link Observable} and provide a reactive manner of
 * data access.
 */
public abstract class MutableCollectionDataProvider<TData> {
    private int size;
    private boolean detectedMoves = true;
    private final Diff<TData> diff;
    private List<TData> data;
    /**
     * The subject always holds a list after construction and replays the latest one to each new
     * subscriber.
     */
    private final BehaviorSubject<List<TData>> listBehaviorSubject = BehaviorSubject.create();
    private final Observable<Pair<List<TData>, DiffUtil.DiffResult>> listDiffResultObservable;

    public MutableCollectionDataProvider(Diff.Callback<TData> diffCallback) {
        this.diff = new Diff<>(diffCallback);
        this.data = Collections.emptyList();
        this.listDiffResultObservable = createObservable();

        // Seeds the subject with an empty list, so the first diff any subscriber receives is
        // against an empty list.
        initializeCollection();
    }

    /**
     * Allows disable/enable the moves detection mechanism provided by {@link DiffUtil#calculateDiff(DiffUtil.Callback, boolean)}.
     * It is enabled by default.
     *
     * @param detectedMoves True if the moves should be detected, false otherwise.
     */
    public void setDetectedMoves(boolean detectedMoves) {
        this.detectedMoves = detectedMoves;
    }

    /**
     * Returns a new list of cached items.
     *
     * @return The new list of cached items.
     */
    public List<TData> getData() {
        // Returns a copy, so callers cannot change the cached list through it.
        return new ArrayList<>(this.data);
    }

    /**
     * Retrieves the size of current data represented through current implementation of collection type.
     *
     * @return The size of data represented through current collection type.
     */
    public int getSize() {
        return this.size;
    }

    /**
     * Retrieves or provides calculation mechanism of the current size of the collection.
     * Can be used in case of a nested collection.
     *
     * @param collection The collection of items as {@link List} to process.
     * @return The number of items in the collection.
     */
    protected int computeCollectionSize(List<TData> collection) {
        return collection.size();
    }

    /**
     * Retrieves the item of the data at the requested position.
     *
     * @param position The position of item.
     * @return A new {@link Optional} holding an item or null.
     */
    public Optional<TData> getItemAt(int position) {
        // Out-of-range positions, negative ones included, give an empty Optional instead of
        // throwing.
        return Optional.of(data).filter(ref -> position < ref.size() && position >= 0).map(ref -> ref.get(position));
    }

    /**
     * Retrieves an Observable emitting the {@link DiffUtil.DiffResult} objects of the data changes.
     * Note that the underlying source of data is swapped through the lists of data.
     *
     * @return The observable object of the data source change events stream.
     */
    public Observable<DiffUtil.DiffResult> getDiffResultObservable() {
        // Each subscription runs its own scan, starting from an empty list. A new subscriber
        // therefore first receives the diff from empty to the latest list. subscribeOn only
        // affects that replayed first diff. Later lists are diffed and stored on whichever thread
        // calls invalidate, and only the result is moved to the main thread.
        return this.listDiffResultObservable
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .map(value -> value.second);
    }

    /**
     * Performs the reset of the collection to an empty one.
     */
    public void reset() {

        // data and size are cleared at once, before subscribers see anything. Pushing an empty
        // list then makes each subscriber's scan diff from its previous list to empty, so removals
        // are reported.
        this.data = Collections.emptyList();
        this.size = 0;

        initializeCollection();
    }

    /**
     * Called when the data has been fully processed and the data merge is finished.
     *
     * @param pair The pair object consisting of the data (items) source and the {@link DiffUtil.DiffResult}
     *             representation of the diff between the pair of source and destination.
     */
    protected void updateData(Pair<List<TData>, DiffUtil.DiffResult> pair) {
        this.data = pair.first;

        // The size comes from an overridable hook, so a subclass with nested items can report a
        // count other than the list length.
        this.size = computeCollectionSize(pair.first);
    }

    /**
     * Subscribes for the {@link BehaviorSubject} to allow streaming data events to the fragments of the list
     * of data represented through the provider.
     *
     * @return The new {@link Observable} object.
     */
    protected Observable<Pair<List<TData>, DiffUtil.DiffResult>> createObservable() {

        // Note: Initialize the result diff with empty data
        final Pair<List<TData>, DiffUtil.DiffResult> origin = Pair.create(Collections.emptyList(), null);

        // scan keeps the previous list as the left side of the pair and diffs it against each new
        // list. For example, lists A then B give diffs empty to A, then A to B. skip(1) drops the
        // seed pair, whose DiffResult is null, so subscribers never get a null diff.
        return this.listBehaviorSubject
                .scan(origin, (input, replacement) ->
                        // Note: The left operand of pair used to hold up the item of the `destination` data
                        Pair.create(replacement, computeListDiffResult(input.first, replacement)))
                .skip(1)
                .doOnNext(this::updateData);
    }

    /**
     * Invalidates the data and publishes them to the `Observable` object.
     *
     * @param update The new collection of data.
     */
    public void invalidate(List<TData> update) {
        // Note: Re-emit the data
        this.listBehaviorSubject.onNext(update);
    }

    /**
     * Compute the list of the difference based on supplied collection of data.
     *
     * @param original    The collection of original data.
     * @param replacement The new collection of data.
     * @return The newly created instance of {@link DiffUtil.DiffResult}.
     */
    protected DiffUtil.DiffResult computeListDiffResult(List<TData> original, List<TData> replacement) {
        // detectedMoves is read when each diff runs, so changing it affects only later emissions.
        return this.diff.compute(original, replacement, this.detectedMoves);
    }

    private void initializeCollection() {
        this.listBehaviorSubject.onNext(Collections.emptyList());
    }
}
