/*
 * Builds OdlActionModel instances from a core component, an offline video factory and three
 * optional listeners. The nested Builder collects these inputs through chained setters. build()
 * checks that the two required inputs are present and hands all five to the private constructor.
 * The resulting component keeps them in final fields. Each getOdlActionModel call then assembles a
 * new model from them plus two values fetched from the core component.
 */
package awl.application.v4.odl.action;

import awl.application.offlinedownload.OfflineVideoFactory;
import awl.core.dagger.AwlCoreComponent;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerOdlActionComponent implements OdlActionComponent {
  private final AwlCoreComponent awlCoreComponent;

  private final OfflineVideoFactory offlineVideoFactory;

  private final OdlActionModel.OnLanguageSelectionListener onLanguageSelectionListenerListener;

  private final OdlActionModel.OnDownloadErrorListener onDownloadErrorListener;

  private final OdlActionModel.OnUserActionRequiredListener onUserActionRequiredListener;

  // The parameter order differs from the field order, and build() passes arguments in this order.
  // Because all five types differ, a mismatched call would not compile rather than silently
  // swapping values.
  private DaggerOdlActionComponent(AwlCoreComponent awlCoreComponentParam,
      OdlActionModel.OnUserActionRequiredListener onUserActionRequiredListenerParam,
      OfflineVideoFactory offlineVideoFactoryParam,
      OdlActionModel.OnLanguageSelectionListener onLanguageSelectionListenerListenerParam,
      OdlActionModel.OnDownloadErrorListener onDownloadErrorListenerParam) {
    this.awlCoreComponent = awlCoreComponentParam;
    this.offlineVideoFactory = offlineVideoFactoryParam;
    this.onLanguageSelectionListenerListener = onLanguageSelectionListenerListenerParam;
    this.onDownloadErrorListener = onDownloadErrorListenerParam;
    this.onUserActionRequiredListener = onUserActionRequiredListenerParam;
  }

  // Each call returns a fresh builder with every field null, so separate builds share no state.
  public static OdlActionComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public OdlActionModel getOdlActionModel() {
    // The language manager and brand configuration are read from the core component on each call.
    // A null from either throws NullPointerException with this message. The three optional listeners
    // may still be null here.
    return new OdlActionModel(Preconditions.checkNotNull(awlCoreComponent.getLanguageManager(), "Cannot return null from a non-@Nullable component method"), offlineVideoFactory, onLanguageSelectionListenerListener, onDownloadErrorListener, onUserActionRequiredListener, Preconditions.checkNotNull(awlCoreComponent.getBrandConfiguration(), "Cannot return null from a non-@Nullable component method"))
    ;
  }

  // Every setter returns this for chaining. Calling a setter again overwrites the earlier value,
  // so the last call before build() wins.
  private static final class Builder implements OdlActionComponent.Builder {
    private AwlCoreComponent awlCoreComponent;

    private OfflineVideoFactory offlineVideoFactory;

    private OdlActionModel.OnLanguageSelectionListener onLanguageSelectionListenerListener;

    private OdlActionModel.OnDownloadErrorListener onDownloadErrorListener;

    private OdlActionModel.OnUserActionRequiredListener onUserActionRequiredListener;

    private Builder() {
    }

    @Override
    public Builder onUserActionRequiredListener(
        OdlActionModel.OnUserActionRequiredListener onUserActionRequiredListener) {
      // Optional like the download error listener. Unset or null stays null.
      this.onUserActionRequiredListener = onUserActionRequiredListener;
      return this;
    }

    @Override
    public Builder offlineVideoFactory(OfflineVideoFactory offlineVideoFactory) {
      // A null factory throws NullPointerException here, at the setter, instead of waiting for
      // build().
      this.offlineVideoFactory = Preconditions.checkNotNull(offlineVideoFactory);
      return this;
    }

    @Override
    public Builder onLanguageSelectionListenerListener(
        OdlActionModel.OnLanguageSelectionListener onLanguageSelectionListenerListener) {
      // There is no null check, so passing null has the same effect as never calling this setter.
      this.onLanguageSelectionListenerListener = onLanguageSelectionListenerListener;
      return this;
    }

    @Override
    public Builder onDownloadErrorListener(
        OdlActionModel.OnDownloadErrorListener onDownloadErrorListener) {
      this.onDownloadErrorListener = onDownloadErrorListener;
      return this;
    }

    @Override
    public Builder awlComponent(AwlCoreComponent component) {
      // This is the same eager null check as the factory setter, so a null core component fails
      // here.
      this.awlCoreComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public OdlActionComponent build() {
      // Only these two inputs are required. If either is unset, build() throws
      // IllegalStateException naming the missing type.
      Preconditions.checkBuilderRequirement(offlineVideoFactory, OfflineVideoFactory.class);
      Preconditions.checkBuilderRequirement(awlCoreComponent, AwlCoreComponent.class);
      // The current field values are passed into a new immutable component. Setting values on this
      // builder afterwards does not change that component, and a second build() call yields a
      // separate component.
      return new DaggerOdlActionComponent(awlCoreComponent, onUserActionRequiredListener, offlineVideoFactory, onLanguageSelectionListenerListener, onDownloadErrorListener);
    }
  }
}
