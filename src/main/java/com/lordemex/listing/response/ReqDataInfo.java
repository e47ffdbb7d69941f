/*
 * Request body for a backup: the base request fields inherited from ReqBaseInfo plus five lists of
 * database entities. The lists have setters and no getters, so a caller fills each one with a
 * table's rows, and they leave the object only through reflection-based serialization.
 */
package com.lordemex.listing.response;

import com.lordemex.listing.greendao.ContentModel;
import com.lordemex.listing.greendao.DataModel;
import com.lordemex.listing.greendao.FocusModel;
import com.lordemex.listing.greendao.ItemModel;
import com.lordemex.listing.greendao.OptionModel;
import com.lordemex.listing.reqInfo.ReqBaseInfo;

import java.util.List;

/**
 * 备份文件的内容：基础字段加五张表，字段名与 BackupInfo 相同
 */
public class ReqDataInfo extends ReqBaseInfo {
    /**
     * Each list stays null if its setter is never called.
     */
    private List<ContentModel> contentModels;
    private List<ItemModel> itemModels;
    private List<OptionModel> optionModels;
    private List<DataModel> dataModels;
    private List<FocusModel> focusModels;

    public void setContentModels(List<ContentModel> contentModels) {
        this.contentModels = contentModels;
    }

    public void setItemModels(List<ItemModel> itemModels) {
        this.itemModels = itemModels;
    }

    public void setOptionModels(List<OptionModel> optionModels) {
        this.optionModels = optionModels;
    }

    public void setDataModels(List<DataModel> dataModels) {
        this.dataModels = dataModels;
    }

    public void setFocusModels(List<FocusModel> focusModels) {
        this.focusModels = focusModels;
    }
}
