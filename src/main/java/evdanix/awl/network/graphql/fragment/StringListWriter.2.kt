package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object StringListWriter : Function2<@kotlin.ParameterName(name = "value") List<String>?,
    @kotlin.ParameterName(name = "listItemWriter") ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(value: List<String>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // Elements are non-null here; only the whole list may be null, which writes nothing.
    value?.forEach { value -> listItemWriter.writeString(value) }
  }
}
