// Stand-in for the analytics SDK's MobclickAgent: keeps the events it is given ("id" or "id:label") and sends nothing.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MobclickAgent {
    public enum PageMode {
        AUTO
    }

    public static final List<String> EVENTS = Collections.synchronizedList(new ArrayList<>());

    private MobclickAgent() {
    }

    public static void setPageCollectionMode(PageMode mode) {
    }

    /**
     * Empty here, while the real SDK records session and page time on this call.
     */
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onEvent(Context context, String eventId) {
        EVENTS.add(eventId);
    }

    public static void onEvent(Context context, String eventId, String label) {
        EVENTS.add(eventId + ":" + label);
    }
}
