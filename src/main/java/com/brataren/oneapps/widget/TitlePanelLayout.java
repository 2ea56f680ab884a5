/*
 * A reusable title bar inflated from view_title_panel, with a back area, a centered title,
 * right-side text and icon, and a close/back text pair. The attribute constructor reads XML
 * attributes into fields, then init binds the child views and applies those values, so every
 * public method works on views found there. The public methods either change text, colors and
 * visibility, or attach click handlers. The back area, right text and right icon each hold one
 * listener, so a later call such as goBack, goMessage or goScan replaces whatever an earlier
 * setter installed on the same view.
 */
package com.brataren.oneapps.widget;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brataren.oneapps.R;
import com.brataren.oneapps.app.BaseActivity;
import com.brataren.oneapps.ui.mine.activity.MessageActivity;
import com.brataren.oneapps.utils.UserInfoUtils;
import com.brataren.oneapps.zxinglibrary.android.CaptureActivity;
import com.brataren.oneapps.zxinglibrary.bean.ZxingConfig;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * @Function: 通用标题栏
 */
public class TitlePanelLayout extends LinearLayout {
    private Context mContext;
    
    private View mView;

    private FrameLayout fl_title_area;

    /**
     * content title
     */
    private TextView tv_scan_title;
    private TextView mTextViewTitle;
    /**
     * back
     */
    private View mViewBacktrack;
    private ImageView mBackView;
    private View v_line;

    private TextView tv_close;
    private TextView tv_back;
    /**
     * save
     */
    private TextView mTextViewRight;

    private ImageView ivRight;

    private String title;
    private String str_right;
    private Drawable drawableRight;
    private Drawable drawableleft;
    private boolean isbacktrack;
    private boolean isaddition;
    private boolean issave;//是否显示保存
    private boolean issearch;//是否搜索
    private boolean isShowLine;
    private int type = 2;

    private int statubg;
    private int bgcolor;
    private int titlecolor;
    private int righttxtcolor;

    public TitlePanelLayout(Context context) {
        super(context);
    }

    /**
     * Only this constructor sets mContext, reads the attributes and calls init; the one-argument
     * constructor leaves every child view field null.
     */
    public TitlePanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // Missing boolean attributes fall back to the defaults given here, so with no XML
        // attributes the back area and divider line are shown.
        TypedArray ta = getResources().obtainAttributes(attrs, R.styleable.TitPanelLayout);
        title = ta.getString(R.styleable.TitPanelLayout_tpl14_title);
        str_right = ta.getString(R.styleable.TitPanelLayout_tpl06_righttext);
        drawableRight = ta.getDrawable(R.styleable.TitPanelLayout_tpl05_rightdrawable);
        drawableleft = ta.getDrawable(R.styleable.TitPanelLayout_tpl04_leftdrawable);
        isbacktrack = ta.getBoolean(R.styleable.TitPanelLayout_tpl01_isbacktrack,true);
        isaddition = ta.getBoolean(R.styleable.TitPanelLayout_tpl00_isaddition,true);
        issave = ta.getBoolean(R.styleable.TitPanelLayout_tpl08_issave,false);
        issearch = ta.getBoolean(R.styleable.TitPanelLayout_tpl09_issearch,false);
        isShowLine = ta.getBoolean(R.styleable.TitPanelLayout_tpl10_isshowline,true);
        type = ta.getInt(R.styleable.TitPanelLayout_tpl02_type,2);
        statubg = ta.getColor(R.styleable.TitPanelLayout_tpl11_statusbg,ContextCompat.getColor(mContext,R.color.colorStatusBar));
        bgcolor = ta.getColor(R.styleable.TitPanelLayout_tpl03_bgcolor,ContextCompat.getColor(mContext,R.color.transparent));
        titlecolor = ta.getColor(R.styleable.TitPanelLayout_tpl13_titlecolor,ContextCompat.getColor(mContext,R.color.white));
        righttxtcolor = ta.getColor(R.styleable.TitPanelLayout_tpl07_righttextcolor,ContextCompat.getColor(mContext,R.color.black));
        // init must run after all attributes are read, because it applies title, colors and
        // drawables from these fields; recycling afterwards is fine since the values were already
        // copied out.
        init();
        ta.recycle();
    }

    private void init() {
        // Passing this as the root attaches the inflated layout as children of this LinearLayout,
        // and every lookup below searches that inflated tree.
        mView = LayoutInflater.from(mContext).inflate(R.layout.view_title_panel, this);
        fl_title_area = (FrameLayout) mView.findViewById(R.id.fl_title_area);
        tv_scan_title = (TextView) mView.findViewById(R.id.tv_scan_title);
        mTextViewTitle = (TextView) mView.findViewById(R.id.tv_title_panel);
        // backview
        mViewBacktrack = mView.findViewById(R.id.view_backtrack);
        mBackView = (ImageView) mView.findViewById(R.id.mViewBacktrack);
        v_line = mView.findViewById(R.id.v_line);
        tv_back = (TextView) mView.findViewById(R.id.tv_back);
        tv_close = (TextView) mView.findViewById(R.id.tv_close);
        // r right txt
        mTextViewRight = (TextView) mView.findViewById(R.id.tv_right);
        ivRight = (ImageView) mView.findViewById(R.id.iv_right);
        if (drawableRight!=null){
            ivRight.setImageDrawable(drawableRight);
        }
        // Applies the background and then one color to the title, right text and back text; the
        // constructor's right-text color does not take part here.
        setTitleBg(bgcolor);
        setCenterTitleTextColor(titlecolor);
        mTextViewTitle.setText(title);
        mTextViewRight.setText(str_right);
        // When isbacktrack is true the back area shows the layout's own icon. When it is false but
        // a left drawable was given, the area is still shown with that drawable; with neither, it
        // is removed with GONE.
        if (isbacktrack){
            mViewBacktrack.setVisibility(VISIBLE);
        }else {
            if (drawableleft!=null){
                mViewBacktrack.setVisibility(VISIBLE);
                mBackView.setImageDrawable(drawableleft);
            }else {
                mViewBacktrack.setVisibility(GONE);
            }
        }

        if (isShowLine){
            v_line.setVisibility(VISIBLE);
        }else {
            v_line.setVisibility(GONE);
        }
    }

    public void setshowsacntitle(){
        tv_scan_title.setVisibility(VISIBLE);
    }


    public void setRightText(String txt) {
        this.mTextViewRight.setText(txt);
    }

    /**
     * Reveals the close and back text views and runs the title reset once with the current text.
     * Each call also registers one more TextWatcher on the title, so calling it twice runs the
     * reset twice per change.
     */
    public void setOnCloseListener(final View.OnClickListener clickListener) {
        tv_close.setVisibility(VISIBLE);
        tv_back.setVisibility(VISIBLE);
        resetTitleTextShow(mTextViewTitle.getText().toString());
        if (clickListener != null) {
            // A null listener still shows the close text, but leaves it with no click handler.
            tv_close.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onClick(v);
                }
            });
        }
        mTextViewTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    resetTitleTextShow(s.toString());
                } else {
                    resetTitleTextShow(s.toString());
                }
            }
        });
    }

    public void hideRightText() {
        mTextViewRight.setVisibility(GONE);
    }

    public void showRightText(){
        mTextViewRight.setVisibility(VISIBLE);
    }

    /**
     * INVISIBLE hides the back area but keeps its space in the row, unlike GONE used in init.
     */
    public void hideBack(){
        mViewBacktrack.setVisibility(INVISIBLE);
    }

    public void showBack(){
        mViewBacktrack.setVisibility(VISIBLE);
    }

    /**
     * The soft keyboard is hidden before the caller's listener runs, so the caller sees the window
     * without the input method. A null listener leaves any earlier handler in place.
     */
    public void setOnClickBacktrack(final OnClickListener backtrackListener) {
        if (backtrackListener != null) {
            mViewBacktrack.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideSofeInput(v);
                    backtrackListener.onClick(v);
                }
            });
        }
    }

    /**
     * Replaces any back-area listener with one that finishes the given activity, without hiding
     * the soft keyboard.
     */
    public void goBack(final Activity activity){
        mViewBacktrack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.finish();
            }
        });
    }

    public void setOnClickRightTxt(final OnClickListener clickListener) {
        if (clickListener != null) {
            mTextViewRight.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideSofeInput(v);
                    clickListener.onClick(v);
                }
            });
        }
    }

    public void setOnClickRightIv(final OnClickListener clickListener) {
        if (clickListener != null) {
            ivRight.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideSofeInput(v);
                    clickListener.onClick(v);
                }
            });
        }
    }

    /**
     * Reuses the back area as a message entry: the click opens MessageActivity only when
     * isUnLoginToDialog returns true, and otherwise does nothing further here.
     */
    public void goMessage(final Activity activity){
        mViewBacktrack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UserInfoUtils.getInstance().isUnLoginToDialog()){
                    activity.startActivity(new Intent(activity, MessageActivity.class));
                }
            }
        });
    }

    /**
     * Takes over the right icon's click, dropping any listener set by setOnClickRightIv. On click
     * it first checks isUnLoginToDialog, then asks for camera and storage access, and opens the
     * scanner only when the permission request emits true.
     */
    public void goScan(final RxPermissions rxPermissions,final  Activity activity){
        ivRight.setOnClickListener(new OnClickListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onClick(View v) {
                if (UserInfoUtils.getInstance().isUnLoginToDialog()){
                    rxPermissions.request(Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean granted) throws Exception {
                                    if (granted) {
                                        //权限允许
                                        Intent intent2 = new Intent(activity, CaptureActivity.class);
                                        // The scanner is set to full-screen QR-style scanning with
                                        // no beep, no vibration and no barcode decoding, and is
                                        // passed in the intent under the key zxingConfig.
                                        ZxingConfig config = new ZxingConfig();
                                        config.setPlayBeep(false);//是否播放提示音
                                        config.setShake(false);//是否震动
                                        config.setDecodeBarCode(false);//是否扫描条形码
                                        config.setFullScreenScan(true);//是否全屏扫描
                                        intent2.putExtra("zxingConfig", config);
                                        // The calling activity's onActivityResult has to check for
                                        // REQUEST_SCAN to receive the scan result.
                                        activity.startActivityForResult(intent2, BaseActivity.REQUEST_SCAN);
                                    } else {
                                        //权限拒绝
                                        ToastUtils.showShort(R.string.refuse);
                                    }
                                }
                            });
                }
            }
        });
    }

    /**
     * Sets a drawable resource on the same area that setTitleBg colors, so whichever of the two
     * runs last decides the background.
     */
    public void setBackGround(int id) {
        fl_title_area.setBackground(ContextCompat.getDrawable(mContext, id));
    }

    /**
     * Closes the keyboard using the clicked view's window token; flag 0 requests an unconditional
     * hide.
     */
    private void hideSofeInput(View v) {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }


    public void setLeftIv(int id){
        mBackView.setImageDrawable(ContextCompat.getDrawable(mContext, id));
    }

    /**
     * 设置标题
     */
    public void setTitle(String content) {
        // The field is updated too, so title always holds the last text set through this method or
        // the XML attribute.
        title = content;
        mTextViewTitle.setText(title);
    }

    /** 设置标题的背景 */
    public void setTitleBg(int color) {
        fl_title_area.setBackgroundColor(color);
    }



    /**
     * 设置头部的文字颜色
     */
    public void setCenterTitleTextColor(int color) {
        // One color is shared by the title, the right text and the back text, so a separate
        // right-text color must be set after this call.
        mTextViewTitle.setTextColor(color);
        mTextViewRight.setTextColor(color);
        tv_back.setTextColor(color);
    }


    /**
     * 设置右侧文字
     */
    public void setSaveText(CharSequence namevalue) {
        mTextViewRight.setText(namevalue);
    }

    /**
     * 右测button的点击事件
     */
    public void setOnClickSave(View.OnClickListener listener) {
        // Unlike setOnClickRightTxt, this listener is installed directly and does not hide the
        // soft keyboard; either call replaces the other's handler on the right text.
        if (listener != null) {
            mTextViewRight.setOnClickListener(listener);
        }
    }

    /**
     * The change is posted through runOnUiThread, so the enabled state can be set from a
     * background thread; this requires the view's context to be an Activity, since the cast fails
     * for any other Context.
     */
    @Override
    public void setSaveEnabled(final boolean enabled){
        ((Activity)mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mTextViewRight.setEnabled(enabled);
            }
        });
    }

    private void resetTitleTextShow(String text) {
    }
}
