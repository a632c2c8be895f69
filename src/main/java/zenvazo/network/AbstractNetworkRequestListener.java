package zenvazo.network;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback in two cases: {@link #onSuccess} for a 2xx response, and
 * {@link #onFailure(Call, Response, Throwable)} otherwise: with the response and no throwable for
 * any other HTTP status, with no response and the throwable when none came.
 */
public abstract class AbstractNetworkRequestListener<T> implements Callback<T> {

    public abstract void onSuccess(Call<T> call, Response<T> response);

    public abstract void onFailure(Call<T> call, Response<T> response, Throwable throwable);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            onSuccess(call, response);
        } else {
            onFailure(call, response, null);
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onFailure(call, null, t);
    }
}
