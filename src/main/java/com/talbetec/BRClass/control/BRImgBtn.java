package com.talbetec.BRClass.control;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.talbetec.BRClass.common.BRSizeDefine;

/**
 * Button made of a background, an image centred on it and a text over both. A tap is reported
 * through OnBtnClickListener with this button as the view.
 */
public class BRImgBtn extends FrameLayout {

	public interface OnBtnClickListener {
		public void onBtnClick(View v);
	}

	private View m_viewImg;
	private BRLabel m_labelText;
	private OnBtnClickListener m_listener;

	/**
	 * The image gets the default size BRSizeDefine.BtnImgSize. A resource id of 0 means none.
	 */
	public BRImgBtn(Context context, int _nBackRes, int _nImgRes, OnBtnClickListener _listener) {
		this(context, _nBackRes, _nImgRes, BRSizeDefine.BtnImgSize, _listener);
	}

	public BRImgBtn(Context context, int _nBackRes, int _nImgRes, int _nImgSize, OnBtnClickListener _listener) {
		super(context);
		m_listener = _listener;

		setBackgroundResource(_nBackRes);

		m_viewImg = new View(context);
		m_viewImg.setBackgroundResource(_nImgRes);
		addView(m_viewImg, new FrameLayout.LayoutParams(_nImgSize, _nImgSize, Gravity.CENTER));

		m_labelText = new BRLabel(context);
		m_labelText.setGravity(Gravity.CENTER);
		addView(m_labelText, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

		// The listener is looked up at tap time, so it can be set after construction.
		setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(m_listener != null) m_listener.onBtnClick(BRImgBtn.this);
			}
		});
	}

	public void setOnBtnClickListener(OnBtnClickListener _listener) {
		m_listener = _listener;
	}

	public void setImageSize(int _nWidth, int _nHeight) {
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)m_viewImg.getLayoutParams();
		params.width = _nWidth;
		params.height = _nHeight;
		m_viewImg.setLayoutParams(params);
	}

	public void changeImage(int _nImgRes) {
		m_viewImg.setBackgroundResource(_nImgRes);
	}

	public void setText(String _strText) {
		m_labelText.setText(_strText);
	}

	public void setTextColor(int _nColor) {
		m_labelText.setTextColor(_nColor);
	}

	public void setTextSize(int _nSize) {
		m_labelText.setTextSize(_nSize);
	}
}
