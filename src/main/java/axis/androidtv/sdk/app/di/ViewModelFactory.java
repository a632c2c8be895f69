/*
 * Looks up the exact requested ViewModel class in the injected map and returns whatever that
 * class's Provider yields. A subclass or supertype of a registered key is not found.
 */
package axis.androidtv.sdk.app.di;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Creates view models from the component's map of view model providers, keyed by class.
 */
@Singleton
public class ViewModelFactory implements ViewModelProvider.Factory {
    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> creators;

    @Inject
    public ViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        this.creators = creators;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        Provider<ViewModel> creator = creators.get(modelClass);
        // A class with no map entry fails at once with IllegalArgumentException rather than
        // handing null back to ViewModelProvider.
        if (creator == null) {
            throw new IllegalArgumentException("Unknown view model class " + modelClass);
        }
        // The unchecked cast holds only while each entry's provider yields an instance of its own
        // key class.
        return (T) creator.get();
    }
}
