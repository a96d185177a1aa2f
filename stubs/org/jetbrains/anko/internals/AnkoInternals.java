// Stand-in for Anko's AnkoInternals: starts an activity with the given pairs as intent extras.
package org.jetbrains.anko.internals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import java.io.Serializable;

import kotlin.Pair;

public final class AnkoInternals {
    private AnkoInternals() {
    }

    public static void internalStartActivity(Context ctx, Class<? extends Activity> activity, Pair<String, ?>[] params) {
        Intent intent = new Intent(ctx, activity);
        for (Pair<String, ?> pair : params) {
            Object value = pair.getSecond();
            if (value instanceof Parcelable) {
                intent.putExtra(pair.getFirst(), (Parcelable) value);
            } else {
                // Anko throws its own exception for unsupported types, while here this cast throws
                // ClassCastException.
                intent.putExtra(pair.getFirst(), (Serializable) value);
            }
        }
        if (!(ctx instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ctx.startActivity(intent);
    }
}
