/*
 * Public empty interface that extends the presenter's package-private entry point and exposes the
 * same dependency accessors.
 */
package awl.application.row.live.onair;

public interface HiltWrapper_LiveOnAirContentItemPresenter_LiveOnAirContentItemPresenterEntryPoint extends LiveOnAirContentItemPresenter.LiveOnAirContentItemPresenterEntryPoint {
}
