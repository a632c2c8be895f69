package axis.android.sdk.client.base;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.disposables.CompositeDisposable;

/**
 * A helper that observes its owner's lifecycle; the subscriptions it adds are disposed when the
 * owner is destroyed.
 */
public abstract class BaseLifecycleAwareHelper implements DefaultLifecycleObserver {

    protected final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        unbindStreams();
    }

    /**
     * Releases what the helper holds when its owner is destroyed; a subclass that holds more
     * releases it after calling super.
     */
    protected void unbindStreams() {
        compositeDisposable.clear();
    }
}
