/*
 * Runs a full-screen overlay form that creates or edits one entry: its date, title, body,
 * category, feel, weather, text colour and up to three pictures. Each show call copies the given
 * RegistData, or a new one, into m_rData and fills the controls from it. Pickers, the calendar
 * callback and camera or gallery results then update the controls, the feel and weather button
 * ids, and the three-slot picture array m_arrPicTemp. putData gathers everything back into m_rData
 * before OnRegistListener.onCloseRegist reports the result. A show call must come first, because
 * it creates m_rData and m_arrPicTemp, which nearly every other method reads. The host must
 * forward activity results and permission grants through onActivityResult and okPermisson.
 */
package com.talbetec.app.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.content.FileProvider;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import com.talbetec.BRClass.calutil.CalendarUtils;
import com.talbetec.BRClass.calutil.DateForm;
import com.talbetec.BRClass.common.App;
import com.talbetec.BRClass.control.BRAddCombo;
import com.talbetec.BRClass.control.BRButton;
import com.talbetec.BRClass.control.BRCombo;
import com.talbetec.BRClass.control.BRImgBtn;
import com.talbetec.BRClass.control.BRInput;
import com.talbetec.BRClass.control.BRLabel;
import com.talbetec.BRClass.control.BRPopup;
import com.talbetec.BRClass.layout.BRFrame;
import com.talbetec.BRClass.layout.BRLinear;
import com.talbetec.BRClass.layout.FrameParam;
import com.talbetec.BRClass.layout.LinearParam;
import com.talbetec.BRClass.util.BRLog;
import com.talbetec.BRClass.util.BRUtil;
import com.talbetec.BRClass.util.CreateUtil;
import com.talbetec.BRClass.util.DrawUtil;
import com.talbetec.BRClass.util.PicCtrl;
import com.talbetec.BRClass.util.SizeCtrl;
import com.talbetec.app.common.CDDataCtrl;
import com.talbetec.app.common.CDHeader;
import com.talbetec.app.common.CDSize;
import com.talbetec.app.common.CDStr;
import com.talbetec.app.common.CDTheme;
import com.talbetec.app.format.PathItem;
import com.talbetec.app.format.RegistData;
import com.talbetec.app.view.sub.CellImageView;
import com.talbetec.app.view.sub.NoteEditText;
import com.talbetec.app.view.sub.RepeatPicker;
import com.talbetec.app.view.sub.ZoomImageView;
import com.jaldalor.ggdiary.R;

import java.io.File;
import java.io.IOException;

import static com.talbetec.app.common.CDTheme.ColorID.ID_COLOR_LINE;
import static com.talbetec.app.common.CDTheme.ColorID.ID_COLOR_TEXT_TITLE;
import static com.talbetec.app.common.CDTheme.ColorID.ID_COLOR_TITLE;
import static com.talbetec.app.common.CDTheme.DrawID.ID_HEADER_BG;
import static com.talbetec.app.common.CDTheme.DrawID.ID_POPUP_BG;
import static com.talbetec.app.common.CDTheme.ImageID.ID_COMBO_LIST;
import static com.talbetec.app.common.CDTheme.ImageID.ID_IMG_PIC_ADD;
import static com.talbetec.app.common.CDTheme.ImageID.ID_INPUT_BG;
import static com.talbetec.app.common.CDTheme.ImageID.ID_INPUT_LINE;

/**
 * The form view. It listens to its own buttons, inputs, the category combo and the repeat picker,
 * and hands anything it cannot do itself (calendar, category editing, picture source choice,
 * closing) to an OnRegistListener.
 */
public class RegistView extends BRFrame implements View.OnClickListener, BRCombo.OnComboListener,
        BRImgBtn.OnBtnClickListener, View.OnTouchListener, BRInput.OnInputHiddenListener, RepeatPicker.onRepeatPickerListenner {

    /**
     * Type codes passed to OnRegistListener.onSelectForRegist, which tell the host what to open.
     * TYPE_SEL_CAL_REPEAT is derived as TYPE_SEL_CAL + 1, so it equals 545.
     */
    public static final int TYPE_SEL_CAL 		= 544;
    public static final int TYPE_SEL_CAL_REPEAT = TYPE_SEL_CAL + 1;
    public static final int TYPE_SEL_TYPE 		= 546;
    public static final int TYPE_SEL_CATE 		= 547;
    public static final int TYPE_SEL_PIC 		= 548;

    /**
     * Request codes for startActivityForResult. onActivityResult matches them to tell a camera
     * capture apart from a gallery pick.
     */
    public static final int 	REQ_PROFILE_TAKE = 32000;
    public static final int 	REQ_PROFILE_SELECT = 32001;

    /**
     * View ids of the header cancel and register image buttons. onBtnClick(int) dispatches on
     * these ids.
     */
    public static final int	ID_CANCEL 		= 100;
    public static final int	ID_REGIST 		= 200;



    /**
     * TYPE_OPEN and TYPE_NORMAL share 0; TYPE_HIDE and TYPE_INPUT share 1. TYPE_NORMAL and
     * TYPE_INPUT describe m_type. TYPE_HIDE is the value passed to OnChangeKeyboardListener.
     */
    public static final int TYPE_OPEN			= 0;
    public static final int TYPE_NORMAL 		= 0;
    public static final int TYPE_HIDE 			= 1;
    public static final int TYPE_INPUT 			= 1;


    /**
     * Bases for the ids of the three picture cells' controls, spaced 10000 apart. onClick
     * subtracts the base to recover the slot index; for example, id 30001 is the view button of
     * slot 1.
     */
    public static final int BTN_ID_PIC_ADD 			= 10000;
    public static final int BTN_ID_PIC_RM 			= 20000;
    public static final int BTN_ID_PIC_VIEW 			= 30000;
    public static final int BTN_ID_PIC_MAIN 			= 40000;

    private BRLinear layuotRowMain;
    private BRFrame layuotRowBase;
    private BRLinear layoutBase;

    /**
     * Full-screen dark layer holding the zoomable picture. It is added after layoutBase, so when
     * visible it covers the whole form.
     */
    private BRFrame layoutZoom;
    private ZoomImageView vZoomImageView;

    private BRLinear layoutTop;
    private BRImgBtn btnCancel;
    private BRLabel labelTitle;
    private BRImgBtn btnRegist;

    private BRLabel labelDate;
    private BRInput inputTitle;
    private BRInput inputContent;


    /**
     * Working copy of the entry being edited. putData writes the controls into it, and it is what
     * onCloseRegist receives.
     */
    private RegistData m_rData;
    /**
     * Separate copy of the entry as it was when an existing entry was shown, and null for a new
     * one. It is compared with m_rData to detect edits, and its feelView is carried over in
     * putData.
     */
    private RegistData m_dateOrigin;
    /**
     * True when show was given no RegistData. It selects initData over setData and the "discard
     * new text?" prompt over the "discard changes?" prompt.
     */
    private boolean m_isNew;
    private boolean m_isModify;

    private BRCombo m_comboCate;


    private BRLinear layoutColor;
    private BRButton btnColor;
    private ColorPicker colorPicker;


    private BRButton[] m_arrPicAdd;
    private CellImageView[] m_arrPic;
    private BRButton[] m_arrRemove;
    private BRButton[] m_arrExpand;
    private BRLabel[] m_arrPicMain;

    private BRLinear m_layoutPic;


    /**
     * Index of the chosen category in m_comboCate, or -1 when none is chosen. In that case putData
     * stores CDDataCtrl.BLACK_NULL as the category.
     */
    private int m_nSelCate;


    private OnRegistListener listener;
    private BRPopup m_popupMSG;
    private BRPopup m_popupPermition;


    private BRButton m_btnFeel;
    private FeelPicker m_feelPicker;
    private BRButton m_btnWeather;
    private WeatherPicker m_weatherPicker;

    /**
     * Six-digit hex text colour chosen by setColor, or CDDataCtrl.BLACK_NULL for the default.
     * putData copies it into colorText.
     */
    private String 	m_strColorText = CDDataCtrl.BLACK_NULL;

    private BRButton	m_btnRegistBot;
    /**
     * Optional listener told when the keyboard is considered hidden. show and
     * onHiddenKeyboardByBackKey send TYPE_HIDE to it.
     */
    private OnChangeKeyboardListener m_listenerKey;
    public void setOnChangeKeyboardListener(OnChangeKeyboardListener listenerKey) {
        m_listenerKey = listenerKey;
    }

    private View m_row1;
    private View m_row2;
    private BRLinear m_layoutFeel;
    private BRLinear m_layoutWeather;

    /**
     * Display mode chosen by the constructor. TYPE_NORMAL reports validation errors in m_popupMSG.
     * Any other value reports them as a toast, and under TYPE_INPUT it also blocks adding a
     * category.
     */
    private int m_type;

    /**
     * Builds the form in TYPE_NORMAL mode. The form stays filled with nothing until show is
     * called.
     */
    public RegistView(Context context, OnRegistListener listener) {
        super(context);
        this.listener = listener;
        this.m_type = TYPE_NORMAL;
        createControl();
    }

    public RegistView(Context context, OnRegistListener listener, int type) {
        super(context);
        BRLog.v("RegistView create");
        this.listener = listener;
        this.m_type = type;
        createControl();
    }

    /**
     * One PathItem per picture cell, index-aligned with m_arrPic. savePath is the stored path,
     * getPath is a local source path for newly picked images, and bitmap is the loaded image. Each
     * show rebuilds it.
     */
    private PathItem[] m_arrPicTemp;

    /**
     * Builds the whole view tree once. It sets up a header (cancel, title, register), then five
     * stacked rows in layuotRowMain, then the hidden zoom layer. The row-filling switch below
     * assigns the fields that initData and setData later touch, so every control exists before any
     * show call.
     */
    private void createControl() {
        // A clickable root consumes touches, so taps on the translucent backdrop do not reach
        // views behind the form.
        this.setClickable(true);
        this.setBackgroundColor(0x33000000);
        FrameParam paramM = new FrameParam(FrameParam.MATCH_PARENT, FrameParam.MATCH_PARENT);

        layoutBase = new BRLinear(getContext(), LinearLayout.VERTICAL);
        layoutBase.setBackgroundColor(Color.WHITE);
        addView(layoutBase, paramM);
        layoutBase.setPadding(layoutBase.getPaddingLeft(), layoutBase.getPaddingTop(), layoutBase.getPaddingRight(), layoutBase.getPaddingBottom());

        // Title text colour picked by the global theme value: 1 selects the _p resource, anything
        // else the _g one. The image resources below follow the same rule.
        int tcC = CDTheme.gTheme == 1 ? CDHeader.CTextTitle_p : CDHeader.CTextTitle_g;

        // ******************************************
        // 최상단 영역
        // ******************************************
        layoutTop = new BRLinear(getContext(), LinearLayout.HORIZONTAL);
        layoutTop.setBackground(CDTheme.getDrawable(ID_HEADER_BG));
        layoutBase.addView(layoutTop, new LinearParam(LinearParam.MATCH_PARENT, CDSize.CommontTopHeight));

        View vLine2 = CreateUtil.createLineView(getContext(), true, CDSize.HeaderLineSize, CDTheme.getColor(ID_COLOR_LINE));
        layoutBase.addView(vLine2);

        LinearParam paramC = new LinearParam(CDSize.RegistBtnHeight, CDSize.RegistBtnHeight, 0, 0, Gravity.CENTER_VERTICAL);
        LinearParam paramT = new LinearParam(0, LinearParam.MATCH_PARENT, 1);
        LinearParam paramR = new LinearParam(CDSize.RegistBtnHeight, CDSize.RegistBtnHeight, 0, 0, Gravity.CENTER_VERTICAL);

        int imgB = CDTheme.gTheme == 1 ? R.drawable.img_back_p : R.drawable.img_back_g;
        int imgC = CDTheme.gTheme == 1 ? R.drawable.btn_circle2_p : R.drawable.btn_circle2_g;
        int imgP = CDTheme.gTheme == 1 ? R.drawable.img_done_p : R.drawable.img_done_g;

        // Both header buttons share the circle background imgC and differ only in their icon. They
        // report through onBtnClick(View), which dispatches on the ids set just below.
        btnCancel = new BRImgBtn(getContext(), imgC, imgB, this);
        labelTitle = CreateUtil.createLabel(getContext(), Gravity.CENTER, 20, tcC);
        btnRegist = new BRImgBtn(getContext(), imgC, imgP, this);

        layoutTop.addView(btnCancel, paramC);
        layoutTop.addView(labelTitle, paramT);
        layoutTop.addView(btnRegist, paramR);

        btnCancel.setId(ID_CANCEL);
        btnRegist.setId(ID_REGIST);

        layuotRowBase = new BRFrame(getContext());
        layuotRowMain = new BRLinear(getContext(), LinearLayout.VERTICAL);
        layuotRowBase.addView(layuotRowMain, LinearParam.MATCH_PARENT, LinearParam.MATCH_PARENT);

        // Weight 1 with zero height lets the row area fill whatever height the header and divider
        // leave.
        layoutBase.addView(layuotRowBase, new LinearParam(LinearParam.MATCH_PARENT, 0,  1, 0, 0, 0, 0));
        BRLinear row = null;

        int pad = CDSize.padding5;
        int right = CDSize.padding15;
        int padding20 = CDSize.padding20;

        // Builds the five rows in a fixed order: 0 date with feel and weather, 1 title with colour
        // and category, 2 body text, 3 picture cells, 4 bottom register button. The sizing chain
        // after the switch depends on this index order.
        for (int i = 0; i < 5; i++) {
            row = new BRLinear(getContext(), LinearLayout.HORIZONTAL);

            switch (i) {
                // Row 0 is the tappable date label on the left, then feel and weather buttons each
                // in a fixed-width column with a vertical divider before it.
                case 0:
                    LinearLayout layout = new LinearLayout(getContext());
                    layout.setOrientation(LinearLayout.VERTICAL);

                    labelDate = CreateUtil.createLabel(getContext(), Gravity.CENTER, 16, CDHeader.CTextDGray);
                    labelDate.setOnClickListener(this);
                    layout.addView(labelDate, new LinearParam(LinearParam.MATCH_PARENT, 0, 1));

                    setBacground(layout, 0);

                    row.addView(layout, new LinearParam(0, LinearParam.MATCH_PARENT, 1, Gravity.LEFT | Gravity.CENTER_VERTICAL, 0, 0, 0, 0));

                    m_layoutWeather = new BRLinear(getContext(), LinearLayout.VERTICAL);
                    setBacground(m_layoutWeather, 0);
                    // 날씨
                    m_btnWeather = CreateUtil.createButton(getContext(), CDStr.ID_REG_WEATHER, 15, CDHeader.CTextGray, this);
                    m_btnWeather.setBackgroundColor(Color.TRANSPARENT);
                    m_layoutWeather.addView(m_btnWeather, new LinearParam(CDSize.RegistColorBtn, CDSize.RegistColorBtn,
                            0, Gravity.CENTER, 0, CDSize.padding5, 0, 0));

                    m_layoutFeel = new BRLinear(getContext(), LinearLayout.VERTICAL);
                    setBacground(m_layoutFeel, 0);
                    // 기분
                    m_btnFeel = CreateUtil.createButton(getContext(), CDStr.ID_REG_FEEL, 15, CDHeader.CTextGray, this);
                    m_btnFeel.setBackgroundColor(Color.TRANSPARENT);
                    m_layoutFeel.addView(m_btnFeel, new LinearParam(CDSize.RegistColorBtn, CDSize.RegistColorBtn,
                            0, Gravity.CENTER, 0, CDSize.padding5, 0, 0));

                    row.addView(CreateUtil.createLineView(getContext(), false, 1, CDTheme.getColor(ID_COLOR_LINE)));
                    row.addView(m_layoutFeel, new LinearParam(CDSize.RegistBtnWidth1, LinearParam.MATCH_PARENT, 0, Gravity.CENTER_VERTICAL, 0, 0, 0, 0));
                    row.addView(CreateUtil.createLineView(getContext(), false, 1, CDTheme.getColor(ID_COLOR_LINE)));
                    row.addView(m_layoutWeather, new LinearParam(CDSize.RegistBtnWidth1, LinearParam.MATCH_PARENT, 0, Gravity.CENTER_VERTICAL, 0, 0, 0, 0));

                    m_row1 = row;
                    break;
                case 1:
                    // Row 1 has the title input taking the spare width, then the colour circle, a
                    // divider and the category combo.
                    inputTitle = CreateUtil.createInput(getContext(), Gravity.LEFT | Gravity.CENTER_VERTICAL, 16, CDHeader.CTextBlack);
                    inputTitle.setHint(CDStr.ID_PLASES_TITLE);
                    inputTitle.setOnTouchListener(this);
                    inputTitle.setHintTextColor(0xFFAAAAAA);
                    inputTitle.setTypeReturnKey(2);
                    inputTitle.setBackgroundColor(Color.TRANSPARENT);
                    inputTitle.setPadding(CDSize.padding30, 0, CDSize.padding7, 0);

                    // A BRAddCombo reports its extra add entry as BRAddCombo.CLICK_ADD_BTN, which
                    // onSelected turns into a category-edit request.
                    m_comboCate = new BRAddCombo(getContext(), this);
                    m_comboCate.setBackImageList(CDTheme.getImg(ID_COMBO_LIST));
                    m_comboCate.setTextSize(15);
                    m_comboCate.setShowIndex(7);
                    m_comboCate.setTextColor(CDHeader.CTextGray);

                    setBacground(m_comboCate, 0);

                    // The colour circle sits inside a clickable column, so a tap on either the
                    // circle or the padding around it opens the picker; onClick accepts both
                    // views.
                    layoutColor = new BRLinear(getContext(), LinearLayout.VERTICAL);
                    layoutColor.setOnClickListener(this);

                    setBacground(layoutColor, 1);

                    btnColor = CreateUtil.createButton(getContext(), CDStr.ID_REG_COLOR2, 14, CDHeader.CTextDGray, this);
                    btnColor.setBackgroundResource(R.drawable.img_circle_doted);

                    layoutColor.addView(btnColor, new LinearParam(CDSize.RegistColorSize, CDSize.RegistColorSize,
                            0, Gravity.CENTER, pad, pad, right, 0));

                    row.addView(inputTitle, new LinearParam(0, LinearParam.MATCH_PARENT, 1, Gravity.CENTER_VERTICAL, 0, 0, 0, 0));

                    row.addView(layoutColor, new LinearParam(LinearParam.WRAP_CONTENT, LinearParam.MATCH_PARENT, 0, Gravity.CENTER_VERTICAL, 0, 0, 0, 0));

                    row.addView(CreateUtil.createLineView(getContext(), false, 1, CDTheme.getColor(ID_COLOR_LINE)));
                    row.addView(m_comboCate, new LinearParam(CDSize.RegistBtnWidth1, LinearParam.MATCH_PARENT, 0, Gravity.CENTER_VERTICAL, 0, 0, 0, 0));

                    break;
                case 2:
                    // Row 2 is the multi-line body input. It gets weight 1 below, so it takes the
                    // height left over by the fixed rows.
                    inputContent = new NoteEditText(getContext());
                    inputContent.setTextSize(16);
                    inputContent.setBackgroundColor(Color.TRANSPARENT);
                    inputContent.setOnTouchListener(this);
                    inputContent.setOnInputHiddenListener(this);

                    inputContent.setLineSpacing(CDSize.RegistTextSpace, 1);

                    inputContent.setTextColor(CDHeader.CTextDGray);
                    inputContent.setTypeReturnKey(0);
                    inputContent.setSingleLine(false);
                    inputContent.setGravity(Gravity.TOP	| Gravity.LEFT);
                    int pd = CDSize.padding10;
                    // IME_FLAG_NO_EXTRACT_UI keeps the soft keyboard from replacing the form with
                    // a full-screen text editor in landscape.
                    inputContent.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
                    row.addView(inputContent, new LinearParam(0, LinearParam.MATCH_PARENT, 1, Gravity.CENTER_VERTICAL, pd, pd, pd, 0));

                    row.setBackgroundColor(Color.TRANSPARENT);

                    m_row2 = row;
                    break;
                case 3:
                    // Row 3 holds three picture cells with spacer views before, between and after
                    // them. Each cell stacks, in this order, an add button, the picture, a remove
                    // button at top right, a view button at bottom right and a main-picture label
                    // at bottom left.
                    m_layoutPic = new BRLinear(getContext(), LinearLayout.HORIZONTAL);
                    m_layoutPic.setGravity(Gravity.CENTER_VERTICAL);
                    m_layoutPic.setBackground(DrawUtil.getRectBorder(CDHeader.CTextWhite, CDTheme.getColor(ID_COLOR_TEXT_TITLE), 1, 15));
                    m_arrPicAdd 	= new BRButton[3];
                    m_arrPic 		= new CellImageView[3];
                    m_arrRemove 	= new BRButton[3];
                    m_arrExpand 	= new BRButton[3];
                    m_arrPicMain 	= new BRLabel[3];

                    m_layoutPic.addView(CreateUtil.createDummyView(getContext(), false, 1));
                    for (int j = 0; j < m_arrPicAdd.length; j++) {
                        m_arrPicAdd[j] = CreateUtil.createButton(getContext(), CDTheme.getImg(ID_IMG_PIC_ADD), CDStr.ID_PIC_ADD, 15, CDTheme.getColor(ID_COLOR_TEXT_TITLE), this);
                        m_arrPicAdd[j].setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                        m_arrPicAdd[j].setPadding(0, CDSize.padding40, 0, 0);
                        // Each control's id is its base constant plus the slot index, so one
                        // onClick handler can serve all three slots.
                        m_arrPicAdd[j].setId(BTN_ID_PIC_ADD + j);
                        m_arrPicAdd[j].setOnClickListener(this);

                        m_arrPic[j] = new CellImageView(getContext());
                        m_arrPic[j].setViewSize(CDSize.RegistPicSize, CDSize.RegistPicSize);
                        m_arrPic[j].setId(BTN_ID_PIC_MAIN + j);
                        m_arrPic[j].setOnClickListener(this);


                        m_arrRemove[j] = CreateUtil.createButton(getContext(), R.drawable.btn_close2, this);
                        m_arrRemove[j].setOnClickListener(this);
                        m_arrRemove[j].setId(BTN_ID_PIC_RM + j);

                        m_arrExpand[j] = CreateUtil.createButton(getContext(), R.drawable.btn_expand2, this);
                        m_arrExpand[j].setOnClickListener(this);
                        m_arrExpand[j].setId(BTN_ID_PIC_VIEW + j);

                        m_arrPicMain[j] = CreateUtil.createLabel(getContext(), Gravity.CENTER, 13, Color.WHITE, 0xFFFF0026);
                        m_arrPicMain[j].setText(CDStr.ID_PIC_MAIN);
                        m_arrPicMain[j].setPadding(pad, pad, pad, pad);

                        BRFrame layoutP = new BRFrame(getContext());

                        layoutP.addView(m_arrPicAdd[j], new LinearParam(CDSize.RegistPicSize, CDSize.RegistPicSize));
                        // The picture is added after the add button, so it draws on top; the code
                        // still toggles the visibility of both so only one shows.
                        layoutP.addView(m_arrPic[j], new LinearParam(CDSize.RegistPicSize, CDSize.RegistPicSize));

                        layoutP.addView(m_arrRemove[j], new FrameParam(0, 0, 0, 0, CDSize.RegistPicRemoveSize, CDSize.RegistPicRemoveSize, Gravity.RIGHT));
                        layoutP.addView(m_arrExpand[j], new FrameParam(0, 0, 0, 0,CDSize.RegistPicRemoveSize, CDSize.RegistPicRemoveSize, Gravity.RIGHT	| Gravity.BOTTOM));

                        layoutP.addView(m_arrPicMain[j], new FrameParam(0, 0, 0, 0, FrameParam.WRAP_CONTENT, FrameParam.WRAP_CONTENT, Gravity.LEFT	| Gravity.BOTTOM));

                        m_layoutPic.addView(layoutP, new LinearParam(CDSize.RegistPicSize, CDSize.RegistPicSize));

                        m_layoutPic.addView(CreateUtil.createDummyView(getContext(), false, 1));
                    }

                    row.addView(m_layoutPic, LinearParam.MATCH_PARENT, LinearParam.MATCH_PARENT);
                    break;

                case 4:
                    // Row 4 is the bottom register button with a flat fill of the theme title
                    // colour and no radius. Both the header register button and this one end in
                    // onClick for it.
                    m_btnRegistBot = CreateUtil.createButton(getContext(), CDStr.ID_REGIST, 16, Color.WHITE, this);
                    row.addView(m_btnRegistBot, new LinearParam(0, LinearParam.MATCH_PARENT, 1, 0, padding20, 0, 0));

                    int bgC2 = CDTheme.getColor(ID_COLOR_TITLE);
                    m_btnRegistBot.setBackground(DrawUtil.getGradientRoundRectBorder(
                            new float[] {0, 0
                                    , 0, 0
                                    , 0, 0
                                    , 0, 0 }, new int[] {
                                    bgC2,bgC2
                            }
                            , 0, 0));
                    m_btnRegistBot.setOnClickListener(this);
                    break;

            }

            // Row sizing: the body row takes weight 1 with margins, the picture row uses a fixed
            // height and double side padding, the bottom button row uses its own height, and rows
            // 0 and 1 get a fixed control height followed by a horizontal divider.
            if (i == 2) {
                row.setPadding(right, 0, right, 0);
                layuotRowMain.addView(row, new LinearParam(LinearParam.MATCH_PARENT, 0, 1, 0, CDSize.padding10, 0, CDSize.padding12));

            } else if (i == 3) {
                row.setPadding(right*2, 0, right*2, 0);
                layuotRowMain.addView(row, new LinearParam(LinearParam.MATCH_PARENT, CDSize.RegistPicRowH));

            } else if (i == 4) {
                layuotRowMain.addView(row, new LinearParam(LinearParam.MATCH_PARENT, CDSize.PicPopupBotHeight));
            } else {
                layuotRowMain.addView(row, new LinearParam(LinearParam.MATCH_PARENT, CDSize.RegistCtrlHeight));

                layuotRowMain.addView(CreateUtil.createLineView(getContext(), true, 1, CDTheme.getColor(ID_COLOR_LINE)));
            }

            m_popupMSG = new BRPopup(getContext(), 2);
        }

        // The zoom layer is added last to this frame, so it sits above layoutBase. Pickers created
        // later in onClick are added after it and therefore sit above it too.
        layoutZoom = new BRFrame(getContext());
        addView(layoutZoom, FrameParam.MATCH_PARENT, FrameParam.MATCH_PARENT);
        layoutZoom.setBackgroundColor(0xFF222222);

        vZoomImageView = new ZoomImageView(getContext());
        layoutZoom.addView(vZoomImageView, FrameParam.MATCH_PARENT, FrameParam.MATCH_PARENT);

        layoutZoom.setVisibility(View.GONE);

        labelTitle.setText(CDStr.ID_REG_TITLE);
    }

    /**
     * Reloads the combo's entries from the shared category list. show calls it before setData,
     * because setData selects the saved category by its text in this list.
     */
    public void refreshCategory() {
        m_comboCate.setList(CDDataCtrl.getInstance().getCateArray());
    }

    /**
     * While the title is empty, its text size drops to 13, so the hint shows smaller; typed text
     * uses 15. Each call adds another watcher.
     */
    public void addTextListener() {
        inputTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence str, int arg1, int arg2, int arg3) {
                if (str.length() <= 0) {
                    inputTitle.setTextSize(13);
                } else {
                    inputTitle.setTextSize(15);
                }

            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                          int arg3) {
            }

            @Override
            public void afterTextChanged(Editable arg0) {
            }
        });
    }


    public void setParent(Activity parent, Window wm) {
        Rect rect = new Rect();
        if (wm != null) {
            wm.getDecorView().getWindowVisibleDisplayFrame(rect);
        }
    }


    /**
     * Gives a cell one of two theme backgrounds, 0 for the input background and 1 for the line
     * image, and adds top padding of padding10 in both cases. Any other index changes nothing.
     */
    private void setBacground(View view, int index) {
        if (index == 0) {
            view.setBackgroundResource(CDTheme.getImg(ID_INPUT_BG));
            view.setPadding(view.getPaddingLeft(), CDSize.padding10, view.getPaddingRight(), 0);
        } else if (index == 1) {
            view.setBackgroundResource(CDTheme.getImg(ID_INPUT_LINE));
            view.setPadding(view.getPaddingLeft(), CDSize.padding10, view.getPaddingRight(), 0);
        }
    }

    /**
     * Opens a new entry dated today.
     */
    public void show() {
        show(CalendarUtils.getTodayYMD());
    }

    /**
     * Opens a new entry dated today with the feel button already set to the given index. A
     * negative value leaves the feel unset.
     */
    public void show(int feel) {
        show(null, null, feel);
    }

    public void show(DateForm date) {
        show(date, null);
    }

    /**
     * Opens the form with no preset feel; a null data argument means a new entry.
     */
    public void show(DateForm date, RegistData data) {
        show(date, data, -1);
    }

    /**
     * Main entry point. When SizeCtrl.isExeView() is false, the form is hidden and a message popup
     * shown instead. Otherwise it sets up m_rData and m_dateOrigin, resets the views, rebuilds the
     * picture slots and fills the controls.
     */
    public void show(DateForm date, RegistData data, int feel) {
        if (SizeCtrl.isExeView() == false) {
            hide();
            new BRPopup(getContext(), CDStr.get(CDStr.ID_MSG91)).show();
        } else {
            // For a new entry, a null date falls back to today and m_rData starts from that date
            // only.
            if (data == null) {
                m_isNew = true;
                m_dateOrigin = null;
                if (date == null) {
                    date = CalendarUtils.getTodayYMD();
                }
                m_rData = new RegistData(date);

            } else {
                // For an existing entry, two independent copies are made: one to edit and one kept
                // as the baseline, so edits never alter the caller's object or the baseline.
                m_isNew = false;
                m_dateOrigin = new RegistData(data);
                m_dateOrigin.copy(data);

                m_rData = new RegistData(data);
                m_rData.copy(data);
            }

            // The order matters: the zoom layer is cleared, categories reloaded and m_arrPicTemp
            // recreated before setData, which selects the category and writes into m_arrPicTemp.
            initView();

            refreshCategory();
            m_arrPicTemp = null;
            m_arrPicTemp = new PathItem[3];
            m_arrPicTemp[0] = new PathItem();
            m_arrPicTemp[1] = new PathItem();
            m_arrPicTemp[2] = new PathItem();

            m_isModify = false;

            // Showing the form also clears any bottom margin previously applied to layoutBase and
            // reports TYPE_HIDE, so the layout starts from its keyboard-hidden state.
            setVisibility(View.VISIBLE);
            if (m_listenerKey != null) {
                m_listenerKey.onChangeKeyboard(TYPE_HIDE);
            }
            FrameParam params = (FrameParam) layoutBase.getLayoutParams();
            params.bottomMargin = 0;
            layoutBase.setLayoutParams(params);


            // The date label is always filled from m_rData. checkRegist later only accepts the
            // entry if this label has text.
            labelDate.setText(CalendarUtils.getTextYMD2(m_rData));

            if (m_isNew == true) {
                initData(feel);
            } else {
                setData(data);
            }
        } }

    /**
     * Asks before discarding edits. It returns true when a confirmation popup was shown, so the
     * caller must not close yet, and false when closing can go ahead. In the popup, button 0
     * registers, button 1 stays on the form, and any other result runs the back-key path.
     */
    public boolean checkCancel() {
        boolean res = false;
        // While the zoom layer is showing, no prompt is made and false is returned.
        if (layoutZoom != null && layoutZoom.getVisibility() == View.VISIBLE) {
        } else {
            inputTitle.hideKeyboard();

            // A new entry prompts only when the title or body has text. Choices of feel, weather,
            // colour, category or pictures alone do not trigger the prompt.
            if (m_isNew == true) {
                if (inputTitle.getString().length() > 0 || inputContent.getString().length() > 0) {
                    BRPopup popup = new BRPopup(getContext(), 4, CDStr.get(CDStr.ID_MSG37), new BRPopup.OnPopupBtnListener() {

                        @Override
                        public boolean onSelectPopupBtn(BRPopup _view, int _idReturn) {
                            switch (_idReturn) {
                                case 0: onBtnClick(ID_REGIST); break;
                                case 1: break;
                                default: preesBackKey(); break;
                            }
                            return true;
                        }
                    });
                    res = true;
                    popup.setSize(CDSize.BackPopupWidth, FrameParam.WRAP_CONTENT);
                    popup.setTextButton(CDStr.ID_SAVE, CDStr.ID_BACK2, CDStr.ID_CANCEL);
                    popup.show();
                }
            } else {

                // For an existing entry, the controls are first written into m_rData, and the
                // prompt appears only if the result differs from the baseline by
                // RegistData.equals.
                putData();
                if (m_dateOrigin != null && !m_rData.equals(m_dateOrigin)) {
                    BRPopup popup = new BRPopup(getContext(), 4);
                    popup.setTextButton(CDStr.ID_SAVE2, CDStr.ID_BACK2, CDStr.ID_CANCEL);
                    popup.setText(CDStr.get(CDStr.ID_MSG83));
                    popup.setSize(CDSize.BackPopupWidth, FrameParam.WRAP_CONTENT);
                    popup.show();
                    popup.setOnPopupBtnListener(new BRPopup.OnPopupBtnListener() {
                        @Override
                        public boolean onSelectPopupBtn(BRPopup _view, int _idReturn) {
                            switch (_idReturn) {
                                case 0: onBtnClick(ID_REGIST); break;
                                case 1: break;
                                default: preesBackKey(); break;
                            }
                            return true;
                        }
                    });
                    res = true;
                }
            }
        }

        return res;
    }
    /**
     * Hides without notifying the listener; callers that need the host informed use onCloseRegist
     * instead.
     */
    public void hide() {
        inputTitle.hideKeyboard();
        setVisibility(View.GONE);
    }

    /**
     * Resets the parts of the view shared by both modes: the header register button becomes
     * visible, and the zoom layer is hidden with its bitmap released.
     */
    private void initView() {
        btnRegist.setVisibility(View.VISIBLE);
        layoutZoom.setVisibility(View.GONE);
        vZoomImageView.setImageBitmap(null);
    }

    /**
     * Resets every control for a new entry. Colour goes back to default, title, body and category
     * are cleared, weather is unset, and feel is either unset or preset. Every picture cell is
     * hidden, and the first add button is then shown.
     */
    private void initData(int feel) {
        m_strColorText = CDDataCtrl.BLACK_NULL;

        btnColor.setTextColor(CDHeader.CTextDGray);
        btnColor.setBackgroundResource(R.drawable.img_circle_doted);

        inputTitle.setTextColor(CDHeader.CTextBlack);
        inputContent.setTextColor(CDHeader.CTextBlack);

        // -1 marks no category, so putData stores BLACK_NULL unless the user selects one.
        m_nSelCate = -1;

        inputTitle.setText("");
        inputContent.setText("");
        m_btnWeather.setText(CDStr.ID_REG_WEATHER);
        m_btnWeather.setBackgroundColor(Color.TRANSPARENT);
        // The button id doubles as the stored choice: -1 means none, and putData writes the id as
        // the weather value only when it is 0 or more.
        m_btnWeather.setId(-1);

        if (feel < 0) {
            m_btnFeel.setText(CDStr.ID_REG_FEEL);
            m_btnFeel.setBackgroundColor(Color.TRANSPARENT);
            m_btnFeel.setId(-1);
        } else {
            m_btnFeel.setText("");
            // The preset feel indexes CDHeader.imageFeels directly, so it must be a valid index
            // into that array.
            m_btnFeel.setBackgroundResource(CDHeader.imageFeels[feel]);
            m_btnFeel.setId(feel);
        }

        m_comboCate.setText(CDStr.ID_CATEGORY);

        for (int i = 0; i < m_arrPicAdd.length; i++) {
            m_arrPicAdd[i].setVisibility(View.INVISIBLE);
            m_arrPic[i].setVisibility(View.INVISIBLE);
            m_arrPic[i].setImageBitmap(null);
            m_arrRemove[i].setVisibility(View.GONE);
            m_arrExpand[i].setVisibility(View.GONE);
            m_arrPicMain[i].setVisibility(View.GONE);

        }
        // Only the first add button is visible, which is the rule the rest of the class keeps: the
        // visible add button marks the next empty slot.
        m_arrPicAdd[0].setVisibility(View.VISIBLE);

        if (m_feelPicker != null) {
            m_feelPicker.setVisibility(View.GONE);
        }
        if (m_weatherPicker != null) {
            m_weatherPicker.setVisibility(View.GONE);
        }

    }

    /**
     * Fills the controls from an existing entry. It applies colour, title and body, selects the
     * category if the list still has it, shows saved feel and weather images, and reloads the
     * pictures into slots from the left.
     */
    private void setData(RegistData data) {
        setColor(data.colorText);

        if (CDHeader.isEmpty(data.title) == false) {
            inputTitle.setText(data.title);
        }
        if (CDHeader.isEmpty(data.content) == false) {
            inputContent.setText(data.content);
        } else {
            inputContent.setText("");
        }
        // If the saved category is empty or no longer in the list, the combo shows its placeholder
        // and the selection falls back to -1, so saving stores no category.
        boolean res = false;
        if (CDHeader.isEmpty(m_rData.category) == false) {
            res = m_comboCate.setSelectString(m_rData.category);
            if (res == true) {
                m_nSelCate = m_comboCate.getSelectedIndex();
            }
        }
        if (res == false) {
            m_nSelCate = -1;
            m_comboCate.setText(CDStr.ID_CATEGORY);
        }

        // Saved feel and weather are decimal index strings; for example "3" sets the button id to
        // 3 and shows imageFeels[3].
        if (CDHeader.isEmpty(m_rData.feel) == false) {
            int index = BRUtil.parseInteger(m_rData.feel);
            m_btnFeel.setId(index);
            m_btnFeel.setText("");
            m_btnFeel.setBackgroundResource(CDHeader.imageFeels[index]);
        } else {
            m_btnFeel.setText(CDStr.ID_REG_FEEL);
            m_btnFeel.setBackgroundColor(Color.TRANSPARENT);
            m_btnFeel.setId(-1);
        }
        if (CDHeader.isEmpty(m_rData.weather) == false) {
            int index = BRUtil.parseInteger(m_rData.weather);
            m_btnWeather.setId(index);
            m_btnWeather.setText("");
            m_btnWeather.setBackgroundResource(CDHeader.imageWeather[index]);


        } else {
            m_btnWeather.setText(CDStr.ID_REG_WEATHER);
            m_btnWeather.setBackgroundColor(Color.TRANSPARENT);
            m_btnWeather.setId(-1);
        }



        // All cells are cleared first, so pictures from a previous show do not linger when this
        // entry has fewer.
        for (int i = 0; i < m_arrPicAdd.length; i++) {
            m_arrPicAdd[i].setVisibility(View.INVISIBLE);
            m_arrPic[i].setVisibility(View.INVISIBLE);
            m_arrPic[i].setImageBitmap(null);
            m_arrRemove[i].setVisibility(View.GONE);
            m_arrExpand[i].setVisibility(View.GONE);
            m_arrPicMain[i].setVisibility(View.GONE);

        }
        m_arrPicAdd[0].setVisibility(View.VISIBLE);
        if (CDHeader.isEmpty(m_rData.imgPath) == false) {
            // imgPath holds the slot paths joined by ";<;", as putData writes them. Empty parts
            // and pictures that fail to load are skipped, and cnt only advances on success, so
            // loaded pictures pack to the left. For example, with paths "a", "" and "c" all
            // loading, "a" goes to slot 0 and "c" to slot 1.
            String path[] = m_rData.imgPath.split(";<;");
            int cnt = 0;
            if (path != null) {
                for (int i = 0; i < path.length; i++) {
                    if (CDHeader.isEmpty(path[i]) == false) {
                        Bitmap bitmap = PicCtrl.loadImage(path[i], 1, getContext());
                        if (bitmap != null) {
                            m_arrPicAdd[cnt].setVisibility(View.INVISIBLE);
                            m_arrPic[cnt].setVisibility(View.VISIBLE);
                            m_arrPic[cnt].setImageBitmap(bitmap);
                            m_arrRemove[cnt].setVisibility(View.VISIBLE);
                            m_arrExpand[cnt].setVisibility(View.VISIBLE);

                            // Showing the next add button keeps exactly one add button after the
                            // last picture. When slot 2 is filled there is no further slot, so
                            // none appears.
                            if (cnt < 2) {
                                m_arrPicAdd[cnt + 1].setVisibility(View.VISIBLE);
                            }

                            // A reloaded picture records only savePath and bitmap and leaves
                            // getPath unset. The zoom handler uses this to load saved pictures
                            // from the remote base URL.
                            m_arrPicTemp[cnt].savePath = path[i];
                            m_arrPicTemp[cnt].bitmap = bitmap;

                            cnt++;
                        }

                    }
                }
            }
            // Places the main-picture marker once all pictures are loaded, because its position
            // depends on how many cells are visible.
            visiblePicMain();
        }
    }

    /**
     * Applies a text colour. An empty value restores the dotted default circle and black text.
     * Otherwise the circle is filled with the colour, and the title and body use it as their text
     * colour.
     */
    private void setColor(String color) {
        if (CDHeader.isEmpty(color)) {
            m_strColorText = CDDataCtrl.BLACK_NULL;

            btnColor.setTextColor(CDHeader.CTextDGray);
            btnColor.setBackgroundResource(R.drawable.img_circle_doted);

            inputTitle.setTextColor(CDHeader.CTextBlack);
            inputContent.setTextColor(CDHeader.CTextBlack);
        } else {
            m_strColorText = "" + color;
            int rad = CDSize.padding40;
            // Prefixing "FF" makes a full-opacity eight-digit colour; for example "0A1EFF" becomes
            // "FF0A1EFF".
            int nColor = BRUtil.dec("FF" + color);
            float[] radius = new float[] {rad, rad,
                    rad, rad,
                    rad, rad,
                    rad, rad};

            int[] gradientArray = new int[] { nColor, nColor};

            // White gets a grey outline and grey text instead, because white text would not show
            // on the form's white background.
            if ("FFFFFF".equals(color) ) {
                Drawable back = DrawUtil.getGradientRoundRectBorder(radius, gradientArray, CDHeader.CTextDGray, 1);

                btnColor.setBackground(back);
                btnColor.setTextColor(CDHeader.CTextDGray);

                inputTitle.setTextColor(CDHeader.CTextDGray);
                inputContent.setTextColor(CDHeader.CTextDGray);
            } else {
                Drawable back = DrawUtil.getGradientRoundRectBorder(radius, gradientArray, 0, 0);

                btnColor.setBackground(back);
                btnColor.setTextColor(CDHeader.CTextWhite);
                inputTitle.setTextColor(nColor);
                inputContent.setTextColor(nColor);
            }

        }
    }
    /**
     * Called by FeelPicker. It stores the index in the button id and replaces the label with the
     * matching image.
     */
    private void setFeel(int index) {
        m_btnFeel.setId(index);
        m_btnFeel.setText("");
        m_btnFeel.setBackgroundResource(CDHeader.imageFeels[index]);
    }
    /**
     * Called by WeatherPicker, the same way setFeel works for feel.
     */
    private void setWeather(int index) {
        m_btnWeather.setId(index);
        m_btnWeather.setText("");
        m_btnWeather.setBackgroundResource(CDHeader.imageWeather[index]);
    }

    /**
     * Closes the topmost layer first: feel picker, then weather picker, then colour picker, then
     * the zoom layer, and only then the form itself.
     */
    public void preesBackKey() {
        if (m_feelPicker != null && m_feelPicker.getVisibility() == View.VISIBLE) {
            m_feelPicker.setVisibility(View.GONE);

        } else if (m_weatherPicker != null && m_weatherPicker.getVisibility() == View.VISIBLE) {
            m_weatherPicker.setVisibility(View.GONE);
        } else if (colorPicker != null && colorPicker.getVisibility() == View.VISIBLE) {
            colorPicker.setVisibility(View.GONE);
        } else if (layoutZoom != null && layoutZoom.getVisibility() == View.VISIBLE) {
            vZoomImageView.setImageBitmap(null);
            layoutZoom.setVisibility(View.GONE);
        } else {
            // When an existing entry is closed and only the main-picture index may have changed, a
            // change is reported through onCloseRegist with an update flag of true. Otherwise the
            // form just hides without notifying the listener.
            if (m_isNew == false && m_dateOrigin.indexMainPic != m_rData.indexMainPic) {
                listener.onCloseRegist(true, m_rData, false, m_dateOrigin);
            } else {
                hide();
            }
        }
    }
    /**
     * Called back after the calendar opened for TYPE_SEL_CAL. It updates the label and the entry's
     * year, month and day, but not m_dateOrigin, so checkCancel sees the change.
     */
    public void selectDate(DateForm date) {
        m_isModify = true;
        labelDate.setText(CalendarUtils.getTextYMD2(new DateForm(date.year, date.month, date.day)));
        m_rData.year = date.year;
        m_rData.month = date.month;
        m_rData.day = date.day;
    }

    /**
     * Header button handler. Cancel closes through the listener only when checkCancel raised no
     * prompt. Register shares the bottom button's path, so validation happens in one place.
     */
    public void onBtnClick(int id) {
        if (id == ID_CANCEL) {
            if (checkCancel() == false) {
                listener.onCloseRegist(false, m_rData, m_isNew, m_dateOrigin);
            }
        } else if (id == ID_REGIST) {
            onClick(m_btnRegistBot);
        }
    }

    /**
     * The only validation: the date label must have text. It returns a message key to show, or
     * null when registration may proceed.
     */
    private String checkRegist() {
        if (labelDate.getText().toString().length() <= 0) {
            return CDStr.ID_WORNG_START_DATE;
        }
        return null;
    }

    @Override
    public void onBtnClick(View v) {
        onBtnClick(v.getId());
    }

    /**
     * Shows the main-picture marker only when at least two cells hold pictures. An index outside 0
     * to 2, or beyond the number of visible pictures, falls back to 0. For example, with two
     * pictures and indexMainPic 2, the index becomes 0 and slot 0 gets the marker. With one
     * picture or none, no marker shows and the index is reset to 0.
     */
    private void visiblePicMain() {
        int visibleCnt = 0;
        for (int i = 0; i < m_arrPic.length; i++) {
            if (m_arrPic[i].getVisibility() == View.VISIBLE) {
                visibleCnt++;
            }
            m_arrPicMain[i].setVisibility(View.GONE);
        }

        if (visibleCnt > 1) {
            int index = 0;
            if (0 <= m_rData.indexMainPic && m_rData.indexMainPic <= 2) {
                if (m_rData.indexMainPic >= visibleCnt) m_rData.indexMainPic = 0;
                index = m_rData.indexMainPic;

            }
            m_arrPicMain[index].setVisibility(View.VISIBLE);
        } else {
            m_rData.indexMainPic = 0;
        }
    }
    /**
     * Copies every control into m_rData. An empty title becomes CDStr.ID_NOTITLE. Unset category,
     * feel and weather become BLACK_NULL, and a chosen feel or weather is stored as its index in
     * decimal text. The picture slots are joined into imgPath.
     */
    private void putData() {
        m_rData.title = this.inputTitle.getString();
        if (CDHeader.isEmpty(m_rData.title)) {
            m_rData.title = CDStr.ID_NOTITLE;
        }
        m_rData.content = inputContent.getString();
        m_rData.category = m_nSelCate < 0 ? CDDataCtrl.BLACK_NULL : m_comboCate.getSelectedString();
        m_rData.feel = m_btnFeel.getId() >= 0 ? "" + m_btnFeel.getId() : CDDataCtrl.BLACK_NULL;
        m_rData.weather = m_btnWeather.getId() >= 0 ? "" + m_btnWeather.getId() : CDDataCtrl.BLACK_NULL;

        // feelView is not edited on this form, so an edited entry keeps the value from its
        // baseline.
        if (m_dateOrigin != null) {
            m_rData.feelView = m_dateOrigin.feelView;
        }

        m_rData.colorText = m_strColorText;

        // All three slots are always joined, giving three parts and two ";<;" separators; for
        // example slot paths a, b and c produce "a;<;b;<;c". The PathItem array itself is also
        // handed over in arrPicTemp.
        m_rData.imgPath = "";
        if (m_arrPicTemp != null) {

            for (int i = 0; i < m_arrPicTemp.length; i++) {
                m_rData.imgPath += m_arrPicTemp[i].savePath;
                if (i < m_arrPicTemp.length - 1) {
                    m_rData.imgPath += ";<;";
                }
            }
            m_rData.arrPicTemp = m_arrPicTemp;

        }
    }
    /**
     * Saves the controls into m_rData and reports an update to the listener, passing whether the
     * entry is new and the baseline copy.
     */
    private void complete() {
        this.putData();
        listener.onCloseRegist(true, m_rData, m_isNew, m_dateOrigin);
    }

    /**
     * Central click handler. Every click first sets m_isModify. The date label opens the calendar
     * through the listener, the bottom button validates and completes, feel, weather and colour
     * open their pickers, and all other clicks are decoded from picture-cell ids.
     */
    @Override
    public void onClick(View v) {
        m_isModify = true;

        if (v.equals(labelDate)) {
            inputTitle.hideKeyboard();
            listener.onSelectForRegist(TYPE_SEL_CAL, m_rData);
        } else if (v.equals(m_btnRegistBot)) {
            // A failed check leaves the form open. The message shows in the popup under
            // TYPE_NORMAL and as a toast otherwise.
            String msg = checkRegist();
            if (msg != null) {
                if (m_type == TYPE_NORMAL) {
                    m_popupMSG.show(msg);
                } else {
                    BRPopup.showToast(getContext(), msg);
                }
            } else {
                complete();
            }
        } else if (v.equals(m_btnFeel)) {
            // Pickers are built on first use and then only toggled. Adding them to this frame
            // places them above the form and the zoom layer.
            if (m_feelPicker == null) {
                m_feelPicker = new FeelPicker(getContext());
                addView(m_feelPicker, LinearParam.MATCH_PARENT, LinearParam.MATCH_PARENT);
            }
            inputTitle.hideKeyboard();
            m_feelPicker.setVisibility(View.VISIBLE);
        } else if (v.equals(m_btnWeather)) {
            if (m_weatherPicker == null) {
                m_weatherPicker = new WeatherPicker(getContext());
                addView(m_weatherPicker, LinearParam.MATCH_PARENT, LinearParam.MATCH_PARENT);
            }
            inputTitle.hideKeyboard();
            m_weatherPicker.setVisibility(View.VISIBLE);
        } else if (v.equals(btnColor) || v.equals(layoutColor)) {
            if (colorPicker == null) {
                colorPicker = new ColorPicker(getContext());
                addView(colorPicker, LinearParam.MATCH_PARENT, LinearParam.MATCH_PARENT);
            }
            inputTitle.hideKeyboard();
            colorPicker.setVisibility(View.VISIBLE);
        } else {
            final int id = v.getId();
            // The id ranges are tested from the highest base down, so each test only matches its
            // own block; for example, 20002 fails the 40000 and 30000 tests and is read as remove
            // slot 2.
            if (id >= BTN_ID_PIC_MAIN) {
                m_rData.indexMainPic = id - BTN_ID_PIC_MAIN;
                visiblePicMain();

            } else if (id >= BTN_ID_PIC_VIEW) {
                final int index = id -  BTN_ID_PIC_VIEW;

                layoutZoom.setVisibility(View.VISIBLE);

                Bitmap bitm;

                // A picture picked in this session has a local getPath and is decoded from it. A
                // picture reloaded by setData has only savePath, which is loaded relative to
                // App.getDefURL.
                if (CDHeader.isEmpty(m_arrPicTemp[index].getPath)) {
                    bitm = PicCtrl.loadImage(App.getDefURL(getContext()) + m_arrPicTemp[index].savePath, 0, getContext());
                } else {
                    bitm = PicCtrl.getBitmap(m_arrPicTemp[index].getPath, false);
                }
                vZoomImageView.setImageBitmap(bitm);

            } else if (id >= BTN_ID_PIC_RM) {
                final int index = id -  BTN_ID_PIC_RM;
                // Removal waits for confirmation; only popup button 0 calls removeImage.
                BRPopup popup = new BRPopup(getContext(), 3, CDStr.get(CDStr.ID_MSG4), new BRPopup.OnPopupBtnListener() {
                    @Override
                    public boolean onSelectPopupBtn(BRPopup _view, int _idReturn) {
                        switch (_idReturn) {
                            case 0: removeImage(index); break;
                        }
                        return true;
                    }
                });
                popup.show();
            } else if (id >= BTN_ID_PIC_ADD) {
                // Adding a picture first needs storage permission. When it is missing,
                // checkPermisson starts the request, and okPermisson resumes the add once the host
                // reports a grant.
                if (checkPermisson()) {
                    listener.onSelectForRegist(TYPE_SEL_PIC, null);
                }

            }

        }

    }

    /**
     * Combo callback. The add entry asks the host to edit categories, except under TYPE_INPUT,
     * where a message toast is shown. Any other index becomes the selected category.
     */
    @Override
    public void onSelected(BRCombo _view, int _index) {
        m_isModify = true;

        if (_index == BRAddCombo.CLICK_ADD_BTN) {
            if (_view.equals(m_comboCate)) {
                if (m_type == TYPE_INPUT) {
                    BRPopup.showToast(getContext(), CDStr.get(CDStr.ID_MSG38));
                } else {
                    listener.onSelectForRegist(TYPE_SEL_CATE, m_rData);
                }
            }
        } else {
            m_nSelCate = _index;
        }
    }
    /**
     * Host contract: open a calendar, category editor or picture chooser on request, receive the
     * result on close, and supply the Activity used for startActivityForResult and content
     * queries.
     */
    public interface OnRegistListener {
        public void onSelectForRegist(int _type, RegistData _data);
        public void onCloseRegist(boolean _isUpate, RegistData _data, boolean _isNew, RegistData _oldData);
        public Activity getActivity();


    }

    /**
     * Receives keyboard state changes; this class only sends onChangeKeyboard, always with
     * TYPE_HIDE.
     */
    public interface OnChangeKeyboardListener {
        public void onChangeKeyboard(int type);
        public void onChangeTitle(String title);
    }


    /**
     * Returning false lets the inputs handle the touch normally, for focus and cursor placement.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    @Override
    public void onHiddenKeyboardByReturnKey(BRInput _input) {
    }

    /**
     * When the back key hides the body's keyboard, listeners are told and the bottom margin of the
     * form is cleared, the same reset show performs.
     */
    @Override
    public void onHiddenKeyboardByBackKey(BRInput _input) {
        if (m_listenerKey != null) {
            m_listenerKey.onChangeKeyboard(TYPE_HIDE);
        }
        FrameParam params = (FrameParam) layoutBase.getLayoutParams();
        params.bottomMargin = 0;
        layoutBase.setLayoutParams(params);
    }


    /**
     * Called by the host once the user picks a source: true launches the camera, false the
     * gallery.
     */
    public void selectPic(boolean isTakePic) {
        startActivity(isTakePic);
    }
    /**
     * Absolute path of the temporary file the camera writes to. onActivityResult reads it because
     * the capture result does not carry the path.
     */
    private String	m_tempPath;
    private void startActivity(boolean isTake) {
        if (isTake == true) {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The capture is only launched if some app can handle ACTION_IMAGE_CAPTURE; otherwise
            // nothing happens. If creating the temporary file fails, the stack trace is printed
            // and no activity starts.
            if (PicCtrl.isIntentAvailable(getContext(), MediaStore.ACTION_IMAGE_CAPTURE)) {
                File f;
                try {
                    f = PicCtrl.createImageTempFile();		//임시 파일 생성
                    m_tempPath = f.getAbsolutePath();

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Uri uri = FileProvider.getUriForFile(getContext(), "com.jaldalor.ggdiary.fileprovider", f);
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                    } else {
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(f));
                    }

                    listener.getActivity().startActivityForResult(takePictureIntent, REQ_PROFILE_TAKE);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else {
            // Launches the system image picker on external storage; the chosen URI comes back in
            // onActivityResult.
            Intent in = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            listener.getActivity().startActivityForResult(in, REQ_PROFILE_SELECT);

        }
    }

    /**
     * Handles both picture results. It places the picture in the first slot whose add button is
     * visible, which is the next empty slot, and does nothing when the result is not RESULT_OK or
     * all three slots are full.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //데이터를 받지 못했으면 종료
        if (resultCode != Activity.RESULT_OK)
            return;

        int selectIndex = -1;
        for (int i = 0; i < m_arrPicAdd.length; i++) {
            if (m_arrPicAdd[i].getVisibility() == View.VISIBLE) {
                selectIndex = i;
                break;
            }
        }
        // With all three slots filled, no add button is visible and selectIndex stays -1, so the
        // result is ignored.
        if (selectIndex < 0 || selectIndex > 2) return;

        // savePath is assigned before loading; setImage clears it again if the image fails to
        // load, and so does a gallery pick that yields no row.
        m_arrPicTemp[selectIndex].savePath = CDHeader.IMG_PATH_NEW + PicCtrl.getImageName(false) + System.currentTimeMillis() + CDHeader.IMG_SUFFIX;

        // The camera path was saved in m_tempPath before launch; isTaken records the source of the
        // picture.
        if (requestCode == REQ_PROFILE_TAKE) {
            m_arrPicTemp[selectIndex].isTaken = true;
            m_arrPicTemp[selectIndex].getPath = m_tempPath;

            setImage(selectIndex);
        } else if (requestCode == REQ_PROFILE_SELECT) {
            // For a gallery pick, the file path is read from the MediaStore DATA column of the
            // returned URI and then loaded like a camera picture.
            if (data != null) {
                m_arrPicTemp[selectIndex].isTaken = false;
                //데이터에서 이미지뷰에 세팅할 이미지의 경로를 얻어온다.
                Uri imgURI = data.getData();

                String[] column = { MediaStore.Images.Media.DATA };

                //Uri에서 데이터 내용을 읽어옴
                Cursor imgCursor = listener.getActivity()
                        .getContentResolver()
                        .query(imgURI, column, null, null, null);

                // A null or empty cursor drops the pick, and the slot stays empty.
                if (imgCursor != null && imgCursor.moveToFirst()) {
                    int colIndex = imgCursor.getColumnIndex(column[0]);

                    //데이터 경로를 string 출력
                    m_arrPicTemp[selectIndex].getPath = imgCursor.getString(colIndex);

                    imgCursor.close();


                    setImage(selectIndex);
                } else {
                    m_arrPicTemp[selectIndex].savePath = null;
                    if (imgCursor != null) imgCursor.close();
                }

            }
        }
        // Runs after both result kinds, so the main-picture marker follows the new picture count.
        visiblePicMain();
    }
    /**
     * Decodes the slot's getPath. On success it shows the picture with its remove and view buttons
     * and reveals the next add button. On failure it clears both paths and shows a message,
     * leaving the slot's add button visible.
     */
    private void setImage(int index) {
        Bitmap bitmap = PicCtrl.getBitmap(m_arrPicTemp[index].getPath, true);
        if (bitmap != null) {
            m_arrPicAdd[index].setVisibility(View.INVISIBLE);
            m_arrPic[index].setVisibility(View.VISIBLE);
            m_arrPic[index].setImageBitmap(bitmap);
            m_arrRemove[index].setVisibility(View.VISIBLE);
            m_arrExpand[index].setVisibility(View.VISIBLE);
            // Slot 2 is the last cell, so only slots 0 and 1 reveal a following add button.
            if (index < 2) {
                m_arrPicAdd[index + 1].setVisibility(View.VISIBLE);
            }

            m_arrPicTemp[index].bitmap = bitmap;
        } else {
            m_arrPicTemp[index].getPath = null;
            m_arrPicTemp[index].savePath = null;
            BRPopup.showToast(getContext(), CDStr.get(CDStr.ID_MSG20));
        }
    }

    /**
     * Removes a picture and keeps the pictures packed to the left by moving later slots forward.
     * For example, with three pictures, removing slot 0 copies 1 into 0 and 2 into 1, then clears
     * 2. If the removed slot was the main picture, its index stays and visiblePicMain clamps it
     * when it passes the new count.
     */
    private void removeImage(int index) {
        // 삭제한 사진 뒤의 사진들을 앞으로 당기고 마지막 칸을 비움
        if (m_arrPic[index].getVisibility() == View.VISIBLE) {
            // the main picture moves forward with the pictures after the removed one
            if (index < m_rData.indexMainPic) m_rData.indexMainPic--;
            // Slot 2 has nothing after it, so it is simply cleared.
            if (index == 0x02) {
                clearCellPic(index);

            } else if (index == 0x01) {
                if (m_arrPic[index + 1].getVisibility() == View.VISIBLE) {
                    m_arrPic[index].setImageBitmap(m_arrPicTemp[index + 1].bitmap);
                    m_arrPicTemp[index].savePath = m_arrPicTemp[index + 1].savePath;
                    m_arrPicTemp[index].getPath = m_arrPicTemp[index + 1].getPath;
                    m_arrPicTemp[index].bitmap = m_arrPicTemp[index + 1].bitmap;
                    clearCellPic(index + 1);
                } else {
                    clearCellPic(index);
                }
            } else if (index == 0x00) {
                // For slot 0, whether one or two later pictures move depends on whether slot 2 is
                // filled. Only the final vacated slot is cleared, which also hides the add button
                // after it.
                if (m_arrPic[index + 2].getVisibility() == View.VISIBLE) {
                    for (int i = 0; i < 2; i++) {
                        m_arrPic[i].setImageBitmap(m_arrPicTemp[i + 1].bitmap);
                        m_arrPicTemp[i].savePath = m_arrPicTemp[i + 1].savePath;
                        m_arrPicTemp[i].getPath = m_arrPicTemp[i + 1].getPath;
                        m_arrPicTemp[i].bitmap = m_arrPicTemp[i + 1].bitmap;
                    }
                    clearCellPic(index + 2);
                } else if (m_arrPic[index + 1].getVisibility() == View.VISIBLE) {

                    m_arrPic[index].setImageBitmap(m_arrPicTemp[index + 1].bitmap);
                    m_arrPicTemp[index].savePath = m_arrPicTemp[index + 1].savePath;
                    m_arrPicTemp[index].getPath = m_arrPicTemp[index + 1].getPath;
                    m_arrPicTemp[index].bitmap = m_arrPicTemp[index + 1].bitmap;
                    clearCellPic(index + 1);
                } else {
                    clearCellPic(index);
                }
            }
        }
        // Re-places the main-picture marker after the shift, using the adjusted indexMainPic.
        visiblePicMain();
    }

    /**
     * Empties one cell and its PathItem, then shows its add button and hides the next one. Callers
     * only clear the last filled slot, so exactly one add button stays visible.
     */
    private void clearCellPic(int index) {
        m_arrPicAdd[index].setVisibility(View.VISIBLE);
        m_arrPic[index].setVisibility(View.INVISIBLE);
        m_arrPic[index].setImageBitmap(null);
        m_arrRemove[index].setVisibility(View.INVISIBLE);
        m_arrExpand[index].setVisibility(View.INVISIBLE);
        m_arrPicMain[index].setVisibility(View.GONE);

        m_arrPicTemp[index].savePath = null;
        m_arrPicTemp[index].getPath = null;
        m_arrPicTemp[index].bitmap = null;

        if (index < 2) {
            m_arrPicAdd[index + 1].setVisibility(View.INVISIBLE);
        }
    }
    /**
     * Repeat-picker callback. An id of zero or less shows a message toast; other ids do nothing
     * here.
     */
    @Override
    public void onSelectedRepeat(int id, DateForm date) {
        if (id <= 0) {
            BRPopup.showToast(getContext(), CDStr.get(CDStr.ID_MSG44));
        }
    }
    @Override
    public void onCalendarForRepeat(int id, DateForm date) {

    }
    /**
     * Returns true when pictures may be added. Below API 23 permissions are granted at install, so
     * it returns true. Otherwise, without WRITE_EXTERNAL_STORAGE it either shows a popup leading
     * to the app's settings, when a rationale is due, or requests the permission, and returns
     * false in both cases.
     */
    public boolean checkPermisson() {
        try {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                if (getContext().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    if (App.getMainActivity().shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        // The field blocks a second settings popup while one is open; it is
                        // cleared when the popup closes, so a later tap can show it again.
                        if (m_popupPermition == null) {
                            m_popupPermition = new BRPopup(getContext(), 3, CDStr.get(CDStr.ID_MSG89), new BRPopup.OnPopupBtnListener() {
                                @Override
                                public boolean onSelectPopupBtn(BRPopup _view, int _idReturn) {
                                    if (_idReturn == 0) {
                                        // Button 0 opens the system app-details settings screen,
                                        // where the permission can be granted by hand.
                                        Intent in = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        in.setData(Uri.parse("package:com.jaldalor.ggdiary"));
                                        getContext().startActivity(in);
                                    }
                                    m_popupPermition = null;
                                    return true;
                                }
                            });
                            m_popupPermition.show();
                        }
                    } else {
                        // 권한 요청을 처리하는 대화 상자 표시
                        App.getMainActivity().requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, CDHeader.PERMISSION_CODE_REG);
                    }
                    return false;
                }
                return true;
            } else {
                return true;
            }
        } catch (NullPointerException e) {
            // A NullPointerException anywhere in the check is caught, shows a message toast and
            // yields false.
            e.printStackTrace();
            BRPopup.showToast(getContext(), CDStr.get(CDStr.ID_MSG90));
        }
        return false;
    }


    /**
     * Called after a permission result. It re-runs the check and, if it now passes, asks the host
     * for the picture source, as a tap on an add button would.
     */
    public void okPermisson() {
        if (checkPermisson() == true) {
            listener.onSelectForRegist(TYPE_SEL_PIC, null);
        }
    }


    /**
     * Overlay grid of feel images with a cancel header. A tap stores the index through the outer
     * setFeel and closes the overlay; cancel closes it without a change.
     */
    class FeelPicker extends BRFrame implements View.OnClickListener, BRImgBtn.OnBtnClickListener {
        BRLinear layoutBase;

        BRLinear layoutTop;
        BRImgBtn btnCancel;

        BRLabel labelTitle;


        BRFrame layoutColor;
        public FeelPicker(Context context) {
            super(context);
            this.setClickable(true);
            this.setBackgroundColor(0x44000000);
            layoutBase = new BRLinear(getContext());

            layoutBase.setOrientation(LinearLayout.VERTICAL);
            layoutBase.setBackground(CDTheme.getDrawable(ID_POPUP_BG));

            addView(layoutBase, new FrameParam(0, 0, 0, 0,
                    CDSize.RegistColorPopupW, CDSize.RegistFeelPopupH, Gravity.CENTER));

            int bgC = 0, bgL = CDTheme.getColor(ID_COLOR_LINE);
            Drawable back = DrawUtil.getRectBorder(bgC, bgL, CDSize.HeaderLineSize, 8);

            layoutTop = new BRLinear(getContext(), LinearLayout.HORIZONTAL);
            layoutTop.setBackground(back);

            layoutBase.addView(layoutTop, new LinearParam(LinearParam.MATCH_PARENT, CDSize.CommontTopHeight));
            LinearParam paramC = new LinearParam(CDSize.RegistBtnHeight, CDSize.RegistBtnHeight, 0, 0, Gravity.CENTER_VERTICAL);
            LinearParam paramT = new LinearParam(0, LinearParam.MATCH_PARENT, 1);
            LinearParam paramR = new LinearParam(CDSize.RegistBtnHeight, CDSize.RegistBtnHeight, 0, 0, Gravity.CENTER_VERTICAL);

            int tcC = CDTheme.gTheme == 1 ? CDHeader.CTextTitle_p : CDHeader.CTextTitle_g;

            int imgB = CDTheme.gTheme == 1 ? R.drawable.img_back_p : R.drawable.img_back_g;
            int imgC = CDTheme.gTheme == 1 ? R.drawable.btn_circle2_p : R.drawable.btn_circle2_g;

            btnCancel = new BRImgBtn(getContext(), imgC, imgB, this);
            labelTitle = CreateUtil.createLabel(getContext(), Gravity.CENTER, 20, tcC);
            labelTitle.setText(CDStr.ID_SEL_FEEL);
            // An empty view the same size as the cancel button balances the header, so the title
            // is centred.
            View vDummy = new View(getContext());
            layoutTop.addView(btnCancel, paramC);
            layoutTop.addView(labelTitle, paramT);
            layoutTop.addView(vDummy, paramR);

            layoutColor = new BRFrame(getContext());
            layoutBase.addView(layoutColor, new LinearParam(LinearParam.MATCH_PARENT, 0, 1));

            // One tile per entry of CDHeader.imageFeels; each tile's id is its index, which
            // onClick passes to setFeel.
            vFeel = new View[CDHeader.imageFeels.length];

            int top = CDSize.RegistFeelGap;
            int left = CDSize.RegistFeelGap;

            for (int i = 0; i < vFeel.length; i++) {
                vFeel[i] = new View(getContext());
                vFeel[i].setOnClickListener(this);
                vFeel[i].setId(i);
                vFeel[i].setBackgroundResource(CDHeader.imageFeels[i]);

                layoutColor.addView(vFeel[i], new FrameParam(left, top, CDSize.RegistFeelBtn, CDSize.RegistFeelBtn));
                // Four tiles per row: after tiles 3, 7, 11 and so on, left resets to the gap and
                // top moves down by one tile plus the gap. For example, tile 4 starts a second row
                // at the gap, one tile and one gap below the first.
                if (i % 0x04 == 0x03) {
                    left = CDSize.RegistFeelGap;
                    top += CDSize.RegistFeelBtn + CDSize.RegistFeelGap;
                } else {
                    left += CDSize.RegistFeelBtn + CDSize.RegistFeelGap;
                }
            }

        }

        View[] vFeel;

        @Override
        public void onClick(View v) {
            // The range check skips any view whose id is not a tile index.
            if (v.getId() >= 0 && v.getId() < vFeel.length) {
                setFeel(v.getId());
                setVisibility(View.GONE);
            }
        }
        @Override
        public void onBtnClick(View v) {
            if (v.equals(btnCancel)) {
                setVisibility(View.GONE);
            }
        }


    }

    /**
     * Same overlay as FeelPicker but for CDHeader.imageWeather, calling the outer setWeather.
     */
    class WeatherPicker extends BRFrame implements View.OnClickListener, BRImgBtn.OnBtnClickListener {
        BRLinear layoutBase;

        BRLinear layoutTop;
        BRImgBtn btnCancel;

        BRLabel labelTitle;


        BRFrame layoutColor;
        public WeatherPicker(Context context) {
            super(context);
            this.setClickable(true);
            this.setBackgroundColor(0x44000000);
            layoutBase = new BRLinear(getContext());

            layoutBase.setOrientation(LinearLayout.VERTICAL);
            layoutBase.setBackground(CDTheme.getDrawable(ID_POPUP_BG));

            addView(layoutBase, new FrameParam(0, 0, 0, 0,
                    CDSize.RegistWeatherPopupW, CDSize.RegistWeatherPopupH, Gravity.CENTER));

            int bgC = 0, bgL = CDTheme.getColor(ID_COLOR_LINE);
            Drawable back = DrawUtil.getRectBorder(bgC, bgL, CDSize.HeaderLineSize, 8);

            layoutTop = new BRLinear(getContext(), LinearLayout.HORIZONTAL);
            layoutTop.setBackground(back);

            layoutBase.addView(layoutTop, new LinearParam(LinearParam.MATCH_PARENT, CDSize.CommontTopHeight));
            LinearParam paramC = new LinearParam(CDSize.RegistBtnHeight, CDSize.RegistBtnHeight, 0, 0, Gravity.CENTER_VERTICAL);
            LinearParam paramT = new LinearParam(0, LinearParam.MATCH_PARENT, 1);
            LinearParam paramR = new LinearParam(CDSize.RegistBtnHeight, CDSize.RegistBtnHeight, 0, 0, Gravity.CENTER_VERTICAL);

            int tcC = CDTheme.gTheme == 1 ? CDHeader.CTextTitle_p : CDHeader.CTextTitle_g;

            int imgB = CDTheme.gTheme == 1 ? R.drawable.img_back_p : R.drawable.img_back_g;
            int imgC = CDTheme.gTheme == 1 ? R.drawable.btn_circle2_p : R.drawable.btn_circle2_g;
            btnCancel = new BRImgBtn(getContext(), imgC, imgB, this);
            labelTitle = CreateUtil.createLabel(getContext(), Gravity.CENTER, 20, tcC);
            labelTitle.setText(CDStr.ID_SEL_WEATHER);
            View vDummy = new View(getContext());
            layoutTop.addView(btnCancel, paramC);
            layoutTop.addView(labelTitle, paramT);
            layoutTop.addView(vDummy, paramR);

            layoutColor = new BRFrame(getContext());
            layoutBase.addView(layoutColor, new LinearParam(LinearParam.MATCH_PARENT, 0, 1));

            vWeather = new View[CDHeader.imageWeather.length];

            int top = CDSize.RegistFeelGap;
            int left = CDSize.RegistFeelGap;

            for (int i = 0; i < vWeather.length; i++) {
                vWeather[i] = new View(getContext());
                vWeather[i].setOnClickListener(this);
                vWeather[i].setId(i);
                vWeather[i].setBackgroundResource(CDHeader.imageWeather[i]);

                layoutColor.addView(vWeather[i], new FrameParam(left, top, CDSize.RegistFeelBtn, CDSize.RegistFeelBtn));
                // Three tiles per row: tiles 2, 5, 8 and so on end a row, so tile 3 starts the
                // second row.
                if (i % 0x03 == 0x02) {
                    left = CDSize.RegistFeelGap;
                    top += CDSize.RegistFeelBtn + CDSize.RegistFeelGap;
                } else {
                    left += CDSize.RegistFeelBtn + CDSize.RegistFeelGap;
                }
            }
        }

        View[] vWeather;

        @Override
        public void onClick(View v) {
            if (v.getId() >= 0 && v.getId() < vWeather.length) {
                setWeather(v.getId());
                setVisibility(View.GONE);
            }
        }

        @Override
        public void onBtnClick(View v) {
            if (v.equals(btnCancel)) {
                setVisibility(View.GONE);
            }
        }



    }
    /**
     * Overlay grid of fixed colours. A tap passes the six-digit hex string to the outer setColor
     * and closes the overlay.
     */
    class ColorPicker extends BRFrame implements View.OnClickListener, BRImgBtn.OnBtnClickListener {
        /**
         * Twenty-five six-digit hex colours without alpha; setColor and the swatch code add the
         * "FF" prefix.
         */
        String[] colors = { "FF0010","FFE400","22741C","0A1EFF","824291",
                "FF5E00","FFBB00","ABF200","015DA8","E000A8",
                "EE866F","C68A12","C9D879","00D8FF","FF3DE8",
                "B84C40","5F5F23","2ABB9C","227480","F28593",
                "743515","444444","888888","B9B9B9","F4BEE5",};

        BRLinear layoutBase;

        BRLinear layoutTop;
        BRImgBtn btnCancel;

        BRLabel labelTitle;


        BRFrame layoutColor;
        public ColorPicker(Context context) {
            super(context);
            this.setClickable(true);
            this.setBackgroundColor(0x44000000);
            layoutBase = new BRLinear(getContext());

            layoutBase.setOrientation(LinearLayout.VERTICAL);
            layoutBase.setBackground(CDTheme.getDrawable(ID_POPUP_BG));

            addView(layoutBase, new FrameParam(0, 0, 0, 0,
                    CDSize.RegistColorPopupW, CDSize.RegistColorPopupH, Gravity.CENTER));

            int bgC = 0, bgL = CDTheme.getColor(ID_COLOR_LINE);
            Drawable back = DrawUtil.getRectBorder(bgC, bgL, CDSize.HeaderLineSize, 8);

            layoutTop = new BRLinear(getContext(), LinearLayout.HORIZONTAL);
            layoutTop.setBackground(back);

            layoutBase.addView(layoutTop, new LinearParam(LinearParam.MATCH_PARENT, CDSize.CommontTopHeight));
            LinearParam paramC = new LinearParam(CDSize.RegistBtnHeight, CDSize.RegistBtnHeight, 0, 0, Gravity.CENTER_VERTICAL);
            LinearParam paramT = new LinearParam(0, LinearParam.MATCH_PARENT, 1);
            LinearParam paramR = new LinearParam(CDSize.RegistBtnHeight, CDSize.RegistBtnHeight, 0, 0, Gravity.CENTER_VERTICAL);

            int tcC = CDTheme.gTheme == 1 ? CDHeader.CTextTitle_p : CDHeader.CTextTitle_g;

            int imgB = CDTheme.gTheme == 1 ? R.drawable.img_back_p : R.drawable.img_back_g;
            int imgC = CDTheme.gTheme == 1 ? R.drawable.btn_circle2_p : R.drawable.btn_circle2_g;
            btnCancel = new BRImgBtn(getContext(), imgC, imgB, this);
            labelTitle = CreateUtil.createLabel(getContext(), Gravity.CENTER, 20, tcC);
            labelTitle.setText(CDStr.ID_SEL_COLOR);
            View vDummy = new View(getContext());
            layoutTop.addView(btnCancel, paramC);
            layoutTop.addView(labelTitle, paramT);
            layoutTop.addView(vDummy, paramR);


            layoutColor = new BRFrame(getContext());
            layoutBase.addView(layoutColor, new LinearParam(LinearParam.MATCH_PARENT, 0, 1));


            vColor = new View[colors.length];

            int top = CDSize.RegistColorGap;
            int left = CDSize.RegistColorGap;

            for (int i = 0; i < vColor.length; i++) {
                vColor[i] = new View(getContext());
                vColor[i].setOnClickListener(this);
                vColor[i].setId(i);
                // A white entry would be drawn with a grey border so the swatch has an outline;
                // every other entry is a plain fill with full alpha.
                if ("FFFFFF".equals(colors[i]) == true) {
                    Drawable back2 = DrawUtil.getRectBorder(Color.WHITE, 0xFF777777, 1, 15);
                    vColor[i].setBackground(back2);
                } else {
                    vColor[i].setBackgroundColor(BRUtil.dec("FF" + colors[i]));
                }

                layoutColor.addView(vColor[i], new FrameParam(left, top, CDSize.RegistColorBtn, CDSize.RegistColorBtn));
                // Five swatches per row, so the 25 colours form a 5 by 5 grid; swatch 5 starts the
                // second row.
                if (i % 0x05 == 0x04) {
                    left = CDSize.RegistColorGap;
                    top += CDSize.RegistColorBtn + CDSize.RegistColorGap;
                } else {
                    left += CDSize.RegistColorBtn + CDSize.RegistColorGap;
                }
            }
        }

        View[] vColor;

        @Override
        public void onClick(View v) {
            // The tile id is its index in colors, so the tapped swatch maps straight to its hex
            // string.
            if (v.getId() >= 0 && v.getId() < colors.length) {
                setColor(colors[v.getId()]);
                setVisibility(View.GONE);
            }
        }

        @Override
        public void onBtnClick(View v) {
            if (v.equals(btnCancel)) {
                setVisibility(View.GONE);
            }

        }


    }





}
