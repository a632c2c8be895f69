/*
 * Predicate that is true only for strictly positive values; zero and negatives fail.
 */
package axis.androidtv.sdk.app.player

private object PositiveLongFilter : (Long) -> Boolean {
    override operator fun invoke(value: Long) = value > 0L
}
