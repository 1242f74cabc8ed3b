/*
 * Runs a blank-canvas editing screen where the user builds a page in editPageLayout from Urdu text
 * overlays (ClipartView) and an optional picked image. onCreate must run first: it binds the
 * lateinit views and gives each button a listener object that receives this activity. Results from
 * launched screens return through onActivityResult, which picks a branch by request code and
 * either shows the image or calls addTextView, sometimes followed by a style method.
 * editPageLayout, selectedClipart and textPropertiesView live in the companion object, so code
 * outside this class can reach them. selectedClipart always points at the newest overlay, and the
 * style methods act on it.
 */
package com.belberia.urdutextonphoto.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast
import app.ads.AdActivity
import app.ads.AdConfig
import app.ads.AdManager
import app.clipart.editor.BlankSelectTextListener
import app.clipart.editor.ColorPickerClickListener
import app.clipart.editor.OpenKeyboardClickListener
import app.clipart.editor.OpenPoetryClickListener
import app.clipart.editor.SaveOnDismissListener
import app.clipart.editor.ShowMenuClickListener
import app.clipart.editor.TextStylePresetListener
import app.clipart.editor.ActionClickListener
import app.clipart.editor.ClipartView
import com.belberia.urdutextonphoto.R

class BlankActivityAWKStudio : AdActivity() {

    /**
     * Bound in onCreate; reading any of these lateinit views before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var solidColorView : ImageView
    lateinit var addImageView : ImageView
    lateinit var addTextView : ImageView
    lateinit var addPoetryView : ImageView
    /**
     * Reset to 0 in onCreate; nothing in this class reads it.
     */
    var selectedIndex = 0
    /**
     * Request code whose successful result adds the returned text as-is, with the style button
     * shown.
     */
    @JvmField val textRequestCode = 23
    /**
     * The branches below run only when the launched screen reports success.
     */
    @JvmField val okResultCode = RESULT_OK


    /**
     * Only requestCode and resultCode choose the branch; codes other than 101, 102, 23 and 10 are
     * ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if ((requestCode == 101) || (requestCode == 102)) {
            if (resultCode == okResultCode) {
                val imagePopUp = findViewById<ImageView>(R.id.galleryimage)
                AdConfig.selectedImageUri = data?.data!!
                imagePopUp.setImageURI(AdConfig.selectedImageUri)
                imagePopUp.visibility = View.VISIBLE
                // While a picked image is on show, the text-style button is hidden; adding text
                // makes it visible again.
                textPropertiesView.visibility = View.INVISIBLE

            }
        } else if ((requestCode == textRequestCode && resultCode == okResultCode)) {

            // If the "result" extra is missing, the method shows a toast and returns at once, so
            // no overlay is added and the style button stays as it was.
            val input =data!!.getStringExtra("result")  ?: return Toast.makeText(applicationContext,"Writesomething",Toast.LENGTH_SHORT).show()
            addTextView(input)

            textPropertiesView.visibility = View.VISIBLE
        } else {
            if ((requestCode == 10) && (resultCode == okResultCode)) {
                val input = data!!.getStringExtra("result")  ?: return
                // Each hyphen becomes a line break, so "ab-cd" shows as two lines, "ab" and "cd".
                addTextView(input.replace("-","\n"))
                // Must follow addTextView, which replaces selectedClipart; styling first would
                // restyle the previous overlay.
                applyMaroonStyle()
                textPropertiesView.visibility = View.VISIBLE
            }
        }

    }




    @SuppressLint("ResourceType")
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activityblank_awkstudios)
        // The banner goes into the bannercontaner layout before any other view is bound.
        AdManager.loadBanner(this,findViewById<LinearLayout>(R.id.bannercontaner))

        // The ad SDK is initialized only while AdConfig.loadedInterstitial is still null.
        if(AdConfig.loadedInterstitial==null){
            AdManager.initialize(this)
        }

        title = "Blank Page"
        solidColorView= findViewById<ImageView>(R.id.solidColor)
        addTextView = findViewById<ImageView>(R.id.addText)
        addImageView = findViewById<ImageView>(R.id.addImage)
        editPageLayout = findViewById<RelativeLayout>(R.id.editPage)
        addPoetryView = findViewById<ImageView>(R.id.addPoetry)
        val mainLayout = findViewById<RelativeLayout>(R.id.layBg)
        // This is stored in the static field so code outside this class can toggle its visibility.
        textPropertiesView = findViewById<ImageView>(R.id.textPropertys)
        // Placeholder overlay so selectedClipart is set before any text exists; it is never added
        // to the layout.
        selectedClipart =ClipartView(this)


         solidColorView.setOnClickListener (ColorPickerClickListener(this))

        addImageView.setOnClickListener(ShowMenuClickListener(this))

        addTextView.setOnClickListener (OpenKeyboardClickListener(this))

        addPoetryView.setOnClickListener (OpenPoetryClickListener(this))

        selectedIndex =0
        textPropertiesView.setOnClickListener(TextStylePresetListener(this))



        // Taps on the page background, not on an overlay, go to ActionClickListener.
        editPageLayout.setOnClickListener(ActionClickListener(this))
    }

    //To add marron style
    fun applyMaroonStyle() {
        selectedClipart.clipartText.setTextColor(Color.parseColor("#800000"))
        selectedClipart.clipartText.setStrokeColor(Color.parseColor("#ffffff"))
        selectedClipart.clipartText.setStrokeWidth(18f)
        selectedClipart.clipartText.setBackgroundColor(Color.TRANSPARENT)
        selectedClipart.clipartText.setShadowLayer(0f, 0f, 0f, Color.TRANSPARENT)
    }

    //To add blue style
    fun applyBlueStyle() {
        selectedClipart.clipartText.setTextColor(Color.parseColor("#0000A0"))
        selectedClipart.clipartText.setStrokeColor(Color.parseColor("#ffffff"))
        selectedClipart.clipartText.setStrokeWidth(18f)
    }

    /**
     * Each call makes a new overlay and adds it to the page. Older overlays stay on the page, but
     * selectedClipart no longer points at them. The font is loaded from assets on every call. The
     * stroke starts at 8, and the style methods raise it to 18. Every overlay made here gets id 1,
     * so ids do not tell overlays apart.
     */
    fun addTextView(input: String) {
        selectedClipart = ClipartView(this)
        val urdufont: Typeface = Typeface.createFromAsset(applicationContext.assets, "fonts/jameelNaltaleq.ttf")
        selectedClipart.clipartText.setStrokeWidth(8F)
        selectedClipart.clipartText.text = input
        selectedClipart.clipartText.typeface = urdufont
        selectedClipart.id = 1
        editPageLayout.addView(selectedClipart)
        selectedClipart.setOnClickListener(BlankSelectTextListener(this))
    }



    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.save, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.Next -> {
                // Saving is handed to AdManager, with a SaveOnDismissListener built around this
                // activity.
                AdManager(SaveOnDismissListener(this)).show(this)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }






    //To manage lifecycle
    override fun onResume() {
        super.onResume()
        // bannerAdView may be null, so each lifecycle call is skipped in that case.
        AdConfig.bannerAdView?.d()
    }

    override fun onPause() {
        super.onPause()
        AdConfig.bannerAdView?.c()
    }

    override fun onDestroy() {
        super.onDestroy()
        AdConfig.bannerAdView?.a()
    }

    /**
     * Calls hideControls on each ClipartView child of the page and skips any other child view. The
     * placeholder from onCreate is never a child, so this loop never reaches it.
     */
    fun refreshOverlays() {
        for (i in 0 until editPageLayout.childCount) {
            if (editPageLayout.getChildAt(i) is ClipartView) {
                (editPageLayout.getChildAt(i) as ClipartView).hideControls()
            }
        }
    }




    /**
     * These statics outlive any single activity instance, and each new onCreate replaces them.
     */
    companion object {
        @SuppressLint("StaticFieldLeak")
        @JvmStatic
        lateinit var editPageLayout: RelativeLayout
        lateinit var selectedClipart: ClipartView
        lateinit var textPropertiesView: ImageView
    }



}
