/*
 * Extends PromoTeaserContentItemPresenter's entry point interface without adding members.
 */
package awl.application.row.carousel;

public interface HiltWrapper_PromoTeaserContentItemPresenter_PromoTeaserContentItemPresenterEntryPoint
        extends PromoTeaserContentItemPresenter.PromoTeaserContentItemPresenterEntryPoint {}
