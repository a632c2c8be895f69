/*
 * Default behaviour shared by implementing fragments: showing and hiding a progress bar, and
 * access to a Context and a LayoutInflater. All of it is built on getAppResourceProvider, the
 * single method an implementer must supply.
 */
package axis.androidtv.sdk.app.template.pageentry.base.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import axis.androidtv.sdk.app.home.AppResourceProvider;

import com.annimon.stream.Optional;

import javax.annotation.Nullable;

public interface IBaseApptvFragment {
    AppResourceProvider getAppResourceProvider();

    @Nullable
    default ProgressBar getProgressBar() {
        return null;
    }

    default void showProgressBar() {
        // The default getProgressBar returns null, so show and hide do nothing until an
        // implementer overrides it.
        Optional.ofNullable(getProgressBar()).executeIfPresent(progressBar -> progressBar.setVisibility(View.VISIBLE));
    }

    default void hideProgressBar() {
        Optional.ofNullable(getProgressBar()).executeIfPresent(progressBar -> progressBar.setVisibility(View.GONE));
    }

    default Context getFragmentContext() {
        return this.getAppResourceProvider().getContext();
    }

    default LayoutInflater getFragmentLayoutInflater() {
        return LayoutInflater.from(this.getAppResourceProvider().getContext());
    }

    default LayoutInflater getFragmentLayoutInflater(@Nullable String languageCode) {
        // A null languageCode falls back to the plain inflater. Otherwise the inflater uses the
        // context that getContext returns for that code.
        return languageCode != null ? LayoutInflater.from(this.getAppResourceProvider().getContext(languageCode))
                : getFragmentLayoutInflater();
    }
}
