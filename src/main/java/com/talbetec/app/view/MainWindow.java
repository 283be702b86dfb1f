/*
 * Builds a vertical stack of top bar, content area and bottom tabs, places full-screen layers over
 * it that start hidden, and acts as the listener for every screen, routing each callback to the
 * view that must react. Data goes through CDDataCtrl: all months load in a background task at
 * start, entries are written by saveRegistData, and refreshData then redraws the calendar, the day
 * popup and Home. initControl must run before any other method, because until then the view fields
 * are null; only isPossibleBackKey checks for that. The back key and the top bar's cancel button
 * both close open layers in one fixed order of priority.
 */
package com.talbetec.app.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jaldalor.ggdiary.BaseActivity;
import com.talbetec.BRClass.calutil.CalendarUtils;
import com.talbetec.BRClass.calutil.DateForm;
import com.talbetec.BRClass.common.App;
import com.talbetec.BRClass.control.BRPopup;
import com.talbetec.BRClass.layout.BRFrame;
import com.talbetec.BRClass.layout.BRLinear;
import com.talbetec.BRClass.layout.FrameParam;
import com.talbetec.BRClass.layout.LinearParam;
import com.talbetec.BRClass.util.CustomTask;
import com.talbetec.BRClass.util.PicCtrl;
import com.talbetec.app.common.CDDataCtrl;
import com.talbetec.app.common.CDHeader;
import com.talbetec.app.common.CDSize;
import com.talbetec.app.common.CDStr;
import com.talbetec.app.format.DailyData;
import com.talbetec.app.format.GroupData;
import com.talbetec.app.format.PathItem;
import com.talbetec.app.format.RegistData;
import com.talbetec.app.view.sub.GoGGomView;

import java.util.ArrayList;

/**
 * The main screen that BaseActivity hosts: the top bar, Home and Calendar switched by the bottom
 * tabs, and the layers opened over them. It joins every screen's listener to the others.
 */
public class MainWindow extends BRFrame implements TopMenuView.OnTopMenuListener, BottomView.OnBottomListener,
		LeftMenuView.LeftMenuListener, HomeView.OnHomeListener, CalendarView.CalendarViewListener,
		DailyPopup.OnDailyLinstener, RegistView.OnRegistListener, SelectCalView.SelCalViewListener,
		SettingsView.OnSettingsListListener, PasswordView.OnPasswordSelectListener,
		RegGroupView.OnRegProfileListener, AddKindPopup.OnAddKindListener {

	/**
	 * These are the values of typeModify in saveRegistData. onCloseRegist maps the form's
	 * new-or-not flag onto them.
	 */
	public static final int ID_NEW		= 0;
	public static final int ID_MODIFY	= 1;

	private BaseActivity	m_activity;
	private TopMenuView		m_vTop;
	private HomeView		m_vHome;
	private CalendarView	m_vCalendar;
	private BottomView		m_vBottom;
	private LeftMenuView	m_vLeftMenu;
	private DailyPopup		m_popupDaily;
	private RegistView		m_vRegist;
	private RegGroupView	m_vRegGroup;
	private GoGGomView		m_vGGom;
	private SettingsView	m_vSettings;
	private SelectCalView	m_vSelectCal;
	private PasswordView	m_vPassword;
	/**
	 * Only onTabSelected assigns this. refreshData and clickMonthBtn read it so they act only for
	 * the visible tab.
	 */
	private int				m_nTab = -1;

	public MainWindow(BaseActivity activity) {
		super(activity);
		m_activity = activity;
	}

	/**
	 * Builds the screens once the sizes are known, loads the months, then opens the Home tab. The
	 * lock shows over everything while the password is on and not yet entered.
	 */
	public void initControl() {
		// layoutBase holds the permanent screen. The overlay layers are added to this same frame
		// after it.
		BRLinear layoutBase = new BRLinear(getContext(), BRLinear.VERTICAL);
		addView(layoutBase, new FrameParam(FrameParam.MATCH_PARENT, FrameParam.MATCH_PARENT));

		m_vTop = new TopMenuView(getContext(), this);
		layoutBase.addView(m_vTop, new LinearParam(LinearParam.MATCH_PARENT, CDSize.TopHeight));
		BRFrame layoutContent = new BRFrame(getContext());
		// Height 0 with weight 1 gives the content area whatever height the top bar and bottom
		// tabs leave.
		layoutBase.addView(layoutContent, new LinearParam(LinearParam.MATCH_PARENT, 0, 1));
		m_vHome = new HomeView(getContext(), this);
		layoutContent.addView(m_vHome, new FrameParam(FrameParam.MATCH_PARENT, FrameParam.MATCH_PARENT));
		m_vCalendar = new CalendarView(getContext(), this);
		// Home and Calendar share one frame. onTabSelected shows one and sets the other to GONE.
		layoutContent.addView(m_vCalendar, new FrameParam(FrameParam.MATCH_PARENT, FrameParam.MATCH_PARENT));
		m_vBottom = new BottomView(getContext(), this);
		layoutBase.addView(m_vBottom, new LinearParam(LinearParam.MATCH_PARENT, CDSize.CalMoveHeight));

		m_vLeftMenu = new LeftMenuView(getContext(), this);
		m_popupDaily = new DailyPopup(getContext(), this);
		m_popupDaily.setParent(m_activity, m_activity.getWindow());
		m_vRegist = new RegistView(getContext(), this);
		m_vRegist.setParent(m_activity, m_activity.getWindow());
		m_vRegGroup = new RegGroupView(getContext(), this);
		m_vGGom = new GoGGomView(getContext());
		m_vSettings = new SettingsView(getContext(), this);
		m_vSelectCal = new SelectCalView(getContext(), this);
		m_vPassword = new PasswordView(getContext(), this);
		// the password screen covers everything, so the lock leaves nothing behind it to touch
		View[] layers = {m_vLeftMenu, m_popupDaily, m_vRegist, m_vRegGroup, m_vGGom, m_vSettings, m_vSelectCal, m_vPassword};
		// Each layer fills the whole frame and starts GONE, so once shown it covers the base
		// screen.
		for(View layer : layers) {
			addView(layer, new FrameParam(FrameParam.MATCH_PARENT, FrameParam.MATCH_PARENT));
			layer.setVisibility(GONE);
		}

		// The lock shows only when the password switch is on and KEY_PW_OK is still false. Both
		// keys default to false, so an empty store shows no lock.
		if(CDDataCtrl.getPFCMain().getBoolean(CDDataCtrl.KEY_SWIDTH_PW, false) && !CDDataCtrl.getPFCMain().getBoolean(CDDataCtrl.KEY_PW_OK, false)) {
			m_vPassword.show(PasswordView.TYPE_CHECK);
		}

		// The month a widget screen was closed on opens in the calendar.
		int year = CDDataCtrl.getPFCMain().getInt(CDHeader.KEY_YEAR_SEL, -1);
		int month = CDDataCtrl.getPFCMain().getInt(CDHeader.KEY_MONTH_SEL, -1);
		// A stored year of 0 or less, including the -1 default, keeps the calendar's own month.
		// The month is passed as stored.
		if(year > 0) m_vCalendar.changeMonth(year, month);

		// The months load off the UI thread. ended runs back on the UI thread, and only after
		// every month has loaded does it hide the progress and select the Home tab.
		new CustomTask(new CustomTask.OnCustomTaskListener() {
			@Override
			public Object doing(Object... params) {
				CDDataCtrl.getInstance().loadAllMonthData();
				return null;
			}

			@Override
			public void ended(Object result) {
				m_activity.hideProgress();
				m_vBottom.selectTab(BottomView.TAB_ID_HOME);
			}
		}).start();
		// This line comes after start(), but it still runs first. The task's ended callback is
		// posted to the UI thread, which this method is still using, so hideProgress cannot run
		// before this line.
		m_activity.showProgress();
	}

	public void onResume() {
	}

	public void onPause() {
	}

	public void onDestroy() {
	}

	/**
	 * Closes the top-most open layer and returns false; true only when nothing is open.
	 */
	public boolean isPossibleBackKey() {
		// Before initControl the layers don't exist, so the key is left to the activity.
		if(m_vTop == null) return true;
		// Layers are tested top-most first: password, date picker, entry form, settings, profile,
		// m_vGGom, day popup, then left menu. Only one layer closes per press.
		if(m_vPassword.getVisibility() == VISIBLE) {
			// Handled as a cancel. For TYPE_CHECK and TYPE_FORGET this finishes the activity. For
			// TYPE_NEW_SET it closes the screen and passes false to the settings switch. Other
			// types just close it.
			onPasswordSelected(m_vPassword, m_vPassword.getType(), false, null);
		} else if(m_vSelectCal.getVisibility() == VISIBLE) {
			m_vSelectCal.hide();
		} else if(m_vRegist.getVisibility() == VISIBLE) {
			// The form gets checkCancel first. Only when that returns false does the key go on to
			// preesBackKey.
			if(!m_vRegist.checkCancel()) m_vRegist.preesBackKey();
		} else if(m_vSettings.getVisibility() == VISIBLE) {
			m_vSettings.close();
		} else if(m_vRegGroup.getVisibility() == VISIBLE) {
			m_vRegGroup.preesBackKey();
		} else if(m_vGGom.getVisibility() == VISIBLE) {
			m_vGGom.preesBackKey();
		} else if(m_popupDaily.getVisibility() == VISIBLE) {
			m_popupDaily.setVisibility(GONE);
		} else if(m_vLeftMenu.isShow()) {
			m_vLeftMenu.hide();
		} else {
			return true;
		}
		return false;
	}

	public void cancelPermisson() {
		m_vSettings.cancelPermisson();
	}

	public void okPermisson(int requestCode) {
		m_vRegGroup.okPermisson();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Each request code sends the result back to the form that asked for it. Codes not listed
		// here are dropped.
		if(requestCode == RegistView.REQ_PROFILE_TAKE || requestCode == RegistView.REQ_PROFILE_SELECT) {
			m_vRegist.onActivityResult(requestCode, resultCode, data);
		} else if(requestCode == RegGroupView.REQ_PROFILE_TAKE || requestCode == RegGroupView.REQ_PROFILE_SELECT) {
			m_vRegGroup.onActivityResult(requestCode, resultCode, data);
		}
	}

	/**
	 * Categories changed: the forms that list them load them again.
	 */
	public void onSaveAddKind(int flag) {
		m_vRegist.refreshCategory();
		m_popupDaily.setComboData();
	}

	/**
	 * Stores an entry written or edited in RegistView. A new entry gets a new registID and joins
	 * its day; a modified one replaces itself in its day, or moves to its new day when its date
	 * changed. The pictures chosen on the form are copied to their save paths first.
	 */
	public static void saveRegistData(Context context, RegistData data, int typeModify, RegistData dateOrigin) {
		CDDataCtrl ctrl = CDDataCtrl.getInstance();
		// Pictures are copied before the day is saved. An item missing either path is skipped.
		if(data.arrPicTemp != null) {
			for(PathItem item : data.arrPicTemp) {
				if(item.getPath != null && item.savePath != null) {
					PicCtrl.exportImageFile(item.savePath, item.getPath, item.isTaken, context);
				}
			}
		}

		// When modifying, this loads the day of the entry's original date, so the search below
		// looks where the entry is stored. gSelPrefID picks the group.
		DailyData daily = ctrl.loadDailyData(CDHeader.gSelPrefID, typeModify == ID_MODIFY ? dateOrigin : data);
		int index = -1;
		// The loop runs only for ID_MODIFY. If a registID appears twice, the last match wins. For
		// a new entry, index stays -1.
		for(int i = 0; typeModify == ID_MODIFY && i < daily.arrData.size(); i++) {
			if(daily.arrData.get(i).registID == data.registID) index = i;
		}
		// Example: modifying registID 7 found at index 2, with checkSame returning 0, replaces
		// arrData[2] in place. No match, or any other checkSame result, takes the add branch.
		if(index >= 0 && dateOrigin.checkSame(data) == 0) {
			daily.arrData.set(index, data);
		} else {
			if(index >= 0) {
				// moved: taken out of its old day first
				daily.arrData.remove(index);
				// The old day is saved without the entry before the day of the new date is loaded,
				// so the entry is never stored in both days.
				ctrl.saveDailyData(CDHeader.gSelPrefID, daily);
				daily = ctrl.loadDailyData(CDHeader.gSelPrefID, data);
			}
			// Only a new entry gets a fresh ID. A moved entry keeps its registID, and a modified
			// entry not found in its old day is appended with its existing ID.
			if(typeModify == ID_NEW) data.registID = ctrl.createUniqueID();
			daily.arrData.add(data);
		}
		ctrl.saveDailyData(CDHeader.gSelPrefID, daily);
	}

	/**
	 * The calendar always redraws. The day popup redraws only while it is open, and Home only when
	 * it is the current tab.
	 */
	private void refreshData(DateForm date) {
		m_vCalendar.refresh();
		if(m_popupDaily.isShow()) m_popupDaily.refresh(date);
		if(m_nTab == BottomView.TAB_ID_HOME) m_vHome.refresh();
	}

	/**
	 * Asks camera or gallery, for the entry form or the profile.
	 */
	private void showPicChooser(final boolean isRegist) {
		BRPopup popup = new BRPopup(getContext(), 3);
		popup.setTextTitle(CDStr.ID_TITLE_PICPOP);
		popup.setTextButton(CDStr.ID_TAKE_PIC, CDStr.ID_SEL_PIC);
		popup.setOnPopupBtnListener(new BRPopup.OnPopupBtnListener() {
			@Override
			public boolean onSelectPopupBtn(BRPopup _view, int _idReturn) {
				if(_idReturn == 0 || _idReturn == 1) {
					// true asks for the camera and false for the gallery, matching the button
					// order set above. Any other return value changes nothing.
					if(isRegist) m_vRegist.selectPic(_idReturn == 0);
					else m_vRegGroup.selectPic(_idReturn == 0);
				}
				return true;
			}
		});
		popup.show();
	}

	/**
	 * The request id is stored as the picker's view id. onSelectedDate reads it back to choose
	 * which form gets the date.
	 */
	private void showSelectCal(DateForm date, int id) {
		m_vSelectCal.show(date);
		m_vSelectCal.setId(id);
	}

	// ================================================================ top bar, tabs, left menu
	@Override
	public void onClickMenuForTop(TopMenuView _view, int _id) {
		switch(_id) {
		case TopMenuView.BTN_ID_MENU:
			m_vLeftMenu.show();
			break;
		case TopMenuView.BTN_ID_REGIST:
			m_vRegist.show();
			break;
		case TopMenuView.BTN_ID_CANCEL:
			// Cancel acts exactly like the back key and closes the top-most layer. Its return
			// value is not needed here.
			isPossibleBackKey();
			break;
		case TopMenuView.BTN_ID_LEFT:
		case TopMenuView.BTN_ID_RIGHT:
			m_vCalendar.changeMonthData(_id == TopMenuView.BTN_ID_LEFT);
			break;
		case TopMenuView.BTN_ID_TYPE_REFRESH:
			m_vCalendar.refresh();
			break;
		}
	}

	@Override
	public void onTabSelected(int tabID) {
		// m_nTab is set before select() runs. Any clickMonthBtn callback made during select
		// therefore already sees the new tab when it decides whether to set the calendar title.
		m_nTab = tabID;
		m_vHome.setVisibility(tabID == BottomView.TAB_ID_HOME ? VISIBLE : GONE);
		m_vCalendar.setVisibility(tabID == BottomView.TAB_ID_CAL ? VISIBLE : GONE);
		if(tabID == BottomView.TAB_ID_HOME) {
			m_vTop.setTitle(true, CDStr.ID_HOME);
			m_vHome.select();
		} else {
			m_vCalendar.select();
		}
	}

	@Override
	public void selectLeftMenu(int menuID) {
		// The menu closes before the choice is handled, even for ids that match no case.
		m_vLeftMenu.hide();
		switch(menuID) {
		case LeftMenuView.ID_MENU_REGIST_PROFILE:
		case LeftMenuView.ID_MENU_ADDGROUP:
			m_vRegGroup.show();
			break;
		case LeftMenuView.ID_MENU_PROFILE:
		case LeftMenuView.ID_MENU_MODIGROUP:
			m_vRegGroup.show(CDDataCtrl.getInstance().getProfile());
			break;
		case LeftMenuView.ID_MENU_SEARCH:
			// Search switches to Home and then opens the start-date picker at today's date, just
			// as if Home's start button had been pressed.
			m_vBottom.selectTab(BottomView.TAB_ID_HOME);
			onClickForHome(HomeView.BTN_ID_DATE_START, null, null, null);
			break;
		case LeftMenuView.ID_MENU_GGOM:
			m_vGGom.show();
			break;
		case LeftMenuView.ID_MENU_SETTING:
			m_vSettings.show();
			break;
		}
	}

	@Override
	public void clickBackMenu() {
		m_vLeftMenu.hide();
	}

	// ================================================================ home, calendar, day popup
	@Override
	public void onClickForHome(int _kind, RegistData _data, ArrayList<String> _arrSel, Object _obj) {
		switch(_kind) {
		case HomeView.BTN_ID_DATE_START:
		case HomeView.BTN_ID_DATE_END:
			showSelectCal(CalendarUtils.getTodayYMD(), _kind);
			break;
		case HomeView.BTN_ID_SEL_FEEL:
			// _obj must hold an Integer for this kind.
			m_vRegist.show((Integer)_obj);
			break;
		case HomeView.BTN_ID_SHARE:
			new SharePopup(getContext()).show(_data);
			break;
		case HomeView.BTN_ID_SELECT:
			m_vRegist.show(_data, _data);
			break;
		}
	}

	@Override
	public void onCalendarSelected(CalendarView calendarView, DateForm date) {
		m_popupDaily.selectView(date);
		m_popupDaily.setVisibility(VISIBLE);
	}

	@Override
	public void clickMonthBtn(int _btnID, int _year, int _month) {
		switch(_btnID) {
		case CalendarView.BTN_ID_MONTH_TEXT:
			if(m_nTab == BottomView.TAB_ID_CAL) {
				// Example: month 3 gives "03 . " followed by the year outside Korean.
				// SelectCalView formats its label the same way.
				m_vTop.setTitle(false, App.gIndexLanguge == App.KOR ? _year + "년 " + _month + "월" : (_month < 10 ? "0" : "") + _month + " . " + _year);
			}
			break;
		case CalendarView.BTN_ID_MENU_CAL:
			m_vLeftMenu.show();
			break;
		case CalendarView.BTN_ID_REGIST_CAL:
			m_vRegist.show();
			break;
		}
	}

	@Override
	public String getTypeID() {
		return m_vTop.getTypeID();
	}

	@Override
	public void selectDailyBtn(View v, int btnType, RegistData daily, Object obj) {
		switch(btnType) {
		case DailyPopup.TYPE_DAILY_SELECT:
			m_vRegist.show(daily, daily);
			break;
		case DailyPopup.TYPE_DAILY_REGIST:
			m_vRegist.show(daily);
			break;
		case DailyPopup.TYPE_DAILY_SHARE:
			new SharePopup(getContext()).show(daily);
			break;
		case DailyPopup.TYPE_DAILY_SAVE:
			// the popup's rows are the day's own entries, so their feelView is already set
			CDDataCtrl.getInstance().saveDailyData(CDHeader.gSelPrefID, CDDataCtrl.getInstance().loadDailyData(CDHeader.gSelPrefID, daily));
			m_vCalendar.refresh();
			break;
		case DailyPopup.TYPE_DAILY_CATEGORY:
			new AddKindPopup(getContext(), this).show(AddKindPopup.TYPE_CATE);
			break;
		case DailyPopup.TYPE_DAILY_CLOSE:
			m_popupDaily.setVisibility(GONE);
			break;
		}
	}

	@Override
	public void refreshCalendar() {
		m_vCalendar.refresh();
	}

	// ================================================================ entry form, date picker
	@Override
	public void onSelectForRegist(int _type, RegistData _data) {
		switch(_type) {
		// The entry itself serves as the DateForm, so the picker opens on the entry's current
		// date.
		case RegistView.TYPE_SEL_CAL:
			showSelectCal(_data, _type);
			break;
		case RegistView.TYPE_SEL_CATE:
			new AddKindPopup(getContext(), this).show(AddKindPopup.TYPE_CATE);
			break;
		case RegistView.TYPE_SEL_PIC:
			showPicChooser(true);
			break;
		}
	}

	@Override
	public void onCloseRegist(boolean _isUpate, RegistData _data, boolean _isNew, RegistData _oldData) {
		// The form is hidden in every case. Only when _isUpate is true is the entry saved, with
		// the screens then refreshed for its new date.
		m_vRegist.hide();
		if(_isUpate) {
			saveRegistData(getContext(), _data, _isNew ? ID_NEW : ID_MODIFY, _oldData);
			refreshData(_data);
		}
	}

	@Override
	public Activity getActivity() {
		return m_activity;
	}

	@Override
	public void onSelectedDate(SelectCalView view, DateForm date) {
		// The picker's view id tells which caller opened it. The RegistView id is checked first,
		// and ids that match neither caller are ignored.
		if(view.getId() == RegistView.TYPE_SEL_CAL) {
			m_vRegist.selectDate(date);
		} else if(view.getId() == HomeView.BTN_ID_DATE_START || view.getId() == HomeView.BTN_ID_DATE_END) {
			m_vHome.selectDate(date, view.getId());
		}
	}

	// ================================================================ settings, password, profile
	@Override
	public void onShowPasswordFromSettings(int type) {
		// Settings type 0 asks to set a new password. Any other value asks to change the existing
		// one.
		m_vPassword.show(type == 0 ? PasswordView.TYPE_NEW_SET : PasswordView.TYPE_MODI_SET);
	}

	@Override
	public void onShowAddKindFromSettings(int type) {
		// Here the settings screen, not this window, receives the category callback.
		new AddKindPopup(getContext(), m_vSettings).show(AddKindPopup.TYPE_CATE);
	}

	@Override
	public void onCloseSettings() {
		m_vSettings.close();
	}

	@Override
	public void onPasswordSelected(PasswordView _view, int _type, boolean _submit, String _strPW) {
		switch(_type) {
		case PasswordView.TYPE_NEW_SET:
			m_vPassword.close();
			m_vSettings.setSwitchState(_submit);
			break;
		case PasswordView.TYPE_CHECK:
			// the lock gives way only to the right PIN: cancelling it leaves the app
			if(_submit) m_vPassword.close();
			else m_activity.finish();
			break;
		// A submitted forget request closes the screen and shows a message. Cancelling it finishes
		// the activity, as at the lock.
		case PasswordView.TYPE_FORGET:
			m_vPassword.close();
			if(_submit) new BRPopup(getContext(), CDStr.get(CDStr.ID_MSG81)).show();
			else m_activity.finish();
			break;
		default:
			m_vPassword.close();
			break;
		}
	}

	@Override
	public void onCloseRegGroup(boolean _isSave, GroupData _data, boolean _isNew) {
		// The profile is stored only on save, but the left menu refreshes its profile either way.
		if(_isSave) CDDataCtrl.getInstance().setProfile(_data);
		m_vRegGroup.hide();
		m_vLeftMenu.refreshProfile();
	}

	@Override
	public void onSelectForRegProfile(int _type) {
		if(_type == RegGroupView.TYPE_SEL_PIC) showPicChooser(false);
	}
}
