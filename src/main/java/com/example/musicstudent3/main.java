/*
 * Inflates the start layout, then each click handler starts one screen through an explicit Intent
 * naming its activity class; nothing is passed to the opened screen.
 */
package com.example.musicstudent3;

import draroren.musicstudent3.R;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Start screen: each of its four buttons opens one screen, wired by android:onClick in main.xml.
 */
public class main extends Activity {
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
    }

	/**
	 * The View argument is unused, but android:onClick only finds a public method that takes a
	 * single View.
	 */
	public void openMelody(View view) {
		startActivity(new Intent(this, melody.class));
	}

	public void openArrange(View view) {
		startActivity(new Intent(this, arrange.class));
	}

	public void openPercussion(View view) {
		startActivity(new Intent(this, percussion.class));
	}

	public void openVisual(View view) {
		startActivity(new Intent(this, visual.class));
	}

}
