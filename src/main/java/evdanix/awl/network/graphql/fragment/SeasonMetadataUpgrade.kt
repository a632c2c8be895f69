/*
 * Converts one GraphQL fragment between Apollo's response reader and writer and a Kotlin data
 * class. Reading (invoke or Mapper) and writing (marshaller) both index the shared RESPONSE_FIELDS
 * array by position, so the array, both methods and the fragment text must list the five fields in
 * the same order. Fields declared non-nullable are forced with !! on read, so a missing value
 * throws instead of defaulting.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

data class SeasonMetadataUpgrade(
  val __typename: String = "SeasonMetadataUpgrade",
  val languages: List<String>?,
  val packageName: String?,
  val userIsSubscribed: Boolean,
  val displayPackageName: Boolean
) : GraphqlFragment {
  
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], this@SeasonMetadataUpgrade.__typename)
    // A null languages list is handed to the writer as is; otherwise each string is written in
    // list order.
    writer.writeList(RESPONSE_FIELDS[1], this@SeasonMetadataUpgrade.languages) { value, listItemWriter ->
      value?.forEach { listItemWriter.writeString(it) }
    }
    writer.writeString(RESPONSE_FIELDS[2], this@SeasonMetadataUpgrade.packageName)
    writer.writeBoolean(RESPONSE_FIELDS[3], this@SeasonMetadataUpgrade.userIsSubscribed)
    writer.writeBoolean(RESPONSE_FIELDS[4], this@SeasonMetadataUpgrade.displayPackageName)
  }
  
  companion object {
    /**
     * The boolean nullability flags here match the constructor: only languages and packageName may
     * be absent.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("languages", "languages", null, true, null),
        ResponseField.forString("packageName", "packageName", null, true, null),
        ResponseField.forBoolean("userIsSubscribed", "userIsSubscribed", null, false, null),
        ResponseField.forBoolean("displayPackageName", "displayPackageName", null, false, null)
    )
      
      val FRAGMENT_DEFINITION: String =
        """
          |fragment SeasonMetadataUpgrade on SeasonMetadataUpgrade {
          |  __typename
          |  languages
          |  packageName
          |  userIsSubscribed
          |  displayPackageName
          |}
          """.trimMargin()

    operator fun invoke(reader: ResponseReader): SeasonMetadataUpgrade = reader.run {
      SeasonMetadataUpgrade(
        __typename = readString(RESPONSE_FIELDS[0])!!,
        languages = readList<String>(RESPONSE_FIELDS[1]) { it.readString() }?.map { it!! },
        packageName = readString(RESPONSE_FIELDS[2]),
        userIsSubscribed = readBoolean(RESPONSE_FIELDS[3])!!,
        displayPackageName = readBoolean(RESPONSE_FIELDS[4])!!
      )
    }
    
    /**
     * Wraps invoke in Apollo's ResponseFieldMapper interface for callers that need a mapper
     * object.
     */
    fun Mapper(): ResponseFieldMapper<SeasonMetadataUpgrade> = ResponseFieldMapper { invoke(it) }
  }
}
