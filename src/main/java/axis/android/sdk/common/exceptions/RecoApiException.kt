/*
 * Error with an integer code; its message is the code, then the text.
 */
package axis.android.sdk.common.exceptions

class RecoApiException constructor(val responseCode: Int, val errorMessage: String) : Exception() {

    override val message: String
        get() = "$responseCode $errorMessage"


}
