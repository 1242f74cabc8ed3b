/*
 * A movable text clipart. It inflates a layout holding a text view, a text-size seekbar, and
 * delete, scale and rotate buttons, and starts at 1/1.2 of the screen width and a quarter of its
 * height. ClipartDragListener handles dragging, and touch handlers on the scale and rotate buttons
 * resize and turn the view. All three write the shared startX/startY and layoutParams fields, so
 * each gesture reloads its state on its own down event. Touching the view shows the controls
 * again, and hideControls hides them all at once.
 */
package app.clipart.editor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.belberia.urdutextonphoto.R;
import com.belberia.urdutextonphoto.activities.CustomTextAWKStudio;

public final class ClipartView extends RelativeLayout
{
    public Context context;
    /**
     * Always this view; the inner listeners use it to refer to the clipart.
     */
    public ClipartView root;
    public CustomTextAWKStudio clipartText;

    /**
     * The view's rotation when a rotate gesture begins; each move adds the turned angle to it.
     */
    public float startRotation;
    /**
     * What this holds depends on the gesture. While dragging it is the finger's offset from the
     * margins, while scaling the raw touch point, and while rotating the touch vector from the
     * center.
     */
    public int startX;
    public int startWidth;
    public int startHeight;
    public int startY;
    /**
     * Center of the view in parent coordinates, taken from the margins when a rotate gesture
     * begins.
     */
    public int centerX;
    public int centerY;
    /**
     * Margins at the start of a scale gesture; each move shifts them by the growth so the view
     * grows around its center.
     */
    public int originalLeftMargin;
    public int originalTopMargin;
    /**
     * Lowest text size the seekbar allows; any lower progress is pushed back up to this value.
     */
    public int minSize;
    public ImageView imageView;

    public RelativeLayout parentLayout;

    public TextView seekbarValue;
    public SeekBar seekBar;
    public TextView textSizeLabel;

    public ImageButton deleteButton;
    /**
     * Shared by the drag, scale and rotate handlers; the scale and rotate handlers reload it from
     * root before using it.
     */
    public RelativeLayout.LayoutParams layoutParams;

    public ImageButton scaleButton;
    public ImageButton rotateButton;

    @SuppressLint({"WrongConstant","ClickableViewAccessibility"})
    public ClipartView(Context context)
    {
        super(context);
        this.context = context;
        root = this;
        startX = 0;
        startY = 0;
        centerX = 0;
        centerY = 0;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        // Inflating must come first, because every findViewById below searches the inflated
        // layout.
        inflater.inflate(R.layout.clipart, this, true);

        this.rotateButton = findViewById(R.id.rotate);
        this.scaleButton = findViewById(R.id.sacle);
        this.deleteButton = findViewById(R.id.del);
        imageView = findViewById(R.id.image);
        clipartText = findViewById(R.id.clipart);
        clipartText.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        seekBar = findViewById(R.id.seekBar);
        seekbarValue = findViewById(R.id.seekbarValue);
        textSizeLabel = findViewById(R.id.textsize);
        // These initial values are set before the change listener is attached, so they do not
        // change the text size.
        seekBar.setProgress(20);
        seekbarValue.setText(String.valueOf(20));
        seekBar.setMax(200);
        minSize = 20;
        seekBar.setVisibility(GONE);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser)
            {
                ClipartView.this.seekbarValue.setVisibility(View.VISIBLE);
                int min = ClipartView.this.minSize;
                // Progress below minSize is snapped back to it. Because the progress changes,
                // setProgress calls this method again with min, which takes the else branch and
                // applies the size. A drag to 12 with min 20 therefore ends at size 20.
                if (progress < min) {
                    bar.setProgress(min);
                    ClipartView.this.seekbarValue.setText(String.valueOf(ClipartView.this.minSize));
                } else {
                    ClipartView.this.clipartText.setTextSize(progress);
                    ClipartView.this.seekbarValue.setText(String.valueOf(progress));
                }

                ClipartView.this.textSizeLabel.setVisibility(View.VISIBLE);
            }

            public void onStartTrackingTouch(SeekBar bar) {
            }

            public void onStopTrackingTouch(SeekBar bar) {
            }
        });

        DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        // For a screen 1080 by 1920 px, the clipart starts 900 px wide and 480 px tall.
        this.layoutParams = new RelativeLayout.LayoutParams((int)(width / 1.2D), height / 4);
        root.setLayoutParams(layoutParams);
        this.setOnTouchListener(new ClipartDragListener(this));
        deleteButton.setOnClickListener(new OnClickListener()
        {
            public final void onClick(View view)
            {
                RelativeLayout parent =
                        (RelativeLayout)ClipartView.this.getParent();
                ClipartView.this.parentLayout = parent;
                // The parent's click handling runs before this view is removed from it.
                parentLayout.performClick();
                parentLayout.removeView(root);
            }
        });
        scaleButton.setOnTouchListener(new OnTouchListener()
        {
            @SuppressLint("NewApi")
            public boolean onTouch(View view, MotionEvent event)
            {
                ClipartView.this.seekBar.setVisibility(View.VISIBLE);
                int touchX = (int)event.getRawX();
                int touchY = (int)event.getRawY();
                // Reloads the params from the view, so the handler edits the values actually
                // applied.
                ClipartView.this.layoutParams = (RelativeLayout.LayoutParams)root.getLayoutParams();
                int action = event.getAction();
                int heightOffset = 0;
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        ClipartView.this.root.invalidate();
                        ClipartView.this.startX = touchX;
                        ClipartView.this.startY = touchY;
                        ClipartView.this.startWidth = ClipartView.this.root.getWidth();
                        ClipartView.this.startHeight = ClipartView.this.root.getHeight();
                        ClipartView.this.originalLeftMargin = ClipartView.this.layoutParams.leftMargin;
                        ClipartView.this.originalTopMargin = ClipartView.this.layoutParams.topMargin;
                    // Down falls through to here after recording its base values; up and any other
                    // action change nothing.
                    case MotionEvent.ACTION_UP:
                    default:
                        break;
                    case MotionEvent.ACTION_MOVE:
                        ClipartView clipart = ClipartView.this;
                        // Direction of the drag in degrees, moved into the range 0 to 360 so it
                        // can be compared with the view's rotation.
                        float angle = (float)Math.toDegrees(Math.atan2(touchY - clipart.startY, touchX - ClipartView.this.startX));
                        if (angle < 0) {
                            angle += 360;
                        }

                        // Project the drag onto the view's rotated axes to get the size change.
                        int deltaX = touchX - ClipartView.this.startX;
                        int deltaY = touchY - ClipartView.this.startY;
                        double distance = Math.sqrt(deltaX * deltaX + deltaY * deltaY);
                        // With rotation 0 and a drag of (30, 40): distance 50 at about 53.13
                        // degrees, so widthOffset = 50*cos = 30 and heightOffset = 50*sin = 40. Width
                        // grows by 60 and height by 80.
                        int widthOffset = (int)(distance
                                * Math.cos(Math.toRadians(angle - ClipartView.this.root.getRotation())));
                        heightOffset = (int)(distance
                                * Math.sin(Math.toRadians(angle - ClipartView.this.root.getRotation())));
                        int baseWidth = ClipartView.this.startWidth;
                        int widthGrowth = widthOffset * 2;
                        int newWidth = baseWidth + widthGrowth;
                        int newHeight = heightOffset * 2 + ClipartView.this.startHeight;
                        // Each dimension changes only while the new value stays above 150 px;
                        // otherwise the old size and margin are kept. The margin moves back by the
                        // offset while the size grows by twice the offset, so the center stays
                        // fixed.
                        if (newWidth > 150) {
                            clipart.layoutParams.width = newWidth;
                            clipart.layoutParams.leftMargin = clipart.originalLeftMargin - widthOffset;
                        }

                        if (newHeight > 150) {
                            clipart.layoutParams.height = newHeight;
                            clipart.layoutParams.topMargin = clipart.originalTopMargin - heightOffset;
                        }

                        ClipartView.this.root.setLayoutParams(ClipartView.this.layoutParams);
                        // Runs any long-click handling on the view after each resize step.
                        ClipartView.this.root.performLongClick();
                }

                // Consuming every event keeps the stream of moves coming to this button.
                return true;
            }
        });
        rotateButton.setOnTouchListener(new OnTouchListener()
        {
            @SuppressLint("NewApi")
            public boolean onTouch(View view, MotionEvent event)
            {
                ClipartView.this.layoutParams = (RelativeLayout.LayoutParams) root.getLayoutParams();
                // The touch point is converted to parent coordinates so it can be compared with
                // the center, which is built from the margins.
                RelativeLayout parent = (RelativeLayout) ClipartView.this.getParent();
                ClipartView.this.parentLayout = parent;
                int[] location = new int[2];
                parentLayout.getLocationOnScreen(location);
                int touchX = (int) event.getRawX();
                touchX -= location[0];
                int touchY = (int) event.getRawY();
                touchY -= location[1];
                int action = event.getAction();
                int pivotX;
                int pivotY;
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        ClipartView.this.root.invalidate();
                        ClipartView.this.startRotation = ClipartView.this.root.getRotation();
                        ClipartView.this.centerX = ClipartView.this.layoutParams.leftMargin + ClipartView.this.getWidth() / 2;
                        ClipartView.this.centerY = ClipartView.this.layoutParams.topMargin + ClipartView.this.getHeight() / 2;
                        ClipartView.this.startX = touchX - ClipartView.this.centerX;
                        // y is measured upward (center minus touch), so atan2 gives angles turning
                        // counterclockwise in the usual way.
                        ClipartView.this.startY = ClipartView.this.centerY - touchY;
                    case MotionEvent.ACTION_UP:
                    default:
                        break;
                    case MotionEvent.ACTION_MOVE:
                        pivotX = ClipartView.this.centerX;
                        pivotY = ClipartView.this.centerY;
                        ClipartView clipart = ClipartView.this;
                        // Angle turned around the center since the touch started.
                        int angle = (int) (Math.toDegrees(Math.atan2(clipart.startY, clipart.startX)) - Math.toDegrees(Math.atan2(pivotY - touchY, touchX - pivotX)));
                        // Suppose the finger starts straight above the center (90 degrees) and
                        // moves to its right (0). The angle is then 90, so a view at rotation 10
                        // turns to 100, clockwise with the drag; the sum is wrapped by % 360.
                        if (angle < 0) {
                            angle += 360;
                        }

                        clipart.root.setRotation((clipart.startRotation + angle) % 360);
                }

                return true;
            }
        });
    }

    /**
     * Hides every control, leaving only the text; the next touch on the view makes
     * ClipartDragListener show them all again.
     */
    public final void hideControls()
    {
        deleteButton.setVisibility(View.GONE);
        rotateButton.setVisibility(View.GONE);
        scaleButton.setVisibility(View.GONE);
        seekBar.setVisibility(View.GONE);
        seekbarValue.setVisibility(View.GONE);
        textSizeLabel.setVisibility(View.GONE);
        imageView.setVisibility(View.GONE);
    }
}
