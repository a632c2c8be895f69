package ca.zenvazo.jasper.api.player

/**
 * Context for Jasper player external action request.
 */
interface JasperPlayerExternalActionContext
