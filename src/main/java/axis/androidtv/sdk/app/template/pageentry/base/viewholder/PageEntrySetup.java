package axis.androidtv.sdk.app.template.pageentry.base.viewholder;

/**
 * The steps a page entry's view holder takes to show its view model: take the model, find its
 * views, fill them.
 */
public interface PageEntrySetup<T> {
    void initialise(T viewModel);

    void registerViewItems();

    void populate();
}
