/*
 * Stand-in for the youth banner's Banner (com.youth.banner, not served), as far as the home page
 * calls it: a ViewPager with one ImageView page per item, moving on to the next page every few
 * seconds while playing, and telling its listeners of taps and page switches by position. An item
 * is shown from its image address: the item itself when it is a String, else its first public
 * String field that holds an http(s) address.
 */
package com.youth.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows one centre-cropped ImageView page per item in a ViewPager, loading each page through Glide
 * from the item when it is a String, else from a public non-static String field holding an http(s)
 * address; with no such address the page stays blank. setBannerData swaps the items and returns to
 * page 0, and the adapter's POSITION_NONE makes every page rebuild. While playing, a runnable
 * re-posts itself every 3000 ms and, with two or more items, moves one page on, wrapping from the
 * last page to 0. Taps and page selections reach the listeners by position.
 */
public class Banner extends FrameLayout {
    public interface OnBannerClickListener {
        void onBannerClick(int position);
    }

    public interface OnSwitchBannerListener {
        void onSwitchBanner(int position);
    }

    private static final long DELAY = 3000;

    private final ViewPager pager;
    private final List<Object> items = new ArrayList<>();
    private OnBannerClickListener clickListener;
    private OnSwitchBannerListener switchListener;
    private boolean playing;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (playing && items.size() > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % items.size());
            }
            schedule();
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setAdapter(new Pages());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (switchListener != null) {
                    switchListener.onSwitchBanner(position);
                }
            }
        });
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Replaces the pages with one page per item; an empty list leaves no page. */
    public void setBannerData(List<?> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        pager.getAdapter().notifyDataSetChanged();
        pager.setCurrentItem(0, false);
    }

    public void setOnBannerClickListener(OnBannerClickListener listener) {
        clickListener = listener;
    }

    public void setOnSwitchBannerListener(OnSwitchBannerListener listener) {
        switchListener = listener;
    }

    /** Starts or stops switching pages on its own. */
    public void setPlaying(boolean playing) {
        this.playing = playing;
        schedule();
    }

    public int getPageCount() {
        return items.size();
    }

    public int getCurrentPosition() {
        return pager.getCurrentItem();
    }

    private void schedule() {
        removeCallbacks(next);
        if (playing) {
            postDelayed(next, DELAY);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }

    static String imageUrl(Object item) {
        if (item instanceof String) {
            return (String) item;
        }
        for (Field field : item.getClass().getFields()) {
            if (field.getType() != String.class || Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            try {
                Object value = field.get(item);
                if (value instanceof String && ((String) value).matches("(?i)https?://.*")) {
                    return (String) value;
                }
            } catch (IllegalAccessException ignored) {
            }
        }
        return null;
    }

    private class Pages extends PagerAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            String url = imageUrl(items.get(position));
            if (url != null) {
                Glide.with(image).load(url).into(image);
            }
            image.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onBannerClick(position);
                    }
                }
            });
            container.addView(image);
            return image;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
