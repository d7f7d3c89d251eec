/*
 * Tests the term picker popup. click builds a TimeAccountSelectAdapter over a string array and
 * wraps it in a RangeSelectPopuWindow whose listener records each choice as one string. It then
 * clicks the grid positions in order and returns what was recorded.
 */
package com.valrorel.wysd.views;

import android.content.Context;
import android.widget.GridView;

import com.valrorel.wysd.R;
import com.valrorel.wysd.adapter.TimeAccountSelectAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class RangeSelectPopuWindowTest {

    /** Clicks the grid entries of a picker of this type; returns "min max unit label" per click. */
    private static List<String> click(int type, int array, int... positions) {
        Context context = RuntimeEnvironment.getApplication();
        final List<String> picked = new ArrayList<>();
        TimeAccountSelectAdapter adapter =
                new TimeAccountSelectAdapter(context.getResources().getStringArray(array), context, 0);
        RangeSelectPopuWindow popup = new RangeSelectPopuWindow(context, adapter,
                (pos, min, max, unit, value) -> picked.add(min + " " + max + " " + unit + " " + value), type);
        GridView grid = popup.getContentView().findViewById(R.id.picker_gride);
        for (int pos : positions) {
            // The view is null and the position doubles as the id; the popup has to work from the
            // position alone.
            grid.performItemClick(null, pos, pos);
        }
        return picked;
    }

    @Test
    public void termUnitFollowsTheLowerBound() {
        // -1 marks an open value. 不限 has no bounds and no unit, 1-3个月 gives 1 to 3 with unit 2,
        // and 1年以上 gives a lower bound of 12 with no upper one and unit 3.
        assertEquals(Arrays.asList("-1 -1 -1 不限", "1 3 2 1-3个月", "12 -1 3 1年以上"),
                click(RangeSelectPopuWindow.TIME_TYPE, R.array.loan_time, 0, 2, 5));
    }
}
