/*
 * Maps the GraphQL fragment LinkData between a response and an immutable Java value, and back
 * again. LinkData.Mapper reads the link's scalar fields in the order of $responseFields. It then
 * hands the nested internalContent object to InternalContent.Mapper, which builds an AsScreen when
 * the object's type is Screen and an AsAceContent otherwise. marshaller() walks the same field
 * table in the same order to write the value back out. Each class caches its toString and hashCode
 * lazily; the cache never goes stale because every data field is final.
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
import evdanix.cms.graphql.type.LinkRenderStyle;
import evdanix.cms.graphql.type.LinkType;
import evdanix.cms.graphql.type.ScreenCollectionType;

import java.util.Arrays;
import java.util.Collections;

public class LinkData implements GraphqlFragment {
  /**
   * GraphQL text that query documents spreading this fragment include. Its selection must stay in
   * step with the $responseFields tables here and in AsScreen and AsAceContent, or the mappers
   * will look for fields that were never requested.
   */
  public static final String FRAGMENT_DEFINITION = "fragment LinkData on Link {\n"
      + "  __typename\n"
      + "  title\n"
      + "  renderAs\n"
      + "  linkType\n"
      + "  url\n"
      + "  linkLabel\n"
      + "  internalContent {\n"
      + "    __typename\n"
      + "    title\n"
      + "    ... on Screen {\n"
      + "      id\n"
      + "      containerType\n"
      + "      screenCollectionType\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * Mapper and marshaller address these entries by index (0 to 6), so reordering them breaks both.
   * The fourth argument marks a field as optional; only __typename and title are non-optional,
   * matching the null checks in the constructor.
   */
  static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("renderAs", "renderAs", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("linkType", "linkType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("linkLabel", "linkLabel", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("internalContent", "internalContent", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;

  final String title;

  /**
   * renderAs and linkType hold parsed enums. They travel as raw strings, converted by safeValueOf
   * when read and by rawValue() when written, and stay null when the response has no value.
   */
  final LinkRenderStyle renderAs;

  final LinkType linkType;

  final String url;

  final String linkLabel;

  /**
   * When built by Mapper this is an AsScreen, an AsAceContent, or null if the response has no
   * internalContent object.
   */
  final InternalContent internalContent;

  /**
   * Lazily built toString result. It is transient, so Java serialization skips it, and volatile,
   * so a value one thread stores is seen by others.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * A separate flag is needed because 0 is a legal hash result and cannot mean "not yet computed".
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Rejects a null __typename or title through Utils.checkNotNull; every other argument may be
   * null.
   */
  public LinkData(String __typename, String title, LinkRenderStyle renderAs, LinkType linkType, String url, String linkLabel, InternalContent internalContent) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.title = Utils.checkNotNull(title, "title == null");
    this.renderAs = renderAs;
    this.linkType = linkType;
    this.url = url;
    this.linkLabel = linkLabel;
    this.internalContent = internalContent;
  }

  public String __typename() {
    return this.__typename;
  }

  public String title() {
    return this.title;
  }

  public LinkRenderStyle renderAs() {
    return this.renderAs;
  }

  public LinkType linkType() {
    return this.linkType;
  }

  public String url() {
    return this.url;
  }

  public String linkLabel() {
    return this.linkLabel;
  }

  public InternalContent internalContent() {
    return this.internalContent;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    // Writes fields in $responseFields order. Enums go back to their raw strings, and
    // internalContent is written through its own marshaller; null values are written as null.
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], LinkData.this.__typename);
        writer.writeString($responseFields[1], LinkData.this.title);
        writer.writeString($responseFields[2], LinkData.this.renderAs != null ? LinkData.this.renderAs.rawValue() : null);
        writer.writeString($responseFields[3], LinkData.this.linkType != null ? LinkData.this.linkType.rawValue() : null);
        writer.writeString($responseFields[4], LinkData.this.url);
        writer.writeString($responseFields[5], LinkData.this.linkLabel);
        writer.writeObject($responseFields[6], LinkData.this.internalContent != null ? LinkData.this.internalContent.marshaller() : null);
      }
    };
  }

  @Override
  public String toString() {
    // Two threads may both build the string the first time, but they produce equal text because
    // the fields cannot change.
    if ($toString == null) {
      $toString = "LinkData{"
        + "__typename=" + __typename + ", "
        + "title=" + title + ", "
        + "renderAs=" + renderAs + ", "
        + "linkType=" + linkType + ", "
        + "url=" + url + ", "
        + "linkLabel=" + linkLabel + ", "
        + "internalContent=" + internalContent
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LinkData) {
      LinkData that = (LinkData) o;
      // __typename and title are compared directly because the constructor forbids null; each
      // nullable field counts as equal only when both sides are null or both are equal.
      return this.__typename.equals(that.__typename)
       && this.title.equals(that.title)
       && (this.renderAs == null ? that.renderAs == null : this.renderAs.equals(that.renderAs))
       && (this.linkType == null ? that.linkType == null : this.linkType.equals(that.linkType))
       && (this.url == null ? that.url == null : this.url.equals(that.url))
       && (this.linkLabel == null ? that.linkLabel == null : this.linkLabel.equals(that.linkLabel))
       && (this.internalContent == null ? that.internalContent == null : this.internalContent.equals(that.internalContent));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the same fields that equals compares, which keeps the two consistent. For example, h
    // starts at 1 and becomes 1000003 after the first multiply, then is XORed with
    // __typename.hashCode(); later multiplies wrap on int overflow. A null field contributes 0.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.title.hashCode();
      h *= 1000003;
      h ^= (this.renderAs == null) ? 0 : this.renderAs.hashCode();
      h *= 1000003;
      h ^= (this.linkType == null) ? 0 : this.linkType.hashCode();
      h *= 1000003;
      h ^= (this.url == null) ? 0 : this.url.hashCode();
      h *= 1000003;
      h ^= (this.linkLabel == null) ? 0 : this.linkLabel.hashCode();
      h *= 1000003;
      h ^= (this.internalContent == null) ? 0 : this.internalContent.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Common view of the object behind internalContent. Only __typename and title exist on both
   * implementations; Screen-specific data needs a cast to AsScreen.
   */
  public interface InternalContent {
    String __typename();

    String title();

    ResponseFieldMarshaller marshaller();

    final class Mapper implements ResponseFieldMapper<InternalContent> {
      /**
       * The single entry carries a type condition on "Screen", so the reader produces the inline
       * fragment only when the object's __typename matches that type.
       */
      static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", 
              Arrays.<ResponseField.Condition>asList(new ResponseField.Condition[] {
             ResponseField.Condition.typeCondition(new String[] {"Screen"})
          }))
      };

      /**
       * Both sub-mappers are created once per InternalContent.Mapper and reused for every object
       * it maps.
       */
      final AsScreen.Mapper asScreenFieldMapper = new AsScreen.Mapper();

      final AsAceContent.Mapper asAceContentFieldMapper = new AsAceContent.Mapper();

      @Override
      public InternalContent map(ResponseReader reader) {
        // Tries the Screen branch first; a null result means the type condition did not match.
        final AsScreen asScreen = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AsScreen>() {
          @Override
          public AsScreen read(ResponseReader reader) {
            return asScreenFieldMapper.map(reader);
          }
        });
        if (asScreen != null) {
          return asScreen;
        }
        // Any object that is not a Screen falls through to AsAceContent, which reads only
        // __typename and title.
        return asAceContentFieldMapper.map(reader);
      }
    }
  }

  public static class AsScreen implements InternalContent {
    /**
     * Field table for the Screen branch. Unlike the outer link, title is optional here; id is read
     * through the CustomType.ID mapping, and containerType is non-optional.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("containerType", "containerType", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("screenCollectionType", "screenCollectionType", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String title;

    final String id;

    final String containerType;

    final ScreenCollectionType screenCollectionType;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null __typename, id or containerType; title and screenCollectionType may be null.
     */
    public AsScreen(String __typename, String title, String id, String containerType, ScreenCollectionType screenCollectionType) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.title = title;
      this.id = Utils.checkNotNull(id, "id == null");
      this.containerType = Utils.checkNotNull(containerType, "containerType == null");
      this.screenCollectionType = screenCollectionType;
    }

    @Override
    public String __typename() {
      return this.__typename;
    }

    @Override
    public String title() {
      return this.title;
    }

    public String id() {
      return this.id;
    }

    public String containerType() {
      return this.containerType;
    }

    public ScreenCollectionType screenCollectionType() {
      return this.screenCollectionType;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], AsScreen.this.__typename);
          writer.writeString($responseFields[1], AsScreen.this.title);
          // The cast holds because index 2 was built with forCustomType. If the table is
          // reordered, this cast fails at run time.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], AsScreen.this.id);
          writer.writeString($responseFields[3], AsScreen.this.containerType);
          writer.writeString($responseFields[4], AsScreen.this.screenCollectionType != null ? AsScreen.this.screenCollectionType.rawValue() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsScreen{"
          + "__typename=" + __typename + ", "
          + "title=" + title + ", "
          + "id=" + id + ", "
          + "containerType=" + containerType + ", "
          + "screenCollectionType=" + screenCollectionType
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsScreen) {
        AsScreen that = (AsScreen) o;
        // Non-optional fields are compared directly; title and screenCollectionType use null-aware
        // comparison.
        return this.__typename.equals(that.__typename)
         && (this.title == null ? that.title == null : this.title.equals(that.title))
         && this.id.equals(that.id)
         && this.containerType.equals(that.containerType)
         && (this.screenCollectionType == null ? that.screenCollectionType == null : this.screenCollectionType.equals(that.screenCollectionType));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same multiply-then-XOR scheme as LinkData.hashCode, here over the five Screen
      // fields, with null contributing 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (this.title == null) ? 0 : this.title.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= this.containerType.hashCode();
        h *= 1000003;
        h ^= (this.screenCollectionType == null) ? 0 : this.screenCollectionType.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AsScreen> {
      @Override
      public AsScreen map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String title = reader.readString($responseFields[1]);
        // readCustomType returns an Object, so the result is cast to String to match the type of
        // the id field.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final String containerType = reader.readString($responseFields[3]);
        final String screenCollectionType = reader.readString($responseFields[4]);
        // safeValueOf runs only for a non-null string, so a missing screenCollectionType stays
        // null instead of being parsed.
        return new AsScreen(__typename, title, id, containerType, screenCollectionType != null ? ScreenCollectionType.safeValueOf(screenCollectionType) : null);
      }
    }
  }

  /**
   * Fallback branch for internalContent. It holds only the two fields that every content type
   * shares, and title may be null.
   */
  public static class AsAceContent implements InternalContent {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String title;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked for null, matching the optional flags in its field table.
     */
    public AsAceContent(String __typename, String title) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.title = title;
    }

    @Override
    public String __typename() {
      return this.__typename;
    }

    @Override
    public String title() {
      return this.title;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], AsAceContent.this.__typename);
          writer.writeString($responseFields[1], AsAceContent.this.title);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsAceContent{"
          + "__typename=" + __typename + ", "
          + "title=" + title
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsAceContent) {
        AsAceContent that = (AsAceContent) o;
        return this.__typename.equals(that.__typename)
         && (this.title == null ? that.title == null : this.title.equals(that.title));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With two fields the hash is (1000003 XOR __typename.hashCode()) * 1000003 XOR titleHash,
      // where a null title contributes 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (this.title == null) ? 0 : this.title.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AsAceContent> {
      @Override
      public AsAceContent map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String title = reader.readString($responseFields[1]);
        return new AsAceContent(__typename, title);
      }
    }
  }

  public static final class Mapper implements ResponseFieldMapper<LinkData> {
    /**
     * A single InternalContent.Mapper is reused for every link this mapper reads.
     */
    final InternalContent.Mapper internalContentFieldMapper = new InternalContent.Mapper();

    @Override
    public LinkData map(ResponseReader reader) {
      // Reads by index, in the same order as $responseFields. If a non-optional field comes back
      // null, the LinkData constructor rejects it.
      final String __typename = reader.readString($responseFields[0]);
      final String title = reader.readString($responseFields[1]);
      final String renderAs = reader.readString($responseFields[2]);
      final String linkType = reader.readString($responseFields[3]);
      final String url = reader.readString($responseFields[4]);
      final String linkLabel = reader.readString($responseFields[5]);
      // The nested reader runs only when internalContent is present; otherwise the result is null
      // and is stored as null.
      final InternalContent internalContent = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<InternalContent>() {
        @Override
        public InternalContent read(ResponseReader reader) {
          return internalContentFieldMapper.map(reader);
        }
      });
      // Enum strings are parsed only when present, so an absent renderAs or linkType becomes a
      // null field rather than a parsed value.
      return new LinkData(__typename, title, renderAs != null ? LinkRenderStyle.safeValueOf(renderAs) : null, linkType != null ? LinkType.safeValueOf(linkType) : null, url, linkLabel, internalContent);
    }
  }
}
