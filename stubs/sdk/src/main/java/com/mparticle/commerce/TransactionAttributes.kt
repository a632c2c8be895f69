// Stand-in for the mParticle core SDK's commerce TransactionAttributes (phone only): a purchase's transaction id and revenue.
package com.mparticle.commerce

class TransactionAttributes {
    var id: String? = null
        private set
    var revenue: Double? = null
        private set

    fun setId(id: String?): TransactionAttributes = apply { this.id = id }

    fun setRevenue(revenue: Double?): TransactionAttributes = apply { this.revenue = revenue }
}
