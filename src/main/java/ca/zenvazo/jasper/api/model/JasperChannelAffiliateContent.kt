package ca.zenvazo.jasper.api.model

data class JasperChannelAffiliateContent(

    val id: String? = null
)
