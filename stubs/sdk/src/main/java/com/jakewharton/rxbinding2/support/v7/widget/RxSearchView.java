// Stand-in for rxbinding2's appcompat-v7 RxSearchView, over the androidx SearchView.
package com.jakewharton.rxbinding2.support.v7.widget;

import androidx.appcompat.widget.SearchView;

import com.jakewharton.rxbinding2.InitialValueObservable;

import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

public final class RxSearchView {

    private RxSearchView() {
    }

    /**
     * Emits the current query first, then every change and submission. The observable takes the
     * view's query listener while subscribed; subscribe on the main thread.
     */
    public static InitialValueObservable<SearchViewQueryTextEvent> queryTextChangeEvents(final SearchView view) {
        return new InitialValueObservable<SearchViewQueryTextEvent>() {
            @Override
            protected SearchViewQueryTextEvent getInitialValue() {
                return new SearchViewQueryTextEvent(view.getQuery(), false);
            }

            @Override
            protected void subscribeListener(final Observer<? super SearchViewQueryTextEvent> observer) {
                // Off the main thread this throws, where rxbinding2 instead delivers an
                // IllegalStateException to the observer's onError.
                MainThreadDisposable.verifyMainThread();
                final MainThreadDisposable disposable = new MainThreadDisposable() {
                    @Override
                    protected void onDispose() {
                        view.setOnQueryTextListener(null);
                    }
                };
                observer.onSubscribe(disposable);
                view.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextChange(String newText) {
                        if (disposable.isDisposed()) {
                            return false;
                        }
                        observer.onNext(new SearchViewQueryTextEvent(newText, false));
                        return true;
                    }

                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        if (disposable.isDisposed()) {
                            return false;
                        }
                        observer.onNext(new SearchViewQueryTextEvent(query, true));
                        return true;
                    }
                });
            }
        };
    }
}
