/*
 * Models the tertiary actions offered for a media item as a closed set of subclasses. Each
 * subclass carries the shared action string, type and title, plus its own payload.
 */
package evdanix.awl.repositories.models

import evdanix.awl.odl.OfflineDownloadConfig

/**
 * Being sealed, a when over these subclasses can be exhaustive; five of the seven subclasses fix
 * type to one TertiaryActionType, so their type always matches the subclass.
 */
sealed class MobileMediaAction(
    val action: String,
    val type: TertiaryActionType,
    val title: String
) {

    class Share(
        action: String,
        title: String,
        val url: String,
        val mediaTitle: String?
    ) : MobileMediaAction(action, TertiaryActionType.SHARE, title)

    class Download(
        action: String,
        title: String,
        val config: OfflineDownloadConfig
    ) : MobileMediaAction(action, TertiaryActionType.DOWNLOAD, title)

    class Trailer(
        action: String,
        title: String,
        val playableContent: PlayableContent
    ) : MobileMediaAction(action, TertiaryActionType.TRAILER, title)

    /**
     * Unlike most subclasses, Editorial takes its type from the caller, so the caller decides
     * which TertiaryActionType it reports alongside its url.
     */
    class Editorial(
        action: String,
        type: TertiaryActionType,
        title: String,
        val url: String,
    ) : MobileMediaAction(action, type, title)

    class MyList(
        action: String,
        title: String,
        val state: ListState
    ) : MobileMediaAction(action, TertiaryActionType.MY_LIST, title)

    class Language(
        action: String,
        title: String,
        val audibleLanguages: List<TertiaryActionLanguage>,
        val partOfMultiLanguagePlayback: Boolean,
        val isMovie: Boolean
    ) : MobileMediaAction(action, TertiaryActionType.LANGUAGE, title)

    /**
     * Also takes a caller-supplied type and carries no payload beyond the shared fields.
     */
    class NotYetImplemented(
        action: String,
        type: TertiaryActionType,
        title: String
    ) : MobileMediaAction(action, type, title)
}
