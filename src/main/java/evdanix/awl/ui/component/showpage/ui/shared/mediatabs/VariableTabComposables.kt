/*
 * Turns a variable media tab's element list into Compose UI, emitting rows in the order of
 * state.elements and then one brand-link sponsorship block at the end. Each rotator element is
 * mapped into ContentDataUI items, wrapped in the matching rotator class with a
 * CollectionIdParams, and drawn as a horizontal row. Grid elements use the same rotator classes
 * but are drawn with their grid renderer and identified by gridId. Cell taps are narrowed back to
 * the concrete ContentDataUI type and forwarded to nullable callbacks on ShowPageEventReceiver, so
 * a callback that is not set turns the tap into a no-op. The tab name sent with each row is read
 * from MediaTabsViewModel.curMediaTab, and poster taps also carry its mediaTitle.
 */
package evdanix.awl.ui.component.showpage.ui.shared.mediatabs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import bond.precious.graphql.type.ElementStyle
import bond.precious.graphql.type.ImageFormat
import evdanix.awl.core.R as CoreR
import evdanix.awl.core.util.UriUtil.addSizeTo
import evdanix.awl.extensions.orDef
import evdanix.awl.ui.AwlBrandedTheme
import evdanix.awl.ui.R
import evdanix.awl.ui.component.showpage.ui.listener.ShowPageEventReceiver
import evdanix.awl.ui.component.showpage.ui.model.MediaTabContentUI
import evdanix.awl.ui.component.showpage.ui.shared.mediainfo.DrawBrandLinks
import evdanix.awl.ui.core.RotatorUtils
import evdanix.awl.ui.widget.layout.AwlVerticalSpacer
import evdanix.awl.ui.widget.models.MobileLinkData
import evdanix.awl.ui.widget.models.MobileLinkData.Companion.toUIData
import evdanix.awl.ui.widget.rotator.ContentDataUI
import evdanix.awl.ui.widget.rotator.poster.PosterRotator
import evdanix.awl.ui.widget.rotator.variable.AxisContentRotator
import evdanix.awl.ui.widget.rotator.variable.CollectionRotator
import evdanix.awl.ui.widget.rotator.variable.LinkRotator
import evdanix.awl.ui.widget.rotator.variable.RecommendedRotator
import evdanix.awl.ui.widget.shared.PromoBanner
import evdanix.awl.ui.widget.toAxisContentUI
import evdanix.awl.ui.widget.toLinkUI
import evdanix.shared.library.constants.MParticleShelfContentCategory
import network.api.CollectionIdParams
import network.api.VariableData

/**
 * The one modifier is reused for every row it is given to rather than wrapping the tab as a whole;
 * it goes on the rotator for most rows, but on the enclosing Column for grid episode content and
 * brand links.
 */
@Composable
fun VariableTabScreen(
    state: MediaTabContentUI.VariableTabContent,
    showPageEventReceiver: ShowPageEventReceiver,
    modifier: Modifier,
    mediaTabsViewModel: MediaTabsViewModel
) {
    // Elements render in list order; an element with several non-empty lists can add several rows,
    // and one with nothing usable adds none.
    state.elements.forEach { elementData ->
        when (elementData) {
            is VariableData.RotatorContent -> {
                // The link row and the episode row below are not gated on style: a RotatorContent
                // shows a link row whenever its mobileLinkList is non-empty. takeIf turns an empty
                // list into null, so the whole chain, spacer included, is skipped.
                val linkCollection = elementData.collection.mobileLinkList.takeIf { it.isNotEmpty() }
                linkCollection?.map {
                    it.toLinkUI()
                }?.let {
                    // The rotator receives addViewAll's result, built from maxItems, the
                    // collection's totalItemCount and the mapped list, not the mapped list itself;
                    // every horizontal row here does the same, while the grid rows below pass
                    // their lists unchanged.
                    val dataList = RotatorUtils.addViewAll(
                        elementData.maxItems,
                        elementData.collection.totalItemCount,
                        it
                    )
                    // Each row gets its own Column so the medium spacer sits directly above the
                    // rotator it belongs to.
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        AwlVerticalSpacer(AwlBrandedTheme.awl_ui_core__spacing_m)
                        // collectionId and rotatorId together identify a horizontal row in
                        // CollectionIdParams, whereas grid rows below fill only gridId. The title
                        // falls back through orDef when absent.
                        LinkRotator(
                            collectionIdParams = CollectionIdParams(
                                collectionId = elementData.collectionId,
                                rotatorId = elementData.id
                            ),
                            contentDataUI = dataList,
                            onViewAllClicked = showPageEventReceiver.onViewAllClick
                        ).ContentCellHorizontalRotator(
                            modifier = modifier,
                            rotatorTitle = elementData.title.orDef(),
                            mediaTab = mediaTabsViewModel.curMediaTab?.tabName.orDef(),
                            onDescriptionClick = null,
                            onCellClick = { item, cellPosition, spaceName, rowCount ->
                                (item as? ContentDataUI.LinkUI)?.let {
                                    // Only LinkUI cells are forwarded; a tap on any other
                                    // ContentDataUI type falls through the safe cast and does
                                    // nothing, as does any tap while onLinkCellRotatorClick is
                                    // null.
                                    showPageEventReceiver.linkCellRotatorClickReceiver.onLinkCellRotatorClick?.invoke(
                                        it,
                                        cellPosition,
                                        spaceName,
                                        rowCount
                                    )
                                }
                            }
                        )
                    }
                }
                // Builds the episode row from contentList. Season and episode numbers are looked
                // up by axis id (orDef stands in for a null id) in episodeInfoList, and these
                // lookups throw if an item's axis id has no matching entry, so the two lists have
                // to stay aligned.
                val axisContentList =
                    elementData.collection.contentList.takeIf { it.isNotEmpty() }?.map { content ->
                        val episodeNumber = elementData.getEpisodeNumberBy(content.axisId.orDef())
                        val seasonNumber = elementData.getSeasonNumberBy(content.axisId.orDef())
                        // The contentDescription joins the localized play, season and episode
                        // strings with the numbers and title, one space apart; for season 2,
                        // episode 5 and title Pilot it reads as the play text, the season word, 2,
                        // the episode word, 5, Pilot. stringResource can be called here because
                        // map is inline and runs inside the composable body.
                        content.toAxisContentUI(
                            episodeNumber = episodeNumber,
                            seasonNumber = seasonNumber,
                            contentDescription = "${stringResource(R.string.content_desc_play)} ${stringResource(
                                CoreR.string.season
                            )} ${
                                seasonNumber
                            } ${stringResource(CoreR.string.episode)} ${
                                episodeNumber
                            } ${content.title}"
                        )
                    }
                // An element with both links and content shows both rows, the link row first.
                axisContentList?.let {
                    val dataList = RotatorUtils.addViewAll(
                        maxItems = elementData.maxItems,
                        totalItems = elementData.collection.totalItemCount,
                        contents = it
                    )
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        AwlVerticalSpacer(AwlBrandedTheme.awl_ui_core__spacing_m)
                        AxisContentRotator(
                            collectionIdParams = CollectionIdParams(
                                collectionId = elementData.collectionId,
                                rotatorId = elementData.id
                            ),
                            contentDataUI = dataList,
                            onViewAllClicked = showPageEventReceiver.onViewAllClick
                        ).ContentCellHorizontalRotator(
                            modifier = modifier,
                            title = elementData.title.orDef(),
                            mediaTab = mediaTabsViewModel.curMediaTab?.tabName.orDef(),
                            onCellClick = { item, cellPosition, spaceName, rowCount ->
                                (item as? ContentDataUI.AxisContentUI)?.let {
                                    // The horizontal row passes cellPosition as the third argument
                                    // and a fixed 0 as the fourth, plus the row title and the
                                    // Media shelf category; the grid variant below passes null
                                    // third and cellPosition fourth, so these two slots differ by
                                    // source.
                                    showPageEventReceiver.axisCellRotatorClickReceiver.onEpisodeThumbnailClick?.invoke(
                                        it,
                                        elementData.title.orDef(),
                                        cellPosition,
                                        0,
                                        spaceName,
                                        rowCount,
                                        MParticleShelfContentCategory.Media
                                    )
                                }
                            },
                            onDescriptionClick = { item ->
                                (item as? ContentDataUI.AxisContentUI)?.let {
                                    // Description taps are forwarded with only the item; no
                                    // position or shelf data comes with them.
                                    showPageEventReceiver.axisCellRotatorClickReceiver.onDescriptionClick?.invoke(
                                        it
                                    )
                                }
                            },
                        )
                    }
                }
                // The recommended, collections and posters rows are each gated by style as well as
                // by a non-empty list, so at most one of the three applies to a given element, on
                // top of any link or episode row above.
                if (elementData.style == ElementStyle.RECOMMENDED) {
                    elementData.collection.searchMediaList.takeIf { it.isNotEmpty() }?.map {
                        // The thumbnail is the URL of the first SQUARE-format image, passed
                        // through addSizeTo; if there is no square image or its url is null, orDef
                        // supplies the fallback. All other images are ignored.
                        ContentDataUI.RecommendedUI(
                            id = it.id.orDef(),
                            thumbnailUrl = it.images.find { image -> image.format == ImageFormat.SQUARE }?.url?.addSizeTo().orDef(),
                            title = it.title.orDef()
                        )
                    }?.let {
                        val dataList = RotatorUtils.addViewAll(
                            maxItems = elementData.maxItems,
                            totalItems = elementData.collection.totalItemCount,
                            contents = it
                        )
                        // The rotator is built in one let and drawn in the next, so a null from
                        // the empty-list check skips both construction and the Column.
                        RecommendedRotator(
                            collectionIdParams = CollectionIdParams(
                                collectionId = elementData.collectionId,
                                rotatorId = elementData.id,
                            ),
                            contentDataUI = dataList,
                            onViewAllClicked = showPageEventReceiver.onViewAllClick
                        )
                    }?.let { recommendedRotator ->
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            AwlVerticalSpacer(AwlBrandedTheme.awl_ui_core__spacing_m)
                            recommendedRotator.ContentCellHorizontalRotator(
                                modifier = modifier,
                                rotatorTitle = elementData.title.orDef(),
                                mediaTab = mediaTabsViewModel.curMediaTab?.tabName.orDef(),
                                onDescriptionClick = null,
                                onCellClick = { contentDataUI, _, _, _ ->
                                    (contentDataUI as? ContentDataUI.RecommendedUI)?.let {
                                        // Only the RecommendedUI item is forwarded; the position,
                                        // space and row count the rotator supplies are discarded,
                                        // unlike in the other rows.
                                        showPageEventReceiver.onRecommendedRotatorCellClick?.invoke(
                                            it
                                        )
                                    }
                                }
                            )
                        }
                    }
                }
                // Collections rows read collectionList, a different list from the searchMediaList
                // used by recommended and poster rows.
                if (elementData.style == ElementStyle.COLLECTIONS) {
                    // Each nested collection becomes a CollectionUI keyed by its own collectionId,
                    // not by the parent element's collectionId used in CollectionIdParams.
                    elementData.collection.collectionList.takeIf { it.isNotEmpty() }?.map {
                        ContentDataUI.CollectionUI(
                            id = it.collectionId.orDef(),
                            thumbnailUrl = it.thumbnailUrl.orDef(),
                            title = it.title.orDef(),
                        )
                    }?.let {
                        val dataList = RotatorUtils.addViewAll(
                            maxItems = elementData.maxItems,
                            totalItems = elementData.collection.totalItemCount,
                            contents = it
                        )
                        CollectionRotator(
                            collectionIdParams = CollectionIdParams(
                                collectionId = elementData.collectionId,
                                rotatorId = elementData.id,
                            ),
                            contentDataUI = dataList,
                            onViewAllClicked = showPageEventReceiver.onViewAllClick
                        )
                    }?.let { collectionRotator ->
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            AwlVerticalSpacer(AwlBrandedTheme.awl_ui_core__spacing_m)
                            // Like the link, recommended and poster rows, this passes
                            // onDescriptionClick = null; only episode rows handle description
                            // taps.
                            collectionRotator.ContentCellHorizontalRotator(
                                modifier = modifier,
                                rotatorTitle = elementData.title.orDef(),
                                mediaTab = mediaTabsViewModel.curMediaTab?.tabName.orDef(),
                                onDescriptionClick = null,
                                onCellClick = { contentDataUI, cellPosition, space, rowCount ->
                                    (contentDataUI as? ContentDataUI.CollectionUI)?.let {
                                        // Forwards the tapped CollectionUI with its position,
                                        // space and row count; nothing happens while
                                        // onCollectionRotatorCellClick is null.
                                        showPageEventReceiver.onCollectionRotatorCellClick?.invoke(
                                            it,
                                            cellPosition,
                                            space,
                                            rowCount
                                        )
                                    }
                                }
                            )
                        }
                    }
                }
                if (elementData.style == ElementStyle.POSTERS) {
                    // mapNotNull drops every search media for which fromSearchMedia yields null,
                    // so a non-empty searchMediaList can still yield an empty poster list, which
                    // is still handed to addViewAll and drawn.
                    elementData.collection.searchMediaList.takeIf { it.isNotEmpty() }?.mapNotNull {
                        ContentDataUI.PosterUI.fromSearchMedia(it)
                    }?.let {
                        val dataList = RotatorUtils.addViewAll(
                            maxItems = elementData.maxItems,
                            totalItems = elementData.collection.totalItemCount,
                            contents = it
                        )
                        // Poster rows are not the personalized more-like-this grid. The view-all
                        // lambda forwards to onViewAllClick only when that callback is set.
                        PosterRotator(
                            collectionIdParams = CollectionIdParams(
                                collectionId = elementData.collectionId,
                                rotatorId = elementData.id
                            ),
                            contentDataUI = dataList,
                            showPersonalizedMoreLikeThis = false,
                            onViewAllClicked = { viewAllType, collectionId, containerId ->
                                showPageEventReceiver.onViewAllClick?.invoke(
                                    viewAllType,
                                    collectionId,
                                    containerId
                                )
                            },
                        )
                    }?.let { posterRotator ->
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            AwlVerticalSpacer(AwlBrandedTheme.awl_ui_core__spacing_m)
                            // The poster renderer names its tab parameter mediaTabTitle; it gets
                            // the same curMediaTab name as the other rows.
                            posterRotator.ContentCellHorizontalRotator(
                                modifier = modifier,
                                rotatorTitle = elementData.title.orDef(),
                                mediaTabTitle = mediaTabsViewModel.curMediaTab?.tabName.orDef(),
                                onDescriptionClick = null,
                                onCellClick = { it, cellPosition, space, rowCount ->
                                    (it as? ContentDataUI.PosterUI)?.let { contentDataUI ->
                                        contentDataUI.contentId?.let {
                                            // A poster tap is forwarded only when the PosterUI has
                                            // a contentId; that id goes as its own argument next
                                            // to the item, together with the view model's
                                            // mediaTitle rather than the row title.
                                            showPageEventReceiver.onPosterClick?.invoke(
                                                contentDataUI,
                                                it,
                                                mediaTabsViewModel.mediaTitle,
                                                cellPosition,
                                                space,
                                                rowCount,
                                                MParticleShelfContentCategory.Media
                                            )
                                        }
                                    }
                                },
                            )
                        }
                    }
                }

            }

            is VariableData.MobileLinkContent -> {
                // Only a promo banner with non-null bannerImages is drawn; any other
                // MobileLinkData that toUIData returns renders nothing for this element.
                elementData.mobileLink.toUIData().let { mobileLinkData ->
                    if (mobileLinkData is MobileLinkData.PromoBannerData && mobileLinkData.bannerImages != null) {
                        // Banners use the large spacer instead of the medium one placed above
                        // rotator rows, and they are not wrapped in a Column.
                        AwlVerticalSpacer(AwlBrandedTheme.awl_ui_core__spacing_l)
                        PromoBanner(
                            data = mobileLinkData,
                            onClick = {
                                showPageEventReceiver.onPromoBannerClicked?.invoke(mobileLinkData)
                            }
                        )
                    }
                }
            }

            is VariableData.SponsorshipInfo -> {

            }

            is VariableData.SocialElementInfo -> {

            }

            is VariableData.GridContent -> {
                // Grid elements have a nullable collection, so each list is reached through safe
                // calls; a null collection or list skips the block just as an empty list does.
                elementData.collection?.mobileLinkList?.takeIf { it.isNotEmpty() }
                    ?.map {
                        it.toLinkUI()
                    }?.let {
                        // Grid links skip addViewAll and pass the mapped list straight to the
                        // rotator.
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            AwlVerticalSpacer(AwlBrandedTheme.awl_ui_core__spacing_m)
                            // Grid rows are identified by gridId alone in CollectionIdParams and
                            // are drawn with ContentCellGridRotator instead of the horizontal
                            // renderer.
                            LinkRotator(
                                collectionIdParams = CollectionIdParams(
                                    gridId = elementData.id
                                ),
                                contentDataUI = it,
                                onViewAllClicked = showPageEventReceiver.onViewAllClick
                            ).ContentCellGridRotator(
                                rotatorTitle = elementData.title.orDef(),
                                modifier = modifier,
                                mediaTab = mediaTabsViewModel.curMediaTab?.tabName.orDef(),
                                onCellClick = { item, cellPosition, spaceName, rowCount ->
                                    (item as? ContentDataUI.LinkUI)?.let {
                                        // Same LinkUI-only forwarding as the horizontal link row
                                        // above.
                                        showPageEventReceiver.linkCellRotatorClickReceiver.onLinkCellRotatorClick?.invoke(
                                            it,
                                            cellPosition,
                                            spaceName,
                                            rowCount
                                        )
                                    }
                                }
                            )
                        }
                    }
                // As in the rotator branch, posters are the only style-gated grid block; the link
                // and episode grids render whenever their lists are non-empty.
                if (elementData.style == ElementStyle.POSTERS) {
                    elementData.collection?.searchMediaList?.takeIf { it.isNotEmpty() }?.mapNotNull {
                        ContentDataUI.PosterUI.fromSearchMedia(it)
                    }?.let {
                        PosterRotator(
                            collectionIdParams = CollectionIdParams(
                                gridId = elementData.id
                            ),
                            contentDataUI = it,
                            showPersonalizedMoreLikeThis = false,
                            onViewAllClicked = { viewAllType, collectionId, containerId ->
                                showPageEventReceiver.onViewAllClick?.invoke(
                                    viewAllType,
                                    collectionId,
                                    containerId
                                )
                            }
                        )
                    }?.let { posterRotator ->
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            AwlVerticalSpacer(AwlBrandedTheme.awl_ui_core__spacing_m)
                            // The grid poster title is passed as elementData.title directly,
                            // without the orDef call the other rows apply.
                            posterRotator.ContentCellGridRotator(
                                rotatorTitle = elementData.title,
                                modifier = modifier,
                                mediaTabTitle = mediaTabsViewModel.curMediaTab?.tabName.orDef(),
                                onCellClick = { it, cellPosition, space, rowCount ->
                                    (it as? ContentDataUI.PosterUI)?.let { contentDataUI ->
                                        contentDataUI.contentId?.let {
                                            // Same as the horizontal poster tap: skipped when
                                            // contentId is null, otherwise sent with mediaTitle
                                            // and the Media category.
                                            showPageEventReceiver.onPosterClick?.invoke(
                                                contentDataUI,
                                                it,
                                                mediaTabsViewModel.mediaTitle,
                                                cellPosition,
                                                space,
                                                rowCount,
                                                MParticleShelfContentCategory.Media
                                            )
                                        }


                                    }
                                },
                            )
                        }
                    }
                }
                // orDef runs before takeIf here, so a null contentList goes through orDef instead
                // of ending the chain as in the other grid blocks. The numbers come from the grid
                // lookups, which fall back through orDef when the collection or episodeInfoList is
                // null but still throw when a list exists without a matching axis id.
                elementData.collection?.contentList.orDef().takeIf { it.isNotEmpty() }
                    ?.map { content ->
                        val episodeNumber = elementData.getGridEpisodeNumberBy(content.axisId.orDef())
                        val seasonNumber = elementData.getGridSeasonNumberBy(content.axisId.orDef())
                        content.toAxisContentUI(
                            episodeNumber = episodeNumber,
                            seasonNumber = seasonNumber,
                            contentDescription = "${stringResource(R.string.content_desc_play)} ${stringResource(
                                CoreR.string.season
                            )} ${
                                seasonNumber
                            } ${stringResource(CoreR.string.episode)} ${
                                episodeNumber
                            } ${content.title}"
                        )
                    }?.let {
                        // Here the modifier goes on the Column, and ContentCellGridRotator
                        // receives none.
                        Column(
                            modifier = modifier,
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            AwlVerticalSpacer(AwlBrandedTheme.awl_ui_core__spacing_m)
                            AxisContentRotator(
                                collectionIdParams = CollectionIdParams(
                                    gridId = elementData.id
                                ),
                                contentDataUI = it,
                                onViewAllClicked = showPageEventReceiver.onViewAllClick
                            ).ContentCellGridRotator(
                                title = elementData.title.orDef(),
                                mediaTab = mediaTabsViewModel.curMediaTab?.tabName.orDef(),
                                onCellClick = { item, cellPosition, spaceName, rowCount ->
                                    (item as? ContentDataUI.AxisContentUI)?.let {
                                        // Grid taps pass null where the horizontal row passes
                                        // cellPosition, and cellPosition where it passes 0.
                                        showPageEventReceiver.axisCellRotatorClickReceiver.onEpisodeThumbnailClick?.invoke(
                                            it,
                                            elementData.title.orDef(),
                                            null,
                                            cellPosition,
                                            spaceName,
                                            rowCount,
                                            MParticleShelfContentCategory.Media
                                        )
                                    }
                                },
                                onDescriptionClick = { item ->
                                    (item as? ContentDataUI.AxisContentUI)?.let {
                                        showPageEventReceiver.axisCellRotatorClickReceiver.onDescriptionClick?.invoke(
                                            it
                                        )
                                    }
                                },
                            )
                        }
                    }

            }

            else -> {

            }
        }
    }
    // Brand links render once after all elements, only when brandLinkImages is non-empty, labelled
    // with state.label.
    state.brandLinkImages.takeIf { it.isNotEmpty() }?.let { links ->
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Sponsorship taps go to the receiver's sponsorshipEventReceiver rather than to a
            // callback defined in this file.
            DrawBrandLinks.CreateTabBrandLinksSponsorship(
                label = state.label,
                brandLinkImages = links,
                sponsorshipEventReceiver = showPageEventReceiver.sponsorshipEventReceiver
            )
        }
    }
}

// Throws NoSuchElementException when no episode info matches the axis id.
private fun VariableData.RotatorContent.getEpisodeNumberBy(axisId: Int): Int {
    // first scans episodeInfoList for the entry whose content has this axis id; if several share
    // it, only the first is used, and a null episodeNum falls back through orDef.
    return collection.episodeInfoList.first { it.content.axisId == axisId }.episodeNum.orDef()
}

/**
 * Same lookup as getEpisodeNumberBy but reading seasonNum, and it throws NoSuchElementException in
 * the same no-match case. The list is scanned again, so each content item costs two linear
 * searches.
 */
private fun VariableData.RotatorContent.getSeasonNumberBy(axisId: Int): Int {
    return collection.episodeInfoList.first { it.content.axisId == axisId }.seasonNum.orDef()
}

private fun VariableData.GridContent.getGridEpisodeNumberBy(axisId: Int): Int {
    // The safe calls cover only a null collection or episodeInfoList, which yields the orDef
    // fallback; first itself still throws NoSuchElementException when a non-null list has no entry
    // with this axis id.
    return collection?.episodeInfoList?.first { it.content.axisId == axisId }?.episodeNum.orDef()
}

private fun VariableData.GridContent.getGridSeasonNumberBy(axisId: Int): Int {
    // Season counterpart of getGridEpisodeNumberBy, with the same null and no-match behaviour.
    return collection?.episodeInfoList?.first { it.content.axisId == axisId }?.seasonNum.orDef()
}
