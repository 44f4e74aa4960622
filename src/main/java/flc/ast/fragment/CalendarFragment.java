/*
 * Shows the seven days of the current Monday-first week in a horizontal list and, for the chosen
 * day, a vertical list of resources fetched from that day's tag URL. initData fills listUrl and
 * then builds listCalendar through setData, which preselects today and starts its fetch. Tapping
 * another day moves the selection and fetches again. listCalendar, listUrl and oldPosition share
 * one index, so position 2 is Wednesday and its URL. Tapping a resource stores it in the read
 * records and opens it in a web view, and the more link hands the selected day's URL to another
 * screen.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.EverydayRecommendActivity;
import flc.ast.adapter.CalendarAdapter;
import flc.ast.adapter.EverydayRecommendAdapter;
import flc.ast.bean.CalendarBean;
import flc.ast.databinding.FragmentCalendarBinding;
import app.utils.RecordCacheUtils;

import hfmc.yjys.kenu.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import stark.common.api.StkResApi;
import stark.common.base.ResultCallback;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;

public class CalendarFragment extends BaseNoModelFragment<FragmentCalendarBinding> {

    /**
     * One entry per weekday, Monday first; its order must match listUrl.
     */
    private List<CalendarBean> listCalendar = new ArrayList<>();
    private List<String> listUrl = new ArrayList<>();
    /**
     * Index of the selected day in listCalendar and listUrl; stays 0 unless setData finds today or
     * a day is tapped.
     */
    private int oldPosition;
    private CalendarAdapter calendarAdapter;
    private EverydayRecommendAdapter everydayRecommendAdapter;

    private void getData(String url) {
        // Asks the resource API for the tag's list with paging parameters 0 and 6. On success with
        // a non-empty list the recommendation list is replaced; otherwise the items already shown
        // stay.
        StkResApi.getTagResourceList(this, url, StkResApi.createParamMap(0, 6), false, new ResultCallback<List<StkResBean>>() {

            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResBean> list) {
                if (success && list != null && list.size() > 0) {
                    everydayRecommendAdapter.setList(list);
                }
            }
        });
    }

    /**
     * 保存记录
     */
    private void saveRecord(StkResBean resBean) {
        // Appends the tapped resource to the end of the stored read records, or stores it as a
        // one-item list when nothing is stored yet; tapping the same resource twice stores it
        // twice.
        List<StkResBean> list = new ArrayList<>();
        list.add(resBean);
        List<StkResBean> readRecords = RecordCacheUtils.getReadRecords();
        if (readRecords != null && readRecords.size() > 0) {
            readRecords.addAll(list);
            RecordCacheUtils.saveReadRecords(readRecords);
        } else {
            RecordCacheUtils.saveReadRecords(list);
        }
    }

    private void setData(Calendar cal, int i, SimpleDateFormat sdf, String week) {
        // Moves cal to weekday i within its current week. Because firstDayOfWeek is Monday and the
        // calls run Monday to Sunday, the seven dates are consecutive, and cal keeps the current
        // time of day.
        cal.set(Calendar.DAY_OF_WEEK, i);
        listCalendar.add(new CalendarBean(sdf.format(cal.getTime()), week));

        long time = cal.getTime().getTime();
        long todayStartTime;
        long todayEndTime;
        // Today's window runs from local midnight to 24 hours later (86,400,000 ms), and the
        // weekday whose time falls inside it is preselected.
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.MILLISECOND, 0);
        todayStartTime = today.getTimeInMillis();
        todayEndTime = todayStartTime + 1000 * 60 * 60 * 24;
        if (time >= todayStartTime && time < todayEndTime) {
            // The entry just appended is today, so its index is size minus one: if today is
            // Wednesday this is the third call, oldPosition becomes 2 and listUrl.get(2) is
            // loaded. listUrl is filled before setData runs, so the index exists.
            oldPosition = listCalendar.size() - 1;
            listCalendar.get(oldPosition).setSelected(true);
            mDataBinding.tvCalendarDate.setText(sdf.format(cal.getTime()));
            getData(listUrl.get(oldPosition));
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_calendar;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.container);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.container5);

        mDataBinding.tvRecommendMore.setOnClickListener(this);

        mDataBinding.rvCalendar.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        calendarAdapter = new CalendarAdapter();
        mDataBinding.rvCalendar.setAdapter(calendarAdapter);
        // Item clicks from both adapters go to onItemClickCallback, which tells them apart by
        // adapter identity.
        calendarAdapter.setOnItemClickListener(this);

        mDataBinding.rvEverydayRecommend.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        everydayRecommendAdapter = new EverydayRecommendAdapter();
        mDataBinding.rvEverydayRecommend.setAdapter(everydayRecommendAdapter);
        everydayRecommendAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tvRecommendMore) {
            // The URL is passed through a static field, so it must be set before the activity
            // starts.
            EverydayRecommendActivity.url = listUrl.get(oldPosition);
            startActivity(EverydayRecommendActivity.class);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
        if (adapter == calendarAdapter) {
            // Clears the old day and marks the tapped one, then redraws the whole list so both
            // rows update, shows the new date and fetches that day's resources.
            calendarAdapter.getItem(oldPosition).setSelected(false);
            oldPosition = i;
            calendarAdapter.getItem(oldPosition).setSelected(true);
            calendarAdapter.notifyDataSetChanged();
            mDataBinding.tvCalendarDate.setText(calendarAdapter.getItem(oldPosition).getDate());
            getData(listUrl.get(oldPosition));
        } else {
            // Any other adapter is the recommendation list, whose items are StkResBean.
            StkResBean resBean = (StkResBean) adapter.getItem(i);
            saveRecord(resBean);
            BaseWebviewActivity.open(mContext, resBean.getUrl(), resBean.getName());
        }
    }

    @Override
    public void initData() {
        // Seven tag URLs in Monday-to-Sunday order; position k is the resource source for
        // listCalendar position k.
        listUrl.add("http://resource.example/api/tag/getTagResourceList/mm1Ck0f5Bid");
        listUrl.add("http://resource.example/api/tag/getTagResourceList/XVWVBJlZUcD");
        listUrl.add("http://resource.example/api/tag/getTagResourceList/aarOd8uho2g");
        listUrl.add("http://resource.example/api/tag/getTagResourceList/X9xF1bwy1Md");
        listUrl.add("http://resource.example/api/tag/getTagResourceList/weF5aqfSWlH");
        listUrl.add("http://resource.example/api/tag/getTagResourceList/CSSOSVdV5MQ");
        listUrl.add("http://resource.example/api/tag/getTagResourceList/v8vtXsL025A");

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        Calendar cal = Calendar.getInstance(Locale.CHINA);
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        setData(cal, Calendar.MONDAY, sdf, getString(R.string.week_text1));
        setData(cal, Calendar.TUESDAY, sdf, getString(R.string.week_text2));
        setData(cal, Calendar.WEDNESDAY, sdf, getString(R.string.week_text3));
        setData(cal, Calendar.THURSDAY, sdf, getString(R.string.week_text4));
        setData(cal, Calendar.FRIDAY, sdf, getString(R.string.week_text5));
        setData(cal, Calendar.SATURDAY, sdf, getString(R.string.week_text6));
        setData(cal, Calendar.SUNDAY, sdf, getString(R.string.week_text7));
        // Uses calendarAdapter created in initView, so initView must have run first.
        calendarAdapter.setList(listCalendar);
    }
}
