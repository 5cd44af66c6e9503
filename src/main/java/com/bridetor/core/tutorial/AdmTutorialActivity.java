/*
 * Builds a paged tutorial screen in code from hooks a subclass supplies. onCreate calls
 * configure() and then addTutorialPages(), so the addPage calls made there fill the page list
 * before the adapter reads its size. The config sets the colours, the indicator and fullscreen.
 * The pager, indicator and next button share one current position, which showPosition mirrors into
 * the indicator text and button label. The three ad slots are laid out empty and handed to the
 * load hooks only after setContentView.
 */
package com.bridetor.core.tutorial;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bridetor.core.AdManagerBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Tutorial of pages, swiped or advanced by the next button, with a native ad slot and top and
 * bottom ad slots. On the last page the button builds and runs the ad step from
 * createAdManagerBuilder(), which goes on to its next activity.
 */
public abstract class AdmTutorialActivity extends AppCompatActivity {

    /**
     * Each entry is {text resource, image resource} in addPage order; the list size is the page
     * count, and size minus one is the last position.
     */
    private final List<int[]> pages = new ArrayList<>();
    private ViewPager pager;
    private TextView indicator;
    private Button next;

    @NonNull
    protected abstract TutorialConfig configure();

    protected abstract void addTutorialPages();

    protected abstract void loadAd(LinearLayout adView);

    protected abstract void loadBottomAd(LinearLayout adView);

    protected abstract AdManagerBuilder createAdManagerBuilder();

    /** The top slot stays hidden unless a screen fills it. */
    protected void loadTopAd(LinearLayout adView) {
        // An override that does not call this leaves the slot at the default visibility of a new
        // LinearLayout, which is visible.
        adView.setVisibility(View.GONE);
    }

    /**
     * Call this from addTutorialPages, before onCreate sets the adapter; nothing here tells the
     * adapter about pages added later.
     */
    protected void addPage(int textRes, int imageRes) {
        pages.add(new int[]{textRes, imageRes});
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final TutorialConfig config = configure();
        addTutorialPages();
        if (config.fullscreen) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // The root takes the first page colour, so pageColors needs at least one entry or this
        // index throws.
        root.setBackgroundColor(color(config.pageColors[0]));
        LinearLayout top = slot();
        LinearLayout nativeSlot = slot();
        LinearLayout bottom = slot();

        pager = new ViewPager(this);
        // A generated id lets the pager save and restore its current page with the activity.
        pager.setId(View.generateViewId());
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page view itself as its key, so an identity check
                // matches a view to its page.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Pages are built fresh whenever the pager asks for them and removed again in
                // destroyItem, so nothing is cached between swipes.
                View page = page(position, config);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPosition();
            }
        });

        indicator = new TextView(this);
        indicator.setGravity(Gravity.CENTER);
        indicator.setTextColor(color(config.indicatorColor));
        indicator.setVisibility(config.showIndicator ? View.VISIBLE : View.GONE);

        next = new Button(this);
        next.setTextColor(color(config.buttonTextColor));
        next.setBackgroundColor(color(config.buttonColor));
        next.setOnClickListener(v -> {
            // Before the last page the button only advances; with 3 pages, positions 0 and 1
            // advance and position 2 runs a freshly built ad step on each tap.
            if (pager.getCurrentItem() < pages.size() - 1) {
                pager.setCurrentItem(pager.getCurrentItem() + 1);
            } else {
                createAdManagerBuilder().build().run();
            }
        });

        root.addView(top);
        // Zero height with weight 1 gives the pager all the height the other rows leave.
        root.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(nativeSlot);
        root.addView(indicator);
        root.addView(next);
        root.addView(bottom);
        setContentView(root);
        // Called directly once because setting the adapter does not fire onPageSelected for the
        // first page.
        showPosition();

        loadTopAd(top);
        loadAd(nativeSlot);
        loadBottomAd(bottom);
    }

    private void showPosition() {
        int position = pager.getCurrentItem();
        // Position is zero-based, so the second of three pages reads "2 / 3".
        indicator.setText((position + 1) + " / " + pages.size());
        next.setText(position < pages.size() - 1 ? "Next" : "Done");
    }

    private View page(int position, TutorialConfig config) {
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setGravity(Gravity.CENTER);
        // Colours cycle by position: with two colours, pages 0 and 2 get the first and page 1 gets
        // the second.
        page.setBackgroundColor(color(config.pageColors[position % config.pageColors.length]));
        ImageView image = new ImageView(this);
        image.setImageResource(pages.get(position)[1]);
        TextView text = new TextView(this);
        text.setText(pages.get(position)[0]);
        text.setGravity(Gravity.CENTER);
        text.setTextColor(color(config.indicatorColor));
        text.setTextSize(18);
        text.setPadding(32, 32, 32, 32);
        page.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        page.addView(text);
        return page;
    }

    private LinearLayout slot() {
        LinearLayout slot = new LinearLayout(this);
        slot.setOrientation(LinearLayout.VERTICAL);
        return slot;
    }

    private int color(int res) {
        return ContextCompat.getColor(this, res);
    }
}
