/*
 * Confirmation screen shown after feedback is sent: it sets its title, and both the top cancel
 * area and the back button close it. It loads no data, and initData and onDestroy add nothing
 * beyond the base class.
 */
package com.lordemex.listing.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordemex.listing.R;
import com.lordemex.listing.databinding.ActivitySaveRecordBinding;

public class SavaRecordActivity extends BaseActivity implements View.OnClickListener {

    private ActivitySaveRecordBinding binding;

    LinearLayout cancel;
    TextView btn_back,title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySaveRecordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        cancel = binding.cancel;
        btn_back = binding.btnBack;
        title = binding.tvTitle;
        initView();
        initData();
    }

    @Override
    public void initView() {
        title.setText("提交成功");
        cancel.setOnClickListener(this);
        btn_back.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Either button simply finishes. Because the feedback form already finished itself, this
        // returns to the screen that opened the form.
        if (v.getId() == R.id.btn_back || v.getId() == R.id.cancel){
            finish();
        }
    }


}
