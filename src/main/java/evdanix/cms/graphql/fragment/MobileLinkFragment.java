/*
 * Holds one link record from a GraphQL response as an immutable value and converts between its
 * wire form and typed Java objects in both directions. Each Mapper reads fields from a
 * ResponseReader by position in a static ResponseField array and passes them to the constructor,
 * which rejects null for the fields that array marks as non-optional. Each marshaller() writes the
 * same fields back through a ResponseWriter in the same index order. The nested objects (the link
 * image, the banner images with their own image, and the internal content) each have their own
 * class, Mapper and marshaller, and the top-level Mapper owns one Mapper per nested type.
 * Enum-valued fields travel as strings, converted with safeValueOf on read and rawValue on write,
 * while toString and hashCode are computed lazily and cached in transient volatile fields.
 */
package evdanix.cms.graphql.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import evdanix.cms.graphql.type.BreakPoint;
import evdanix.cms.graphql.type.CustomType;
import evdanix.cms.graphql.type.LinkButtonStyle;
import evdanix.cms.graphql.type.LinkRenderStyle;
import evdanix.cms.graphql.type.LinkType;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MobileLinkFragment implements GraphqlFragment {
    /**
     * Index order here is the contract shared by Mapper.map and marshaller(). Index 1 is the ID
     * custom type; 4, 9 and 10 carry enum names as strings; 6 and 11 are nested objects; 7 is a
     * list. The fourth argument marks optionality: only __typename, id and title are non-optional,
     * which matches the constructor's null checks.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("linkLabel", "linkLabel", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("longLinkLabel", "longLinkLabel", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("buttonStyle", "buttonStyle", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("image", "image", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("bannerImages", "bannerImages", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("renderAs", "renderAs", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("linkType", "linkType", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("internalContent", "internalContent", null, true, Collections.<ResponseField.Condition>emptyList())};
    /**
     * GraphQL text for this fragment, whose selection set mirrors $responseFields and the nested
     * classes' arrays. Adding a field here needs a matching ResponseField, constructor parameter,
     * read and write. The internalContent selection spreads four named fragments, and their data
     * lands in InternalContent.Fragments.
     */
    public static final String FRAGMENT_DEFINITION = "fragment MobileLinkFragment on Link {\n  __typename\n  id\n  linkLabel\n  longLinkLabel\n  buttonStyle\n  title\n  image {\n    __typename\n    url\n  }\n  bannerImages {\n    __typename\n    breakPoint\n    image {\n      __typename\n      url\n      altText\n    }\n  }\n  url\n  renderAs\n  linkType\n  internalContent {\n    __typename\n    ...AppScreenFragment\n    ...LinkMediaFragment\n    ...BasicAxisContentFragment\n    ...LinkCollection\n  }\n}";
    final InternalContent internalContent;
    final String __typename;
    /**
     * Stored as the exact list reference handed to the constructor; its elements are written one
     * by one in marshaller().
     */
    final List<BannerImage> bannerImages;
    final LinkButtonStyle buttonStyle;
    final Image image;
    final LinkType linkType;
    final String linkLabel;
    final String longLinkLabel;
    final LinkRenderStyle renderAs;
    /**
     * Cached result of toString, built on the first call; transient, so Java serialization skips
     * it.
     */
    private transient volatile String $toString;
    final String title;
    /**
     * Cached hash, meaningful only once $hashCodeMemoized is true, because 0 is also a possible
     * real hash value.
     */
    private transient volatile int $hashCode;
    final String url;
    final String id;
    /**
     * Set only after $hashCode has been stored, so a true flag means the cached hash is ready to
     * return.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Image of the link itself; both fields are required, so a null url fails construction.
     */
    public static class Image {
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("url", "url", null, false, Collections.<ResponseField.Condition>emptyList())};
        final String __typename;
        final String url;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public static final class Mapper implements ResponseFieldMapper<Image> {
            /**
             * Reads index 0 and then index 1 straight into the constructor, so the checkNotNull
             * calls there are the only validation applied.
             */
            public Image map(ResponseReader reader) {
                return new Image(reader.readString(Image.$responseFields[0]), reader.readString(Image.$responseFields[1]));
            }
        }

        /**
         * Fails fast on null for either field, with the message naming which one was missing.
         */
        public Image(String __typename, String url) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.url = Utils.checkNotNull(url, "url == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public String url() {
            return this.url;
        }

        /**
         * Returns a fresh marshaller that writes the two strings under the same ResponseField
         * entries the Mapper reads from.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(Image.$responseFields[0], Image.this.__typename);
                    writer.writeString(Image.$responseFields[1], Image.this.url);
                }
            };
        }

        /**
         * Both fields are final, so the string built on the first call stays accurate and later
         * calls return the cached copy.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Image{__typename=" + this.__typename + ", url=" + this.url + "}";
            }
            return this.$toString;
        }

        /**
         * Compares the fields without null guards, which relies on the constructor having rejected
         * null for both.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Image) {
                Image that = (Image) o;
                return this.__typename.equals(that.__typename) && this.url.equals(that.url);
            } else {
                return false;
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Folds the field hashes by xor-ing with 1000003 and multiplying by it, and int
                // arithmetic wraps on overflow. If both field hashes were 0, the result would be
                // (0 ^ 1000003) * 1000003 ^ 0, which wraps to -721379959.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.url.hashCode();
                // The hash is stored before the flag is set, and both fields are volatile. A
                // thread that sees the flag as true therefore also sees the hash, and a race
                // between threads only repeats the same computation.
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * One entry of the bannerImages list. Only __typename is required, while breakPoint and image
     * may be null.
     */
    public static class BannerImage {
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("breakPoint", "breakPoint", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("image", "image", null, true, Collections.<ResponseField.Condition>emptyList())};
        final String __typename;
        final BreakPoint breakPoint;
        final Image1 image;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public static final class Mapper implements ResponseFieldMapper<BannerImage> {
            /**
             * Created once per BannerImage.Mapper and reused for every list element that this
             * mapper reads.
             */
            final Image1.Mapper image1FieldMapper = new Image1.Mapper();

            public BannerImage map(ResponseReader reader) {
                BreakPoint breakPoint;
                String __typename = reader.readString(BannerImage.$responseFields[0]);
                // The break point arrives as a raw string, and a null string stays null instead of
                // being passed to safeValueOf.
                String breakPointStr = reader.readString(BannerImage.$responseFields[1]);
                if (breakPointStr != null) {
                    breakPoint = BreakPoint.safeValueOf(breakPointStr);
                } else {
                    breakPoint = null;
                }
                // The nested image is read through an ObjectReader callback that delegates to the
                // reused Image1 mapper.
                return new BannerImage(__typename, breakPoint, reader.readObject(BannerImage.$responseFields[2], new ResponseReader.ObjectReader<Image1>() {
                    public Image1 read(ResponseReader reader) {
                        return Mapper.this.image1FieldMapper.map(reader);
                    }
                }));
            }
        }

        /**
         * Only __typename is null-checked, so a banner entry with no break point and no image is
         * still valid.
         */
        public BannerImage(String __typename, BreakPoint breakPoint, Image1 image) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.breakPoint = breakPoint;
            this.image = image;
        }

        public String __typename() {
            return this.__typename;
        }

        public BreakPoint breakPoint() {
            return this.breakPoint;
        }

        public Image1 image() {
            return this.image;
        }

        /**
         * Writes the same three entries the Mapper reads, in the same order.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(BannerImage.$responseFields[0], BannerImage.this.__typename);
                    // The enum goes back to its raw string form, and a null break point is written
                    // as null.
                    writer.writeString(BannerImage.$responseFields[1], BannerImage.this.breakPoint != null ? BannerImage.this.breakPoint.rawValue() : null);
                    // A null image is written as a null object rather than calling marshaller() on
                    // it.
                    writer.writeObject(BannerImage.$responseFields[2], BannerImage.this.image != null ? BannerImage.this.image.marshaller() : null);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "BannerImage{__typename=" + this.__typename + ", breakPoint=" + this.breakPoint + ", image=" + this.image + "}";
            }
            return this.$toString;
        }

        /**
         * Optional fields compare so that two nulls are equal and null never equals a value.
         * __typename is compared directly because the constructor guarantees it is never null.
         */
        public boolean equals(Object o) {
            boolean z = true;
            if (o == this) {
                return true;
            }
            if (!(o instanceof BannerImage)) {
                return false;
            }
            BannerImage that = (BannerImage) o;
            if (!this.__typename.equals(that.__typename)) {
                return false;
            }
            if (this.breakPoint == null) {
                if (that.breakPoint != null) {
                    return false;
                }
            } else if (!this.breakPoint.equals(that.breakPoint)) {
                return false;
            }
            if (this.image == null) {
                if (that.image != null) {
                    return false;
                }
            } else if (!this.image.equals(that.image)) {
                return false;
            }
            return z;
        }

        public int hashCode() {
            int i = 0;
            if (!this.$hashCodeMemoized) {
                int hashCode;
                // Null optional fields contribute 0. For example, a banner with no break point and
                // no image hashes to ((h ^ 1000003) * 1000003) * 1000003, where h is the
                // __typename hash.
                int hashCode2 = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ (this.breakPoint == null ? 0 : this.breakPoint.hashCode());
                if (this.image != null) {
                    i = this.image.hashCode();
                }
                hashCode = hashCode2 * 1000003 ^ i;
                this.$hashCode = hashCode;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * Image nested inside a banner entry. Unlike Image it also carries altText, which may be null,
     * while __typename and url are required.
     */
    public static class Image1 {
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("url", "url", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("altText", "altText", null, true, Collections.<ResponseField.Condition>emptyList())};
        final String __typename;
        final String altText;
        final String url;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public static final class Mapper implements ResponseFieldMapper<Image1> {
            public Image1 map(ResponseReader reader) {
                // Reads the three strings in array order, and a null altText is passed through
                // unchanged.
                return new Image1(reader.readString(Image1.$responseFields[0]), reader.readString(Image1.$responseFields[1]), reader.readString(Image1.$responseFields[2]));
            }
        }

        /**
         * altText is deliberately left unchecked, matching its optional entry in $responseFields.
         */
        public Image1(String __typename, String url, String altText) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.url = Utils.checkNotNull(url, "url == null");
            this.altText = altText;
        }

        public String __typename() {
            return this.__typename;
        }

        public String url() {
            return this.url;
        }

        public String altText() {
            return this.altText;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(Image1.$responseFields[0], Image1.this.__typename);
                    writer.writeString(Image1.$responseFields[1], Image1.this.url);
                    writer.writeString(Image1.$responseFields[2], Image1.this.altText);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Image1{__typename=" + this.__typename + ", url=" + this.url + ", altText=" + this.altText + "}";
            }
            return this.$toString;
        }

        public boolean equals(Object o) {
            boolean z = true;
            if (o == this) {
                return true;
            }
            if (!(o instanceof Image1)) {
                return false;
            }
            Image1 that = (Image1) o;
            // The two required strings are compared without null guards before the optional
            // altText is checked null-safely.
            if (!this.__typename.equals(that.__typename) || !this.url.equals(that.url)) {
                return false;
            }
            if (this.altText == null) {
                if (that.altText != null) {
                    return false;
                }
            } else if (!this.altText.equals(that.altText)) {
                return false;
            }
            return z;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Same fold as Image with a third step for altText, which contributes 0 when null.
                this.$hashCode = (((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.url.hashCode()) * 1000003) ^ (this.altText == null ? 0 : this.altText.hashCode()));
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * Linked content whose concrete type varies. It keeps only __typename itself and places the
     * typed data in a Fragments object read from the same response object.
     */
    public static class InternalContent {
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};
        final String __typename;
        private transient volatile String $toString;
        /**
         * Never null, because the constructor rejects null and the Mapper always builds a
         * Fragments; any of the four fragments inside it may still be null.
         */
        private final Fragments fragments;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Up to four typed views of the same internal content object, one per fragment spread in
         * FRAGMENT_DEFINITION. Any view that does not apply to the object's type is null.
         */
        public static class Fragments {
            final AppScreenFragment appScreenFragment;
            final BasicAxisContentFragment basicAxisContentFragment;
            final LinkCollection linkCollection;
            final LinkMediaFragment linkMediaFragment;
            private transient volatile String $toString;
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * Each entry carries a type condition on __typename (Screen, AxisMedia,
                 * AxisContent, AxisCollection), so readFragment fills a fragment only when the
                 * object's type matches. Index order pairs with map(): 0 is AppScreenFragment, 1
                 * is LinkMediaFragment, 2 is BasicAxisContentFragment and 3 is LinkCollection.
                 */
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"Screen"})})), ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"AxisMedia"})})), ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"AxisContent"})})), ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"AxisCollection"})}))};
                final AppScreenFragment.Mapper appScreenFragmentFieldMapper = new AppScreenFragment.Mapper();
                final BasicAxisContentFragment.Mapper basicAxisContentFragmentFieldMapper = new BasicAxisContentFragment.Mapper();
                final LinkCollection.Mapper linkCollectionFieldMapper = new LinkCollection.Mapper();
                final LinkMediaFragment.Mapper linkMediaFragmentFieldMapper = new LinkMediaFragment.Mapper();

                /**
                 * Reads all four fragments from the same reader, in the order of the constructor's
                 * parameters. For an object whose __typename is AxisMedia, for instance, only the
                 * second condition matches, so only linkMediaFragment is filled.
                 */
                public Fragments map(ResponseReader reader) {
                    return new Fragments(reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AppScreenFragment>() {
                        public AppScreenFragment read(ResponseReader reader) {
                            return Mapper.this.appScreenFragmentFieldMapper.map(reader);
                        }
                    }), reader.readFragment($responseFields[1], new ResponseReader.ObjectReader<LinkMediaFragment>() {
                        public LinkMediaFragment read(ResponseReader reader) {
                            return Mapper.this.linkMediaFragmentFieldMapper.map(reader);
                        }
                    }), reader.readFragment($responseFields[2], new ResponseReader.ObjectReader<BasicAxisContentFragment>() {
                        public BasicAxisContentFragment read(ResponseReader reader) {
                            return Mapper.this.basicAxisContentFragmentFieldMapper.map(reader);
                        }
                    }), reader.readFragment($responseFields[3], new ResponseReader.ObjectReader<LinkCollection>() {
                        public LinkCollection read(ResponseReader reader) {
                            return Mapper.this.linkCollectionFieldMapper.map(reader);
                        }
                    }));
                }
            }

            /**
             * No argument is checked, since any combination of fragments may be absent. The
             * parameter order differs from the field declaration order, so callers must follow the
             * parameter list.
             */
            public Fragments(AppScreenFragment appScreenFragment, LinkMediaFragment linkMediaFragment, BasicAxisContentFragment basicAxisContentFragment, LinkCollection linkCollection) {
                this.appScreenFragment = appScreenFragment;
                this.linkMediaFragment = linkMediaFragment;
                this.basicAxisContentFragment = basicAxisContentFragment;
                this.linkCollection = linkCollection;
            }

            public AppScreenFragment appScreenFragment() {
                return this.appScreenFragment;
            }

            public LinkMediaFragment linkMediaFragment() {
                return this.linkMediaFragment;
            }

            public BasicAxisContentFragment basicAxisContentFragment() {
                return this.basicAxisContentFragment;
            }

            public LinkCollection linkCollection() {
                return this.linkCollection;
            }

            /**
             * Each present fragment writes its own fields into the same writer, so those fields
             * merge into the enclosing internal content object rather than nesting. Absent
             * fragments are skipped.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    public void marshal(ResponseWriter writer) {
                        AppScreenFragment appScreenFragment = Fragments.this.appScreenFragment;
                        if (appScreenFragment != null) {
                            writer.writeFragment(appScreenFragment.marshaller());
                        }
                        LinkMediaFragment linkMediaFragment = Fragments.this.linkMediaFragment;
                        if (linkMediaFragment != null) {
                            writer.writeFragment(linkMediaFragment.marshaller());
                        }
                        BasicAxisContentFragment basicAxisContentFragment = Fragments.this.basicAxisContentFragment;
                        if (basicAxisContentFragment != null) {
                            writer.writeFragment(basicAxisContentFragment.marshaller());
                        }
                        LinkCollection linkCollection = Fragments.this.linkCollection;
                        if (linkCollection != null) {
                            writer.writeFragment(linkCollection.marshaller());
                        }
                    }
                };
            }

            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{appScreenFragment=" + this.appScreenFragment + ", linkMediaFragment=" + this.linkMediaFragment + ", basicAxisContentFragment=" + this.basicAxisContentFragment + ", linkCollection=" + this.linkCollection + "}";
                }
                return this.$toString;
            }

            /**
             * Each of the four fragments is compared null-safely, so two instances are equal when
             * the same fragments are missing and the present ones are equal.
             */
            public boolean equals(Object o) {
                boolean z = true;
                if (o == this) {
                    return true;
                }
                if (!(o instanceof Fragments)) {
                    return false;
                }
                Fragments that = (Fragments) o;
                if (this.appScreenFragment == null) {
                    if (that.appScreenFragment != null) {
                        return false;
                    }
                } else if (!this.appScreenFragment.equals(that.appScreenFragment)) {
                    return false;
                }
                if (this.linkMediaFragment == null) {
                    if (that.linkMediaFragment != null) {
                        return false;
                    }
                } else if (!this.linkMediaFragment.equals(that.linkMediaFragment)) {
                    return false;
                }
                if (this.basicAxisContentFragment == null) {
                    if (that.basicAxisContentFragment != null) {
                        return false;
                    }
                } else if (!this.basicAxisContentFragment.equals(that.basicAxisContentFragment)) {
                    return false;
                }
                if (this.linkCollection == null) {
                    if (that.linkCollection != null) {
                        return false;
                    }
                } else if (!this.linkCollection.equals(that.linkCollection)) {
                    return false;
                }
                return z;
            }

            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // Folds the four fragment hashes in constructor order, with each null fragment
                    // counting as 0. The result therefore depends only on which fragments are
                    // present and their own hashes.
                    int hashCode4 = (((((((this.appScreenFragment == null ? 0 : this.appScreenFragment.hashCode()) ^ 1000003) * 1000003) ^ (this.linkMediaFragment == null ? 0 : this.linkMediaFragment.hashCode())) * 1000003) ^ (this.basicAxisContentFragment == null ? 0 : this.basicAxisContentFragment.hashCode())) * 1000003) ^ (this.linkCollection == null ? 0 : this.linkCollection.hashCode());
                    this.$hashCode = hashCode4;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }
        }

        public static final class Mapper implements ResponseFieldMapper<InternalContent> {
            /**
             * Reused across every InternalContent this Mapper reads.
             */
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            public InternalContent map(ResponseReader reader) {
                // Passes the same reader to the Fragments mapper, so the fragments are read from
                // the same object as __typename rather than from a nested field.
                return new InternalContent(reader.readString(InternalContent.$responseFields[0]), this.fragmentsFieldMapper.map(reader));
            }
        }

        /**
         * Both arguments are required; the Mapper satisfies this by always building a Fragments,
         * even when every fragment inside it is null.
         */
        public InternalContent(String __typename, Fragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public Fragments fragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(InternalContent.$responseFields[0], InternalContent.this.__typename);
                    // After __typename, the Fragments marshaller writes into this same writer,
                    // mirroring how the Mapper reads both from one reader.
                    InternalContent.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "InternalContent{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        /**
         * Both fields are non-null by construction, so they are compared directly.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof InternalContent) {
                InternalContent that = (InternalContent) o;
                return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments);
            } else {
                return false;
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * Turns a response object into a MobileLinkFragment. It owns one Mapper per nested type and
     * reuses them for every read.
     */
    public static final class Mapper implements ResponseFieldMapper<MobileLinkFragment> {
        final BannerImage.Mapper bannerImageFieldMapper = new BannerImage.Mapper();
        final Image.Mapper imageFieldMapper = new Image.Mapper();
        final InternalContent.Mapper internalContentFieldMapper = new InternalContent.Mapper();

        public MobileLinkFragment map(ResponseReader reader) {
            LinkButtonStyle buttonStyle;
            LinkRenderStyle renderAs;
            LinkType linkType;
            String __typename = reader.readString(MobileLinkFragment.$responseFields[0]);
            // id is declared with CustomType.ID, so it is read as a custom type and then cast to
            // String.
            String id = (String) reader.readCustomType((ResponseField.CustomTypeField) MobileLinkFragment.$responseFields[1]);
            String linkLabel = reader.readString(MobileLinkFragment.$responseFields[2]);
            String longLinkLabel = reader.readString(MobileLinkFragment.$responseFields[3]);
            // buttonStyle, renderAs and linkType arrive as raw strings and are converted with
            // safeValueOf only when present; a null string stays null.
            String buttonStyleStr = reader.readString(MobileLinkFragment.$responseFields[4]);
            if (buttonStyleStr != null) {
                buttonStyle = LinkButtonStyle.safeValueOf(buttonStyleStr);
            } else {
                buttonStyle = null;
            }
            String title = reader.readString(MobileLinkFragment.$responseFields[5]);
            Image image = reader.readObject(MobileLinkFragment.$responseFields[6], new ResponseReader.ObjectReader<Image>() {
                public Image read(ResponseReader reader) {
                    return Mapper.this.imageFieldMapper.map(reader);
                }
            });
            // readList calls the ListReader once per list element, and each element is read as an
            // object by the shared BannerImage mapper.
            List<BannerImage> bannerImages = reader.readList(MobileLinkFragment.$responseFields[7], new ResponseReader.ListReader<BannerImage>() {
                public BannerImage read(ResponseReader.ListItemReader listItemReader) {
                    return listItemReader.readObject(new ResponseReader.ObjectReader<BannerImage>() {
                        public BannerImage read(ResponseReader reader) {
                            return Mapper.this.bannerImageFieldMapper.map(reader);
                        }
                    });
                }
            });
            String url = reader.readString(MobileLinkFragment.$responseFields[8]);
            String renderAsStr = reader.readString(MobileLinkFragment.$responseFields[9]);
            if (renderAsStr != null) {
                renderAs = LinkRenderStyle.safeValueOf(renderAsStr);
            } else {
                renderAs = null;
            }
            String linkTypeStr = reader.readString(MobileLinkFragment.$responseFields[10]);
            if (linkTypeStr != null) {
                linkType = LinkType.safeValueOf(linkTypeStr);
            } else {
                linkType = null;
            }
            // internalContent is read last, inline in the constructor call, matching its position
            // at index 11. The constructor then enforces that __typename, id and title are
            // non-null.
            return new MobileLinkFragment(__typename, id, linkLabel, longLinkLabel, buttonStyle, title, image, bannerImages, url, renderAs, linkType, reader.readObject(MobileLinkFragment.$responseFields[11], new ResponseReader.ObjectReader<InternalContent>() {
                public InternalContent read(ResponseReader reader) {
                    return Mapper.this.internalContentFieldMapper.map(reader);
                }
            }));
        }
    }

    /**
     * Arguments are stored as given, with no copying; the bannerImages list keeps the caller's
     * reference.
     */
    public MobileLinkFragment(String __typename, String id, String linkLabel, String longLinkLabel, LinkButtonStyle buttonStyle, String title, Image image, List<BannerImage> bannerImages, String url, LinkRenderStyle renderAs, LinkType linkType, InternalContent internalContent) {
        this.__typename = Utils.checkNotNull(__typename, "__typename == null");
        // Only __typename, id and title are required, matching the non-optional entries in
        // $responseFields; every other field may be null.
        this.id = Utils.checkNotNull(id, "id == null");
        this.linkLabel = linkLabel;
        this.longLinkLabel = longLinkLabel;
        this.buttonStyle = buttonStyle;
        this.title = Utils.checkNotNull(title, "title == null");
        this.image = image;
        this.bannerImages = bannerImages;
        this.url = url;
        this.renderAs = renderAs;
        this.linkType = linkType;
        this.internalContent = internalContent;
    }

    public String __typename() {
        return this.__typename;
    }

    public String id() {
        return this.id;
    }

    public String linkLabel() {
        return this.linkLabel;
    }

    public String longLinkLabel() {
        return this.longLinkLabel;
    }

    public LinkButtonStyle buttonStyle() {
        return this.buttonStyle;
    }

    public String title() {
        return this.title;
    }

    public Image image() {
        return this.image;
    }

    public List<BannerImage> bannerImages() {
        return this.bannerImages;
    }

    public String url() {
        return this.url;
    }

    public LinkRenderStyle renderAs() {
        return this.renderAs;
    }

    public LinkType linkType() {
        return this.linkType;
    }

    public InternalContent internalContent() {
        return this.internalContent;
    }

    /**
     * Writes every field back in the index order the Mapper reads them. Enums become raw strings,
     * nested objects write through their own marshallers, and null optionals are written as null.
     */
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter writer) {
                writer.writeString(MobileLinkFragment.$responseFields[0], MobileLinkFragment.this.__typename);
                // id goes through writeCustom with the same CustomTypeField entry used for reading
                // it.
                writer.writeCustom((ResponseField.CustomTypeField) MobileLinkFragment.$responseFields[1], MobileLinkFragment.this.id);
                writer.writeString(MobileLinkFragment.$responseFields[2], MobileLinkFragment.this.linkLabel);
                writer.writeString(MobileLinkFragment.$responseFields[3], MobileLinkFragment.this.longLinkLabel);
                writer.writeString(MobileLinkFragment.$responseFields[4], MobileLinkFragment.this.buttonStyle != null ? MobileLinkFragment.this.buttonStyle.rawValue() : null);
                writer.writeString(MobileLinkFragment.$responseFields[5], MobileLinkFragment.this.title);
                writer.writeObject(MobileLinkFragment.$responseFields[6], MobileLinkFragment.this.image != null ? MobileLinkFragment.this.image.marshaller() : null);
                // Each banner entry is written as an object through its own marshaller.
                writer.writeList(MobileLinkFragment.$responseFields[7], MobileLinkFragment.this.bannerImages, new ResponseWriter.ListWriter() {
                    public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                        for (BannerImage bannerImage : (List<BannerImage>) list) {
                            listItemWriter.writeObject(bannerImage.marshaller());
                        }
                    }
                });
                writer.writeString(MobileLinkFragment.$responseFields[8], MobileLinkFragment.this.url);
                writer.writeString(MobileLinkFragment.$responseFields[9], MobileLinkFragment.this.renderAs != null ? MobileLinkFragment.this.renderAs.rawValue() : null);
                writer.writeString(MobileLinkFragment.$responseFields[10], MobileLinkFragment.this.linkType != null ? MobileLinkFragment.this.linkType.rawValue() : null);
                writer.writeObject(MobileLinkFragment.$responseFields[11], MobileLinkFragment.this.internalContent != null ? MobileLinkFragment.this.internalContent.marshaller() : null);
            }
        };
    }

    /**
     * Built once from all twelve fields, with nested objects and the banner list appearing through
     * their own toString output.
     */
    public String toString() {
        if (this.$toString == null) {
            this.$toString = "MobileLinkFragment{__typename=" + this.__typename + ", id=" + this.id + ", linkLabel=" + this.linkLabel + ", longLinkLabel=" + this.longLinkLabel + ", buttonStyle=" + this.buttonStyle + ", title=" + this.title + ", image=" + this.image + ", bannerImages=" + this.bannerImages + ", url=" + this.url + ", renderAs=" + this.renderAs + ", linkType=" + this.linkType + ", internalContent=" + this.internalContent + "}";
        }
        return this.$toString;
    }

    public boolean equals(Object o) {
        boolean z = true;
        if (o == this) {
            return true;
        }
        if (!(o instanceof MobileLinkFragment)) {
            return false;
        }
        MobileLinkFragment that = (MobileLinkFragment) o;
        // Short-circuits on the first differing field. The three required fields are compared
        // directly and all others null-safely, with bannerImages compared by List.equals element
        // by element.
        if (this.__typename.equals(that.__typename) && this.id.equals(that.id) && (this.linkLabel == null ? that.linkLabel == null : this.linkLabel.equals(that.linkLabel)) && (this.longLinkLabel == null ? that.longLinkLabel == null : this.longLinkLabel.equals(that.longLinkLabel)) && (this.buttonStyle == null ? that.buttonStyle == null : this.buttonStyle.equals(that.buttonStyle)) && this.title.equals(that.title) && (this.image == null ? that.image == null : this.image.equals(that.image)) && (this.bannerImages == null ? that.bannerImages == null : this.bannerImages.equals(that.bannerImages)) && (this.url == null ? that.url == null : this.url.equals(that.url)) && (this.renderAs == null ? that.renderAs == null : this.renderAs.equals(that.renderAs)) && (this.linkType == null ? that.linkType == null : this.linkType.equals(that.linkType)) && (this.internalContent == null ? that.internalContent == null : this.internalContent.equals(that.internalContent))) {
            return z;
        }
        return false;
    }

    /**
     * Folds the twelve field hashes in constructor parameter order: the running value is
     * multiplied by 1000003 and xor-ed with each field's hash, with null counting as 0.
     */
    public int hashCode() {
        int i = 0;
        if (!this.$hashCodeMemoized) {
            int hashCode;
            int hashCode2 = (((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003) ^ (this.linkLabel == null ? 0 : this.linkLabel.hashCode())) * 1000003;
            // The local hashCode is reused here for longLinkLabel and later for linkType.
            if (this.longLinkLabel == null) {
                hashCode = 0;
            } else {
                hashCode = this.longLinkLabel.hashCode();
            }
            hashCode2 = ((((((((((((hashCode2 ^ hashCode) * 1000003) ^ (this.buttonStyle == null ? 0 : this.buttonStyle.hashCode())) * 1000003) ^ this.title.hashCode()) * 1000003) ^ (this.image == null ? 0 : this.image.hashCode())) * 1000003) ^ (this.bannerImages == null ? 0 : this.bannerImages.hashCode())) * 1000003) ^ (this.url == null ? 0 : this.url.hashCode())) * 1000003) ^ (this.renderAs == null ? 0 : this.renderAs.hashCode());
            if (this.linkType != null) {
                hashCode = this.linkType.hashCode();
            } else {
                hashCode = 0;
            }
            // Folds in linkType and pre-multiplies for the last field, so the final xor with i
            // adds internalContent, which stays 0 when null.
            hashCode2 = ((hashCode2 * 1000003) ^ hashCode) * 1000003;
            if (this.internalContent != null) {
                i = this.internalContent.hashCode();
            }
            this.$hashCode = hashCode2 ^ i;
            // The flag is set only after $hashCode is stored, so a reader that sees it as true
            // always finds the finished hash.
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }
}
