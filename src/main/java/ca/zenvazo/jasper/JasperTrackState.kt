/*
 * Either no track, or an available track with its id and active flag.
 */
package ca.zenvazo.jasper

sealed class JasperTrackState {
    object None : JasperTrackState()
    data class Available(val id: String, val active: Boolean) : JasperTrackState()
}
