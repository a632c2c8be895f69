package ca.zenvazo.jasper.viewmodels.player.impl

/**
 * A function that turns the combined values a view model property depends on into the property's
 * value.
 */
internal typealias Mapper<I, O> = (I) -> O
