package axis.android.sdk.client.app.di;

import android.app.Application;
import android.content.Context;

import axis.android.sdk.client.account.SessionManager;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Binds the running Application, its Context and the session store that lives as long as the app.
 */
@Module
public class ApplicationModule {
    private final Application application;

    public ApplicationModule(Application application) {
        this.application = application;
    }

    @Provides
    @Singleton
    Application provideApplication() {
        return application;
    }

    @Provides
    Context providesContext() {
        return application;
    }

    @Provides
    @Singleton
    SessionManager providesSessionManager() {
        return new SessionManager(application);
    }
}
