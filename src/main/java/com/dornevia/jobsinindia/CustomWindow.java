/*
 * Subclass screens must call super.onCreate, then setContentView, then initTitleBar. The window
 * feature has to be requested before content is set, and the title layout can only be installed
 * after that.
 */
package com.dornevia.jobsinindia;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.Window;

/**
 * Base of every screen: asks for the custom title bar before the screen sets its content, and
 * fills it in initTitleBar with the app's name and the Favourites button.
 */
public class CustomWindow extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
    }

    /**
     * Call after setContentView.
     */
    public void initTitleBar() {
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.title_bar);
        // The button can be found only because title_bar has just been installed by the line
        // above.
        findViewById(R.id.button_favourites).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CustomWindow.this, FabouriteJobsActivity.class));
            }
        });
    }
}
