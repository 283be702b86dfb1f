/*
 * Draws gray horizontal rules under the text of an input field, in the style of notebook paper,
 * after the normal drawing pass.
 */
package com.talbetec.app.view.sub;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.talbetec.BRClass.control.BRInput;
import com.talbetec.app.common.CDSize;

public class NoteEditText extends BRInput {
	
	/**
	 * Created once and reused, so onDraw allocates no paint on each frame.
	 */
	private Paint mPaint = new Paint();
	
	public NoteEditText(Context context) {
		super(context);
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

        int lineCount = viewHeight / lineHeight;

        int startYPoint = lineHeight / 4;
        // draw enough lines to cover every text line
        if (lineCount < getLineCount())
            lineCount += getLineCount() - lineCount;

        for (int count = 0; count < lineCount; count += 1)
        {
            // Each rule sits a quarter line below the bottom of a text line; with lineHeight 40,
            // the rules fall at y = 50, 90, 130 and so on.
            int baseline = lineHeight * (count + 1) + startYPoint;

            canvas.drawLine(CDSize.padding3, baseline , getWidth() - CDSize.padding3 * 2, baseline, mPaint);
        }
    }
}
