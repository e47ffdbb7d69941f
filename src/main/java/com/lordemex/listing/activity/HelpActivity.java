/*
 * Shows a help screen with a list of title and content entries, optional QQ contact buttons and a
 * button that copies the user ID. onCreate binds the views, initView wires the clicks, initData
 * attaches an adapter over an empty list, and getData then fills it from one help request. That
 * order matters because the response handler calls adapter.setData, which needs the adapter from
 * initData. The same response sets qqNum and qqGroup, which onClick puts into the URLs it opens,
 * and decides whether each QQ button is shown.
 */
package com.lordemex.listing.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordemex.listing.R;
import com.lordemex.listing.adapter.CommonAdapter;
import com.lordemex.listing.constant.Config;
import com.lordemex.listing.databinding.ActivityHelpBinding;
import com.lordemex.listing.network.HttpManager;
import com.lordemex.listing.network.listener.HttpListener;
import com.lordemex.listing.network.parser.ResultData;
import com.lordemex.listing.response.HelpInfo;
import com.lordemex.listing.utils.BaseCodeUtil;
import com.lordemex.listing.utils.LogUtil;
import com.lordemex.listing.utils.PrefManager;
import com.lordemex.listing.utils.StringUtils;
import com.lordemex.listing.utils.ToastUtil;
import com.lordemex.listing.view.MyListView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class HelpActivity extends BaseActivity implements View.OnClickListener {
    LinearLayout cancel;
    TextView title;
    LinearLayout btn_right;
    private ActivityHelpBinding binding;
    MyListView list_item;
    private List<HelpInfo.DataBean> listData;
    private CommonAdapter<HelpInfo.DataBean> adapter;
    LinearLayout btn_qq_grou;
    LinearLayout btn_qq;
    /**
     * Together with qqNum, set only by a response whose code is "1000"; both stay null before
     * that, and onClick concatenates them into the QQ URLs as they are.
     */
    private String qqNum;
    private String qqGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding =ActivityHelpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        cancel=binding.cancel;
        title=binding.tvTitle;
        btn_right=binding.btnRight;
        list_item=binding.listItem;
        btn_qq_grou=binding.btnQqGrou;
        btn_qq=binding.btnQq;
        initView();
        initData();
        getData();
    }

    private void getData() {
        HttpManager.getInstance().getHelp(new HttpListener() {
            @Override
            public void onSuccess(ResultData resultData, int flag) {
                // The listener's result is handled inside runOnUiThread, so the visibility changes
                // and the adapter update below happen on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Any exception from decoding, parsing or a null data list is logged and
                        // swallowed; steps already done before the failing one stay applied, such
                        // as the button visibility and the QQ fields when only getData() is null.
                        try {
                            // The payload is passed through BaseCodeUtil.decode before it is
                            // parsed as JSON with the mGson inherited from BaseActivity.
                            String result = BaseCodeUtil.decode(resultData.getDataStr());
                            LogUtil.d(Config.LOG_CODE, "getHelp:: " + result);
                            HelpInfo helpInfo = HelpActivity.this.mGson.fromJson(result, HelpInfo.class);
                            // Only a code of "1000" updates the buttons, fields and list; any
                            // other code leaves the screen as it was.
                            if("1000".equals(helpInfo.getCode())){
                                if(StringUtils.isEmpty(helpInfo.getQq_num())){
                                    btn_qq.setVisibility(View.GONE);
                                }else {
                                    btn_qq.setVisibility(View.VISIBLE);
                                }
                                if(StringUtils.isEmpty(helpInfo.getQq_group())){
                                    btn_qq_grou.setVisibility(View.GONE);
                                }else {
                                    btn_qq_grou.setVisibility(View.VISIBLE);
                                }
                                qqNum = helpInfo.getQq_num();
                                qqGroup = helpInfo.getQq_group();
                                listData = helpInfo.getData();
                                LogUtil.d(Config.LOG_CODE, "getHelp:: " + listData.size());
                                // The adapter gets the response's list object itself, replacing
                                // the empty one from initData, and notifyDataSetChanged redraws
                                // the rows.
                                adapter.setData(listData);
                                adapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            LogUtil.d(Config.LOG_CODE, "getHelp:Exception: " + e.toString());
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onFailure(int errorType, Request request, int flag) {

            }
        });
    }

    @Override
    protected void initView() {
        title.setText("帮助");
        cancel.setOnClickListener(this);
        btn_qq_grou.setOnClickListener(this);
        btn_qq.setOnClickListener(this);
        btn_right.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        listData = new ArrayList<>();
        // Each row uses the list_help layout; bindData puts the entry's title in tv_name and its
        // content in tv_desc.
        adapter = new CommonAdapter<HelpInfo.DataBean>(this, listData,R.layout.list_help) {
            @Override
            public void bindData(int position, ViewHolder holder, HelpInfo.DataBean data) {
                TextView tv_name =holder.get(R.id.tv_name);
                TextView tv_desc =holder.get(R.id.tv_desc);
                tv_desc.setText(data.getContent());
                tv_name.setText(data.getTitle());
            }
        };
        list_item.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancel) {
            finish();
        } else if (id == R.id.btn_right) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies the stored USER_ID preference as plain text, or an empty string when none is
            // stored, and the toast confirms the copy.
            ClipData clip = ClipData.newPlainText("Label", PrefManager.getPrefString(Config.USER_ID, ""));
            clipboard.setPrimaryClip(clip);
            ToastUtil.showShort("ID复制成功");
        } else if (id == R.id.btn_qq) {
            // Both QQ buttons check for the client first; without it they only show a toast asking
            // to install it and start nothing.
            if(isQQClientAvailable()){
                String url = "mqqwpa://im/chat?chat_type=wpa&uin="+qqNum+"&version=1";
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            }else {
                ToastUtil.showLong("请安装QQ客户端");
            }
        } else if (id == R.id.btn_qq_grou) {
            if(isQQClientAvailable()){
                // The group key is appended as is to the end of an already percent-encoded URL
                // carried inside the scheme URL.
                String qqurl = "mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D"+qqGroup;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(qqurl));
                startActivity(intent);
            }else {
                ToastUtil.showLong("请安装QQ客户端");
            }
        }
    }
    // 判断qq是否可用
    public boolean isQQClientAvailable() {
        // Scans every installed package for an exact match on the QQ package name; a null list or
        // no match returns false.
        final PackageManager packageManager = getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        return false;
    }
}
