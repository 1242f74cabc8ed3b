/*
 * Lets a ClipartView be dragged inside its parent RelativeLayout. On down it shows the editing
 * controls and brings the view to the front. It also records in owner.startX/startY the offset
 * between the finger and the current margins. Each move then sets the margins to the finger
 * position minus that offset, so the view follows the finger without jumping. ClipartView's scale
 * and rotate handlers overwrite the same start fields, so each drag depends on its own down event.
 */
package app.clipart.editor;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.belberia.urdutextonphoto.R;

public final class ClipartDragListener implements View.OnTouchListener
{
    public final GestureDetector gestureDetector;
    public final ClipartView owner;

    public final boolean onTouch(View view, MotionEvent event)
    {
        owner.deleteButton.setVisibility(View.VISIBLE);
        owner.rotateButton.setVisibility(View.VISIBLE);
        owner.scaleButton.setVisibility(View.VISIBLE);
        owner.imageView.setVisibility(View.VISIBLE);
        owner.seekBar.setVisibility(View.VISIBLE);
        owner.seekbarValue.setVisibility(View.VISIBLE);
        owner.textSizeLabel.setVisibility(View.VISIBLE);
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                int rawX = (int)event.getRawX();
                int rawY = (int)event.getRawY();
                owner.parentLayout = (RelativeLayout)owner.getParent();
                int offsetX = rawX - owner.startX;
                int minLeft = -(owner.root.getWidth() * 2 / 3);
                // Each axis is clamped so that at least a third of the view stays inside the
                // parent. For example, a view 300 wide in a parent 900 wide may only take a
                // leftMargin strictly between -200 and 800. A move outside that range keeps the
                // old margin.
                if (offsetX > minLeft && rawX - owner.startX < owner.parentLayout.getWidth() - owner.root.getWidth() / 3) {
                    owner.layoutParams.leftMargin = rawX - owner.startX;
                }

                if (rawY - owner.startY > -(owner.root.getHeight() * 2 / 3) && rawY - owner.startY < owner.parentLayout.getHeight() - owner.root.getHeight() / 3) {
                    owner.layoutParams.topMargin = rawY - owner.startY;
                }

                owner.layoutParams.rightMargin = (int)owner.getResources().getDimension(R.dimen.margin_clipart);
                owner.layoutParams.bottomMargin = (int)owner.getResources().getDimension(R.dimen.margin_clipart);
                owner.root.setLayoutParams(owner.layoutParams);
                break;
            case MotionEvent.ACTION_DOWN:
                owner.root.invalidate();
                gestureDetector.onTouchEvent(event);
                owner.root.bringToFront();
                owner.root.performClick();
                // The offset is taken from the current margins, so the first move leaves the view
                // exactly where it was.
                owner.startX = (int)(event.getRawX() - owner.layoutParams.leftMargin);
                owner.startY = (int)(event.getRawY() - owner.layoutParams.topMargin);
                owner.seekbarValue.setVisibility(View.VISIBLE);
                owner.textSizeLabel.setVisibility(View.VISIBLE);
                break;
        }
        // Every event is consumed, so later moves keep arriving here.
        return true;
    }

    public ClipartDragListener(ClipartView owner)
    {
        this.owner = owner;
        this.gestureDetector =
                new GestureDetector(owner.context, new DoubleTapIgnoreGestureListener());
    }

    public static final class DoubleTapIgnoreGestureListener extends GestureDetector.SimpleOnGestureListener
    {
        public final boolean onDoubleTap(MotionEvent event)
        {
            return false;
        }
    }
}
