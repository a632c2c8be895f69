package awl.application.content;

/**
 * Empty interface that extends the presenter's entry point and declares nothing of its own.
 */
public interface HiltWrapper_ContentDetailsPresenter_ContentDetailsPresenterEntryPoint extends ContentDetailsPresenter.ContentDetailsPresenterEntryPoint {
}
