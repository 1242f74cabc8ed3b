/*
 * Shows a full-screen splash with an animated icon and starts a SplashTimer. The constructor
 * resolves a Firebase Database instance and keeps a reference to its "ads" node. The constructor
 * runs before onCreate, so any c7.b_2 it throws stops the activity from being created. With no
 * throws clause declared, that exception must be unchecked.
 */
package com.belberia.urdutextonphoto.utils;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import c7.f_2;

import com.belberia.urdutextonphoto.R;

import app.splash.SplashTimer;

import androidx.appcompat.app.AppCompatActivity;

import e4.l_2;

import g6.d_2;

import h7.m_2;
import h7.y;

import k7.e_2;
import k7.i_2;
import k7.j_2;

public final class SplashActivity extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;
    public c7.c_2 databaseReference;
    public String tag = "Firebase";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splesh);  // Splash screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);



        setContentView(R.layout.activity_splesh);

        ImageView iconImageView = findViewById(R.id.icon);
        Animation fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.icon_animation);
        iconImageView.setAnimation(fadeInAnimation);


        // Passes 5L * 1000, that is 5000 as a long, to the timer together with this activity.
        SplashTimer timer = new SplashTimer(this, 5L * 1000);
        timer.start();


    }
    public SplashActivity() {
        d_2 database = d_2.c();
        database.b();
        String url = database.c.c;
        // Fall back to the default database URL of the project
        if (url == null) {
            database.b();
            if (database.c.g == null) {
                throw new c7.b_2("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
            }
            // The fallback joins the https scheme, then database.c.g, then the -default-rtdb. and
            // firebaseio.com parts, in that order.
            StringBuilder sb = new StringBuilder();
            sb.append("https://");
            database.b();
            sb.append(database.c.g);
            sb.append("-default-rtdb.");
            sb.append("firebaseio.com");
            url = sb.toString();
        }
        f_2 firebaseDatabase;
        // Locking on the f_2 class serialises the URL check, component lookup and instance
        // creation across threads. An empty URL, or one whose parsed path part b is non-empty, is
        // rejected with c7.b_2 before component.a is called.
        synchronized (f_2.class) {
            if (TextUtils.isEmpty(url)) {
                throw new c7.b_2("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
            }
            database.b();
            c7.g_2 component = (c7.g_2) database.d.a(c7.g_2.class);
            l_2.i(component, "Firebase Database component is not present.");
            e_2 parsedUrl = i_2.d(url);
            if (!parsedUrl.b.isEmpty()) {
                throw new c7.b_2("Specified Database URL '" + url
                        + "' is invalid. It should point to the root of a Firebase Database but it includes a path: "
                        + parsedUrl.b.toString());
            }
            firebaseDatabase = component.a(parsedUrl.a);
        }
        // Create the repository on first use
        synchronized (firebaseDatabase) {
            // Checking for null inside the instance's own lock makes y.a build the c field only
            // once, even if several threads reach this point.
            if (firebaseDatabase.c == null) {
                firebaseDatabase.c = y.a(firebaseDatabase.b, firebaseDatabase.a);
            }
        }
        j_2.b("ads");
        this.databaseReference = new c7.c_2(firebaseDatabase.c, new m_2("ads"));


    }
}
