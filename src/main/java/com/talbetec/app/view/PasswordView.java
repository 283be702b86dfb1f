/*
 * A full-screen numeric keypad overlay for entering a PIN: four digits to set, change or check the
 * stored password, and six digits for a recovery code. show picks a mode, and changeType arranges
 * the boxes. Keypad taps fill the boxes through m_nCursor, and filling the last box schedules the
 * same OK path a manual tap uses. For setting or changing, a small state machine steps through old
 * PIN, new PIN and confirmation, then saves. A "forget" popup can send a support email that
 * records one entry of the recovery code table, or switch to recovery-code entry; each result
 * reaches the caller through OnPasswordSelectListener.
 */
package com.talbetec.app.view;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Vibrator;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.View;

import com.talbetec.BRClass.common.App;
import com.talbetec.BRClass.control.BRButton;
import com.talbetec.BRClass.control.BRImgBtn;
import com.talbetec.BRClass.control.BRLabel;
import com.talbetec.BRClass.control.BRPopup;
import com.talbetec.BRClass.layout.BRFrame;
import com.talbetec.BRClass.layout.BRLinear;
import com.talbetec.BRClass.layout.FrameParam;
import com.talbetec.BRClass.layout.LinearParam;
import com.talbetec.BRClass.util.BRLog;
import com.talbetec.BRClass.util.CreateUtil;
import com.talbetec.BRClass.util.SizeCtrl;
import com.talbetec.app.common.CDDataCtrl;
import com.talbetec.app.common.CDHeader;
import com.talbetec.app.common.CDSize;
import com.talbetec.app.common.CDStr;
import com.talbetec.app.common.CDTheme;

import java.math.BigInteger;
import java.security.SecureRandom;

/**
 * Acts both as the click listener for plain views (OK, Cancel, back, forget label) and as the
 * image-button listener for the keypad, so one instance routes every touch in the overlay.
 */
public class PasswordView extends BRFrame implements View.OnClickListener, BRImgBtn.OnBtnClickListener {
	/**
	 * Digit counts: NUM_4 for PIN modes and NUM_6 for the recovery-code mode, the latter equal to
	 * INPUT_CNT so all boxes are used.
	 */
	public static final int NUM_4    = 4;
	public static final int NUM_6    = 6;
	public static final int NUM_9    = 9;
	
	/**
	 * Modes passed to show or changeType; the current one is kept in m_nType and decides both box
	 * count and what OK does.
	 */
	public static final int TYPE_NEW_SET = 0;
	public static final int TYPE_MODI_SET = 1;
	public static final int TYPE_CHECK = 2;
	public static final int TYPE_FORGET = 3;

	/**
	 * Steps of the set or change flow held in m_nStepPassword; START is never assigned by the code
	 * here, and END triggers the success callback.
	 */
	public static final int PWINPUT_STEP_START  = 0;
	public static final int PWINPUT_STEP_1      = 1;
	public static final int PWINPUT_STEP_2      = 2;
	public static final int PWINPUT_STEP_3      = 3;
	public static final int PWINPUT_STEP_END	= 4;

	/**
	 * View ids for the three rows of the forget popup, checked in SelectForget.onClick.
	 */
	public static final int SELECT_FORGET_0         = 3000;
	public static final int SELECT_FORGET_1         = 3001;
	public static final int SELECT_FORGET_2         = 3002;

    private BRButton                        m_btnCancelTop;
    private BRLabel                         m_lblTitle;
    
    private BRLinear                        m_layoutInput;
    /**
     * Six digit boxes; each stores its digit in a custom tag rather than visible text, and the
     * background switches between empty and full images.
     */
    private BRLabel[]                       m_arrlabelOut;
    /**
     * Spacer views placed after each box, hidden or shown together with their box so hidden boxes
     * leave no gap.
     */
    private View[]                          m_arrDummyOut;	
    
    private BRImgBtn[]                      m_arrBtnNum;
    private BRImgBtn                        m_btnClear;
    private BRImgBtn                        m_btnBack;

    private BRButton                        m_btnOK;
    private BRButton                        m_btnCancel;
    private BRLabel                         m_lblForgetT;

    private int                             m_nType = 0;
    
    private OnPasswordSelectListener        m_listener;

	/**
	 * Current step of the set or change flow; only meaningful in TYPE_NEW_SET and TYPE_MODI_SET,
	 * because check and forget modes are handled directly in onClick.
	 */
	private int                             m_nStepPassword;
	/**
	 * m_strOldPW is the stored password loaded at STEP_1, and m_strNewPW is the first entry kept
	 * for comparison at STEP_3. m_strCODE is the recovery code decoded from preferences, compared
	 * in forget mode.
	 */
	private String                          m_strOldPW;
	private String                          m_strNewPW;
	private String                          m_strCODE;
	
	/**
	 * Index of the next empty box, from 0 up to the mode's digit count; it equals the number of
	 * digits entered so far.
	 */
	private int                             m_nCursor;
	
    private static final int NUMBER_CNT        = 10;
    private static final int INPUT_CNT         = 6;
    /**
     * Ids for Clear and Back lie outside 0–9, so onBtnClick never mistakes them for digit keys.
     */
    private static final int ID_CLEAR          = 130;
    private static final int ID_BACK           = 131;
    
    private static final String             SIGN        = "●";
	
    private BRLinear	m_layoutMain;
	
	/**
	 * Table of hex strings. sendEmail stores one of them, chosen by a random index, as the
	 * recovery code, and the forget popup later converts the stored hex back into bytes and a
	 * String for comparison.
	 */
	public static String[] forgetNewPw = {
		"333837343239", "333139393332", "343932383334", "373238323938",
		"363631373131", "373233383133", "373831323933", "363331393334", "363732303338", "363331393334",
		"383236363539", "353831393335", "333732383337", "323437333835", "313235353735", "343634343234",
		"363232343636", "333435333536", "323733353735", "363533343535", "313334353635", "393534363233",
		"363734353332", "393536353635", "313335353636", "333635373536", "333533363536", "333435373734",
		"323836343232", "333933343536", "343534373733", "383534343231", "343536353332", "333837343632",
		"333837343633", "333837343634", "333837343635", "333837343636", "383536343333", "333837343638",
		"333837343639", "333837343730", "333837343731", "323336383433", "333837343733", "333837343734",
		"333837343735", "333837343736", "363435353231", "333837343738", "343634353433", "333837343830",
		"333435323435", "333837343832", "333837343833", "353635343333", "333837343835", "333837343836",
		"333837343837", "333837343838", "333837343839", "333837343930", "333837343931", "333837343932",
		"333837343933", "333837343934", "333837343935", "333837343936", "333837343937", "333837343938",
		"333837343939", "333435343536", "333837353031", "333837353032", "333837353033", "373234333432",
		"333837353035", "333837353036", "333837353037", "333837353038", "333837353039", "333837353130",
		"333837353131", "333837353132", "333837353133", "333837353134", "333837353135", "333837353136",
		"333837353137", "333837353138", "333837353139", "333837353230", "333837353231", "333837353232",
		"333635353634", "333837353234", "333837353235", "353633343536", "333837353237", "333837353238"
	};
    
	/**
	 * The listener must be non-null, since submit and cancel paths call it without a check.
	 * setClickable(true) lets the overlay consume touches so views beneath it do not react.
	 */
	public PasswordView(Context _context, OnPasswordSelectListener _listener) {
		super(_context);
		
		m_listener = _listener;
		setClickable(true);
		
		createCotrol();
	}
	
	/**
	 * Builds a vertical stack of fixed-weight rows: back button, title, digit boxes, forget link,
	 * four keypad rows, and the OK/Cancel row. Weights such as 150, 100, 90 and 120 share the
	 * height among the rows.
	 */
	private void createCotrol() {
		final int MARGINLR = SizeCtrl.transHeight(4);
		final int MARGINNLR = SizeCtrl.transHeightForCheck(75);
		final int MARGINNLR2 = SizeCtrl.transHeightForCheck(100);
		final int MARGINN = SizeCtrl.transHeight(10);
		final int MARGINFG = SizeCtrl.transHeight(40);
		
		final int txColor = CDTheme.getColor(CDTheme.ColorID.ID_COLOR_TEXT_TITLE);
		
		m_layoutMain = new BRLinear(getContext(), BRLinear.VERTICAL);
		m_layoutMain.setBackgroundColor(CDTheme.getColor(CDTheme.ColorID.ID_COLOR_PW_BG));
		addView(m_layoutMain, FrameParam.MATCH_PARENT, FrameParam.MATCH_PARENT);
		
        m_btnCancelTop = CreateUtil.createButton(getContext(), CDTheme.getImg(CDTheme.ImageID.ID_PW_BTN_BACK), this);
        m_layoutMain.addView(m_btnCancelTop, CreateUtil.createLinearParams(CDSize.PWBackBtnSize,
        		CDSize.PWBackBtnSize,
        		0));
        
        m_lblTitle = CreateUtil.createLabel(getContext(), "Password input",
        		Gravity.CENTER, 28, txColor);
        m_lblTitle.setPadding(0, MARGINN, 0, 0);
        m_layoutMain.addView(m_lblTitle, CreateUtil.createLinearParams(LinearParam.MATCH_PARENT, 0, 150));
                
        m_layoutInput = new BRLinear(getContext(), BRLinear.HORIZONTAL);
        m_layoutInput.setPadding(MARGINNLR2, MARGINFG, MARGINNLR2, 0);
        m_layoutMain.addView(m_layoutInput, CreateUtil.createLinearParams(LinearParam.MATCH_PARENT, 0, 100));
        
        m_arrlabelOut = new BRLabel[INPUT_CNT];
        m_arrDummyOut = new View[INPUT_CNT];
        
        // put dummy Input
        m_layoutInput.addView(CreateUtil.createDummyView(getContext(), false, 1));
        
        for(int i = 0; i < INPUT_CNT; i++) {
        	m_arrlabelOut[i] = CreateUtil.createLabel(getContext(), "",
        			Gravity.CENTER, 18, Color.DKGRAY);
        	m_arrlabelOut[i].setBackgroundResource(CDTheme.getImg(CDTheme.ImageID.ID_PW_NUM_EMPTY));
        	m_layoutInput.addView(m_arrlabelOut[i],
        			CreateUtil.createLinearParams(CDSize.BtnImgSize, CDSize.BtnImgSize,
        					0));
        	// put dummy Input
        	m_arrDummyOut[i] = CreateUtil.createDummyView(getContext(), false, 1);
        	m_layoutInput.addView(m_arrDummyOut[i]);
        }
        
        SpannableString strContentFG = new SpannableString(CDStr.ID_PASSW_FORGET);
        strContentFG.setSpan(new UnderlineSpan(), 0, strContentFG.length(), 0);
        m_lblForgetT = CreateUtil.createLabel(getContext(), "",
        		Gravity.CENTER, 18, txColor);
        m_lblForgetT.setText(strContentFG);
        m_lblForgetT.setOnClickListener(this);
        
        m_lblForgetT.setPadding(MARGINN, MARGINN, MARGINN, MARGINN);
        m_layoutMain.addView(m_lblForgetT, new LinearParam(LinearParam.WRAP_CONTENT, 0, 90,
        		Gravity.CENTER));
        
        // Four keypad rows filled top to bottom as 7-8-9, 4-5-6, 1-2-3, then Clear-0-Back.
        BRLinear layoutNumMain1 = new BRLinear(getContext(), BRLinear.HORIZONTAL);
        layoutNumMain1.setPadding(MARGINNLR, 0, MARGINNLR, 0);
        m_layoutMain.addView(layoutNumMain1, CreateUtil.createLinearParams(LinearParam.MATCH_PARENT, 0, 120));
        
        BRLinear layoutNumMain2 = new BRLinear(getContext(), BRLinear.HORIZONTAL);
        layoutNumMain2.setPadding(MARGINNLR, 0, MARGINNLR, 0);
        m_layoutMain.addView(layoutNumMain2, CreateUtil.createLinearParams(LinearParam.MATCH_PARENT, 0, 120));
        
        BRLinear layoutNumMain3 = new BRLinear(getContext(), BRLinear.HORIZONTAL);
        layoutNumMain3.setPadding(MARGINNLR, 0, MARGINNLR, 0);
        m_layoutMain.addView(layoutNumMain3, CreateUtil.createLinearParams(LinearParam.MATCH_PARENT, 0, 120));
        
        BRLinear layoutNumMain4 = new BRLinear(getContext(), BRLinear.HORIZONTAL);
        layoutNumMain4.setPadding(MARGINNLR, 0, MARGINNLR, 0);
        m_layoutMain.addView(layoutNumMain4, CreateUtil.createLinearParams(LinearParam.MATCH_PARENT, 0, 120));
        		
        m_arrBtnNum = new BRImgBtn[NUMBER_CNT];
        int i = 0;
        // Each digit button's id equals its digit, and row choice follows from it. For example,
        // i=5 is not 0 and not below 4, but is below 7, so it goes to the second row. i=0 also
        // creates Clear and Back in the bottom row around the 0 key.
        for(i = 0; i < NUMBER_CNT; i++) {
        	m_arrBtnNum[i] = createImgBtn(i, i + "", txColor);
        	if(i == 0) {
        		// bottom row: Clear, 0, Back
        		m_btnClear = createImgBtn(i, "Clear", txColor);
        		m_btnClear.setId(ID_CLEAR);
        		m_btnClear.setTextSize(16);
            	layoutNumMain4.addView(m_btnClear, CreateUtil.createLinearParams(
            			0, LinearParam.MATCH_PARENT, 1, MARGINLR));
                layoutNumMain4.addView(m_arrBtnNum[i], CreateUtil.createLinearParams(
                		0, LinearParam.MATCH_PARENT, 1, MARGINLR));
                
                m_btnBack = createImgBtn(i, "", txColor);
                m_btnBack.changeImage(CDTheme.getImg(CDTheme.ImageID.ID_PW_BTN_BACK2));
        		m_btnBack.setId(ID_BACK);
            	layoutNumMain4.addView(m_btnBack, CreateUtil.createLinearParams(
            			0, LinearParam.MATCH_PARENT, 1, MARGINLR));
        	} else if(i < 4) {
        		layoutNumMain3.addView(m_arrBtnNum[i], CreateUtil.createLinearParams(
        				0, LinearParam.MATCH_PARENT, 1, MARGINLR));
        	} else if(i < 7) {
        		layoutNumMain2.addView(m_arrBtnNum[i], CreateUtil.createLinearParams(
        				0, LinearParam.MATCH_PARENT, 1, MARGINLR));
        	} else {
        		layoutNumMain1.addView(m_arrBtnNum[i], CreateUtil.createLinearParams(
        				0, LinearParam.MATCH_PARENT, 1, MARGINLR));
        	}
        }
        
        BRLinear layoutSelect = new BRLinear(getContext(), BRLinear.HORIZONTAL);
        layoutSelect.setPadding(MARGINLR, 0, MARGINLR, 0);
        m_layoutMain.addView(layoutSelect, CreateUtil.createLinearParams(LinearParam.MATCH_PARENT, 0, 120));
        
        SpannableString strContentYes = new SpannableString("OK");
        strContentYes.setSpan(new UnderlineSpan(), 0, strContentYes.length(), 0);
        m_btnOK = CreateUtil.createButton(getContext(),
        		0, Gravity.CENTER, 20, txColor, this);
        m_btnOK.setText(strContentYes);
        layoutSelect.addView(m_btnOK, CreateUtil.createLinearParams(
        		0, LinearParam.MATCH_PARENT, 1, MARGINLR));
        
        SpannableString strContentNo = new SpannableString("Cancel");
        strContentNo.setSpan(new UnderlineSpan(), 0, strContentNo.length(), 0);
        m_btnCancel = CreateUtil.createButton(getContext(),
        		0, Gravity.CENTER, 20, txColor, this);
        m_btnCancel.setText(strContentNo);
        layoutSelect.addView(m_btnCancel, CreateUtil.createLinearParams(
        		0, LinearParam.MATCH_PARENT, 1, MARGINLR));
        
        // Cursor starts at the first box; clear() resets it again each time a title is shown.
        m_nCursor = 0;
	}
	
	/**
	 * The id given here is read back in onBtnClick as the digit value, so callers pass the digit,
	 * or overwrite the id for non-digit keys.
	 */
	private BRImgBtn createImgBtn(int _id, String _tag, int _txcolor) {
		BRImgBtn btn = new BRImgBtn(getContext(), 0,
				CDTheme.getImg(CDTheme.ImageID.ID_PW_NUM_EMPTY), this);
		btn.setId(_id);
		btn.setTextSize(22);
		btn.setText(_tag);
		btn.setTextColor(_txcolor);
		btn.setImageSize(CDSize.PWBtnSize, CDSize.PWBtnSize);
		return btn;
	}
	
	public void show(int _iType) {
		show(_iType, CDStr.ID_INPUT_PASSWORD);
	}
	
	/**
	 * Sets the mode, brings the overlay above its siblings and shows it. It then shows the title,
	 * which clears every box, before changeType; for set or change, changeType replaces the title
	 * again with the step prompt.
	 */
	public void show(int _iType, String _strTitle) {
		m_nType = _iType;
		
		bringToFront();
		setVisibility(BRFrame.VISIBLE);
		
		show(_strTitle);
		
		changeType(_iType);
	}
	
	/**
	 * Only the set and change modes restart the step machine. Check mode keeps whatever step is
	 * held, and forget mode only resizes the boxes. INPUT_CNT - 2 gives 4 visible boxes, matching
	 * NUM_4, while forget mode shows all 6.
	 */
	public void changeType(int _type) {
		m_nType = _type;
		
		if (_type == TYPE_NEW_SET) {
			processPWInput(PWINPUT_STEP_1);
			m_lblForgetT.setVisibility(BRFrame.INVISIBLE);
            changeInputLabel(INPUT_CNT - 2);
		} else if(_type == TYPE_MODI_SET) {
			processPWInput(PWINPUT_STEP_1);
			m_lblForgetT.setVisibility(BRFrame.INVISIBLE);
            changeInputLabel(INPUT_CNT - 2);
		} else if (_type == TYPE_CHECK) {
			m_lblForgetT.setVisibility(BRFrame.VISIBLE);
            changeInputLabel(INPUT_CNT - 2);
		} else if (_type == TYPE_FORGET) {
			m_lblForgetT.setVisibility(BRFrame.INVISIBLE);
            changeInputLabel(INPUT_CNT);
		}
	}

    /**
     * Shows the first _count boxes with their spacers and marks the rest GONE. With _count=4,
     * indices 4 and 5 are removed from the layout.
     */
    private void changeInputLabel(int _count) {
    	for(int i = 0; i < INPUT_CNT; i++) {
    		if(i < _count) {
    			m_arrlabelOut[i].setVisibility(BRFrame.VISIBLE);
    			m_arrDummyOut[i].setVisibility(BRFrame.VISIBLE);
    		} else {
    			m_arrlabelOut[i].setVisibility(BRFrame.GONE);
    			m_arrDummyOut[i].setVisibility(BRFrame.GONE);
    		}
    	}
    }
	
	/**
	 * Every title change also empties all boxes, so each step of the flow starts with blank input.
	 */
	private void show(String _strTitle) {
		m_lblTitle.setText(_strTitle);
		clear();
	}
	
	public void close() {
		setVisibility(BRFrame.GONE);
	}
	
	/**
	 * Resets the cursor and all six boxes, including hidden ones, so no stale tag from an earlier
	 * entry leaks into the concatenated value in onClick.
	 */
	private void clear() {
		m_nCursor = 0;
		for(int i = 0; i < m_arrlabelOut.length; i++) {
			m_arrlabelOut[i].setText("");
			m_arrlabelOut[i].setCustomTag("");
        	m_arrlabelOut[i].setBackgroundResource(CDTheme.getImg(CDTheme.ImageID.ID_PW_NUM_EMPTY));
		}
	}

	/**
	 * Enters a step and shows its prompt. STEP_1 first resets both stored strings. In new-set mode
	 * there is no old password to verify, so STEP_1 is turned into STEP_2 before the switch; for
	 * example, new-set goes straight to "new password" while change asks for the current one
	 * first.
	 */
	private void processPWInput(int _step) {
		m_nStepPassword = _step;
		
		if (m_nStepPassword == PWINPUT_STEP_1) {
			m_strOldPW = "";
			m_strNewPW = "";
			
			if (m_nType == TYPE_NEW_SET) {
				m_nStepPassword = PWINPUT_STEP_2;
			}
		}

		switch (m_nStepPassword) {
		case PWINPUT_STEP_1:
			// Loads the stored password once per run, so each STEP_1 attempt is compared against
			// the same value.
			m_strOldPW = CDDataCtrl.getInstance().getPassword();
			show(CDStr.get(CDStr.ID_MSG13));
			break;
		case PWINPUT_STEP_2:
			show(CDStr.get(CDStr.ID_MSG14));
			break;
		case PWINPUT_STEP_3:
			show(CDStr.get(CDStr.ID_MSG15));
			break;
		case PWINPUT_STEP_END:
			BRPopup.showToast(getContext(), CDStr.get(CDStr.ID_MSG16));
			// Success ends here: a toast, then the listener receives the confirmed new password
			// with submit=true.
			m_listener.onPasswordSelected(this, m_nType, true, m_strNewPW);
			break;

		default:
			break;
		}
	}

	/**
	 * Advances the set or change flow with the entry submitted by OK. A wrong old password or a
	 * mismatched confirmation keeps the current step, with a vibration and toast, and clear() is
	 * not called here. _bSubmit is not read.
	 */
	private void onPasswordResult(boolean _bSubmit, String _strPW) {
		switch (m_nStepPassword) {
		case PWINPUT_STEP_1:
			if (_strPW.equals(m_strOldPW)) {
				processPWInput(PWINPUT_STEP_2);
			} else {
				try
				{
					// The cast result or the activity can be null, and the catch only covers
					// NullPointerException, so a missing vibrator just logs and the toast still
					// shows.
					Vibrator vibrator = (Vibrator)App.getMainActivity().getSystemService(Context.VIBRATOR_SERVICE);
					vibrator.vibrate(50);
				}
				catch (NullPointerException e)
				{
					e.printStackTrace();
				}
				BRPopup.showToast(getContext(), CDStr.get(CDStr.ID_MSG12));
			}
			break;
		case PWINPUT_STEP_2:
			// Any complete entry is accepted as the new password; it is only checked against the
			// repeat at STEP_3.
			m_strNewPW = _strPW;
			processPWInput(PWINPUT_STEP_3);
			break;
		case PWINPUT_STEP_3:
			if (_strPW.equals(m_strNewPW)) {
				// The END step fires the listener before savePassword runs, so the listener is
				// called while the stored password still holds the old value.
				processPWInput(PWINPUT_STEP_END);
				CDDataCtrl.getInstance().savePassword(m_strNewPW);
			} else {
				try
				{
					Vibrator vibrator = (Vibrator)App.getMainActivity().getSystemService(Context.VIBRATOR_SERVICE);
					vibrator.vibrate(50);
				}
				catch (NullPointerException e)
				{
					e.printStackTrace();
				}
				BRPopup.showToast(getContext(), CDStr.get(CDStr.ID_MSG12));
			}
			break;

		default:
			break;
		}
	}
		
	@Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) 
    {
        super.onSizeChanged(w, h, oldw, oldh);
    }

	/**
	 * Returns the mode last set by show or changeType.
	 */
	public int getType() { return m_nType; }

	// OK pressed before it runs cancels it, so one entry is submitted once.
	private final Runnable m_runOK = new Runnable() {
		@Override
		public void run() {
			onClick(m_btnOK);
		}
	};

	/**
	 * Handles OK, both cancel buttons and the forget label. OK is reached by a tap or by the
	 * delayed m_runOK after the last digit. With too few digits it vibrates, warns and returns.
	 * Otherwise it joins the box tags into one string and routes it by mode: check against the
	 * stored password, compare with the recovery code, or pass to the set/change state machine.
	 */
	@Override
	public void onClick(View v) {
		if (v.equals(m_btnOK)) {
			removeCallbacks(m_runOK);
			// Required length: 4 digits, or 6 in forget mode. The cursor equals the digit count,
			// so three digits in check mode fail the test below.
			int count = NUM_4;
			if(m_nType == TYPE_FORGET) {
				count = NUM_6;
			}
			if( m_nCursor < count) {
				try
				{
					Vibrator vibrator = (Vibrator)App.getMainActivity().getSystemService(Context.VIBRATOR_SERVICE);
					vibrator.vibrate(50);
				}
				catch (NullPointerException e)
				{
					e.printStackTrace();
				}
				BRPopup.showToast(getContext(), CDStr.get(CDStr.ID_MSG11));
				return;
			}
			
			String str = "";
			// All six boxes are joined. Boxes past the cursor hold empty tags after clear(), so a
			// four-digit entry "1","2","3","4" plus two "" yields "1234".
			for(int i = 0; i < m_arrlabelOut.length; i++) {
				str += m_arrlabelOut[i].getCustomTag();
			}
			
			if (m_nType == TYPE_CHECK) {
				if (CDDataCtrl.getInstance().checkPassword(str)) {
					m_listener.onPasswordSelected(this, m_nType, true, str);
				} else {
					try
					{
						Vibrator vibrator = (Vibrator)App.getMainActivity().getSystemService(Context.VIBRATOR_SERVICE);
						vibrator.vibrate(50);
					}
					catch (NullPointerException e)
					{
						e.printStackTrace();
					}
					BRPopup.showToast(getContext(), CDStr.get(CDStr.ID_MSG12));
				}
			} else if(m_nType == TYPE_FORGET) {
				// m_strCODE is assigned in the forget popup when a stored code exists, before it
				// switches to this mode.
				if(m_strCODE.equals(str)) {
					m_listener.onPasswordSelected(this, m_nType, true, str);
				} else {
					try
					{
						Vibrator vibrator = (Vibrator)App.getMainActivity().getSystemService(Context.VIBRATOR_SERVICE);
						vibrator.vibrate(50);
					}
					catch (NullPointerException e)
					{
						e.printStackTrace();
					}
					new BRPopup(getContext(), CDStr.get(CDStr.ID_MSG80)).show();
				}
			} else {
				onPasswordResult(true, str);
			}
		} else if (v.equals(m_btnCancel) || v.equals(m_btnCancelTop)) {
			// Both cancel buttons report submit=false with a null password, in any mode and at any
			// step.
			m_listener.onPasswordSelected(this, m_nType, false, null);
		} else if (v.equals(m_lblForgetT)) {
			showPopupForget();
		}
	}
	
	/**
	 * Keypad handler. Clear empties all boxes, Back removes the last digit, and digit ids 0–9 fill
	 * the box at the cursor.
	 */
	@Override
	public void onBtnClick(View v) {
		if(v.getId() == ID_CLEAR) {
			clear();
		} else if(v.getId() == ID_BACK) {
			// Back at cursor 0 decrements to -1, skips the index-guarded reset, and is pulled back
			// to 0, so an empty entry stays empty. From cursor 3 it clears box 2 and leaves the
			// cursor at 2.
			if(m_nCursor >= 0) {
				m_nCursor--;
				if(m_nCursor >= 0 && m_nCursor < m_arrlabelOut.length) {
					m_arrlabelOut[m_nCursor].setText(""); 
					m_arrlabelOut[m_nCursor].setCustomTag(""); 
		        	m_arrlabelOut[m_nCursor].setBackgroundResource(CDTheme.getImg(CDTheme.ImageID.ID_PW_NUM_EMPTY));
				} 
				if(m_nCursor < 0) m_nCursor = 0;
			}
		} else if(v.getId() >= 0 && v.getId() <= 9) {
			int count = NUM_4;
			if(m_nType == TYPE_FORGET) {
				count = NUM_6;
			}
			// Digits are ignored once the mode's count is reached, so extra taps during the 500 ms
			// wait do not change the entry.
			if(m_nCursor < count) {
				m_arrlabelOut[m_nCursor].setCustomTag(v.getId() + "");
				m_arrlabelOut[m_nCursor].setBackgroundResource(CDTheme.getImg(CDTheme.ImageID.ID_PW_NUM_FULL));
				
				m_nCursor++;
				if(m_nCursor > count) m_nCursor = count;
				// Reaching the count schedules OK after 500 ms, so the last filled box is seen
				// before submission. A manual OK in the meantime removes this callback.
				if(m_nCursor == count) {
					// submit automatically once all digits are entered
					postDelayed(m_runOK, 500);
				}
			}
		}
	}

	public interface OnPasswordSelectListener
	{
		public void onPasswordSelected(PasswordView _view, int _type, boolean _submit, String _strPW);
	}
	
	private SelectForget m_popupForget;
	/**
	 * Creates the popup on first use and adds it over the keypad; later calls only make the same
	 * instance visible again.
	 */
	private void showPopupForget() {
		if(m_popupForget == null) {
			m_popupForget = new SelectForget(getContext());
			addView(m_popupForget, FrameParam.MATCH_PARENT, FrameParam.MATCH_PARENT);
		}
		m_popupForget.setVisibility(BRFrame.VISIBLE);
	}

	/**
	 * Recovery choices: request a code by email, enter a received code, or close. Each choice
	 * hides the popup before acting, except when no code is stored, where the popup stays open
	 * behind an error message.
	 */
	class SelectForget extends BRFrame implements View.OnClickListener {
		public SelectForget(Context _context) {
			super(_context);
			setClickable(true);
			// 0x44 alpha over black gives a translucent dim layer, and setClickable stops touches
			// passing to the keypad beneath.
			setBackgroundColor(0x44000000);
			
			BRLinear main = new BRLinear(getContext(), BRLinear.VERTICAL);
			main.setPadding(CDSize.padding10, 0);
			main.setBackground(CDTheme.getDrawable(CDTheme.DrawID.ID_POPUP_BG));
			addView(main, new FrameParam(0, 0, 0, 0, CDSize.RegistForgetW, CDSize.RegistForgetH,
					Gravity.CENTER));

			BRLabel label0 = CreateUtil.createLabel(getContext(), CDStr.get(CDStr.ID_MSG60),
					Gravity.CENTER, 16, CDHeader.CTextDLGray);
			BRLabel label1 = CreateUtil.createLabel(getContext(), CDStr.get(CDStr.ID_MSG63),
					Gravity.CENTER, 16, CDHeader.CTextDLGray);
			BRLabel label2 = CreateUtil.createLabel(getContext(), CDStr.ID_CLOSE,
					Gravity.CENTER, 16, CDHeader.CTextDLGray);
			label0.setTypeLabelLen(0);
			label1.setTypeLabelLen(0);
			label2.setTypeLabelLen(0);
			label0.setOnClickListener(this);
			label1.setOnClickListener(this);
			label2.setOnClickListener(this);
			label0.setId(SELECT_FORGET_0);
			label1.setId(SELECT_FORGET_1);
			label2.setId(SELECT_FORGET_2);
			
			main.addView(label0, new LinearParam(LinearParam.MATCH_PARENT,
					0, 10));
			main.addView(CreateUtil.createLineView(getContext(), true, 2, Color.LTGRAY));
			main.addView(label1, new LinearParam(LinearParam.MATCH_PARENT,
					0, 10));
			main.addView(CreateUtil.createLineView(getContext(), true, 2, Color.LTGRAY));
			main.addView(label2, new LinearParam(LinearParam.MATCH_PARENT,
					0, 7));
		}

		@Override
		public void onClick(View v) {
			if(v.getId() == SELECT_FORGET_0) {
				m_popupForget.setVisibility(BRFrame.GONE);
				// The email is sent from the confirmation popup's button callback, whatever button
				// id it returns, and the callback returns true.
				new BRPopup(getContext(), 2, CDStr.get(CDStr.ID_MSG61), new BRPopup.OnPopupBtnListener() {
					@Override
					public boolean onSelectPopupBtn(BRPopup _view, int _idReturn) {
						sendEmail();
						return true;
					}
				}).show();
			} else if(v.getId() == SELECT_FORGET_1) {
				// An empty stored code means no request email has been sent yet, so recovery entry
				// is refused with a message.
				String code = CDDataCtrl.getPFCMain().getString(CDDataCtrl.KEY_FORGET_CODE, "");
				if(CDHeader.isEmpty(code)) {
					new BRPopup(getContext(), CDStr.get(CDStr.ID_MSG65)).show();
				} else {
					m_popupForget.setVisibility(BRFrame.GONE);
					// The stored hex is parsed as a base-16 BigInteger, turned into bytes and then
					// into a String with the platform charset. That String is what the joined box
					// tags must equal.
					byte[] forgetNew = new BigInteger(code, 16).toByteArray();
					m_strCODE = new String(forgetNew);
					PasswordView.this.clear();
					// Clears before switching to forget mode, so six empty boxes are shown; the
					// title is not changed here, and a toast gives the prompt.
					changeType(PasswordView.TYPE_FORGET);
					BRPopup.showToast(getContext(), CDStr.get(CDStr.ID_MSG59));
				}
			} else if(v.getId() == SELECT_FORGET_2) {
				m_popupForget.setVisibility(BRFrame.GONE);
			}
		}
	}

    /**
     * Builds a support email carrying a random table index and the installed app version, opens
     * the system chooser, then stores the table entry at that index as the recovery code. The code
     * is committed even if the user backs out of the chooser.
     */
    private void sendEmail() {
    	// Fallback shown in the email when the package named by MARKET_PKG is not installed and
    	// lookup throws.
    	String strVer = "0.0.0";
		try
		{
			PackageInfo pInfo = 
					getContext().getPackageManager().getPackageInfo(
							CDHeader.MARKET_PKG, 0);
			strVer = pInfo.versionName;
		}
		catch (PackageManager.NameNotFoundException e)
		{
			
		}
		
		// nextInt(length - 1) returns an index from 0 up to length - 2. The same index is written
		// into the message body and used below to select the stored code.
		int num = new SecureRandom().nextInt(forgetNewPw.length-1);
		String strContent = String.format(CDStr.get(CDStr.ID_MSG62), num, strVer);
        Intent i = new Intent(Intent.ACTION_SEND);
        // ACTION_SEND with a text type, recipient array, subject and body; createChooser lets the
        // user pick the mail app.
        i.setType("plain/text");
        i.putExtra(Intent.EXTRA_EMAIL, new String[] {"support@mail.example"});
        i.putExtra(Intent.EXTRA_SUBJECT, "[" + CDStr.ID_APPNAME + "] " + CDStr.get(CDStr.ID_MSG64));
        i.putExtra(Intent.EXTRA_TEXT, strContent);
        App.getMainActivity().startActivity(Intent.createChooser(i, "E-mail"));

		// Writes the raw hex entry, not its decoded form; the popup decodes it again when the user
		// chooses to enter the code.
		CDDataCtrl.getPFCMain().setString(CDDataCtrl.KEY_FORGET_CODE, forgetNewPw[num]);
		CDDataCtrl.getPFCMain().commit();
	}

    /**
     * Decodes every table entry the same way the forget popup does into a local array, then logs
     * an empty string. The local byte array shadows the static field name, so the static table is
     * reached through the class name.
     */
    private void testFPW() {
    	String[] forgetNew = new String[forgetNewPw.length];
    	for(int i = 0; i < forgetNewPw.length; i++) {
    		byte[] forgetNewPw = new BigInteger(PasswordView.forgetNewPw[i], 16).toByteArray();
    		forgetNew[i] = new String(forgetNewPw);
		}
    	BRLog.v("");
    }
}
