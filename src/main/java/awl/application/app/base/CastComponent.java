/*
 * Window component that also exposes cast state: whether a cast session is connected, the shared
 * MediaManager, registration of cast progress listeners and the JasperCaster instance.
 */
package awl.application.app.base;

import awl.application.chromecast.ChromeCastProgressUpdateListener;
import awl.application.media.MediaManager;

import ca.zenvazo.jasper.common.cast.JasperCaster;

public interface CastComponent extends WindowComponent {

    boolean isCastConnected();

    MediaManager getMediaManager();

    void addCastProgressListener(ChromeCastProgressUpdateListener castProgressUpdateListener);

    void removeCastProgressListener(ChromeCastProgressUpdateListener castProgressUpdateListener);

    JasperCaster getJasperCaster();

}
