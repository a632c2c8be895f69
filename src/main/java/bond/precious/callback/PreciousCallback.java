/*
 * Generic callback contract with one success method taking a typed result and one error method
 * taking a code, message and cause.
 */
package bond.precious.callback;

public interface PreciousCallback<T> {

    void onRequestSuccess(T data);

    void onRequestError(int errorCode, String errorMessage, Throwable throwable);
}
