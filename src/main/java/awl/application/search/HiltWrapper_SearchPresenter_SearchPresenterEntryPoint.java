package awl.application.search;

/**
 * This interface is hilt entry point for searchPresenter.
 */
public interface HiltWrapper_SearchPresenter_SearchPresenterEntryPoint extends SearchPresenter.SearchPresenterEntryPoint {}
