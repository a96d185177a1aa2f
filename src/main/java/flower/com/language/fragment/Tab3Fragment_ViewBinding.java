/*
 * Fills Tab3Fragment's view fields from the inflated layout and sends taps on seven views to its
 * single onClick(View), matching the ids in its @OnClick annotation. The constructor runs on the
 * UI thread once the layout exists. A missing id or a view of the wrong class throws there, with
 * the quoted description in the message. Each listener is a DebouncingOnClickListener, so a second
 * click delivered before clicks are re-enabled after the previous one is dropped.
 */
package flower.com.language.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import wonderful.flower.com.language.R;

public class Tab3Fragment_ViewBinding implements Unbinder {
    @UiThread
    public Tab3Fragment_ViewBinding(final Tab3Fragment target, View source) {
        // The top bar, text view and picture view are only stored, and the fragment sets their
        // content itself.
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
        target.xl3 = Utils.findRequiredViewAsType(source, R.id.xl3, "field 'xl3'", ImageView.class);
        // One local holds each clickable view, so the same object fills the field and receives the
        // listener.
        View view;
        view = Utils.findRequiredView(source, R.id.iv1, "field 'iv1' and method 'onClick'");
        target.iv1 = Utils.castView(view, R.id.iv1, "field 'iv1'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv2, "field 'iv2' and method 'onClick'");
        target.iv2 = Utils.castView(view, R.id.iv2, "field 'iv2'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv3, "field 'iv3' and method 'onClick'");
        target.iv3 = Utils.castView(view, R.id.iv3, "field 'iv3'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // The three overlay images get fields but no listeners, and onClick reveals them.
        target.y1 = Utils.findRequiredViewAsType(source, R.id.y1, "field 'y1'", ImageView.class);
        target.y2 = Utils.findRequiredViewAsType(source, R.id.y2, "field 'y2'", ImageView.class);
        target.y3 = Utils.findRequiredViewAsType(source, R.id.y3, "field 'y3'", ImageView.class);
        // qib1 to qib3 are bound as QMUIAlphaImageButton, so the layout views with these ids must
        // be that class or castView throws.
        view = Utils.findRequiredView(source, R.id.qib1, "field 'qib1' and method 'onClick'");
        target.qib1 = Utils.castView(view, R.id.qib1, "field 'qib1'", QMUIAlphaImageButton.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.qib2, "field 'qib2' and method 'onClick'");
        target.qib2 = Utils.castView(view, R.id.qib2, "field 'qib2'", QMUIAlphaImageButton.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.qib3, "field 'qib3' and method 'onClick'");
        target.qib3 = Utils.castView(view, R.id.qib3, "field 'qib3'", QMUIAlphaImageButton.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // dx gets a listener but no field, and onClick reveals all three overlays for it.
        view = Utils.findRequiredView(source, R.id.dx, "method 'onClick'");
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
