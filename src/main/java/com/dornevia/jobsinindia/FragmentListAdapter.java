/*
 * Pager adapter whose page count and titles depend on the section number given at construction.
 * Section 0 uses ApplicationData.jobSiteList, section 1 uses the TUTION_HEADER array, and any
 * other value uses HomeActivity.i_will_be_eml_list. Every page is a new DetailsItemViewFragment
 * for its index, whatever the section.
 */
package com.dornevia.jobsinindia;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.dornevia.utiility.ApplicationData;

class FragmentListAdapter extends FragmentPagerAdapter {

	protected static final int[] ICONS = new int[] {
			R.drawable.perm_group_calendar, R.drawable.perm_group_camera,
			R.drawable.perm_group_device_alarms, R.drawable.perm_group_location };

	private int mCount = ApplicationData.jobSiteList.size();
	int headerPosition;

	public FragmentListAdapter(FragmentManager fm, int position) {
		super(fm);
		this.headerPosition = position;
	}

	@Override
	public Fragment getItem(int position) {
		return new DetailsItemViewFragment(position);
	}

	@Override
	public int getCount() {

		// getCount and getPageTitle branch on the same values, so every title index the pager asks
		// for is below the size of the source used for the count.
		if (headerPosition == 0) {
			return ApplicationData.jobSiteList.size();
		} else if (headerPosition == 1) {
			 return ApplicationData.TUTION_HEADER.length;
		} else
			return HomeActivity.i_will_be_eml_list.size();
	}

	@Override
	public CharSequence getPageTitle(int position) {

		if (headerPosition == 0) {
			return ApplicationData.jobSiteList.get(position).getTitle();
		} else if (headerPosition == 1) {
			return ApplicationData.TUTION_HEADER[position];
		} else
			return HomeActivity.i_will_be_eml_list.get(position).getHeader();
	}

	/**
	 * Only counts from 1 to 10 are accepted. Any other value leaves mCount unchanged and sends no
	 * change notice.
	 */
	public void setCount(int count) {
		if (count > 0 && count <= 10) {
			mCount = count;
			notifyDataSetChanged();
		}
	}
}
