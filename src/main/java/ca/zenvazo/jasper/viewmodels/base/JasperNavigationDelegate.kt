/*
 * Marker interface with no members, which the cast navigation delegates extend.
 */
package ca.zenvazo.jasper.viewmodels.base

interface JasperNavigationDelegate
