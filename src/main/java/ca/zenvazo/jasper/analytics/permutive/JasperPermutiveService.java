package ca.zenvazo.jasper.analytics.permutive;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

/**
 * The audience SDK as the player sees it: the viewer's current cohorts and the hash of the viewer's id.
 * {@link #none} (no SDK) has no cohorts and an empty id.
 */
public interface JasperPermutiveService {
    @NonNull
    List<String> getCurrentCohorts();

    @NonNull
    String getCurrentUserIdHash();

    JasperPermutiveService none = new JasperPermutiveService() {
        @NonNull
        @Override
        public List<String> getCurrentCohorts() {
            return Collections.emptyList();
        }

        @NonNull
        @Override
        public String getCurrentUserIdHash() {
            return "";
        }
    };
}
