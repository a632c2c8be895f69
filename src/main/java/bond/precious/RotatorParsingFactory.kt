/*
 * Converts CMS GraphQL query results for rotators and grids into a SimpleScreenContentRow holding
 * typed ContentRowItem entries. getSimpleContentRow checks the runtime type of the query data,
 * pulls the item list from that query's nested collection page and passes it to a list builder for
 * that rotator kind. Generic rotator, grid and upsell items go through getContentRowItem, which
 * converts the first fragment present with an overloaded toContentRowItemWithId. Links, teasers
 * and the content they point to are built by getMobileLink, toInternalContent and
 * getReferenceWithImages. No state is kept between calls; the one side effect is that grid data
 * sets the placeholder row's title.
 */
@file:JvmName("RotatorParsingFactory")

package bond.precious

import bond.precious.model.SimpleScreenContentRow
import bond.precious.model.content.AdAxisMediaRowItem
import bond.precious.model.content.ContentRowItem
import bond.precious.model.content.MobileAxisContentRowItem
import bond.precious.model.content.MobileLinkRowItem
import bond.precious.model.content.MobilePromotionalTeaserRowItem
import bond.precious.model.content.MobileSimpleAxisCollectionRowItem
import bond.precious.model.content.MobileSimpleAxisMediaRowItem
import bond.precious.model.content.MobileSimpleBrandIconRowItem
import bond.raace.ShoehornUtil
import bond.raace.model.Images
import bond.raace.model.InternalContentApps
import bond.raace.model.LinkType
import bond.raace.model.MobileAxisContent
import bond.raace.model.MobileBrand
import bond.raace.model.MobileButtonStyle
import bond.raace.model.MobileLink
import bond.raace.model.MobilePromotionalTeaser
import bond.raace.model.MobileSimpleAxisCollection
import bond.raace.model.MobileSimpleAxisMedia

import evdanix.cms.graphql.BrandRotatorQuery
import evdanix.cms.graphql.CollectionRotatorQuery
import evdanix.cms.graphql.EpisodicRotatorQuery
import evdanix.cms.graphql.GridQuery
import evdanix.cms.graphql.PosterRotatorQuery
import evdanix.cms.graphql.PromoTeaserRotatorQuery
import evdanix.cms.graphql.RotatorQuery
import evdanix.cms.graphql.UpsellRotatorQuery
import evdanix.cms.graphql.fragment.AppScreenFragment
import evdanix.cms.graphql.fragment.AxisCollectionDetails
import evdanix.cms.graphql.fragment.AxisMediaBasicInfo
import evdanix.cms.graphql.fragment.BasicAxisContentFragment
import evdanix.cms.graphql.fragment.CollectionPage
import evdanix.cms.graphql.fragment.CollectionPageFragment
import evdanix.cms.graphql.fragment.GridConfigData
import evdanix.cms.graphql.fragment.LinkCollection
import evdanix.cms.graphql.fragment.LinkMediaFragment
import evdanix.cms.graphql.fragment.MobileLinkFragment
import evdanix.cms.graphql.fragment.PromoTeaserInfo
import evdanix.cms.graphql.fragment.RotatorConfigFragment
import evdanix.cms.graphql.fragment.UpsellInfoFragment
import evdanix.cms.graphql.type.ImageFormat
import evdanix.cms.graphql.type.MediaFilter

import java.util.Locale

/**
 * Accepts any object. A type not matched below still returns a row built from the placeholder,
 * with no items. containsMultiLanguage can only become true for RotatorQuery and GridQuery data.
 */
fun getSimpleContentRow(placeholderRow: SimpleScreenContentRow?, data: Any): SimpleScreenContentRow {
    // Declared as val without an initializer, so every branch of the when must assign it exactly
    // once; a new branch that skips the assignment will not compile.
    val returnVal: List<ContentRowItem>
    var containsMultiLanguage = false
    // Set only in the upsell branch, and only when a placeholder is given; in every other case it
    // stays null and the placeholder is used as is.
    var row: SimpleScreenContentRow? = null

    when (data) {
        is PromoTeaserRotatorQuery.Data -> {
            // A null anywhere in the safe-call chain reaches the builder as a null list, which
            // every builder treats as empty.
            returnVal = getPromoTeaserRotatorList(data.rotator?.collection?.page?.items)
        }

        is BrandRotatorQuery.Data -> {
            returnVal = getBrandIconRotatorList(data.rotator?.collection?.page?.items)
        }

        is EpisodicRotatorQuery.Data -> {
            val rotatorConfigFragment = data.rotator?.config?.rotatorConfigFragment
            returnVal = getEpisodicRotatorList(data.rotator?.collection?.page?.items, rotatorConfigFragment)
        }

        is PosterRotatorQuery.Data -> {
            // Posters are added first, and the ad item is then put in front of them. This happens
            // only when brandedRow is exactly true (null counts as false) and the helper returns
            // an ad unit.
            returnVal = mutableListOf<ContentRowItem>().also { mutableList ->
                mutableList += getPosterRotatorList(data.rotator?.collection?.page?.items)
                if (data.rotator?.brandedRow == true) {
                    ParsingHelper.getAdUnitFromPosterRotatorQueryAdUnit(data.rotator?.adUnit)?.let {
                        // Inserting at index 0 shifts the posters along: with three posters, the
                        // ad ends up at index 0 and the posters at 1 to 3.
                        mutableList.add(0, AdAxisMediaRowItem(it))
                    }
                }
            }
        }

        is CollectionRotatorQuery.Data -> {
            returnVal = getCollectionRotatorList(data.rotator?.collection?.page?.items)
        }

        is RotatorQuery.Data -> {
            val config = data.rotator?.detailConfig?.gridConfigData
            // takeIf drops the config when filtering is off, so the flag is true only if
            // filterEnabled is true and the filters include LANGUAGE. With filterEnabled false and
            // a LANGUAGE filter present, the result is false.
            containsMultiLanguage = config?.takeIf { c -> c.filterEnabled }?.mediaFilters?.contains(MediaFilter.LANGUAGE) ?: false
            // No collectionType is passed, so collection items get a null style and fall back to
            // the MEDIA string in toContentRowItemWithId.
            returnVal = getRotatorList(data.rotator?.collection?.page?.collectionPageFragment?.items, config = config)
        }

        is GridQuery.Data -> {
            // Writes the grid title straight into the caller's placeholder object. With a null
            // placeholder, the title is dropped.
            if (placeholderRow != null) {
                placeholderRow.title = data.grid?.title
            }
            val config = data.grid?.config?.gridConfigData
            containsMultiLanguage = config?.takeIf { c -> c.filterEnabled }?.mediaFilters?.contains(MediaFilter.LANGUAGE) ?: false
            returnVal = getRotatorList(data.grid?.collection?.page?.collectionPageFragment?.items, config = config)
        }

        is UpsellRotatorQuery.Data -> {
            val upsellInfoFragment: UpsellInfoFragment? = data.rotator?.upsell?.upsellInfoFragment
            val rotatorConfig = data.rotator?.config?.rotatorConfigFragment
            // Builds a new row from the placeholder plus the upsell button copy, logo URL and
            // summary, with an empty item list. The parsed items are attached later by the final
            // constructor call.
            row = placeholderRow?.let {
                SimpleScreenContentRow(
                    it,
                    upsellInfoFragment?.buttonCopy,
                    upsellInfoFragment?.logo?.url,
                    upsellInfoFragment?.summary,
                    emptyList(),
                )
            }
            // Upsell items sit under collection.collectionPage.page rather than collection.page,
            // which the other rotators use.
            val upsellPageItems = data.rotator?.collection?.collectionPage?.page?.items
            returnVal = getUpsellRotatorList(upsellPageItems, rotatorConfig)
        }

        else -> {
            returnVal = listOf()
        }
    }

    // The upsell row, when built, takes the place of the placeholder as the base for the returned
    // row.
    val finalPlaceholderRow = row ?: placeholderRow
    return SimpleScreenContentRow(
        finalPlaceholderRow,
        returnVal,
        containsMultiLanguage,
    )
}

/**
 * Unknown button style or link type raw values fall back to SECONDARY and INTERNAL, as do absent
 * ones. Title, short label and long label come from title, linkLabel and longLinkLabel.
 */
fun getMobileLink(mobileLinkFragment: MobileLinkFragment?): MobileLink? =
    if (mobileLinkFragment != null) {
        // The id comes from the fragment itself. The row-item variant of this mapping near the end
        // of the file uses the caller's sqlId instead, so a change to one mapping should also be
        // made to the other.
        MobileLink(
            mobileLinkFragment.id,
            mobileLinkFragment.title,
            mobileLinkFragment.image?.url,
            null,
            mobileLinkFragment.buttonStyle?.rawValue?.let { str ->
                safeValueOf(str, MobileButtonStyle.SECONDARY)
            } ?: MobileButtonStyle.SECONDARY,
            mobileLinkFragment.renderAs?.rawValue,
            mobileLinkFragment.linkType?.rawValue?.let { str ->
                safeValueOf(str, LinkType.INTERNAL)
            } ?: LinkType.INTERNAL,
            mobileLinkFragment.url,
            toInternalContent(mobileLinkFragment.internalContentApps),
            mobileLinkFragment.linkLabel,
            mobileLinkFragment.longLinkLabel,
        )
    } else {
        // A null fragment gives null. getMobileLinkArray relies on this to leave a null slot for a
        // button that has no link fragment.
        null
    }

/**
 * Uses the overload without a link fragment, so link items on an upsell page produce no row item.
 * Items with no media, content or collection fragment are skipped.
 */
private fun getUpsellRotatorList(
    upsellPageItems: List<CollectionPage.Item>?,
    rotatorConfig: RotatorConfigFragment?,
) = mutableListOf<ContentRowItem>().apply {
            upsellPageItems?.forEach { item ->
                getContentRowItem(
                    sqlId = item.id,
                    mediaInfo = item.axisMediaBasicInfo,
                    contentInfo = item.basicAxisContentFragment,
                    collectionDetails = item.axisCollectionDetails,
                    hideMediaTitle = rotatorConfig?.hideMediaTitle ?: false,
                )?.let { rowItem ->
                    add(rowItem)
                }
            }
        }

/**
 * The output can be shorter than the input, because items whose fragments are all null are
 * skipped. collectionType reaches only collection items, and the config's hideMediaTitle reaches
 * only content items.
 */
fun getRotatorList(
    anyItems: List<CollectionPageFragment.Item>?,
    collectionType: String? = null,
    config: GridConfigData?,
) = mutableListOf<ContentRowItem>().also { itemList ->
    anyItems?.forEach { item ->
        item.let { frags ->
            getContentRowItem(
                sqlId = item.id,
                mediaInfo = frags.axisMediaBasicInfo,
                contentInfo = frags.basicAxisContentFragment,
                collectionDetails = frags.axisCollectionDetails,
                mobileLinkDetails = frags.mobileLinkFragment,
                style = collectionType,
                hideMediaTitle = config?.hideMediaTitle ?: false,
            )?.let { cRow ->
                itemList.add(cRow)
            }
        }
    }
}

/**
 * Tries the fragments in the order media, content, collection. Each converter returns a non-null
 * item, so the elvis operator moves on only when a fragment is absent. An item carrying both media
 * and collection data becomes a media item.
 */
private fun getContentRowItem(
    sqlId: String,
    mediaInfo: AxisMediaBasicInfo?,
    contentInfo: BasicAxisContentFragment?,
    collectionDetails: AxisCollectionDetails?,
    style: String? = null,
    hideMediaTitle: Boolean = false,
): ContentRowItem? =
    mediaInfo?.let {
        // Media items receive neither the style nor the hideMediaTitle flag.
        toContentRowItemWithId(
            axisMediaBasicInfo = it,
            sqlId = sqlId,
        )
    } ?: contentInfo?.let { info ->
        toContentRowItemWithId(
            info,
            sqlId,
            hideMediaTitle = hideMediaTitle,
        )
    }
    ?: collectionDetails?.let {
        // style is used only here. A null style makes the converter use the MEDIA default.
        toContentRowItemWithId(
            axisCollectionDetails = it,
            sqlId = sqlId,
            collectionStyle = style,
        )
    }

/**
 * Same order as the overload above, with the link fragment tried last. An item becomes a link row
 * only when it has no media, content or collection data.
 */
private fun getContentRowItem(
    sqlId: String,
    mediaInfo: AxisMediaBasicInfo?,
    contentInfo: BasicAxisContentFragment?,
    collectionDetails: AxisCollectionDetails?,
    mobileLinkDetails: MobileLinkFragment?,
    style: String? = null,
    hideMediaTitle: Boolean = false,
): ContentRowItem? =
    mediaInfo?.let {
        toContentRowItemWithId(
            axisMediaBasicInfo = it,
            sqlId = sqlId,
        )
    } ?: contentInfo?.let { info ->
        toContentRowItemWithId(
            info,
            sqlId,
            hideMediaTitle = hideMediaTitle,
        )
    }
    ?: collectionDetails?.let {
        // Collection conversion is the same as in the overload above; keep the two in step.
        toContentRowItemWithId(
            axisCollectionDetails = it,
            sqlId = sqlId,
            collectionStyle = style,
        )
    } ?: mobileLinkDetails?.let {
        // The link row item takes sqlId as its id, not the fragment's own id.
        toContentRowItemWithId(
            mobileLinkFragment = it,
            sqlId = sqlId,
        )
    }

/**
 * Null items and items without collection details are skipped. The id is series.id, and a missing
 * item count becomes 0. Only the THUMBNAIL_WIDE image is kept, in the sixth image slot; the other
 * five slots are null.
 */
fun getCollectionRotatorList(anyItems: List<CollectionRotatorQuery.Item?>?) = mutableListOf<ContentRowItem>().also { itemList ->
    anyItems?.forEach { item ->
        item?.axisCollectionDetails?.let { series ->
            itemList += MobileSimpleAxisCollectionRowItem(
                MobileSimpleAxisCollection(
                    series.id,
                    series.axisId,
                    series.title,
                    ParsingHelper.getCollectionType(series.gridConfig?.style),
                    series.axisCollectionItemCount ?: 0,
                    ParsingHelper.getImages(
                        null,
                        null,
                        null,
                        null,
                        null,
                        series.images?.mapNotNull { it?.imageFragment }?.find { it.format == ImageFormat.THUMBNAIL_WIDE }?.url,
                    ),
                ),
            )
        }
    }
}

/**
 * Only items for which the helper returns a media object are added, so the output can be shorter
 * than the input.
 */
private fun getPosterRotatorList(anyItems: List<PosterRotatorQuery.Item>?) = mutableListOf<ContentRowItem>().also { itemList ->
    anyItems?.forEach { item ->
        ParsingHelper.getMobileSimpleAxisMedia(item.basicMediaPosterFragment)
            ?.also {
                itemList += MobileSimpleAxisMediaRowItem(it)
            }
    }
}

/**
 * A missing episode fragment is passed to the helper as null. Only non-null results become row
 * items.
 */
private fun getEpisodicRotatorList(
    anyItems: List<EpisodicRotatorQuery.Item>?,
    rotatorConfig: RotatorConfigFragment?,
) = mutableListOf<ContentRowItem>().also { itemList ->
    anyItems?.forEach { item ->
        ParsingHelper.getAxisContent(
            item.episodeFragment?.axisContentFragment,
            rotatorConfig,
        )?.also {
            // Every content item from this rotator shares the same rotator config, passed in
            // through the helper.
            itemList += MobileAxisContentRowItem(it)
        }
    }
}

/**
 * Null items and items without a link fragment are skipped. getMobileLink always receives a
 * non-null fragment here, so it always yields a link.
 */
private fun getBrandIconRotatorList(anyItems: List<BrandRotatorQuery.Item?>?) = mutableListOf<ContentRowItem>().also { itemList ->
    anyItems?.forEach { item ->
        item?.mobileLinkFragment
            ?.let(::getMobileLink)
            ?.also {
                // Each link is wrapped as a brand icon item, so brand rotators keep the full link
                // data, including internal content.
                itemList += MobileSimpleBrandIconRowItem(it)
            }
    }
}

/**
 * Items without teaser info are filtered out first, so each remaining item maps to exactly one
 * teaser. A blank link label becomes null, the brand becomes a one-element array, and the promoted
 * content reference gets the large image in the second image slot and the small image in the
 * third.
 */
private fun getPromoTeaserRotatorList(anyItems: List<PromoTeaserRotatorQuery.Item>?) = anyItems
    ?.filter { it.promoTeaserInfo != null }.orEmpty().map { item ->
        item.promoTeaserInfo.let { info ->
            MobilePromotionalTeaserRowItem(
                MobilePromotionalTeaser(
                    info?.displayTitle,
                    info?.promotionalOneliner,
                    getPromoTeaserImageUrl(info?.mobileImage, small = true),
                    info?.summary,
                    info?.linkLabel?.ifBlank { null },
                    info?.brand?.brandInfo?.let { brand ->
                        arrayOf(MobileBrand(brand.title, brand.image?.url))
                    },
                    info?.promotedContent?.let { frags ->
                        toReferenceWithImages(
                            frags,
                            ParsingHelper.getImages(
                                null,
                                getPromoTeaserImageUrl(info.mobileImage, small = false),
                                getPromoTeaserImageUrl(info.mobileImage, small = true),
                                null,
                                null,
                                null,
                            ),
                        )
                    },
                    getMobileLinkArray(info?.linkButtons),
                ),
            )
        }
    }

// Prefers the matching promo teaser format and falls back to the ACE image.
private fun getPromoTeaserImageUrl(
    mobileImageFrags: PromoTeaserInfo.MobileImage?,
    small: Boolean,
) = mobileImageFrags?.let { imageFrags ->
    (if (small) ImageFormat.PROMO_TEASER_SMALL else ImageFormat.PROMO_TEASER).let { desired ->
        imageFrags.promoAxisImage?.images?.find { it?.format == desired }?.url
    }
    ?: imageFrags.aceImageInfo?.url
}

/**
 * Returns null both for a null list and for an empty one. For null, isEmpty() yields null, and
 * null != false is true. Otherwise the array is the same size as the list.
 */
private fun getMobileLinkArray(buttons: List<PromoTeaserInfo.LinkButton>?) =
    if (buttons?.isEmpty() != false) {
        null
    } else {
        // The slots start as null, and a slot stays null when its button has no link fragment, so
        // callers must expect null entries.
        arrayOfNulls<MobileLink>(buttons.size).apply {
            // Filling by index keeps each link in the same position as its button.
            buttons.forEachIndexed { index, element ->
                this[index] = getMobileLink(element.mobileLinkFragment)
            }
        }
    }

/**
 * Builds one option per playback language, and none of them requires authentication. A null
 * language list gives an empty array, whereas getAvailablePlaybackOptions returns null in that
 * case.
 */
private fun toAvailablePlaybackOptionArray(axisMediaBasicInfo: AxisMediaBasicInfo) =
    axisMediaBasicInfo.axisPlaybackLanguages.orEmpty().let { languages ->
        Array<MobileAxisContent.AvailablePlaybackOption?>(languages.size) { idx ->
            val playbackLanguagesFragment = languages[idx].playbackLanguagesFragment
            MobileAxisContent.AvailablePlaybackOption(
                playbackLanguagesFragment.language,
                playbackLanguagesFragment.destinationCode,
                MobileAxisContent.AuthConstraint(false),
            )
        }
    }

/**
 * Returns null for a null language list; otherwise the array has one option per language, in the
 * same order. For example, two languages with one constraint whose packageName matches the first
 * destination code and whose authRequired is true give required for the first option and not
 * required for the second.
 */
private fun getAvailablePlaybackOptions(
    languageList: List<BasicAxisContentFragment.AxisPlaybackLanguage>?,
    constraintList: List<BasicAxisContentFragment.AuthConstraint>?,
): Array<MobileAxisContent.AvailablePlaybackOption>? =
    languageList?.let { languages ->
        Array(languages.size) { idx ->
            val playbackLanguageFrags = languages[idx].playbackLanguagesFragment
            MobileAxisContent.AvailablePlaybackOption(
                playbackLanguageFrags.language,
                playbackLanguageFrags.destinationCode,
                MobileAxisContent.AuthConstraint(
                    constraintList?.find { contFrags ->
                        val contFragFrags = contFrags.authConstraintFragment
                        // The constraint is matched on package name against destination code,
                        // ignoring case (the CMS fragment carries no language). The first match
                        // wins. With no match, or a null constraint list, auth is not required.
                        contFragFrags.packageName
                            .equals(playbackLanguageFrags.destinationCode, true)
                    }
                        ?.authConstraintFragment?.authRequired
                        ?: false,
                ),
            )
        }
    }

// Falls back to the given default when the name matches no constant.
inline fun <reified T : Enum<T>> safeValueOf(type: String, default: T): T {
    // enumValueOf matches the exact constant name with case counted, so a lowercase raw value such
    // as "secondary" does not match SECONDARY and returns the default.
    return try {
        enumValueOf<T>(type)
    } catch (e: IllegalArgumentException) {
        default
    }
}

/**
 * Checks content, then app screen, then link collection, then link media, and returns the first
 * one present. A null fragment, or one with none of these set, gives null.
 */
fun toInternalContent(fragment: MobileLinkFragment.InternalContentApps?): InternalContentApps? {
    fragment?.basicAxisContentFragment?.let {
        return toInternalContent(it)
    }
    fragment?.appScreenFragment?.let {
        return toInternalContent(it)
    }
    fragment?.linkCollection?.let {
        return toInternalContent(it)
    }
    fragment?.linkMediaFragment?.let {
        return toInternalContent(it)
    }
    return null
}

/**
 * Checks media, content, app screen and link collection, in that order. A promoted item with none
 * of these four gives a null reference.
 */
private fun toReferenceWithImages(
    fragments: PromoTeaserInfo.PromotedContent?, images: Images
): MobilePromotionalTeaser.Reference? {
    fragments?.axisMediaBasicInfo?.let {
        return getReferenceWithImages(it, images)
    }
    fragments?.basicAxisContentFragment?.let {
        return getReferenceWithImages(it, images)
    }
    fragments?.appScreenFragment?.let {
        return getReferenceWithImages(it, images)
    }
    fragments?.linkCollection?.let {
        return getReferenceWithImages(it, images)
    }
    return null
}

/**
 * The id goes through ShoehornUtil.sqlIdToAlias, and the content type is lowercased with
 * Locale.ROOT. Playback options come from the local matcher, so a null language list leaves them
 * null.
 */
private fun toInternalContent(basicContent: BasicAxisContentFragment) =
    InternalContentApps(
        ShoehornUtil.sqlIdToAlias(basicContent.id),
        null,
        basicContent.title,
        basicContent.contentType.rawValue?.lowercase(Locale.ROOT),
        "mobile-axis-content",
        basicContent.axisId,
        null,
        getAvailablePlaybackOptions(
            basicContent.axisPlaybackLanguages,
            basicContent.authConstraints,
        ),
        basicContent.originalSpokenLanguage,
        ParsingHelper.getAdUnitFromBasicAdUnitFragment(
            basicContent.adUnit?.basicAdUnitFragment,
        ),
        ParsingHelper.getStringArray(basicContent.resourceCodes),
        basicContent.agvotCode,
    )

/**
 * App screens have no axis id, so -1 is passed. Every parameter after the sixth takes its declared
 * default.
 */
private fun toInternalContent(appScreen: AppScreenFragment) =
    InternalContentApps(
        ShoehornUtil.sqlIdToAlias(appScreen.id),
        appScreen.screenType?.rawValue?.lowercase(Locale.ROOT),
        appScreen.title,
        appScreen.screenCollectionType?.rawValue?.lowercase(Locale.ROOT),
        "mobile-simple-screen",
        -1,
    )

/**
 * Named arguments skip the parameters between title and type, so those take their
 * declared defaults.
 */
private fun toInternalContent(linkCollection: LinkCollection) =
    InternalContentApps(
        ShoehornUtil.sqlIdToAlias(linkCollection.id),
        null,
        linkCollection.title,
        type = "mobile-simple-axis-collection",
        axisId = -1,
        collectionType = ParsingHelper.getCollectionType(linkCollection.gridConfig?.style),
    )

/**
 * A link media fragment supplies no subtype, so the fourth argument is null.
 */
private fun toInternalContent(linkMediaFragment: LinkMediaFragment) =
    InternalContentApps(
        ShoehornUtil.sqlIdToAlias(linkMediaFragment.id),
        null,
        linkMediaFragment.title,
        null,
        "mobile-simple-axis-media",
        linkMediaFragment.axisId,
    )

/**
 * The raw collectionType is passed through unchanged, unlike the app screen variant, which
 * lowercases its types.
 */
private fun getReferenceWithImages(
    linkCollection: LinkCollection, images: Images,
) = MobilePromotionalTeaser.Reference(
    linkCollection.id,
    images,
    linkCollection.axisId,
    null,
    null,
    "mobile-simple-axis-collection",
    ParsingHelper.getCollectionType(linkCollection.gridConfig?.style),
    null,
    null,
    null,
    linkCollection.collectionType?.rawValue,
    null,
)

/**
 * Playback options come from toAvailablePlaybackOptionArray, so none of them requires
 * authentication. The raw media type is passed without lowercasing.
 */
private fun getReferenceWithImages(
    axisMediaBasicInfo: AxisMediaBasicInfo, images: Images,
) = MobilePromotionalTeaser.Reference(
    axisMediaBasicInfo.id,
    images,
    axisMediaBasicInfo.axisId,
    null,
    axisMediaBasicInfo.agvotCode,
    "mobile-simple-axis-media",
    null,
    null,
    toAvailablePlaybackOptionArray(axisMediaBasicInfo),
    axisMediaBasicInfo.originalSpokenLanguage,
    axisMediaBasicInfo.mediaType.rawValue,
    ParsingHelper.getStringArray(axisMediaBasicInfo.resourceCodes),
)

/**
 * Unlike the media reference, this one lowercases the content type and matches auth constraints
 * for each playback language.
 */
private fun getReferenceWithImages(basicContent: BasicAxisContentFragment, images: Images) =
    MobilePromotionalTeaser.Reference(
        basicContent.id,
        images,
        basicContent.axisId,
        null,
        basicContent.agvotCode,
        "mobile-axis-content",
        null,
        basicContent.contentType.rawValue?.lowercase(Locale.ROOT),
        getAvailablePlaybackOptions(
            basicContent.axisPlaybackLanguages,
            basicContent.authConstraints,
        ),
        basicContent.originalSpokenLanguage,
        null,
        ParsingHelper.getStringArray(basicContent.resourceCodes),
    )

/**
 * Screen and collection types are lowercased with Locale.ROOT, so the output does not vary with
 * device language. The axis id is -1.
 */
private fun getReferenceWithImages(appScreen: AppScreenFragment, images: Images) =
    MobilePromotionalTeaser.Reference(
        appScreen.id,
        images,
        -1,
        null,
        null,
        "mobile-simple-screen",
        appScreen.screenType?.rawValue?.lowercase(Locale.ROOT),
        appScreen.screenCollectionType?.rawValue?.lowercase(Locale.ROOT),
        null,
        null,
        null,
        null,
    )

/**
 * The poster URL fills the first image slot and the square URL the fourth. Badge title and label
 * come from the first badge only. The originating network logo id is used twice: wrapped in a
 * one-element array and as a plain value.
 */
private fun toContentRowItemWithId(
    axisMediaBasicInfo: AxisMediaBasicInfo,
    sqlId: String,
) = MobileSimpleAxisMediaRowItem(
        MobileSimpleAxisMedia(
        axisMediaBasicInfo.axisId,
        sqlId,
        axisMediaBasicInfo.title,
        axisMediaBasicInfo.mediaType.rawValue,
        axisMediaBasicInfo.description,
        null,
        ParsingHelper.getImages(
                axisMediaBasicInfo.images?.map { it.imageFragment }?.find { it.format == ImageFormat.POSTER }?.url,
            null,
            null,
            axisMediaBasicInfo.images?.map { it.imageFragment }?.find { it.format == ImageFormat.SQUARE }?.url,
            null,
            null,
        ),
        axisMediaBasicInfo.badges?.takeIf { it.isNotEmpty() }?.let {
            // A null or empty badge list, or a null title, gives an empty string, never null.
            it.firstOrNull()?.title.orEmpty()
        }.orEmpty(),
        axisMediaBasicInfo.badges?.takeIf { it.isNotEmpty() }?.let {
            // Same rule as the title above, applied to the label.
            it.firstOrNull()?.label.orEmpty()
        }.orEmpty(),
        axisMediaBasicInfo.originatingNetworkLogoId?.let {
            // Built only when a logo id is present; otherwise this argument is null.
            MobileSimpleAxisMedia.OriginatingNetworkImage(
                arrayOf(it),
            )
        },
        axisMediaBasicInfo.agvotCode,
        axisMediaBasicInfo.originatingNetworkLogoId,
        axisMediaBasicInfo.heroBrandLogoId,
    ),
)

/**
 * Fills four of the six image slots: poster, square, thumbnail and wide thumbnail. Playback
 * options here come from ParsingHelper, not the local matcher. A missing media id, episode number
 * or season number becomes 0, and null playback languages are left out of the spoken language
 * array.
 */
private fun toContentRowItemWithId(
    basicContent: BasicAxisContentFragment,
    sqlId: String,
    hideMediaTitle: Boolean,
) = MobileAxisContentRowItem(
        MobileAxisContent(
        basicContent.axisId,
        sqlId,
        basicContent.title,
        ParsingHelper.getImages(
                basicContent.images?.map { it.imageFragment }?.find { it.format == ImageFormat.POSTER }?.url,
                null,
                null,
                basicContent.images?.map { it.imageFragment }?.find { it.format == ImageFormat.SQUARE }?.url,
                basicContent.images?.map { it.imageFragment }?.find { it.format == ImageFormat.THUMBNAIL }?.url,
                basicContent.images?.map { it.imageFragment }?.find { it.format == ImageFormat.THUMBNAIL_WIDE }?.url,
        ),
        basicContent.description,
        basicContent.duration,
        basicContent.agvotCode,
        ParsingHelper.getAvailablePlaybackOptionsforBasicContent(
            basicContent.axisPlaybackLanguages,
            basicContent.authConstraints,
        ),
        basicContent.contentType.rawValue,
        basicContent.axisMedia?.id,
        basicContent.axisMedia?.axisId ?: 0,
        basicContent.axisMediaTitle,
        basicContent.episodeNumber ?: 0,
        basicContent.seasonNumber ?: 0,
        ParsingHelper.getStringArray(basicContent.resourceCodes),
        basicContent.flag?.label,
        basicContent.flag?.title,
        hideMediaTitle,
        basicContent.originalSpokenLanguage,
        basicContent.axisPlaybackLanguages?.mapNotNull { it.playbackLanguagesFragment.language }?.toTypedArray(),
        basicContent.previewMode,
    ),
)

/**
 * The id is the caller's sqlId. When no style is given, the collection type is the string form of
 * the MEDIA constant. All six image slots are filled through ParsingHelper.getImageFromCollection.
 */
private fun toContentRowItemWithId(
    axisCollectionDetails: AxisCollectionDetails,
    sqlId: String,
    collectionStyle: String?,
) = MobileSimpleAxisCollectionRowItem(
    MobileSimpleAxisCollection(
        sqlId,
        axisCollectionDetails.axisId,
        axisCollectionDetails.title,
        collectionStyle ?: MobileSimpleAxisCollection.MediaType.MEDIA.toString(),
        axisCollectionDetails.axisCollectionItemCount ?: 0,
        ParsingHelper.getImages(
            ParsingHelper.getImageFromCollection(ImageFormat.POSTER, axisCollectionDetails.images),
            ParsingHelper.getImageFromCollection(ImageFormat.PROMO_TEASER, axisCollectionDetails.images),
            ParsingHelper.getImageFromCollection(ImageFormat.PROMO_TEASER_SMALL, axisCollectionDetails.images),
            ParsingHelper.getImageFromCollection(ImageFormat.SQUARE, axisCollectionDetails.images),
            ParsingHelper.getImageFromCollection(ImageFormat.THUMBNAIL, axisCollectionDetails.images),
            ParsingHelper.getImageFromCollection(ImageFormat.THUMBNAIL_WIDE, axisCollectionDetails.images),
        ),
    ),
)

/**
 * Same field mapping and fallbacks as getMobileLink, except that the id is sqlId and the link is
 * wrapped in a MobileLinkRowItem.
 */
private fun toContentRowItemWithId(
    mobileLinkFragment: MobileLinkFragment,
    sqlId: String,
) = MobileLinkRowItem(
    MobileLink(
        sqlId,
        mobileLinkFragment.title,
        mobileLinkFragment.image?.url,
        null,
        mobileLinkFragment.buttonStyle?.rawValue?.let { str ->
            safeValueOf(str, MobileButtonStyle.SECONDARY)
        } ?: MobileButtonStyle.SECONDARY,
        mobileLinkFragment.renderAs?.rawValue,
        mobileLinkFragment.linkType?.rawValue?.let { str ->
            safeValueOf(str, LinkType.INTERNAL)
        } ?: LinkType.INTERNAL,
        mobileLinkFragment.url,
        toInternalContent(mobileLinkFragment.internalContentApps),
        mobileLinkFragment.linkLabel,
        mobileLinkFragment.longLinkLabel,
    )
)
