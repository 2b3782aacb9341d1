/*
 * Draws the view's bitmap cropped to a circle. onDraw scales the bitmap so it covers the largest
 * square that fits the view, centres it, and paints a circle through a BitmapShader with clamped
 * edges. Drawables that are not bitmaps, and a view or bitmap with no size, fall back to
 * ImageView's own drawing.
 */
package com.renrobex.ebaiyin.widget.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView that draws its picture cropped to a circle (the portrait of the My tab).
 */
public class XCRoundImageView extends ImageView {

    /**
     * Both are reused on every draw: each onDraw gives the paint a new shader, and setScale resets
     * the matrix before the translate is added.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix matrix = new Matrix();

    public XCRoundImageView(Context context) {
        super(context);
    }

    public XCRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XCRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        if (!(drawable instanceof BitmapDrawable) || getWidth() == 0 || getHeight() == 0) {
            super.onDraw(canvas);
            return;
        }
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        if (bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0) {
            super.onDraw(canvas);
            return;
        }
        int size = Math.min(getWidth(), getHeight());
        // The larger ratio makes the bitmap cover the whole circle. For example, a 200x100 bitmap
        // in a 100x100 view gives max(0.5, 1.0) = 1.0, so it draws at 200x100 and the sides are
        // cut off.
        float scale = Math.max(size / (float) bitmap.getWidth(), size / (float) bitmap.getHeight());
        matrix.setScale(scale, scale);
        // Centres the scaled bitmap on the whole view, not just the square, so the picture sits
        // under the centred circle; in the example the x shift is (100 - 200) / 2 = -50.
        matrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2f,
                (getHeight() - bitmap.getHeight() * scale) / 2f);
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, size / 2f, paint);
    }
}
