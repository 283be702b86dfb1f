/*
 * Builds a black, vertical help panel with a close button at the top right and seven lines of help
 * text taken from CDStr ids. The caller passes an OnHelpWidgetListener at construction. Tapping
 * close only calls its close method, so hiding or removing the panel is left to the caller.
 */
package com.talbetec.app.view.sub;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;

import com.talbetec.BRClass.control.BRLabel;
import com.talbetec.BRClass.layout.BRLinear;
import com.talbetec.BRClass.layout.LinearParam;
import com.talbetec.BRClass.util.CreateUtil;
import com.talbetec.BRClass.util.SizeCtrl;
import com.talbetec.app.common.CDSize;
import com.talbetec.app.common.CDStr;
import com.jaldalor.ggdiary.R;

public class HelpWidget extends BRLinear {
	
	public HelpWidget(Context context, OnHelpWidgetListener _listener) {
		super(context);
		
		createControl(_listener);
	}
	
	private void createControl(final OnHelpWidgetListener _listener){
		
		setOrientation(BRLinear.VERTICAL);
		// Because the panel is clickable, it consumes touches instead of passing them to views
		// beneath it.
		setClickable(true);
		setBackgroundColor(Color.BLACK);
		
		Button btn = CreateUtil.createButton(getContext(), R.drawable.btn_close, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The listener is captured from the constructor and used only at tap time, so it
				// must not be null.
				_listener.close();
			}
		});
		
		int gm = CDSize.padding10;
		int gm30 = CDSize.padding30;
		
		// One scaled value serves as both width and height, which keeps the close button square.
		int iconH = SizeCtrl.transHeightForCheck(80);
		addView(btn, new LinearParam(iconH, iconH, 0, Gravity.TOP | Gravity.RIGHT, 0, gm, gm, 0));
		
		String[] arrText = {
				CDStr.ID_HELP_W_0,
				CDStr.ID_HELP_W_1,
				CDStr.ID_HELP_W_2,
				CDStr.ID_HELP_W_3,
				CDStr.ID_HELP_W_4,
				CDStr.ID_HELP_W_5,
				CDStr.ID_HELP_W_6,
		};
		
		// The size must match arrText, so a new help line needs an entry in both arrays.
		BRLabel[] arrLabel = new BRLabel[7];
		
		addView(CreateUtil.createDummyView(getContext(), true, 2));
		for(int i=0; i<arrLabel.length; i++){
			arrLabel[i] = CreateUtil.createLabel(getContext(), Gravity.LEFT | Gravity.CENTER_VERTICAL, 22, Color.WHITE, Color.TRANSPARENT);
			arrLabel[i].setText(arrText[i]);
			arrLabel[i].setTypeLabelLen(0);
			addView(arrLabel[i], new LinearParam(LinearParam.MATCH_PARENT, LinearParam.WRAP_CONTENT, 0, Gravity.LEFT | Gravity.CENTER_VERTICAL, gm30, gm, 0, 0));
		}
		addView(CreateUtil.createDummyView(getContext(), true, 10));
	}
	
	public interface OnHelpWidgetListener {
		public void close();
	}
}
