/*
 * Shows a 16-by-8 grid of toggle buttons, each column a note from do to do1, and plays the checked
 * notes of one row at a time while the play button is on. onCreate loads the eight note sounds
 * into a SoundPool and builds the grid in code with ids 1 to 128. It ties the play button to a
 * java.util.Timer that calls timeCounter every 250 ms with rows 0 to 15 in a loop. timeCounter
 * looks the buttons up again by the id formula used in onCreate, so the two must change together.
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

public class melody extends Activity{

public int noteno = 0;
/**
 * Milliseconds between rows here, used unchanged by the timer.
 */
public int btime = 250;
public int butid = 0;
private TimerTask mTimerTask;
/**
 * Null until Play is first pressed; each press replaces it with a new timer.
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
     
     public String meltxt;
     
     @Override
     protected void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       setContentView(R.layout.melody);

        RelativeLayout mlayout = (RelativeLayout) findViewById(R.id.mainRL);

        // Load sounds
         soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
         // soundId1 to soundId8 belong to columns 0 to 7 in this order. Loads finish in the
         // background, so early notes may not sound.
         soundId1 = soundPool.load(this, R.raw.c, 1);
         soundId2 = soundPool.load(this, R.raw.d, 1);
         soundId3 = soundPool.load(this, R.raw.e, 1);
         soundId4 = soundPool.load(this, R.raw.f, 1);
         soundId5 = soundPool.load(this, R.raw.g, 1);
         soundId6 = soundPool.load(this, R.raw.a, 1);
         soundId7 = soundPool.load(this, R.raw.b, 1);
         soundId8 = soundPool.load(this, R.raw.c2, 1);
     
     // Columns must stay 8 because timeCounter hardcodes 8 per row.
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
              meltxt = getMeltxt(j);
              tbutton.setText(meltxt);
              // Row-major ids from 1 to 128, e.g. row 15, column 7 gives 7+1+120 = 128.
              tbutton.setId(j+1+i*cols);
              tbutton.setBackgroundResource(R.drawable.meloff);
              
              tbutton.setOnClickListener(new View.OnClickListener() {
               public void onClick(View v) {
                // The toggle has already flipped and swapped in its own on or off text, so each
                // branch puts the column label back.
                if (tbutton.isChecked()) {
                   tbutton.setBackgroundResource(R.drawable.melon);
                   // Gives the column for columns 0 to 6; column 7 gives -1, which getMeltxt
                   // labels the same as 7.
                   butid = (tbutton.getId() % cols) - 1;
                   meltxt = getMeltxt(butid);
                   tbutton.setText(meltxt);
                }else{
                  tbutton.setBackgroundResource(R.drawable.meloff);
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
                    // A cancelled Timer cannot be reused, so each press makes a new timer and
                    // task, and playback resumes from row 0, not where it paused.
                    mTimer = new Timer();
                    mTimerTask = new TimerTask() {
                      int row = 0;
                      public void run() {
                         // Row 16 wraps to 0 before the call, so timeCounter only sees 0 to 15.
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
 // Released after the timer is cancelled, so no later rows are scheduled on it.
 soundPool.release();
 super.onDestroy();
}

/**
 * Called from the timer thread with one row index from 0 to 15; gathers that row's eight buttons
 * and plays the sound of each checked one, so checked notes in a row sound together.
 */
public void timeCounter(final int brow) {
   int b;
   
   //getting the toggle buttons
   for (int c=0; c<8; c++) {
     // E.g. brow 0, c 7 gives 7+1+0 = 8, the last button of the top row.
     b = c + 1 + brow*8;
    aButtons[c] = (ToggleButton) findViewById(b);
   }
   
//playing the notes
     for(int a=0; a<8; a++) {
      if(aButtons[a].isChecked()) {
       // Scanned from column 0 up, so at the end of a row noteno holds its highest checked column.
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
 * Labels columns 0 to 7 as do, re, me, fa, so, la, te, do1. -1 is what the click handler's id
 * arithmetic gives column 7 (id 8: 8 % 8 - 1 = -1), and any other value returns the empty string.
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
