/*
 * Runs the employer-side main screen: four fragments are hosted in a ViewPager and kept in step
 * with a CommonTabLayout, so a tab tap moves the pager and a swipe moves the tab highlight. The
 * tab entries come from three parallel arrays (titles, selected icons, unselected icons) read at
 * the same index, and the fragments list must follow the same order. initView also logs a
 * colon-separated SHA-1 fingerprint of the app's signing certificate.
 */
package com.example.Shuaicai.ui.activity;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseActivity;
import com.example.Shuaicai.insertfaces.IBasePresenter;
import com.example.Shuaicai.ui.EnterpriseFragtment.C_ExhibitionFragment;
import com.example.Shuaicai.ui.EnterpriseFragtment.CompanyHomeFragment;
import com.example.Shuaicai.ui.EnterpriseFragtment.CompanyMeFragment;
import com.example.Shuaicai.ui.EnterpriseFragtment.CompanyNewsFragment;
import com.example.Shuaicai.ui.adapter.TabEntity;
import com.example.Shuaicai.ui.adapter.ViewFindUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;

public class Company_MainActivity extends BaseActivity {

    private static final String TAG = "MainActivity";
    private ViewPager mViewPager;
    /**
     * Pages in tab order; the adapter reads this list, so the fragment at index i is the page for
     * tab i.
     */
    private ArrayList<Fragment> fragments;

    private Integer integer;

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    private View mDecorView;

    private CommonTabLayout mTabLayout_2;

    /**
     * Read by index together with mIconSelectIds and mTitles, so all three arrays must hold the
     * same number of entries as fragments.
     */
    private int[] mIconUnselectIds = {
            R.mipmap.home, R.mipmap.news,
            R.mipmap.community, R.mipmap.me};

    private int[] mIconSelectIds = {
            R.mipmap.homes, R.mipmap.newss,
            R.mipmap.communitys, R.mipmap.mes};

    private String[] mTitles = {"职位", "消息", "双选会", "个人中心"};


    Random mRandom = new Random();


    @Override
    protected int getlayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        // sHA1 can return null, in which case the log line ends in "null".
        Log.d(TAG, "initView: "+sHA1(Company_MainActivity.this));


        //获取组件
         fragments= new ArrayList<>();
        fragments.add(new CompanyHomeFragment());
        fragments.add(new CompanyNewsFragment());
        fragments.add(new C_ExhibitionFragment());
        fragments.add(new CompanyMeFragment());

        // The loop is bounded by mTitles.length, so a shorter icon array would throw
        // ArrayIndexOutOfBoundsException here.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }

        //控件获取
        mDecorView = getWindow().getDecorView();
        mViewPager = ViewFindUtils.find(mDecorView, R.id.vp);
        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(adapter);
        mTabLayout_2 = ViewFindUtils.find(mDecorView, R.id.tl_2);

        // Called last because both listeners use mViewPager and mTabLayout_2, which are only
        // assigned just above.
        tl_2();
    }

    @Override
    protected IBasePresenter initPresenter() {
        return null;
    }

    private void tl_2() {

        mTabLayout_2.setTabData(mTabEntities);
        mTabLayout_2.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

                // Changing the page fires onPageSelected below, which sets the same tab again; the
                // round trip stops there.
                mViewPager.setCurrentItem(position);

            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mTabLayout_2.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            // With this behavior only the visible page's fragment is resumed; the other pages stay
            // at most started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {

            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the same instances each time; FragmentPagerAdapter asks for an item only
            // when no fragment is yet attached for that position.
            return fragments.get(position);
        }

    }

    /**
     * Adding 0.5 before the int cast rounds positive values to the nearest pixel, e.g. 12.3 dp at
     * density 2.0 gives 24.6 + 0.5 = 25.1, cast to 25.
     */
    protected int dp2px(float dp) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Hashes only the first signing certificate; returns null if there are no signatures, the
     * package is not found or SHA-1 is unavailable.
     */
    public static String sHA1(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), PackageManager.GET_SIGNATURES);
            // A host without signing certificates (Robolectric) has none to hash.
            if (info.signatures == null) return null;
            byte[] cert = info.signatures[0].toByteArray();
            MessageDigest md = MessageDigest.getInstance("SHA1");
            byte[] publicKey = md.digest(cert);
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < publicKey.length; i++) {
                // Masking with 0xFF turns the signed byte into 0 to 255, e.g. byte -1 becomes 255
                // and "FF", while byte 10 becomes "A" and gets a leading "0" below.
                String appendString = Integer.toHexString(0xFF & publicKey[i])
                        .toUpperCase(Locale.US);
                if (appendString.length() == 1)
                    hexString.append("0");
                hexString.append(appendString);
                hexString.append(":");
            }
            String result = hexString.toString();
            Log.d(TAG, "sHA1: "+result);
            // Each digest byte adds three characters, so 20 bytes give 60; removing the final
            // colon leaves 59.
            return result.substring(0, result.length()-1);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }
    @Override
    public void errcode(int errcode) {

    }
}
