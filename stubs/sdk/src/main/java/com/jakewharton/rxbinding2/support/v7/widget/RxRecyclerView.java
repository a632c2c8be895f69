// Stand-in for rxbinding2's recyclerview-v7 RxRecyclerView, over the androidx RecyclerView.
package com.jakewharton.rxbinding2.support.v7.widget;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

public final class RxRecyclerView {

    private RxRecyclerView() {
    }

    /** Emits each new scroll state (RecyclerView.SCROLL_STATE_*); subscribe on the main thread. */
    public static Observable<Integer> scrollStateChanges(final RecyclerView view) {
        return new Observable<Integer>() {
            @Override
            protected void subscribeActual(final Observer<? super Integer> observer) {
                // Off the main thread this throws, where rxbinding2 instead delivers an
                // IllegalStateException to the observer's onError.
                MainThreadDisposable.verifyMainThread();
                final RecyclerView.OnScrollListener listener = new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        observer.onNext(newState);
                    }
                };
                observer.onSubscribe(new MainThreadDisposable() {
                    @Override
                    protected void onDispose() {
                        view.removeOnScrollListener(listener);
                    }
                });
                view.addOnScrollListener(listener);
            }
        };
    }
}
