/*
 * Converts screen-type enums from several GraphQL schemas and one navigation model into the shared
 * ScreenType, with each source getting its own overload of ScreenType.Companion.from. Every
 * overload accepts null and maps null, or any value it does not list, to ScreenType.UNKNOWN, so
 * callers never receive null. The overloads share no state and can be called in any order. Some
 * targets come from only one source: MY_CRAVINGS only from SimpleNavigationScreen, and KIDS,
 * SEARCH and PROFILE only from the token-and-logo overload.
 */
package evdanix.awl.repositories.models

import bond.precious.model.application.SimpleNavigationScreen
import evdanix.awe.navigationTypes.ScreenType
import evdanix.cms.graphql.type.AxisMediaType
import evdanix.rte.graphql.type.NavigationLogoType
import evdanix.rte.graphql.type.NavigationToken

/**
 * Values map by matching name, so cms TV_SERIES becomes TV_SERIES.
 */
fun ScreenType.Companion.from(screenType: evdanix.cms.graphql.type.ScreenType?) =
    when (screenType) {
        evdanix.cms.graphql.type.ScreenType.HOME -> ScreenType.HOME
        evdanix.cms.graphql.type.ScreenType.DEFAULT -> ScreenType.DEFAULT
        evdanix.cms.graphql.type.ScreenType.LIVE -> ScreenType.LIVE
        evdanix.cms.graphql.type.ScreenType.MOVIES -> ScreenType.MOVIES
        evdanix.cms.graphql.type.ScreenType.TV_SERIES -> ScreenType.TV_SERIES
        else -> ScreenType.UNKNOWN
    }

/**
 * This enum names the series screen SERIES, so it is mapped to TV_SERIES here. This is also the
 * only overload that yields MY_CRAVINGS.
 */
fun ScreenType.Companion.from(screenType: SimpleNavigationScreen.ScreenType?) =
    when (screenType) {
        SimpleNavigationScreen.ScreenType.HOME -> ScreenType.HOME
        SimpleNavigationScreen.ScreenType.DEFAULT -> ScreenType.DEFAULT
        SimpleNavigationScreen.ScreenType.LIVE -> ScreenType.LIVE
        SimpleNavigationScreen.ScreenType.MOVIES -> ScreenType.MOVIES
        SimpleNavigationScreen.ScreenType.SERIES -> ScreenType.TV_SERIES
        SimpleNavigationScreen.ScreenType.MY_CRAVINGS -> ScreenType.MY_CRAVINGS
        else -> ScreenType.UNKNOWN
    }

/**
 * Only SERIES and MOVIE are recognised. Every other media type ends up as UNKNOWN.
 */
fun ScreenType.Companion.from(screenType: AxisMediaType?) =
    when (screenType) {
        AxisMediaType.SERIES -> ScreenType.TV_SERIES
        AxisMediaType.MOVIE -> ScreenType.MOVIES
        else -> ScreenType.UNKNOWN
    }

/**
 * This is the same two-way mapping as the AxisMediaType overload.
 */
fun ScreenType.Companion.from(screenType: MediaMetadataType?) =
    when (screenType) {
        MediaMetadataType.SERIES -> ScreenType.TV_SERIES
        MediaMetadataType.MOVIE -> ScreenType.MOVIES
        else -> ScreenType.UNKNOWN
    }

/**
 * This mirrors the cms overload value for value, but for the bond schema's enum.
 */
fun ScreenType.Companion.from(screenType: bond.precious.graphql.type.ScreenType?) =
    when (screenType) {
        bond.precious.graphql.type.ScreenType.HOME -> ScreenType.HOME
        bond.precious.graphql.type.ScreenType.DEFAULT -> ScreenType.DEFAULT
        bond.precious.graphql.type.ScreenType.LIVE -> ScreenType.LIVE
        bond.precious.graphql.type.ScreenType.MOVIES -> ScreenType.MOVIES
        bond.precious.graphql.type.ScreenType.TV_SERIES -> ScreenType.TV_SERIES
        else -> ScreenType.UNKNOWN
    }

/**
 * The token is checked first, and logoType matters only when the token is LINK. For example,
 * (LINK, SHOWS) gives TV_SERIES, (SHOW_SEARCH_ICON, null) gives SEARCH, and (LINK, null) gives
 * UNKNOWN.
 */
fun ScreenType.Companion.from(tokenType: NavigationToken?, logoType: NavigationLogoType?) =
    when (tokenType) {
        NavigationToken.LINK -> {
            when (logoType) {
                NavigationLogoType.HOME -> ScreenType.HOME
                NavigationLogoType.LIVE -> ScreenType.LIVE
                NavigationLogoType.MOVIES -> ScreenType.MOVIES
                NavigationLogoType.SHOWS -> ScreenType.TV_SERIES
                NavigationLogoType.KIDS -> ScreenType.KIDS
                else -> ScreenType.UNKNOWN
            }
        }
        NavigationToken.SHOW_SEARCH_ICON -> ScreenType.SEARCH
        NavigationToken.SHOW_USER_PROFILE_ICON -> ScreenType.PROFILE
        else -> ScreenType.UNKNOWN
    }
