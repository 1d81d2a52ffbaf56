/*
 * Hosts the app's four main pages in a ViewPager linked to a tab bar. initView builds the four
 * fragments and the matching tab entries, gives the pager an adapter over that fragment list, and
 * then calls tl_2. tl_2 links the tab bar and the pager both ways, so tapping a tab moves the
 * pager and swiping to a page highlights its tab. Tab position i indexes mTitles, both icon arrays
 * and the fragment list alike. The view setup also logs the signing certificate's SHA-1
 * fingerprint.
 */
package com.example.Shuaicai;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.Shuaicai.base.BaseActivity;
import com.example.Shuaicai.insertfaces.IBasePresenter;
import com.example.Shuaicai.ui.adapter.TabEntity;
import com.example.Shuaicai.ui.adapter.ViewFindUtils;
import com.example.Shuaicai.ui.fragment.CommunityFragment;
import com.example.Shuaicai.ui.fragment.HomeFragment;
import com.example.Shuaicai.ui.fragment.MeFragment;
import com.example.Shuaicai.ui.fragment.NewsFragment;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;

/**
 * 首页 职位
 * 消息通知等
 */
public class MainActivity extends BaseActivity {
    private ViewPager mViewPager;
    private ArrayList<Fragment> fragments;
    private View mDecorView;
    private CommonTabLayout mTabLayout_2;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Icons, titles and fragments are matched by index. All three arrays and the fragment list
     * need four entries in the same order, or initView and the adapter read past an end.
     */
    private int[] mIconUnselectIds = {
            R.mipmap.home, R.mipmap.news,
            R.mipmap.community, R.mipmap.me};
    private int[] mIconSelectIds = {
            R.mipmap.homes, R.mipmap.newss,
            R.mipmap.communitys, R.mipmap.mes};
    private String[] mTitles = {"职位", "消息", "社区", "个人中心"};
    /**
     * Used only to pick the badge number shown when the last tab is reselected.
     */
    Random mRandom = new Random();
    private static final String TAG = "MainActivity";
    private Integer integer;

    @Override
    protected int getlayout() {
        return R.layout.activity_main;
    }

    @Override
    protected IBasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
          // sHA1 returns null if the package or digest lookup fails, so this line can log "null".
          Log.d(TAG, "initView: "+sHA1(this));
        fragments = new ArrayList<>();
        fragments.add(new HomeFragment());
        fragments.add(new NewsFragment());
        fragments.add(new CommunityFragment());
        fragments.add(new MeFragment());
        // The loop is bounded by mTitles.length, so a title added without matching icons throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        mDecorView = getWindow().getDecorView();
        mViewPager = ViewFindUtils.find(mDecorView, R.id.vp);

        // Both views are looked up from the window's decor view, so the layout from getlayout must
        // contain the ids vp and tl_2. Otherwise mViewPager is null here and setAdapter fails.
        mViewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        mTabLayout_2 = ViewFindUtils.find(mDecorView, R.id.tl_2);
          // Runs last because it dereferences both mTabLayout_2 and mViewPager. mTabEntities is
          // filled once per instance and never cleared, so calling initView again would double the
          // tab entries.
          tl_2();
    }

    @Override
    protected void initData() {

    }

    @SuppressLint("NewApi")
    private void tl_2() {
        mTabLayout_2.setTabData(mTabEntities);
        mTabLayout_2.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
                // Reselecting tab 3 puts a badge on tab 0, not on the tapped tab. nextInt(100)
                // gives 0 to 99, so after +1 the badge shows 1 to 100.
                if (position == 3) {
                    mTabLayout_2.showMsg(0, mRandom.nextInt(100) + 1);
                }
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Together with onTabSelect, this keeps the tab bar and the pager on the same
                // position whichever one the user moves.
                mTabLayout_2.setCurrentTab(position);
            }
        });
    }

    @Override
    public void errcode(int errcode) {

    }

    /**
     * Serves the prebuilt fragments from the fragments list rather than creating new ones.
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed state.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            // The page count comes from the fragment list while getPageTitle indexes mTitles, so
            // both must stay the same length.
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
    /* 获取应用签名的SHA1指纹 */
    public static String sHA1(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), PackageManager.GET_SIGNATURES);
            // Only the first signing certificate is hashed.
            byte[] cert = info.signatures[0].toByteArray();
            MessageDigest md = MessageDigest.getInstance("SHA1");
            byte[] publicKey = md.digest(cert);
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < publicKey.length; i++) {
                // The 0xFF mask stops sign extension: byte -1 becomes "FF", not "FFFFFFFF". A
                // one-digit value such as 0x0A comes out as "A" and is padded to "0A" on the next
                // line.
                String appendString = Integer.toHexString(0xFF & publicKey[i]).toUpperCase(Locale.US);
                if (appendString.length() == 1)
                    hexString.append("0");
                hexString.append(appendString);
                // A colon follows every byte. For a 20-byte SHA-1 digest that makes 60 characters,
                // so the line below strips the last colon and returns 59.
                hexString.append(":");
            }
            String result = hexString.toString();
            // The logged value still ends in the trailing colon that the return strips.
            Log.d(TAG, "sHA1: "+result);
            return result.substring(0, result.length() - 1);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Reached when either checked exception is caught, so callers get null instead of an
        // exception.
        return null;
    }
    protected int dp2px(float dp) {
        final float scale = getResources().getDisplayMetrics().density;
        // Adding 0.5f before the int cast rounds to nearest: 10dp at density 2.75 gives 27.5 + 0.5
        // = 28.0, so 28 px.
        return (int) (dp * scale + 0.5f);
    }
}
