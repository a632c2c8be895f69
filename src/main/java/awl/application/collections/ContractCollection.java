/*
 * Pairs a collection presenter with its view in one holder whose fields are final, so both are
 * fixed at construction and only read back through the two getters.
 */
package awl.application.collections;

import awl.application.collections.presenter.BaseCollectionPresenter;
import awl.application.collections.views.BaseCollectionView;

/**
 * Base Contract for the collection View and the corresponding presenter.
 */
public class ContractCollection<P extends BaseCollectionPresenter, V extends BaseCollectionView> {

  private final P presenter;
  private final V view;

  public ContractCollection(P presenter, V view) {
    this.presenter = presenter;
    this.view = view;
  }

  public P getPresenter() {
    return presenter;
  }

  public V getView() {
    return view;
  }
}
