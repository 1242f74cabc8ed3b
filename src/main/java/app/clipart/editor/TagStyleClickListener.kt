/*
 * Cycles a text overlay through a fixed sequence of looks, one per click. The handler reads the
 * activity's selectedIndex, restyles the activity's currentTextView for that index, then moves the
 * index on. The index belongs to the activity, so anything else that changes it also changes which
 * look the next click gives. Most looks set only some of the text color, outline, shadow and
 * background, so whatever a look leaves alone carries over from the looks applied before it in the
 * cycle.
 */
package app.clipart.editor

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.belberia.urdutextonphoto.R
import com.belberia.urdutextonphoto.activities.UrduOnPhotoAWKStudio

    /**
     * Holds no state of its own. All progress through the cycle lives in the activity passed in,
     * so several listeners on the same activity share one position in the cycle.
     */
    class TagStyleClickListener(val activity: UrduOnPhotoAWKStudio) : View.OnClickListener {
        /**
         * The clicked view is ignored, so the listener can be attached to any button. Every branch
         * dereferences currentTextView with !!, so a null overlay throws instead of skipping the
         * click.
         */
        override fun onClick(v: View?) {

            // Every branch styles currentTextView, which onCreate sets to a placeholder overlay that
            // is never shown, so a click before any text is added changes nothing on screen.
            if (activity.selectedIndex == 0) {

                // Reached again after index 23 wraps around. The look itself comes from the
                // activity's own method.
                activity.applyMaroonStyle()

            } else if (activity.selectedIndex == 1) {

                // Same white text and thick 18f outline as index 5; only the outline color
                // differs.
                activity.currentTextView!!.clipartText.setTextColor(Color.parseColor("#ffffff"));
                activity.currentTextView!!.clipartText.setStrokeColor(Color.parseColor("#800000"));
                activity.currentTextView!!.clipartText.setStrokeWidth(18f);
            }
            else if (activity.selectedIndex == 2) {

                // Because index 2 jumps to 4, index 3 is never reached this way. Index 4 calls the
                // same method, so the clicks at 2 and 4 give the same look.
                activity.applyBlueStyle()
                // jumps straight to the next style without the increment below
                activity.selectedIndex=4
                return

            } else if (activity.selectedIndex == 4) {
                activity.applyBlueStyle()
            } else if (activity.selectedIndex == 5) {

                activity.currentTextView!!.clipartText.setTextColor(Color.parseColor("#ffffff"));
                activity.currentTextView!!.clipartText.setStrokeColor(Color.parseColor("#000000"));
                activity.currentTextView!!.clipartText.setStrokeWidth(18f);
            } else if (activity.selectedIndex == 6) {//white text with black outline on a translucent blue rounded background

                activity.currentTextView!!.clipartText.setTextColor(Color.parseColor("#ffffff"));
                activity.currentTextView!!.clipartText.setStrokeColor(Color.parseColor("#000000"));
                activity.currentTextView!!.clipartText.setStrokeWidth(7f)
                // Swaps the current background for the rounded drawable; the fill and stroke set
                // below then recolor it.
                activity.currentTextView!!.clipartText.setBackgroundResource(R.drawable.tags_rounded_corners);
                val background =
                    activity.currentTextView!!.clipartText.getBackground().mutate() as GradientDrawable
                // A stroke width of 0 draws no border, leaving only the fill.
                background.setStroke(0, Color.TRANSPARENT)
                // parseColor reads eight-digit strings with alpha first. Here 0x6E is 110 of 255,
                // about 43% opaque.
                background.setColor(Color.parseColor("#6E3498DB"));
            } else if (activity.selectedIndex == 7) {


                // Replaces the rounded tag background from index 6 with a plain transparent color,
                // so this look has no box.
                activity.currentTextView!!.clipartText.setBackgroundColor(Color.TRANSPARENT);
                activity.currentTextView!!.clipartText.setTextColor(Color.parseColor("#FFA500"))
                activity.currentTextView!!.clipartText.setStrokeColor(Color.parseColor("#000000"));
                activity.currentTextView!!.clipartText.setStrokeWidth(7f)
                // Shadow with radius 2, offset 4 right and 8 down. It stays on through later looks
                // until index 8 clears it.
                activity.currentTextView!!.clipartText.setShadowLayer(2f, 4f, 8f, Color.parseColor("#808080"));
            } else if (activity.selectedIndex == 8) {

                /*red tag*/
                activity.currentTextView!!.clipartText.setTextColor(Color.parseColor("#ffffff"));
                // A zero radius removes the shadow layer left by index 7.
                activity.currentTextView!!.clipartText.setShadowLayer(0F, 0F, 0F, 0)
                activity.currentTextView!!.clipartText.setStrokeColor(Color.parseColor("#000000"));
                activity.currentTextView!!.clipartText.setStrokeWidth(7f)
                activity.currentTextView!!.clipartText.setBackgroundResource(R.drawable.tags_rounded_corners);
                val background =
                    activity.currentTextView!!.clipartText.getBackground().mutate() as GradientDrawable

                // Every branch that loads the rounded drawable sets both its fill and its stroke,
                // so no fill or border from an earlier tag look shows through.
                background.setStroke(6, Color.parseColor("#ffffff"))
                background.setColor(Color.parseColor("#5BCE181E"));


            } else if (activity.selectedIndex == 9) {
                /*white tag*/
                activity.currentTextView!!.clipartText.setTextColor(Color.parseColor("#800000"));
                activity.currentTextView!!.clipartText.setStrokeColor(Color.parseColor("#ffffff"));
                activity.currentTextView!!.clipartText.setStrokeWidth(7f)
                activity.currentTextView!!.clipartText.setBackgroundResource(R.drawable.tags_rounded_corners);

                val background =
                    activity.currentTextView!!.clipartText.getBackground().mutate() as GradientDrawable
                background.setColor(Color.parseColor("#A2FFFFFF"));
                background.setStroke(6, Color.parseColor("#000000"))


            } else if (activity.selectedIndex == 10) {
                //to draw tag with semi transparent background and white text
                activity.currentTextView!!.clipartText.setTextColor(Color.parseColor("#ffffff"));
                // Only the outline color is hidden; the stroke width stays at the 7f set by index
                // 9.
                activity.currentTextView!!.clipartText.setStrokeColor(Color.TRANSPARENT);
                activity.currentTextView!!.clipartText.setBackgroundResource(R.drawable.tags_rounded_corners);
                val background =
                    activity.currentTextView!!.clipartText.getBackground().mutate() as GradientDrawable
                // Alpha 0x45 is 69 of 255, about 27% opaque black.
                background.setColor(Color.parseColor("#45000000"));
                background.setStroke(6, Color.parseColor("#ffffff"))
            }else if (activity.selectedIndex == 11) {
                activity.currentTextView!!.clipartText.setTextColor(Color.parseColor("#0000A0"));
                activity.currentTextView!!.clipartText.setStrokeColor(Color.parseColor("#ffffff"));
                activity.currentTextView!!.clipartText.setStrokeWidth(7f)
                activity.currentTextView!!.clipartText.setBackgroundResource(R.drawable.tags_rounded_corners);
                val background =
                    activity.currentTextView!!.clipartText.getBackground().mutate() as GradientDrawable
                // The transparent fill leaves only the 5-wide border visible.
                background.setColor(Color.TRANSPARENT);
                background.setStroke(5, Color.parseColor("#800000"))


            } else if (activity.selectedIndex == 12) {
                activity.currentTextView!!.clipartText.setTextColor(Color.parseColor("#ffffff"));
                activity.currentTextView!!.clipartText.setStrokeColor(Color.TRANSPARENT);
                // Drops the rounded background from index 11 for a transparent color. That color
                // stays through index 19, since indexes 13 to 19 set no background of their own.
                activity.currentTextView!!.clipartText.setBackgroundColor(Color.TRANSPARENT);

            } else if (activity.selectedIndex == 13) {

                activity.currentTextView!!.clipartText.setTextColor(Color.parseColor("#000000"));
                // Differs from index 12 only in text color.
                activity.currentTextView!!.clipartText.setStrokeColor(Color.TRANSPARENT);
                activity.currentTextView!!.clipartText.setBackgroundColor(Color.TRANSPARENT);
            } else if (activity.selectedIndex == 14) {
                activity.currentTextView!!.clipartText.setTextColor(Color.parseColor("#F39C12"));
                activity.currentTextView!!.clipartText.setStrokeColor(Color.parseColor("#000000"));
                activity.currentTextView!!.clipartText.setStrokeWidth(7f)
            } else if (activity.selectedIndex == 15) {
                activity.currentTextView!!.clipartText.setTextColor(Color.parseColor("#F4D03F"));
                // Width stays at the 7f from index 14, but the transparent color hides the
                // outline.
                activity.currentTextView!!.clipartText.setStrokeColor(Color.TRANSPARENT);

            } else if (activity.selectedIndex == 16) {

                // Only the text color changes, so the hidden outline from index 15 carries through
                // indexes 16 and 17.
                activity.currentTextView!!.clipartText.setTextColor(Color.parseColor("#E74C3C"))
            } else if (activity.selectedIndex == 17) {

                activity.currentTextView!!.clipartText.setTextColor(Color.parseColor("#5DADE2"))
            } else if (activity.selectedIndex == 18) {

                // Brings back a visible black outline after indexes 15 to 17 hid it.
                activity.currentTextView!!.clipartText.setTextColor(Color.parseColor("#5DADE2"))
                activity.currentTextView!!.clipartText.setStrokeColor(Color.parseColor("#000000"));


                activity.currentTextView!!.clipartText.setStrokeWidth(7f);
            } else if (activity.selectedIndex == 19) {
//red with yellow outline
                activity.currentTextView!!.clipartText.setTextColor(Color.parseColor("#b71c1c"));
                activity.currentTextView!!.clipartText.setStrokeColor(Color.YELLOW);
                activity.currentTextView!!.clipartText.setStrokeWidth(5f)
            } else if (activity.selectedIndex == 20) {
                activity.currentTextView!!.clipartText.setTextColor(Color.parseColor("#ffffff"));
                activity.currentTextView!!.clipartText.setStrokeColor(Color.TRANSPARENT);
                // Sets width 0 as well as a transparent color, so the yellow outline from index 19
                // does not survive.
                activity.currentTextView!!.clipartText.setStrokeWidth(0f)
                activity.currentTextView!!.clipartText.setBackgroundResource(R.drawable.tags_rounded_corners);

                val background =
                    activity.currentTextView!!.clipartText.getBackground().mutate() as GradientDrawable
                background.setColor(Color.parseColor("#652B5A83"));
                background.setStroke(3, Color.parseColor("#FF2B5A83"))
            } else if (activity.selectedIndex == 21) {

                activity.currentTextView!!.clipartText.setTextColor(Color.parseColor("#ffffff"));
                activity.currentTextView!!.clipartText.setStrokeColor(Color.TRANSPARENT);
                activity.currentTextView!!.clipartText.setStrokeWidth(0f)
                activity.currentTextView!!.clipartText.setBackgroundResource(R.drawable.tags_rounded_corners);
                val background =
                    activity.currentTextView!!.clipartText.getBackground().mutate() as GradientDrawable
                background.setColor(Color.parseColor("#6407B1FA"));
                background.setStroke(6, Color.parseColor("#ffffff"))

            } else if (activity.selectedIndex == 22) {

                // Outline settings stay as index 21 left them, which keeps the outline hidden.
                activity.currentTextView!!.clipartText.setTextColor(Color.parseColor("#E0F524"))
                activity.currentTextView!!.clipartText.setBackgroundResource(R.drawable.tags_rounded_corners);

                val background =
                    activity.currentTextView!!.clipartText.getBackground().mutate() as GradientDrawable
                background.setStroke(0, Color.TRANSPARENT)
                background.setColor(Color.parseColor("#9B724B47"));

            } else if (activity.selectedIndex == 23) {

                activity.currentTextView!!.clipartText.setTextColor(Color.parseColor("#ffffff"));
                activity.currentTextView!!.clipartText.setStrokeColor(Color.parseColor("#020105"));
                activity.currentTextView!!.clipartText.setStrokeWidth(5f)
                activity.currentTextView!!.clipartText.setBackgroundResource(R.drawable.tags_rounded_corners);
                val background =
                    activity.currentTextView!!.clipartText.getBackground().mutate() as GradientDrawable
                background.setColor(Color.TRANSPARENT);
                background.setStroke(5, Color.parseColor("#48371E"))
                // wraps around to the first style
                activity.selectedIndex = 0
                // Returns so the increment below does not turn 0 into 1, which would skip the look
                // at index 0.
                return

            } else {
                // Any index with no branch, such as 3, a negative value or one above 23, returns
                // without restyling or advancing. Further clicks keep landing here until something
                // else changes selectedIndex.
                return
            }

            // Reached by every branch that does not return early, so indexes 0, 1 and 4 to 22 each
            // advance by one.
            activity.selectedIndex++
        }

    }
