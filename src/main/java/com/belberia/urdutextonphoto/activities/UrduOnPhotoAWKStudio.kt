/*
 * Runs a photo-editing screen that shows the image in AdConfig.selectedImageUri and lets the user
 * stack Urdu text overlays over it inside mainLayout. onCreate binds the views, attaches listener
 * objects and displays the current image. Text comes back through onActivityResult. Code 10
 * results come from the keyboard screen started by addUrdu and are added as typed. textRequestCode
 * results get line breaks and the maroon style. currentTextView is per-instance state that always
 * points at the newest overlay, and applyMaroonStyle and applyBlueStyle change only that overlay.
 */
package com.belberia.urdutextonphoto.activities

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
import app.ads.AdConfig
import app.ads.AdManager
import editor.BackgroundClickListener
import editor.PoetryClickListener
import editor.SaveAndFinishListener
import app.clipart.editor.TagStyleClickListener
import app.clipart.editor.UrduSelectTextListener
import app.clipart.editor.ClipartView
import app.splash.MenuDialog
import com.belberia.urdutextonphoto.R
import androidx.appcompat.app.AppCompatActivity

class UrduOnPhotoAWKStudio : AppCompatActivity() {

    /**
     * Nullable, so it is read with ?. in onActivityResult and !! in onCreate.
     */
    var mainImageView: ImageView? = null
    lateinit var mainLayout: RelativeLayout
    lateinit var changeStyleView: ImageView
    lateinit var poetryView:ImageView
    /**
     * Starts as an overlay that is never added to the layout, so the style methods have a target
     * before any text exists.
     */
    lateinit var currentTextView: ClipartView
    var selectedIndex = 0
    /**
     * Request code whose result is split on hyphens and given the maroon style.
     */
    val textRequestCode = 12

    companion object {
        /**
         * Used both as the BackgroundClickListener argument and as the starting selectedIndex.
         */
        const val defaultStyle = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_urdu_on_photo)
        AdManager.loadBanner(this,findViewById<LinearLayout>(R.id.bannercontaner))
        mainImageView = findViewById<ImageView>(R.id.mainImage)
        mainLayout = findViewById<RelativeLayout>(R.id.mainLayout)
        changeStyleView = findViewById<ImageView>(R.id.addStyles)
        poetryView = findViewById<ImageView>(R.id.poetry)
        currentTextView = ClipartView(this)

        mainLayout.setOnClickListener(BackgroundClickListener(defaultStyle,this))

        poetryView.setOnClickListener (PoetryClickListener(this))

        selectedIndex = defaultStyle
        changeStyleView.setOnClickListener (TagStyleClickListener(this))
        // Shows the image already chosen and held in AdConfig.selectedImageUri.
        mainImageView!!.setImageURI(AdConfig.selectedImageUri)
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A successful pick under 101 or 102 replaces the shown image; a cancelled pick keeps the
        // old one.
        if ((requestCode == 101) || (requestCode == 102)) {
            if (resultCode == RESULT_OK) {
                // The new pick replaces the shared AdConfig.selectedImageUri, not just this screen's view.
                AdConfig.selectedImageUri = data?.data!!
                mainImageView?.setImageURI(AdConfig.selectedImageUri)
                mainImageView?.visibility = View.VISIBLE
            }
        } else if (requestCode== 10 && (resultCode == RESULT_OK)) {
            // A missing "result" extra returns silently; otherwise the text is added with no style
            // method called.
            val input = data!!.getStringExtra("result") ?: return
            addTextView(input)

        }
        else if ((requestCode == textRequestCode && resultCode == RESULT_OK)) {

            val input =data!!.getStringExtra("result")  ?: return
            // Hyphens become line breaks, so "ab-cd" turns into two lines.
            addTextView(input.replace("-","\n"))
            // Runs after addTextView so the maroon style lands on the overlay just added.
            applyMaroonStyle()

        }

    }


    fun ChooseAgain(view: View) {
        MenuDialog.show(this)

    }

    /**
     * Starts the keyboard screen with request code 10, whose result onActivityResult adds as an
     * unstyled overlay.
     */
    fun addUrdu(view: View) {
        startActivityForResult(Intent(this,MainKeyboardMainAWKStudio::class.java),10);
    }

    //To add marron style
    fun applyMaroonStyle() {
        currentTextView.clipartText.setTextColor(Color.parseColor("#800000"))
        currentTextView.clipartText.setStrokeColor(Color.parseColor("#ffffff"))
        currentTextView.clipartText.setStrokeWidth(18f)
        currentTextView.clipartText.setBackgroundColor(Color.TRANSPARENT)
        currentTextView.clipartText.setShadowLayer(0f, 0f, 0f, Color.TRANSPARENT)
    }

    //To add blue style
    fun applyBlueStyle() {
        currentTextView.clipartText.setTextColor(Color.parseColor("#0000A0"))
        currentTextView.clipartText.setStrokeColor(Color.parseColor("#ffffff"))
        currentTextView.clipartText.setStrokeWidth(18f)
    }

    /**
     * Each call adds a fresh overlay and repoints currentTextView at it, and earlier overlays
     * remain on the photo. Every overlay gets id 1, and its stroke starts at 8 until a style
     * method raises it.
     */
    fun addTextView(input:String) {
        currentTextView = ClipartView(this)
        val urdufont: Typeface = Typeface.createFromAsset(applicationContext.assets, "fonts/jameelNaltaleq.ttf")
        currentTextView.clipartText.setStrokeWidth(8F)
        currentTextView.clipartText.text = input
            currentTextView.clipartText.typeface = urdufont
            currentTextView.id = 1
            mainLayout.addView(currentTextView)
            currentTextView.setOnClickListener(UrduSelectTextListener(this))
        }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.save, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.Next -> {
                // Saving goes through AdManager, with a SaveAndFinishListener built around this
                // activity.
                AdManager(SaveAndFinishListener(this)).show(this)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }



    //To manage lifecycle
    override fun onResume() {
        super.onResume()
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
     * Hides the controls of every ClipartView child of mainLayout, including the main image layer
     * only if it is a ClipartView, which an ImageView is not.
     */
    fun refreshOverlays() {
        for (i in 0 until mainLayout.childCount) {
            if (mainLayout.getChildAt(i) is ClipartView) {
                (mainLayout.getChildAt(i) as ClipartView).hideControls()
            }
        }
    }



}
