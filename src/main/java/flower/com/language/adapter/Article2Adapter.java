/*
 * Binds article rows. Each row gets the item's image through Glide with a placeholder and its
 * title at once. Its description is filled in later by a worker thread that parses the article's
 * HTML. The row view is tagged with the item it shows, and the worker's result is applied on the
 * main thread only while that tag still matches.
 */
package flower.com.language.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flower.com.language.entity.Article1Model;
import flower.com.language.util.IconCatalog;

import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import wonderful.flower.com.language.R;

public class Article2Adapter extends BaseQuickAdapter<Article1Model, BaseViewHolder> {

    public Article2Adapter(List<Article1Model> data) {
        super(R.layout.item_article2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Article1Model item) {
        Glide.with(getContext())
                .load(item.img)
                .placeholder(R.mipmap.ic_empty)
                .into((ImageView) helper.getView(R.id.img));
        helper.setText(R.id.title, item.title);
        // Stored under key R.id.des; TextPoster compares this tag with its own model by reference
        // to spot a row that was recycled.
        helper.itemView.setTag(R.id.des, item);
        // One thread starts per bind, rebinds included; the description is not cleared here, so it
        // keeps its earlier text until the result lands.
        new ContentLoader(item, helper).start();
    }

    // Loads the article page off the main thread and shows its paragraph text as the description.
    static class ContentLoader extends Thread {
        final Article1Model model;
        final BaseViewHolder holder;

        ContentLoader(Article1Model model, BaseViewHolder holder) {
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
                // Paragraph texts are joined with no separator, so a page with no p element yields
                // an empty description.
                text = text + element.text();
            }
            // Posting through a view of the row runs TextPoster on the main thread, where views
            // may be changed.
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
