/*
 * Shows the user's backups fetched from the server, restores one when its row is tapped, and
 * deletes one from the long-press menu or the delete button. The list starts empty and hidden;
 * getData replaces listData with the server's entries and shows the list only when there is at
 * least one. Each network callback hops to the UI thread before touching views or listData. The
 * activity registers with EventBus in onCreate and unregisters in onDestroy, and it closes itself
 * when a matching event code arrives.
 */
package com.lordemex.listing.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lordemex.listing.R;
import com.lordemex.listing.adapter.CommonAdapter;
import com.lordemex.listing.constant.Config;
import com.lordemex.listing.databinding.ActivityBackupFileBinding;
import com.lordemex.listing.exception.RestoreDataTask;
import com.lordemex.listing.listener.ResultListener;
import com.lordemex.listing.network.HttpManager;
import com.lordemex.listing.network.listener.HttpListener;
import com.lordemex.listing.network.parser.ResultData;
import com.lordemex.listing.response.BackUpBean;
import com.lordemex.listing.response.BackupInfo;
import com.lordemex.listing.response.EventBusInfo;
import com.lordemex.listing.utils.AnalyzeTxtTool;
import com.lordemex.listing.utils.DateUtil;
import com.lordemex.listing.utils.DialogUtil;
import com.lordemex.listing.utils.LogUtil;
import com.lordemex.listing.utils.PopWindowUtil;
import com.lordemex.listing.utils.StringUtils;
import com.lordemex.listing.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class BackupHistoryActivity extends BaseActivity implements View.OnClickListener {

    LinearLayout cancel;
    TextView tv_title;
    ListView grid_view;
    private CommonAdapter<BackUpBean> adapter;
    /**
     * getData swaps in the server's list and hands the same list to adapter.setData, so
     * deleteBackupdata removes from the list the adapter shows.
     */
    private List<BackUpBean> listData;
    private ActivityBackupFileBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBackupFileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        cancel=binding.cancel;
        grid_view=binding.gridView;
        tv_title=binding.tvTitle;
        // Registered before any request starts and paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        initView();
        initData();
        // getData runs last because its callback uses the adapter and the list view built in
        // initData.
        getData();
    }

    @Override
    protected void initView() {
        cancel.setOnClickListener(this);
        tv_title.setText("数据备份记录");
    }

    @Override
    protected void initData() {
        listData = new ArrayList<>();
        adapter = new CommonAdapter<BackUpBean>(this, listData, R.layout.list_backup_item) {
            @Override
            public void bindData(int position, ViewHolder holder, BackUpBean bean) {

                LinearLayout rlItem = holder.get(R.id.rlItem);
                TextView tv_name = holder.get(R.id.tv_name);
                TextView tv_date = holder.get(R.id.tv_date);
                Button btn_delete = holder.get(R.id.btn_delete);

                tv_name.setText("文件名：" + bean.getData_key());
                // bean.getText() is passed to DateUtil with pattern1 to show the backup date.
                tv_date.setText("日期：" + DateUtil.getDateToString(bean.getText(), DateUtil.pattern1));

                rlItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The progress dialog opens here; the only branch in this file that closes
                        // it is the one for an empty download result.
                        DialogUtil.showProgress(mContext,"正在导出备份数据，请稍等...");
                        // The backup file's address is Config.HOST followed by the bean's
                        // data_value.
                        AnalyzeTxtTool.openFile(Config.HOST + bean.getData_value(), new ResultListener() {
                            @Override
                            public void onResultLisener(Object obj) {
                                String json = (String) obj;
                                LogUtil.i("chb222", "json: " + json);
                                // openFile answers on its download thread; the task starts on the UI thread.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (!StringUtils.isEmpty(json)) {
                                            new RestoreDataTask().execute(json);
                                        } else {
                                            DialogUtil.clsoeDialog();
                                        }
                                    }
                                });
                            }
                        });
                    }
                });
                rlItem.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        PopWindowUtil.showSelectEdit(BackupHistoryActivity.this, rlItem, new ResultListener() {
                            @Override
                            public void onResultLisener(Object obj) {
                                try {
                                    // Only the menu choice "2" deletes the entry; any other choice
                                    // does nothing.
                                    if ("2".equals(obj)) {
                                        deleteBackupdata(bean);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        // Consumed, so the same touch does not also tap the row and start a restore.
                        return true;
                    }
                });
                btn_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteBackupdata(bean);
                    }
                });
            }
        };
        grid_view.setAdapter(adapter);
        // Kept hidden until getData receives at least one backup.
        grid_view.setVisibility(View.GONE);

    }

    private void getData() {
        HttpManager.getInstance().getBackupData(new HttpListener() {
            @Override
            public void onSuccess(ResultData resultData, int requestId) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            String data = resultData.getDataStr();
                            LogUtil.d(Config.LOG_CODE, "getBackupData:: " + data);
                            BackupInfo info = mGson.fromJson(data, BackupInfo.class);
                            // Only a reply whose code is "1000" fills the list; other codes, a
                            // failed request, and parse errors all leave it hidden.
                            if ("1000".equals(info.getCode())) {
                                listData = info.getBeans();
                                if (listData != null && !listData.isEmpty()) {
                                    grid_view.setVisibility(View.VISIBLE);
                                    adapter.setData(listData);
                                }
                            }
                        } catch (Exception e) {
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

    /**
     * Sends the bean's key and value to the server. On a "1000" reply, the row is removed and the
     * list is hidden again if it becomes empty; any other code shows a toast.
     */
    private void deleteBackupdata(BackUpBean bean) {
        HttpManager.getInstance().deleteBackupdata(new HttpListener() {
            @Override
            public void onSuccess(ResultData resultData, int requestId) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String data = resultData.getDataStr();
                        LogUtil.d("chb222", "deleteBackupdata:: " + data);
                        try {
                            JSONObject obj = new JSONObject(data);
                            if ("1000".equals(obj.getString("code"))) {
                                listData.remove(bean);
                                adapter.notifyDataSetChanged();
                                if (listData.isEmpty()) {
                                    grid_view.setVisibility(View.GONE);
                                }
                            } else {
                                ToastUtil.showLong("数据删除失败，请稍后再试");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onFailure(int errorType, Request request, int flag) {

            }
        }, bean.getData_key(), bean.getData_value());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo info) {
        // contains is called on the literal, so the screen closes when the code is "updata" or any
        // part of it, such as "data".
        if ("updata".contains(info.getCode())) {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancel) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault() != null) {
            // Matches the register in onCreate so EventBus stops delivering events to a destroyed
            // activity.
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
