/*
 * Keeps a calendar view pager in step with paging. While a swipe is in progress, it blends the
 * heights of neighbouring pages by the scroll fraction and posts the result to be applied. When a
 * page is selected, it converts the page index to a year and month, stores that on the pager and
 * notifies any month listener.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.work.onlineschool.widget.calendar.WCanlendarViewPager;

public class CalendarPageChangeListener implements ViewPager.OnPageChangeListener {
    public final WCanlendarViewPager viewPager;

    public CalendarPageChangeListener(WCanlendarViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        float width;
        // Swiping back reports the previous page as the position, so previous and current heights
        // are blended; otherwise current and next are blended.
        if (position < viewPager.getCurrentItem()) {
            // Example: previous 300, current 400 and offset 0.25 give 300*0.75 + 400*0.25 = 325,
            // and offset 1 lands on the current height.
            width = WCanlendarViewPager.getPreviousPageHeight(viewPager) * (1 - positionOffset) + WCanlendarViewPager.getCurrentPageHeight(viewPager) * positionOffset;
        } else {
            width = WCanlendarViewPager.getCurrentPageHeight(viewPager) * (1 - positionOffset) + WCanlendarViewPager.getNextPageHeight(viewPager) * positionOffset;
        }
        int pixelsInt = (int) width;
        // The truncated height goes to a PageScrollRunnable that runs later through the pager's
        // message queue.
        viewPager.post(new PageScrollRunnable(this, pixelsInt));
    }

    @Override
    public void onPageSelected(int position) {
        // Page 0 is the range's start month. Example: start month 11 and position 3 give (3+10)/12
        // = 1 extra year and 13%12+1 = 2, which is February of the following year.
        int yearD = (position + WCanlendarViewPager.getDateRange(viewPager).getStartMonth() - 1) / 12;
        int year = WCanlendarViewPager.getDateRange(viewPager).getStartYear() + yearD;
        int month = (position + WCanlendarViewPager.getDateRange(viewPager).getStartMonth() - 1) % 12 + 1;
        WCanlendarViewPager.setCurrentMonth(viewPager, year, month);
        if (WCanlendarViewPager.getOnMonthChangeListener(viewPager) != null) {
            WCanlendarViewPager.getOnMonthChangeListener(viewPager).onMonthChanged(year, month);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // do nothing
    }
}
