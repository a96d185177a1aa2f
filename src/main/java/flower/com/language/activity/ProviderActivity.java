/*
 * Looks up the ICP filing record for a name. The keyword comes from the provider extra or from the
 * search box, is URL-encoded into a form POST to a public lookup API, and the record's fields are
 * shown in blue. A non-200 code, missing data or an unparsable record shows a failure message in
 * red, and network errors are retried a limited number of times.
 */
package flower.com.language.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.ObservableLife;
import com.rxjava.rxlife.RxLife;

import io.reactivex.observers.DefaultObserver;

import flower.com.language.ad.AdActivity;
import flower.com.language.entity.ProviderModel;

import rxhttp.wrapper.param.RxHttp;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import wonderful.flower.com.language.R;

public class ProviderActivity extends AdActivity {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.result)
    TextView result;
    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.qib_search)
    QMUIAlphaImageButton qibSearch;
    /**
     * Holds the current query, replaced from the intent in init and from the search box on each
     * search.
     */
    private String keyword = "";
    /**
     * Starts at 1 and is never reset, so the retry limit in onError counts failures across all
     * searches on this screen.
     */
    private int retryCount = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_provider;
    }

    public static void start(Context context, String scanResult) {
        Intent intent = new Intent(context, ProviderActivity.class);
        intent.putExtra("provider", scanResult);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        keyword = getIntent().getStringExtra("provider");
        search.setText(keyword);
        topBar.setTitle("备案查询");
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClicked);
        qibSearch.setOnClickListener(this::onSearchClicked);
        // The query runs right away with the value passed in, before the user touches the search
        // box.
        queryIcp();
    }

    private void onSearchClicked(View view) {
        // Trimmed so that leading or trailing spaces do not change the lookup.
        keyword = search.getText().toString().trim();
        queryIcp();
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void queryIcp() {
        showLoading("正在查询");
        ObservableLife<ProviderModel> rxLife = RxHttp.postForm("https://api.leafone.cn/api/icp?type=6&&name=" + Uri.encode(keyword)).asClass(ProviderModel.class).as(RxLife.asOnMain(this));
        rxLife.subscribe(new DefaultObserver<ProviderModel>() {
            @Override
            public void onNext(ProviderModel model) {
                hideLoading();
                if (model.getCode() == 200) {
                    Map<String, String> data = model.getData();
                    if (data != null) {
                        try {
                            // The list value is a JSON array held as text; removing every square
                            // bracket turns a one-record array like [{...}] into a single object
                            // string that JSONObject can parse.
                            String list = data.get("list");
                            list = list.replace("[", "");
                            list = list.replace("]", "");
                            JSONObject jsonObject = new JSONObject(list);
                            result.setText("App名称: " + jsonObject.getString("serviceName") +
                                    "\n\n网站备案/许可证号:" + jsonObject.getString("serviceLicence") +
                                    "\n\n主办单位名称:" + jsonObject.getString("unitName") +
                                    "\n\n审核日期:" + jsonObject.getString("updateRecordTime") +
                                    "\n\n主办单位性质:" + jsonObject.getString("natureName"));
                            result.setTextColor(Color.parseColor("#2E00E5"));
                            // Returning here skips the shared failure branch below, which every
                            // other path reaches.
                            return;
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                showToast("查询失败，请稍候再试");
                result.setText("App未备案/备案号填写错误");
                result.setTextColor(Color.parseColor("#FF0606"));


            }

            @Override
            public void onComplete() {
                hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                // An error at count 1 retries with 2, at 2 retries with 3, and at 3 gives up with
                // a toast, so there are at most three attempts in total.
                if (retryCount > 2) {
                    showToast("查询失败，请稍候再试");
                    return;
                }
                retryCount++;
                queryIcp();
            }
        });

    }
}
