/*
 * Decides whether up next can be offered. The result is false unless the state holds data; it is
 * then true when the content needs no authentication or the user is authorized.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.player.models.JasperUpNextMetadata
import com.mirego.trikot.datasources.DataState

internal object UpNextValidityCheck : Function1<Pair<DataState<JasperUpNextMetadata, Throwable>, Boolean>, Boolean> {
    override fun invoke(p1: Pair<DataState<JasperUpNextMetadata, Throwable>, Boolean>): Boolean {
        val (upNextState, isAuthorized) = p1
        var finalBoolean = false
        // Non-data states leave the result false. For example, (Data needing auth, false) gives
        // false and (Data needing auth, true) gives true.
        if (upNextState is DataState.Data<JasperUpNextMetadata, Throwable>) {
            finalBoolean = !upNextState.value.requiresAuthentication || isAuthorized
        }
        return finalBoolean
    }
}
