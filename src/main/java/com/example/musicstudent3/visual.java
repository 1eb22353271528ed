/*
 * Activity that reads a note number and a beat time from the intent that started it, then fills
 * its screen with a drawView.
 */
package com.example.musicstudent3;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.LinearLayout;

public class visual extends Activity{
	drawView mdrawView;
	int tvar = 0;
	int pnote = 0;
	int ttime=0;
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.parseColor("#4a4a4a"));
        Intent intent = getIntent();
		// A missing "note" extra falls back to tvar, which is still 0 here.
		pnote = intent.getIntExtra("note", tvar);
		// A missing "beattime" extra keeps ttime at its initial 0.
		ttime = intent.getIntExtra("beattime", ttime);
		System.out.println(pnote);
        mdrawView = new drawView(this);
        setContentView(mdrawView);
    }

}
