/*
 * Returns true only for the SMALL display size and false for every other size.
 */
package ca.zenvazo.jasper.player

internal object SmallPlayerViewCheck : (JasperPlayerViewDisplaySize) -> Boolean {
    override operator fun invoke(it: JasperPlayerViewDisplaySize): Boolean {
        return it == JasperPlayerViewDisplaySize.SMALL
    }
}
