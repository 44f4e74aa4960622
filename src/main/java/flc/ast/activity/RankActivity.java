/*
 * Builds a six-tab screen where each tab holds a TabFragment loading one tag URL, all inside a
 * ViewPager. initData fills the tab titles first, then setTabData creates the fragments, attaches
 * the pager adapter, and replaces every tab with a custom view. It then highlights the tab at
 * selPosition and registers a listener that restyles tabs as the selection changes. Finally it
 * selects selPosition, which also moves the pager there.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.android.material.tabs.TabLayout;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityRankBinding;
import flc.ast.fragment.TabFragment;

import hfmc.yjys.kenu.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;

public class RankActivity extends BaseAc<ActivityRankBinding> {
    /**
     * One TabFragment per tag URL, filled in setTabData; the pager adapter reads it by position,
     * so its order matches the tab titles.
     */
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Index of the tab to open on; static, so every instance shares it and it keeps its value
     * across launches within the process. It must be between 0 and 5, because getTabAt returns
     * null outside the six tabs and the highlight code uses the result directly.
     */
    public static int selPosition;
    /**
     * Empty until initData fills the six titles; getTabView and getPageTitle index it by position,
     * so it must be filled before setTabData runs.
     */
    private String[] tabTitle = new String[]{};


    @Override
    public int onCreate() {
        return R.layout.activity_rank;
    }
    /**
     * Builds the unselected look for a tab: its title in the unselected colour with the indicator
     * image hidden; the selected tab is restyled afterwards in setTabData.
     */
    private View getTabView(int position) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.layout_tab, null);
        TextView tv = v.findViewById(R.id.tvTab);
        ImageView iv = v.findViewById(R.id.ivTab);
        tv.setText(tabTitle[position]);
        tv.setTextColor(Color.parseColor("#616F8C"));
        iv.setVisibility(View.GONE);
        return v;
    }
    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this,mDataBinding.event1Container);
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void initData() {
        // The six titles line up by index with the six URLs in setTabData; they are filled first
        // because setTabData reads tabTitle[i].
        tabTitle = new String[]{getString(R.string.movie_type1), getString(R.string.movie_type2),
                getString(R.string.movie_type3), getString(R.string.movie_type4),
                getString(R.string.movie_type5), getString(R.string.movie_type6)};
        setTabData();

    }


    private void setTabData() {
        List<String> tagUrls=new ArrayList<>();
        tagUrls.add("http://resource-api.example/api/tag/getTagResourceList/DQq5Ri0UPdG");
        tagUrls.add("http://resource-api.example/api/tag/getTagResourceList/kQzXxRiJz3H");
        tagUrls.add("http://resource-api.example/api/tag/getTagResourceList/DKVejMLs8DA");
        tagUrls.add("http://resource-api.example/api/tag/getTagResourceList/tesk1yKtv2p");
        tagUrls.add("http://resource-api.example/api/tag/getTagResourceList/CZqTfF0tXkN");
        tagUrls.add("http://resource-api.example/api/tag/getTagResourceList/DKVejMLs8DA");
        // Fragments and titles share index i, so tab i shows the list loaded from the i-th URL.
        for (int i = 0; i < tagUrls.size(); i++) {
            fragments.add(TabFragment.newInstance(tagUrls.get(i)));
            mDataBinding.tabLayout.addTab(
                    mDataBinding.tabLayout.newTab().setText(tabTitle[i]));
        }
        mDataBinding.viewPager.setAdapter(new RankPagerAdapter(getSupportFragmentManager()));
        // setupWithViewPager removes the tabs added above and rebuilds them from the adapter's
        // page titles, which is why the custom views are attached only after this call.
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager);
        for (int i = 0; i < mDataBinding.tabLayout.getTabCount(); i++) {
            //修改导航条样式
            TabLayout.Tab tab = mDataBinding.tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView(i));
            }
        }

        //设置选中tab的字体颜色和字体大小
        View tabView = mDataBinding.tabLayout.getTabAt(selPosition).getCustomView();
        TextView tv = tabView.findViewById(R.id.tvTab);
        ImageView iv = tabView.findViewById(R.id.ivTab);
        iv.setVisibility(View.VISIBLE);
        tv.setTextColor(Color.parseColor("#0A61E8"));
        tv.setTextSize(14);
        //设置tab切换监听
        mDataBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //设置切换后的字体颜色和字体大小
                View tabView = tab.getCustomView();
                TextView tv = tabView.findViewById(R.id.tvTab);
                ImageView iv = tabView.findViewById(R.id.ivTab);
                tv.setTextColor(Color.parseColor("#0A61E8"));
                tv.setTextSize(14);
                iv.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                //设置切换前的字体颜色和字体大小
                View tabView = tab.getCustomView();
                TextView tv = tabView.findViewById(R.id.tvTab);
                ImageView iv = tabView.findViewById(R.id.ivTab);
                tv.setTextColor(Color.parseColor("#616F8C"));
                tv.setTextSize(14);
                iv.setVisibility(View.GONE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // With selPosition 0 the first tab is already selected after setupWithViewPager, so this
        // is a reselect and the empty onTabReselected runs. With selPosition 3 it fires
        // onTabUnselected for tab 0 and onTabSelected for tab 3, and the pager moves to page 3.
        TabLayout.Tab tab = mDataBinding.tabLayout.getTabAt(selPosition);
        tab.select();//选中

    }

    /**
     * Serves the fragments list to the ViewPager; as an inner class it reads fragments and
     * tabTitle from the activity at call time.
     */
    public class RankPagerAdapter extends FragmentStatePagerAdapter {

        public RankPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // These titles are what setupWithViewPager uses when it rebuilds the tabs.
            return tabTitle[position];
        }
    }
}
