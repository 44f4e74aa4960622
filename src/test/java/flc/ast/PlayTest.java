/*
 * Robolectric tests for the play features: the home Play page, the local video list, play by
 * address, play records, format conversion and the player. Device videos come from a fake media
 * provider, and permissions are granted on the shadow application. Records are read and written
 * through RecordCacheUtils, the store every screen appends to. Most screens are reached as a user
 * would reach them, by tapping an entry on a HomeActivity created on first use and starting the
 * intent it sent. Conversion tests make a real clip with an external ffmpeg and wait up to 30 s
 * for the result toast.
 */
package flc.ast;

import static android.os.Environment.DIRECTORY_MOVIES;
import static android.os.Environment.getExternalStoragePublicDirectory;
import static android.provider.MediaStore.Video.Media.DATA;
import static android.provider.MediaStore.Video.Media.DISPLAY_NAME;
import static android.provider.MediaStore.Video.Media.DURATION;
import static android.provider.MediaStore.Video.Media.SIZE;
import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import app.utils.RecordCacheUtils;
import flc.ast.activity.PlayActivity;
import flc.ast.activity.PlayFormatActivity;
import flc.ast.activity.PlayLocalActivity;
import flc.ast.activity.PlayRecordActivity;
import flc.ast.activity.PlayUriActivity;
import flc.ast.activity.SelVideoActivity;
import flc.ast.bean.RecordBean;
import hfmc.yjys.kenu.R;
import stark.common.basic.utils.StkPermissionHelper;

@RunWith(RobolectricTestRunner.class)
public class PlayTest extends TestSupport {
    /**
     * The two media permissions the local list requests, in the order it asks for them.
     */
    private static final String[] MEDIA = {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
    /**
     * Set once the fake provider is queried, so a test can wait until a screen has asked for
     * videos.
     */
    private static final AtomicBoolean asked = new AtomicBoolean();

    /** The device's videos (61 s, 2 KB each) as MediaStore gives them. */
    private static void deviceVideos(String... paths) {
        asked.set(false);
        // Answers every query on the media authority.
        ShadowContentResolver.registerProviderInternal("media", new ContentProvider() {
            @Override public boolean onCreate() { return true; }
            @Override public Cursor query(Uri u, String[] cols, String s, String[] a, String o) {
                asked.set(true);
                MatrixCursor c = new MatrixCursor(cols);
                // Only the external video URI gets rows, and any other URI gets an empty cursor
                // with the requested columns. Each video lasts 61000 ms, which the play record
                // shows as 01:01.
                for (int i = 0; u.equals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI) && i < paths.length; i++) {
                    c.newRow().add(DISPLAY_NAME, new File(paths[i]).getName()).add(DATA, paths[i])
                        .add(DURATION, 61000L).add(SIZE, 2048L);
                }
                return c;
            }
            @Override public String getType(Uri u) { return null; }
            @Override public Uri insert(Uri u, ContentValues v) { return null; }
            @Override public int delete(Uri u, String s, String[] a) { return 0; }
            @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
        });
    }

    private static void grant() {
        shadowOf(app()).grantPermissions(MEDIA);
    }

    /**
     * Each name n gets the path /v/<n>.mp4, so r1 is stored as /v/r1.mp4.
     */
    private static void saveRecords(String... names) {
        RecordCacheUtils.savePlayRecords(Stream.of(names)
            .map(n -> new RecordBean(n, "00:01", "1KB", "2024/01/01", "/v/" + n + ".mp4")).toList());
    }

    private static List<String> recordPaths() {
        List<RecordBean> list = RecordCacheUtils.getPlayRecords();
        // Empty when the store holds nothing; otherwise the paths in stored order, oldest first.
        return list == null ? List.of() : list.stream().map(RecordBean::getPath).toList();
    }

    /** Starts the screen the app asked for from the intent it sent. */
    private static <T extends Activity> T open(Class<T> cls) {
        Intent i = nextStarted();
        assertEquals(cls.getName(), i.getComponent().getClassName());
        // Built with the intent that was sent, so its extras reach the screen.
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    /**
     * Created on first use by playPage and shared by the rest of the test; JUnit makes a new
     * instance for each test, so every test gets its own.
     */
    private ActivityController<HomeActivity> home;

    private View playPage() throws Exception {
        if (home == null) {
            startServer();
            home = Robolectric.buildActivity(HomeActivity.class).setup();
        }
        // Fragment 0 is the Play page; requireView throws if it has no view yet.
        return home.get().getSupportFragmentManager().getFragments().get(0).requireView();
    }

    private <T extends Activity> T fromPlayPage(int entry, Class<T> cls) throws Exception {
        click(playPage().findViewById(entry));
        return open(cls);
    }

    /** The names (first texts) of a shown list's rows, laid out. */
    private static List<String> rows(View root, int id) {
        RecyclerView rv = root.findViewById(id);
        // Layout at 1080 by 1920 binds the children so their texts exist; only rows that fit are
        // read.
        rv.measure(makeMeasureSpec(1080, EXACTLY), makeMeasureSpec(1920, EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        List<String> out = new ArrayList<>();
        // A hidden list yields an empty result; otherwise each row's first text, its name, is
        // collected.
        for (int i = 0; shown(root, id) && i < rv.getChildCount(); i++) out.add(texts(rv.getChildAt(i)).get(0));
        return out;
    }

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    private static boolean shown(View root, int id) {
        return root.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static void tapRow(View root, int id, int pos) {
        // Lays out first so that the holder at pos exists.
        rows(root, id);
        click(((RecyclerView) root.findViewById(id)).findViewHolderForAdapterPosition(pos).itemView);
    }

    private static BooleanSupplier toasted(int id) {
        // Re-reads the latest toast on each check, for use with waitUntil.
        return () -> app().getString(id).equals(toastText());
    }

    private static File clip() throws Exception {
        File f = new File(app().getCacheDir(), "clip.mp4");
        // Runs ffmpeg from PATH to make a one-second 64 by 48 test-pattern clip, overwriting any
        // earlier one; its output is discarded and the call waits for it to exit.
        new ProcessBuilder("ffmpeg", "-y", "-f", "lavfi", "-i", "testsrc=duration=1:size=64x48:rate=10",
            "-pix_fmt", "yuv420p", f.getPath()).redirectErrorStream(true)
            .redirectOutput(ProcessBuilder.Redirect.DISCARD).start().waitFor();
        return f;
    }

    /** waitUntil, up to 30 s, for ffmpeg. */
    private static void awaitLong(BooleanSupplier cond) throws InterruptedException {
        // Up to six waitUntil rounds, stopping early once cond holds; the final assertion fails if
        // it never does.
        for (int i = 0; i < 6 && !cond.getAsBoolean(); i++) waitUntil(cond);
        assertTrue(cond.getAsBoolean());
    }

    private static File workVideo(String name) {
        // Conversion output goes under the app's files dir, in work/video.
        return new File(app().getFilesDir(), "work/video/" + name);
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** PlayFormatActivity opened as SelVideoActivity's tap leaves it. */
    private static PlayFormatActivity formatScreen(String path) {
        // Skips SelVideoActivity by setting the static path directly.
        PlayFormatActivity.videoPath = path;
        return start(PlayFormatActivity.class);
    }

    private static boolean selected(Activity a, int id) {
        // The gs_1 background marks the chosen format.
        return shadowOf(a.findViewById(id).getBackground()).getCreatedFromResId() == R.drawable.gs_1;
    }

    @Test
    public void job2_playPageShowsFirstThreeRecordsAndOpensEntries() throws Exception {
        // Four stored records, of which the page lists only the first three.
        saveRecords("r1", "r2", "r3", "r4");
        grant();
        // No device videos, so any media query returns an empty list.
        deviceVideos();
        View page = playPage();
        assertEquals(List.of("r1", "r2", "r3"), rows(page, R.id.rvPlayRecord));
        assertFalse(shown(page, R.id.noDataView));
        fromPlayPage(R.id.ivPlayFormat, SelVideoActivity.class);
        fromPlayPage(R.id.ivPlayLocal, PlayLocalActivity.class);
        fromPlayPage(R.id.ivPlayUri, PlayUriActivity.class);
        fromPlayPage(R.id.tvRecordMore, PlayRecordActivity.class);
    }

    @Test
    public void job3_localVideosListedAndTapRecordsAndPlays() throws Exception {
        grant();
        deviceVideos("/m/a.mp4", "/m/b.mp4");
        PlayActivity.videoUri = null;
        View root = root(fromPlayPage(R.id.ivPlayLocal, PlayLocalActivity.class));
        // The list fills after the provider answers; wait until it is shown.
        waitUntil(() -> shown(root, R.id.rvPlayLocal));
        assertFalse(shown(root, R.id.tvNoData));
        assertEquals(List.of("a.mp4", "b.mp4"), rows(root, R.id.rvPlayLocal));
        tapRow(root, R.id.rvPlayLocal, 1);
        // Tapping row 1 sets the player's static videoUri to that row's path.
        assertEquals("/m/b.mp4", PlayActivity.videoUri);
        open(PlayActivity.class);
        assertEquals(List.of("/m/b.mp4"), recordPaths());
        RecordBean r = RecordCacheUtils.getPlayRecords().get(0);
        // The name comes from the file and the length from the provider's 61000 ms.
        assertEquals("b.mp4 01:01", r.getName() + " " + r.getLength());
    }

    @Test
    public void job4_playByAddressRejectsEmptyThenRecordsAndPlays() throws Exception {
        PlayActivity.videoUri = null;
        PlayUriActivity ac = fromPlayPage(R.id.ivPlayUri, PlayUriActivity.class);
        click(ac.findViewById(R.id.tvPlayUri));
        // An empty address only toasts: nothing starts and nothing is recorded.
        assertTrue(toasted(R.string.please_input_play_uri).getAsBoolean());
        assertNull(nextStarted());
        assertTrue(recordPaths().isEmpty());

        String uri = "http://h/v.mp4";
        ((EditText) ac.findViewById(R.id.etPlayUri)).setText(uri);
        click(ac.findViewById(R.id.tvPlayUri));
        assertEquals(uri, PlayActivity.videoUri);
        open(PlayActivity.class);
        assertEquals(List.of(uri), recordPaths());
        // An address record is named starting with the uri string, not with the address itself.
        assertTrue(RecordCacheUtils.getPlayRecords().get(0).getName().startsWith(app().getString(R.string.uri)));
    }

    @Test
    public void job5_playRecordsShownAndClearAsksFirst() throws Exception {
        saveRecords("r1", "r2", "r3", "r4");
        View root = root(fromPlayPage(R.id.tvRecordMore, PlayRecordActivity.class));
        assertEquals(List.of("r1", "r2", "r3", "r4"), rows(root, R.id.rvPlayRecord));
        click(root.findViewById(R.id.ivPlayRecordClear));
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        // Cancel closes the dialog and keeps all four records.
        click(d.findViewById(R.id.tvDialogDeleteCancel));
        assertFalse(d.isShowing());
        assertEquals(4, recordPaths().size());

        click(root.findViewById(R.id.ivPlayRecordClear));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogDeleteRight));
        assertFalse(d.isShowing());
        assertTrue(recordPaths().isEmpty());
        assertTrue(shown(root, R.id.noDataView) && !shown(root, R.id.rvPlayRecord));
        // Pausing and resuming home makes the Play page reload the records, which are now empty.
        home.pause().resume();
        assertTrue(shown(playPage(), R.id.noDataView) && !shown(playPage(), R.id.rvPlayRecord));
    }

    @Test
    public void job6_formatConversionSelectsConvertsSavesAndRecords() throws Exception {
        File src = clip();
        grant();
        deviceVideos(src.getPath());
        // Cleared so that the assertion after the tap proves the list set it.
        PlayFormatActivity.videoPath = "";
        View root = root(fromPlayPage(R.id.ivPlayFormat, SelVideoActivity.class));
        waitUntil(() -> shown(root, R.id.rvPlayLocal));
        assertEquals(List.of("clip.mp4"), rows(root, R.id.rvPlayLocal));
        tapRow(root, R.id.rvPlayLocal, 0);
        assertEquals(src.getPath(), PlayFormatActivity.videoPath);
        PlayFormatActivity ac = open(PlayFormatActivity.class);
        // Opening the format screen already records the source.
        assertEquals(List.of(src.getPath()), recordPaths());

        click(ac.findViewById(R.id.tvFormatAvi));
        assertTrue(selected(ac, R.id.tvFormatAvi));
        click(ac.findViewById(R.id.tvPlayFormatComp));
        // Conversion runs asynchronously; the save_to_album toast marks its end.
        awaitLong(toasted(R.string.save_to_album));
        File out = workVideo("clip.avi");
        assertTrue(out.length() > 0);
        // The converted file is recorded after the source.
        assertEquals(List.of(src.getPath(), out.getPath()), recordPaths());
        // A copy of the same length is placed in the public Movies folder.
        assertEquals(out.length(), new File(getExternalStoragePublicDirectory(DIRECTORY_MOVIES), "clip.avi").length());
    }

    @Test
    public void job7_playerPlaysVideoUri() {
        PlayActivity.videoUri = "/m/a.mp4";
        VideoView v = start(PlayActivity.class).findViewById(R.id.videoView);
        assertEquals("/m/a.mp4", shadowOf(v).getVideoPath());
        // The path reaches the VideoView, which is playing once the screen opens.
        assertTrue(v.isPlaying());
    }

    /** Every screen appends its record last; the Play page, on resume, shows the first three. */
    @Test
    public void recordsAppendNewestLastAndPlayPageShowsFirstThree() throws Exception {
        saveRecords("r1");
        grant();
        deviceVideos("/m/a.mp4");
        assertEquals(List.of("r1"), rows(playPage(), R.id.rvPlayRecord));

        PlayUriActivity uri = fromPlayPage(R.id.ivPlayUri, PlayUriActivity.class);
        ((EditText) uri.findViewById(R.id.etPlayUri)).setText("http://h/1");
        // Playing an address appends a second record; the resume below refreshes the page.
        click(uri.findViewById(R.id.tvPlayUri));
        home.pause().resume();
        String uriName = RecordCacheUtils.getPlayRecords().get(1).getName();
        assertEquals(List.of("r1", uriName), rows(playPage(), R.id.rvPlayRecord));

        View root = root(fromPlayPage(R.id.ivPlayLocal, PlayLocalActivity.class));
        waitUntil(() -> shown(root, R.id.rvPlayLocal));
        tapRow(root, R.id.rvPlayLocal, 0);
        formatScreen("/m/f.mp4");
        // Four records in the order they were played; f.mp4 is the fourth.
        assertEquals(List.of("/v/r1.mp4", "http://h/1", "/m/a.mp4", "/m/f.mp4"), recordPaths());
        home.pause().resume();
        // The page still lists only the first three, so the newest record is absent.
        assertEquals(List.of("r1", uriName, "a.mp4"), rows(playPage(), R.id.rvPlayRecord));
    }

    /** No records or no videos: the lists hide and the empty views show. */
    @Test
    public void emptyStatesShowNoDataViews() throws Exception {
        assertTrue(shown(playPage(), R.id.noDataView) && !shown(playPage(), R.id.rvPlayRecord));
        View rec = root(start(PlayRecordActivity.class));
        assertTrue(shown(rec, R.id.noDataView));
        // With no records, the clear button is hidden as well.
        assertFalse(shown(rec, R.id.rvPlayRecord) || shown(rec, R.id.ivPlayRecordClear));

        grant();
        deviceVideos();
        View local = root(start(PlayLocalActivity.class));
        // Waits until the screen has queried, gives the background load 100 ms to return, then
        // runs the main looper so the empty result is shown.
        waitUntil(asked::get);
        Thread.sleep(100);
        idle();
        assertTrue(shown(local, R.id.tvNoData) && !shown(local, R.id.rvPlayLocal));
    }

    /** With no choice the output is MP4; choosing a format highlights it alone. */
    @Test
    public void formatDefaultsToMp4AndChoiceIsExclusive() throws Exception {
        PlayFormatActivity ac = formatScreen(clip().getPath());
        click(ac.findViewById(R.id.tvPlayFormatComp));
        awaitLong(toasted(R.string.save_to_album));
        // With no format chosen, the output is clip.mp4 in the work folder, recorded second after
        // the source.
        assertEquals(workVideo("clip.mp4").getPath(), recordPaths().get(1));

        int[] ids = {R.id.tvFormatMp4, R.id.tvFormatAvi, R.id.tvFormatMkv, R.id.tvFormat3gp, R.id.tvFormatMov};
        for (int id : ids) {
            click(ac.findViewById(id));
            // After each choice, only that format's button has the selected background.
            for (int other : ids) assertEquals(other == id, selected(ac, other));
        }
    }

    /** A source that is missing: conv_def toast, no output and no record beyond the opening one. */
    @Test
    public void conversionFailureToastsAndRecordsNothing() throws Exception {
        // A path in the cache dir with no file behind it.
        String missing = new File(app().getCacheDir(), "gone.mp4").getPath();
        click(formatScreen(missing).findViewById(R.id.tvPlayFormatComp));
        awaitLong(toasted(R.string.conv_def));
        // Only the record made on opening remains.
        assertEquals(List.of(missing), recordPaths());
        assertFalse(workVideo("gone.mp4").exists());
    }

    /** Without the permission the app asks; refused hides list and empty view, granted loads. */
    @Test
    public void mediaPermissionAskedRefusedHidesBothGrantedLoads() throws Exception {
        deviceVideos("/m/a.mp4");
        // First refused, then granted; each pass opens a fresh list screen.
        for (boolean allow : new boolean[]{false, true}) {
            View root = root(start(PlayLocalActivity.class));
            // The list asks through the helper's permission screen, which is started as an
            // activity.
            Activity ask = open(StkPermissionHelper.PermissionActivity.class);
            ShadowActivity.PermissionsRequest req = shadowOf(ask).getLastRequestedPermission();
            assertEquals(List.of(MEDIA), List.of(req.requestedPermissions));
            int res = allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
            // Granted on the shadow before the result is reported, so the screen's check sees it.
            if (allow) grant();
            ask.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, new int[]{res, res});
            if (allow) waitUntil(() -> shown(root, R.id.rvPlayLocal));
            assertEquals(allow, shown(root, R.id.rvPlayLocal));
            // The empty view stays hidden in both passes: refused hides both views, and granted
            // shows the list with its one video.
            assertFalse(shown(root, R.id.tvNoData));
        }
    }
}
