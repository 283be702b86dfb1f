/*
 * Shows a popup form for adding or editing a member whose fields come from a comma-separated list
 * of detail IDs. show passes that list to getDetail, which builds one titled row per ID: a sex
 * combo for DETAIL_ID_SEX, a tappable date label for DETAIL_ID_BIRTH and a text input for any
 * other ID, with ID 1 becoming the name input. In edit mode show then copies the member's stored
 * values into the rows by ID. complete rebuilds the member's detail list from the rows in order
 * and passes it to the listener. The complete, top and continue buttons all go through complete,
 * and continue also reopens a blank form.
 */
package com.talbetec.app.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.talbetec.BRClass.calutil.DateForm;
import com.talbetec.BRClass.control.BRButton;
import com.talbetec.BRClass.control.BRCombo;
import com.talbetec.BRClass.control.BRImgBtn;
import com.talbetec.BRClass.control.BRInput;
import com.talbetec.BRClass.control.BRLabel;
import com.talbetec.BRClass.control.BRPopup;
import com.talbetec.BRClass.layout.BRLinear;
import com.talbetec.BRClass.layout.FrameParam;
import com.talbetec.BRClass.layout.LinearParam;
import com.talbetec.BRClass.util.BRUtil;
import com.talbetec.BRClass.util.CreateUtil;
import com.talbetec.BRClass.util.DrawUtil;
import com.talbetec.app.common.CDDataCtrl;
import com.talbetec.app.common.CDHeader;
import com.talbetec.app.common.CDSize;
import com.talbetec.app.common.CDStr;
import com.talbetec.app.common.CDTheme;
import com.talbetec.app.format.GroupDetail;
import com.talbetec.app.format.MemberData;
import com.talbetec.app.view.sub.CommonTopLayout;

import java.util.ArrayList;

public class RegMemberView extends CommonTopLayout implements BRCombo.OnComboListener, View.OnClickListener, BRImgBtn.OnBtnClickListener
{
    public static final int                 REQ_PROFILE_TAKE   = 45000;
    public static final int                 REQ_PROFILE_SELECT = 45001;

    public static final int                 TYPE_SEL_CAL       = 865;
    public static final int                 TYPE_SEL_PIC       = 866;

    private OnRegMemberListener             m_listener;

    private BRLinear                        m_layoutRow1;

    /**
     * One editor per detail ID, in list order. Each view's Android id is set to its detail ID so
     * complete can tell which kind of editor it is.
     */
    private View[]                          arrView;
    private BRInput                         m_inputName;
    private BRCombo                         m_comboSex;
    private BRLabel                         m_labelBirth;

    private BRButton                        m_btnCompelete;
    private BRButton                        m_btnContinue;

    /**
     * Detail IDs that get a combo or a date label instead of a text input.
     */
    public static final int                 DETAIL_ID_SEX      = 3;
    public static final int                 DETAIL_ID_BIRTH    = 5;

    /**
     * Birth date parsed from stored data in show, or copied in by selectDate.
     */
    private DateForm                        m_dateBirth;
    /**
     * Kept so the continue button can rebuild the same field list for the next member.
     */
    private String                          m_groupDetailData;
    /**
     * Member being edited, or a fresh MemberData in add mode; complete clears and refills its
     * arrDetail.
     */
    private MemberData                      mData;

    private boolean isNew;

    public RegMemberView(Context _context, OnRegMemberListener _listener)
    {
        super(_context, CDSize.MemberRegWidth, CDSize.ProfileRegHeight, CDTheme.getImg(CDTheme.ImageID.ID_IMG_DONE));

        m_listener = _listener;

        setTitle(CDStr.ID_ADD_GROUP);

        /*----Body----*/
        m_layoutBody.setOrientation(LinearLayout.VERTICAL);
        // Rows go into a scroll view so a long ID list stays reachable, while the button bar stays
        // below it.
        ScrollView scr = new ScrollView(getContext());
        m_layoutRow1 = new BRLinear(getContext(), LinearLayout.VERTICAL);
        m_layoutRow1.setPadding(0, 0, CDSize.padding30, CDSize.padding30);

        scr.addView(m_layoutRow1, FrameParam.MATCH_PARENT, FrameParam.WRAP_CONTENT);

        m_layoutBody.addView(scr, new LinearParam(LinearParam.MATCH_PARENT, 0, 1));

        BRLinear bottom = new BRLinear(getContext(), LinearLayout.HORIZONTAL);

        /*Btn*/
        m_btnCompelete = CreateUtil.createButton(getContext(), CDStr.ID_COMPLETE, 16, Color.WHITE, this);
        bottom.addView(m_btnCompelete, new LinearParam(0, LinearParam.MATCH_PARENT, 1, 0, CDSize.padding20, 0, 0));
        m_btnContinue = CreateUtil.createButton(getContext(), CDStr.ID_CONTINUE, 16, Color.WHITE, this);
        bottom.addView(m_btnContinue, new LinearParam(0, LinearParam.MATCH_PARENT, 1, 0, CDSize.padding20, 0, 0));

        // The buttons are transparent so the bar's rounded title-colored background shows through
        // them.
        m_btnCompelete.setBackgroundColor(Color.TRANSPARENT);
        m_btnContinue.setBackgroundColor(Color.TRANSPARENT);

        int bgC2 = CDTheme.getColor(CDTheme.ColorID.ID_COLOR_TITLE);
        int rad = CDSize.padding10;
        float[] radius = { 0, 0, 0, 0, rad, rad, rad, rad };
        int[] colors = { bgC2, bgC2 };
        bottom.setBackground(DrawUtil.getGradientRoundRectBorder(radius, colors, 0, 0));
        m_layoutBody.addView(bottom, LinearParam.MATCH_PARENT, CDSize.CommonCellHeight);

        m_btnCompelete.setOnClickListener(this);
        m_btnContinue.setOnClickListener(this);

        /*----Event----*/
        m_btnFuc.setOnBtnClickListener(this);
    }

    @Override
    public void hide()
    {
        super.hide();
        if (m_inputName != null)
        {
            m_inputName.hideKeyboard();
        }
    }

    private void getDetail(String _data)
    {
        // Rows are rebuilt on every show, so old rows are removed first; otherwise a reopened form
        // would pile up rows.
        m_layoutRow1.removeAllViews();
        int top = 0;
        // Definitions supply each row's title. An ID with no matching definition gets an empty
        // title but still gets an editor.
        ArrayList<GroupDetail> arrDetail = CDDataCtrl.getInstance().getGroupDetailData(true);
        // For example, "1,3,5" yields three rows: a name input, the sex combo and the birth label.
        String[] regDetail = _data.split(",");
        if (regDetail != null && regDetail.length > 0)
        {
            arrView = new View[regDetail.length];

            for (int i = 0; i < regDetail.length; i++)
            {
                int id = BRUtil.parseInteger(regDetail[i]);
                String title = "";
                for (int j = 0; j < arrDetail.size(); j++)
                {
                    if (arrDetail.get(j).id == id)
                    {
                        title = arrDetail.get(j).title;
                        break;
                    }
                }

                BRLinear layout = new BRLinear(getContext(), LinearLayout.HORIZONTAL);
                m_layoutRow1.addView(layout, LinearParam.MATCH_PARENT, CDSize.MemberCellHeight);

                BRLabel lTitle = CreateUtil.createLabel(getContext(), title, Gravity.CENTER, 15,
                        CDHeader.CTextBlack);
                layout.addView(lTitle, new LinearParam(0, LinearParam.MATCH_PARENT, 10));
                if(id==DETAIL_ID_SEX){
                    m_comboSex = new BRCombo(getContext(), this);
                    m_comboSex.setBackgroundResource(CDTheme.getImg(CDTheme.ImageID.ID_INPUT_BG));
                    m_comboSex.setBackImageList(CDTheme.getImg(CDTheme.ImageID.ID_COMBO_LIST));
                    m_comboSex.setTextColor(CDHeader.CTextDGray);
                    m_comboSex.setTextSize(16.0F);
                    m_comboSex.setGravity(Gravity.CENTER);
                    m_comboSex.setList(CDStr.gArrSex, false);
                    // Opening the sex list hides the name keyboard so it does not cover the list.
                    m_comboSex.setOnComboShowListener(new BRCombo.OnComboShowListener()
                    {
                        @Override
                        public void onShowList(BRCombo _view)
                        {
                            if (m_inputName != null)
                            {
                                m_inputName.hideKeyboard();
                            }
                        }
                    });

                    arrView[i] = m_comboSex;
                }

                else if(id==DETAIL_ID_BIRTH){
                    BRLabel label = CreateUtil.createLabel(getContext(), Gravity.CENTER, 16, CDHeader.CTextBlack);
                    label.setBackgroundResource(CDTheme.getImg(CDTheme.ImageID.ID_INPUT_BG));
                    label.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            // Tapping the birth label asks the host for a date, which comes back
                            // through selectDate.
                            m_listener.onSelectForRegMember();
                            if (m_inputName != null)
                            {
                                m_inputName.hideKeyboard();
                            }
                        }
                    });
                    m_labelBirth = label;
                    arrView[i] = label;
                }
                else
                {
                    BRInput input = new BRInput(getContext());
                    input.setBackgroundResource(CDTheme.getImg(CDTheme.ImageID.ID_INPUT_LINE));
                    // ID 1 marks the name field that complete validates and that add mode clears.
                    if(id==1)
                        m_inputName = input;
                    arrView[i] = input;
                }
                arrView[i].setId(id);
                layout.addView(arrView[i], new LinearParam(0, LinearParam.MATCH_PARENT, 20));
                // Each row adds one cell height, used below to size the popup.
                top += CDSize.MemberCellHeight;

            }

            // One more cell plus padding50 is added for the title and button bar, and the total is
            // capped at ProfileRegHeight; the scroll view covers the rest. For three rows the
            // height is 4 × MemberCellHeight + padding50, unless that exceeds the cap.
            top += CDSize.MemberCellHeight +CDSize.padding50;
            if (top > CDSize.ProfileRegHeight)
            {
                top = CDSize.ProfileRegHeight;
            }
            setSize(CDSize.MemberRegWidth, top);
        }

    }

    public void show(MemberData _data, String _groupDetailData)
    {
        super.show();
        mData = _data;
        m_dateBirth = new DateForm();
        m_groupDetailData = _groupDetailData;
        if (mData == null)
        {
            mData = new MemberData();
        }

        // The rows must exist before values are filled into them. In add mode only the name needs
        // clearing, because every other editor was just created empty.
        getDetail(_groupDetailData);
        if (_data == null)
        {
            isNew = true;
            setTitle(CDStr.ID_ADD_MEMBER);
            m_inputName.setText("");
        }
        else
        {
            isNew = false;
            setTitle(CDStr.ID_MODI_MEMBER);
            // Position i in the ID list is the same row getDetail built as arrView[i], so each
            // stored value is matched by ID and written into the editor at that position. A stored
            // "0" selects sex index 0 and any other value index 1. A birth value is parsed into
            // m_dateBirth and shown as text. IDs with no stored value leave their row empty.
            String[] detail = _groupDetailData.split(",");
            if (detail != null && detail.length > 0)
            {
                for (int i = 0; i < detail.length; i++)
                {
                    int id = BRUtil.parseInteger(detail[i]);
                    for (int j = 0; j < mData.arrDetail.size(); j++)
                    {
                        if (mData.arrDetail.get(j).id == id)
                        {
                            if(id==DETAIL_ID_SEX) {
                                if ("0".equals(mData.arrDetail.get(j).data)) {
                                    this.m_comboSex.setSelectIndex(0);
                                } else {
                                    this.m_comboSex.setSelectIndex(1);
                                }
                            }
                            else if(id==DETAIL_ID_BIRTH) {
                                m_dateBirth = new DateForm(mData.arrDetail.get(j).data);
                                ((BRLabel) arrView[i]).setText(CDHeader.checkText(mData.arrDetail.get(j).data));
                            }
                            else {
                                ((BRInput) arrView[i]).setText(CDHeader.checkText(mData.arrDetail.get(j).data));
                            }
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the chosen date on the birth label and copies year, month and day into the existing
     * m_dateBirth object.
     */
    public void selectDate(DateForm _date)
    {
        if(m_labelBirth != null){
            m_labelBirth.setText(_date.toString());
        }

        m_dateBirth.year = _date.year;
        m_dateBirth.month = _date.month;
        m_dateBirth.day = _date.day;
    }

    @Override
    public void onSelected(BRCombo _view, int _index)
    {

    }

    /**
     * Returns false and keeps the form unchanged when the name is empty. Otherwise it clears the
     * member's details, adds one entry per row in row order and calls the listener, then returns
     * true.
     */
    private boolean complete()
    {
        String name = this.m_inputName.getText().toString();
        if(name.length()<=0){
            BRPopup.showToast(getContext(), CDStr.get(CDStr.ID_MSG46));
            return false;
            
        }
        {

            mData.arrDetail.clear();
            for (int i = 0; i < arrView.length; i++)
            {
                if(arrView[i].getId()==DETAIL_ID_SEX){
                    // Sex is saved as "0" for the first combo entry and "1" for any other,
                    // mirroring how show reads it back.
                    mData.arrDetail.add(new GroupDetail(m_comboSex.getSelectedIndex()==0?"0":"1", arrView[i].getId()));
                }
                else if(arrView[i].getId()==DETAIL_ID_BIRTH){
                    // The birth value saved is the label's text as displayed.
                    mData.arrDetail.add(new GroupDetail(((BRLabel)arrView[i]).getText().toString(), arrView[i].getId()));
                }
                else
                {
                    mData.arrDetail.add(new GroupDetail(((BRInput) arrView[i]).getString(), arrView[i].getId()));
                }
                // Index i is the entry just added, because the list was cleared and each loop pass
                // adds exactly one. An empty value is stored as the BLACK_NULL marker.
                if (mData.arrDetail.get(i).data == null || mData.arrDetail.get(i).data.length() <= 0)
                {
                    mData.arrDetail.get(i).data = CDDataCtrl.BLACK_NULL;
                }
            }

            // The add flag comes from the title text, which show sets to the add-member text only
            // when no member was passed in.
            m_listener.onCloseRegMember(true, mData, CDStr.ID_ADD_MEMBER.equals(m_labelTitle.getText().toString()));
            return true;
        }
    }

    @Override
    public void onClick(View _v)
    {
        if (_v.equals(m_btnCompelete))
        {
            complete();
        }
        else if (_v.equals(m_btnContinue))
        {
            // Continue saves, then reopens a blank form with the same field list. show(null, ...)
            // creates a new MemberData, so the object just handed to the listener is not reused.
            // A refused save keeps the form as it is.
            if (complete())
            {
                show(null, m_groupDetailData);
            }
        }
    }

    @Override
    public void onBtnClick(View _v)
    {
        // The top button saves like the complete button but does not reopen the form.
        if (_v.equals(m_btnFuc))
        {
            complete();
        }
    }


    /**
     * Host callbacks: onCloseRegMember receives the save flag, the member and the add flag;
     * onSelectForRegMember is fired by the birth label, and its answer comes back through
     * selectDate.
     */
    public interface OnRegMemberListener
    {
        public void onCloseRegMember(boolean _isSave, MemberData _data, boolean _isNew);

        public void onSelectForRegMember();

        public Activity getActivity();
    }
}
