/*
 * Enumerates six button rack entries; entries keeps them in declared order.
 */
package evdanix.awl.repositories.models

enum class ButtonRack {
    PLAY_RESUME,
    UNLOCK,
    TRAILER,
    MY_LIST,
    LANGUAGE,
    MORE_INFO;
}
