/*
 * Declares no members itself; instances come from the single-method Provider, usable as a lambda.
 */
package evdanix.awl.auth.repository

interface AwlAuthIapModel {
    fun interface Provider {
        fun provideAwlAuthIapModel(): AwlAuthIapModel
    }
}
