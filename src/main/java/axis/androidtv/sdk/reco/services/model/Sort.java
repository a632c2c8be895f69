package axis.androidtv.sdk.reco.services.model;

/**
 * The sort state of a bookmark page, as the reco service returns it with PageableDTO. Nothing
 * reads its fields, so it holds none.
 */
public class Sort {
}
