/*
 * An activity that, on creation, starts the shared ad setup in AdManager with itself as the
 * context.
 */
package app.ads;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class AdActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AdManager.initialize(this);
    }
}
