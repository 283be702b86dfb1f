/*
 * Shows text in a label with the same gray ruled lines as the note input, drawn after the label's
 * own content.
 */
package com.talbetec.app.view.sub;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.talbetec.BRClass.control.BRLabel;
import com.talbetec.app.common.CDSize;

public class NoteTextView extends BRLabel {
	
	private Paint mPaint;

	public NoteTextView(Context context) {
		super(context);
		
		int gm = CDSize.padding10;
		
		setTypeLabelLen(0);
		setPadding(gm, gm, gm, 0);
		
		mPaint = new Paint();
		
		mPaint.setStrokeWidth(1.f);
		mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setColor(0xFF777777);
	}
	
	@Override
    public void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);

        int viewHeight = getHeight();

        int lineHeight = getLineHeight();

        // The count comes from the view height; for example, 300 / 48 gives 6 rules, and it grows
        // to the text's line count when that is larger.
        int lineCount = viewHeight / lineHeight;

        int startYPoint = lineHeight / 4;
        // draw enough lines to cover every text line
        if (lineCount < getLineCount())
            lineCount += getLineCount() - lineCount;

        for (int count = 0; count < lineCount; count += 1)
        {
            // startYPoint is lineHeight / 4, so with lineHeight 48 the first rule is at 48 + 12 =
            // 60 and each later rule is 48 lower.
            int baseline = lineHeight * (count + 1) + startYPoint;

            canvas.drawLine(CDSize.padding3, baseline , getWidth() - CDSize.padding3 * 2, baseline, mPaint);
        }
    }
}
