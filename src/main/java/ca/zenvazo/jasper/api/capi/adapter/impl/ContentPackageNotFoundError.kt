/*
 * Error naming the content id whose content packages could not be found.
 */
package ca.zenvazo.jasper.api.capi.adapter.impl

class ContentPackageNotFoundError(
    contentId: String,
) : Throwable(message = "Can't find ContentPackages for contentId $contentId")
