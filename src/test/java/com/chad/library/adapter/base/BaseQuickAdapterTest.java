/*
 * Runs BaseQuickAdapter under Robolectric with a three-string adapter that writes each item into
 * text1 of a simple list row. show attaches the list to a started activity and drains the main
 * looper, so rows are laid out before any assertion. Each test configures the adapter first, then
 * calls show. JUnit builds a fresh instance per test, so each test starts from a, b, c.
 */
package com.chad.library.adapter.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/** The lists rest on these: rows bind below the header, clicks report data positions, load-more pages. */
@RunWith(RobolectricTestRunner.class)
public class BaseQuickAdapterTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final RecyclerView list = new RecyclerView(activity);
    /**
     * Backed by an ArrayList, a list that can grow, since the second test appends d through
     * addData.
     */
    private final BaseQuickAdapter<String, BaseViewHolder> adapter =
            new BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1, new ArrayList<>(Arrays.asList("a", "b", "c"))) {
                @Override
                protected void convert(BaseViewHolder helper, String item) {
                    helper.setText(android.R.id.text1, item);
                }
            };

    private void show() {
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Rows exist only after the looper runs the layout pass; without this, findViewByPosition
        // returns null.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bindsRowsBelowTheHeaderAndReportsDataPositions() {
        adapter.addHeaderView(new View(activity));
        int[] clicked = {-1};
        adapter.setOnItemClickListener((a, view, position) -> clicked[0] = position);
        show();
        // The header takes adapter position 0, so position 2 is b. The click then reports the data
        // index 1, and getItem(1) is b.
        View row = list.getLayoutManager().findViewByPosition(2);
        assertEquals("b", ((TextView) row.findViewById(android.R.id.text1)).getText().toString());
        row.performClick();
        assertEquals("b", adapter.getItem(clicked[0]));
    }

    @Test
    public void asksForTheNextPageUntilTheLastOneIsLoaded() {
        int[] requests = {0};
        adapter.setOnLoadMoreListener(() -> {
            requests[0]++;
            if (requests[0] == 1) {
                adapter.addData("d");
                adapter.loadMoreComplete();
            } else {
                adapter.loadMoreEnd();
            }
        });
        show();
        shadowOf(Looper.getMainLooper()).idle();
        // The first request adds d and completes, which allows a second request. That second
        // request ends loading, so no third one follows.
        assertEquals(2, requests[0]);
        assertEquals(Arrays.asList("a", "b", "c", "d"), adapter.getData());
        // With no header, position 4 comes right after a, b, c, d, so it is the load-more row
        // showing its end text.
        assertEquals("没有更多数据了", ((TextView) list.getLayoutManager().findViewByPosition(4)).getText().toString());
    }
}
