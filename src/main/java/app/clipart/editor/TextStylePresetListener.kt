package app.clipart.editor

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.belberia.urdutextonphoto.R
import com.belberia.urdutextonphoto.activities.BlankActivityAWKStudio

/**
 * Cycles through text presets, one per click, keyed by activity.selectedIndex. A preset only
 * overwrites the properties it sets, so each one starts from what the previous preset left.
 * Reordering cases changes how later presets look.
 */
class TextStylePresetListener(private val activity: BlankActivityAWKStudio) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Each click applies the next preset style to the selected clipart text
        when (activity.selectedIndex) {
            0 -> {
                activity.applyMaroonStyle()

            }

            1 -> {
                // Each !! throws when nothing is selected. Because the increment comes last, a
                // throw leaves selectedIndex where it was.
                BlankActivityAWKStudio.selectedClipart!!.clipartText.setTextColor(Color.parseColor("#ffffff"))
                BlankActivityAWKStudio.selectedClipart!!.clipartText.strokeColor = Color.parseColor("#800000")
                BlankActivityAWKStudio.selectedClipart!!.clipartText.strokeWidth = 18f
            }

            2 -> {
                activity.applyBlueStyle()
                // Jumps straight to 4 and returns before the shared increment, skipping 3.
                activity.selectedIndex = 4
                return
            }

            4 -> {
                activity.applyBlueStyle()
            }

            5 -> {
                BlankActivityAWKStudio.selectedClipart!!.clipartText.setTextColor(Color.parseColor("#ffffff"))
                BlankActivityAWKStudio.selectedClipart!!.clipartText.strokeColor = Color.parseColor("#000000")
                BlankActivityAWKStudio.selectedClipart!!.clipartText.strokeWidth = 18f
            }

            6 -> {
                BlankActivityAWKStudio.selectedClipart!!.clipartText.setTextColor(Color.parseColor("#ffffff"))
                BlankActivityAWKStudio.selectedClipart!!.clipartText.strokeColor = Color.parseColor("#000000")
                BlankActivityAWKStudio.selectedClipart!!.clipartText.strokeWidth = 7f
                // Assigning the resource every time means this preset styles whatever drawable the
                // view now holds.
                BlankActivityAWKStudio.selectedClipart!!.clipartText.setBackgroundResource(R.drawable.tags_rounded_corners) // Apply the rounded corners drawable as background
                val shape =
                    BlankActivityAWKStudio.selectedClipart!!.clipartText.background.mutate() as GradientDrawable // Get the GradientDrawable for styling
                // A width of 0 draws no border around the rounded background.
                shape.setStroke(0, Color.TRANSPARENT) // Set the stroke color of the rounded corners
                // Eight-digit colours are #AARRGGBB. Here alpha 0x6E is 110/255, about 43% opaque,
                // so the photo shows through.
                shape.setColor(Color.parseColor("#6E3498DB")) // Set the background color of the TextView
            }

            7 -> {
                // Clears the rounded background left by preset 6.
                BlankActivityAWKStudio.selectedClipart!!.clipartText.setBackgroundColor(Color.TRANSPARENT)
                BlankActivityAWKStudio.selectedClipart!!.clipartText.setTextColor(Color.parseColor("#FFA500"))
                BlankActivityAWKStudio.selectedClipart!!.clipartText.strokeColor = Color.parseColor("#000000")
                BlankActivityAWKStudio.selectedClipart!!.clipartText.strokeWidth = 7f
                BlankActivityAWKStudio.selectedClipart!!.clipartText.setShadowLayer(
                    2f,
                    4f,
                    8f,
                    Color.parseColor("#808080")
                )
            }

            8 -> {
                BlankActivityAWKStudio.selectedClipart!!.clipartText.setTextColor(Color.parseColor("#ffffff"))
                // Color.TRANSPARENT is 0, so the radius is 0f, which removes the shadow set by
                // preset 7.
                BlankActivityAWKStudio.selectedClipart!!.clipartText.setShadowLayer(Color.TRANSPARENT.toFloat(), 0f, 0f, 0)
                BlankActivityAWKStudio.selectedClipart!!.clipartText.strokeColor = Color.parseColor("#000000")
                BlankActivityAWKStudio.selectedClipart!!.clipartText.strokeWidth = 7f
                BlankActivityAWKStudio.selectedClipart!!.clipartText.setBackgroundResource(R.drawable.tags_rounded_corners) // Apply the rounded corners drawable as background
                val shape =
                    BlankActivityAWKStudio.selectedClipart!!.clipartText.background.mutate() as GradientDrawable // Get the GradientDrawable for styling
                shape.setStroke(
                    6,
                    Color.parseColor("#ffffff")
                ) // Set the stroke color of the rounded corners
                shape.setColor(Color.parseColor("#5BCE181E")) // Set the background color of the TextView
            }

            9 -> {
                BlankActivityAWKStudio.selectedClipart!!.clipartText.setTextColor(Color.parseColor("#800000"))
                BlankActivityAWKStudio.selectedClipart!!.clipartText.strokeColor = Color.parseColor("#ffffff")
                BlankActivityAWKStudio.selectedClipart!!.clipartText.strokeWidth = 7f
                BlankActivityAWKStudio.selectedClipart!!.clipartText.setBackgroundResource(R.drawable.tags_rounded_corners) // Apply the rounded corners drawable as background
                val shape =
                    BlankActivityAWKStudio.selectedClipart!!.clipartText.background.mutate() as GradientDrawable // Get the GradientDrawable for styling
                shape.setColor(Color.parseColor("#A2FFFFFF")) // Set the background color of the TextView
                shape.setStroke(
                    6,
                    Color.parseColor("#000000")
                ) // Set the stroke color of the rounded corners
            }

            10 -> {
                BlankActivityAWKStudio.selectedClipart!!.clipartText.setTextColor(Color.parseColor("#ffffff"))
                // Stroke width stays at 7f from preset 9; only the transparent colour hides it.
                BlankActivityAWKStudio.selectedClipart!!.clipartText.strokeColor = Color.TRANSPARENT
                BlankActivityAWKStudio.selectedClipart!!.clipartText.setBackgroundResource(R.drawable.tags_rounded_corners) // Apply the rounded corners drawable as background
                val shape =
                    BlankActivityAWKStudio.selectedClipart!!.clipartText.background.mutate() as GradientDrawable // Get the GradientDrawable for styling
                shape.setColor(Color.parseColor("#45000000")) // Set the background color of the TextView
                shape.setStroke(
                    6,
                    Color.parseColor("#ffffff")
                ) // Set the stroke color of the rounded corners
            }

            11 -> {
                BlankActivityAWKStudio.selectedClipart!!.clipartText.setTextColor(Color.parseColor("#0000A0"))
                BlankActivityAWKStudio.selectedClipart!!.clipartText.strokeColor = Color.parseColor("#ffffff")
                BlankActivityAWKStudio.selectedClipart!!.clipartText.strokeWidth = 7f
                BlankActivityAWKStudio.selectedClipart!!.clipartText.setBackgroundResource(R.drawable.tags_rounded_corners) // Apply the rounded corners drawable as background
                val shape =
                    BlankActivityAWKStudio.selectedClipart!!.clipartText.background.mutate() as GradientDrawable // Get the GradientDrawable for styling
                shape.setColor(Color.TRANSPARENT) // Set the background color of the TextView
                shape.setStroke(
                    5,
                    Color.parseColor("#800000")
                ) // Set the stroke color of the rounded corners
            }

            12 -> {
                BlankActivityAWKStudio.selectedClipart!!.clipartText.setTextColor(Color.parseColor("#ffffff"))
                BlankActivityAWKStudio.selectedClipart!!.clipartText.strokeColor = Color.TRANSPARENT
                // Clears the rounded background left by preset 11.
                BlankActivityAWKStudio.selectedClipart!!.clipartText.setBackgroundColor(Color.TRANSPARENT)
            }

            13 -> {
                BlankActivityAWKStudio.selectedClipart!!.clipartText.setTextColor(Color.parseColor("#000000"))
                BlankActivityAWKStudio.selectedClipart!!.clipartText.strokeColor = Color.TRANSPARENT
                BlankActivityAWKStudio.selectedClipart!!.clipartText.setBackgroundColor(Color.TRANSPARENT)
            }

            14 -> {
                BlankActivityAWKStudio.selectedClipart!!.clipartText.setTextColor(Color.parseColor("#F39C12"))
                BlankActivityAWKStudio.selectedClipart!!.clipartText.strokeColor = Color.parseColor("#000000")
                BlankActivityAWKStudio.selectedClipart!!.clipartText.strokeWidth = 7f
            }

            15 -> {
                BlankActivityAWKStudio.selectedClipart!!.clipartText.setTextColor(Color.parseColor("#F4D03F"))
                // Stroke width stays at 7f from preset 14, hidden by the transparent colour.
                BlankActivityAWKStudio.selectedClipart!!.clipartText.strokeColor = Color.TRANSPARENT
            }

            16 -> {
                // Presets 16 and 17 change only the text colour and keep the transparent stroke
                // from 15.
                BlankActivityAWKStudio.selectedClipart!!.clipartText.setTextColor(Color.parseColor("#E74C3C"))
            }

            17 -> {
                BlankActivityAWKStudio.selectedClipart!!.clipartText.setTextColor(Color.parseColor("#5DADE2"))
            }

            18 -> {
                BlankActivityAWKStudio.selectedClipart!!.clipartText.setTextColor(Color.parseColor("#5DADE2"))
                // Restores a visible stroke after 15–17 left it transparent.
                BlankActivityAWKStudio.selectedClipart!!.clipartText.strokeColor = Color.parseColor("#000000")
                BlankActivityAWKStudio.selectedClipart!!.clipartText.strokeWidth = 7f
            }

            19 -> {
                BlankActivityAWKStudio.selectedClipart!!.clipartText.setTextColor(Color.parseColor("#b71c1c"))
                BlankActivityAWKStudio.selectedClipart!!.clipartText.strokeColor = (Color.YELLOW)
                BlankActivityAWKStudio.selectedClipart!!.clipartText.strokeWidth = 5f
            }

            20 -> {
                BlankActivityAWKStudio.selectedClipart!!.clipartText.setTextColor(Color.parseColor("#ffffff"))
                BlankActivityAWKStudio.selectedClipart!!.clipartText.strokeColor = Color.TRANSPARENT
                BlankActivityAWKStudio.selectedClipart!!.clipartText.strokeWidth = 0f
                BlankActivityAWKStudio.selectedClipart!!.clipartText.setBackgroundResource(R.drawable.tags_rounded_corners) // Apply the rounded corners drawable as background
                val shape =
                    BlankActivityAWKStudio.selectedClipart!!.clipartText.background.mutate() as GradientDrawable // Get the GradientDrawable for styling
                shape.setColor(Color.parseColor("#652B5A83")) // Set the background color of the TextView
                shape.setStroke(
                    3,
                    Color.parseColor("#FF2B5A83")
                ) // Set the stroke color of the rounded corners
            }

            21 -> {
                BlankActivityAWKStudio.selectedClipart!!.clipartText.setTextColor(Color.parseColor("#ffffff"))
                BlankActivityAWKStudio.selectedClipart!!.clipartText.strokeColor = Color.TRANSPARENT
                BlankActivityAWKStudio.selectedClipart!!.clipartText.strokeWidth = 0f
                BlankActivityAWKStudio.selectedClipart!!.clipartText.setBackgroundResource(R.drawable.tags_rounded_corners) // Apply the rounded corners drawable as background
                val shape =
                    BlankActivityAWKStudio.selectedClipart!!.clipartText.background.mutate() as GradientDrawable // Get the GradientDrawable for styling
                shape.setColor(Color.parseColor("#6407B1FA")) // Set the background color of the TextView
                shape.setStroke(
                    6,
                    Color.parseColor("#ffffff")
                ) // Set the stroke color of the rounded corners
            }

            22 -> {
                // No stroke is set here, so the transparent, zero-width text stroke from 21
                // carries over.
                BlankActivityAWKStudio.selectedClipart!!.clipartText.setTextColor(Color.parseColor("#E0F524"))
                BlankActivityAWKStudio.selectedClipart!!.clipartText.setBackgroundResource(R.drawable.tags_rounded_corners) // Apply the rounded corners drawable as background
                val shape =
                    BlankActivityAWKStudio.selectedClipart!!.clipartText.background.mutate() as GradientDrawable // Get the GradientDrawable for styling
                shape.setColor(Color.parseColor("#9B724B47")) // Set the background color of the TextView
                shape.setStroke(
                    0,
                    Color.TRANSPARENT
                ) // Set the stroke color of the rounded corners
            }

            23 -> {
                BlankActivityAWKStudio.selectedClipart!!.clipartText.setTextColor(Color.parseColor("#ffffff"))
                BlankActivityAWKStudio.selectedClipart!!.clipartText.strokeColor = Color.parseColor("#020105")
                BlankActivityAWKStudio.selectedClipart!!.clipartText.strokeWidth = 5f
                BlankActivityAWKStudio.selectedClipart!!.clipartText.setBackgroundResource(R.drawable.tags_rounded_corners) // Apply the rounded corners drawable as background
                val shape =
                    BlankActivityAWKStudio.selectedClipart!!.clipartText.background.mutate() as GradientDrawable // Get the GradientDrawable for styling
                shape.setColor(Color.TRANSPARENT) // Set the background color of the TextView
                shape.setStroke(
                    5,
                    Color.parseColor("#48371E")
                ) // Set the stroke color of the rounded corners
                // Wraps the cycle so the next click applies preset 0. The early return skips the
                // increment, which would otherwise move to 1.
                activity.selectedIndex = 0
                return
            }

            else -> return
        }
        // Reached only by cases that fall through, so each click advances exactly one preset.
        activity.selectedIndex++
    }
}
