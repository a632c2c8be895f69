/*
 * Public interface extending the adapter's entry point while declaring no methods of its own.
 */
package awl.application.widget.playable.series;

@SuppressWarnings("unused")
public interface HiltWrapper_EpisodesRecyclerAdapter_EpisodesRecyclerAdapterEntryPoint extends EpisodesRecyclerAdapter.EpisodesRecyclerAdapterEntryPoint {

}
