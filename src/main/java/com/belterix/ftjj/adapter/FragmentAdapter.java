/*
 * Feeds a ViewPager2 from a list of fragments set after construction, one page per fragment.
 */
package com.belterix.ftjj.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class FragmentAdapter extends FragmentStateAdapter {
    private List<Fragment> fragments;

    public FragmentAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public void setFragments(List<Fragment> fragments) {
        // Only stores the reference and does not notify the pager, so set it before attaching or
        // notify afterwards.
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // With no list, or a position past its end, a blank Fragment is returned instead of
        // throwing.
        return null == fragments || fragments.size() <= position ? new Fragment() : fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return null == fragments ? 0 : fragments.size();
    }
}
