/*
 * Decides whether an item may be streamed or downloaded by matching the item's offers against the
 * account's entitlements. For each requested delivery type it first looks for an active offer that
 * needs no purchase. It then looks for any account entitlement whose scopes overlap those of an
 * active offer of that type. Delivery types are matched by their string form. An offer counts as
 * active when it lacks either date or the current time lies between them.
 */
package axis.android.sdk.client.account;

import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.Entitlement;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.Offer;
import axis.android.sdk.service.model.OfferRights.DeliveryTypeEnum;

import java.util.List;

import javax.inject.Singleton;

@Singleton
public class EntitlementsService {

    private final AccountModel accountModel;

    public EntitlementsService(AccountModel accountModel) {
        this.accountModel = accountModel;
    }

    /**
     * Streaming is allowed by either a stream-only offer or a combined stream-or-download offer.
     */
    public boolean isItemEntitledToStream(ItemSummary thing) {
        return isItemEntitled(thing, DeliveryTypeEnum.STREAM)
                || isItemEntitled(thing, DeliveryTypeEnum.STREAMORDOWNLOAD);
    }

    /**
     * Two conditions must hold: the account owns at least one download-capable entitlement of any
     * scope, and the item is entitled for streaming or a download type. Example: an account whose
     * only entitlement is STREAM gets false even for an item with a free DOWNLOAD offer.
     */
    public boolean isItemEntitledToDownload(ItemSummary item) {
        boolean hasDownloadEntitlement = false;
        for (Entitlement entitlement : accountModel.getEntitlements()) {
            if (entitlement.getDeliveryType() == Entitlement.DeliveryTypeEnum.STREAMORDOWNLOAD ||
                    entitlement.getDeliveryType() == Entitlement.DeliveryTypeEnum.DOWNLOAD ||
                    entitlement.getDeliveryType() == Entitlement.DeliveryTypeEnum.PROGRESSIVEDOWNLOAD) {
                hasDownloadEntitlement = true;
                break;
            }
        }

        return hasDownloadEntitlement && (isItemEntitledToStream(item)
                || isItemEntitled(item, DeliveryTypeEnum.STREAMORDOWNLOAD)
                || isItemEntitled(item, DeliveryTypeEnum.PROGRESSIVEDOWNLOAD)
                || isItemEntitled(item, DeliveryTypeEnum.DOWNLOAD));
    }

    private boolean isItemEntitled(ItemSummary thing, DeliveryTypeEnum desiredDeliveryMethod) {
        List<Offer> offers = thing.getOffers();

        // Items with null or empty offers are never entitled, whatever the account holds.
        if (offers != null && !offers.isEmpty()) {
            // has free access with nothing else needed
            if (offersHaveFreeEntitlement(offers, desiredDeliveryMethod)) {
                return true;
            }

            for (Entitlement entitlement : accountModel.getEntitlements()) {
                if (checkEntitlementAgainstOffers(entitlement, offers, desiredDeliveryMethod)) {
                    return true;
                }
            }
        }

        return false;
    }


    private boolean checkEntitlementAgainstOffers(Entitlement entitlement, List<Offer> offers, DeliveryTypeEnum desiredDeliveryMethod) {
        for (Offer offer : offers) {
            // Offers of another delivery type, or outside their date window, are skipped.
            if (!StringUtils.isEqual(offer.getDeliveryType().toString(), desiredDeliveryMethod.toString()) || !offerStillActive(offer)) {
                continue;
            }

            // One shared scope between the entitlement and the offer is enough.
            for (String entitlementScope : entitlement.getScopes()) {
                if (offer.getScopes().contains(entitlementScope)) {
                    return true;
                }
            }
        }

        return false;
    }


    private boolean offersHaveFreeEntitlement(List<Offer> offers, DeliveryTypeEnum desiredDeliveryMethod) {
        for (Offer offer : offers) {
            if (!StringUtils.isEqual(offer.getDeliveryType().toString(), desiredDeliveryMethod.toString()) || !offerStillActive(offer)) {
                continue;
            }

            // NONE and FREE are free outright; OWN or RENT count as free only at a price of
            // exactly zero, otherwise control falls through to default and the scan moves on to
            // the next offer.
            switch (offer.getOwnership()) {
                case NONE:
                case FREE:
                    return true;
                case OWN:
                case RENT:
                    if (offer.getPrice().floatValue() == 0f) {
                        return true;
                    }
                default:
                    break;
            }
        }

        return false;
    }


    private boolean offerStillActive(Offer offer) {

        // A missing start or end date makes the offer open-ended.
        if (offer.getStartDate() == null || offer.getEndDate() == null) {
            return true;
        }

        // Both bounds are exclusive: an offer whose start date is exactly now is not yet active.
        return offer.getStartDate().isBeforeNow() && offer.getEndDate().isAfterNow();
    }
}
