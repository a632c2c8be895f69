/*
 * Screen model built on BaseRaaceContent; its Parcel constructor decodes a temporary
 * BaseRaaceContent and copies that object's alias, type and sqlId into this instance.
 */
package bond.raace.model

import android.os.Parcel

open class MobileBaseScreen : BaseRaaceContent {
  constructor() : super()

  constructor(parcel: Parcel) : this() {

    val baseRaaceContent = BaseRaaceContent(parcel)
    this.alias = baseRaaceContent.alias
    this.type = baseRaaceContent.type
    this.sqlId = baseRaaceContent.sqlId

  }

  constructor(alias: Alias, type: String, sqlId: String) : this() {
    this.alias = alias
    this.type = type
    this.sqlId = sqlId
  }
}
