package bond.precious.callback.login

import android.os.Handler

import zenvazo.util.StringUtil

import bond.precious.PreciousNetworkRequestListener
import bond.precious.callback.PreciousCallback
import bond.precious.model.ErrorCodes
import bond.precious.runnable.PreciousRunnable
import bond.usermgmt.model.UserMgmtLogin

import java.io.IOException

import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Response

/**
 * Hands a login call's outcome to a waiting PreciousRunnable. Every path ends in
 * runnable.doNotifyAll(), so the waiting thread resumes on success, failure or parse errors.
 */
class LogInListener(
    var runnable: PreciousRunnable<*>,
    handler: Handler,
    var callback: PreciousCallback<*>
) : PreciousNetworkRequestListener<UserMgmtLogin>(handler, callback) {
    var login: UserMgmtLogin? = null
    private var readErrorMessage: String? = null
    /**
     * No error callback fires here. When the response is null or unsuccessful, login stays null,
     * so the woken thread must check login for null itself.
     */
    override fun onSuccess(call: Call<UserMgmtLogin>, response: Response<UserMgmtLogin>?) {
        if (response != null && response.isSuccessful) {
            login = response.body()
        }
        // Releasing the lock here. Otherwise, the thread waiting on this object can get stuck forever.
        runnable.doNotifyAll()
    }

    override fun onFailure(
        call: Call<UserMgmtLogin>,
        response: Response<UserMgmtLogin>?,
        throwable: Throwable?
    ) {
        // A null response means no HTTP reply arrived. parseError reports that as NETWORK_FAIL.
        if (response == null) {
            parseError(response, throwable)
        } else {
            val errorBody = response.errorBody()
            if (errorBody != null) {
                try {
                    // Get error message from error body. Look in error_description field of response.
                    readErrorMessage = errorBody.string()
                    val jsonObject = JSONObject(readErrorMessage)
                    // Check if error indicates that user has been disabled. If that's the case, this should be treated as success.
                    if ("user is disabled".equals(
                            jsonObject.optString("error_description"), true
                        )
                    ) {
                        // A disabled user, matched case-insensitively, is treated like success: no
                        // error callback fires and login takes the response body.
                        login = response.body()
                        // Releasing the lock here. Otherwise, the thread waiting on this object can get stuck forever.
                        runnable.doNotifyAll()
                    } else {
                        parseError(response, throwable)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    parseError(response, throwable)
                } catch (e: IOException) {
                    e.printStackTrace()
                    parseError(response, throwable)
                }
            } else {
                parseError(response, throwable)
            }
        }
    }

    /**
     * Maps the outcome to an error code: no response gives NETWORK_FAIL, HTTP 400 gives
     * BAD_CREDENTIALS and any other status gives GENERIC. The error callback runs before the
     * waiter is released.
     */
    fun parseError(
        response: Response<UserMgmtLogin>?,
        throwable: Throwable?
    ) {
        val errorCode: Int
        val errorBody: ResponseBody?

        if (response == null) {
            errorCode = ErrorCodes.NETWORK_FAIL
            errorBody = null
        } else if (response.code() == 400) {
            errorCode = ErrorCodes.BAD_CREDENTIALS
            errorBody = response.errorBody()
        } else {
            errorCode = ErrorCodes.GENERIC
            errorBody = response.errorBody()
        }
        // The message stays empty when there is no error body, such as on a network failure.
        var message = ""
        if (errorBody != null) {
            message = readErrorMessage ?: StringUtil.inputStreamToString(errorBody.byteStream())
        }
        readErrorMessage = null
        callback.onRequestError(errorCode, message, throwable)
        // Releasing the lock here. Otherwise, the thread waiting on this object can get stuck forever.
        runnable.doNotifyAll()
    }


}
