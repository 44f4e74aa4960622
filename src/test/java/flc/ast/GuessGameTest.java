/*
 * Robolectric tests for the guessing games: the home page's game cards, level select and its
 * paging, and the three game screens. Unlock progress lives in the stk_sp preferences as
 * Level_Game<n>, the number of levels unlocked, which the helpers write before a screen starts and
 * read afterward. The chosen level passes through static fields such as Game1Activity.level, which
 * each test sets first. Answers come from the game's asset JSON and are matched against the option
 * texts, so the tests follow the data.
 */
package flc.ast;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import flc.ast.activity.Game1Activity;
import flc.ast.activity.Game2Activity;
import flc.ast.activity.Game3Activity;
import flc.ast.activity.SelLevelActivity;
import hfmc.yjys.kenu.R;
import stark.common.basic.utils.FastClickUtil;

@RunWith(RobolectricTestRunner.class)
public class GuessGameTest extends TestSupport {
    /**
     * Option letters: they complete view ids such as rlGame1OptionA and prefix each option's text,
     * as in A.<answer>.
     */
    private static final String[] ABCD = {"A", "B", "C", "D"};
    /**
     * Asset for each game, indexed by game number minus 1.
     */
    private static final String[] ASSET = {"guesstv/tv.json", "guesstv/actor.json", "guesstv1/tvplay.json"};

    /** The tap guard's last tap outlives a test while the clock starts over, so it is cleared. */
    @Before
    public void clearTapGuard() throws Exception {
        Field last = FastClickUtil.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // -500 puts the last tap well in the past, so the first tap of this test is accepted.
        last.setLong(null, -500);
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("stk_sp", Context.MODE_PRIVATE);
    }

    private static void unlock(int game, int count) {
        // commit writes synchronously, so a screen started next reads the new count.
        prefs().edit().putInt("Level_Game" + game, count).commit();
    }

    private static int unlocked(int game) {
        // An absent key reads as 1, the count level select shows when nothing is stored.
        return prefs().getInt("Level_Game" + game, 1);
    }

    private static void later() {
        // One call covers the tap guard and the answer flash: the tests expect the flashed
        // background gone and the next level shown after it.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
    }

    /** Taps v once the tap guard lets it through. */
    private static void tap(View v) {
        later();
        click(v);
    }

    private static View v(Activity a, String id) {
        return a.findViewById(a.getResources().getIdentifier(id, "id", a.getPackageName()));
    }

    private static String text(Activity a, String id) {
        return ((TextView) v(a, id)).getText().toString();
    }

    private static int bg(View v) {
        // Resource id of the drawable the background was created from, which tells the normal,
        // right and wrong option states apart.
        return shadowOf(v.getBackground()).getCreatedFromResId();
    }

    private static String started() {
        Intent next = nextStarted();
        // null when no started activity is pending.
        return next == null ? null : next.getComponent().getClassName();
    }

    private static String levelText(int shown) {
        // level_index_text formatted with the 1-based level, as the game header shows it.
        return RuntimeEnvironment.getApplication().getString(R.string.level_index_text, shown);
    }

    /** v has a height and lies inside the window on the default screen. */
    private static void shownInWindow(Activity a, View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // The bottom edge must lie at or above the decor's bottom, so the view is laid out on
        // screen and not pushed below it.
        assertTrue(v.getHeight() > 0 && at[1] + v.getHeight() <= a.getWindow().getDecorView().getHeight());
    }

    private static View option(Activity a, int game, int k) {
        return v(a, "rlGame" + game + "Option" + ABCD[k]);
    }

    /** The one option (0-3) that names the data's answer for level i of the game. */
    private static int rightOption(Activity a, int game, int i) throws Exception {
        String json = new String(a.getAssets().open(ASSET[game - 1]).readAllBytes(), UTF_8);
        // Games 1 and 2 keep the answer in name, game 3 in answer; i is the 0-based level.
        String answer = new JSONArray(json).getJSONObject(i).getString(game == 3 ? "answer" : "name");
        int found = -1;
        for (int k = 0; k < 4; k++) {
            // An option shows its letter, a dot and then the text, so option C naming the answer
            // reads C.<answer> and yields 2.
            if (text(a, "tvGame" + game + "Option" + ABCD[k]).equals(ABCD[k] + "." + answer)) {
                // Fails if two options carry the answer, since a right tap could then not be told
                // from a wrong one.
                assertEquals("answer shown twice", -1, found);
                found = k;
            }
        }
        assertTrue("answer " + answer + " not among the options", found >= 0);
        return found;
    }

    /** Answers level 0 right on a fresh game: flash, unlock, next level; the bottom row shows, previous goes back; then home. */
    private static void rightAnswerAdvancesAndGoesHome(Class<? extends Activity> cls, int game) throws Exception {
        unlock(game, 1);
        Activity a = start(cls);
        // Level index 0 is shown as level 1.
        assertEquals(levelText(1), text(a, "tvGame" + game + "Level"));
        View right = option(a, game, rightOption(a, game, 0));
        tap(right);
        // The right-answer flash appears at once after the tap.
        assertEquals(R.drawable.kp_xx2, bg(right));
        later();
        // After the delay the option has its normal background again, the unlock count is 2, and
        // level 2 is shown with the next question, which the rightOption call verifies.
        assertEquals(R.drawable.kp_xx1, bg(right));
        assertEquals(2, unlocked(game));
        assertEquals(levelText(2), text(a, "tvGame" + game + "Level"));
        rightOption(a, game, 1);
        // The previous and home buttons and the picture must all have room on the default screen.
        shownInWindow(a, v(a, "tvGame" + game + "Last"));
        shownInWindow(a, v(a, "tvGame" + game + "GoHome"));
        assertTrue(v(a, "ivGame" + game + "Img").getHeight() > 0);
        tap(v(a, "tvGame" + game + "Last"));
        assertEquals(levelText(1), text(a, "tvGame" + game + "Level"));
        tap(v(a, "tvGame" + game + "GoHome"));
        assertEquals(HomeActivity.class.getName(), started());
    }

    private static View cell(RecyclerView rv, int pos) {
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** The cell's number, or "locked" when it shows the lock icon with no number. */
    private static String cellShows(RecyclerView rv, int pos) {
        // icon_gq1 with a number is an open level and icon_gq2 with no text is a locked one;
        // anything else returns bad plus the text, so the comparing assertion fails and shows what
        // was drawn.
        String t = ((TextView) cell(rv, pos).findViewById(R.id.tvSelLevelItemText)).getText().toString();
        int icon = shadowOf(((ImageView) cell(rv, pos).findViewById(R.id.ivSelLevelItemImg)).getDrawable()).getCreatedFromResId();
        return icon == R.drawable.icon_gq1 ? t : icon == R.drawable.icon_gq2 && t.isEmpty() ? "locked" : "bad " + t;
    }

    /** Job 15: each game card, then start, opens level select for that card's game. */
    @Test
    public void guessCardsStartLevelSelectForTheirGame() throws Exception {
        startServer();
        HomeActivity home = start(HomeActivity.class);
        click(home.findViewById(R.id.tvHomeGuess));
        // The cards are tapped in mixed order, each with the kind it should pick: card n selects
        // kind n-1, so rlGame3 gives 2.
        int[] cards = {R.id.rlGame2, R.id.rlGame3, R.id.rlGame1};
        int[] kinds = {1, 2, 0};
        // Level totals per card, shown after the slash.
        String[] sizes = {"/33", "/6", "/33"};
        for (int i = 0; i < 3; i++) {
            // Reset each round so a kind left over from the previous card cannot pass.
            SelLevelActivity.kind = -1;
            click(home.findViewById(cards[i]));
            click(home.findViewById(R.id.tvStartChallenge));
            Intent next = nextStarted();
            assertEquals(SelLevelActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(kinds[i], SelLevelActivity.kind);
            Activity sel = Robolectric.buildActivity(SelLevelActivity.class, next).setup().get();
            // With nothing unlocked, progress reads level_text, a space, 1 and the total, for
            // example " 1/6" for the second card.
            assertEquals(sel.getString(R.string.level_text) + " 1" + sizes[i], text(sel, "tvSelLevelProgress"));
        }
    }

    /** Job 16: level select shows progress and pages; an unlocked level opens its game, a locked one nothing. */
    @Test
    public void levelSelectOpensUnlockedLevelsOnly() {
        SelLevelActivity.kind = 0;
        Game1Activity.level = -1;
        // Three levels are open: cells 0 to 2 show numbers and cell 3 is locked.
        unlock(1, 3);
        SelLevelActivity sel = start(SelLevelActivity.class);
        idle();
        assertEquals(sel.getString(R.string.level_text) + " 3/33", text(sel, "tvSelLevelProgress"));
        // 33 levels at 30 per page give 2 pages, with 30 cells on page 1.
        assertEquals(sel.getString(R.string.page_text) + " 1/2", text(sel, "tvSelLevelPage"));
        RecyclerView rv = sel.findViewById(R.id.rvSelLevel);
        assertEquals(30, rv.getAdapter().getItemCount());
        assertEquals("3", cellShows(rv, 2));
        assertEquals("locked", cellShows(rv, 3));
        click(cell(rv, 3));
        assertNull(started());
        click(cell(rv, 2));
        Intent next = nextStarted();
        assertEquals(Game1Activity.class.getName(), next.getComponent().getClassName());
        // The cell at index 2 passes 2, the 0-based index of level 3.
        assertEquals(2, Game1Activity.level);
        Activity game = Robolectric.buildActivity(Game1Activity.class, next).setup().get();
        assertEquals(levelText(3), text(game, "tvGame1Level"));
    }

    /** Job 17. */
    @Test
    public void game1RightAnswerAdvances() throws Exception {
        Game1Activity.level = 0;
        rightAnswerAdvancesAndGoesHome(Game1Activity.class, 1);
    }

    /** Job 18. */
    @Test
    public void game2RightAnswerAdvances() throws Exception {
        Game2Activity.level = 0;
        rightAnswerAdvancesAndGoesHome(Game2Activity.class, 2);
    }

    /** Job 19. */
    @Test
    public void game3RightAnswerAdvances() throws Exception {
        Game3Activity.level = 0;
        rightAnswerAdvancesAndGoesHome(Game3Activity.class, 3);
    }

    /** Game 3: back while a right answer still flashes closes the screen with no crash and keeps the unlock. */
    @Test
    public void game3BackDuringTheFlashKeepsTheUnlock() throws Exception {
        Game3Activity.level = 0;
        unlock(3, 1);
        ActivityController<Game3Activity> screen = Robolectric.buildActivity(Game3Activity.class).setup();
        Game3Activity a = screen.get();
        // Taps the right option, then backs out and destroys the screen while the flash is still
        // pending.
        tap(option(a, 3, rightOption(a, 3, 0)));
        click(v(a, "ivGame3Back"));
        screen.pause().stop().destroy();
        // Runs the delayed work after destruction; an exception from it fails the test, and the
        // unlock count must still have reached 2.
        later();
        assertEquals(2, unlocked(3));
    }

    /** Paging stays within the pages, page 2 draws and locks levels 31-33, and its first cell is level 31. */
    @Test
    public void secondPageLocksByAbsoluteLevelAndOpensIt() {
        SelLevelActivity.kind = 1;
        Game2Activity.level = -1;
        // With 32 of 33 levels unlocked, page 2 shows 31 and 32 open and 33 locked.
        unlock(2, 32);
        SelLevelActivity sel = start(SelLevelActivity.class);
        RecyclerView rv = sel.findViewById(R.id.rvSelLevel);
        String page = sel.getString(R.string.page_text);
        // Previous on page 1 stays on page 1.
        click(sel.findViewById(R.id.tvSelLevelLast));
        assertEquals(page + " 1/2", text(sel, "tvSelLevelPage"));
        click(sel.findViewById(R.id.tvSelLevelNext));
        // Two next taps from page 1 stop at page 2 of 2.
        click(sel.findViewById(R.id.tvSelLevelNext));
        assertEquals(page + " 2/2", text(sel, "tvSelLevelPage"));
        assertEquals(3, rv.getAdapter().getItemCount());
        assertEquals("31", cellShows(rv, 0));
        assertEquals("32", cellShows(rv, 1));
        assertEquals("locked", cellShows(rv, 2));
        click(cell(rv, 2));
        assertNull(started());
        click(cell(rv, 0));
        Intent next = nextStarted();
        assertEquals(Game2Activity.class.getName(), next.getComponent().getClassName());
        // Page offset 30 plus cell index 0 gives 30, the 0-based index of level 31.
        assertEquals(30, Game2Activity.level);
        Activity game = Robolectric.buildActivity(Game2Activity.class, next).setup().get();
        assertEquals(levelText(31), text(game, "tvGame2Level"));
        click(sel.findViewById(R.id.tvSelLevelLast));
        assertEquals(page + " 1/2", text(sel, "tvSelLevelPage"));
        assertEquals("1", cellShows(rv, 0));
    }

    /** Solving an earlier level advances without unlocking; solving the highest unlocked one unlocks the next. */
    @Test
    public void onlyTheHighestUnlockedLevelUnlocks() throws Exception {
        Game2Activity.level = 0;
        // Levels 1 and 2 are open, so index 1 is the highest unlocked.
        unlock(2, 2);
        Activity a = start(Game2Activity.class);
        tap(option(a, 2, rightOption(a, 2, 0)));
        later();
        assertEquals(1, Game2Activity.level);
        // Solving index 0, below the highest, advanced the level but left the count at 2.
        assertEquals(2, unlocked(2));
        tap(option(a, 2, rightOption(a, 2, 1)));
        later();
        assertEquals(2, Game2Activity.level);
        // Solving index 1, the highest unlocked, raised the count to 3.
        assertEquals(3, unlocked(2));
    }

    /** A wrong option flashes red and leaves level, question and unlocks alone. */
    @Test
    public void wrongAnswerKeepsTheLevel() throws Exception {
        Game1Activity.level = 0;
        unlock(1, 1);
        Activity a = start(Game1Activity.class);
        int right = rightOption(a, 1, 0);
        // Takes the next option round the four, so right 3 gives wrong 0.
        View wrong = option(a, 1, (right + 1) % 4);
        tap(wrong);
        assertEquals(R.drawable.kp_xx3, bg(wrong));
        later();
        assertEquals(R.drawable.kp_xx1, bg(wrong));
        assertEquals(0, Game1Activity.level);
        assertEquals(1, unlocked(1));
        assertEquals(levelText(1), text(a, "tvGame1Level"));
        // The question is unchanged: the right answer sits at the same option.
        assertEquals(right, rightOption(a, 1, 0));
    }

    /** The tip answers with the right option: it flashes, unlocks and advances. */
    @Test
    public void tipAnswersTheLevel() throws Exception {
        Game1Activity.level = 0;
        unlock(1, 1);
        Activity a = start(Game1Activity.class);
        View right = option(a, 1, rightOption(a, 1, 0));
        // The tip flashes the right option as if it had been tapped, then advances and unlocks.
        tap(v(a, "ivGame1Tip"));
        assertEquals(R.drawable.kp_xx2, bg(right));
        later();
        assertEquals(1, Game1Activity.level);
        assertEquals(2, unlocked(1));
    }

    /** Game 3 played through by option texts: previous at the first level and a right answer at the last toast and stay. */
    @Test
    public void firstAndLastLevelsToastAndStay() throws Exception {
        Game3Activity.level = 0;
        unlock(3, 1);
        Activity a = start(Game3Activity.class);
        // At the first level, previous only shows a toast.
        tap(v(a, "tvGame3Last"));
        assertEquals(a.getString(R.string.it_is_already_the_first_level), toastText());
        assertEquals(0, Game3Activity.level);
        // Game 3 has six levels; the answer at index 5 toasts and stays instead of advancing.
        for (int i = 0; i < 6; i++) {
            tap(option(a, 3, rightOption(a, 3, i)));
            later();
        }
        assertEquals(a.getString(R.string.it_is_already_the_last_level), toastText());
        assertEquals(5, Game3Activity.level);
        assertEquals(levelText(6), text(a, "tvGame3Level"));
        // The count stops at 6, the number of levels.
        assertEquals(6, unlocked(3));
        tap(v(a, "tvGame3Last"));
        assertEquals(4, Game3Activity.level);
        assertEquals(levelText(5), text(a, "tvGame3Level"));
        // Index 4's question is shown again.
        rightOption(a, 3, 4);
    }
}
