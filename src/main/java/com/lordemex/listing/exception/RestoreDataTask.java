/*
 * Restores a JSON backup into the local database on a background thread, then reports the result
 * on the main thread. doInBackground parses the string with Gson into a BackupInfo. It then walks
 * that object's five model lists in a fixed order: content, item, option, data, focus. Each model
 * is written through its matching DB util, keyed by its item id. onPostExecute and onCancelled
 * both close the dialog through DialogUtil; only a completed restore posts the EventBus event that
 * makes other screens reload.
 */
package com.lordemex.listing.exception;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lordemex.listing.greendao.ContentModel;
import com.lordemex.listing.greendao.DataModel;
import com.lordemex.listing.greendao.FocusModel;
import com.lordemex.listing.greendao.ItemModel;
import com.lordemex.listing.greendao.OptionModel;
import com.lordemex.listing.greendao.util.DBContentUtil;
import com.lordemex.listing.greendao.util.DBFocusUtil;
import com.lordemex.listing.greendao.util.DBItemUtil;
import com.lordemex.listing.greendao.util.DBOptionUtil;
import com.lordemex.listing.greendao.util.DBUtil;
import com.lordemex.listing.response.BackupInfo;
import com.lordemex.listing.response.EventBusInfo;
import com.lordemex.listing.utils.DialogUtil;
import com.lordemex.listing.utils.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description 从备份JSON恢复数据到数据库
 */
public class RestoreDataTask extends AsyncTask<String, Void, Boolean> {
    /**
     * Runs off the main thread with strings[0] holding the whole backup JSON. It returns false
     * when Gson yields no BackupInfo or cannot parse the string (a truncated or corrupt backup).
     */
    @Override
    protected Boolean doInBackground(String... strings) {
        Gson gson = new Gson();
        BackupInfo info;
        try {
            // strings[0] must be present: calling execute with no argument throws
            // ArrayIndexOutOfBoundsException here, which the JsonParseException catch does not
            // cover.
            info = gson.fromJson(strings[0], BackupInfo.class);
        } catch (JsonParseException e) {
            return false;
        }
        if (info != null) {
            // Any of these lists can be null or empty when the backup has no such section; the
            // matching block below is then skipped.
            List<ContentModel> contentModels = info.getContentModels();
            List<ItemModel> itemModels = info.getItemModels();
            List<OptionModel> optionModels = info.getOptionModels();
            List<DataModel> dataModels = info.getDataModels();
            List<FocusModel> focusModels = info.getFocusModels();
            if (contentModels != null && !contentModels.isEmpty()) {
                for (ContentModel model : contentModels) {
                    // Upsert by item id: queryId tells whether a row with this id is already
                    // stored. A stored id is updated in place and an unknown one is inserted, so
                    // restoring the same backup twice adds no second row for an id.
                    if (!DBContentUtil.queryId(model.getItemId())) {
                        DBContentUtil.insertData(model);
                    } else {
                        DBContentUtil.updateData(model);
                    }
                }
            }
            if (itemModels != null && !itemModels.isEmpty()) {
                for (ItemModel model : itemModels) {
                    if (!DBItemUtil.queryId(model.getItemId())) {
                        DBItemUtil.insertData(model);
                    } else {
                        DBItemUtil.updateData(model);
                    }
                }
            }
            if (optionModels != null && !optionModels.isEmpty()) {
                for (OptionModel model : optionModels) {
                    if (!DBOptionUtil.queryId(model.getItemId())) {
                        DBOptionUtil.insertData(model);
                    } else {
                        DBOptionUtil.updateData(model);
                    }
                }
            }
            if (dataModels != null && !dataModels.isEmpty()) {
                for (DataModel model : dataModels) {
                    if (!DBUtil.queryId(model.getItemId())) {
                        DBUtil.insertData(model);
                    } else {
                        DBUtil.updateData(model);
                    }
                }
            }
            if (focusModels != null && !focusModels.isEmpty()) {
                for (FocusModel model : focusModels) {
                    if (!DBFocusUtil.queryId(model.getItemId())) {
                        DBFocusUtil.insertData(model);
                    } else {
                        DBFocusUtil.updateData(model);
                    }
                }
            }
            // True as soon as a BackupInfo was parsed, even when every list was null or empty and
            // nothing was written.
            return true;
        }
        return false;
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
        // On cancellation only the dialog is closed; no toast is shown and no update event is
        // posted.
        DialogUtil.clsoeDialog();
    }


    /**
     * The dialog is always closed. The failure toast shows only when the JSON gave no BackupInfo
     * or could not be parsed; after a restore "updata" is posted, so the history screen closes and
     * the statistics reload.
     */
    @Override
    protected void onPostExecute(Boolean restored) {
        DialogUtil.clsoeDialog();
        if (!restored) {
            ToastUtil.showLong("获取备份失败");
        } else {
            EventBus.getDefault().post(new EventBusInfo("", "updata"));
        }

    }
}
