/*
 * Pairs CAPI response codes with the numeric codes appended to user messages, and serves as the
 * lookup table for the message helpers.
 */
package axis.androidtv.sdk.app.player.exception

/**
 * Value is compared exactly, except for Capi4XX and Capi5XX, whose single digits are used as
 * prefixes.
 */
enum class CapiExceptionType(val value: String, val exceptionCode: String) {
    Capi401("401", "2758"),
    Capi403("403", "2757"),
    Capi403DOT71("403.71", "8753"),
    Capi403DOT72("403.72", "8754"),
    Capi403DOT73("403.73", "8755"),
    Capi403DOT74("403.74", "8756"),
    Capi403DOT75("403.75", "8757"),
    Capi403DOT76("403.76", "8758"),
    Capi404("404", "8751"),
    Capi4XX("4", "2764"),
    Capi5XX("5", "2776"),
    Capi403DOT77("403.77", "8759"),
    Capi403DOT78("403.78", "8760"),
    Capi403DOT79("403.79", "8761"),
    Capi403DOT80("403.80", "8762"),
    Capi403DOT81("403.81", "8763"),
    Capi403DOT82("403.82", "8772"),
    Capi403DOT83("403.83", "8773"),
    Capi403DOT84("403.84", "8774"),
    Capi403DOT85("403.85", "8775"),
    Capi403DOT86("403.86", "8776"),
}
