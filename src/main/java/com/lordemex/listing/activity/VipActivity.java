/*
 * Sells VIP membership: it loads the plans and the user's profile from the server, lets the user
 * pick a plan in a grid, and pays through WeChat or Alipay according to Config.payType. The
 * selected index mPosition drives the highlight and also the money and trade_type fields that
 * payOrder sends, because those two fields are captured while the adapter binds the selected row.
 * An Alipay success posts an EventBus event with code 1001 and finishes. The activity stays
 * registered on EventBus from onCreate to onDestroy and closes itself when such an event arrives.
 */
package com.lordemex.listing.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.lordemex.listing.R;
import com.lordemex.listing.adapter.CommonAdapter;
import com.lordemex.listing.alipay.PayResult;
import com.lordemex.listing.constant.Config;
import com.lordemex.listing.databinding.ActivityVipBinding;
import com.lordemex.listing.listener.ResultListener;
import com.lordemex.listing.network.HttpManager;
import com.lordemex.listing.network.listener.HttpListener;
import com.lordemex.listing.network.parser.ResultData;
import com.lordemex.listing.response.EventBusInfo;
import com.lordemex.listing.response.PayAliInfo;
import com.lordemex.listing.response.PayWechatInfo;
import com.lordemex.listing.response.VipDataInfo;
import com.lordemex.listing.utils.BaseCodeUtil;
import com.lordemex.listing.utils.DialogUtil;
import com.lordemex.listing.utils.LogUtil;
import com.lordemex.listing.utils.NetUtil;
import com.lordemex.listing.utils.ToastUtil;
import com.lordemex.listing.view.MyGridView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VipActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    private Context context;
    private ActivityVipBinding binding;
    LinearLayout cancel;
    ImageView btn_refresh;
    LinearLayout rl_view, rl_no_amr;
    TextView title;
    ImageView iv_heard, iv_vip_status;
    TextView tv_name, tv_desc, btn_pay, tv_text;
    MyGridView grid_view;

    private List<VipDataInfo.VipDataBean> listData;

    /**
     * Index of the highlighted plan. Starting at 1 preselects the second plan once the list loads,
     * and the same index is sent to payOrder.
     */
    private int mPosition = 1;
    private CommonAdapter<VipDataInfo.VipDataBean> adapter;
    private VipDataInfo info;
    /**
     * Price and plan label of the selected plan. They are written only inside bindData, when the
     * selected row is drawn, so they stay null until the list has loaded and been bound.
     */
    private String money;
    private String trade_type;

    public static final int SDK_PAY_FLAG = 1;
    /**
     * Holds the show_pay value of the plan response and is passed to the pay dialog; it stays
     * empty until getData succeeds.
     */
    private String showPay = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVipBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        EventBus.getDefault().register(this);
        setStatusBar(0xff1c2029);
        context = this;
        cancel = binding.cancel;
        title = binding.tvTitle;
        iv_heard = binding.ivHeard;
        tv_name = binding.tvName;
        tv_desc = binding.tvDesc;
        iv_vip_status = binding.ivVipStatus;
        grid_view = binding.gridView;
        btn_pay = binding.btnPay;
        tv_text = binding.tvText;
        rl_view = binding.rlView;
        rl_no_amr = binding.rlNoAmr;
        btn_refresh = binding.btnRefresh;
        initView();
        initData();
        // getData runs after initData so that the adapter already exists when the response arrives
        // and calls setData on it.
        getData();
    }

    @Override
    public void initView() {
        cancel.setOnClickListener(this);
        btn_pay.setOnClickListener(this);
        btn_refresh.setOnClickListener(this);
        TextView tv_xy = (TextView) findViewById(R.id.tv_xy);
        tv_xy.setOnClickListener(this);
        String zz = "开通前确认《会员服务协议》";
        SpannableString styledText = new SpannableString(zz);
        // The span runs from the index of 《 to one past 》, so only the agreement title is
        // coloured, brackets included.
        styledText.setSpan(new ForegroundColorSpan(Color.parseColor("#D5BD8D")), zz.indexOf("《"), zz.indexOf("》") + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_xy.setText(styledText);
    }

    @Override
    public void initData() {
        listData = new ArrayList<>();
        adapter = new CommonAdapter<VipDataInfo.VipDataBean>(this, listData, R.layout.list_vip_item) {
            @Override
            public void bindData(int position, CommonAdapter<VipDataInfo.VipDataBean>.ViewHolder holder, VipDataInfo.VipDataBean item) {
                RelativeLayout rl_item = (RelativeLayout) holder.get(R.id.rl_item);
                TextView tv_type = (TextView) holder.get(R.id.tv_type);
                TextView tv_money = (TextView) holder.get(R.id.tv_money);
                TextView tv_desc = (TextView) holder.get(R.id.tv_desc);
                tv_type.setText(item.getVipdate());
                tv_money.setText(item.getMomey());
                tv_desc.setText(item.getViptext());
                // Binding is the only place the selection is applied. Each rebind triggered by
                // notifyDataSetChanged repaints the highlight and rewrites the pay button text,
                // money and trade_type from the item at mPosition. If mPosition lies past the end
                // of the list, none of these values are captured.
                if (position == mPosition) {
                    rl_item.setBackgroundResource(R.mipmap.img_vip_item_press);
                    btn_pay.setText("确认支付：" + item.getMomey() + "元");
                    money = item.getMomey();
                    trade_type = item.getVipdate();
                } else {
                    rl_item.setBackgroundResource(R.mipmap.img_vip_item_normal);
                }
            }
        };
        grid_view.setAdapter(adapter);
        grid_view.setOnItemClickListener(this);
    }

    public void getData() {
        // With no network the plan view and pay button are hidden and the no-network layout with
        // its refresh button is shown instead; refresh calls this method again.
        if (NetUtil.getNetworkState()) {
            btn_pay.setVisibility(View.VISIBLE);
            rl_view.setVisibility(View.VISIBLE);
            rl_no_amr.setVisibility(View.GONE);
            HttpManager.getInstance().getVip(new HttpListener() {
                @Override
                public void onSuccess(ResultData resultData, int UniqueID) {
                    // The result is handled on the UI thread because it updates views and the
                    // adapter.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // The payload is decoded with BaseCodeUtil before it is parsed as
                                // VipDataInfo. Any response whose code is not "1000" is ignored,
                                // and the screen keeps its previous content.
                                String s = BaseCodeUtil.decode(resultData.getDataStr());
                                LogUtil.d(Config.LOG_CODE, "getVip:: " + s);
                                info = mGson.fromJson(s, VipDataInfo.class);
                                if (info != null && "1000".equals(info.getCode())) {
                                    listData = info.getVipData();
                                    adapter.setData(listData);
                                    adapter.notifyDataSetChanged();

                                    // Description lines are separated by "&%" in the response and
                                    // shown one per line, so "a&%b" becomes "a\nb\n".
                                    String[] vipdesc = info.getVipdesc().split("&%");
                                    String vipdesc1 = "";
                                    for (String s1 : vipdesc) {
                                        vipdesc1 += s1 + "\n";
                                    }
                                    showPay = info.getShow_pay();
                                    tv_text.setText(vipdesc1);
                                    tv_name.setText(info.getUserName());
                                    // Only the text before the first space is shown, so "x y"
                                    // displays as "x".
                                    tv_desc.setText(info.getVip_desc().split(" ")[0]);

                                    Glide.with(context).load(info.getUserHeardUrl()).circleCrop().into(iv_heard);
                                    // Status "0" gets the normal badge; any other value, null
                                    // included, gets the highlighted one.
                                    if ("0".equals(info.getVipStatus())) {
                                        iv_vip_status.setBackgroundResource(R.mipmap.img_vip_normal);
                                    } else {
                                        iv_vip_status.setBackgroundResource(R.mipmap.img_vip_press);
                                    }

                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }

                @Override
                public void onFailure(int statusCode, Request call, int retryCount) {

                }
            });
        } else {
            rl_view.setVisibility(View.GONE);
            btn_pay.setVisibility(View.GONE);
            rl_no_amr.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo eventBusInfo) {
        // Closes this screen on the event that payHandler posts after a successful Alipay payment.
        if ("1001".contains(eventBusInfo.getCode())) {
            finish();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only the index changes here; the rebind that follows moves the highlight and captures
        // money and trade_type again.
        mPosition = position;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancel) {
            finish();
        } else if (id == R.id.btn_pay) {
            // The order is created only after the user confirms in the pay dialog, which receives
            // the price and the show_pay value.
            DialogUtil.showPayVip(VipActivity.this, money, showPay, new ResultListener() {
                @Override
                public void onResultLisener(Object object) {
                    showPayVip();
                }
            });
        } else if (id == R.id.btn_refresh) {
            getData();
        }else if (id == R.id.tv_xy) {
            Intent intent = new Intent(this, AgreementActivity.class);
            intent.putExtra("type", "3");
            startActivity(intent);
        }
    }

    private void showPayVip() {
        // The server creates the order from the pay type, plan index, price and plan label. The
        // reply is decoded and parsed as WeChat or Alipay data to match the payType that was sent,
        // and only a "1000" code starts the payment.
        HttpManager.getInstance().payOrder(new HttpListener() {
            @Override
            public void onSuccess(ResultData resultData, int UniqueID) {
                try {
                    String s = BaseCodeUtil.decode(resultData.getDataStr());
                    LogUtil.d(Config.LOG_CODE, "payOrder:: " + s);
                    // payType 1 selects WeChat; any other value falls through to Alipay.
                    if (Config.payType == 1) {
                        PayWechatInfo info = mGson.fromJson(s, PayWechatInfo.class);
                        if (info != null && "1000".equals(info.getCode())) {
                            startWechatPay(info);
                        }
                    } else {
                        PayAliInfo payAliInfo = mGson.fromJson(s, PayAliInfo.class);
                        if (payAliInfo != null && "1000".equals(payAliInfo.getCode())) {
                            payAli(payAliInfo.getOrderInfo());
                        }
                    }
                } catch (Exception e) {
                    LogUtil.d(Config.LOG_CODE, "payOrder:Exception: " + e.toString());
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Request call, int retryCount) {

            }
        }, Config.payType, mPosition, money, trade_type);
    }

    private void startWechatPay(PayWechatInfo info) {
        // The API is registered with the app id before the request is sent, and the request is
        // filled from the server's prepay reply. packageValue is the fixed "Sign=WXPay" string
        // that the WeChat pay request expects. Nothing in this activity receives the WeChat
        // payment result.
        final IWXAPI msgApi = WXAPIFactory.createWXAPI(this, Config.WX_APPID);
        msgApi.registerApp(Config.WX_APPID);
        final PayReq request = new PayReq();
        request.appId = Config.WX_APPID;
        request.partnerId = info.getMch_id();
        request.prepayId = info.getPrepay_id();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = info.getNonce_str();
        request.timeStamp = info.getTimestamp();
        request.sign = info.getSign();
        msgApi.sendReq(request);
    }

    public void payAli(final String orderInfo) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread; its second argument
        // asks the SDK to show its loading indicator.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(VipActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // The result map goes back through payHandler, so the toasts and finish run on the
                // main thread.
                payHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * This Handler is created as a field on the main thread and so uses the main looper, which
     * means handleMessage runs on the UI thread.
     */
    protected Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    ToastUtil.showLong(getString(R.string.pay_success));
                    // Every subscriber receives this event, including this activity's own
                    // onEventBus, which then calls finish as well.
                    EventBus.getDefault().post(new EventBusInfo("","1001"));
                    finish();
                } else {
                    ToastUtil.showLong(getString(R.string.pay_failed));
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Unregistering pairs with the register call in onCreate, so the bus keeps no reference to
        // the destroyed activity.
        if (EventBus.getDefault() != null) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
