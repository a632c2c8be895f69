/*
 * Converts a GraphQL VideoStream selection between Apollo's ResponseReader/ResponseWriter and
 * Kotlin data classes. Reading starts at a companion invoke, which pulls each field by its
 * position in RESPONSE_FIELDS and hands nested objects to the nested class's own invoke. Writing
 * goes the other way: each marshaller emits the same fields in the same index order and delegates
 * to nested marshallers. AdUnit and AuthConstraint carry spread fragments through a Fragments
 * holder that reads from and writes to the parent's reader or writer. Within each class, the
 * RESPONSE_FIELDS indices used by invoke and marshaller must stay in step.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Every property except __typename is nullable, matching the optional flag set to true for indices
 * 1 to 11 in the companion's RESPONSE_FIELDS.
 */
data class VideoStreamInfo(
  val __typename: String = "VideoStream",
  val axisId: Int?,
  val axisMediaStreamId: Int?,
  val axisCollectionId: Int?,
  val logo: Logo?,
  val packageCode: String?,
  val resourceCode: String?,
  val adUnit: AdUnit?,
  val name: String?,
  val tag: Tag?,
  val relatedContent: RelatedContent?,
  val packageName: String?
) : GraphqlFragment {
  /**
   * Writes each property under the field whose index invoke reads it from, so a round trip through
   * invoke and marshaller keeps values in the same slots.
   */
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeInt(RESPONSE_FIELDS[1], axisId)
    writer.writeInt(RESPONSE_FIELDS[2], axisMediaStreamId)
    writer.writeInt(RESPONSE_FIELDS[3], axisCollectionId)
    // When logo is null the safe call yields a null marshaller, and the field is written as null
    // instead of as an object.
    writer.writeObject(RESPONSE_FIELDS[4], logo?.marshaller())
    writer.writeString(RESPONSE_FIELDS[5], packageCode)
    writer.writeString(RESPONSE_FIELDS[6], resourceCode)
    writer.writeObject(RESPONSE_FIELDS[7], adUnit?.marshaller())
    writer.writeString(RESPONSE_FIELDS[8], name)
    writer.writeObject(RESPONSE_FIELDS[9], tag?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[10], relatedContent?.marshaller())
    writer.writeString(RESPONSE_FIELDS[11], packageName)
  }

  data class Logo(
    val __typename: String = "AceImage",
    val url: String
  ) {
    /**
     * Both Logo fields are non-null, so the writer never receives null here.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, false, null)
      )

      /**
       * The !! calls throw a NullPointerException if the response has no __typename or url,
       * because both fields are declared non-optional.
       */
      operator fun invoke(reader: ResponseReader): Logo = reader.run {
        Logo(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          url = readString(RESPONSE_FIELDS[1])!!
        )
      }

      /**
       * Wraps invoke so Apollo can parse a Logo wherever a ResponseFieldMapper is expected.
       */
      fun Mapper(): ResponseFieldMapper<Logo> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class AdUnit(
    val __typename: String = "AxisAdUnit",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment's fields go into this same writer rather than into a nested object, so they
      // sit flat beside __typename, as the spread in FRAGMENT_DEFINITION does.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val adUnitInfo: AdUnitInfo
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(adUnitInfo.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Reads the AdUnitInfo fragment from the reader that holds the AdUnit's own fields, keyed
         * on the __typename entry.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          Fragments(
            adUnitInfo = readFragment(RESPONSE_FIELDS[0]) { reader -> AdUnitInfo(reader) }!!
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Fragments(reader) reuses this reader instead of opening a nested object, because the
       * fragment's fields arrive at the same level as __typename.
       */
      operator fun invoke(reader: ResponseReader): AdUnit = reader.run {
        AdUnit(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments(reader)
        )
      }

      fun Mapper(): ResponseFieldMapper<AdUnit> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class Tag(
    val __typename: String = "Tag",
    val name: String?
  ) {
    /**
     * name may be null, and it is written as null in that case.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
    }

    companion object {
      /**
       * Only name is marked optional here, which is why invoke reads it without !!.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Tag = reader.run {
        Tag(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          name = readString(RESPONSE_FIELDS[1])
        )
      }

      fun Mapper(): ResponseFieldMapper<Tag> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class AuthConstraint(
    val __typename: String = "AuthConstraint",
    val fragments: Fragments
  ) {
    /**
     * As with AdUnit, the AuthConstraintInfo fields are written flat into the same writer after
     * __typename.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val authConstraintInfo: AuthConstraintInfo
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(authConstraintInfo.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * A null result from readFragment makes the !! throw, so every AuthConstraint that is read
         * carries an AuthConstraintInfo.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          Fragments(
            authConstraintInfo = readFragment(RESPONSE_FIELDS[0]) { reader -> AuthConstraintInfo(reader) }!!
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): AuthConstraint = reader.run {
        AuthConstraint(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments(reader)
        )
      }

      fun Mapper(): ResponseFieldMapper<AuthConstraint> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class RelatedContent(
    val __typename: String = "AxisContent",
    val authConstraints: List<AuthConstraint?>?
  ) {
    /**
     * Both the list and its items may be null. value?.forEach skips the loop for a null list, and
     * a null item is written as a null object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeList(RESPONSE_FIELDS[1], authConstraints) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("authConstraints", "authConstraints", null, true, null)
      )

      /**
       * readList yields null when the field is absent. Each item goes through readObject, so an
       * entry such as [{...}, null] becomes a list holding one AuthConstraint and one null.
       */
      operator fun invoke(reader: ResponseReader): RelatedContent = reader.run {
        RelatedContent(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          authConstraints = readList<AuthConstraint>(RESPONSE_FIELDS[1]) { reader ->
            reader.readObject<AuthConstraint> { reader -> AuthConstraint(reader) }
          }
        )
      }

      fun Mapper(): ResponseFieldMapper<RelatedContent> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    /**
     * This selection lists the top-level fields in the same order as RESPONSE_FIELDS indices 0 to
     * 11. Adding a field means updating this text, the array, invoke and marshaller together.
     */
    val FRAGMENT_DEFINITION: String = """fragment VideoStreamInfo on VideoStream {
  __typename
  axisId
  axisMediaStreamId
  axisCollectionId
  logo {
    __typename
    url
  }
  packageCode
  resourceCode
  adUnit {
    __typename
    ...AdUnitInfo
  }
  name
  tag {
    __typename
    name
  }
  relatedContent {
    __typename
    authConstraints {
      __typename
      ...AuthConstraintInfo
    }
  }
  packageName
}"""

    /**
     * The fourth argument of each ResponseField factory is its optional flag. Only __typename at
     * index 0 is required. Logo, AdUnit, Tag and RelatedContent are object fields read through
     * their own classes.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forInt("axisId", "axisId", null, true, null),
      ResponseField.forInt("axisMediaStreamId", "axisMediaStreamId", null, true, null),
      ResponseField.forInt("axisCollectionId", "axisCollectionId", null, true, null),
      ResponseField.forObject("logo", "logo", null, true, null),
      ResponseField.forString("packageCode", "packageCode", null, true, null),
      ResponseField.forString("resourceCode", "resourceCode", null, true, null),
      ResponseField.forObject("adUnit", "adUnit", null, true, null),
      ResponseField.forString("name", "name", null, true, null),
      ResponseField.forObject("tag", "tag", null, true, null),
      ResponseField.forObject("relatedContent", "relatedContent", null, true, null),
      ResponseField.forString("packageName", "packageName", null, true, null)
    )

    /**
     * Builds the fragment from the reader. For example, a payload with __typename "VideoStream",
     * axisId 7 and no logo gives axisId = 7 and logo = null, while a payload without __typename
     * throws at the !!.
     */
    operator fun invoke(reader: ResponseReader): VideoStreamInfo = reader.run {
      VideoStreamInfo(
        __typename = readString(RESPONSE_FIELDS[0])!!,
        axisId = readInt(RESPONSE_FIELDS[1]),
        axisMediaStreamId = readInt(RESPONSE_FIELDS[2]),
        axisCollectionId = readInt(RESPONSE_FIELDS[3]),
        logo = readObject(RESPONSE_FIELDS[4]) { reader -> Logo(reader) },
        packageCode = readString(RESPONSE_FIELDS[5]),
        resourceCode = readString(RESPONSE_FIELDS[6]),
        adUnit = readObject(RESPONSE_FIELDS[7]) { reader -> AdUnit(reader) },
        name = readString(RESPONSE_FIELDS[8]),
        tag = readObject(RESPONSE_FIELDS[9]) { reader -> Tag(reader) },
        relatedContent = readObject(RESPONSE_FIELDS[10]) { reader -> RelatedContent(reader) },
        packageName = readString(RESPONSE_FIELDS[11])
      )
    }

    /**
     * Exposes invoke as a ResponseFieldMapper so Apollo can parse this fragment from a response.
     */
    fun Mapper(): ResponseFieldMapper<VideoStreamInfo> = ResponseFieldMapper { invoke(it) }
  }
}
