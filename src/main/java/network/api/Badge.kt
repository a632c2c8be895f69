/*
 * Pair of nullable display strings: title and label.
 */
package network.api

data class Badge(val title: String?, val label: String?)
