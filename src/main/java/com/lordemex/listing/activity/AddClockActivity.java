/*
 * Shows a form with a name field, a cancel control and a right-hand action control. Cancel closes
 * the screen. The action control only checks that the name is not empty and shows a prompt toast
 * if it is. A non-empty name does nothing in this code.
 */
package com.lordemex.listing.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordemex.listing.R;
import com.lordemex.listing.databinding.ActivityAddClockBinding;
import com.lordemex.listing.utils.StringUtils;
import com.lordemex.listing.utils.ToastUtil;

public class AddClockActivity extends BaseActivity implements View.OnClickListener {
    private ActivityAddClockBinding binding;
    LinearLayout cancel;
    EditText ed_clock;
    TextView tv_right;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityAddClockBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The binding's views are copied into fields before initView runs, because initView
        // registers click listeners on these fields.
        cancel=binding.cancel;
        ed_clock=binding.edClock;
        tv_right=binding.tvRight;
        initView();
        initData();

    }

    @Override
    protected void initView() {
        tv_right.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id ==R.id.cancel) {
            finish();
        } else if (id ==R.id.tv_right) {
            // The field text is checked as typed, without trimming, so a name made of spaces
            // passes this check.
            if (StringUtils.isEmpty(ed_clock.getText().toString())) {
                ToastUtil.showLong("输入周期名称");
            }
        }
    }
}
