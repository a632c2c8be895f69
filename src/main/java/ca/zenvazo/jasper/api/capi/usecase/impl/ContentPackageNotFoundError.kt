/*
 * Error reported when no content package matches a content id.
 */
package ca.zenvazo.jasper.api.capi.usecase.impl

class ContentPackageNotFoundError(contentId: String) : Throwable("Can't find ContentPackages for contentId $contentId")
