/*
 * Stand-in for ActivityTransitionLauncher of com.kogitune:pre-lollipop-activity-transition,
 * which no registry reachable here serves. It plays no transition: launch() only starts the
 * intent's activity from the activity it was given.
 */
package com.kogitune.activity_transition;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

public class ActivityTransitionLauncher {
    private final Activity activity;

    private ActivityTransitionLauncher(Activity activity) {
        this.activity = activity;
    }

    public static ActivityTransitionLauncher with(Activity activity) {
        return new ActivityTransitionLauncher(activity);
    }

    public ActivityTransitionLauncher from(View view) {
        return this;
    }

    public void launch(Intent intent) {
        activity.startActivity(intent);
    }
}
