/*
 * A TextView that repaints its text in cyan and sweeps red across it from left to right. Each
 * onDraw draws the text into an offscreen bitmap, fills a rectangle progress pixels wide over it
 * with SRC_IN so only text pixels under the rectangle turn red, and copies the bitmap inside the
 * padding. While progress is below the text width it grows by 10 and another frame is posted 30 ms
 * later. A click listener resets progress to 0 to replay the sweep.
 */
package com.welvano.ttpark.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * ktv 效果
 */
public class KTVTextView extends TextView {

    private Paint paint;
    private int duration = 15;

    private String text;
    private float textHeight;
    private float textWidth;
    /**
     * Package-visible so KTVTextViewClickListener can reset it; starts at 0.
     */
    int progress; //已完成x多少像素

    /**
     * SRC_IN keeps the source colour only where the destination, the drawn text, already has
     * pixels.
     */
    private PorterDuffXfermode xfermode; //源,目标图重叠区域

    public KTVTextView(Context context) {
        this(context, null);
    }

    public KTVTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KTVTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
        // The text is read only here, so onDraw keeps drawing this text and its width even if
        // setText runs later.
        text = getText().toString(); //需要显示的文字
        initPaint();

        setOnClickListener(new KTVTextViewClickListener(this));
    }


    /**
     * Restores the cyan paint without an xfermode and recomputes the text size; onDraw calls it
     * after every frame because drawing leaves the paint red with SRC_IN.
     */
    public void initPaint() {
        paint.setColor(Color.CYAN);
        paint.setTextSize(40);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setXfermode(null);
        paint.setTextAlign(Paint.Align.LEFT);

        //文字高度度
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // Ascent is negative, so with ascent -37, descent 10 and bottom 11 this gives 11 - 10 + 37
        // = 38 px.
        textHeight = fontMetrics.bottom - fontMetrics.descent - fontMetrics.ascent;
        textWidth = paint.measureText(text);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //计算实际绘制宽,高
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();

        // A new bitmap the size of the whole view is made on every frame.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas bitmapCanvas = new Canvas(bitmap);
        // Placing the baseline at -ascent puts the top of the glyphs at y = 0, level with the top
        // of the red rectangle.
        bitmapCanvas.drawText(text, 0, -paint.getFontMetrics().ascent, paint); //目标图


        paint.setXfermode(xfermode); //源, 目标图重叠
        paint.setColor(Color.RED);
        bitmapCanvas.drawRect(new RectF(0, 0, progress, textHeight), paint); //源图(矩形,宽度逐渐增加,高度为文字高度)

        // Drawn at the padding offset, on top of whatever super.onDraw painted.
        canvas.drawBitmap(bitmap, getPaddingLeft(), getPaddingTop(), null);

        initPaint();

        // With a text width of 200, frames draw progress 0, 10, …, 200: 21 frames and 20 delays of
        // 30 ms, about 600 ms.
        if (progress < textWidth) {
            progress += 10;
            postInvalidateDelayed(30);
        }
    }


    /**
     * Without an exact size the view asks for 380 px wide and 80 px high plus padding, capped by
     * the parent's limit under AT_MOST; the text size plays no part.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        if (widthMode != MeasureSpec.EXACTLY) {
            int desire = getPaddingLeft() + getPaddingRight() + 380;
            if (widthMode == MeasureSpec.AT_MOST) {
                widthSize = Math.min(desire, widthSize);
            } else {
                widthSize = desire;
            }
        }

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        if (heightMode != MeasureSpec.EXACTLY) {
            int desire = getPaddingTop() + getPaddingBottom() + 80;
            if (heightMode == MeasureSpec.AT_MOST) {
                heightSize = Math.min(desire, heightSize);
            } else {
                heightSize = desire;
            }
        }

        setMeasuredDimension(widthSize, heightSize);
    }



}
