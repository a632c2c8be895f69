// Stand-in for the mParticle core SDK's commerce Product (phone only): name, SKU, unit price, variant and custom attributes.
package com.mparticle.commerce

class Product private constructor(
    val name: String,
    val sku: String,
    val unitPrice: Double,
    val variant: String?,
    val customAttributes: Map<String, String>
) {
    class Builder(private val name: String, private val sku: String, private val unitPrice: Double) {
        private var variant: String? = null
        private var customAttributes: Map<String, String> = emptyMap()

        fun variant(variant: String?): Builder = apply { this.variant = variant }

        fun customAttributes(attributes: Map<String, String>?): Builder = apply {
            customAttributes = attributes.orEmpty()
        }

        fun build(): Product = Product(name, sku, unitPrice, variant, customAttributes)
    }
}
