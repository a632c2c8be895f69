// Stand-in for the mParticle core SDK's commerce CommerceEvent (phone only): a product action (checkout, purchase) over its products.
package com.mparticle.commerce

import com.mparticle.BaseEvent

class CommerceEvent private constructor(
    val productAction: String,
    val products: List<Product>,
    val checkoutStep: Int?,
    val currency: String?,
    val transactionAttributes: TransactionAttributes?,
    customAttributes: Map<String, String>
) : BaseEvent(customAttributes) {

    class Builder(private val productAction: String, product: Product) {
        private val products = mutableListOf(product)
        private var checkoutStep: Int? = null
        private var currency: String? = null
        private var transactionAttributes: TransactionAttributes? = null
        private var customAttributes: Map<String, String> = emptyMap()

        fun addProduct(product: Product): Builder = apply { products.add(product) }

        fun checkoutStep(step: Int?): Builder = apply { checkoutStep = step }

        fun currency(currency: String?): Builder = apply { this.currency = currency }

        fun transactionAttributes(attributes: TransactionAttributes): Builder = apply {
            transactionAttributes = attributes
        }

        fun customAttributes(attributes: Map<String, String>?): Builder = apply {
            customAttributes = attributes.orEmpty()
        }

        fun build(): CommerceEvent =
            CommerceEvent(productAction, products.toList(), checkoutStep, currency, transactionAttributes, customAttributes)
    }
}
