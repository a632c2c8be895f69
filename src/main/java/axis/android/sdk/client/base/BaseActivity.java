package axis.android.sdk.client.base;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;

import axis.android.sdk.client.app.AxisApplication;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.network.ConnectivityModel;

import dagger.android.AndroidInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the app's activities: injects them, sets their layout, hands on connectivity changes and
 * holds their subscriptions until they are destroyed.
 */
public abstract class BaseActivity extends AppCompatActivity {
    private static final String TAG = BaseActivity.class.getSimpleName();

    private final CompositeDisposable disposables = new CompositeDisposable();
    // The application, for the app's own calls on it.
    protected AxisApplication axisApp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        axisApp = (AxisApplication) getApplication();
        inject();
        super.onCreate(savedInstanceState);
        // An activity that cannot rebuild its state after the process was killed is closed.
        if (savedInstanceState != null && !canBeRestoredInNewProcess()) {
            finish();
            return;
        }
        setContentView();
        initialise(savedInstanceState == null);
        disposables.add(ConnectivityModel.INSTANCE.getConnectivityChangesRelay()
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onConnectivityChanged, this::logCommonError));
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    protected void inject() {
        AndroidInjection.inject(this);
    }

    protected boolean canBeRestoredInNewProcess() {
        return false;
    }

    /**
     * The activity's layout; 0 sets none.
     */
    @LayoutRes
    protected int getLayoutId() {
        return 0;
    }

    protected void setContentView() {
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            setContentView(layoutId);
        }
    }

    protected void initialise(boolean isLaunchedFirstTime) {
    }

    protected void onConnectivityChanged(ConnectivityModel.State state) {
    }

    protected void logCommonError(Throwable throwable) {
        AxisLogger.instance().e(TAG, "Error occurred", throwable);
    }

    public CompositeDisposable getDisposables() {
        return disposables;
    }
}
