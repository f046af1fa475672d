package com.welvano.ttpark.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.ad;
import android.support.v4.app.v;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends ad {
	private List<Fragment> fragments = new ArrayList<Fragment>();;

	public TabPagerAdapter(v fm, List<Fragment> fragments) {
		super(fm);
		this.fragments = fragments;
	}

	@Override
	public Fragment a(int position) {
		return fragments.get(position);
	}

	@Override
	public int b() {
		return fragments.size();
	}

}
