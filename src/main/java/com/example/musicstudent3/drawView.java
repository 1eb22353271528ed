/*
 * Custom view that draws a growing scatter of eight preloaded images at random places, with one
 * more image each frame. Each onDraw posts a task that, two seconds later, requests a redraw and
 * increments mloop, so every frame schedules the next.
 */
package com.example.musicstudent3;

import draroren.musicstudent3.R;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.view.View;

import java.util.Random;

public class drawView extends View {
    Paint paint = new Paint();
    melody melobj = new melody();
    int pnote = melobj.noteno;
    int x;
    int y;
    int dloop;
    int mloop;
    Bitmap[] bmp = new Bitmap[8];
    int[] mImgArray = {R.drawable.b_purple0, R.drawable.b_purple1, R.drawable.b_purple2, 
     R.drawable.b_purple3, R.drawable.b_purple4, R.drawable.b_purple5, 
     R.drawable.b_purple6, R.drawable.b_purple7};
    
    //constructor    
    public drawView(Context context) {
        super(context);
        
        for(int i=0; i<8; i++) {
         bmp[i] = BitmapFactory.decodeResource(this.getResources(), mImgArray[i]);
        }
        
        x=100;
        y=100;
        dloop=0;
        mloop=0;
    }
    @Override
    public void onDraw(Canvas canvas) {
 
   // Frame mloop draws mloop+1 images, e.g. mloop 4 draws 5, with x from 10 to 399 and y from 10
   // to 699; from mloop 30 on nothing is drawn, but the posting continues.
   if(mloop < 30) {
     for(int floop = 0; floop < mloop+1; floop++) {
      Random r = new Random();
      Random r1 = new Random();
      int xpos = r.nextInt(390)+10;
      int ypos = r.nextInt(690)+10;
      int npos = r1.nextInt(8);
      canvas.drawBitmap(bmp[npos], xpos, ypos, null);
  
     }
    }
   new Handler().postDelayed(new Runnable() {

   @Override
    public void run() {
     invalidate();
     mloop++;
    }}, 2000);
  }
}
