/*
 * Checks that DefaultLoggerInstance, with debug logging on, appends to each message a dot and a
 * "(File.java:line)" link to the line that made the call. A Recorder wrapper stores, in order, the
 * message each log call passes on.
 */
package axis.android.sdk.common.log;

import static org.junit.Assert.assertEquals;

import axis.android.sdk.common.log.libwrapper.LogWrapper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class LogUtilsTest {
    private final List<String> messages = new ArrayList<>();

    @Test
    public void eachMessageLinksToTheLineThatLoggedIt() {
        DefaultLoggerInstance logger = new DefaultLoggerInstance(new Recorder());
        logger.setDebugLogging(true);
        // The expected numbers count from this line: the two log calls must stay on the next two
        // lines, so adding any line between them, a comment included, shifts the link and fails
        // the test.
        int line = new Throwable().getStackTrace()[0].getLineNumber();
        logger.d("t", "first");
        logger.d("t", "second");
        assertEquals("first.(LogUtilsTest.java:" + (line + 1) + ")", messages.get(0));
        assertEquals("second.(LogUtilsTest.java:" + (line + 2) + ")", messages.get(1));
    }

    /**
     * An inner class, so every override adds to the enclosing test's messages list; each level,
     * with or without a throwable, records only the message.
     */
    private class Recorder implements LogWrapper {
        @Override public void setDebugLogging(boolean enabled) { }
        @Override public void v(String tag, String message, Throwable throwable) { messages.add(message); }
        @Override public void v(String tag, String message) { messages.add(message); }
        @Override public void d(String tag, String message, Throwable throwable) { messages.add(message); }
        @Override public void d(String tag, String message) { messages.add(message); }
        @Override public void i(String tag, String message, Throwable throwable) { messages.add(message); }
        @Override public void i(String tag, String message) { messages.add(message); }
        @Override public void w(String tag, String message, Throwable throwable) { messages.add(message); }
        @Override public void w(String tag, String message) { messages.add(message); }
        @Override public void e(String tag, String message, Throwable throwable) { messages.add(message); }
        @Override public void e(String tag, String message) { messages.add(message); }
        @Override public void wtf(String tag, String message, Throwable throwable) { messages.add(message); }
        @Override public void wtf(String tag, String message) { messages.add(message); }
    }
}
