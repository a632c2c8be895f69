/*
 * Lets code obtain a BondCoreComponent without knowing who builds it.
 */
package bond.core.dagger

interface BondCoreComponentProvider {

    fun provideBondCoreComponent(): BondCoreComponent
}
