/*
 * Joins the persistence actions with the bookmark-update flow in one type.
 */
package evdanix.awl.player.bookmarksyncmng.interfaces

interface IBookmarkPersistenceMng: IBookmarksPersistenceUpdatable, IBookmarksPersistenceActions
