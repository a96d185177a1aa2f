/*
 * Binds ArticleModel rows. Glide loads the image with a placeholder and the title is set at once.
 * A worker thread parses the article's HTML and posts the paragraph text back to the main thread
 * as the description. A tag on the row records the bound item, so text for an item the row no
 * longer shows is discarded.
 */
package flower.com.language.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flower.com.language.entity.ArticleModel;
import flower.com.language.util.IconCatalog;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import wonderful.flower.com.language.R;

public class ArticleAdapter extends BaseQuickAdapter<ArticleModel, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, ArticleModel item) {
        Glide.with(getContext())
                .load(item.img)
                .placeholder(R.mipmap.ic_empty)
                .into((ImageView) helper.getView(R.id.img));
        helper.setText(R.id.title, item.title);
        // The item is tagged under key R.id.des; TextPoster matches it by reference before
        // writing.
        helper.itemView.setTag(R.id.des, item);
        // A thread is started on every bind; the description is left as it was until the result is
        // applied.
        new ContentLoader(item, helper).start();
    }

    /**
     * Protected, so only subclasses and classes in this package can construct it.
     */
    protected ArticleAdapter() {
        super(0);
    }

    // Loads the article page off the main thread and shows its paragraph text as the description.
    static class ContentLoader extends Thread {
        final ArticleModel model;
        final BaseViewHolder holder;

        ContentLoader(ArticleModel model, BaseViewHolder holder) {
            this.model = model;
            this.holder = holder;
        }

        @Override
        public void run() {
            super.run();
            String html = IconCatalog.readAsset(model.url);
            Element document = Jsoup.parse(html);
            Elements paragraphs = document.getElementsByTag("p");
            String text = "";
            for (Element element : paragraphs) {
                // Paragraphs are appended with no separator; no p element means an empty
                // description.
                text = text + element.text();
            }
            // Posting through a row view runs TextPoster on the main thread.
            holder.getView(R.id.title).post(new TextPoster(text));
        }

        class TextPoster implements Runnable {
            final String text;

            TextPoster(String text) {
                this.text = text;
            }

            @Override
            public void run() {
                // A row rebound to another item in the meantime keeps that item's description.
                if (holder.itemView.getTag(R.id.des) == model) {
                    holder.setText(R.id.des, text);
                }
            }
        }
    }
}
