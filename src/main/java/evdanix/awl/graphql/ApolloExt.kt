/*
 * Decodes bytes already buffered in a source as UTF-8, consuming them; null source gives null.
 */
package evdanix.awl.graphql

import okio.BufferedSource

val BufferedSource?.string: String?
  get() = this?.buffer?.readUtf8()
