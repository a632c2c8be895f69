/*
 * Maps the LinkMediaFragment GraphQL fragment on AxisMedia to an immutable value with four
 * required fields, and writes it back out. Mapper reads the fields in $responseFields order and
 * builds the object, and marshaller() writes them in that same order. toString and hashCode are
 * computed once and then cached.
 */
package evdanix.cms.graphql.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import evdanix.cms.graphql.type.CustomType;

import java.util.Collections;

public class LinkMediaFragment implements GraphqlFragment {
  /**
   * Every selected field is non-optional, so the response must supply each one for the constructor
   * to accept it.
   */
  public static final String FRAGMENT_DEFINITION = "fragment LinkMediaFragment on AxisMedia {\n"
      + "  __typename\n"
      + "  id\n"
      + "  title\n"
      + "  axisId\n"
      + "}";

  /**
   * Indexes 0 to 3 are used by position in both Mapper and marshaller; index 1 must remain a
   * custom-type field for their casts to hold.
   */
  static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("axisId", "axisId", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;

  final String id;

  final String title;

  final int axisId;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Rejects null for the three strings; axisId is a primitive int and so is never null.
   */
  public LinkMediaFragment(String __typename, String id, String title, int axisId) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.title = Utils.checkNotNull(title, "title == null");
    this.axisId = axisId;
  }

  public String __typename() {
    return this.__typename;
  }

  public String id() {
    return this.id;
  }

  public String title() {
    return this.title;
  }

  public int axisId() {
    return this.axisId;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], LinkMediaFragment.this.__typename);
        // The cast to CustomTypeField relies on index 1 having been created with forCustomType.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], LinkMediaFragment.this.id);
        writer.writeString($responseFields[2], LinkMediaFragment.this.title);
        writer.writeInt($responseFields[3], LinkMediaFragment.this.axisId);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "LinkMediaFragment{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "title=" + title + ", "
        + "axisId=" + axisId
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LinkMediaFragment) {
      LinkMediaFragment that = (LinkMediaFragment) o;
      // Strings are compared with equals; axisId is compared with ==, as befits a primitive.
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && this.title.equals(that.title)
       && this.axisId == that.axisId;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // axisId is XORed in as-is, since an int serves as its own hash. For example, the last step is
    // h * 1000003 XOR axisId.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= this.title.hashCode();
      h *= 1000003;
      h ^= this.axisId;
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<LinkMediaFragment> {
    @Override
    public LinkMediaFragment map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // readCustomType yields an Object mapped through CustomType.ID, and it is cast to String for
      // the id field.
      final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String title = reader.readString($responseFields[2]);
      final int axisId = reader.readInt($responseFields[3]);
      return new LinkMediaFragment(__typename, id, title, axisId);
    }
  }
}
