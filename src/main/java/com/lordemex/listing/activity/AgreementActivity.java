/*
 * Shows one agreement text chosen by the "type" extra. initView sets the title from it, and
 * initData fetches the matching text from the server. The success callback decodes the reply,
 * parses it as JSON and loads its HTML content into the WebView. The cancel row closes the screen.
 */
package com.lordemex.listing.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordemex.listing.R;
import com.lordemex.listing.constant.Config;
import com.lordemex.listing.databinding.ActivityAgreementBinding;
import com.lordemex.listing.network.HttpAddress;
import com.lordemex.listing.network.HttpManager;
import com.lordemex.listing.network.listener.HttpListener;
import com.lordemex.listing.network.parser.ResultData;
import com.lordemex.listing.utils.BaseCodeUtil;
import com.lordemex.listing.utils.LogUtil;

import org.json.JSONObject;

import okhttp3.Request;

/**
 * 协议页面：type "1" 用户服务协议，"2" 隐私政策，"3" 会员服务协议，正文由服务器返回
 */
public class AgreementActivity extends BaseActivity implements View.OnClickListener {
    private ActivityAgreementBinding binding;
    private LinearLayout cancel;
    private TextView title;
    private WebView webview;
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAgreementBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        cancel = binding.cancel;
        title = binding.tvTitle;
        webview = binding.webview;
        // May be null when the extra is absent; the comparisons below are written as
        // constant.equals(type), so null simply takes the default branches.
        type = getIntent().getStringExtra("type");
        initView();
        initData();
    }

    @Override
    protected void initView() {
        cancel.setOnClickListener(this);
        if ("2".equals(type)) {
            title.setText("隐私政策");
        } else if ("3".equals(type)) {
            title.setText("会员服务协议");
        } else {
            title.setText("用户服务协议");
        }
    }

    @Override
    protected void initData() {
        // Only "2" selects the privacy address; every other value, including "3" and null,
        // requests HttpAddress.getAgreement.
        String url = "2".equals(type) ? HttpAddress.getPrivacy : HttpAddress.getAgreement;
        HttpManager.getInstance().getAgreement(new HttpListener() {
            @Override
            public void onSuccess(ResultData resultData, int flag) {
                // The WebView is touched only on the UI thread; runOnUiThread runs the block at
                // once if already there and otherwise posts it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Any failure in decoding, parsing or reading a key lands in the catch
                            // and is only logged, leaving the page blank.
                            JSONObject object = new JSONObject(BaseCodeUtil.decode(resultData.getDataStr()));
                            // Content is shown only when the reply code is "1000"; any other code
                            // leaves the page empty.
                            if ("1000".equals(object.getString("code"))) {
                                webview.loadDataWithBaseURL(null, object.getString("content"), "text/html", "utf-8", null);
                            }
                        } catch (Exception e) {
                            LogUtil.d(Config.LOG_CODE, "getAgreement:Exception: " + e.toString());
                        }
                    }
                });
            }

            @Override
            public void onFailure(int errorType, Request request, int flag) {

            }
        }, url);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cancel) {
            finish();
        }
    }
}
