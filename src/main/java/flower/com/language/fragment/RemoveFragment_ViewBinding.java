/*
 * Looks up the views a RemoveFragment needs in its inflated layout, stores four of them in the
 * fragment's fields and sends taps on four views to the fragment's single onClick(View). All the
 * work happens in the constructor. It runs on the UI thread once the layout exists, and a missing
 * id or a view of the wrong class throws there, with the quoted description in the message.
 */
package flower.com.language.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import wonderful.flower.com.language.R;

public class RemoveFragment_ViewBinding implements Unbinder {

    @UiThread
    public RemoveFragment_ViewBinding(final RemoveFragment target, View source) {
        // The feed container is only stored and gets no listener.
        target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        // One local is reused for each clickable view, so the same object both fills the field and
        // gets the listener.
        View view;
        view = Utils.findRequiredView(source, R.id.qib_image, "field 'qibImage' and method 'onClick'");
        target.qibImage = Utils.castView(view, R.id.qib_image, "field 'qibImage'", ImageView.class);
        // A DebouncingOnClickListener drops a second click that arrives before clicks are
        // re-enabled after the previous one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.qib_video, "field 'qibVideo' and method 'onClick'");
        target.qibVideo = Utils.castView(view, R.id.qib_video, "field 'qibVideo'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.qib_audio, "field 'qibAudio' and method 'onClick'");
        target.qibAudio = Utils.castView(view, R.id.qib_audio, "field 'qibAudio'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // The start view gets a listener but no field, so the fragment sees it only as the View
        // passed to onClick.
        view = Utils.findRequiredView(source, R.id.qib_start, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

    }

    @Override
    public void unbind() {
    }
}
