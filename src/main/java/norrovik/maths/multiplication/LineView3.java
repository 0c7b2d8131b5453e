/*
 * Renders one coloured segment from startPoint to endPoint with a 10-pixel stroke. setPointA,
 * setPointB and setCouleur9 fill the shared fields, refresh invalidates the view, and onDraw then
 * reads those fields to choose the colour and draw.
 */
package norrovik.maths.multiplication;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

public class LineView3 extends View {

    // creating object of Paint class
    public Paint paint = new Paint();

    // end points of the line
    public PointF startPoint, endPoint;
    /**
     * Starts as "ROUGE", so a view whose colour is never set draws in the grenat colour.
     */
    public String couleur = "ROUGE";

    public LineView3(Context context) {
        super(context);
    }

    public LineView3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineView3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LineView3(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void refresh() {
        invalidate();
        requestLayout();
    }

    public String getCouleur9() {return couleur; }

    @Override
    public void onDraw(Canvas canvas) {

        int vertMilitaire = ContextCompat.getColor(getContext(), R.color.colorVertMilitaire);
        int grenat = ContextCompat.getColor(getContext(), R.color.colorGrenat);
        int gris = ContextCompat.getColor(getContext(), R.color.colorGris);

        // The match is case-sensitive: "rouge" or "Gris" are not recognised and fall to the green
        // branch, as does null.
        if ("ROUGE".equals(couleur)) {
            paint.setColor(grenat);
        }
        else if ("GRIS".equals(couleur)) {
            paint.setColor(gris);
        }
        else {
            paint.setColor(vertMilitaire);
        }

        // draw the line as a stroke
        paint.setStyle(Paint.Style.STROKE);
        // set line width
        paint.setStrokeWidth(10);
        // Coordinates are read straight from the stored PointF objects, which are kept by
        // reference, so both must be non-null and later edits to them move the line on the next
        // draw.
        canvas.drawLine(startPoint.x , startPoint.y, endPoint.x, endPoint.y, paint);

        super.onDraw(canvas);
    }

    public void setPointA(PointF a) {
        startPoint = a;
    }

    public void setPointB(PointF b) {
        endPoint = b;
    }


    public void setPointC(PointF c) {
    }

    public void setPointD(PointF d) {
    }

    public void setCouleur9(String couleur) {
        this.couleur = couleur;
    }
}
