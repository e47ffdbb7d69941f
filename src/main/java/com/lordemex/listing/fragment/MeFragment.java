/*
 * Shows the user's profile tab. It first fills the header from cached preferences, then asks the
 * server for the current login profile and rewrites both the views and the cache from the reply.
 * onCreateViewLazy binds the views, registers with EventBus, and then runs initView, initData and
 * login in that order, so cached values appear before the network reply replaces them. onResult is
 * the shared path for both the login reply and EventBus events that carry a profile string, and it
 * posts its view changes to the UI thread. All menu rows go through one onClick, which gates
 * login-only features on a stored user id, and onDestroy unregisters from EventBus.
 */
package com.lordemex.listing.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.shizhefei.fragment.LazyFragment;
import com.lordemex.listing.R;
import com.lordemex.listing.activity.BaseActivity;
import com.lordemex.listing.activity.HelpActivity;
import com.lordemex.listing.activity.ManageClockActivity;
import com.lordemex.listing.activity.ProposalActivity;
import com.lordemex.listing.activity.SettingActivity;
import com.lordemex.listing.activity.VipActivity;
import com.lordemex.listing.constant.Config;
import com.lordemex.listing.databinding.FragmentMeBinding;
import com.lordemex.listing.gesture.SetGestureLockActivity;
import com.lordemex.listing.greendao.util.DBContentUtil;
import com.lordemex.listing.greendao.util.DBFocusUtil;
import com.lordemex.listing.listener.ResultListener;
import com.lordemex.listing.network.HttpManager;
import com.lordemex.listing.network.listener.HttpListener;
import com.lordemex.listing.network.parser.ResultData;
import com.lordemex.listing.response.AppDataUtil;
import com.lordemex.listing.response.EventBusInfo;
import com.lordemex.listing.utils.BaseCodeUtil;
import com.lordemex.listing.utils.CheckVipUtil;
import com.lordemex.listing.utils.DateUtil;
import com.lordemex.listing.utils.DialogUtil;
import com.lordemex.listing.utils.IntentUtils;
import com.lordemex.listing.utils.PermissionHelper;
import com.lordemex.listing.utils.PopWindowUtil;
import com.lordemex.listing.utils.PrefManager;
import com.lordemex.listing.utils.ShareUtils;
import com.lordemex.listing.utils.StringUtils;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class MeFragment extends LazyFragment implements View.OnClickListener {

  ImageView iv_heard;
  private BaseActivity activity;
  TextView tv_name;

  RelativeLayout btn_backup;
  RelativeLayout btn_lock;
  RelativeLayout btn_custom;
  RelativeLayout btn_setting;
  RelativeLayout btn_clock;
  RelativeLayout btn_notify;
  RelativeLayout btn_fankui;
  RelativeLayout btn_theme;
  RelativeLayout btn_help;
  RelativeLayout btn_share;
  RelativeLayout btn_permiss;
  TextView tv_desc;
  RelativeLayout btn_login;
  ImageView iv_vip_status;
  private FragmentMeBinding binding;
  LinearLayout btn_item1;
  LinearLayout btn_item2;
  LinearLayout btn_item3;
  /**
   * In-memory copy of the isgesturelock_key preference; onClick reads it to decide whether a lock
   * tap turns the lock off or opens the setup screen, so each place that writes the preference
   * here also updates this field.
   */
  private Boolean isGesture;
  ImageView iv_lock;
  TextView tv_habit;
  TextView tv_backlog;
  TextView tv_focus;

  @Override
  protected void onCreateViewLazy(Bundle savedInstanceState) {
    super.onCreateViewLazy(savedInstanceState);
    // The binding becomes the lazy fragment's content, and every view field below is copied from
    // it, so they must all be assigned before initView attaches listeners.
    binding = FragmentMeBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    // Paired with the unregister call in onDestroy; between the two, onEventBus receives events on
    // the main thread.
    EventBus.getDefault().register(this);

    iv_heard = binding.ivHeard;
    tv_name = binding.tvName;
    tv_desc = binding.tvDesc;
    iv_vip_status = binding.ivVipStatus;
    btn_backup = binding.btnBackup;
    btn_lock = binding.btnLock;
    btn_custom = binding.btnCustom;
    btn_setting = binding.btnSetting;
    btn_clock = binding.btnClock;
    btn_notify = binding.btnNotify;
    btn_fankui = binding.btnFankui;
    btn_theme = binding.btnTheme;
    btn_help = binding.btnHelp;
    btn_share = binding.btnShare;
    btn_permiss = binding.btnPermiss;
    btn_login = binding.btnLogin;
    btn_item1 = binding.btnItem1;
    btn_item2 = binding.btnItem2;
    btn_item3 = binding.btnItem3;
    iv_lock = binding.ivLock;
    tv_habit = binding.tvHabit;
    tv_backlog = binding.tvBacklog;
    tv_focus = binding.tvFocus;

    // Order matters: initView paints the cached profile, initData loads the lock state and counts,
    // and login then replaces the cached profile with the server's copy through onResult.
    initView();
    initData();
    login();


  }

  private void initView() {
    btn_backup.setOnClickListener(this);
    btn_lock.setOnClickListener(this);
    btn_help.setOnClickListener(this);
    btn_theme.setOnClickListener(this);
    btn_fankui.setOnClickListener(this);
    btn_custom.setOnClickListener(this);
    btn_setting.setOnClickListener(this);

    btn_login.setOnClickListener(this);
    btn_item1.setOnClickListener(this);
    btn_item2.setOnClickListener(this);
    btn_item3.setOnClickListener(this);
    btn_notify.setOnClickListener(this);
    btn_clock.setOnClickListener(this);
    btn_permiss.setOnClickListener(this);
    btn_share.setOnClickListener(this);

    // A non-empty stored user id is the logged-in test used throughout this class; the name and
    // avatar are set only when their cached values are non-empty, so blanks keep the layout
    // defaults.
    if (!StringUtils.isEmpty(PrefManager.getPrefString(Config.USER_ID, ""))) {
      if (!StringUtils.isEmpty(PrefManager.getPrefString(Config.USER_NAME, ""))) {
        tv_name.setText(PrefManager.getPrefString(Config.USER_NAME, ""));
      }
      if (!StringUtils.isEmpty(PrefManager.getPrefString(Config.USER_URL, ""))) {
        Glide.with(getActivity())
            .load(PrefManager.getPrefString(Config.USER_URL, ""))
            .circleCrop()
            .error(R.mipmap.img_user_nornal)
            .into(iv_heard);
      }

      // Defaults to "0" when nothing is cached, which selects the normal badge below.
      String vip = PrefManager.getPrefString(Config.USER_VIP, "0");
      //0默认非vip，2永久
      if ("2".equals(vip)) {
        tv_desc.setText("您已开通永久会员");
      } else {
        String desc = PrefManager.getPrefString(Config.USER_DESC, "");
        if (!StringUtils.isEmpty(desc)) {
          // Only the first space-separated token is shown; for example, a cached description
          // "Monthly member" displays as "Monthly".
          String[] split = desc.split(" ");
          tv_desc.setText(split[0]);
        }
      }
      // Every status other than "0", not just "2", gets the highlighted badge.
      if (!"0".equals(vip)) {
        iv_vip_status.setBackgroundResource(R.mipmap.img_vip_press);
      } else {
        iv_vip_status.setBackgroundResource(R.mipmap.img_vip_normal);
      }
    } else {
      tv_desc.setText("您还未开通VIP会员");
      tv_name.setText("未登录");
      Glide.with(getActivity())
          .load(R.mipmap.img_user_nornal)
          .circleCrop()
          .into(iv_heard);
    }


  }

  private void initData() {
    activity = (BaseActivity) getActivity();
    // When the preference is false, the icon is left as laid out; only the enabled state swaps in
    // the on drawable.
    isGesture = PrefManager.getPrefBoolean("isgesturelock_key", false);
    if (isGesture) {
      iv_lock.setBackground(
          ContextCompat.getDrawable(getActivity(), R.mipmap.ac_on_1)
      );
    }
    // Each counter shows the size of the full query result, computed only when the view is
    // created; for example, three rows returned by queryAll(1) show as "3".
    tv_habit.setText(DBContentUtil.queryAll(1).size() + "");
    tv_backlog.setText(DBContentUtil.queryAll(2).size() + "");
    tv_focus.setText(DBFocusUtil.queryAll().size() + "");
  }

  @Override
  public void onClick(View v) {
    // Dispatches on view id for every row registered in initView; ids whose branch is empty do
    // nothing.
    int id = v.getId();
    if (id == R.id.btn_login) {
      //请登录弹窗
      if (StringUtils.isEmpty(PrefManager.getPrefString(Config.USER_ID, ""))) {
        // Without a stored user id the login dialog is shown, and whatever the dialog reports is
        // handed to CheckVipUtil.wxLogin; a logged-in user goes to VipActivity instead.
        DialogUtil.showLogin(getContext(), new ResultListener() {
          @Override
          public void onResultLisener(Object result) {
            CheckVipUtil.wxLogin(getActivity(), result);
          }

        });
      } else {
        startActivity(new Intent(getContext(), VipActivity.class));
      }
    } else if (id == R.id.btn_backup) {
      if (StringUtils.isEmpty(PrefManager.getPrefString(Config.USER_ID, ""))) {
        //请登录弹窗
        DialogUtil.showLogin(getActivity(), new ResultListener() {
          @Override
          public void onResultLisener(Object result) {
            CheckVipUtil.wxLogin(getActivity(), result);
          }
        });
      } else {
        // Backup needs both a login and the storage permission; the popup anchored to the backup
        // row opens only from the permission callback.
        PermissionHelper.requestTakePermissions((BaseActivity) getActivity(),
            "使用数据备份，需”访问您设备读写文件“权限，如需要使用该功能请允许此操作。",
            new ResultListener() {
              @Override
              public void onResultLisener(Object result) {
                PopWindowUtil.showBackUp((BaseActivity) getActivity(),
                    btn_backup);
              }
            });
      }

    } else if (id == R.id.btn_lock) {
      // Turning the lock off is done here by clearing the preference and the field together;
      // turning it on is left to SetGestureLockActivity, and the icon is refreshed later by the
      // gesture update event in onEventBus.
      if (isGesture) {
        iv_lock.setBackground(ContextCompat.getDrawable(getActivity(), R.mipmap.ac_off_1));
        PrefManager.setPrefBoolean("isgesturelock_key", false);
        isGesture = false;
      } else {
        IntentUtils.startActivity(getActivity(), SetGestureLockActivity.class);

      }
    } else if (id == R.id.btn_theme) {

    } else if (id == R.id.btn_fankui) {
      IntentUtils.startActivity(getActivity(), ProposalActivity.class);
    } else if (id == R.id.btn_custom) {

    } else if(id == R.id.btn_notify) {
      // 强制开启推送
      JCollectionAuth.setAuth(getActivity(),true);
      // Collection consent is granted and the push SDK initialised before the tips dialog appears;
      // only confirming the dialog requests push permissions and opens ManageClockActivity keyed
      // by INT_KEY_TIME, while the clock row below opens the same screen with INT_KEY_SCENE.
      JPushInterface.init(getActivity());
      DialogUtil.showPermissionsTips((BaseActivity) getActivity(), "为App用户精准提供消息推送技术服务，胶囊衣橱接入极光推送SDK，如需要使用该功能请允许开通相关权限操作！", new ResultListener() {
        @Override
        public void onResultLisener(Object result) {
          JPushInterface.requestRequiredPermission(getActivity());
          ManageClockActivity.startActivity(getContext(), AppDataUtil.INT_KEY_TIME);
        }
      });
    }else if (id == R.id.btn_clock) {
      ManageClockActivity.startActivity(getContext(), AppDataUtil.INT_KEY_SCENE);
    } else if (id == R.id.btn_permiss) {
      DialogUtil.showPermiss(getContext());
    } else if (id == R.id.btn_share) {
      share();
    } else if (id == R.id.btn_help) {
      startActivity(new Intent(getContext(), HelpActivity.class));
    } else if (id == R.id.btn_setting) {
      startActivity(new Intent(getContext(), SettingActivity.class));
    }
  }

  /**
   * Fetches share details from the server; the reply's data string is decoded with BaseCodeUtil
   * and parsed as JSON, and only a code of "1000" leads to the popup and the shareAppWechat call.
   * Failures are ignored.
   */
  private void share() {
    HttpManager.getInstance().share(new HttpListener() {
      @Override
      public void onSuccess(final ResultData resultData, int code) {
        // The HTTP callback is not assumed to run on the main thread, so the popup and share calls
        // are posted to the UI thread; a user who has left the page by now gets nothing.
        Activity activity = getActivity();
        if (activity == null) {
          return;
        }
        activity.runOnUiThread(new Runnable() {
          @Override
          public void run() {
            //更新UI显示
            try {
              if (resultData != null) {
                if (!StringUtils.isEmpty(resultData.getDataStr())) {
                  String result = BaseCodeUtil.decode(resultData.getDataStr());
                  JSONObject object = new JSONObject(result);
                  String ret = object.getString("code");
                  if ("1000".equals(ret)) {
                    // getString throws when title, apkUrl or desc is missing; the catch below then
                    // only logs, so neither the popup nor the share call runs.
                    String title = object.getString("title");
                    String apkUrl = object.getString("apkUrl");
                    String desc = object.getString("desc");
                    // The popup and the share call receive the same apkUrl taken from the reply.
                    PopWindowUtil.showShare(getActivity(), btn_share, apkUrl);
                    ShareUtils.shareAppWechat(getContext(), title, apkUrl, desc);
                  }
                }
              }
            } catch (Exception ex) {
              ex.printStackTrace();
            }
          }
        });

      }

      @Override
      public void onFailure(int code, Request request, int retryNum) {

      }
    });
  }

  /**
   * Requests the current profile; a non-empty data string is decoded and passed to onResult, which
   * does its own thread switch, so this callback touches no views directly. A failed request
   * leaves the cached profile from initView on screen.
   */
  private void login() {

    HttpManager.getInstance().login(new HttpListener() {
      @Override
      public void onSuccess(final ResultData resultData, int code) {
        try {
          if (resultData != null) {
            if (!StringUtils.isEmpty(resultData.getDataStr())) {
              String result = BaseCodeUtil.decode(resultData.getDataStr());
              onResult(result);
            }
          }
        } catch (Exception ex) {
          ex.printStackTrace();
        }
      }

      @Override
      public void onFailure(int code, Request request, int retryNum) {
      }


    });
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventBus(EventBusInfo mEventBusData) {
    // Events with code "1000" carry an already decoded profile JSON string in their data and go
    // through the same onResult path as the login reply; code "1001" triggers a fresh login
    // request instead.
    if ("1000".contains(mEventBusData.getCode())) {
      //--更新用户信息
      String info = (String) mEventBusData.getData();
      onResult(info);
    } else if ("1001".contains(mEventBusData.getCode())) {
      //--更新用户信息
      login();
    } else if (Config.EVENT_GESTURE_UPDATA.contains(mEventBusData.getCode())) {
      //更新手势锁状态
      isGesture = PrefManager.getPrefBoolean("isgesturelock_key", false);
      // The field is re-read from the preference so that the next lock tap acts on the stored
      // state.
      iv_lock.setBackground(
          ContextCompat.getDrawable(getActivity(), R.mipmap.ac_on_1)
      );
    }
  }


  /**
   * Parses a decoded profile JSON string, caches its fields in preferences and updates the header
   * views; callers include the network callback in login, so all work is posted to the UI thread
   * through getActivity(), which needs the fragment attached.
   */
  private void onResult(final String result) {
    getActivity().runOnUiThread(new Runnable() {
      @Override
      public void run() {
        try {
          JSONObject object = new JSONObject(result);
          String ret = object.getString("code");
          // If userid, userName, userHeardUrl, vipStatus or vip_desc is missing, getString throws
          // before anything is stored, and the catch only logs.
          if ("1000".equals(ret)) {
            object.getString("userid");
            String userName = object.getString("userName");
            String userHeardUrl = object.getString("userHeardUrl");
            String vipStatus = object.getString("vipStatus");
            String vip_desc = object.getString("vip_desc");
            // vipTime is optional: when present, it is parsed with DateUtil.pattern1 into a long
            // stored under USER_TIME; when absent, USER_TIME is reset to 0.
            if (object.has("vipTime")) {
              String vipTime = object.getString("vipTime");
              long time = DateUtil.getStringToDate(vipTime, DateUtil.pattern1);
              PrefManager.setPrefLong(Config.USER_TIME, time);
            } else {
              PrefManager.setPrefLong(Config.USER_TIME, 0);
            }
            // Storing these preferences lets the next initView show the same profile before any
            // network reply arrives.
            PrefManager.setPrefString(Config.USER_VIP, vipStatus);
            PrefManager.setPrefString(Config.USER_DESC, vip_desc);
            //0默认非vip，2永久
            if ("2".equals(vipStatus)) {
              tv_desc.setText("您已开通永久会员");
            } else {
              // Same first-token rule as in initView, but the description is split even when
              // empty, giving a single empty token.
              String[] split = vip_desc.split(" ");
              tv_desc.setText(split[0]);
            }
            PrefManager.setPrefString(Config.USER_NAME, userName);
            PrefManager.setPrefString(Config.USER_URL, userHeardUrl);
            // Mirrors initView: only "0" gets the normal badge, and every other status gets the
            // highlighted one.
            if ("0".equals(vipStatus)) {
              iv_vip_status.setBackgroundResource(R.mipmap.img_vip_normal);
            } else {
              iv_vip_status.setBackgroundResource(R.mipmap.img_vip_press);
            }

            tv_name.setText(userName);
            Glide.with(getContext())
                .load(userHeardUrl)
                .circleCrop()
                .into(iv_heard);

          } else {
            // Any code other than "1000" shows the logged-out header but leaves the stored
            // preferences unchanged, so initView will still show the cached profile next time.
            tv_name.setText("未登录");
            tv_desc.setText("您还未开通VIP会员");
            iv_vip_status.setBackgroundResource(R.mipmap.img_vip_normal);
            Glide.with(getContext())
                .load(R.mipmap.img_user_nornal)
                .circleCrop()
                .into(iv_heard);
          }

        } catch (JSONException e) {
          e.printStackTrace();
        }
      }
    });
  }

  @Override
  public void onDestroy() {
    // Unregistering before super.onDestroy stops onEventBus and its view updates from running on a
    // destroyed fragment.
    if (EventBus.getDefault() != null) {
      EventBus.getDefault().unregister(this);
    }
    super.onDestroy();
  }
}
