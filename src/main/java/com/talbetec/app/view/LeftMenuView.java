/*
 * Shows a slide-in left menu over a dimmed backdrop: a white scrolling panel with a profile header
 * and four menu rows, all reporting to a LeftMenuListener. The constructor builds every view once,
 * show() refreshes the profile and slides the panel in, and hide() slides it out and then sets the
 * whole view GONE. onClick sends backdrop taps to clickBackMenu and every other click to
 * selectLeftMenu with a menu ID. The label of the first row is shared with refreshProfile, which
 * swaps its text and view id depending on whether a profile exists.
 */
package com.talbetec.app.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.talbetec.BRClass.control.BRButton;
import com.talbetec.BRClass.control.BRLabel;
import com.talbetec.BRClass.layout.BRFrame;
import com.talbetec.BRClass.layout.BRLinear;
import com.talbetec.BRClass.layout.FrameParam;
import com.talbetec.BRClass.layout.LinearParam;
import com.talbetec.BRClass.util.CreateUtil;
import com.talbetec.BRClass.util.DrawUtil;
import com.talbetec.BRClass.util.PicCtrl;
import com.talbetec.app.common.CDDataCtrl;
import com.talbetec.app.common.CDHeader;
import com.talbetec.app.common.CDSize;
import com.talbetec.app.common.CDStr;
import com.talbetec.app.common.CDTheme;
import com.talbetec.app.format.GroupData;
import com.talbetec.app.view.sub.CellImageView;
import com.jaldalor.ggdiary.R;

public class LeftMenuView extends BRFrame implements View.OnClickListener {

	/**
	 * These constants are set as view ids on the row labels and passed to selectLeftMenu. onClick
	 * matches views by these ids, so two rows must never share a value.
	 */
	public static final int ID_MENU_SEARCH = 0; // 전체 검색
	public static final int ID_MENU_JOINMONEY = 1; // 계좌 연동
	public static final int ID_MENU_SETTING = 2; // 설정

	public static final int ID_MENU_ADDGROUP = 3; 		// 그룹만들기
	public static final int ID_MENU_MODIGROUP = 5;		// 그룹 변경

	public static final int ID_MENU_GGOM = 7;
	public static final int ID_MENU_WIDGET = 8;

	/**
	 * The profile IDs are reported when the exact header view is clicked, not through view ids.
	 */
	public static final int ID_MENU_PROFILE = 20; 		// 프로필 메뉴 아이콘
	public static final int ID_MENU_CHANGED_PROFILE = 21; // 프로필 변경
	public static final int ID_MENU_REGIST_PROFILE = 22; 	// 프로필 등록

	private BRFrame m_layoutProfile; // 프로필 레이아웃
	private ScrollView m_vScroll;
	private BRLinear m_layoutList; // 리스트 전체 레이아웃
	private BRFrame m_layoutMenu;
	private BRButton m_btnProMenu;
	private CellImageView m_vProPic;
	private BRLabel m_labelName;
	private BRLabel m_labelMenu;
	private BRLabel m_labelProMenu;
	private BRLabel m_labelInputProfile; // 프로필 입력 라벨

	/**
	 * onClick calls this without a null check, so a null listener fails on the first click.
	 */
	private LeftMenuListener m_listener;

	/**
	 * clickBackMenu is for taps on the dim backdrop, and selectLeftMenu receives one of the
	 * ID_MENU_ constants.
	 */
	public interface LeftMenuListener {
		public void selectLeftMenu(int menuID);
		public void clickBackMenu();
	}

	public LeftMenuView(Context context, LeftMenuListener listener) {
		super(context);
		m_listener = listener;
		createCotrol();
	}

	private void createCotrol() {

		// The translucent black backdrop fills the whole frame. Because the frame is its own click
		// listener, a tap beside the white panel reaches onClick with v == this.
		setBackgroundColor(0x66000000);
		setOnClickListener(this);

		// 실제 보여지는 왼쪽 메뉴 화면
		// 1. 가장 위 계정 정보 영역 - '계정 추가하기'
		// 2. 메뉴(기능들) - 그룹 추가, 전체 검색, 곰, 설정
		{
			// 가장위 계정 정보 추가하기 레이아웃
			m_layoutProfile = new BRFrame(getContext());
			{
				m_layoutProfile.setBackground(DrawUtil.getRectBorder(
					CDTheme.getColor(CDTheme.ColorID.ID_COLOR_TOP_BG),
					CDHeader.ColorLeft, 0x01, 8));
			}
			{
				m_btnProMenu = CreateUtil.createButton(getContext(), CDTheme.getImg(CDTheme.ImageID.ID_DOT_MENU), this);
				{
					m_vProPic = new CellImageView(getContext());
					m_vProPic.setViewSize(CDSize.LeftProfilePic,CDSize.LeftProfilePic);
				}
				// This underlined label is the prompt shown when no profile exists, and clicking
				// it reports ID_MENU_REGIST_PROFILE.
				m_labelInputProfile = CreateUtil.createLabel(getContext(),
						CDStr.ID_INPUT_PROFILE, Gravity.LEFT | Gravity.CENTER_VERTICAL, 16, 0xFF6959FF);
				{
					m_labelInputProfile.setPaintFlags(m_labelInputProfile.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
				}
				m_labelInputProfile.setOnClickListener(this);
				m_labelName = CreateUtil.createLabel(getContext(), "", Gravity.LEFT | Gravity.CENTER_VERTICAL, 16,
						CDTheme.getColor(CDTheme.ColorID.ID_COLOR_TITLE));
				m_labelName.setBold();

				FrameParam paM = new FrameParam(CDSize.LeftProfileMenu, CDSize.LeftProfileMenu);
				FrameParam paP = new FrameParam(CDSize.LeftProfilePic, CDSize.LeftProfilePic);
				// paN and paD put the input prompt and the name label in the same spot, right of
				// the picture. refreshProfile keeps only one of the two visible.
				FrameParam paN = new FrameParam(FrameParam.WRAP_CONTENT, CDSize.LeftProfileNameH);
				FrameParam paD = new FrameParam(CDSize.LeftProfileNameW, CDSize.LeftProfileNameH);

				paM.gravity = Gravity.TOP | Gravity.RIGHT;
				paM.topMargin = CDSize.padding15;
				paM.rightMargin = CDSize.padding10;

				paP.topMargin = CDSize.padding40;
				paP.leftMargin = CDSize.padding30;

				paN.gravity = Gravity.BOTTOM | Gravity.LEFT;
				paN.leftMargin = CDSize.LeftProfilePic + CDSize.padding35;
				paN.bottomMargin = CDSize.padding20;

				paD.gravity = Gravity.BOTTOM | Gravity.LEFT;
				paD.leftMargin = CDSize.LeftProfilePic + CDSize.padding35;
				paD.bottomMargin = CDSize.padding20;

				m_layoutProfile.addView(m_btnProMenu, paM);
				m_layoutProfile.addView(m_vProPic, paP);
				m_layoutProfile.addView(m_labelInputProfile, paN);
				m_layoutProfile.addView(m_labelName, paD);
				// The name stays hidden until refreshProfile finds a profile.
				m_labelName.setVisibility(INVISIBLE);
				m_vProPic.setBackgroundColor(0xFFCCCCCC);
			}

			// 왼쪽 메뉴 스크롤 영역
			FrameParam paramL = new FrameParam(0, 0, CDSize.LeftMenuWidth,
				FrameParam.MATCH_PARENT);
			// Only this panel is animated by show() and hide(), so the backdrop never moves.
			m_vScroll = new ScrollView(getContext());
			m_vScroll.setBackgroundColor(Color.WHITE);
			this.addView(m_vScroll, paramL);
			m_layoutList = new BRLinear(getContext(), LinearLayout.VERTICAL);

			// 실제 화면에 보이는 메뉴 - Scroll view로 사용...
			m_vScroll.addView(m_layoutList);
			m_layoutList.addView(m_layoutProfile, LinearParam.MATCH_PARENT,
				CDSize.LeftProfileH);


			// title, resID and the icon switch below are matched by index, so reordering one means
			// reordering all three. For example, index 1 pairs the search title with
			// ID_MENU_SEARCH (0) and img_search_g.
			String title[] =
			{CDStr.ID_ADD_GROUP,
			CDStr.ID_ALL_SEARCH,
			CDStr.ID_MORE_GGOM,
			CDStr.ID_SETTINGS};

			int resID[] =
			{ID_MENU_ADDGROUP,
			ID_MENU_SEARCH,
			ID_MENU_GGOM,
			ID_MENU_SETTING
			};

			for (int i = 0; i < title.length; i++) {
				Drawable back = DrawUtil.getRectBorder(Color.TRANSPARENT, CDHeader.ColorLeft,0x01, 8);

				LinearParam params = new LinearParam(LinearParam.MATCH_PARENT, CDSize.CommonCellHeight);
				LinearLayout rowLayout = new LinearLayout(getContext());

				rowLayout.setOrientation(LinearLayout.HORIZONTAL);
				rowLayout.setBackground(back);
				m_layoutList.addView(rowLayout,params);

				LinearParam paramI = new LinearParam(CDSize.LeftImgWidth,CDSize.LeftImgWidth
					, CDSize.padding12,0,CDSize.padding12,0);
				paramI.gravity = Gravity.CENTER;
				LinearParam paramL2 = new LinearParam(0, LinearParam.MATCH_PARENT, 1);

				View img = new View(getContext());
				BRLabel label = CreateUtil.createLabel(getContext(), title[i], Gravity.LEFT | Gravity.CENTER_VERTICAL,15, CDHeader.ColorLeft);
				label.setOnClickListener(this);
				label.setId(resID[i]);
				rowLayout.addView(img,paramI);
				rowLayout.addView(label,paramL2);

				// Case 0 keeps the group row's label in m_labelProMenu. refreshProfile later
				// changes its text and switches its id between ID_MENU_ADDGROUP (3) and
				// ID_MENU_MODIGROUP (5).
				switch (i) {
				case 0:
					img.setBackgroundResource(R.drawable.img_group_add_g);
					m_labelProMenu = label;
					break;
				case 1:
					img.setBackgroundResource(R.drawable.img_search_g);
					break;
				case 2:
					img.setBackgroundResource(R.drawable.app_gogo_m);
					break;
				case 3:
					img.setBackgroundResource(R.drawable.menu_set);
					break;
				}
			}

		}
	}

	/**
	 * A hide started just before is cancelled first. The profile is re-read on every open, so
	 * changes made while the menu was closed appear. The panel then slides from -LeftMenuWidth to
	 * 0 over 180 ms.
	 */
	public void show() {
		removeCallbacks(m_runHide);
		this.setVisibility(VISIBLE);
		refreshProfile();
		TranslateAnimation ani = new TranslateAnimation(-CDSize.LeftMenuWidth, 0, 0, 0);
		ani.setDuration(180);
		m_vScroll.startAnimation(ani);
	}

	/**
	 * Needs createCotrol to have run, because it writes to m_labelProMenu. With no profile it
	 * shows the prompt, hides the name and dot button, and sets the row to add-group. With a
	 * profile it shows the name, and the picture falls back to profile_empty when picURL is empty
	 * or loadImage returns null.
	 */
	public void refreshProfile() {
		GroupData gd = CDDataCtrl.getInstance().getProfile();

		if (gd == null) {// 가장 첫 계정 없는 상태
			m_labelInputProfile.setVisibility(VISIBLE);
			m_labelName.setVisibility(INVISIBLE);
			m_btnProMenu.setVisibility(INVISIBLE);
			m_vProPic.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.profile_empty));
			m_labelProMenu.setText(CDStr.ID_ADD_GROUP);
			m_labelProMenu.setId(ID_MENU_ADDGROUP);
		} else {
			m_labelInputProfile.setVisibility(INVISIBLE);
			m_labelName.setVisibility(VISIBLE);
			m_btnProMenu.setVisibility(VISIBLE);
			m_labelName.setText(CDHeader.checkText(gd.name));
			m_labelProMenu.setText(CDStr.ID_MODI_GROUP);

			if (CDHeader.isEmpty(gd.picURL)) {
				m_vProPic.setImageBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.profile_empty));
			} else {
				Bitmap bitmap = PicCtrl.loadImage(gd.picURL,
					1, getContext());
				if (bitmap != null) {
					m_vProPic.setImageBitmap(bitmap);
				} else {
					m_vProPic.setImageBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.profile_empty));
				}
			}

			m_labelProMenu.setText(CDStr.ID_MODI_GROUP);
			m_labelProMenu.setId(ID_MENU_MODIGROUP);
		}
	}

	/**
	 * This stays true during the 180 ms hide animation, until m_runHide sets the view GONE.
	 */
	public boolean isShow() {
		return (this.getVisibility() == View.VISIBLE);
	}

	/**
	 * The panel slides 1.2 times its width to the left, so a 300 px panel ends at -360 and fully
	 * clears the edge. TranslateAnimation does not keep its end position here, so the panel would
	 * snap back. m_runHide, posted with the same 180 ms, hides the view at that moment.
	 */
	public void hide() {
		TranslateAnimation ani = new TranslateAnimation(0, (float) -(CDSize.LeftMenuWidth * 1.2), 0, 0);
		ani.setDuration(180);
		m_vScroll.startAnimation(ani);

		this.postDelayed(m_runHide, 180);
	}

	// show() cancels it, so a menu reopened within the 180 ms stays shown.
	private final Runnable m_runHide = new Runnable() {
		@Override
		public void run() {
			setVisibility(GONE);
		}
	};

	@Override
	public void onClick(View v) {

		// Identity checks come first: backdrop, input prompt, dot button. Row labels are matched
		// after that by view id, so the group row reports whichever of ADDGROUP or MODIGROUP
		// refreshProfile set last.
		if ( v.equals(this) ) {
			m_listener.clickBackMenu();
		}
		else if (v.equals(m_labelInputProfile)) {
			m_listener.selectLeftMenu(ID_MENU_REGIST_PROFILE);// 프로필 등록
		}
		else if (v.equals(m_btnProMenu)) {
			m_listener.selectLeftMenu(ID_MENU_PROFILE);
		}
		else if ( v.getId() == ID_MENU_SEARCH ) { // 전체 검색
			m_listener.selectLeftMenu(ID_MENU_SEARCH);
		}
		else if ( v.getId() == ID_MENU_ADDGROUP ) { // 그룹만들기
			m_listener.selectLeftMenu(ID_MENU_ADDGROUP);
		}
		else if ( v.getId() == ID_MENU_MODIGROUP ) { // 그룹 변경
			m_listener.selectLeftMenu(ID_MENU_MODIGROUP);
		}
		else if ( v.getId() == ID_MENU_GGOM ) {
			m_listener.selectLeftMenu(ID_MENU_GGOM);
		}
		else if ( v.getId() == ID_MENU_WIDGET ) {
			m_listener.selectLeftMenu(ID_MENU_WIDGET);
		}
		else if ( v.getId() == ID_MENU_SETTING ) {
			m_listener.selectLeftMenu(ID_MENU_SETTING);
		}

	}
}
