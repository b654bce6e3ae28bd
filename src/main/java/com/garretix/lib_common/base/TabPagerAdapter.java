package com.garretix.lib_common.base;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.b0_2;
import androidx.fragment.app.h0_2;

import logging.LogHelper;

import java.util.ArrayList;

/**
 * fragments and titles are expected to be the same length, because getPageTitle reads titles by
 * page position.
 */
public final class TabPagerAdapter extends h0_2 {
    public final ArrayList fragments;
    public final ArrayList titles;

    public TabPagerAdapter(b0_2 fragmentManager, ArrayList fragments, ArrayList titles) {
        super(fragmentManager);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public final int getCount() {
        return this.fragments.size();
    }

    @Override
    public final CharSequence getPageTitle(int i) {
        return (CharSequence) this.titles.get(i);
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        Fragment fragment = (Fragment) obj;
        // c is created on the first destroy and reused by later calls while it is non-null.
        if (this.c == null) {
            this.c = LogHelper.beginTransaction(this.a, this.a);
        }
        this.c.h(fragment);
        // Clears d when it is the destroyed fragment, so d never points at a removed page.
        if (fragment.equals(this.d)) {
            this.d = null;
        }
    }
}
