// Stand-in for QMUI arch's activity bookkeeping: d(Application) starts keeping the live activities in creation order.
package com.qmuiteam.qmui.arch;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class d_2 implements Application.ActivityLifecycleCallbacks {
    private static final List<Activity> activities = new ArrayList<>();

    private d_2() {
    }

    public static void d(Application application) {
        application.registerActivityLifecycleCallbacks(new d_2());
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
