package axis.android.sdk.client.ui.providers;

import android.content.Context;

import javax.inject.Inject;

/**
 * Hands the application context to the classes that read resources outside a screen.
 */
public class ResourceProvider {

    private final Context context;

    @Inject
    public ResourceProvider(Context context) {
        this.context = context;
    }

    public Context getApplicationContext() {
        return context.getApplicationContext();
    }
}
