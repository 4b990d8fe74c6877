/*
 * Keeps screens in one static list: each is added with addActivity and removed with
 * reomveActivity, and removeAllActivity finishes every screen still open, then empties the list.
 */
package com.dalmefen.gjnk.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the screens of a flow that must close together.
 */
public class ActivityCollector {
    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void reomveActivity(Activity activity) {
        activities.remove(activity);
    }

    public static void removeAllActivity() {
        // Walking a copy lets the list change during the loop without breaking the iteration.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
