/*
 * Collects a feedback message and a contact, checks that the user is logged in and both fields are
 * filled, then sends them through HttpManager.proposal. On success the screen closes itself and
 * opens SavaRecordActivity. On failure it shows a toast and keeps the typed text. A text watcher
 * keeps a live character count for the message field.
 */
package com.lordemex.listing.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordemex.listing.R;
import com.lordemex.listing.constant.Config;
import com.lordemex.listing.databinding.ActivityProposalBinding;
import com.lordemex.listing.listener.ResultListener;
import com.lordemex.listing.network.HttpManager;
import com.lordemex.listing.network.listener.HttpListener;
import com.lordemex.listing.network.parser.ResultData;
import com.lordemex.listing.utils.CheckVipUtil;
import com.lordemex.listing.utils.DialogUtil;
import com.lordemex.listing.utils.IntentUtils;
import com.lordemex.listing.utils.PrefManager;
import com.lordemex.listing.utils.StringUtils;
import com.lordemex.listing.utils.ToastUtil;

import okhttp3.Request;

public class ProposalActivity extends BaseActivity implements View.OnClickListener {

    private ActivityProposalBinding binding;

    LinearLayout cancel,btn_realse;
    TextView title,tv_num;
    EditText ed_contact,ed_content;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProposalBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        cancel = binding.cancel;
        title = binding.tvTitle;
        btn_realse = binding.btnRealse;
        tv_num = binding.tvNum;
        ed_contact = binding.edContact;
        ed_content = binding.edContent;


        initView();
        initData();
    }

    @Override
    public void initData() {
        // context is set here, after initView has already run, and is used later by the login
        // dialog in onClick.
        context = this;
        ed_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // After each edit the counter shows the current length over 100; 37 characters
                // show "37/100". This watcher only displays the count.
                int len = s.length();
                tv_num.setText(len+"/100");
            }

        });

    }

    @Override
    public void initView() {
        title.setText("反馈");
        cancel.setOnClickListener(this);
        btn_realse.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cancel){
            finish();
        }else if (v.getId() == R.id.btn_realse){
            // An empty stored user id means no login. The login dialog's result goes to
            // CheckVipUtil.wxLogin and nothing is sent, so the user must press again afterwards.
            String user_id = PrefManager.getPrefString(Config.USER_ID,"");
            if (StringUtils.isEmpty(user_id)){
                DialogUtil.showLogin(context, new ResultListener() {
                    @Override
                    public void onResultLisener(Object object) {
                        CheckVipUtil.wxLogin(ProposalActivity.this, object);
                    }
                });
                return;
            }

            String content = ed_content.getText().toString();
            String contact = ed_contact.getText().toString();
            // Content is checked before contact, so only the first missing field is reported.
            if (StringUtils.isEmpty(content)){
                ToastUtil.showLong("反馈内容不能为空");
                return;
            }
            if (StringUtils.isEmpty(contact)){
                ToastUtil.showLong("联系方式不能为空");
                return;
            }
            // The contact text goes in as the phone argument, together with the stored user name,
            // which is empty if none is saved.
            proposal(contact,content,PrefManager.getPrefString(Config.USER_NAME,""));

        }
    }

    private void proposal(String phone,String content,String name){
        HttpManager.getInstance().proposal(new HttpListener() {
            @Override
            public void onSuccess(ResultData resultData, int tag) {
                // Both callbacks post their work with runOnUiThread, so the toast and the screen
                // changes run on the main thread whichever thread calls the listener.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            ToastUtil.showLong("反馈信息已提交成功");
                            // Finishing before starting the success screen takes this form off the
                            // back stack, so leaving the success screen does not return to it. Any
                            // exception here is only printed.
                            finish();
                            IntentUtils.startActivity(ProposalActivity.this,SavaRecordActivity.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
            }

            @Override
            public void onFailure(int errorType, Request request, int tag) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Failure only shows a toast; the screen stays open with its fields
                        // intact.
                        ToastUtil.showLong("反馈提交失败，请稍后再试");
                    }
                });
            }
        },phone,content,name);
    }
}
