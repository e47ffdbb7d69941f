/*
 * Every field is optional for a given parse. A getNewBackupData reply fills code and beans and
 * leaves the table lists null, and a backup file does the reverse, so callers must check for null
 * before use.
 */
package com.lordemex.listing.response;

import com.lordemex.listing.greendao.ContentModel;
import com.lordemex.listing.greendao.DataModel;
import com.lordemex.listing.greendao.FocusModel;
import com.lordemex.listing.greendao.ItemModel;
import com.lordemex.listing.greendao.OptionModel;

import java.util.List;

/**
 * 两种 JSON 共用：getNewBackupData 的返回（code、beans），
 * 以及备份文件本身（ReqDataInfo 写出的五张表）
 */
public class BackupInfo {
    private String code;
    /**
     * One entry per stored backup, as described by BackUpBean.
     */
    private List<BackUpBean> beans;
    /**
     * One list per entity type, each holding that table's rows.
     */
    private List<ContentModel> contentModels;
    private List<ItemModel> itemModels;
    private List<OptionModel> optionModels;
    private List<DataModel> dataModels;
    private List<FocusModel> focusModels;

    public String getCode() {
        return code;
    }

    public List<BackUpBean> getBeans() {
        return beans;
    }

    public List<ContentModel> getContentModels() {
        return contentModels;
    }

    public List<ItemModel> getItemModels() {
        return itemModels;
    }

    public List<OptionModel> getOptionModels() {
        return optionModels;
    }

    public List<DataModel> getDataModels() {
        return dataModels;
    }

    public List<FocusModel> getFocusModels() {
        return focusModels;
    }
}
