/*
 * Runs a focus timer for one stored focus group, loading its settings and saved progress from the
 * database and counting seconds with a Handler message that re-posts itself each second. Each tick
 * advances either the focus count or a short or long rest count, and the step helpers set
 * isSleepTag or isStartTag at the end of a phase. The same tick then reads those tags and either
 * switches mode automatically or stops and waits for a tap, depending on the model's auto flags.
 * The start button's selected state means "stopped, ready to run". Pausing, finishing a session
 * and leaving the screen write progress back to the focus record and to today's item record.
 * EventBus brings in background-image and display-mode changes and sends out refresh notices.
 */
package com.lordemex.listing.activity;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lordemex.listing.R;
import com.lordemex.listing.constant.Config;
import com.lordemex.listing.databinding.ActivityFocusBinding;
import com.lordemex.listing.greendao.FocusModel;
import com.lordemex.listing.greendao.ItemModel;
import com.lordemex.listing.greendao.util.DBFocusUtil;
import com.lordemex.listing.greendao.util.DBItemUtil;
import com.lordemex.listing.listener.ResultListener;
import com.lordemex.listing.response.AppDataUtil;
import com.lordemex.listing.response.EventBusInfo;
import com.lordemex.listing.utils.DateUtil;
import com.lordemex.listing.utils.DialogUtil;
import com.lordemex.listing.utils.PopWindowUtil;
import com.lordemex.listing.utils.PrefManager;
import com.lordemex.listing.utils.StringUtils;
import com.lordemex.listing.view.CircleProgressView;
import com.lordemex.listing.view.RippleView;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FocusActivity extends BaseActivity implements View.OnClickListener {
    private ActivityFocusBinding binding;
    LinearLayout cancel, btn_right, btn_set, btn_music;
    TextView tv_name, tv_text, tv_progress,tv_music;
    TextView btn_start, btn_sleep;
    CircleProgressView progress_circular;
    ImageView iv_bg, iv_icon, iv_music;
    RelativeLayout ll_view;
    RippleView rpv_ripple;

    private MediaPlayer player;
    private Animation animation;

    private FocusModel focusModel;
    private ItemModel itemModel;
    /**
     * Id read from the intent extra, 0 when absent; it keys both the focus record and today's item
     * record.
     */
    private long groupId = 0;
    /**
     * duration, shortTime and longTime are in seconds (stored minutes times 60). They are set only
     * when the focus record exists, and duration is a divisor on every tick, so it must be above
     * zero before the timer runs.
     */
    private int duration = 0;
    private int totalDuration = 0;
    /**
     * Total focused seconds over all sessions, loaded from the record; progressDuration % duration
     * is the position inside the current session.
     */
    private int progressDuration = 0;
    private int shortTime = 0;
    private int longTime = 0;
    /**
     * Rest seconds counted during this screen's life only, never loaded back; the modulo with
     * shortTime or longTime gives the position inside the current rest.
     */
    private int progressShortTime = 0;
    private int progressLongTime = 0;
    /**
     * Focused seconds not yet added to today's item record; it is zeroed after each add so no
     * second is counted twice.
     */
    private int progressDay = 0;
    /**
     * isSleepTag is set when a focus session ends, isStartTag when a rest ends, and isSleep says
     * whether ticks count as rest.
     */
    private boolean isSleepTag = false;
    private boolean isStartTag = false;
    private boolean isSleep = false;

    /**
     * Raw resource id of the chosen sound, 0 for none; every play call checks it.
     */
    private int music = 0;
    /**
     * Taken once in initData; today's date string for the item record comes from it.
     */
    private Calendar calendar;

    // Message 100 is the one-second tick of the focus / rest timer
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 100) {
                // The last clause groups as (shortTime == 0 && longTime == 0). A tick counts as
                // focus time when not resting, when every finished session has had its rest (the
                // sessions finished, progressDuration / duration, equal shortNum + longNum), or when
                // no rest is configured.
                if (!isSleep || progressDuration / duration == focusModel.getShortNum() + focusModel.getLongNum() || shortTime == 0 && longTime == 0) {
                    setTime();
                } else {
                    if (shortTime > 0 && longTime == 0) {
                        setShortTime();
                    } else if (shortTime == 0 && longTime > 0) {
                        setLongTime();
                    } else if (shortTime > 0 && longTime > 0 && focusModel.getInterval() > 0) {
                        // Chooses long or short rest. With interval 3, the first three rests are
                        // short because shortNum is 0, 1 or 2; at shortNum 3 and longNum 0, 3 % 3
                        // == 0 picks a long rest.
                        if (focusModel.getShortNum() > 0 && (focusModel.getShortNum() - focusModel.getLongNum()) % focusModel.getInterval() == 0) {
                            setLongTime();
                        } else {
                            setShortTime();
                        }
                    }
                }
                // The tags set by the step above are read in this same tick. If the next phase is
                // not automatic, the tick is not re-posted, so the timer stops with the button
                // selected until the user taps it.
                if (!focusModel.getIsAotuFocus() && isStartTag) {
                    isStartTag = false;
                    btn_start.setText("继续");
                    btn_start.setSelected(true);
                    rpv_ripple.stop();
                    if (player != null && music != 0) {
                        player.pause();
                        animation.cancel();
                    }
                } else if (!focusModel.getIsAotuSleep() && isSleepTag) {
                    // The start button now skips the rest: isSleep is still false, so tapping it
                    // resumes focus, while the rest button sets isSleep and starts the rest.
                    isSleepTag = false;
                    btn_sleep.setVisibility(View.VISIBLE);
                    btn_start.setText("跳过");
                    btn_start.setSelected(true);
                    rpv_ripple.stop();
                    if (player != null && music != 0) {
                        player.pause();
                        animation.cancel();
                    }
                } else {
                    if (focusModel.getIsAotuFocus() && isStartTag) {
                        isStartTag = false;
                        isSleep = false;
                        tv_text.setText("正在专注");
                    } else if (focusModel.getIsAotuSleep() && isSleepTag) {
                        isSleepTag = false;
                        isSleep = true;
                        tv_text.setText("正在休息");
                    }
                    // Only this path re-posts the tick, so a running timer has one pending
                    // message, and removing it stops the timer.
                    mHandler.sendEmptyMessageDelayed(100, 1000);
                }
            }
        }
    };

    /**
     * The group id goes in under Config.DATA_TRANSFER and initData reads it back with that key.
     */
    public static void startActivity(Context mContext, long groupId) {
        Intent intent = new Intent(mContext, FocusActivity.class);
        intent.putExtra(Config.DATA_TRANSFER, groupId);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFocusBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Needed for onEventBus to receive events; it is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);

        cancel = binding.cancel;
        btn_right = binding.btnRight;
        btn_set = binding.btnSet;
        btn_music = binding.btnMusic;
        btn_start = binding.btnStart;
        btn_sleep = binding.btnSleep;
        tv_progress = binding.tvProgress;
        tv_text = binding.tvText;
        tv_name = binding.tvName;
        tv_music = binding.tvMusic;
        iv_icon = binding.ivIcon;
        iv_music = binding.ivMusic;
        iv_bg = binding.ivBg;
        ll_view = binding.llView;
        rpv_ripple = binding.rpvRipple;
        progress_circular = binding.progressCircular;

        initView();
        initData();
    }


    @Override
    protected void initView() {

        cancel.setOnClickListener(this);
        btn_right.setOnClickListener(this);
        btn_start.setOnClickListener(this);
        btn_set.setOnClickListener(this);
        btn_sleep.setOnClickListener(this);
        btn_music.setOnClickListener(this);
        // Spins the music icon about its centre, 5 seconds per turn, forever until cancelled. One
        // shared object, so each cancel call stops it wherever it was started.
        animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(5000);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setFillAfter(true);
        // The ripple runs only while the timer runs.
        rpv_ripple.stop();
    }

    @Override
    protected void initData() {
        isSleep = false;
        progressDay = 0;
        // An empty player until a sound is chosen; it is started only when music is not 0, and
        // startRing replaces it.
        player = new MediaPlayer();
        calendar = Calendar.getInstance();
        progress_circular.setCurrent(1);

        groupId = getIntent().getLongExtra(Config.DATA_TRANSFER, 0);
        focusModel = DBFocusUtil.queryIDData(groupId);
        String days = DateUtil.getDateToString(calendar, DateUtil.pattern2);
        // Null when nothing is stored for today; the first start creates the record.
        itemModel = DBItemUtil.queryHabitTime(groupId, days);
        // Without a focus record the time fields stay 0 and the screen keeps its layout defaults.
        if (focusModel != null) {
            // The icon is stored as a drawable name and resolved to a resource id; getIdentifier
            // gives 0 when no such drawable exists.
            int icon_id = getResources().getIdentifier(focusModel.getIcon(), "drawable", getPackageName());
            iv_icon.setBackgroundResource(icon_id);
            tv_name.setText(focusModel.getTitle());

            duration = focusModel.getDuration() * 60;
            progressDuration = focusModel.getProgressDuration();
            totalDuration = focusModel.getTotalDuration();
            shortTime = focusModel.getShortRestTime() * 60;
            longTime = focusModel.getLongRestTime() * 60;

            // Example: duration 1500 and progressDuration 1600 put the timer 100 seconds into the
            // second session, so it shows 1400 seconds as 23:20 and the ring shows 100 / 1500 *
            // 100 = 6.67, cut to 6.
            tv_progress.setText(getTime(duration - progressDuration % duration));
            // The ring shows the position inside the current session, as the text does.
            int progress = (int) ((float) (progressDuration % duration) / duration * 100);
            progress_circular.setCurrent(progress);
            btn_start.setSelected(true);
            // A zero remainder means a session boundary, so the first label applies; otherwise the
            // session is part-way done.
            if (progressDuration % duration == 0) {
                btn_start.setText("开始");
            } else {
                btn_start.setText("继续");
            }
        }
        // The chosen background is kept as a URI string in preferences, and an empty string means
        // none.
        String uri = PrefManager.getPrefString(Config.PIC_BG, "");
        if (!StringUtils.isEmpty(uri)) {
            iv_bg.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(uri).into(iv_bg);
        } else {
            iv_bg.setVisibility(View.GONE);
        }

    }

    @Override
    public void onPause() {
        if (focusModel != null) {
            // A rest left part-way as the screen closes is counted as taken, so the short/long
            // alternation does not repeat it on return. After a mere pause the same rest goes on.
            if (isFinishing() && shortTime > 0 && progressShortTime % shortTime != 0) {
                focusModel.setShortNum(focusModel.getShortNum() + 1);
            }
            if (isFinishing() && longTime > 0 && progressLongTime % longTime != 0) {
                focusModel.setLongNum(focusModel.getLongNum() + 1);
            }
            // Both fields receive the running focused-seconds count.
            focusModel.setProgressDuration(progressDuration);
            focusModel.setTotalDuration(progressDuration);
            DBFocusUtil.updateData(focusModel);
        }
        if (itemModel != null) {
            // Only the seconds not yet saved are added, then zeroed, so a later pause or save does
            // not add them again; the post asks other screens to refresh.
            itemModel.setProgress(itemModel.getProgress() + progressDay);
            DBItemUtil.updateData(itemModel);
            progressDay = 0;
            EventBus.getDefault().post(new EventBusInfo("", "updata"));
        }
        super.onPause();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo info) {
        // A picture event carries the URI string, which is saved so initData shows it on the next
        // open; an empty string clears the background.
        if (Config.EVENT_PIC_UPDATA.contains(info.getCode())) {
            String uri = (String) info.getData();
            if (!StringUtils.isEmpty(uri)) {
                Uri bgUri = Uri.parse(uri);
                iv_bg.setVisibility(View.VISIBLE);
                PrefManager.setPrefString(Config.PIC_BG, (String) info.getData());
                Glide.with(mContext).load(bgUri).into(iv_bg);
            } else {
                PrefManager.setPrefString(Config.PIC_BG, "");
                iv_bg.setVisibility(View.GONE);
            }
        } else if (Config.FOCUS_MODEL.contains(info.getCode())){
            // The flag is read from preferences, not from the event, so the event only signals
            // that the setting changed.
            if (PrefManager.getPrefBoolean(Config.FOCUS_MODEL,false)){
                btn_start.setVisibility(View.GONE);
            }else {
                btn_start.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Cancel and the back key both ask for confirmation first, while the right button closes
        // the screen at once.
        if (v.getId() == R.id.cancel) {
            exitActivity();
        } else if (v.getId() == R.id.btn_right) {
            finish();
        } else if (v.getId() == R.id.btn_set) {
            PopWindowUtil.showFoucsSet(this, btn_set);
        } else if (v.getId() == R.id.btn_music) {
            PopWindowUtil.showSelectMusic(this, btn_music, new ResultListener() {
                @Override
                public void onResultLisener(Object obj) {
                    // The popup returns a raw resource id, and 0 means silence. A result that is
                    // not an Integer fails the cast and is caught here.
                    try {
                        music = (Integer) obj;
                        if (music!= 0) {
                            startRing(music);
                        } else {
                            stopRing();
                        }
                        tv_music.setText(AppDataUtil.getMusicName(music));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else if (v.getId() == R.id.btn_sleep) {
            // Starts a rest by hand when automatic rest is off; the timer runs because the tick is
            // queued below.
            isSleep = true;
            tv_text.setText("正在休息");
            btn_start.setText("暂停");
            btn_start.setSelected(false);
            rpv_ripple.start();
            btn_sleep.setVisibility(View.GONE);
            // In this display mode the start button is hidden while the timer runs, so it cannot
            // be paused. The step helpers show it again at the end of each phase.
            if (PrefManager.getPrefBoolean(Config.FOCUS_MODEL,false)){
                btn_start.setVisibility(View.GONE);
            }
            mHandler.sendEmptyMessageDelayed(100, 1000);
            if (player != null && music != 0) {
                player.start();
                iv_music.startAnimation(animation);
            }
        } else if (v.getId() == R.id.btn_start) {
            btn_sleep.setVisibility(View.GONE);
            if (isSleep) {
                tv_text.setText("正在休息");
            } else {
                tv_text.setText("正在专注");
            }
            // Selected means stopped, so this branch starts or resumes; the other branch pauses.
            if (btn_start.isSelected()) {
                // The first start with no record for today creates one, keyed by the group id and
                // today's date string that queryHabitTime looks up. It starts at 0 seconds; the
                // seconds focused today are added to it.
                if (itemModel == null) {
                    itemModel = new ItemModel(groupId, System.currentTimeMillis(), "", "", DateUtil.getDateToString(calendar, DateUtil.pattern2), calendar.getTimeInMillis(), 0,
                            0, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                            calendar.get(Calendar.DAY_OF_MONTH), 3, focusModel.getTitle(), DateUtil.getWeek(calendar.get(Calendar.DAY_OF_WEEK)), focusModel.getIcon());
                    DBItemUtil.insertData(itemModel);
                }
                btn_start.setSelected(false);
                btn_start.setText("暂停");
                if (PrefManager.getPrefBoolean(Config.FOCUS_MODEL,false)){
                    btn_start.setVisibility(View.GONE);
                }
                rpv_ripple.start();
                mHandler.sendEmptyMessageDelayed(100, 1000);
                if (player != null && music != 0) {
                    player.start();
                    iv_music.startAnimation(animation);
                }
            } else {
                btn_start.setSelected(true);
                btn_start.setText("继续");
                // Pausing saves both records at once, so the progress survives even if the screen
                // never reaches onPause.
                focusModel.setProgressDuration(progressDuration);
                focusModel.setTotalDuration(progressDuration);
                DBFocusUtil.updateData(focusModel);
                itemModel.setProgress(itemModel.getProgress() + progressDay);
                DBItemUtil.updateData(itemModel);
                progressDay = 0;

                // Removing the pending tick stops the timer, because each tick queues the next.
                mHandler.removeMessages(100);
                rpv_ripple.stop();
                if (player != null && music != 0) {
                    player.pause();
                    animation.cancel();
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true keeps the system from closing the screen, so leaving goes through the
        // dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            exitActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault() != null) {
            EventBus.getDefault().unregister(this);
        }
        // The tick and the sound end with the screen.
        mHandler.removeMessages(100);
        stopRing();
        super.onDestroy();
    }

    /**
     * Advances focus by one second. On each full session it saves progress and sets isSleepTag so
     * the next tick enters rest, or waits for a tap.
     */
    private void setTime() {
        // progressDuration is the lasting total, and progressDay holds today's seconds not yet
        // saved.
        progressDuration++;
        progressDay++;
        // Example: duration 1500 and progressDuration 750 give 750 / 1500 * 100 = 50%, with 12:30
        // left.
        int progress = (int) ((float) (progressDuration % duration) / duration * 100);
        progress_circular.setCurrent(progress);
        tv_progress.setText(getTime(duration - progressDuration % duration));
        // At a session end the progress is saved right away. Setting isSleepTag makes
        // handleMessage, in this same tick, either start the rest or stop and wait.
        if (progressDuration % duration == 0) {
            focusModel.setTotalDuration(progressDuration);
            focusModel.setProgressDuration(progressDuration);
            DBFocusUtil.updateData(focusModel);
            itemModel.setProgress(itemModel.getProgress() + progressDay);
            DBItemUtil.updateData(itemModel);
            progressDay = 0;
            isSleepTag = true;
            isStartTag = false;
            // Shown again even in the hidden-button mode, so the user can act between phases.
            btn_start.setVisibility(View.VISIBLE);
            showText();
        }
    }


    /**
     * Advances a short rest by one second. At its end it counts the rest in shortNum, which feeds
     * the short/long choice, and sets isStartTag so the same tick resumes or waits for focus.
     */
    private void setShortTime() {
        progressShortTime++;
        int progress = (int) ((float) (progressShortTime % shortTime) / shortTime * 100);
        progress_circular.setCurrent(progress);
        tv_progress.setText(getTime(shortTime - progressShortTime % shortTime));
        if (progressShortTime % shortTime == 0) {
            focusModel.setShortNum(focusModel.getShortNum() + 1);
            DBFocusUtil.updateData(focusModel);
            isStartTag = true;
            isSleepTag = false;
            isSleep = false;
            tv_text.setText("开始专注");
            // The ring and text switch back to the focus session; at a session boundary this is 0%
            // with the full duration left.
            progress = (int) ((float) (progressDuration % duration) / duration * 100);
            progress_circular.setCurrent(progress);
            tv_progress.setText(getTime(duration - progressDuration % duration));
            btn_start.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same as setShortTime for a long rest, counted in longNum instead.
     */
    private void setLongTime() {
        progressLongTime++;
        int progress = (int) ((float) (progressLongTime % longTime) / longTime * 100);
        progress_circular.setCurrent(progress);
        tv_progress.setText(getTime(longTime - progressLongTime % longTime));
        if (progressLongTime % longTime == 0) {
            focusModel.setLongNum(focusModel.getLongNum() + 1);
            DBFocusUtil.updateData(focusModel);
            isStartTag = true;
            isSleepTag = false;
            isSleep = false;
            tv_text.setText("开始专注");
            progress = (int) ((float) (progressDuration % duration) / duration * 100);
            progress_circular.setCurrent(progress);
            tv_progress.setText(getTime(duration - progressDuration % duration));
            btn_start.setVisibility(View.VISIBLE);
        }
    }

    private void exitActivity() {
        // The callback runs when the user confirms. finish() then triggers onPause with
        // isFinishing() true, which saves progress and counts a part-way rest as taken.
        DialogUtil.showExitFocus(mContext, new ResultListener() {
            @Override
            public void onResultLisener(Object obj) {
                stopRing();
                EventBus.getDefault().post(new EventBusInfo("", Config.EVENT_FOCUS_UPDATA));
                finish();
            }
        });
    }

    // Formats seconds as mm:ss, or h:mm:ss when at least one hour
    private String getTime(int time) {
        // Example: 3725 seconds gives hour 1, rest 125, minute 2, second 5, so "1:02:05"; 1400
        // seconds gives "23:20".
        long hour = time / 3600;
        int rest = time % 3600;
        long minute = rest / 60;
        long second = rest % 60;
        String minuteText;
        if (minute > 9) {
            minuteText = "" + minute;
        } else {
            minuteText = "0" + minute;
        }
        String secondText;
        if (second > 9) {
            secondText = "" + second;
        } else {
            secondText = "0" + second;
        }
        if (hour > 0) {
            return hour + ":" + minuteText + ":" + secondText;
        }
        return minuteText + ":" + secondText;
    }

    /**
     * Replaces the player with a new one for the chosen raw resource id, set to loop. It plays at
     * once only when the timer is running, which is when the start button is not selected.
     */
    private void startRing(int ring){
        try {
            if (player != null) {
                player.stop();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(this, ring);
            player.setLooping(true);
            if (!btn_start.isSelected()) {
                player.start();
                iv_music.startAnimation(animation);
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Setting player to null makes every later player != null check skip the sound until startRing
     * makes a new player.
     */
    private void stopRing() {
        try {
            if (player != null) {
                player.stop();
                player.release();
                player = null;
                animation.cancel();
            }

        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Called at a session end to preview the coming rest. It uses the same short/long rule as
     * handleMessage, and shortNum and longNum do not change in between, so the preview matches the
     * rest that runs.
     */
    private void showText() {
        if (shortTime > 0 && longTime == 0) {
            tv_text.setText("开始休息");
            int progress = (int) ((float) (progressShortTime % shortTime) / shortTime * 100);
            progress_circular.setCurrent(progress);
            tv_progress.setText(getTime(shortTime - progressShortTime % shortTime));
        } else if (shortTime == 0 && longTime > 0) {
            tv_text.setText("开始休息");
            int progress = (int) ((float) (progressLongTime % longTime) / longTime * 100);
            progress_circular.setCurrent(progress);
            tv_progress.setText(getTime(longTime - progressLongTime % longTime));
        } else if (shortTime > 0 && longTime > 0 && focusModel.getInterval() > 0) {
            if (focusModel.getShortNum() > 0 && (focusModel.getShortNum() - focusModel.getLongNum()) % focusModel.getInterval() == 0) {
                int progress = (int) ((float) (progressLongTime % longTime) / longTime * 100);
                progress_circular.setCurrent(progress);
                tv_progress.setText(getTime(longTime - progressLongTime % longTime));
            } else {
                int progress = (int) ((float) (progressShortTime % shortTime) / shortTime * 100);
                progress_circular.setCurrent(progress);
                tv_progress.setText(getTime(shortTime - progressShortTime % shortTime));
            }
            tv_text.setText("开始休息");
        }
    }
}
