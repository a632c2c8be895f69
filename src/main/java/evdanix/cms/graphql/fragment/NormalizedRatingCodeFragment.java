/*
 * Maps the NormalizedRatingCodeFragment GraphQL fragment, which holds a required __typename, an
 * optional language and an optional list of rating code strings. Mapper reads the list item by
 * item through a ListReader, and marshaller() writes it back through a ListWriter. Both follow the
 * index order of $responseFields. toString and hashCode are computed on first use and then cached.
 */
package evdanix.cms.graphql.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;
import java.util.List;

public class NormalizedRatingCodeFragment implements GraphqlFragment {
  public static final String FRAGMENT_DEFINITION = "fragment NormalizedRatingCodeFragment on NormalizedRatingCode {\n"
      + "  __typename\n"
      + "  language\n"
      + "  ratingCodes\n"
      + "}";

  /**
   * Index 2 is a list field whose items are read and written as plain strings. It is optional,
   * like language, so either may be null.
   */
  static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("language", "language", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("ratingCodes", "ratingCodes", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;

  final String language;

  final List<String> ratingCodes;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Only __typename is checked for null. The list is stored as the reference passed in.
   */
  public NormalizedRatingCodeFragment(String __typename, String language, List<String> ratingCodes) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.language = language;
    this.ratingCodes = ratingCodes;
  }

  public String __typename() {
    return this.__typename;
  }

  public String language() {
    return this.language;
  }

  public List<String> ratingCodes() {
    return this.ratingCodes;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], NormalizedRatingCodeFragment.this.__typename);
        writer.writeString($responseFields[1], NormalizedRatingCodeFragment.this.language);
        // The ListWriter writes each element as a string in list order, and an empty list writes
        // no items. The raw List parameter is cast to List<String> because ratingCodes is the list
        // being written.
        writer.writeList($responseFields[2], NormalizedRatingCodeFragment.this.ratingCodes, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (String $item : (List<String>) items) {
              listItemWriter.writeString($item);
            }
          }
        });
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      // The list is rendered through its own toString, so elements appear in their stored order.
      $toString = "NormalizedRatingCodeFragment{"
        + "__typename=" + __typename + ", "
        + "language=" + language + ", "
        + "ratingCodes=" + ratingCodes
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NormalizedRatingCodeFragment) {
      NormalizedRatingCodeFragment that = (NormalizedRatingCodeFragment) o;
      // The list is compared with List.equals, which matches on length and element order; a null
      // list equals only another null list.
      return this.__typename.equals(that.__typename)
       && (this.language == null ? that.language == null : this.language.equals(that.language))
       && (this.ratingCodes == null ? that.ratingCodes == null : this.ratingCodes.equals(that.ratingCodes));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Follows the same multiply-then-XOR steps as the other fragments, using List.hashCode, which
    // depends on element order; a null language or list contributes 0.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= (this.language == null) ? 0 : this.language.hashCode();
      h *= 1000003;
      h ^= (this.ratingCodes == null) ? 0 : this.ratingCodes.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<NormalizedRatingCodeFragment> {
    @Override
    public NormalizedRatingCodeFragment map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String language = reader.readString($responseFields[1]);
      // The ListReader is invoked once per element, and each element is read as a string; the
      // resulting list keeps the response's order.
      final List<String> ratingCodes = reader.readList($responseFields[2], new ResponseReader.ListReader<String>() {
        @Override
        public String read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readString();
        }
      });
      // A missing __typename is rejected by the constructor, while a missing language or
      // ratingCodes passes through as null.
      return new NormalizedRatingCodeFragment(__typename, language, ratingCodes);
    }
  }
}
