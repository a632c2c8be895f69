/*
 * Returns ascending integer ids from one counter shared across the process, starting at 0.
 */
package evdanix.awl.extensions

object IdIncrementer {
    private var currentId: Int = 0

    fun nextId() = currentId++
}
