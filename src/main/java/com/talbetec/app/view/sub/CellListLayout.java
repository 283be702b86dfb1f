/*
 * Builds one diary-list cell, a framed block with two rows. The top row holds feel and weather
 * icons, category, title, date and a check button, and the lower row holds the content text. A
 * thumbnail and share overlay sits at the right, with a delete button and a right-aligned date
 * label on top. The constructors only create and lay out the views, and setKind then fills them
 * from a RegistData and sets the cell's height for its kind after resetting every panel.
 * setModifyMode toggles the delete button and shifts the main block aside. Which constructor ran
 * decides the layout-param type that setKind gives the cell.
 */
package com.talbetec.app.view.sub;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;

import com.talbetec.BRClass.control.BRButton;
import com.talbetec.BRClass.control.BRCheckButton;
import com.talbetec.BRClass.control.BRLabel;
import com.talbetec.BRClass.control.BRTabbar;
import com.talbetec.BRClass.layout.BRFrame;
import com.talbetec.BRClass.layout.BRLinear;
import com.talbetec.BRClass.layout.FrameParam;
import com.talbetec.BRClass.layout.LinearParam;
import com.talbetec.BRClass.util.BRUtil;
import com.talbetec.BRClass.util.CreateUtil;
import com.talbetec.BRClass.util.DrawUtil;
import com.talbetec.BRClass.util.PicCtrl;
import com.talbetec.app.common.CDHeader;
import com.talbetec.app.common.CDSize;
import com.talbetec.app.common.CDStr;
import com.talbetec.app.common.CDTheme;
import com.talbetec.app.format.RegistData;
import com.jaldalor.ggdiary.R;

public class CellListLayout extends BRFrame implements View.OnClickListener, BRTabbar.OnTabbarListener {

    /**
     * Kind values passed to setKind: TYPE_CELL_HOME and TYPE_CELL_DATE have their own branches,
     * while TYPE_CELL_NORMAL and any other value take the default branch.
     */
    public static final int TYPE_CELL_NORMAL = 880;
    public static final int TYPE_CELL_HOME = 881;
    public static final int TYPE_CELL_DATE = 882;

    public static int COLOR_G_BG = 0x55CDE6FF;

    // 항목 종류
    public int kind;
    public int indexCell;

    // at LinearLayout
    public BRButton btnDelete;
    public BRLinear m_layoutMain;

    // at MainLayout
    public BRLinear m_layoutRow1;

    public BRLabel labelCate;
    public BRLabel labelTitle;
    public BRLabel labelDate;
    public BRCheckButton chMainFeel;
    public BRLinear m_layoutRow2;
    public BRLabel labelContent;

    public View imgFeel;
    public View imgWeather;

    public CellImageView imgPic;
    public BRButton btnShare;

    public BRLinear m_layoutRow2_1;

    // at DateLayout
    public BRLabel labelDateD;
    public BRLabel labelTime;

    public BRLinear m_layoutDate;

    /**
     * Both counters are set back to zero at the start of each setKind call.
     */
    public int cntTotal;
    public int cntOK;
    /**
     * Set to 0 by the default and home branches of setKind; the date branch leaves it as it was.
     */
    public int attendHeight;

    public OnCellListListener listener;

    public boolean isScroll = true; // LinearLayout.LayoutParams(-1, height)
    // or AbsListView.LayoutParams(-1, height)

    public CellListLayout(Context context) {
        super(context);
        // Without a listener the cell gets AbsListView params in setKind, the type an
        // adapter-backed list expects of its children.
        createControl(false);
    }

    public CellListLayout(Context context, OnCellListListener listener) {
        super(context);
        this.listener = listener;

        // With a listener the cell is marked for scroll use, so setKind gives it LinearLayout
        // params instead.
        createControl(true);
    }

    private void createControl(boolean isScroll) {
        // Overwrites the field's initial true, so the value always follows the constructor that
        // ran.
        this.isScroll = isScroll;

        // 하단 line
        setPadding(0, 0, 0, 1);

        m_layoutMain = new BRLinear(getContext(), BRLinear.VERTICAL);

        // Created with no click listener and hidden below; only setModifyMode shows it.
        btnDelete = CreateUtil.createButton(getContext(), R.drawable.circle_delete, null);

        m_layoutRow1 = new BRLinear(getContext(), BRLinear.HORIZONTAL);

        imgFeel = new View(getContext());
        imgWeather = new View(getContext());

        labelCate = CreateUtil.createLabel(getContext(), Gravity.LEFT | Gravity.CENTER_VERTICAL, 15, CDHeader.CTextGray);
        labelTitle = CreateUtil.createLabel(getContext(), Gravity.LEFT | Gravity.CENTER_VERTICAL, 17, CDHeader.CTextBlack);
        labelDate = CreateUtil.createLabel(getContext(), Gravity.TOP, 14, CDHeader.CTextGray);
        labelTitle.setTypeLabelLen(2);
        chMainFeel = new BRCheckButton(getContext(), CDStr.ID_MAIN_FEEL);
        chMainFeel.setCheckImageSize(CDSize.ListCellChkSize, CDSize.ListCellChkSize);

        m_layoutRow2 = new BRLinear(getContext(), BRLinear.HORIZONTAL);

        labelContent = CreateUtil.createLabel(getContext(), Gravity.LEFT | Gravity.CENTER_VERTICAL, 15, CDHeader.CTextGray);
        imgPic = new CellImageView(getContext());
        imgPic.setViewSize(CDSize.ListCellPicSize, CDSize.ListCellPicSize);

        btnShare = CreateUtil.createButton(getContext(), CDTheme.getImg(CDTheme.ImageID.ID_BTN_DETAIL), this);

        m_layoutDate = new BRLinear(getContext(), BRLinear.VERTICAL);

        labelDateD = CreateUtil.createLabel(getContext(), Gravity.RIGHT | Gravity.CENTER_VERTICAL, 13, 0xFF777777);

        labelTitle.setBold();

        int pad7 = CDSize.padding7;
        int pad12 = CDSize.padding12;

        // The delete button sits at the frame's left edge, vertically centered, and setModifyMode
        // moves m_layoutMain right by the same width so the two do not overlap.
        addView(btnDelete, new FrameParam(0, 0, 0, 0, CDSize.ListCellDelete, CDSize.ListCellDelete, Gravity.CENTER_VERTICAL));
        btnDelete.setVisibility(GONE);

        // The main block is a direct frame child with FrameParam, which setModifyMode relies on
        // when it casts the block's layout params.
        addView(m_layoutMain, new FrameParam(0, 0, 0, 0, LayoutParams.MATCH_PARENT, CDSize.ListCellDHeight2));
        m_layoutMain.setBackgroundColor(0xFFF8F8F8);

        m_layoutRow1.setPadding(pad7, 0, pad7, 0);
        m_layoutRow2.setPadding(pad7, 0, pad7, 0);

        // Zero height with weight 10 here and 17 on the second row gives this row 10/27 of the
        // block's height.
        m_layoutMain.addView(m_layoutRow1, new LinearParam(LinearParam.MATCH_PARENT, 0, 10)); // 10 : 17
        m_layoutRow1.addView(imgFeel, new LinearParam(CDSize.ListCellColor, CDSize.ListCellColor, 0, Gravity.CENTER_VERTICAL, pad7, 0, 0, 0));
        m_layoutRow1.addView(imgWeather, new LinearParam(CDSize.ListCellColor, CDSize.ListCellColor, 0, Gravity.CENTER_VERTICAL, pad7, 0, 0, 0));
        m_layoutRow1.addView(labelCate, new LinearParam(LinearParam.WRAP_CONTENT, LinearParam.MATCH_PARENT, 0, pad7, 0, 0, 0));        
        m_layoutRow1.addView(labelTitle, new LinearParam(0, LinearParam.MATCH_PARENT, 1, pad7, 0, 0, 0));
        m_layoutRow1.addView(labelDate, new LinearParam(LinearParam.WRAP_CONTENT, LinearParam.MATCH_PARENT, 0, pad7, 0, 0, 0));
        m_layoutRow1.addView(chMainFeel, new LinearParam(LinearParam.WRAP_CONTENT, LinearParam.MATCH_PARENT, 0, 0,  0, 0, 0, 0));


        // The content label's right margin is picture width plus share width plus pad7, so the
        // text stops before the overlay with imgPic and btnShare, which lies over the frame's
        // right side instead of sitting in this row.
        int right2Row = CDSize.ListCellPicSize + CDSize.ListCellShare + pad7;
        m_layoutMain.addView(m_layoutRow2, new LinearParam(LayoutParams.MATCH_PARENT, 0, 17));
        m_layoutRow2.addView(labelContent, new LinearParam(0, LinearParam.MATCH_PARENT, 1, pad7, 0, right2Row, 0));

        m_layoutRow2_1 = new BRLinear(getContext(), BRLinear.HORIZONTAL);
        // Added to the frame itself rather than to m_layoutMain, so the picture and share button
        // span the full cell height at the right edge and stay put when setModifyMode shifts the
        // main block.
        addView(m_layoutRow2_1, new FrameParam(0, 0, 0, 0, LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.RIGHT));
        m_layoutRow2_1.addView(imgPic, new LinearParam(CDSize.ListCellPicSize, CDSize.ListCellPicSize, 0, Gravity.BOTTOM, 0, 0, 0, pad12));
        m_layoutRow2_1.addView(btnShare, new LinearParam(CDSize.ListCellShare, CDSize.ListCellShare, 0, Gravity.BOTTOM, 0, CDSize.padding5, 0, pad12));


        // Pinned top-right over the cell; setKind shows it only for TYPE_CELL_DATE.
        addView(labelDateD, new FrameParam(0, 0, 0, 0, LayoutParams.WRAP_CONTENT, CDSize.ListCellDHeight1, Gravity.RIGHT
                | Gravity.TOP));

        // set Line
        // The 1px bottom padding leaves this border visible below m_layoutMain.
        setBackground(DrawUtil.getRectBorder(Color.TRANSPARENT, CDTheme.getColor(CDTheme.ColorID.ID_COLOR_LINE), 1, 8));

    }

    public void setIndexCell(int index) {
        indexCell = index;
    }

    /**
     * Entering modify mode changes nothing unless kind is 20, while leaving it always hides
     * delete, shows share and resets the main block's left margin to 0.
     */
    public void setModifyMode(boolean isModifyMode) {
        if (isModifyMode) {
            if (kind == 20) {
                btnDelete.setVisibility(VISIBLE);
                // INVISIBLE instead of GONE keeps the share button's slot in the right-aligned
                // overlay, so imgPic does not slide right.
                btnShare.setVisibility(BRFrame.INVISIBLE);

                FrameParam param = (FrameParam) m_layoutMain.getLayoutParams();
                param.leftMargin = CDSize.ListCellDelete;
                m_layoutMain.setLayoutParams(param);
            }
        }
        else {
            btnDelete.setVisibility(GONE);
            btnShare.setVisibility(VISIBLE);

            FrameParam param = (FrameParam) m_layoutMain.getLayoutParams();
            param.leftMargin = 0;
            m_layoutMain.setLayoutParams(param);
        }
    }

    /**
     * Each call first clears the icons, labels, picture, check state and text colors so values
     * from an earlier record do not carry over, then the branch for the kind fills in only what
     * this record holds.
     */
    public void setKind(int kind, RegistData data) {
        int padding5 = CDSize.padding5;
        this.kind = kind;

        int height = CDSize.ListCellDHeight2;
        cntTotal = 0;
        cntOK = 0;

        // init panels

        chMainFeel.setVisibility(GONE);

        imgFeel.setBackgroundColor(Color.TRANSPARENT);
        imgFeel.setVisibility(GONE);

        imgWeather.setBackgroundColor(Color.TRANSPARENT);
        imgWeather.setVisibility(GONE);


        labelCate.setText("");
        labelCate.setVisibility(GONE);

        labelDate.setText("");
        labelDate.setVisibility(GONE);

        chMainFeel.setCheck(false);
        labelContent.setText("");

        imgPic.setImageBitmap(null);
        imgPic.setVisibility(GONE);

        // 텍스트 컬러 초기화
        labelTitle.setTextColor(CDHeader.CTextBlack);
        labelContent.setTextColor(CDHeader.CTextGray);

        switch (kind) {
            default:
                height = CDSize.ListCellDHeight2;
                labelTitle.setVisibility(VISIBLE);
                btnShare.setVisibility(BRFrame.VISIBLE);
                labelDateD.setVisibility(GONE);
                labelContent.setTypeLabelLen(7, 3);

                // Skipped when the color is empty or exactly "FFFFFF", which keeps the default
                // black title and gray content; otherwise an alpha prefix is put in front of the
                // six digits, so "336699" becomes "FF336699" for the title and "CC336699" for the
                // content.
                if(!CDHeader.isEmpty(data.colorText) && !"FFFFFF".equals(data.colorText)){
                    int transColor = BRUtil.dec("FF"+data.colorText);      // 제목 텍스트는 불투명(FF)
                    int transContent = BRUtil.dec("CC"+data.colorText);      // 본문 텍스트는 반투명(CC)

                    labelTitle.setTextColor(transColor);
                    labelContent.setTextColor(transContent);
                }

                // The feel string becomes an index into CDHeader.imageFeels; an out-of-range index
                // throws before the visibility calls, so the catch leaves both the feel icon and
                // the check button hidden. In this branch the check button appears together with
                // the feel icon.
                if(!CDHeader.isEmpty(data.feel)){
                    int index = BRUtil.parseInteger(data.feel);
                    try{
                        imgFeel.setBackgroundResource(CDHeader.imageFeels[index]);
                        imgFeel.setVisibility(VISIBLE);
                        chMainFeel.setVisibility(VISIBLE);
                    } catch (IndexOutOfBoundsException e){
                        e.printStackTrace();
                    }
                }

                // Same lookup against CDHeader.imageWeather; a bad index leaves the weather icon
                // hidden.
                if(!CDHeader.isEmpty(data.weather)){
                    int index = BRUtil.parseInteger(data.weather);
                    try{
                        imgWeather.setBackgroundResource(CDHeader.imageWeather[index]);
                        imgWeather.setVisibility(VISIBLE);
                    } catch (IndexOutOfBoundsException e){
                        e.printStackTrace();
                    }
                }

                if(!CDHeader.isEmpty(data.category)) {
                    labelCate.setVisibility(VISIBLE);
                    labelCate.setText(data.category);
                }

                labelTitle.setText(CDHeader.checkText(data.title));

                // getListString turns content newlines into spaces so the preview reads as one run
                // of text.
                labelContent.setText(CDHeader.isEmpty(data.content) ? "": getListString(data.content));

                if(!CDHeader.isEmpty(data.imgPath)){

                    // imgPath holds one or more file paths joined by ";<;".
                    String path[] = data.imgPath.split(";<;");

                    if(path!= null && path.length>0) {
                        int fileIndex =0;
                        // indexMainPic picks the thumbnail only when it is 1 or 2 and inside the
                        // array, and otherwise the first path is used; with three paths and
                        // indexMainPic 2 it loads path[2], but with two paths and indexMainPic 2
                        // it falls back to path[0].
                        if(path.length>1 && data.indexMainPic >0 && data.indexMainPic <=2 && data.indexMainPic < path.length){
                            if(path[data.indexMainPic] != null){
                                fileIndex = data.indexMainPic;
                            }
                        }

                        if(!CDHeader.isEmpty(path[fileIndex])){
                            Bitmap bmp = PicCtrl.loadImage(path[fileIndex], 2, getContext());
                            // A null bitmap leaves the picture hidden, as reset above.
                            if(bmp != null) {
                                imgPic.setImageBitmap(bmp);
                                imgPic.setVisibility(VISIBLE);
                            }
                        }
                    }
                }

                // The cell's own params must match its parent's layout type, which isScroll
                // records: LinearLayout params for a linear parent, AbsListView params for an
                // adapter-backed list.
                m_layoutMain.setLayoutParams(new FrameParam(LayoutParams.MATCH_PARENT, height));
                if (isScroll) {
                    setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, height));
                }
                else {
                    setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, height));
                }
                attendHeight = 0;
                break;

            case TYPE_CELL_HOME:
                // Home cells use the taller ListCellDHeight3 and always keep the check button
                // hidden. They also show the record's toString text in labelDate and otherwise
                // fill the same fields as the default branch.
                height = CDSize.ListCellDHeight3;
                labelTitle.setVisibility(VISIBLE);
                btnShare.setVisibility(BRFrame.VISIBLE);

                labelDateD.setVisibility(GONE);
                chMainFeel.setVisibility(GONE);
                labelContent.setTypeLabelLen(7, 2);


                if(!CDHeader.isEmpty(data.colorText) && !"FFFFFF".equals(data.colorText)){
                    int transColor = BRUtil.dec("FF"+data.colorText);      // 제목 텍스트는 불투명(FF)
                    int transContent = BRUtil.dec("CC"+data.colorText);      // 본문 텍스트는 반투명(CC)

                    labelTitle.setTextColor(transColor);
                    labelContent.setTextColor(transContent);
                }

                if(!CDHeader.isEmpty(data.feel)){
                    int index = BRUtil.parseInteger(data.feel);
                    try{
                        imgFeel.setBackgroundResource(CDHeader.imageFeels[index]);
                        imgFeel.setVisibility(VISIBLE);
                    } catch (IndexOutOfBoundsException e){
                        e.printStackTrace();
                    }
                }

                if(!CDHeader.isEmpty(data.weather)){
                    int index = BRUtil.parseInteger(data.weather);
                    try{
                        imgWeather.setBackgroundResource(CDHeader.imageWeather[index]);
                        imgWeather.setVisibility(VISIBLE);
                    } catch (IndexOutOfBoundsException e){
                        e.printStackTrace();
                    }
                }

                if(!CDHeader.isEmpty(data.category)) {
                    labelCate.setVisibility(VISIBLE);
                    labelCate.setText(data.category);
                }

                labelTitle.setText(CDHeader.checkText(data.title));

                labelDate.setVisibility(VISIBLE);
                labelDate.setText(data.toString());

                labelContent.setText(CDHeader.isEmpty(data.content) ? "": getListString(data.content));

                if(!CDHeader.isEmpty(data.imgPath)){

                    String path[] = data.imgPath.split(";<;");

                    if(path!= null && path.length>0) {
                        int fileIndex =0;
                        if(path.length>1 && data.indexMainPic >0 && data.indexMainPic <=2 && data.indexMainPic < path.length){
                            if(path[data.indexMainPic] != null){
                                fileIndex = data.indexMainPic;
                            }
                        }

                        if(!CDHeader.isEmpty(path[fileIndex])){
                            Bitmap bmp = PicCtrl.loadImage(path[fileIndex], 2, getContext());
                            if(bmp != null) {
                                imgPic.setImageBitmap(bmp);
                                imgPic.setVisibility(VISIBLE);
                            }
                        }
                    }
                }

                m_layoutMain.setLayoutParams(new FrameParam(LayoutParams.MATCH_PARENT, height));
                if (isScroll) {
                    setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, height));
                }
                else {
                    setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, height));
                }
                attendHeight = 0;
                break;

            // Date cells read nothing from the record. They collapse the main block to zero height
            // and the whole cell to a height of 1, hide share and show labelDateD.
            case TYPE_CELL_DATE:
                labelDateD.setVisibility(VISIBLE);
                btnShare.setVisibility(GONE);
                m_layoutMain.setLayoutParams(new FrameParam(LayoutParams.MATCH_PARENT, 0));
                if (isScroll) {
                    setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1));
                }
                else {
                    setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, 1));
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {

    }

    public interface OnCellListListener {
        public void notiChanged(int kind, String find);

        public void inputMemo(CellListLayout cellLayout, int position, String memo);
    }

    // 메모 입력
    public void setInputMemo(int position, String memo) {
    }

    /**
     * Replaces every "\n" with a space, so "rain\nsnow" becomes "rain snow"; setKind checks for
     * empty content before calling it.
     */
    public static String getListString(String r_str){
        return r_str.replace("\n", " ");
    }

    @Override
    public void onTabbarChanged(BRTabbar tabbar, int index) {

    }
}
