package axis.androidtv.sdk.app.base;

import axis.android.sdk.client.base.network.ResponseWrapper;
import axis.android.sdk.client.base.viewmodel.BaseViewModel;
import axis.android.sdk.common.log.AxisLogger;

import com.jakewharton.rxrelay2.PublishRelay;

/**
 * BaseServiceViewModel to handle response from {@link axis.android.sdk.client.base.network.ResponseWrapper}
 * Respective terminal specific viewModel can call messageError or messageSuccess accordingly.
 * Those methods store the given state and publish the result on the success or error relay.
 *
 * Also, you can use it to save/restore the saved state.
 *
 * @param <T> wrapperType for data wrapper classes
 */
public abstract class BaseServiceViewModel<T> extends BaseViewModel {

    /**
     * Holds the last wrapper passed to messageSuccess, messageError or setState. It is null until
     * one of them runs.
     */
    private T state;

    /**
     * PublishRelay does not replay, so a subscriber sees only values sent after it subscribes.
     * Late readers must use getState().
     */
    protected final PublishRelay<T> successRelay = PublishRelay.create();
    protected final PublishRelay<Throwable> errorRelay = PublishRelay.create();

    protected abstract ResponseWrapper provideResponseHandler();

    /**
     * Call this method if respective api call was successful.
     */
    public void messageSuccess(T dataWrapper) {
        // The state is stored before publishing, so subscribers that call getState() see the new
        // wrapper.
        this.state = dataWrapper;
        successRelay.accept(dataWrapper);
    }

    /**
     * Call this method if respective api call encountered an error.
     */
    public void messageError(Throwable throwable, T dataWrapper) {
        // The wrapper is kept, but only the throwable reaches errorRelay. The throwable must not
        // be null, because getMessage() is called on it. A null message is logged as "null".
        this.state = dataWrapper;
        AxisLogger.instance().e("BaseServiceModel error: " + throwable.getMessage());
        errorRelay.accept(throwable);
    }

    public T getState() {
        return state;
    }

    /**
     * Set the saved state of subclasses to the respective data wrapper.
     */
    public void setState(T state) {
        this.state = state;
    }

    public PublishRelay<T> getSuccessRelay() {
        return successRelay;
    }

    public PublishRelay<Throwable> getErrorRelay() {
        return errorRelay;
    }

    public void handleError(Throwable throwable) {
        provideResponseHandler().handleError(throwable);
    }
}
