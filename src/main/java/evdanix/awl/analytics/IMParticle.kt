/*
 * Requires implementers to expose a read-only smartId string.
 */
package evdanix.awl.analytics

interface IMParticle {
     val smartId : String
}
