/*
 * Generic fetch callback; failures arrive either as a code, message and optional throwable, or as
 * one ErrorMapping.
 */
package awl.application.mvp;

import androidx.annotation.Nullable;

import awl.application.network.error.ErrorMapping;

public interface OnDataFetchedListener<T> {

    void onDataFetched(T data);

    void onDataFetchFail(int errorCode, String message, @Nullable Throwable throwable);

    void onDataFetchFail(ErrorMapping error);
}
