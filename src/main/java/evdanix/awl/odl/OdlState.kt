/*
 * Root of a closed set of download states, so a when over it can be exhaustive.
 */
package evdanix.awl.odl

sealed class OdlState
