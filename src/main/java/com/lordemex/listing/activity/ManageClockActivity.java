/*
 * Lists, adds, edits, deletes and reorders one kind of stored DataModel record, chosen by the int
 * key in the start intent: scenes, cycles, or, for any other key, reminder times. initData sets
 * the labels for that key, loads the rows with DBUtil.queryTypeDatas and binds them to a
 * CommonRecyAdapter. Each row's buttons write their changes straight to the database and then
 * refresh the list. An ItemTouchHelper drives drag reordering through the adapter's onItemMove and
 * onItemClear, and onItemClear stores the new order by handing out creation times again. In
 * reminder mode the text field opens a time picker that builds the pending record in the model
 * field, and the add button inserts it.
 */
package com.lordemex.listing.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lordemex.listing.R;
import com.lordemex.listing.constant.Config;
import com.lordemex.listing.databinding.ActivityManageClockBinding;
import com.lordemex.listing.greendao.ContentModel;
import com.lordemex.listing.greendao.DataModel;
import com.lordemex.listing.greendao.util.DBContentUtil;
import com.lordemex.listing.greendao.util.DBUtil;
import com.lordemex.listing.listener.ResultListener;
import com.lordemex.listing.recycle.SimpleItemTouchHelperCallback;
import com.lordemex.listing.recycle.adapter.CommonRecyAdapter;
import com.lordemex.listing.response.AppDataUtil;
import com.lordemex.listing.utils.DateUtil;
import com.lordemex.listing.utils.PopWindowUtil;
import com.lordemex.listing.utils.StringUtils;
import com.lordemex.listing.utils.ToastUtil;
import com.lordemex.listing.view.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class ManageClockActivity extends BaseActivity implements View.OnClickListener {

    private ActivityManageClockBinding binding;

    LinearLayout cancel, btn_right;
    TextView tv_title,tv_tips,tv_text;
    SwipeRecyclerView recycler_view;
    EditText ed_clock;

    /**
     * Record type this screen manages. It is read once from the intent and compared against
     * AppDataUtil constants when binding rows, editing and adding.
     */
    private int key;
    /**
     * Backing list shared by the adapter and every handler. It is changed in place (inserted at 0,
     * removed, swapped), so each change must be followed by an adapter notify call.
     */
    private List<DataModel> listData;
    private CommonRecyAdapter<DataModel> adapter;
    private int fromPosition;
    private int toPosition;
    /**
     * Pending record for the add button. In reminder mode the time picker fills it; in scene and
     * cycle mode it is built on the tap just before insert. The row handlers use their own local
     * record instead.
     */
    private DataModel model;
    /**
     * Assigned only after the adapter is built, which is why the long-press handler checks it for
     * null.
     */
    private ItemTouchHelper touchHelper;
    private Context context;

    /**
     * The key travels as an int extra under Config.DATA_TRANSFER and is read back in initData.
     */
    public static void startActivity(Context context, int key) {
        Intent intent = new Intent(context, ManageClockActivity.class);
        intent.putExtra(Config.DATA_TRANSFER, key);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityManageClockBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        cancel = binding.cancel;
        btn_right = binding.btnRight;
        recycler_view = binding.recyclerView;
        ed_clock = binding.edClock;
        tv_title = binding.tvTitle;
        tv_tips = binding.tvTips;
        tv_text = binding.tvText;

        initView();
        initData();
    }

    @Override
    protected void initView() {
        context = this;
        cancel.setOnClickListener(this);
        btn_right.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // A missing extra gives 0, which falls to the final reminder branch unless one of the
        // AppDataUtil key constants equals 0.
        key = getIntent().getIntExtra(Config.DATA_TRANSFER, 0);
        if (AppDataUtil.INT_KEY_SCENE == key){
         tv_title.setText("情景管理");
         tv_tips.setText("我的情景");
         tv_text.setText("新建情景");
         ed_clock.setHint("输入情景名称");
        }else if (AppDataUtil.INT_KEY_CYCLE == key){
            tv_tips.setText("我的周期");
            tv_title.setText("周期管理");
            tv_text.setText("新建周期");
            ed_clock.setHint("输入周期名称");
        }else {
            tv_tips.setText("我的提醒");
            tv_title.setText("提醒时间管理");
            tv_text.setText("添加提醒时间");
            ed_clock.setHint("选择提醒时间");
            // The field is not focusable here, so no keyboard opens; a tap reaches onClick
            // instead. This is the only mode that registers that click listener.
            ed_clock.setFocusable(false);
            ed_clock.setOnClickListener(this);
        }
        // Rows are loaded once. Every later change is mirrored by hand in both listData and the
        // database.
        listData = DBUtil.queryTypeDatas(key);

        adapter = new CommonRecyAdapter<DataModel>(this, R.layout.list_select_clock, listData) {

            @Override
            public void onBindViewHolder(ViewHolder viewHolder, int position) {
                RelativeLayout itemLayout = viewHolder.get(R.id.btn_item);
                LinearLayout setLayout = viewHolder.get(R.id.btn_set);
                LinearLayout btn_edit = viewHolder.get(R.id.btn_edit);
                LinearLayout deleteLayout = viewHolder.get(R.id.btn_delete);
                TextView nameView = viewHolder.get(R.id.tv_name);
                TextView textView = viewHolder.get(R.id.tv_text);
                ImageView iconView = viewHolder.get(R.id.iv_icon);
                // This local shadows the activity's model field. Each listener below closes over
                // this row's own record rather than its position, so it still acts on the right
                // row after rows move.
                DataModel model = listData.get(position);
                nameView.setText(model.getValue());
                if (AppDataUtil.INT_KEY_CYCLE == key){
                    textView.setVisibility(View.GONE);
                    iconView.setVisibility(View.GONE);
                }else if (AppDataUtil.INT_KEY_SCENE == key){
                    // Scene rows show how many records DBContentUtil.querySence returns for the
                    // scene name with argument 1; for example, three matches show "3个习惯". The
                    // query runs on every bind.
                    List<ContentModel> hList = DBContentUtil.querySence(model.getValue(),1);
                    textView.setText(hList.size()+"个习惯");
                }else {
                    textView.setVisibility(View.GONE);
                }
                // The icon is looked up by name among the app's mipmap resources. Records created
                // on this screen carry "ac_zh_normal_1".
                iconView.setBackgroundResource(context.getResources().getIdentifier(model.getIcon(), "mipmap", context.getPackageName()));
                itemLayout.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // A long press starts a drag. Returning false leaves the event unconsumed.
                        if (touchHelper != null) touchHelper.startDrag(viewHolder);
                        return false;
                    }
                });
                setLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the swipe menu that holds edit and delete; both of those close it
                        // again.
                        recycler_view.openMenu();
                    }
                });
                btn_edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        recycler_view.closeMenu();
                        if (AppDataUtil.INT_KEY_CYCLE == key) {
                            PopWindowUtil.showUpdateName(ManageClockActivity.this, btn_edit, "修改周期", model.getValue(), new ResultListener() {
                                @Override
                                public void onResultLisener(Object object) {
                                    // The popup returns the new name as a String. The record is
                                    // changed in memory, written back, and the whole list is
                                    // redrawn.
                                    String name = (String) object;
                                    model.setValue(name);
                                    DBUtil.updateData(model);
                                    notifyDataSetChanged();
                                }
                            });
                        } else if(AppDataUtil.INT_KEY_SCENE == key){
                            PopWindowUtil.showUpdateName(ManageClockActivity.this, btn_edit, "修改情景", model.getValue(), new ResultListener() {
                                @Override
                                public void onResultLisener(Object object) {
                                    String name = (String) object;
                                    model.setValue(name);
                                    DBUtil.updateData(model);
                                    notifyDataSetChanged();
                                }
                            });
                        }else {
                            // Reminder rows are picked again with the wheel picker. It starts at
                            // the current time, not at the row's stored time, and is anchored on
                            // btn_right.
                            PopWindowUtil.showWheelCycle(ManageClockActivity.this, btn_right, Calendar.getInstance(), new ResultListener() {
                                @Override
                                public void onResultLisener(Object object) {
                                    Calendar calendar = (Calendar) object;
                                    String week = AppDataUtil.getCycle(calendar.get(Calendar.YEAR));
                                    String time = DateUtil.getDateToString(calendar, DateUtil.pattern6);
                                    // The shown value joins the week and time strings with a
                                    // space. group and desc keep the two parts and LTime keeps the
                                    // picked instant in milliseconds, the same layout the add path
                                    // in onClick uses.
                                    model.setValue(week + " " + time);
                                    model.setGroup(week);
                                    model.setDesc(time);
                                    model.setLTime(calendar.getTimeInMillis());
                                    DBUtil.updateData(model);
                                    notifyDataSetChanged();
                                }
                            });
                        }
                    }
                });

                deleteLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The database row goes first. listData.remove(Object) then drops the
                        // first element equal to this record, and the full refresh redraws the
                        // rest.
                        DBUtil.deleteData(model);
                        listData.remove(model);
                        recycler_view.closeMenu();
                        notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void onItemMove(RecyclerView.ViewHolder fromHolder, RecyclerView.ViewHolder toHolder) {
                // Positions are read at the moment of the move, because ItemTouchHelper can call
                // this several times during one drag.
                fromPosition = fromHolder.getAdapterPosition();
                toPosition = toHolder.getAdapterPosition();
                // Adjacent swaps carry the dragged row one slot at a time, and the rows in between
                // each shift by one. For example, [A,B,C,D] moved from 1 to 3 runs swap(1,2) to
                // give [A,C,B,D], then swap(2,3) to give [A,C,D,B].
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(listData, i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(listData, i, i - 1);
                    }
                }
                notifyItemMoved(fromPosition, toPosition);
            }

            @Override
            public void onItemDissmiss(RecyclerView.ViewHolder viewHolder) {
                // Swipe dismissal changes only the in-memory list and makes no DBUtil call.
                int position = viewHolder.getAdapterPosition();
                listData.remove(position);
                notifyItemRemoved(position);
            }

            @Override
            public void onItemSelect(RecyclerView.ViewHolder itemViewHolder) {
                // The held row is enlarged to 1.2 for the drag; onItemClear puts it back to 1.0.
                itemViewHolder.itemView.setScaleX(1.2f);
                itemViewHolder.itemView.setScaleY(1.2f);

            }

            @Override
            public void onItemClear(RecyclerView.ViewHolder viewHolder) {
                viewHolder.itemView.setScaleX(1.0f);
                viewHolder.itemView.setScaleY(1.0f);

                // the stored order follows the creation time (newest first), so the rows' times are
                // handed out again in the shown order, however many steps the drag took
                List<Long> createTimes = new ArrayList<>();
                for (DataModel info : listData) {
                    createTimes.add(info.getCreatTime());
                }
                // Example: if after a drag the shown rows hold times 10, 30, 20, sorting gives 30,
                // 20, 10. The top row then gets 30 and the bottom row 10; the same times remain,
                // only their owners change.
                Collections.sort(createTimes, Collections.reverseOrder());
                for (int i = 0; i < listData.size(); i++) {
                    listData.get(i).setCreatTime(createTimes.get(i));
                    // Each row is written back with the creation time of its new place.
                    DBUtil.updateData(listData.get(i));
                }

            }
        };

        // The callback wraps the adapter, so the helper can only be built once the adapter exists.
        touchHelper = new ItemTouchHelper(new SimpleItemTouchHelperCallback(adapter));
        touchHelper.attachToRecyclerView(recycler_view);

        recycler_view.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycler_view.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cancel){
            finish();
        }else if (v.getId() == R.id.ed_clock){
            PopWindowUtil.showWheelCycle(ManageClockActivity.this, btn_right, Calendar.getInstance(), new ResultListener() {
                @Override
                public void onResultLisener(Object object) {
                    Calendar calendar = (Calendar) object;
                    String week = AppDataUtil.getCycle(calendar.get(Calendar.YEAR));
                    String time = DateUtil.getDateToString(calendar,DateUtil.pattern6);
                    // The picked record is only held in model, and the field shows the time.
                    // Nothing is stored until the add button is pressed, and picking again
                    // replaces the pending record.
                    model = new DataModel(System.currentTimeMillis(),calendar.getTimeInMillis(),AppDataUtil.STR_KEY_TIME, week + " " + time,"ac_zh_normal_1",week,time,AppDataUtil.INT_KEY_TIME,0);
                    ed_clock.setText(time);
                }
            });
        }else if (v.getId() == R.id.btn_right){
            String name = ed_clock.getText().toString();
            // An empty name is rejected with a toast. In reminder mode the field text is the
            // picked time, so pressing add before picking stops here.
            if (StringUtils.isEmpty(name)) {
                ToastUtil.showLong("输入名称不能为空");
                return;
            }
            // Scene and cycle records are built fresh with the current time and the default icon.
            // In reminder mode neither branch runs, so the record from the picker is the one
            // inserted.
            if (AppDataUtil.INT_KEY_SCENE == key) {
                model = new DataModel(System.currentTimeMillis(),System.currentTimeMillis(),AppDataUtil.STR_KEY_SCENE,name,"ac_zh_normal_1","","",AppDataUtil.INT_KEY_SCENE,0);
            }else if (AppDataUtil.INT_KEY_CYCLE == key){
                model = new DataModel(System.currentTimeMillis(),System.currentTimeMillis(),AppDataUtil.STR_KEY_CYCLE,name,"ac_zh_normal_1","","",AppDataUtil.INT_KEY_CYCLE,0);
            }
            // Inserting at index 0 matches the newest-first order, because the new record carries
            // the latest time. The field is then cleared for the next entry.
            listData.add(0,model);
            DBUtil.insertData(model);
            adapter.notifyDataSetChanged();

            ed_clock.setText("");
        }
    }
}
