package axis.android.sdk.client.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import axis.android.sdk.common.log.AxisLogger;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the app's fragments: injected on attach, inflating their layout, holding their
 * subscriptions until they are destroyed.
 */
public abstract class BaseFragment extends Fragment {
    private static final String TAG = BaseFragment.class.getSimpleName();

    protected final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onAttach(@NonNull Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        int layoutId = getLayoutId();
        return layoutId != 0 ? inflater.inflate(layoutId, container, false) : null;
    }

    /** Bindings last as long as the fragment: a page keeps its view (PageFragment) across view re-creations. */
    @Override
    public void onDestroy() {
        unbind();
        disposables.clear();
        super.onDestroy();
    }

    @LayoutRes
    protected int getLayoutId() {
        return 0;
    }

    /** Releases what the fragment bound to its view. */
    public void unbind() {
    }

    public void logCommonError(Throwable throwable) {
        AxisLogger.instance().e(TAG, "Error occurred", throwable);
    }

    public CompositeDisposable getDisposables() {
        return disposables;
    }
}
