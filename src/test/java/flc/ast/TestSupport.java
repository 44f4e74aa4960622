/*
 * Shared base for the screen tests, holding the stub resource server and helpers that drive the
 * main looper, start activities, click views and read their text. startServer must come before
 * starting a screen that loads data, since the server's base address is set as a system property.
 * The hooks empty the record store before each test, then stop any server and clear the property
 * after it. waitUntil alternates real sleeps with fake-clock looper steps, so that background HTTP
 * work and main-thread callbacks both move forward.
 */
package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.sun.net.httpserver.HttpServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.utils.RecordCacheUtils;

import resapi.ResApiServer;

/** Helpers shared by the tests: the resource server, the main looper, starting and reading screens. */
public abstract class TestSupport {
    protected HttpServer server;

    protected void startServer() throws Exception {
        // Port 0 lets the system choose a free port, and the property below is built from the port
        // actually bound.
        server = ResApiServer.start(0);
        System.setProperty("stk.resapi.host", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    /** The record store is a static that outlives each test's application, so every test starts it empty. */
    @Before
    public void clearRecords() {
        RecordCacheUtils.CACHE.clear();
    }

    /** The text of the latest toast, which the utility library shows in its own view. */
    protected static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        // Returns null when no toast has been shown.
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    @After
    public void stopServer() {
        // A test that never started a server, or stopped and nulled it, leaves nothing to stop.
        if (server != null) {
            server.stop(0);
        }
        // Clearing the property keeps a later test from seeing a host that no longer serves.
        System.clearProperty("stk.resapi.host");
    }

    /** Runs the main looper 10 ms at a time, and waits for background work, until cond holds (or 5 s pass). */
    protected static void waitUntil(BooleanSupplier cond) throws InterruptedException {
        // It stops after 500 rounds without failing, so callers assert the condition again
        // afterwards.
        for (int i = 0; i < 500 && !cond.getAsBoolean(); i++) {
            // The real sleep gives server and worker threads time to run, and the looper step then
            // runs what they posted.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static <T extends Activity> T start(Class<T> cls) {
        // setup takes the activity through create, start and resume, so the views exist on return.
        return Robolectric.buildActivity(cls, new Intent(RuntimeEnvironment.getApplication(), cls)).setup().get();
    }

    protected static void click(View v) {
        v.performClick();
        // Idling runs work the click posted, such as adapter updates and started intents.
        idle();
    }

    /** The screen the app asked to start next, or null. */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The texts of the shown TextViews under v, in layout order. */
    protected static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        // A view that is not visible hides its whole subtree.
        if (v.getVisibility() != View.VISIBLE) {
            return out;
        }
        // Empty TextViews are skipped, so the list holds only shown text.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }
}
