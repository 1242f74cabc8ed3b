/*
 * Shows the image held in ImageHolder.bitmap with a banner ad and an options menu to save, share
 * or go back. The bitmap is shared static state set elsewhere. Both onCreate and the share action
 * read it and show a toast when it is null. Saving goes through an AdManager built around a
 * SaveCallback for this activity. The lifecycle callbacks forward to the banner view kept in
 * AdConfig when one exists.
 */
package com.belberia.urdutextonphoto.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.belberia.urdutextonphoto.R;

import app.ads.AdActivity;
import app.ads.AdConfig;
import app.ads.AdManager;

import app.clipart.editor.SaveCallback;

import e3.i_2;

import images.ImageHolder;

import java.io.ByteArrayOutputStream;

public class SaveActivityAWKStudio extends AdActivity {

    public static final int DEFAULT_VALUE = 0;
    public ImageView imageView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activitysaveawkstudios);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        imageView = findViewById(R.id.savedImage);

        AdManager.loadBanner(this, findViewById(R.id.banner));

        if (ImageHolder.bitmap!= null)
            imageView.setImageBitmap(ImageHolder.bitmap);
        else
            Toast.makeText(getApplicationContext(), "Image not saved", Toast.LENGTH_SHORT)
                    .show();


    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {

        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.share, menu);
        return true;
    }
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){

            case R.id.Save:

                // Save does not write the image here; it calls the ad manager's show with a
                // SaveCallback bound to this activity.
                AdManager adManager = new AdManager( new SaveCallback(this));
                adManager.show(this);

                return true;

            case R.id.Share:
                Context inContext =  this.getApplicationContext();
                // Share re-reads the static bitmap rather than the ImageView, so it uses whatever
                // ImageHolder holds at tap time.
                Bitmap inImage = ImageHolder.bitmap;
                if (inImage == null) {
                    Toast.makeText(inContext, "Image not saved", Toast.LENGTH_SHORT).show();
                    return true;
                }

                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                // insertImage stores the bitmap in the media store with the title Title and no
                // description, and returns the new item's URI as a string, which the share intent
                // then sends as EXTRA_STREAM.
                String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
                // insertImage gives null when the media store keeps no image.
                if (path == null) {
                    Toast.makeText(inContext, "Image not saved", Toast.LENGTH_SHORT).show();
                    return true;
                }
                Uri uri =  Uri.parse(path);

                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/*");
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                startActivity(shareIntent);
                return true;

            // The up arrow enabled in onCreate arrives as android.R.id.home and acts like the back
            // key.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    /**
     * onPause, onResume and onDestroy each call a different method on the banner view in AdConfig,
     * after their super call, and skip it when no banner view is set.
     */
    @Override
    public final void onPause() {
        super.onPause();
        i_2 bannerAdView = AdConfig.bannerAdView;
        if (bannerAdView != null) {
            bannerAdView.c();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        i_2 bannerAdView = AdConfig.bannerAdView;
        if (bannerAdView != null) {
            bannerAdView.d();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        i_2 bannerAdView = AdConfig.bannerAdView;
        if (bannerAdView != null) {
            bannerAdView.a();
        }
    }
}
