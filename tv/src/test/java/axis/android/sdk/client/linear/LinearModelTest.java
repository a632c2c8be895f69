/*
 * Checks that a schedule list saved for one date is served back for that date, while a request for
 * the next day gets no value from the cache.
 */
package axis.android.sdk.client.linear;

import axis.android.sdk.service.CollectionFormats;
import axis.android.sdk.service.model.ItemScheduleList;

import java.util.Collections;

import org.joda.time.LocalDate;
import org.junit.Test;

public class LinearModelTest {
    private final LinearModel model = new LinearModel(60_000);

    /**
     * Builds request parameters that differ only by date, each with the single channel id c1.
     */
    private static ScheduleParams params(LocalDate date) {
        return new ScheduleParams(new CollectionFormats.CSVParams(Collections.singletonList("c1")), date, 5, 3);
    }

    @Test
    public void anotherDateIsNotServedFromTheCache() {
        model.saveScheduleList(params(new LocalDate(2024, 3, 1)),
                Collections.singletonList(new ItemScheduleList().channelId("c1")));
        model.getScheduleList(params(new LocalDate(2024, 3, 1))).test().assertValueCount(1);
        model.getScheduleList(params(new LocalDate(2024, 3, 2))).test().assertNoValues();
    }
}
