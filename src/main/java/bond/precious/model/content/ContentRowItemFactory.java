/*
 * Wraps a MobileAxisMedia, or any subclass of it, as a MobileAxisMediaRowItem; any other type
 * yields null, and a null argument fails at getClass().
 */
package bond.precious.model.content;

import bond.raace.model.BaseRaaceContent;
import bond.raace.model.MobileAxisMedia;

public class ContentRowItemFactory {

    public ContentRowItem createContentRowItem(BaseRaaceContent baseRaaceContent) {
        if (MobileAxisMedia.class.isAssignableFrom(baseRaaceContent.getClass())) {
            return new MobileAxisMediaRowItem((MobileAxisMedia) baseRaaceContent);
        } else {
            return null;
        }
    }
}
