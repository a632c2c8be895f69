/*
 * Base class for background tasks that start an asynchronous network call and then block their own
 * thread until a listener signals that the call is done. Subclasses call super.run() first to
 * lower the thread priority and name the thread. They then issue the request and call doWait().
 * The listener posts results to the caller's Handler and then calls doNotifyAll(). The notified
 * flag is guarded by this object's monitor and records a signal that arrives before the wait
 * begins, so that signal is not lost. The class also provides one Gson with custom deserializers
 * and a log tagged Bond.
 */
package bond.precious.runnable;

import android.os.Handler;

import zenvazo.log.Log;

import bond.BondApiClientProvider;
import bond.core.BondProvider;
import bond.precious.model.content.ContentRowItem;
import bond.precious.model.content.ContentRowItemJsonDeserializer;
import bond.raace.model.BaseRaaceContent;
import bond.raace.model.BaseRaaceContentDeserializer;
import bond.raace.model.BaseScreenCollection;
import bond.reco.model.Bookmark;
import bond.reco.model.BookmarkDeserializer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

/**
 * Base runnable implementation exclusively for use by Precious.
 *
 * @param <T> type of the callback
 */

public class PreciousRunnable<T> implements Runnable {

    private final Handler handler;
    private final Gson gson;
    private final Log log;
    private final BondProvider bondProvider;
    private final BondApiClientProvider bondApiClientProvider;
    private final T callback;
    /**
     * Set by doNotifyAll and cleared by a completed doWait, so one signal releases one wait, even
     * when the signal comes first.
     */
    private boolean notified;

    public PreciousRunnable(final BondProvider bondProvider,  BondApiClientProvider bondApiClientProvider, T callback, Handler handler) {
        this.bondProvider = bondProvider;
        this.bondApiClientProvider = bondApiClientProvider;
        this.callback = callback;
        this.handler = handler;
        // BaseRaaceContent and BaseScreenCollection both use the same
        // BaseRaaceContentDeserializer.
        this.gson = new GsonBuilder()
                .registerTypeAdapter(new TypeToken<BaseRaaceContent>() {
                }.getType(), new BaseRaaceContentDeserializer())
                .registerTypeAdapter(new TypeToken<BaseScreenCollection>() {
                }.getType(), new BaseRaaceContentDeserializer())
                .registerTypeAdapter(new TypeToken<ContentRowItem>() {
                }.getType(), new ContentRowItemJsonDeserializer())
                .registerTypeAdapter(new TypeToken<Bookmark>() {
                }.getType(), new BookmarkDeserializer())
                .create();
        // Creating the log
        this.log = Log.Companion.getInstance("Bond");
    }

    @Override
    public void run() {
        Thread.currentThread().setPriority(Thread.MIN_PRIORITY);
        // For EmailExistsRunnable the thread is named "Precious [EmailExists]".
        Thread.currentThread().setName("Precious [" + this.getClass().getSimpleName().replace("Runnable", "") + "]");
    }

    protected boolean doWait() {
        synchronized (this) {
            try {
                // The loop guards against spurious wakeups. If the flag is already set, the wait
                // is skipped entirely.
                while (!notified) {
                    wait();
                }
            } catch (InterruptedException ex) {
                log.w("Thread interrupted while waiting.");
                // Restores the interrupt status that the exception cleared, so callers can still
                // see it. Returns false and leaves notified unchanged.
                Thread.currentThread().interrupt();
                return false;
            }
            notified = false;
            return true;
        }
    }

    public void doNotifyAll() {
        synchronized (this) {
            notified = true;
            notifyAll();
        }
    }

    protected Log getLog() {
        return log;
    }

    protected final BondProvider getBondProvider() {
        return bondProvider;
    }

    protected BondApiClientProvider getBondApiClientProvider() {
        return bondApiClientProvider;
    }

    public final T getCallback() {
        return callback;
    }

    public final Handler getHandler() {
        return handler;
    }

    protected final Gson getGson() {
        return gson;
    }
}
