/*
 * Lists font asset paths and renders each row's name in its own font, with the checked row on the
 * primary color. Fonts are read from assets on a worker thread and stored in a synchronized map
 * that the worker and the main thread share. A loaded font is applied on the main thread only if
 * the row's tag still names the same path. getTypeface reads from the same map.
 */
package flower.com.language.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import wonderful.flower.com.language.R;

public class TypefaceAdapter extends BaseCheckPositionAdapter<String, BaseViewHolder> {
    private final Map<String, Typeface> typefaceCache = Collections.synchronizedMap(new HashMap<>());

    public TypefaceAdapter(List<String> data) {
        super(R.layout.item_typeface, data);
        checkedPosition = 0;
    }

    private void loadTypeface(String path, TextView textView) {
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), path);
        typefaceCache.put(path, typeface);
        // The handler is bound to the main looper, so handleMessage runs on the main thread after
        // this worker thread sends the message.
        new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                // A row rebound to another font in the meantime keeps that font.
                if (path.equals(textView.getTag())) {
                    textView.setTypeface(typefaceCache.get(path));
                }
            }
        }.sendEmptyMessage(0);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tv = helper.getView(R.id.tv_item);
        int dotIndex = item.lastIndexOf(".");
        // The extension and the typeface/ prefix are dropped: for "typeface/kai.ttf" the last dot
        // is past index 0, which gives "kai". A name with no dot (lastIndexOf -1) only loses the
        // prefix.
        String text = dotIndex > 0 ? item.substring(0, dotIndex).replace("typeface/", "") : item.replace("typeface/", "");
        tv.setText(text);
        tv.setTag(item);
        if (!typefaceCache.containsKey(item)) {
            // 默认字体 has no asset behind it and gets Typeface.DEFAULT at once.
            if (!item.equals("默认字体")) {
                new Thread(() -> {
                    loadTypeface(item, tv);
                }).start();
            } else {
                typefaceCache.put(item, Typeface.DEFAULT);
                tv.setTypeface(typefaceCache.get(item));
            }
        } else {
            tv.setTypeface(typefaceCache.get(item));
        }
        if (checkedPosition == getItemPosition(item)) {
            tv.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        } else {
            tv.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    public Typeface getTypeface(int position) {
        // Returns null while the font for that row has not been cached yet.
        return typefaceCache.get(getItem(position));
    }
}
