/*
 * Lets an implementing object hand out a built BondPreciousComponent to callers that need one.
 */
package bond.precious.dagger

interface BondPreciousComponentProvider {
    fun provideBondPreciousCoponent(): BondPreciousComponent
}
