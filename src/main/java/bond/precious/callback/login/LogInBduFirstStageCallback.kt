/*
 * Extends PreciousCallback over a SimpleProfile list and adds a password-change-required
 * notification.
 */
package bond.precious.callback.login

import bond.precious.callback.PreciousCallback

import bond.SimpleProfile

interface LogInBduFirstStageCallback : PreciousCallback<List<SimpleProfile>> {

    fun onChangePasswordRequired()
}
