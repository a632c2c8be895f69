/*
 * Holds the default item cap for limited list rows.
 */
package axis.androidtv.sdk.app.template.pageentry.standard.adapter

const val MAX_LIST_ITEM_COUNT = 23
