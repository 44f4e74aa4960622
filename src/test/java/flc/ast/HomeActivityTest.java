/*
 * Robolectric test of the app's entry: the launcher intent must resolve to HomeActivity, whose
 * screen is drawn to a PNG and whose visible texts are printed for inspection. It then checks the
 * order of the page fragments, tab switching, and the two buttons that start other screens.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import flc.ast.activity.ListActivity;
import flc.ast.activity.RankActivity;
import flc.ast.fragment.CalendarFragment;
import flc.ast.fragment.GuessFragment;
import flc.ast.fragment.PlayFragment;
import hfmc.yjys.kenu.R;

/**
 * Native graphics mode makes decor.draw produce real pixels for the screenshot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeActivityTest extends TestSupport {

    /** Job 1: the launcher starts HomeActivity; its pages switch; it opens the other screens. */
    @Test
    public void launcherOpensHomeWithPagesAndEntries() throws Exception {
        startServer();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Resolved against the app's manifest, so this fails if the launcher filter belongs to
        // another activity.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        assertEquals(HomeActivity.class.getName(), info.activityInfo.name);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        View decor = home.getWindow().getDecorView();
        // Lets posted work finish before the screen is drawn and its texts are read.
        idle();

        Bitmap shot = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(shot));
        // The path is relative to the working directory; if the target folder is missing,
        // FileOutputStream throws.
        File png = new File("target/home.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> shown = texts(decor);
        System.out.println("Home screen (" + png.getPath() + "): " + shown);
        assertTrue(shown.contains(home.getString(R.string.play_format)));

        List<Fragment> pages = home.getSupportFragmentManager().getFragments();
        // Play, Calendar and Guess must be pages 0, 1 and 2.
        assertTrue(pages.get(0) instanceof PlayFragment && pages.get(1) instanceof CalendarFragment
            && pages.get(2) instanceof GuessFragment);
        click(home.findViewById(R.id.tvHomeGuess));
        assertTrue(pages.get(2).isVisible() && !pages.get(0).isVisible());

        click(home.findViewById(R.id.tvHomeLatest));
        assertEquals(ListActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Latest opens the list with the static type field set to 1.
        assertEquals(1, ListActivity.type);
        click(home.findViewById(R.id.tvHomeRank));
        assertEquals(RankActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
