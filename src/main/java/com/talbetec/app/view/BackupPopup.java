/*
 * Shows a single popup that offers either backup or restore choices: the constructor builds one
 * button per choice in two groups, show makes only the requested group visible, and a tap on any
 * button passes that button's id to the listener. The popup stays open after a choice until hide
 * is called.
 */
package com.talbetec.app.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.talbetec.BRClass.control.BRButton;
import com.talbetec.BRClass.control.BRPopup;
import com.talbetec.BRClass.layout.BRLinear;
import com.talbetec.BRClass.layout.LinearParam;
import com.talbetec.BRClass.util.CreateUtil;
import com.talbetec.app.common.CDSize;
import com.talbetec.app.common.CDStr;
import com.jaldalor.ggdiary.R;

public class BackupPopup extends View implements View.OnClickListener, BRPopup.OnPopupBtnListener {

	public interface 
	OnBackUpPopupListener{
		public void	onBackupSelected(int _nID);
	}
	
	
	// 备份 /恢复
	private BRPopup m_popup;
	private BRLinear m_layoutBackup, m_layoutRestore;
	private OnBackUpPopupListener	m_listener;

    /**
     * Button ids double as indexes: backup ids 0 to 2 index titleB directly, while restore ids
     * start at 10.
     */
    public static final int BTN_ID_EMAIL_B    	  = 0;
    public static final int BTN_ID_MEMORY_B      = 1;
    public static final int BTN_ID_MEMORY_IMG_B  = 2;
    public static final int BTN_ID_SEARCH_R      = 10;
    public static final int BTN_ID_MEMORY_R      = 11;
    
    
    /**
     * Values accepted by show.
     */
    public static final int TYEP_BACKUP = 0;
    public static final int TYEP_RESTORE = 1;
	
    public BackupPopup(Context context, final OnBackUpPopupListener _listener
			) {
		super(context);
		
		m_listener = _listener;

		BRLinear	innerLayout = new BRLinear(context, BRLinear.VERTICAL);
		innerLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		
		String[]	titleB = new String[] {
				CDStr.ID_EMAIL
				, CDStr.ID_MEMORY
				, CDStr.ID_MEMORY2
				};
		
		String[]	titleR = new String[] {
			CDStr.ID_SEARCH_EX
			, CDStr.ID_DIRECT
			};
		
		//备份分类
		m_layoutBackup	= new BRLinear(context, BRLinear.VERTICAL);
		m_layoutRestore	= new BRLinear(context, BRLinear.VERTICAL);

		// Creates one backup button per id from BTN_ID_EMAIL_B to BTN_ID_MEMORY_IMG_B, titled by
		// the matching titleB entry.
		for (int i=BTN_ID_EMAIL_B;i<=BTN_ID_MEMORY_IMG_B;i++) {
			m_layoutBackup.addView(createBtn(titleB[i], i));
			
		}
		
		//恢复方式
		for (int i=BTN_ID_SEARCH_R;i<=BTN_ID_MEMORY_R;i++) {
			// Subtracting BTN_ID_SEARCH_R maps restore ids onto titleR, e.g. 11 - 10 = 1 gives
			// ID_DIRECT.
			m_layoutRestore.addView(createBtn(titleR[i-BTN_ID_SEARCH_R], i));
			
		}
		
		innerLayout.addView(m_layoutBackup);
		innerLayout.addView(m_layoutRestore);
		
		m_popup = new BRPopup(getContext(), 1);
		m_popup.setCustomView(innerLayout);
		m_popup.setOnPopupBtnListener(this);
	}

    /**
     * Makes a full-width row button of CommonCellHeight whose view id is _nID, with clicks going
     * to onClick.
     */
    private BRButton	createBtn(String _title, int _nID) {
		BRButton	row = CreateUtil.createButton(getContext(), _title, 16, Color.BLACK, this);
		row.setGravity(Gravity.CENTER);
		row.setBackgroundResource(R.drawable.row_bg);
		row.setLayoutParams(new LinearParam(LinearParam.MATCH_PARENT, CDSize.CommonCellHeight));
		row.setId(_nID);
		
		return row;
	}

	/**
	 * Any other _nType keeps whichever title and group were set last.
	 */
	public void	 show(int _nType){
		if(_nType == TYEP_BACKUP){
			m_popup.setTextTitle(CDStr.ID_BACKUP);
			m_layoutBackup.setVisibility(View.VISIBLE);
			m_layoutRestore.setVisibility(View.GONE);
		}
		
		else if(_nType == TYEP_RESTORE){
			m_popup.setTextTitle(CDStr.ID_RESTORE);
			m_layoutBackup.setVisibility(View.GONE);
			m_layoutRestore.setVisibility(View.VISIBLE);
		}
		
		m_popup.show();
	}
	
	public boolean	isShow(){
		return m_popup.isShow();
	}
	
	public void hide()
	{
		m_popup.close();
	}

	@Override
	public boolean onSelectPopupBtn(BRPopup _view, int _idReturn) {
		// Accepts any popup button without further action.
		return true;
	}
	
	@Override
	public void onClick(View _view) {
		// Forwards the tapped button's id, one of the BTN_ID constants, without closing the popup.
		m_listener.onBackupSelected(_view.getId());	}

}
