package axis.androidtv.sdk.um.services.client.model.catalog;

/**
 * A plan that a store sells for the brand.
 */
public class BundleStorePlanDto {
}
