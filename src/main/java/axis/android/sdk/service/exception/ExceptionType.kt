/*
 * Enumerates known error codes, each paired with its raw code string: dotted numeric codes plus
 * one invalid-token value.
 */
package axis.android.sdk.service.exception

enum class ExceptionType(val error: String) {

    Error35DOT2DOT3("35.2.3"),
    Error35DOT2DOT4("35.2.4"),
    Error35DOT2DOT11("35.2.11"),
    ErrorInvalidToken("invalid_token"),
    Error35DOT2DOT10("35.2.10"),
    Error35DOT2DOT1("35.2.1"),
    Error35DOT2DOT2("35.2.2"),
    Error35DOT2DOT6("35.2.6"),
    Error35DOT2DOT16("35.2.16"),
    Error35DOT2DOT13("35.2.13"),
    Error35DOT2DOT15("35.2.15"),
    Error35DOT2DOT17("35.2.17")
}
