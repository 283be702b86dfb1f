/*
 * Builds and runs the settings screen: a header with a back button and a scrolling list of eight
 * rows for category, theme, text size, password, backup and restore, review, share and terms. Row
 * buttons either call back into the owning OnSettingsListListener or open popups created on first
 * use. Backup exports through CDDataCtrl, and restore either searches storage or browses folders,
 * then imports a chosen file. Imports, theme changes and text-size changes end by restarting the
 * app through the main activity. hide() peels one layer at a time: the text-size picker first,
 * then the terms page, then the whole view.
 */
package com.talbetec.app.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.v4.content.FileProvider;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.talbetec.BRClass.common.App;
import com.talbetec.BRClass.control.BRButton;
import com.talbetec.BRClass.control.BRCheckButton;
import com.talbetec.BRClass.control.BRCombo;
import com.talbetec.BRClass.control.BRDoing;
import com.talbetec.BRClass.control.BRImgBtn;
import com.talbetec.BRClass.control.BRImgBtn.OnBtnClickListener;
import com.talbetec.BRClass.control.BRInput;
import com.talbetec.BRClass.control.BRLabel;
import com.talbetec.BRClass.control.BRListView;
import com.talbetec.BRClass.control.BRListView.onListGetViewListener;
import com.talbetec.BRClass.control.BRPopup;
import com.talbetec.BRClass.control.BRPopup.OnPopupBtnListener;
import com.talbetec.BRClass.control.BRRadio;
import com.talbetec.BRClass.control.BRSwitch;
import com.talbetec.BRClass.control.BRTabbar;
import com.talbetec.BRClass.layout.BRFrame;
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
import com.talbetec.app.format.ListInfo;
import com.jaldalor.ggdiary.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class SettingsView extends BRFrame implements BRCombo.OnComboListener, OnClickListener, OnBtnClickListener, BRSwitch.OnSwitchListener, onListGetViewListener, AddKindPopup.OnAddKindListener, BRTabbar.OnTabbarListener, BRCheckButton.OnCheckListener, BackupPopup.OnBackUpPopupListener {
	public static final int TYPE_NORMAL		= 0;

	/**
	 * Base id for the settings rows: row i gets id ROW_ID+i, so the review, share and terms rows
	 * are 4505, 4506 and 4507, and onClick subtracts ROW_ID to recover the row index.
	 */
	public static final int ROW_ID			= 4500;
	
	/**
	 * Callbacks to the owner of this view; the int passed to the password callback is 0 when the
	 * switch is turned on and 1 when the modify button is pressed.
	 */
	public interface OnSettingsListListener {
		void onShowPasswordFromSettings(int type);
		void onShowAddKindFromSettings(int type);
		void onCloseSettings();
	}
	
	/**
	 * Set by show() to the requested type; nothing in this class reads it back.
	 */
	private int m_nShowType	= TYPE_NORMAL;

	private OnSettingsListListener m_listener;

	private BRLinear m_layoutBase;
	private BRLinear m_layoutTop;
	private BRLinear m_layoutMainList;
	private BRLabel m_labelTitle;
	private BRImgBtn m_btnBack;
	private BRLabel m_labelTextSize;

	private BRButton m_btnCate;
	private BRRadio m_radioTheme;
	private BRButton m_btnTheme;
	private BRButton m_btnTextSize;
	private BRSwitch m_switchPW;
	private BRButton m_btnModiPW;
	private BRButton m_btnBackup;
	private BRButton m_btnRestore;

	/**
	 * Created lazily by showTerm(); while it is visible, the main list is hidden and hide() swaps
	 * them back.
	 */
	private BRLinear m_layoutTerm;		// 약관 관련 레이아웃
	private BRLabel m_labelTermService;

	private BRPopup m_popupSearch;	
	private BRListView m_listSearch;	
	/**
	 * Backup files found by storage search; allocated in showBackupPopup(), so the search restore
	 * path needs that method to have run first.
	 */
	private ArrayList<ListInfo> m_arrSearchData;

	/**
	 * Storage root for the explorer; the up row stops here, and showExplorePopup() resets both
	 * paths to it each time it opens.
	 */
	private String m_rootpath;
	private String m_curpath;
	private BRPopup m_popupExplore;
	private BRLabel m_labePath;
	private ArrayList<File> m_arrExFile;
	private BRListView m_listExplore;
	private ExCellLayout m_btnExploreUp;

	private String m_strEmail;
	
	/**
	 * One explorer row of fixed height: a full-size button is the touch target, with the icon and
	 * name label drawn over it.
	 */
	class ExCellLayout extends BRFrame {
		BRButton btn;
		View img;
		BRLabel label;
		
		public ExCellLayout(Context context) {
			super(context);

			AbsListView.LayoutParams paramL = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, CDSize.ExploreCellHeight);
			setLayoutParams(paramL);

			btn = CreateUtil.createButton(getContext(), R.drawable.row_bg, null);
			
			img = new View(getContext());
			label = CreateUtil.createLabel(getContext(), Gravity.LEFT | Gravity.CENTER_VERTICAL, 14, Color.BLACK);
			
			addView(btn, FrameParam.MATCH_PARENT, FrameParam.MATCH_PARENT);
			addView(img, new FrameParam(CDSize.padding15, 0, 0, 0, CDSize.FolderImgSize, CDSize.FolderImgSize, Gravity.CENTER_VERTICAL));
			// The label starts after the left padding plus the icon width, so text never overlaps
			// the folder or file image.
			addView(label, new FrameParam(CDSize.padding25+CDSize.FolderImgSize, 0, 0, 0, FrameParam.MATCH_PARENT, FrameParam.MATCH_PARENT, Gravity.CENTER_VERTICAL));
		}
	}

	/**
	 * Search result row: a radio-style button and a weighted label that fills the rest of the
	 * width.
	 */
	class ListLayout extends BRLinear {
		BRButton check;
		BRLabel label;
		
		public ListLayout(Context context) {
			super(context);

			AbsListView.LayoutParams paramLayout = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
			setLayoutParams(paramLayout);
			
			setPadding(CDSize.padding10, CDSize.padding15, CDSize.padding10, CDSize.padding15);
			addView(CreateUtil.createDummyView(getContext(), false, 0, CDSize.padding10));
				check = new BRButton(getContext());
				addView(check, new LinearParam(CDSize.padding35, CDSize.padding35, 0, 0, Gravity.CENTER));
			addView(CreateUtil.createDummyView(getContext(), false, 0, CDSize.padding10));
				label = CreateUtil.createLabel(getContext(), Gravity.LEFT | Gravity.CENTER_VERTICAL, 15, CDHeader.CTextBlack);
				// Passed 0 here and for the terms label; presumably so that long backup paths are
				// not cut.
				label.setTypeLabelLen(0);
				label.setPadding(CDSize.padding10, CDSize.padding15, CDSize.padding10, CDSize.padding15);
				addView(label, new LinearParam(0, LinearParam.WRAP_CONTENT, 1));
		}
		
	}
	
	public SettingsView(Context context, OnSettingsListListener _l) {
		super(context);
		
		this.m_listener = _l;
		createControl();
	}
	
	/**
	 * Builds the header and main list; the popups, terms page and text-size picker are not built
	 * until they are first used.
	 */
	private void createControl() {
		setClickable(true);
		setBackgroundColor(Color.WHITE);

		m_layoutBase = new BRLinear(getContext(), BRLinear.VERTICAL);
		FrameParam paramB = new FrameParam(FrameParam.MATCH_PARENT, FrameParam.MATCH_PARENT);
		addView(m_layoutBase, paramB);

		// Gray header colours are used here regardless of theme, unlike TextSizePicker, which
		// chooses by CDTheme.gTheme.
		Drawable back = DrawUtil.getRectBorder(CDHeader.ColorTopBG_g, CDHeader.ColorSetLine, CDSize.HeaderLineSize, 8);
		
		m_layoutTop= new BRLinear(getContext(), BRLinear.HORIZONTAL);
		m_layoutTop.setBackground(back);
		m_layoutBase.addView(m_layoutTop, new LinearParam(LinearParam.MATCH_PARENT, CDSize.SettingTopHeight));
					
		m_layoutMainList = new BRLinear(getContext(), BRLinear.VERTICAL);
		m_layoutBase.addView(m_layoutMainList, new LinearParam(LinearParam.MATCH_PARENT, 0, 1));
					
		LinearParam paramL = new LinearParam(CDSize.MonthBtnHeight, CDSize.MonthBtnHeight, 0, Gravity.CENTER_VERTICAL);
		LinearParam paramT = new LinearParam(0, LinearParam.MATCH_PARENT, 130, 0, 0, CDSize.SizeBtnWidth , 0);

		//	뒤로가기 버튼
		m_btnBack = new BRImgBtn(getContext(), R.drawable.btn_circle2_g, R.drawable.img_back_g, this);
		m_labelTitle = CreateUtil.createLabel(getContext(), CDStr.ID_SETTINGS, Gravity.CENTER, 20, CDHeader.CTextDLGray);

		m_layoutTop.addView(m_btnBack, paramL);
		m_layoutTop.addView(m_labelTitle, paramT);

		// The order of these titles fixes each row index, and both the switch below and onClick's
		// row-id switch depend on it, so reordering must update all three.
		String[] arrTitle = new String[] {
				CDStr.ID_CATEGORY,
				CDStr.ID_SEL_THEME,
				CDStr.ID_TEXT_SIZE,
				CDStr.ID_PW_SET,
				CDStr.ID_BACKUP_RESTORE,
				CDStr.ID_REPLAY_LINK,
				CDStr.ID_FREND_LINK,
				CDStr.ID_TERM_SERVICE,
		};

		ScrollView scroll = new ScrollView(getContext());
		m_layoutMainList.addView(scroll, new LinearParam(LinearParam.MATCH_PARENT, 0, 1));
			BRLinear layout = new BRLinear(getContext(), BRLinear.VERTICAL);
			scroll.addView(layout);
				for(int i=0; i<arrTitle.length; i++) {
					BRLinear row = new BRLinear(getContext(), BRLinear.HORIZONTAL);
					row.setPadding(0, 0, CDSize.padding15, 0);
					// The id lets onClick map a tapped row back to its index; only rows 5 to 7 get
					// this view as their click listener.
					row.setId(ROW_ID+i);
					row.setGravity(Gravity.CENTER_VERTICAL);
					row.setBackground(DrawUtil.getRectBorder(Color.WHITE, 0xffc5c5c5, 1, 8));
					layout.addView(row, new LinearParam(LinearParam.MATCH_PARENT, CDSize.SettingCellHeight));
	
					BRLabel title = CreateUtil.createLabel(getContext(), arrTitle[i], Gravity.LEFT | Gravity.CENTER_VERTICAL, 16, CDHeader.CTextBlack);
					row.addView(title, new LinearParam(CDSize.SettingLeftWidth, LinearParam.MATCH_PARENT, CDSize.padding20, 0, 0, 0));
					
					// Each index adds its own controls after the title; a weighted dummy view
					// pushes the controls to the right edge of the row.
					switch(i) {
					case 0:		// 분류
						row.addView(CreateUtil.createDummyView(getContext(), false, 1));
						m_btnCate = CreateUtil.createButton(getContext(), CDStr.ID_ADD, R.drawable.btn_normal_g, Gravity.CENTER, 16, Color.BLACK, this);
						row.addView(m_btnCate, new LinearParam(CDSize.SettingSwitchWidth, CDSize.SettingBtnHeight));
						break;
					case 1:		// 테마
						m_radioTheme = new BRRadio(getContext(), new String[] { CDStr.ID_TM_PINK, CDStr.ID_TM_GRAY });
						row.addView(m_radioTheme, new LinearParam(0, LinearParam.MATCH_PARENT, 1));
						m_radioTheme.setImageRadio(R.drawable.radio_on, R.drawable.radio_off);
						// The radio starts at index 0 here; show() later selects the index that
						// matches the active theme.
						m_radioTheme.setTypeSelect(0);
						m_btnTheme = CreateUtil.createButton(getContext(), CDStr.ID_APPLY, R.drawable.btn_normal_g, Gravity.CENTER, 16, Color.BLACK, this);
						row.addView(m_btnTheme, new LinearParam(CDSize.SettingRbtnWidth, CDSize.SettingBtnHeight));
						break;
					case 2:		// 폰트
						row.addView(CreateUtil.createDummyView(getContext(), false, 1));
						m_labelTextSize = CreateUtil.createLabel(getContext(), Gravity.CENTER, 16, CDHeader.CTextGray, Color.TRANSPARENT);
						m_btnTextSize = CreateUtil.createButton(getContext(), CDStr.ID_MODIFY, R.drawable.btn_normal_g, Gravity.CENTER, 16, Color.BLACK, this);

						row.addView(m_labelTextSize, new LinearParam(LinearParam.WRAP_CONTENT, LinearParam.MATCH_PARENT, 0, 0, 0, 0, CDSize.padding30, 0));
	
						row.addView(m_btnTextSize, new LinearParam(CDSize.SettingSwitchWidth, CDSize.SettingBtnHeight));
						break;
					case 3:		// 비밀번호 설정
						row.addView(CreateUtil.createDummyView(getContext(), false, 1));
						m_switchPW = new BRSwitch(getContext());
						m_switchPW.setOnSwitchListener(this);
							m_btnModiPW = CreateUtil.createButton(getContext(), CDStr.ID_MODIFY, R.drawable.btn_normal_g, Gravity.CENTER, 16, Color.BLACK, this);
							row.addView(m_switchPW, new LinearParam(CDSize.SettingSwitchWidth2, CDSize.SettingBtnHeight2, 0, Gravity.CENTER));
					
							row.addView(m_btnModiPW, new LinearParam(CDSize.SettingBtnWidth2, CDSize.SettingBtnHeight));
						break;
					case 4:		// 백업, 복원
						row.addView(CreateUtil.createDummyView(getContext(), false, 1));
						m_btnBackup = CreateUtil.createButton(getContext(), CDStr.ID_BACKUP, R.drawable.btn_normal_g, Gravity.CENTER, 16, Color.BLACK, this);
						m_btnRestore = CreateUtil.createButton(getContext(), CDStr.ID_RESTORE, R.drawable.btn_normal_g, Gravity.CENTER, 16, Color.BLACK, this);

						row.addView(m_btnBackup, new LinearParam(CDSize.SettingBtnWidth2, CDSize.SettingBtnHeight, 0, 0, CDSize.padding20, 0));
						row.addView(m_btnRestore, new LinearParam(CDSize.SettingBtnWidth2, CDSize.SettingBtnHeight));
						break;
					case 5:
						row.addView(CreateUtil.createDummyView(getContext(), false, 1));
						break;
					case 6:
						row.addView(CreateUtil.createDummyView(getContext(), false, 1));
						break;
					case 7:
						row.addView(CreateUtil.createDummyView(getContext(), false, 1));
						// The terms row is hidden when the app language is English, so it cannot
						// be tapped and showTerm() is never reached in that case.
						if (App.gIndexLanguge == App.ENG) {
							row.setVisibility(BRFrame.GONE);
						}
						break;
					}

					// Rows 5 to 7 have no buttons of their own; the whole row is tappable and
					// shows an arrow.
					if (i == 5 || i == 6 || i == 7) {
						View arrow = new View(getContext());
						arrow.setBackgroundResource(R.drawable.arrow_g);
						row.addView(arrow, new LinearParam(CDSize.SettingArrHeight, CDSize.SettingArrHeight));
						row.setOnClickListener(this);
					}
				}
	}
	
	private void initCombo() {
	}
	
	public void show() {
		show(TYPE_NORMAL);
	}

	/**
	 * Refreshes every control from saved state each time the view is shown, so changes made
	 * elsewhere show up. The password switch and modify button share one preference, so the modify
	 * button is enabled only while a password is on.
	 */
	public void show(int _type) {
		m_nShowType = _type;
		setVisibility(BRFrame.VISIBLE);

		initCombo();
		setTabOption();

		m_switchPW.setSwitch(CDDataCtrl.getPFCMain(getContext()).getBoolean(CDDataCtrl.KEY_SWIDTH_PW, false));
		m_btnModiPW.setEnable(CDDataCtrl.getPFCMain(getContext()).getBoolean(CDDataCtrl.KEY_SWIDTH_PW, false));
		
		// Theme value 1 maps to radio index 0, and any other value maps to index 1; the apply
		// handler in onClick reverses this mapping.
		m_radioTheme.setSelectBtnIndex(CDTheme.gTheme == 1 ? 0 : 1);

		// Text size is stored as a string index with a default of "2", which indexes
		// gArrTextSizeT; e.g. "2" shows the third label.
		String text_size = CDDataCtrl.getPFCMain(getContext()).getString(CDDataCtrl.KEY_TEXT_SIZE, "2");
		m_labelTextSize.setText(CDStr.gArrTextSizeT[BRUtil.parseInteger(text_size)]);
	}
	
	/**
	 * Each call closes only the top layer. With the picker open, one call hides the picker; a
	 * second call, if the terms page is open, returns to the list and resets the title; a third
	 * hides the view.
	 */
	public void hide() {
		if (m_pickerTextSize != null && m_pickerTextSize.getVisibility() == BRFrame.VISIBLE) {
			m_pickerTextSize.setVisibility(BRFrame.GONE);
		} else if (m_layoutTerm != null && m_layoutTerm.getVisibility() == BRFrame.VISIBLE) {
			m_layoutTerm.setVisibility(BRFrame.GONE);
			m_layoutMainList.setVisibility(BRFrame.VISIBLE);
			
			m_labelTitle.setText(CDStr.ID_SETTINGS);
		} else {
			setVisibility(BRFrame.GONE);
		}
	}
	
	private void setTabOption() {

	}
	
	/**
	 * Closes one layer through hide() and also dismisses the soft keyboard.
	 */
	public void close() {
		hide();
		BRInput.hideKeyboard(App.getMainActivity());
	}

	/**
	 * Lets the owner force the switch state, for example after the password flow ends. Passing
	 * false also runs onSwitchChanged, which clears the password and disables the modify button;
	 * either value is then saved.
	 */
	public void setSwitchState(boolean _onoff) {
		m_switchPW.setSwitch(_onoff);
		if(!_onoff) onSwitchChanged(m_switchPW, _onoff);
		
		CDDataCtrl.getPFCMain(getContext()).setBoolean(CDDataCtrl.KEY_SWIDTH_PW, _onoff);
		CDDataCtrl.getPFCMain(getContext()).commit();
	}

	@Override
	public void onSelected(BRCombo _view, int _index) {
		
	}

	/**
	 * Named buttons are matched first; any other view falls through to the row-id switch, and ids
	 * that do not map to 5, 6 or 7 do nothing.
	 */
	@Override
	public void onClick(View _v) {
		if(_v.equals(m_btnCate)) {
			m_listener.onShowAddKindFromSettings(0);
		} else if(_v.equals(m_btnModiPW)) {
			m_listener.onShowPasswordFromSettings(1);
		} else if(_v.equals(m_btnBackup)) {
			showBackupPopup(BackupPopup.TYEP_BACKUP);
		} else if(_v.equals(m_btnRestore)) {
			showBackupPopup(BackupPopup.TYEP_RESTORE);
		} else if(_v.equals(m_btnTheme)) {
			// Asks for confirmation before applying the theme, because the choice only takes
			// effect after the app restarts.
			BRPopup popup = new BRPopup(getContext(), 3);
			popup.setText(CDStr.get(CDStr.ID_MSG36));
			popup.show();
			popup.setOnPopupBtnListener(new OnPopupBtnListener() {
				@Override
				public boolean onSelectPopupBtn(BRPopup _view, int _idReturn) {
					if (_idReturn == 0) {
						int i = m_radioTheme.getSelectedIndex();
						int t;
						// Radio index 0 saves theme 1, and index 1 saves theme 2, matching how
						// show() reads the value back.
						if (i == 0) {
							t = 1;
						} else {
							t = 2;
						}
						CDDataCtrl.getPFCMain().setInt(CDDataCtrl.THEME_COLOR, t);
						CDDataCtrl.getPFCMain().commit();
						
						App.getMainActivity().restartApp();
					}
					return true;
				}
			});
			
		} else if(_v.equals(m_btnTextSize)) {
			// The picker is created once and added over the whole settings view; later taps only
			// make it visible again.
			if (m_pickerTextSize == null) {
				m_pickerTextSize = new TextSizePicker(getContext());
				addView(m_pickerTextSize, FrameParam.MATCH_PARENT, FrameParam.MATCH_PARENT);
			}
			m_pickerTextSize.setVisibility(VISIBLE);
			
			String text_size = CDDataCtrl.getPFCMain(getContext()).getString(CDDataCtrl.KEY_TEXT_SIZE, "2");
			// Preselects the radio from the saved index so that confirming without a change keeps
			// the current size.
			m_pickerTextSize.radio.setSelectBtnIndex(BRUtil.parseInteger(text_size));
			
		} else {
			int id = _v.getId() - ROW_ID;
			switch(id) {
			case 5: 
				goMarketForGrade();
				break;
			case 6: 
				goKakaotalk();
				break;
			case 7:
				showTerm();
				break;
			}
		}
	}

	/**
	 * Builds the scrolling terms page on first use and places it in the base layout beside the
	 * main list; after that, showing it only swaps visibility and the title.
	 */
	private void showTerm() {
		if (m_labelTermService == null) {
			m_layoutTerm = new BRLinear(getContext());
			ScrollView scr = new ScrollView(getContext());
			m_labelTermService = CreateUtil.createLabel(getContext(), Gravity.LEFT | Gravity.TOP, 15, CDHeader.CTextBlack, Color.TRANSPARENT);
			m_labelTermService.setTypeLabelLen(0);
			
			m_labelTermService.setText(CDStr.get(CDStr.ID_MSG99));
			
			m_layoutTerm.addView(scr);
			scr.addView(m_labelTermService);
			
			m_layoutBase.addView(m_layoutTerm, new LinearParam(LinearParam.MATCH_PARENT, 0, 1));
		}
		
		m_layoutMainList.setVisibility(BRFrame.GONE);
		m_layoutTerm.setVisibility(BRFrame.VISIBLE);
		
		m_labelTitle.setText(CDStr.ID_TERM_SERVICE);
	}
	
	/**
	 * Opens the system share chooser with a plain-text message and the app's store listing link.
	 */
	private void goKakaotalk() {

		Intent msg = new Intent(Intent.ACTION_SEND);
		msg.addCategory(Intent.CATEGORY_DEFAULT);
		msg.putExtra(Intent.EXTRA_TEXT, CDStr.get(CDStr.ID_MSG77)+"\nhttps://play.google.com/store/apps/details?id=com.jaldalor.ggdiary");
		msg.setType("text/plain");
		getContext().startActivity(Intent.createChooser(msg, "share"));
	}
	
	/**
	 * The first argument is true only for the free build, which lets the store helper choose the
	 * listing.
	 */
	private void goMarketForGrade() {
		BRUtil.goMarket(CDHeader.gVersion == CDHeader.VERSION_FREE_G, "com.jaldalor.ggdiary", getContext());
	}
	
	private BackupPopup m_popupBackup;
	private BRDoing m_doing;
	
	/**
	 * On first call, creates the backup popup, the progress overlay and the search result list.
	 * The overlay is attached to the activity content and brought to the front, so it covers the
	 * whole screen. The permission check runs on every call, after the popup is shown.
	 */
	private void showBackupPopup(int _type) {
		if (m_popupBackup == null) {
			m_popupBackup = new BackupPopup(getContext(), this);
			
			m_doing = new BRDoing(getContext());
			// Detaches the overlay from any parent before adding it, since a view that already has
			// a parent cannot be added again.
			if (m_doing.getParent() != null){
				((ViewGroup) m_doing.getParent()).removeView(m_doing);
				m_doing.setFocusable(false);
				if (App.getInstance() != null && App.getMainActivity() != null) {
					App.getMainActivity().removContentView(m_doing);
				}
			}
			
			App.getMainActivity().addContentView(m_doing, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
			m_doing.setFocusable(true);
			m_doing.bringToFront();
			
			m_arrSearchData = new ArrayList<ListInfo>();
		}
		m_popupBackup.show(_type);
		
		checkPermisson();
	}
	
	@Override
	public void onBtnClick(View _view) {
		// Only the header back button is wired to this listener; it asks the owner to close
		// settings.
		if(_view.equals(m_btnBack)) {
			m_listener.onCloseSettings();
		}
	}
	
	/**
	 * Turning the switch on hands off to the owner's password screen with type 0 and saves nothing
	 * here. Turning it off clears the stored password and saves the off state at once.
	 */
	@Override
	public void onSwitchChanged(BRSwitch _switch, boolean _onOff) {
		if( _onOff) {
			m_listener.onShowPasswordFromSettings(0);
			m_btnModiPW.setEnable(true);
		} else {
			CDDataCtrl.getInstance().savePassword("");
			m_btnModiPW.setEnable(false);
		}
		if(!_onOff) {
			CDDataCtrl.getPFCMain(getContext()).setBoolean(CDDataCtrl.KEY_SWIDTH_PW, _onOff);
			CDDataCtrl.getPFCMain(getContext()).commit();
		}
	}
	
	/**
	 * Shows the search results in a popup that is built once. More than four results use a fixed
	 * height so the list scrolls, and four or fewer wrap their content. Results are sorted by path
	 * in descending order before the list size is set.
	 */
	private void showSearchPopup() {
		if(m_popupSearch == null) {
			m_popupSearch = new BRPopup(getContext(), 3);
			m_popupSearch.setTextTitle(CDStr.ID_SEARCHRESULT);
			BRLinear layout = new BRLinear(getContext(), BRLinear.VERTICAL);
			layout.setLayoutParams(new FrameParam(FrameParam.MATCH_PARENT, FrameParam.WRAP_CONTENT));
				m_listSearch = new BRListView(getContext(), this);
				layout.addView(m_listSearch, new LinearParam(LinearParam.MATCH_PARENT, LinearParam.WRAP_CONTENT));

			m_popupSearch.setCustomView(layout);
		}
		if(m_arrSearchData.size() > 4) {
			m_popupSearch.setSize(CDSize.SearchPopupWidth, CDSize.SearchPopupHeight);
		} else {
			m_popupSearch.setSize(CDSize.SearchPopupWidth, FrameParam.WRAP_CONTENT);
		}
		m_popupSearch.show();
		
		Collections.sort(m_arrSearchData, new DescSearchCompare());
		m_listSearch.setSize(m_arrSearchData.size());
		m_listSearch.notifyDataSetChanged();
		
		m_popupSearch.setOnPopupBtnListener(new OnPopupBtnListener() {
			
			@Override
			public boolean onSelectPopupBtn(BRPopup _view, int _idReturn) {
				// Takes the first row whose select flag is set; the row click handlers keep at
				// most one flag set. If none is selected, a toast is shown and nothing is
				// imported.
				if(_idReturn == 0) {
					int index = -1;
					for(int i=0; i<m_arrSearchData.size(); i++) {
						if(m_arrSearchData.get(i).select) {
							index = i;
							break;
						}
					}
					if(index < 0) {
						BRPopup.showToast(getContext(), CDStr.get(CDStr.ID_MSG29));
					} else {
						final String url = m_arrSearchData.get(index).text;
						
						BRPopup popup = new BRPopup(getContext(), 3);
						popup.setText(CDStr.get(CDStr.ID_MSG31));
						popup.show();
						popup.setOnPopupBtnListener(new OnPopupBtnListener() {
							
							@Override
							public boolean onSelectPopupBtn(BRPopup _view, int _idReturn) {
								// Shows the progress overlay during the import. A null result
								// gives a failure toast. Otherwise a popup that ignores the back
								// key restarts the app on any button, so the imported data is
								// loaded.
								if(_idReturn == 0) {
									m_doing.show("Processing");
									CDDataCtrl.getInstance().importBackupData(getContext(), url, new CDDataCtrl.OnDataTaskListener() {
										@Override
										public void ended(Object obj) {
											m_doing.hide();
											// a file that gave no backup data restored nothing
											if(obj == null) {
												BRPopup.showToast(getContext(), CDStr.get(CDStr.ID_MSG32));
												return;
											}
											BRPopup popup = new BRPopup(getContext(), CDStr.get(CDStr.ID_MSG30));
											popup.setUseBackEvent(false);
											popup.show();
											popup.setOnPopupBtnListener(new OnPopupBtnListener() {
												
												@Override
												public boolean onSelectPopupBtn(BRPopup _view, int _idReturn) {
													App.getMainActivity().restartApp();
													return true;
												}
											});
										}
									});
								}
								return true;
							}
						});
					}
				}
				return true;
			}
		});
	} 
	

	/**
	 * Treats any file whose name contains the backup extension anywhere as a backup, then confirms
	 * and imports it. On success, a popup that cannot be dismissed with back restarts the app.
	 * Other files only give a toast.
	 */
	private void selectExlore(final File file) {
		int index = file.getName().indexOf(CDHeader.BACKUPFILE_EXP);
		if(index >= 0) {
			BRPopup popup = new BRPopup(getContext(), 3);
			popup.setText(CDStr.get(CDStr.ID_MSG31));
			popup.show();
			popup.setOnPopupBtnListener(new OnPopupBtnListener() {
				
				@Override
				public boolean onSelectPopupBtn(BRPopup _view, int _idReturn) {
					if(_idReturn == 0) {
						CDDataCtrl.getInstance().importBackupData(getContext(), file.getAbsolutePath(), new CDDataCtrl.OnDataTaskListener() {
							@Override
							public void ended(Object obj) {
								m_doing.hide();
								// a file that gave no backup data restored nothing
								if(obj == null) {
									BRPopup.showToast(getContext(), CDStr.get(CDStr.ID_MSG32));
									return;
								}
								BRPopup popup = new BRPopup(getContext(), CDStr.get(CDStr.ID_MSG30));
								popup.setUseBackEvent(false);
								popup.show();
								popup.setOnPopupBtnListener(new OnPopupBtnListener() {
									
									@Override
									public boolean onSelectPopupBtn(BRPopup _view, int _idReturn) {
										App.getMainActivity().restartApp();
										return true;
									}
								});
							}
						});
					}
					return true;
				}
			});
		} else {
			BRPopup.showToast(getContext(), CDStr.get(CDStr.ID_MSG32));
		}
		
	}
	
	/**
	 * Builds the explorer popup once: a path label, an up row and the file list. Every opening
	 * starts again at the external storage root.
	 */
	private void showExplorePopup() {
		if(m_popupExplore == null) {
			m_arrExFile = new ArrayList<File>();
			m_popupExplore = new BRPopup(getContext(), 3);
			m_popupExplore.setSize(CDSize.ExplorePopupWidth, CDSize.ExplorePopupHeight);
			m_popupExplore.setTextTitle(CDStr.ID_DIRECT);
			BRLinear layout = new BRLinear(getContext(), BRLinear.VERTICAL);
			layout.setLayoutParams(new FrameParam(FrameParam.MATCH_PARENT, FrameParam.WRAP_CONTENT));
				m_labePath = CreateUtil.createLabel(getContext(), Gravity.LEFT | Gravity.CENTER_VERTICAL, 16, 0xff666666, Color.TRANSPARENT);
				m_labePath.setBackgroundResource(R.drawable.row_bg);
				m_labePath.setPadding(CDSize.padding10, 0, 0, 0);
				
				
				m_btnExploreUp = new ExCellLayout(getContext());
				m_btnExploreUp.img.setBackgroundResource(R.drawable.exp_arrow);
				m_btnExploreUp.label.setText("....");
				m_btnExploreUp.btn.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// The up row does nothing at the root, so browsing cannot go above
						// m_rootpath.
						if(!m_curpath.equals(m_rootpath)) {
							exploreFolder(new File(getTopPath(m_curpath)));
						}
					}
				});
				
				m_listExplore = new BRListView(getContext(), new onListGetViewListener() {
					@Override
					public View getView(BRListView listView, int position, View convertView, ViewGroup parent) {
						ExCellLayout cell = null;
						// Reuses recycled cells; the file path is kept in the button tag so the
						// click handler does not depend on the position, which can change.
						if(convertView == null) cell = new ExCellLayout(getContext());
						else cell = (ExCellLayout)convertView;
						
						if(m_arrExFile != null && position < m_arrExFile.size()) {
							File file = m_arrExFile.get(position);
							if(file.isDirectory()) {
								cell.img.setBackgroundResource(R.drawable.img_folder);
							} else {
								cell.img.setBackgroundResource(R.drawable.img_file);
							}
							cell.label.setText(file.getName());
							cell.btn.setTag(file.getAbsolutePath());
							cell.btn.setOnClickListener(new OnClickListener() {
								
								@Override
								public void onClick(View v) {
									if(v.getTag() != null && v.getTag() instanceof String) {
										File file = new File((String)v.getTag()); 
										if(file.isDirectory()) {
											exploreFolder(file);
										} else {
											selectExlore(file);
										}
									}
								}
							});
						} else {
							cell.img.setBackgroundColor(Color.TRANSPARENT);
							cell.label.setText("");
						}
						return cell;
					}
				});
				layout.addView(m_labePath, new LinearParam(LinearParam.MATCH_PARENT, CDSize.ExploreCellHeight));
				layout.addView(m_btnExploreUp, new LinearParam(LinearParam.MATCH_PARENT, CDSize.ExploreCellHeight));
				layout.addView(m_listExplore, new LinearParam(LinearParam.MATCH_PARENT, 0, 1));
			m_popupExplore.setCustomView(layout);
		}
		m_rootpath = Environment.getExternalStorageDirectory().getAbsolutePath();
		m_curpath = m_rootpath;
		
		exploreFolder(new File(m_rootpath));
		
		m_popupExplore.show();
	}
	
	/**
	 * Returns the parent of a path by scanning backwards from the second-to-last character, so one
	 * trailing slash is skipped. For "/storage/emulated/0" it returns "/storage/emulated"; for
	 * "/a/b/" it returns "/a". It returns null if no slash appears before the last character.
	 */
	private String getTopPath(String _path) {
		for(int i=_path.length()-2; i>=0; i--) {
			if(_path.charAt(i) == '/') {
				return _path.substring(0, i);
			}
		}
		return null;
	}
	
	/**
	 * Points the explorer at a folder: updates the current path and label, then reloads and
	 * re-sorts the entries.
	 */
	private void exploreFolder(File _file) {
		m_curpath = _file.getAbsolutePath();
		m_labePath.setText(m_curpath);
		
		File[] arrExFile = _file.listFiles();
		// listFiles() returns null for unreadable folders
		if(m_arrExFile == null || arrExFile == null) m_listExplore.setSize(0);
		else {
			m_arrExFile.clear();
			for(int i=0; i<arrExFile.length; i++) {
				m_arrExFile.add(arrExFile[i]);
			}
			// Collections.sort is stable, so sorting by name and then by folder flag gives folders
			// first, each group in name order. For example, b.txt, docs/, a.txt, music/ becomes
			// docs/, music/, a.txt, b.txt.
			Collections.sort(m_arrExFile, new AscCompare());
			Collections.sort(m_arrExFile, new FolderCompare());
			
			m_listExplore.setSize(m_arrExFile.size());
		}
		m_listExplore.notifyDataSetChanged();
	}
	
	static class AscCompare implements Comparator<File> {
		@Override
    public int compare(File a, File b) {
	        return a.getName().compareTo(b.getName());
	    }
	}
	
	static class FolderCompare implements Comparator<File> {
		@Override
    public int compare(File a, File b) {
			if(!a.isDirectory() && b.isDirectory()) return 1;
			if(a.isDirectory() && !b.isDirectory()) return -1;
			return 0;
	  }
	}
	
	/**
	 * Reverse order of the path text, so later names sort first.
	 */
	static class DescSearchCompare implements Comparator<ListInfo> {
		@Override
    public int compare(ListInfo a, ListInfo b) {
	        return b.text.compareTo(a.text);
	    }
	}
	
	/**
	 * The no-argument Handler binds to the looper of the thread that creates this view, so the
	 * search progress text posted from searching() is applied on that thread.
	 */
	public Handler mActionHandler = new Handler() {
		public void handleMessage(Message msg) {
			m_doing.changeText((String)msg.obj);
		}
	};
	
	/**
	 * Handles the backup popup's choices. Storage permission is granted automatically up to API 22
	 * and checked at run time above that. The result only limits the e-mail share; the other
	 * branches do not read it.
	 */
	@Override
	public void onBackupSelected(int nIndex) {

		boolean permitted = false;
		if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
			permitted = true;
		} else {
			int permissionCheck = getContext().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
			if(permissionCheck == PackageManager.PERMISSION_GRANTED) {
				permitted = true;
			}
		}
		// Copied into a final local so the anonymous export callback can read it.
		final boolean hasPermission = permitted;
		switch(nIndex) {
		case BackupPopup.BTN_ID_EMAIL_B:
			m_doing.show("Processing");
			CDDataCtrl.getInstance().exportBackupData(null, new CDDataCtrl.OnDataTaskListener() {
				@Override
				public void ended(Object obj) {
					// A null result means the export failed, so there is nothing to share.
					if (obj == null) {
						BRPopup.showToast(getContext(), CDStr.get(CDStr.ID_MSG27));
					} else if (hasPermission) {
						Intent i = new Intent(Intent.ACTION_SEND);
						i.setType("plain/text");
						if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
							File f = new File((String)obj);
							Uri uri = FileProvider.getUriForFile(getContext(), "com.jaldalor.ggdiary.fileprovider", f);
							i.putExtra(Intent.EXTRA_STREAM, uri);
						} else {
							i.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + obj));
						}
						i.putExtra(Intent.EXTRA_EMAIL, new String[] { "" });
						App.getMainActivity().startActivity(Intent.createChooser(i, "E-mail"));
					} else {
						BRPopup.showToast(getContext(), CDStr.get(CDStr.ID_MSG90));
					}
					m_doing.hide();
				}
			});
			break;
		// Exports to storage and shows the resulting path, prefixed by a message, in a two-button
		// popup.
		case BackupPopup.BTN_ID_MEMORY_B:
			m_doing.show("Processing");
			CDDataCtrl.getInstance().exportBackupData(null, new CDDataCtrl.OnDataTaskListener() {
				@Override
				public void ended(Object obj) {
					m_doing.hide();
					if(obj == null) {
						BRPopup.showToast(getContext(), CDStr.get(CDStr.ID_MSG27));
					} else {
						String text = CDStr.get(CDStr.ID_MSG26)+obj;
						BRPopup popup = new BRPopup(getContext(), 2);
						popup.show(text);
					}
				}
			});
			break;

		// Same as the storage export, but asks for confirmation first and passes true to the
		// export call.
		case BackupPopup.BTN_ID_MEMORY_IMG_B:
			new BRPopup(getContext(), 3, CDStr.get(CDStr.ID_MSG87), new OnPopupBtnListener() {
				@Override
				public boolean onSelectPopupBtn(BRPopup _view, int _idReturn) {
					if(_idReturn == 0) {
						m_doing.show("Processing");
						CDDataCtrl.getInstance().exportBackupData(null, true, new CDDataCtrl.OnDataTaskListener() {
							@Override
							public void ended(Object obj) {
								m_doing.hide();
								if(obj == null) {
									BRPopup.showToast(getContext(), CDStr.get(CDStr.ID_MSG27));
								} else {
									String text = CDStr.get(CDStr.ID_MSG26)+obj;
									BRPopup popup = new BRPopup(getContext(), 2);
									popup.show(text);
								}
							}
						});
					}
					return true;
				}
			}).show();
			break;
		case BackupPopup.BTN_ID_MEMORY_R:
			showExplorePopup();
			break;
		// Clears old results before searching. The search task reports each folder it scans, which
		// goes to the progress overlay, and each file it finds, which is inserted at the front of
		// the list. At the end, an empty result gives a toast and anything else opens the results
		// popup.
		case BackupPopup.BTN_ID_SEARCH_R:
			m_arrSearchData.clear();
			m_doing.show("doing");
			CDDataCtrl.getInstance().searhchFile(new CDDataCtrl.OnSearchTaskListener() {
				@Override
				public void ended(Object obj) {
					m_doing.hide();
					
					if(m_arrSearchData.size() <= 0) {
						BRPopup.showToast(getContext(), CDStr.get(CDStr.ID_MSG24));
					} else {
						showSearchPopup();
					}
					
				}
				
				@Override
				public void searching(String foldername) {
					Message msg = new Message();
					msg.obj = foldername;
					mActionHandler.sendMessage(msg);
				}
				
				@Override
				public void find(String filePath) {
					m_arrSearchData.add(0, new ListInfo(filePath));
				}
			});
			break;
		}
	}

	/**
	 * Builds cells only for the search list; the explorer list has its own listener, and any other
	 * list gets null.
	 */
	@Override
	public View getView(BRListView listView, int position, View convertView, ViewGroup parent) {
		ListLayout cell = null;
		if(listView.equals(m_listSearch)) {
			if(convertView == null) {
				cell = new ListLayout(getContext());
				
				cell.setBackground(DrawUtil.getRectBorder(0xfff4f4f4, 0xffcccccc, 1, 8));
			} else cell = (ListLayout)convertView;
			
			if(m_arrSearchData.get(position).select) {
				cell.check.setBackImageForBug(R.drawable.radio_on);
	        } else {
	        	cell.check.setBackImageForBug(R.drawable.radio_off);
	        }
	        // The row position is stored as the view id so that the shared click logic knows which
	        // entry was tapped.
	        cell.check.setId(position);
	        cell.check.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Clears every flag and then sets the tapped one, so at most one result is
					// selected for the restore.
					for(int i=0; i<m_arrSearchData.size(); i++) {
						m_arrSearchData.get(i).select = false;
					}
					m_arrSearchData.get(v.getId()).select = true;
					m_listSearch.notifyDataSetChanged();
				}
			});
	        cell.label.setId(position);
	        cell.label.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					for(int i=0; i<m_arrSearchData.size(); i++) {
						m_arrSearchData.get(i).select = false;
					}
					m_arrSearchData.get(v.getId()).select = true;
					m_listSearch.notifyDataSetChanged();
				}
			});
			cell.label.setText(m_arrSearchData.get(position).text);
		}
		return cell;
	}

	/**
	 * Forwards the add-category result to the main window.
	 */
	@Override
	public void onSaveAddKind(int _flag) {
		App.getMainActivity().getMainWindow().onSaveAddKind(_flag);
	}
	
	/**
	 * Saves pending preferences and refreshes the tab options when the tab bar changes.
	 */
	@Override
	public void onTabbarChanged(BRTabbar _tabbar, int _index) {
		CDDataCtrl.getPFCMain(getContext()).commit();
		setTabOption();
	}
	////////////////////	권한		////////////////////
	@Override
	public void onCheck(BRCheckButton _checkButton, boolean _isCheck) {
		
	}

	private BRPopup m_popupPermition;
	/**
	 * Returns true when storage access is allowed and false otherwise. When the system says a
	 * rationale is needed, a popup opened only if none is already showing either opens this app's
	 * details settings or closes the backup popup. Otherwise the permission is requested with
	 * CDHeader.PERMISSION_CODE.
	 */
	public boolean checkPermisson() {
		try {
			if(Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
				int permissionCheck = getContext().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		
				if(permissionCheck != PackageManager.PERMISSION_GRANTED) {
					if(App.getMainActivity().shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
						if(m_popupPermition == null) {
							m_popupPermition = new BRPopup(getContext(), 3, CDStr.get(CDStr.ID_MSG88), new OnPopupBtnListener() {
								@Override
								public boolean onSelectPopupBtn(BRPopup _view, int _idReturn) {
									if(_idReturn == 0) {
										Intent in = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
										in.setData(Uri.parse("package:com.jaldalor.ggdiary"));
										getContext().startActivity(in);
									} else {
										if(m_popupBackup != null) m_popupBackup.hide();
									}
									// Clearing the field lets a later check show the rationale
									// popup again.
									m_popupPermition = null;
									return true;
								}
							});
							m_popupPermition.setUseBackEvent(false);
							m_popupPermition.show();
						}
					} else {
						App.getMainActivity().requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, CDHeader.PERMISSION_CODE);
					}
					return false;
				}
			}
		} catch (NullPointerException e) {
			e.printStackTrace();
			BRPopup.showToast(getContext(), CDStr.get(CDStr.ID_MSG90));
			return false;
		}
		return true;
	}
	
	/**
	 * Reports whether the backup popup exists and is showing.
	 */
	public boolean isShowBackup() {
		if(m_popupBackup == null) return false;
		return m_popupBackup.isShow();
	}
	
	/**
	 * Closes the backup popup if it exists, for callers that must end the backup flow.
	 */
	public void cancelPermisson() {
		if(m_popupBackup != null) m_popupBackup.hide();
	}
	//////////////////	글자 크기 설정	//////////////////
	
	private TextSizePicker m_pickerTextSize; 
	
	/**
	 * Full-screen overlay for picking the text size: a dark translucent background that can be
	 * clicked, so touches do not reach the settings below, with a centred dialog built from a
	 * themed header, a radio group and a confirm button.
	 */
	class TextSizePicker extends BRFrame implements OnClickListener, OnBtnClickListener {
		BRLinear layoutBase;
		BRLinear layoutTop;
		BRImgBtn btnCancel;
		BRLabel labelTitle;
		
		BRRadio radio;
		
		BRButton btnConfirm;
		
		public TextSizePicker(Context context) {
			super(context);
			setClickable(true);
			setBackgroundColor(0x44000000);
			
			layoutBase = new BRLinear(getContext());
			layoutBase.setOrientation(LinearLayout.VERTICAL);
			layoutBase.setBackgroundResource(R.drawable.pupup_bg);
			addView(layoutBase, new FrameParam(0, 0, 0, 0, CDSize.SettingTextSizePopupW, CDSize.SettingTextSizePopupH, Gravity.CENTER));

			// Theme 1 uses the _p colours and images, and any other theme uses the _g ones, here
			// and for the back button below.
			int bgC = CDTheme.gTheme == 1 ? CDHeader.ColorTopBG_p : CDHeader.ColorTopBG_g;
			int bgL = CDTheme.gTheme == 1 ? CDHeader.ColorLine_p : CDHeader.ColorLine_g;
			
			Drawable back = DrawUtil.getRectBorder(bgC, bgL, CDSize.HeaderLineSize, 8);
			layoutTop = new BRLinear(getContext(), BRLinear.HORIZONTAL);
			layoutTop.setBackground(back);
			layoutBase.addView(layoutTop, new LinearParam(LinearParam.MATCH_PARENT, CDSize.CommontTopHeight));
			
			LinearParam paramC = new LinearParam(CDSize.RegistBtnHeight, CDSize.RegistBtnHeight, 0, 0, Gravity.CENTER_VERTICAL);
			LinearParam paramT = new LinearParam(0, LinearParam.MATCH_PARENT, 1);
			LinearParam paramR = new LinearParam(CDSize.RegistBtnHeight, CDSize.RegistBtnHeight, 0, 0, Gravity.CENTER_VERTICAL);
			
			//	뒤로가기 버튼
			int tcC = CDTheme.gTheme == 1 ? CDHeader.CTextTitle_p : CDHeader.CTextTitle_g;
			int imgB = CDTheme.gTheme == 1 ? R.drawable.img_back_p : R.drawable.img_back_g;
			int btnB = CDTheme.gTheme == 1 ? R.drawable.btn_circle2_p : R.drawable.btn_circle2_g;
			btnCancel = new BRImgBtn(getContext(), btnB, imgB, this);
			labelTitle = CreateUtil.createLabel(getContext(), Gravity.CENTER, 20, tcC);
			labelTitle.setText(CDStr.ID_TEXT_SIZE);
			// An empty view as wide as the back button keeps the title centred in the header.
			View dummy = new View(getContext());
			
			layoutTop.addView(btnCancel, paramC);
			layoutTop.addView(labelTitle, paramT);
			layoutTop.addView(dummy, paramR);
			
			layoutBase.addView(CreateUtil.createDummyView(context, true, 1));
			
			// Radio indexes follow gArrTextSizeT, the same array that show() indexes with the
			// saved value, so the two must stay in step.
			radio = new BRRadio(getContext(), CDStr.gArrTextSizeT);
			radio.setImageRadio(R.drawable.radio_on, R.drawable.radio_off);
			layoutBase.addView(radio, new LinearParam(LinearLayout.LayoutParams.MATCH_PARENT, CDSize.SelectCalConfirm, 0, 0, CDSize.padding10, 0, 0));
			
			layoutBase.addView(CreateUtil.createDummyView(context, true, 1));
			
			btnConfirm = CreateUtil.createButton(getContext(), CDStr.ID_CONFIRN, 17, CDHeader.CTextBlack, this);
			btnConfirm.setBackground(DrawUtil.getRectBorder(Color.TRANSPARENT, 0xffcccccc, 1, 2));
			
			layoutBase.addView(btnConfirm, new LinearParam(LinearParam.MATCH_PARENT, CDSize.SelectCalConfirm, 0, 0, CDSize.padding10, 0, 0));
		}

		@Override
		public void onClick(View v) {
			if(v.equals(btnConfirm)) {
				BRPopup popup = new BRPopup(getContext(), 3);
				popup.setText(CDStr.get(CDStr.ID_MSG33));
				popup.show();
				popup.setOnPopupBtnListener(new OnPopupBtnListener() {
					@Override
					public boolean onSelectPopupBtn(BRPopup _view, int _idReturn) {
						if(_idReturn == 0) {
							// Saved as the radio index in string form, such as "0", which show()
							// and the picker later parse back to an index; the restart applies the
							// new size.
							String id = ""+radio.getSelectedIndex();
							CDDataCtrl.getPFCMain().setString(CDDataCtrl.KEY_TEXT_SIZE, id);
							CDDataCtrl.getPFCMain().commit();
							
							App.getMainActivity().restartApp();
						}
						return true;
					}
				});
				
			}
		}

		@Override
		public void onBtnClick(View _view) {
			// Cancel only hides the picker; the saved size stays unchanged.
			if(_view.equals(btnCancel)) {
				setVisibility(BRFrame.GONE);
			}
			
		}
	}
}
