/*
 * Robolectric tests for four screens in the czlehr17 package and for MovieKindAdapter. The first
 * builds each screen through setup, then calls every public method it declares except onCreate by
 * reflection while standard output is captured, and checks the output or result according to the
 * method's name prefix. The second binds two tags to a real RecyclerView twice, with the selection
 * on different items, and checks each row's text, text color and indicator.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.adapter.MovieKindAdapter;
import hfmc.yjys.kenu.R;
import hfmc.yjys.kenu.ui.czlehr17.Arxwvk10Activity;
import hfmc.yjys.kenu.ui.czlehr17.Bwsnhh7Activity;
import hfmc.yjys.kenu.ui.czlehr17.Dbgmnq16Activity;
import hfmc.yjys.kenu.ui.czlehr17.Doaxcr17Activity;
import stark.common.bean.StkTagResBean;

/** Jobs 21 and 22: the four czlehr17 screens with their helpers, and MovieKindAdapter. */
@RunWith(RobolectricTestRunner.class)
public class ExtrasTest extends TestSupport {

    /** Job 21: each screen opens on its layout; its public helpers run as written. */
    @Test
    public void czlehr17ScreensOpenAndHelpersRun() throws Exception {
        // All four are checked the same way, so any public method they declare must begin with one
        // of the prefixes handled below.
        Class<?>[] screens = {Arxwvk10Activity.class, Bwsnhh7Activity.class, Dbgmnq16Activity.class, Doaxcr17Activity.class};
        PrintStream stdout = System.out;
        for (Class<?> cls : screens) {
            Activity a = Robolectric.buildActivity((Class<? extends Activity>) cls).setup().get();
            // setup() runs the lifecycle through resume; exactly one child under the content frame
            // shows that a layout was set.
            assertEquals(1, ((ViewGroup) a.findViewById(android.R.id.content)).getChildCount());
            for (Method m : cls.getDeclaredMethods()) {
                if (!Modifier.isPublic(m.getModifiers()) || m.getName().equals("onCreate")) {
                    continue;
                }
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                System.setOut(new PrintStream(out, true));
                try {
                    // A method with one parameter gets null and any other gets no arguments, so a
                    // method with more parameters would not match the call.
                    Object result = m.invoke(a, m.getParameterCount() == 1 ? new Object[]{null} : new Object[0]);
                    String name = m.getName();
                    if (name.startsWith("throwFailure")) {
                        // Reaching here means the method returned normally, which a throwFailure
                        // method must not do.
                        fail(name + " returned");
                    } else if (name.startsWith("sayHello")) {
                        assertEquals("Hello\n", out.toString());
                    } else if (name.startsWith("currentDate")) {
                        assertTrue(Math.abs(((Date) result).getTime() - System.currentTimeMillis()) < 5000);
                        // A second call must return a new Date object, not one cached from the
                        // first call.
                        assertNotSame(result, m.invoke(a));
                    } else if (name.startsWith("checkTimeDirection")) {
                        // The captured output doubles as the failure message; exactly one of the
                        // three lines, with its newline, must have been printed.
                        assertTrue(out.toString(), out.toString().matches("(Time travelling, woo hoo!|Time stood still!|Ok, time still moving forward)\n"));
                    } else {
                        // Every other public method must be an idleLoop one that prints nothing;
                        // an unknown name fails with that name as the message.
                        assertTrue(name, name.startsWith("idleLoop") && out.size() == 0);
                    }
                } catch (InvocationTargetException e) {
                    assertTrue(m.getName(), m.getName().startsWith("throwFailure"));
                    // e.getCause() is the method's own exception, which must in turn wrap a cause
                    // whose message is Failed.
                    assertEquals("Failed", e.getCause().getCause().getMessage());
                } finally {
                    System.setOut(stdout);
                }
            }
        }
    }

    /** Job 22: tag names drawn, the selected one highlighted with its indicator, also after a rebind. */
    @Test
    public void movieKindAdapterHighlightsTheSelectedTag() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView rv = new RecyclerView(host);
        rv.setLayoutManager(new LinearLayoutManager(host));
        MovieKindAdapter adapter = new MovieKindAdapter();
        rv.setAdapter(adapter);
        // Two passes: sel 1 selects the second tag, then sel 0 the first, so the second pass
        // checks that rebinding the same rows moves the highlight.
        for (int sel = 1; sel >= 0; sel--) {
            // Only the tag at index sel gets selected true; for example, sel 1 gives false for the
            // first tag and true for the second.
            adapter.setList(new Gson().<List<StkTagResBean>>fromJson("[{\"name\":\"动作\",\"selected\":" + (sel == 0)
                + "},{\"name\":\"喜剧\",\"selected\":" + (sel == 1) + "}]", new TypeToken<List<StkTagResBean>>() {}.getType()));
            // Measuring and laying out at 480 by 800 binds both rows, so their holders exist for
            // the lookup below.
            rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 480, 800);
            for (int pos = 0; pos < 2; pos++) {
                View row = rv.findViewHolderForAdapterPosition(pos).itemView;
                TextView name = row.findViewById(R.id.tvKindItemName);
                assertEquals(pos == 0 ? "动作" : "喜剧", name.getText().toString());
                assertEquals(Color.parseColor(pos == sel ? "#0A61E8" : "#616F8C"), name.getCurrentTextColor());
                assertEquals(pos == sel ? View.VISIBLE : View.GONE, row.findViewById(R.id.ivKindItemSel).getVisibility());
            }
        }
    }
}
