/*
 * Wires RegActivity's seven buttons to its onClick method. Each view is found with
 * findRequiredView, which throws if the layout lacks that id. The description string names the
 * method in that error message. Each listener is a DebouncingOnClickListener, which drops a click
 * that closely follows another before forwarding it to target.onClick.
 */
package flower.com.language.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import wonderful.flower.com.language.R;

public class RegActivity_ViewBinding implements Unbinder {

    @UiThread
    public RegActivity_ViewBinding(final RegActivity target, View source) {
        // Back button; RegActivity.onClick finishes the activity for this id.
        Utils.findRequiredView(source, R.id.qib_back, "method 'onClick'")
                .setOnClickListener(new DebouncingOnClickListener() {
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        // The five numbered buttons and the start button below all reach the same branch in
        // onClick, which opens PhotographActivity.
        Utils.findRequiredView(source, R.id.qib1, "method 'onClick'")
                .setOnClickListener(new DebouncingOnClickListener() {
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        Utils.findRequiredView(source, R.id.qib2, "method 'onClick'")
                .setOnClickListener(new DebouncingOnClickListener() {
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        Utils.findRequiredView(source, R.id.qib3, "method 'onClick'")
                .setOnClickListener(new DebouncingOnClickListener() {
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        Utils.findRequiredView(source, R.id.qib4, "method 'onClick'")
                .setOnClickListener(new DebouncingOnClickListener() {
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        Utils.findRequiredView(source, R.id.qib5, "method 'onClick'")
                .setOnClickListener(new DebouncingOnClickListener() {
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        Utils.findRequiredView(source, R.id.qib_start, "method 'onClick'")
                .setOnClickListener(new DebouncingOnClickListener() {
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
    }

    /**
     * Has nothing to release; the listeners set in the constructor stay on their views.
     */
    @Override
    public void unbind() {
    }
}
