/*
 * Shows a match detail screen: the launching Intent carries two team names, logos, a date, a state
 * and a score, which fill a header, and a three-page tabbed pager shows one InfoItemFragment per
 * page, keyed "1", "2" or "3". onCreate reads the Intent and fills the header in initViews, then
 * builds the pages in initData, which needs the names that initViews stored. Last, it shows a
 * dialog that cannot be cancelled, whose confirm button opens ShenFenActivity. The pager's
 * ArticleAdapter reads the activity's mFragments and mTitles lists by position, so both lists must
 * keep the same length and order. Each page shows the two team names as a pair of toggle buttons.
 */
package com.velridor.tiyus.UI.Main.RegProgramme;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.velridor.tiyus.Adapter.InfoDatsAdapter;
import com.velridor.tiyus.R;
import com.velridor.tiyus.UI.Basic.BasicActivity;
import com.velridor.tiyus.UI.Basic.BasicFragment;
import com.velridor.tiyus.UI.Main.Home.ShenFenActivity;
import com.velridor.tiyus.UI.View.MyCancelDialog;
import com.velridor.tiyus.UI.View.SinaSportLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

public class InfosZiXUnActivity extends BasicActivity {
    private TabLayout mTabLayout;
    private ViewPager mVpContent;
    private ArrayList<String> mTitles = new ArrayList<>();
    /**
     * Static, so it is shared by every instance of this activity; initData clears it before adding
     * pages, so each onCreate starts it from empty and leaves exactly three fragments in it.
     */
    private static ArrayList<InfoItemFragment> mFragments = new ArrayList<>();
    private SinaSportLayout ss_layout;
    private ImageView iv_left_pic, iv_right_pic;
    private TextView tv_date, tv_state, tv_left_name, tv_right_name, tv_bifen;
    private MyCancelDialog dialog;
    private int id;
    private String left_name, right_name;
    /**
     * Page keys passed to InfoItemFragment as its "key" argument; only ALL_3 changes the page
     * layout.
     */
    public static final String ALL = "1";
    public static final String ALL_2 = "2";
    public static final String ALL_3 = "3";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_infos_zi_x_un);
        findViewById(R.id.iv_back).setOnClickListener(this);
        setSystemBarHeight();
        setBlackTextStatusBar(false);
        id = getIntent().getIntExtra("id", -1);
        // initViews must run first: it stores left_name and right_name and finds mTabLayout and
        // mVpContent, all of which initData uses; in the other order the pages would get null
        // names and initData would use null views.
        initViews();
        initData();
        // The dialog is built and shown every time onCreate runs, so a recreated activity shows it
        // again.
        showDialogs();
    }

    private void showDialogs() {
        // setCancelable(false) is passed to the dialog builder; the negative button gets no
        // listener, while the positive one starts ShenFenActivity on top of this screen without
        // finishing it.
        dialog = new MyCancelDialog(this).builder().setTitle(getString(R.string.hint)).setMsg("请先添加身份验证").setCancelable(false)
                .setNegativeButton(getString(R.string.cancel), null)
                .setPositiveButton(getString(R.string.confirm), R.color.white, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(InfosZiXUnActivity.this, ShenFenActivity.class));
                    }
                });
        dialog.show();
    }

    private void initData() {
        mFragments.clear();
        mTitles.clear();
        // The order of adds fixes the page order: index 0 is key "1", 1 is "2" and 2 is "3".
        // mTitles below is filled in the same order so that getPageTitle(i) names page i.
        mFragments.add(InfoItemFragment.newInstance(ALL, left_name, right_name));
        mFragments.add(InfoItemFragment.newInstance(ALL_2, left_name, right_name));
        mFragments.add(InfoItemFragment.newInstance(ALL_3, left_name, right_name));
        mTitles.add("阵容");
        mTitles.add("方案");
        mTitles.add("情报");
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        // A limit of 2 with three pages keeps every fragment alive from any page, so switching
        // tabs does not tear pages down.
        mVpContent.setOffscreenPageLimit(2);
        mVpContent.setAdapter(new ArticleAdapter(this.getSupportFragmentManager()));
        // setupWithViewPager builds the tabs from the adapter's page titles, so it must come after
        // setAdapter.
        mTabLayout.setupWithViewPager(mVpContent);
        // The listener is only added below, so it never fires for the tab already selected at
        // start; this block gives that first tab the same custom view and styling by hand.
        TabLayout.Tab tab = mTabLayout.getTabAt(mTabLayout.getSelectedTabPosition());
        tab.setCustomView(R.layout.item_tab);
        TextView titleText = tab.getCustomView().findViewById(R.id.tv_tab);
        titleText.setText(tab.getText());
        titleText.setTextColor(getResources().getColor(R.color.black));
        titleText.setBackground(getDrawable(R.drawable.coloa_1dp_16dp));

        // The selected tab gets the item_tab custom view with black text and the rounded
        // background. An unselected tab drops its custom view and falls back to the TabLayout's
        // default look, so only one tab is styled at a time.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.setCustomView(R.layout.item_tab);
                TextView titleText = tab.getCustomView().findViewById(R.id.tv_tab);
                titleText.setText(tab.getText().toString());
                titleText.setTextColor(getResources().getColor(R.color.black));
                titleText.setBackground(getDrawable(R.drawable.coloa_1dp_16dp));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.setCustomView(null);
            }

            // Reselecting does nothing, so the tab keeps the custom view it already has.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void initViews() {
        mTabLayout = findViewById(R.id.tl_my_article_titles);
        mVpContent = findViewById(R.id.vp_contents);
        String left_url = getIntent().getStringExtra("left_logo");
        left_name = getIntent().getStringExtra("left_name");
        String right_url = getIntent().getStringExtra("right_logo");
        right_name = getIntent().getStringExtra("right_name");
        String date = getIntent().getStringExtra("date");
        String state = getIntent().getStringExtra("state");
        String bifen = getIntent().getStringExtra("bifen");

        tv_date = findViewById(R.id.tv_date);
        ss_layout = findViewById(R.id.ss_layout);
        iv_left_pic = findViewById(R.id.iv_left_pic);
        tv_left_name = findViewById(R.id.tv_left_name);
        iv_right_pic = findViewById(R.id.iv_right_pic);
        tv_right_name = findViewById(R.id.tv_right_name);
        tv_bifen = findViewById(R.id.tv_bifen);
        tv_state = findViewById(R.id.tv_state);
        Glide.with(this).load(left_url).into(iv_left_pic);
        Glide.with(this).load(right_url).into(iv_right_pic);
        tv_left_name.setText(left_name);
        tv_right_name.setText(right_name);
        tv_state.setText(state);
        tv_date.setText(date);
        tv_bifen.setText(bifen);
        ss_layout.setOnSinaSportListener(new SinaSportLayout.OnSinaSportListener() {
            @Override
            public void onLeftClick(TextView textView) {
                // Each tap adds 1 to that side's progress value in ss_layout and writes the new
                // total into the TextView passed in. For example, a left value of 4 becomes 5 and
                // the text shows "5"; the "" + turns the int into a String for setText.
                ss_layout.incrementLeftProgressValue(1);
                textView.setText("" + ss_layout.getLeftProgressValue());
            }

            @Override
            public void onRightClick(TextView textView) {
                ss_layout.incrementRightProgressValue(1);
                textView.setText("" + ss_layout.getRightProgressValue());
            }
        });
    }

    /**
     * Only the back arrow is registered with this listener, in onCreate; tapping it closes the
     * screen.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * A pager page whose arguments Bundle carries key, left_name and right_name, which are read
     * back in initView. Passing them with setArguments lets the framework hand the same values
     * back when it recreates the fragment.
     */
    public static class InfoItemFragment extends BasicFragment {
        public static InfoItemFragment newInstance(String key, String left_name, String right_name) {
            Bundle args = new Bundle();
            args.putString("key", key);
            args.putString("left_name", left_name);
            args.putString("right_name", right_name);
            InfoItemFragment fragment = new InfoItemFragment();
            fragment.setArguments(args);
            return fragment;
        }

        private TextView tv_left_btn, tv_right_btn;
        private RecyclerView rv_content;
        private SmartRefreshLayout srf_content;
        private InfoDatsAdapter adapter1;
        private String key, left_name, right_name;

        @Override
        public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.fragment_list, container, false);
            // getArguments() is set only when the fragment is made through newInstance. The key is
            // dereferenced by key.equals below, so a missing key would throw.
            key = this.getArguments().getString("key");
            left_name = this.getArguments().getString("left_name");
            right_name = this.getArguments().getString("right_name");
            LinearLayout ll_1 = view.findViewById(R.id.ll_1);
            LinearLayout ll_2 = view.findViewById(R.id.ll_2);
            tv_left_btn = view.findViewById(R.id.tv_left_btn);
            tv_right_btn = view.findViewById(R.id.tv_right_btn);
            tv_left_btn.setText(left_name);
            tv_right_btn.setText(right_name);
            tv_left_btn.setOnClickListener(this);
            tv_right_btn.setOnClickListener(this);
            // Only the ALL_3 page swaps ll_1 for ll_2; pages "1" and "2" keep whatever visibility
            // the layout declares.
            if (key.equals(ALL_3)) {
                ll_1.setVisibility(View.GONE);
                ll_2.setVisibility(View.VISIBLE);
            }

            return view;
        }

        @Override
        public void onClick(View v) {
            // Works as a two-way toggle: initTextViews first resets both buttons to accent text on
            // a white shape, then the tapped one is drawn with white text on the filled shape.
            // After any tap, exactly one button looks active.
            switch (v.getId()) {
                case R.id.tv_left_btn:
                    initTextViews();
                    tv_left_btn.setTextColor(getResources().getColor(R.color.white));
                    tv_left_btn.setBackground(getResources().getDrawable(R.drawable.coloa_left_radius));
                    break;
                case R.id.tv_right_btn:
                    initTextViews();
                    tv_right_btn.setTextColor(getResources().getColor(R.color.white));
                    tv_right_btn.setBackground(getResources().getDrawable(R.drawable.coloa_right_radius));
                    break;
                default:
                    break;
            }
        }

        private void initTextViews() {
            tv_left_btn.setTextColor(getResources().getColor(R.color.colorAccent));
            tv_left_btn.setBackground(getResources().getDrawable(R.drawable.coloa_left_radius_white));
            tv_right_btn.setTextColor(getResources().getColor(R.color.colorAccent));
            tv_right_btn.setBackground(getResources().getDrawable(R.drawable.coloa_right_radius_white));
        }

        @Override
        public void reShow() {
        }
    }

    /**
     * An inner, non-static class so it can read the activity's mFragments and mTitles. getItem
     * hands back the prebuilt instance at that index rather than creating a new fragment.
     */
    public class ArticleAdapter extends FragmentPagerAdapter {
        public ArticleAdapter(FragmentManager fm) {
            super(fm);
        }
        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
        @Override
        public int getCount() {
            return mFragments.size();
        }
        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles.get(position);
        }
    }
}
