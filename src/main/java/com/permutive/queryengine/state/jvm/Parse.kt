/*
 * Decodes a JSON input stream into a CRDTState, using the default Json configuration with
 * CRDTStateSerializer.
 */
package com.permutive.queryengine.state.jvm

import com.permutive.queryengine.state.CRDTState
import com.permutive.queryengine.state.CRDTStateSerializer
import java.io.InputStream
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromStream

object Parse {
  @JvmStatic
  fun fromInputStream(`is`: InputStream): CRDTState {
    return Json.decodeFromStream(CRDTStateSerializer, `is`)
  }
}
