/*
 * Backs a ViewPager with a list of Fragment instances: page n is the fragment at index n, and the
 * page count is the list size. FragmentPagerAdapter only asks getItem for a page the
 * FragmentManager does not already hold.
 */
package cn.com.calrezo.babytalk.doctor.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager 的页面就是给定列表里的 Fragment, 顺序即页码.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragmentList;

    public ViewPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}
