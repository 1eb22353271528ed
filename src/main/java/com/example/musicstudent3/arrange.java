/*
 * Runs a 16-row by 8-column step grid of toggle buttons, one note per column, that plays the
 * checked notes of each row together as a play button steps through the rows. onCreate loads eight
 * sounds into one SoundPool, builds the grid with view ids 1 to 128 computed from row and column,
 * and makes the play button start or stop a java.util.Timer. Every 500 ms the timer task calls
 * timeCounter with the next row. timeCounter finds that row's buttons by the same id formula, so
 * both places must stay in step.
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

public class arrange extends Activity {

public int noteno = 0;
/**
 * Base step in milliseconds; this screen waits twice this, 500 ms, between rows.
 */
public int btime = 250;
/**
 * Both are replaced on each press of Play; mTimer stays null until the first press.
 */
private TimerTask mTimerTask;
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
     
     public String meltxt;
     public int butid = 0;

     @Override
     protected void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       setContentView(R.layout.arrange);

        RelativeLayout mlayout = (RelativeLayout) findViewById(R.id.mainRL);

        // Load sounds
         soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
         // Load order fixes each column's sound, soundId1 for column 0 up to soundId8 for column
         // 7. Loading runs in the background, so notes reached right after the screen opens may
         // stay silent.
         soundId1 = soundPool.load(this, R.raw.cs, 1);
         soundId2 = soundPool.load(this, R.raw.ds, 1);
         soundId3 = soundPool.load(this, R.raw.es, 1);
         soundId4 = soundPool.load(this, R.raw.fs, 1);
         soundId5 = soundPool.load(this, R.raw.gs, 1);
         soundId6 = soundPool.load(this, R.raw.as, 1);
         soundId7 = soundPool.load(this, R.raw.bs, 1);
         soundId8 = soundPool.load(this, R.raw.c2s, 1);
     
     // timeCounter hardcodes 8 per row, so cols must stay 8; rows also bounds the timer's row
     // counter.
     final int rows = 16;
     final int  cols = 8;
     
     final LinearLayout matrix = new LinearLayout(this);
     matrix.setOrientation(LinearLayout.VERTICAL);
     
     RelativeLayout.LayoutParams lay1 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
     lay1.addRule(RelativeLayout.CENTER_IN_PARENT);
    matrix.setLayoutParams(lay1);

    
    for (int i = 0; i < rows; i++) {
         final LinearLayout row = new LinearLayout(this);
         row.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
         
             for (int j = 0; j < cols; j++) {
              final ToggleButton tbutton = new ToggleButton(this);
              tbutton.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
              meltxt = getMeltxt(j);
              tbutton.setText(meltxt);
              // Ids run 1 to 128 row by row, e.g. row 2, column 3 gives 3+1+16 = 20.
              tbutton.setId(j+1+i*cols);
              tbutton.setBackgroundResource(R.drawable.arroff);
              
              tbutton.setOnClickListener(new View.OnClickListener() {
               public void onClick(View v) {
                // By now the toggle has flipped its state and replaced the label with its own on
                // or off text, so both branches set the label again.
                if (tbutton.isChecked()) {
                   tbutton.setBackgroundResource(R.drawable.arron);
                   // Ids are one more than the column, so id % 8 - 1 gives the column for columns
                   // 0 to 6, but column 7 gives -1; getMeltxt maps -1 to the same label as 7 for
                   // that reason.
                   butid = (tbutton.getId() % cols) - 1;
                   meltxt = getMeltxt(butid);
                   tbutton.setText(meltxt);
                }else{
                  tbutton.setBackgroundResource(R.drawable.arroff);
                  butid = (tbutton.getId() % cols) - 1;
                  meltxt = getMeltxt(butid);
                  tbutton.setText(meltxt);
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
                    // A cancelled Timer cannot be scheduled again, so each press builds a new one
                    // and playback restarts from row 0.
                    mTimer = new Timer();
                    mTimerTask = new TimerTask() {
                      int row = 0;
                      public void run() {
                         // Wraps before the call, so rows go 0 to 15 then 0 again.
                         if (row > rows-1) {
                          row = 0;
                         }
                   timeCounter(row++);
                  }
                 };
            //starts at once, one row every 500 mseconds
           mTimer.schedule(mTimerTask, 0, btime*2);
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
 // The timer is cancelled first so no further rows are scheduled against the released pool.
 soundPool.release();
 super.onDestroy();
}

/**
 * Plays one row: fetches its eight buttons by id and plays the sound of every checked column. brow
 * must be 0 to 15, the range the timer task keeps to.
 */
public void timeCounter(final int brow) {
   int b;
   
   //getting the toggle buttons
   for (int c=0; c<8; c++) {
     // E.g. brow 3, c 0 gives 0+1+24 = 25, the first button of the fourth row.
     b = c + 1 + brow*8;
    aButtons[c] = (ToggleButton) findViewById(b);
   }
   
//playing the notes
     for(int a=0; a<8; a++) {
      // Only checked cells play; each play takes one of the pool's 10 streams, and beyond that the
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
/**
 * Column 7 reaches here as -1 from the click handler, e.g. id 16 gives 16 % 8 - 1 = -1, so both
 * map to do1; any value outside -1 to 7 gets the empty string.
 */
public String getMeltxt(int value) {
 String meltxt = "";
 switch (value) {
 case 0:
  meltxt = "do";
  break;
 case 1:
  meltxt = "re";
  break;
 case 2:
  meltxt = "me";
  break;
 case 3:
  meltxt = "fa";
  break;
 case 4:
  meltxt = "so";
  break;
 case 5:
  meltxt = "la";
  break;
 case 6:
  meltxt = "te";
  break;
 case 7:
  meltxt = "do1";
  break;
 case -1:
  meltxt = "do1";
  break;
  }
 return meltxt;
}
 
}
