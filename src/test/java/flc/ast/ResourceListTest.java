/*
 * Drives the resource-list screens against a local stub server, covering the week calendar, the
 * paged recommend and like lists, the hot and latest tabs, the rank pager, the read records and
 * the web page. Each test starts a screen, lays its RecyclerView out by hand so rows get view
 * holders, and waits on the main looper until the expected item count appears. The shared check
 * taps a row, then reads the last read record and the next started intent, so it must run after
 * the list has loaded. Tests use the record store and the static fields of screens, which are set
 * before each start.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.utils.RecordCacheUtils;
import flc.ast.activity.EverydayRecommendActivity;
import flc.ast.activity.LikeActivity;
import flc.ast.activity.ListActivity;
import flc.ast.activity.RankActivity;
import flc.ast.activity.ReadRecordActivity;
import flc.ast.activity.RecommendActivity;
import hfmc.yjys.kenu.R;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkResBean;

/** Jobs 8-14 and 20: the tag resource lists, the read records and the web page. */
@RunWith(RobolectricTestRunner.class)
public class ResourceListTest extends TestSupport {

    /** The list, laid out at 480 x 2000 px so that its first rows have views. */
    private static RecyclerView list(View parent, int id) {
        // A detached layout pass would leave the holders null, so the list is measured and laid
        // out at a fixed size before findViewHolderForAdapterPosition is used.
        RecyclerView rv = parent.findViewById(id);
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 2000);
        return rv;
    }

    /**
     * Looks the list up from the window's decor view, so ids inside the activity's content
     * resolve.
     */
    private static RecyclerView list(Activity a, int id) {
        return list(a.getWindow().getDecorView(), id);
    }

    private static int count(RecyclerView rv) {
        return rv.getAdapter().getItemCount();
    }

    private static String name(RecyclerView rv, int pos) {
        // Assumes the adapter is a BaseQuickAdapter of StkResBean; any other item type fails the
        // cast.
        return ((StkResBean) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getItem(pos)).getName();
    }

    /** Taps item pos, then checks the read is recorded last and the web page opens on it. */
    private static void tapOpensWebPage(View parent, int id, int pos) {
        RecyclerView rv = list(parent, id);
        String name = name(rv, pos);
        // The name is read before the click, because the click may change the record store.
        click(rv.findViewHolderForAdapterPosition(pos).itemView);
        List<StkResBean> reads = RecordCacheUtils.getReadRecords();
        // The newest read is expected at the end of the list, so the check takes the last element.
        assertEquals(name, reads.get(reads.size() - 1).getName());
        // nextStarted consumes the intent, so each tap's web intent is checked once and does not
        // leak into later checks.
        Intent web = nextStarted();
        assertEquals(BaseWebviewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(name, web.getStringExtra("title"));
        assertEquals(reads.get(reads.size() - 1).getUrl(), web.getStringExtra("url"));
    }

    /** Pulls to load more (or refresh) and waits for the list to reach size. */
    private static void pull(SmartRefreshLayout layout, boolean more, RecyclerView rv, int size) throws Exception {
        if (more) {
            layout.autoLoadMore();
        } else {
            layout.autoRefresh();
        }
        // Waiting until the header and footer have settled, and not just for the count, lets a
        // following pull start from an idle layout rather than during its closing animation.
        waitUntil(() -> count(rv) == size && layout.getState().isFinishing == false && !layout.getState().isOpening);
        assertEquals(size, count(rv));
    }

    /** Job 8: the week strip selects today and loads its list; a day loads its own; more opens it. */
    @Test
    public void calendarPage() throws Exception {
        startServer();
        HomeActivity home = start(HomeActivity.class);
        click(home.findViewById(R.id.tvHomeCalendar));
        RecyclerView days = list(home, R.id.rvCalendar);
        RecyclerView items = list(home, R.id.rvEverydayRecommend);
        waitUntil(() -> count(items) == 6);
        // DAY_OF_WEEK runs from Sunday as 1 to Saturday as 7, and adding 5 mod 7 makes Monday 0;
        // Sunday (1) gives 6, Monday (2) gives 0 and Saturday (7) gives 5.
        int today = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7;
        assertEquals(7, count(days));
        assertEquals(new SimpleDateFormat("yyyy/MM/dd").format(new Date()),
            ((TextView) home.findViewById(R.id.tvCalendarDate)).getText().toString());
        // Only the strip item at today's index is expected to carry the selected colour.
        TextView todayName = days.findViewHolderForAdapterPosition(today).itemView.findViewById(R.id.tvKindItemName);
        assertEquals(Color.parseColor("#0A61E8"), todayName.getCurrentTextColor());
        // The first name of today's list is kept, so that the later wait can tell when another
        // day's list has replaced it.
        String todayFirst = name(items, 0);

        // The next day wraps: when today is 6, other is 0.
        int other = (today + 1) % 7;
        click(days.findViewHolderForAdapterPosition(other).itemView);
        waitUntil(() -> !name(items, 0).equals(todayFirst));
        assertNotEquals(todayFirst, name(items, 0));
        tapOpensWebPage(home.getWindow().getDecorView(), R.id.rvEverydayRecommend, 0);
        click(home.findViewById(R.id.tvRecommendMore));
        assertEquals(EverydayRecommendActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The tag ids are indexed like the strip positions, so tags[other] is the tag of the day
        // that was tapped.
        String[] tags = {"mm1Ck0f5Bid", "XVWVBJlZUcD", "aarOd8uho2g", "X9xF1bwy1Md", "weF5aqfSWlH", "CSSOSVdV5MQ", "v8vtXsL025A"};
        assertTrue(EverydayRecommendActivity.url.endsWith(tags[other]));
    }

    /** Jobs 9-11: first page, load-more appends the next, refresh shows the first again, tap reads. */
    @Test
    public void pagedListsLoadMoreRefreshAndRead() throws Exception {
        startServer();
        // The static url is set before the screen starts, since EverydayRecommendActivity reads
        // its feed from it.
        EverydayRecommendActivity.url = "http://resource.example/api/tag/getTagResourceList/mm1Ck0f5Bid";
        Class<?>[] screens = {EverydayRecommendActivity.class, RecommendActivity.class, LikeActivity.class};
        int[] lists = {R.id.rvRecommend, R.id.rvRecommend, R.id.rvLike};
        // Sizes of the first page per screen, in the order of screens and lists.
        int[] pageSizes = {10, 10, 9};
        for (int i = 0; i < screens.length; i++) {
            Activity a = start((Class<? extends Activity>) screens[i]);
            RecyclerView rv = list(a, lists[i]);
            waitUntil(() -> count(rv) > 0);
            assertEquals(pageSizes[i], count(rv));
            String first = name(rv, 0);
            SmartRefreshLayout layout = a.findViewById(R.id.refreshLayout);
            // After one load-more the list should hold 12 items, whatever the first page size was.
            pull(layout, true, rv, 12);
            assertEquals(first, name(rv, 0));
            // Index pageSizes[i] is the first appended item, so it must differ from the first
            // page's head.
            assertNotEquals(first, name(rv, pageSizes[i]));
            // A refresh drops the appended page and shows only the first page again.
            pull(layout, false, rv, pageSizes[i]);
            tapOpensWebPage(a.getWindow().getDecorView(), lists[i], 1);
        }
        // A fresh LikeActivity is started only to read its grid's span count.
        assertEquals(3, ((GridLayoutManager) list(start(LikeActivity.class), R.id.rvLike).getLayoutManager()).getSpanCount());
    }

    /** Job 12 and its slip: a tab shows its feed, and refresh keeps the tab last tapped. */
    @Test
    public void listTabsKeepTheirFeedOnRefresh() throws Exception {
        startServer();
        // The static type is set before start, so the screen opens on tab 0.
        ListActivity.type = 0;
        ListActivity a = start(ListActivity.class);
        RecyclerView rv = list(a, R.id.rvList);
        waitUntil(() -> count(rv) == 10);
        String hot = name(rv, 0);
        click(a.findViewById(R.id.llLatest));
        waitUntil(() -> !name(rv, 0).equals(hot));
        String latest = name(rv, 0);
        assertNotEquals(hot, latest);
        pull(a.findViewById(R.id.refreshLayout), false, rv, 10);
        // The real sleep lets any late answer from the earlier feed arrive, and idle then runs its
        // callbacks, so the check below would see it if it replaced the latest feed.
        Thread.sleep(300);
        idle();
        assertEquals(latest, name(rv, 0));
        tapOpensWebPage(a.getWindow().getDecorView(), R.id.rvList, 0);
    }

    /** A failed or empty answer changes nothing: past the last page, and with the server gone. */
    @Test
    public void failedOrEmptyAnswerKeepsTheList() throws Exception {
        startServer();
        RecommendActivity a = start(RecommendActivity.class);
        RecyclerView rv = list(a, R.id.rvRecommend);
        waitUntil(() -> count(rv) == 10);
        SmartRefreshLayout layout = a.findViewById(R.id.refreshLayout);
        // The first load-more reaches 12 items.
        pull(layout, true, rv, 12);
        // A second load-more asks past the last page and must leave the 12 items in place.
        pull(layout, true, rv, 12);
        server.stop(0);
        // The field is nulled so stopServer does not stop the same server again.
        server = null;
        // A refresh with the server gone fails and must still leave the 12 items shown.
        pull(layout, false, rv, 12);
    }

    /** Job 13: six tabs, selPosition selected and restyled, each tab's list loaded; switching restyles. */
    @Test
    public void rankTabs() throws Exception {
        startServer();
        // selPosition is static and read when the screen starts, so it must be set first.
        RankActivity.selPosition = 2;
        RankActivity a = start(RankActivity.class);
        TabLayout tabs = a.findViewById(R.id.tabLayout);
        ViewPager pager = a.findViewById(R.id.viewPager);
        assertEquals(6, tabs.getTabCount());
        assertEquals(2, tabs.getSelectedTabPosition());
        assertEquals(2, pager.getCurrentItem());
        TextView selected = tabs.getTabAt(2).getCustomView().findViewById(R.id.tvTab);
        assertEquals(a.getString(R.string.movie_type3), selected.getText().toString());
        assertEquals(Color.parseColor("#0A61E8"), selected.getCurrentTextColor());
        // The adapter's fragment for tab 2 gives the page view, which holds its own list and
        // refresh layout.
        View page = ((RankActivity.RankPagerAdapter) pager.getAdapter()).getItem(2).getView();
        waitUntil(() -> count(list(page, R.id.rvTab)) == 10);
        tapOpensWebPage(page, R.id.rvTab, 0);
        tabs.getTabAt(4).select();
        idle();
        // The earlier selected tab's text should go back to the unselected colour once tab 4 is
        // selected.
        assertEquals(Color.parseColor("#616F8C"), selected.getCurrentTextColor());
        assertEquals(View.VISIBLE, tabs.getTabAt(4).getCustomView().findViewById(R.id.ivTab).getVisibility());
        assertEquals(4, pager.getCurrentItem());

        // A tab whose view the pager rebuilt after load-more starts again from its first page.
        Fragment first = ((RankActivity.RankPagerAdapter) pager.getAdapter()).getItem(0);
        tabs.getTabAt(0).select();
        // Tab 0's view is built lazily on selection, so the wait checks for the view before
        // counting its list.
        waitUntil(() -> first.getView() != null && count(list(first.getView(), R.id.rvTab)) == 10);
        String top = name(list(first.getView(), R.id.rvTab), 0);
        // Load-more on tab 0 brings its list to 12 before the tab's view is torn down.
        pull(first.getView().findViewById(R.id.refreshLayout), true, list(first.getView(), R.id.rvTab), 12);
        // Tab 5 is far enough from tab 0 that the pager destroys tab 0's view.
        tabs.getTabAt(5).select();
        waitUntil(() -> {
            pager.computeScroll(); // the frames that move the pager and end its scroll
            return first.getView() == null;
        });
        assertNull(first.getView());
        tabs.getTabAt(0).select();
        waitUntil(() -> first.getView() != null && count(list(first.getView(), R.id.rvTab)) > 0);
        // The rebuilt view shows the first page of 10 and not the 12 loaded before.
        assertEquals(10, count(list(first.getView(), R.id.rvTab)));
        assertEquals(top, name(list(first.getView(), R.id.rvTab), 0));
    }

    /** Job 14: the read records with tags and release year; clear asks, confirm empties. */
    @Test
    public void readRecordsShowAndClear() throws Exception {
        // The bean is built from JSON so that its tag list and release date are set the same way a
        // server answer would set them.
        List<StkResBean> beans = new Gson().fromJson("[{\"name\":\"n1\",\"tagNameList\":[\"a\",\"b\",\"c\"],"
            + "\"extra\":{\"releaseDate\":\"2019-05-01\"}}]", new TypeToken<List<StkResBean>>() {}.getType());
        // Saving before start means the screen reads the record when it is created, with no server
        // needed.
        RecordCacheUtils.saveReadRecords(beans);
        ReadRecordActivity a = start(ReadRecordActivity.class);
        RecyclerView rv = list(a, R.id.rvReadRecord);
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        // The row shows the second and third tags in its first two tag views, so the first tag "a"
        // is not shown.
        assertEquals("b", ((TextView) row.findViewById(R.id.tvReadRecordItemTag1)).getText().toString());
        assertEquals("c", ((TextView) row.findViewById(R.id.tvReadRecordItemTag2)).getText().toString());
        assertEquals("2019年", ((TextView) row.findViewById(R.id.tvReadRecordItemTag3)).getText().toString());
        click(a.findViewById(R.id.ivReadRecordClear));
        // The right button of the latest dialog confirms the clear.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogDeleteRight).performClick();
        assertTrue(RecordCacheUtils.getReadRecords().isEmpty());
        assertEquals(View.VISIBLE, a.findViewById(R.id.noDataView).getVisibility());
        assertEquals(View.GONE, rv.getVisibility());
    }

    /** Job 20: the web page shows the title and loads the URL. */
    @Test
    public void webPageShowsTitleAndLoadsUrl() {
        Activity host = start(RecommendActivity.class);
        BaseWebviewActivity.open(host, "http://resource.example/res/1.html", "t1");
        // The shadow application only records the started intent, so the web activity is built
        // from that intent by hand.
        Activity web = Robolectric.buildActivity(BaseWebviewActivity.class, nextStarted()).setup().get();
        // The title is found among the visible texts and not through a fixed view id.
        assertTrue(texts(web.getWindow().getDecorView()).contains("t1"));
        WebView view = findWebView(web.getWindow().getDecorView());
        assertEquals("http://resource.example/res/1.html", shadowOf(view).getLastLoadedUrl());
    }

    /**
     * Depth-first search that returns the first WebView in child order, or null when the tree has
     * none.
     */
    private static WebView findWebView(View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                WebView w = findWebView(((android.view.ViewGroup) v).getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }
}
