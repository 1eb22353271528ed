/*
 * Drum version of the step grid: 16 rows by 8 unlabelled toggle buttons, each column one drum or
 * loop sound, played a row at a time every 250 ms while the play button is on. onCreate loads the
 * eight sounds and builds the grid with ids 1 to 128. It links the play button to a
 * java.util.Timer whose task cycles rows 0 to 15 through timeCounter. timeCounter finds a row's
 * buttons by the same id formula as onCreate, so the two must change together.
 */
package com.example.musicstudent3;

import draroren.musicstudent3.R;

import android.app.Activity;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import java.util.Timer;
import java.util.TimerTask;

public class percussion extends Activity {

public int noteno = 0;
public int btime = 250;
private TimerTask mTimerTask;
/**
 * Stays null until Play is first pressed, which onDestroy checks.
 */
private Timer mTimer;
boolean stopTimer = false;

    private SoundPool soundPool;
    private int soundId1;
     private int soundId2;
     private int soundId3;
     private int soundId4;
     private int soundId5;
     private int soundId6;
     private int soundId7;
     private int soundId8;
     
     ToggleButton[] aButtons = new ToggleButton[8];
     
     @Override
     protected void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       setContentView(R.layout.percussion);

        RelativeLayout mlayout = (RelativeLayout) findViewById(R.id.mainRL);

        // Load sounds
         soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
         // Column order of sounds: soundId1 is column 0 through soundId8 for column 7. Every play
         // uses loop 0, so the loop samples also sound once per checked cell.
         soundId1 = soundPool.load(this, R.raw.base, 1);
         soundId2 = soundPool.load(this, R.raw.snare, 1);
         soundId3 = soundPool.load(this, R.raw.ltom, 1);
         soundId4 = soundPool.load(this, R.raw.mtom, 1);
         soundId5 = soundPool.load(this, R.raw.hatd, 1);
         soundId6 = soundPool.load(this, R.raw.clap, 1);
         soundId7 = soundPool.load(this, R.raw.houseloop, 1);
         soundId8 = soundPool.load(this, R.raw.electloop, 1);
     
     // cols must stay 8, the row width timeCounter hardcodes.
     final int rows = 16;
     final int  cols = 8;
     
     final LinearLayout matrix = new LinearLayout(this);
     matrix.setOrientation(LinearLayout.VERTICAL);
     
     RelativeLayout.LayoutParams lay1 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
     lay1.addRule(RelativeLayout.CENTER_IN_PARENT);
     lay1.addRule(RelativeLayout.CENTER_HORIZONTAL);
    matrix.setLayoutParams(lay1);

    
    for (int i = 0; i < rows; i++) {
         final LinearLayout row = new LinearLayout(this);
         row.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
         
             for (int j = 0; j < cols; j++) {
              final ToggleButton tbutton = new ToggleButton(this);
              tbutton.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
              // Cells carry no label; onClick blanks the text again because toggling puts the
              // button's own on or off text in its place.
              tbutton.setText("");
              // E.g. row 1, column 0 gets 0+1+8 = 9.
              tbutton.setId(j+1+i*cols);
              tbutton.setBackgroundResource(R.drawable.drumoff);
              
              tbutton.setOnClickListener(new View.OnClickListener() {
               public void onClick(View v) {
                if (tbutton.isChecked()) {
                   tbutton.setBackgroundResource(R.drawable.drumon);
                   tbutton.setText("");
                }else{
                  tbutton.setBackgroundResource(R.drawable.drumoff);
                  tbutton.setText("");
                }
               }
              });
             row.addView(tbutton); 
            }
             
       matrix.addView(row); 
     }

    
    
    mlayout.addView(matrix); 

    final ToggleButton bStart = (ToggleButton) findViewById(R.id.btnPlay);
    bStart.setOnClickListener(new View.OnClickListener() {
              public void onClick(View view) {
                  if (bStart.isChecked()) {
                   bStart.setBackgroundResource(R.drawable.btn_pause);
                    // Each press needs a new Timer, since a cancelled one cannot be scheduled
                    // again; playback then restarts at row 0.
                    mTimer = new Timer();
                    mTimerTask = new TimerTask() {
                      int row = 0;
                      public void run() {
                         // Resets after row 15, so the calls run 0, 1, ... 15, 0.
                         if (row > rows-1) {
                          row = 0;
                         }
                   timeCounter(row++);
                  }
                 };
            //starts at once, one row every 250 mseconds
           mTimer.schedule(mTimerTask, 0, btime);
              }
              else {
               bStart.setBackgroundResource(R.drawable.btn_play);
               mTimerTask.cancel();
               mTimerTask = null;
               mTimer.cancel();
              }
             }
    });
    setContentView(mlayout); 
    
}

@Override
protected void onDestroy() {
 // Closing or rotating the screen stops playback and frees the sounds; a new screen starts paused.
 if (mTimer != null) {
  mTimer.cancel();
 }
 // Freed only after the timer is cancelled, which stops further rows from being scheduled.
 soundPool.release();
 super.onDestroy();
}

/**
 * Plays one row, brow 0 to 15: gets its eight buttons by id and plays the sound of each checked
 * column together.
 */
public void timeCounter(final int brow) {
   int b;
   
   //getting the toggle buttons
   for (int c=0; c<8; c++) {
     // E.g. brow 15, c 7 gives 7+1+120 = 128, the last button.
     b = c + 1 + brow*8;
    aButtons[c] = (ToggleButton) findViewById(b);
   }
   
//playing the notes
     for(int a=0; a<8; a++) {
      // Only checked cells play; each play uses one of the pool's 10 streams, and past that the
      // pool stops an active one.
      if(aButtons[a].isChecked()) {
       noteno = a;
    
            // Play the sound of this column
            switch (a){
            case 0:
             soundPool.play(soundId1, 1, 1, 0, 0, 1);
//   the parameters for soundpool.play
//  1. int soundID, 
//  2. float leftVolume, 
//  3. float rightVolume, 
//  4. int priority, 
//  5. int loop, 
//  6. float rate
             break;
            case 1:
             soundPool.play(soundId2, 1, 1, 0, 0, 1);
             break;
            case 2:
             soundPool.play(soundId3, 1, 1, 0, 0, 1);
             break;   
            case 3:
             soundPool.play(soundId4, 1, 1, 0, 0, 1);
             break;
            case 4:
             soundPool.play(soundId5, 1, 1, 0, 0, 1);
             break;
            case 5:
             soundPool.play(soundId6, 1, 1, 0, 0, 1);
             break;
            case 6:
             soundPool.play(soundId7, 1, 1, 0, 0, 1);
             break;
            case 7:
             soundPool.play(soundId8, 1, 1, 0, 0, 1);
             break;
            }
         } 
     }
   }
}
