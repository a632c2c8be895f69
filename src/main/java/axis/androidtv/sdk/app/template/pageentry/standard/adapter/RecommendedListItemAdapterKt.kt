/*
 * Holds the item cap for recommendation rows.
 */
package axis.androidtv.sdk.app.template.pageentry.standard.adapter

const val RECOMMENDATION_MAX_LIST_ITEM_COUNT = 20
