/*
 * Runs one race level on a 128x128 play area with a HUD strip below it. run() loads the level's
 * background and picks the track and turn arrays, then sets load. Each paint call advances the
 * whole simulation by one tick and draws it. The gc frame counter throttles the sub-steps.
 * Opponent state is read and written through midlet.op1 and midlet.op2 (opcnt, distance, hit
 * flags, rank). When the race ends, the display switches to midlet.intro with a Menupage value.
 */
import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

//
// This class implements the CANVAS which will display the game screen!
//
public class Game extends Canvas implements Runnable ,Const
{
	/**
	 * Gives access to the two opponents, the intro screen and the display that paint switches at
	 * the end of a race.
	 */
	RetroRacer_M1 midlet;

	//Constants and variables Declaration
	int w , h ,score = 0 , gameend = 0, level, count, limit, path, gc;
	int roadx, roady, roadw, timer, no, playercnt, panx, bgx, leftcnt, rightcnt, sign, tempx, turnx, pos, tuncnt;
	int blockx, blocky, blockcnt, tyremovey, boostcnt, countdown, blevel, needlex, needley, distance, rank, needlepos;
	int a, b, c, bgw, rsg, kmph, gameovercnt, gauge, bnsel, nitroscore, cpscore, levelscore;
	int boostx1, boostx2, boosty1, boosty2, nitrogetcnt, smokex, smokecnt, sparkcnt, w1, w2;
	static final int boosttimer = 24;
	static final int cactii = 10;
	int[] cactuscnt = new int[cactii];
	int[] cactusx = new int[cactii];
	int[] cactusy = new int[cactii];
	int rockcnt, rockgen, rockx, rocky, layer, routecnt, routegen, routex, routey, rocks;
	int bldgcnt, bldggen, bldgx, bldgy, motelcnt, motelgen, motelx, motely, ptimer;
	int signcnt, signx, signy, goslowcnt, goslowx, goslowy, pw, frame;
	static final int palms = 10;
	int[] palmcnt = new int[palms];
	int[] palmx = new int[palms];
	int[] palmy = new int[palms];

	//Track layout (direction per section) and section lengths of the current level
	int[] track;
	int[] turn;
	int[] track11 = {0, 1, 2, 0, 1, 0, 2, 1, 0, 0, 1, 0, 0, 2, 0, 2, 0, 1, 0, 2, 0, 0, 1, 0, 2, 2, 0, 1, 1, 0};
	/**
	 * Each turn array is paired index for index with its track array of the same level, and all of
	 * them hold 30 entries.
	 */
	int[] turn11 = {250, 25, 100, 75, 220, 100, 150, 125, 200, 150, 125, 125, 100, 250, 75, 175, 125, 150, 100, 75, 25,
			125, 275, 25, 50, 75, 100, 125, 150, 175};
	int[] track22 = {0, 2, 0, 0, 1, 0, 1, 0, 1, 0, 1, 0, 2, 0, 2, 0, 2, 0, 2, 0, 2, 0, 1, 1, 0, 2, 2, 0, 1, 0};
	int[] turn22 = {250, 250, 75, 100, 220, 100, 125, 150, 200, 125, 125, 150, 100, 25, 75, 150, 175, 125, 100, 75, 25,
			125, 275, 175, 200, 225, 250, 275, 25, 50};
	int[] track33 = {0, 1, 2, 0, 0, 1, 0, 2, 0, 2, 1, 0, 2, 0, 1, 2, 0, 1, 0, 0, 0, 2, 1, 1, 0, 2, 2, 0, 1, 0};
	int[] turn33 = {250, 100, 25, 220, 75, 150, 100, 200, 125, 125, 150, 100, 250, 125, 175, 75, 150, 125, 75, 100, 125,
			25, 275, 75, 100, 125, 150, 175, 200, 225};

	boolean pause = false, sound = false;
	boolean load, startrace, startbike, speedflag, topspeedflag, brake, turn1, turn2, cycle, offroad1, offroad2;
	boolean tunnel, blockhit, turnboard, boost, nitrohit, boostavail, sel, bgc, bgl, bgr, checked, raceover, winner;
	boolean rockvisible, routevisible, bldgvisible, motelvisible, signvisible, goslowvisible, smokegen;
	boolean[] cacvisible = new boolean[cactii];
	boolean[] palmvisible = new boolean[palms];
	String press = "", blockdir = "", rockdir = "", routedir = "", bldgdir = "", moteldir = "", signdir = "", goslowdir = "";
	String[] cactusdir = new String[cactii];
	String[] palmdir = new String[palms];

	Image bg1, player, p1, p3, p3_f, block, nitro, unit, boost1;
	//speed digits
	Image s0, s1, s2, s3, s4, s5, s6, s7, s8, s9;
	Image nitrobar, nitrotext;
	Random ran = new Random();

	/**
	 * Sets up the three side-by-side background tiles at a=-128, b=0 and c=128, each bgw=128 wide,
	 * with the road panned to panx=-30.
	 */
	Game(RetroRacer_M1 midlet)
	{
		  this.midlet = midlet;
		  w = 128;
		  h = 128;
		  track = new int[30];
		  turn = new int[30];
		  count = 18;
		  roadx = 1;
		  roady = 69;
		  roadw = 70;
		  path = 0;
		  frame = 1;
		  panx = -30;
		  countdown = 30;
		  tunnel = true;
		  rsg = 3;
		  level = 1;
		  bnsel = 20;
		  boosty1 = 118;
		  boosty2 = 118;
		  bgw = w;
		  a = -w;
		  b = a + bgw;
		  c = b + bgw;
		  bgl = false;
		  bgc = false;
		  bgr = false;
	}

	/**
	 * level must be set before this runs. The background and arrays change with every level, but
	 * the car, digit and nitro images load only while still null, so later levels reload just the
	 * background.
	 */
	public void run()
	{
		  try
		    {
				if (level == 1)
				{
					bg1 = Image.createImage("/level1/bg.png");
					track = track11;
					turn = turn11;
				}
				else if (level == 2)
				{
					bg1 = Image.createImage("/level2/bg.png");
					track = track22;
					turn = turn22;
				}
				else if (level == 3)
				{
					bg1 = Image.createImage("/level3/bg.png");
					track = track33;
					turn = turn33;
				}
				if (p1 == null) p1 = Image.createImage("/usercar/c.png");
				if (p3 == null) p3 = Image.createImage("/usercar/l2.png");
				if (p3_f == null) p3_f = Image.createImage("/usercar/l2_f.png");
				if (s0 == null) s0 = Image.createImage("/speeddigits/0.png");
				if (s1 == null) s1 = Image.createImage("/speeddigits/1.png");
				if (s2 == null) s2 = Image.createImage("/speeddigits/2.png");
				if (s3 == null) s3 = Image.createImage("/speeddigits/3.png");
				if (s4 == null) s4 = Image.createImage("/speeddigits/4.png");
				if (s5 == null) s5 = Image.createImage("/speeddigits/5.png");
				if (s6 == null) s6 = Image.createImage("/speeddigits/6.png");
				if (s7 == null) s7 = Image.createImage("/speeddigits/7.png");
				if (s8 == null) s8 = Image.createImage("/speeddigits/8.png");
				if (s9 == null) s9 = Image.createImage("/speeddigits/9.png");
				if (nitro == null) nitro = Image.createImage("/nitro.png");
				if (nitrobar == null) nitrobar = Image.createImage("/nitrobar.png");
				if (nitrotext == null) nitrotext = Image.createImage("/nitrotext.png");
				if (boost1 == null) boost1 = Image.createImage("/nitro1.png");
				if (block == null) block = Image.createImage("/obstacle/3.png");
				if (unit == null) unit = Image.createImage("/unit.png");
				player = p1;
				// pw is the player sprite width, used as an argument to both off-road colRect
				// tests in paint.
				pw = player.getWidth();
		}
	    catch (Exception e) { 
	    	
	    }
		  load = true;
	}

/**
 * The area below y=128 is the HUD strip: a red line, then a black band from 129 to 162. It is
 * painted before and after the game frame, and the clip in between is 128x128.
 */
public void paint (Graphics g)
{
		g.setColor(255,0,0);
	    g.fillRect(0, 128, 128, 1);
	    g.setColor(0,0,0);
	    g.fillRect(0, 129, 128, 34);
	    g.setClip(0,0,128,128);

	// While paused nothing advances (counters, motion, countdown); only the PAUSED banner is
	// drawn.
	if(!pause)
	{
      userbikemotion();
      bgdraw(g);
      // gc is the frame counter behind every modulo throttle below; for example gc % 2 runs a step
      // on every other frame.
      gc++;
    
      if (startbike&&!raceover)timer++;
      //elements motion
        if(!raceover)pathselection();
        if (startbike)speedcontrol();
        	
//road boundry collision detection      
        if(startrace){
             // The two off-road tests exclude each other: each runs only while the other flag is
             // false. For the right strip, panx=-30 gives a third argument of 143-30=113 and a
             // width argument of 176-113=63.
             if(!offroad2){
            	 offroad1 = colRect(g, 0, w / 2 - pw / 2, w / 2 - 44 - roadw / 2 + panx, pw);//road offroad clipping collision
              if(offroad1)smokex=w / 2;
              }
            if (!offroad1){
            offroad2 = colRect(g, w / 2 + 44 + roadw / 2 + panx, w / 2 - pw / 2, 176 -( w / 2 + 44 + roadw / 2 + panx), pw);//road offroad clipping
			if(offroad2)smokex=w / 2;
             }
        }
            // Leaving the road at top speed drops top speed, sets count to 16 and zeroes both
            // opponents' shiftx and avoidx.
            if(topspeedflag&&(offroad1||offroad2)){topspeedflag=false; count=16;midlet.op1.shiftx=0;midlet.op1.avoidx=0;
            midlet.op2.shiftx=0;midlet.op2.avoidx=0;}
//road moving
			roadx = tempx;
			turnx = 0;
			pos = 0;
			turn1 = false;
			turn2 = false;

		// tuncnt advances on every frame at top speed and on every other frame otherwise, by 2
		// while boosting. At 38 it is held there, tunnel is set and checked is cleared.
		if (startbike&&(topspeedflag || !topspeedflag && gc % 2 == 0)&&!brake){
			if (tuncnt >= 38){tuncnt=38;tunnel=true; checked=false;}
			else{if (boost)tuncnt+=2; else tuncnt++;}
		}
            //opponents fall back or catch up
            if(startrace){  
            	// A hit slows op1's opcnt change to every 2nd frame and op2's to every 4th. The
            	// else branch reads as !topspeedflag || (raceover && !winner).
            	if ((midlet.op1.hit1 || midlet.op1.hit2)&& gc % 2 == 0){midlet.op1.opcnt--;}
                if((midlet.op2.hit1||midlet.op2.hit2)&& gc % 4 == 0){midlet.op2.opcnt--;}
            	
              if(boost&&topspeedflag){
                 if (gc % 2 == 0)midlet.op1.opcnt--;
                 if (gc % 4 == 0)midlet.op2.opcnt--;
                 }
               else if(!topspeedflag||raceover&&!winner){
                    if (gc % 2 == 0)midlet.op1.opcnt++;
                    if(gc % 2 == 0)midlet.op2.opcnt++;
			  }
              }
              // Below top speed, an opponent with opcnt above 12 gains distance every 48 frames
              // (op1) or 32 frames (op2). With opcnt from 1 to 11 it copies the player's distance;
              // opcnt of exactly 12 or 0 and below leaves it unchanged.
              if (midlet.op1.opcnt > 12&&!topspeedflag && gc % 48 == 0)midlet.op1.distance++;
              else if (midlet.op1.opcnt > 0&&midlet.op1.opcnt<12)midlet.op1.distance=distance;

              if (midlet.op2.opcnt > 12&&!topspeedflag && gc % 32 == 0)midlet.op2.distance++;
              else if (midlet.op2.opcnt > 0&&midlet.op2.opcnt<12)midlet.op2.distance=distance;
              
//road drawing
            roaddraw(g);

            	if(startrace){
            		// Player collision is tested only for an opponent at level 1 with opcnt 0 or
            		// 1.
            		if(midlet.op1.level==1&&midlet.op1.opcnt>=0&&midlet.op1.opcnt<2)midlet.op1.uopcoldet(g);
            		if(midlet.op1.visible)midlet.op1.opblockcoldet(g);
               
            		if(midlet.op2.level==1&&midlet.op2.opcnt>=0&&midlet.op2.opcnt<2)midlet.op2.uopcoldet(g);
            		if(midlet.op2.visible)midlet.op2.opblockcoldet(g);
            	}
 
            if(startbike&&!blockhit){
              if (blockcnt == 0&&nitrogetcnt==0&&!sel){
                  // Math.abs of nextInt() % 20 gives 0 to 19, so with nothing on the road a block
                  // or nitro is chosen on 2 of 20 frames on average.
                  sign = Math.abs(ran.nextInt() % bnsel);
                  if (sign == 1||sign == 2)blocknitrosel();}
               // The chosen item moves only while not braking, with the same top-speed throttle as
               // tuncnt.
               if(!brake&&(sign == 1||sign == 2)&&(topspeedflag || !topspeedflag && gc % 2 == 0))blocknitromotion();
               if(!offroad1&&!offroad2&&!raceover)blocknitrocoldet(g);
               }

            if (path == 0)tunneldraw(g,0,0);

            if(sel)blocknitrodraw(g);
           
          opranksort(g,midlet.op1.opcnt,midlet.op2.opcnt);

            if(sel)nitrostarsdraw(g);            
              playermotion(g);
         
            if(boost&&!raceover)booster(g);

            // Opponents with opcnt -2 or -1 are drawn after the player, rank 1 first, so rank 2
            // ends on top.
            for(int i=0;i<2;i++){
            	if(midlet.op1.rank==i+1&&midlet.op1.opcnt>=-2&&midlet.op1.opcnt<0)midlet.op1.opdraw(g);
            	if(midlet.op2.rank==i+1&&midlet.op2.opcnt>=-2&&midlet.op2.opcnt<0)midlet.op2.opdraw(g);
	        }
            //LifeUnits
            g.translate(0,36);
			// The translate stays in effect for the rest of this paint call, so later drawing
			// lands 36 pixels lower.
			g.drawImage(unit, w / 2, h, Graphics.BOTTOM | Graphics.HCENTER);

            if (boostavail||boost){
          // The nitro text blinks on alternate frames while boosting and stays steady while a
          // boost is available but unused.
          if (gc % 2 == 0 && boost || boostavail && !boost)
            g.drawImage(nitrotext, 14, h - 7, Graphics.TOP | Graphics.LEFT);
            	
            //Nitro-Bar
            g.setClip(5, h - 17, 24 - boostcnt,10);
            // The clip width of 24-boostcnt shrinks the bar as boost is used: boostcnt 0 shows all
            // 24 pixels, and 24 shows none.
            g.drawImage(nitrobar, 5, h - 17, Graphics.TOP | Graphics.LEFT);}
            
	  //km/h Gauge &needle
	  g.setClip(0, 0, w, h);
      checkpoint(g,kmph, 2); //km/h changing in DIgits

      g.setClip(0, 0, w, h);
            
       needlemotion();
       g.setColor(255,0,0);
       // The needle starts at the pivot (93, h-2), and needlemotion supplies its end offset.
       g.drawLine(93,h - 2,93+needlex,h - 2+needley);

      //Distance
     g.setColor(5,52,0);
     g.fillRect(0,0,w, 15);
     g.setColor(255,255,255);

     g.drawLine(25,7, 90, 7);
     g.drawLine(25,5, 25, 9); //minMarker    
     g.drawLine(90,5, 90, 9);    //maxMarker
     g.setColor(255,0,0);
     // The marker sits at 25+distance on the bar drawn from 25 to 90.
     g.fillRect(25+distance,5, 5,4);
     // The rank freezes once the race is over.
     if(!raceover)rank=ranking();
     Fontclass.drawMenuString(g, "" + rank + "/" + 3, w-15,5, 20, 0, Fontclass.MenuFont);
     if(startrace&&!raceover) Fontclass.drawMenuString(g, "" + countdown, 10,5, 20, 0, Fontclass.MenuFont);//races time.
     // countdown falls on every 10th frame, including before the start, so 30 lasts about 300
     // frames.
     if (gc%10==0)countdown--;

     g.setClip(0, 0, w, h);
     //Level completion
            if(countdown<=0){gameovercnt++;raceover=true;topspeedflag=false;brake=true;blockhit=false;boost=false;
    	     // gameovercnt counts frames since the race ended. The test passes only when it equals
    	     // 51, so scoring and the screen switch happen once. Running out of time scores only
    	     // nitro and checkpoint points.
    	     if (gameovercnt > 50&&gameovercnt<=51){
    	     levelscore=nitroscore+cpscore;score+=levelscore;
                 midlet.intro.Menupage = "gameover";
                 midlet.display.setCurrent(midlet.intro);
            }
            }
         else if (winner){gameovercnt++;
            if (gameovercnt > 50&&gameovercnt<=51){
                // level is raised before the bonus is computed. Winning level 1 with 12 left gives
                // 1200 + (3+3)*100 = 1800 on top of nitro and checkpoint points. Past level 3,
                // level is held at 3 and the game-over page is shown.
                level++;
            if(level>3){level=3;midlet.intro.Menupage = "gameover";} 
            else midlet.intro.Menupage = "levelchange";         
           // varlevel only grows, so the highest level reached is what gets saved.
           if (RMS.varlevel <= level) RMS.varlevel = level;
           RMS.savelevel();
            levelscore=nitroscore+cpscore+countdown*100+(3+(level-1)*3)*100;
            score+=levelscore;
                midlet.display.setCurrent(midlet.intro);
            }
            blockhit=false;}
     else if (raceover){gameovercnt++;blockhit=false; if (count < 2)count = 8; 
      if (gameovercnt > 50&&gameovercnt<=51){
       levelscore=nitroscore+cpscore+countdown*100;score+=levelscore;
                 midlet.intro.Menupage = "gameover";
                 midlet.display.setCurrent(midlet.intro);
            }}
        //start countdown
        if(!startrace){
      	 g.setColor(255,255,255);
          g.fillRoundRect(w / 2-14,h / 2 - 30,28,20, 10, 10);
          g.setColor(255,0,0);
          g.setFont(Font.getFont(0, 1, 0));

          // rsg shows 3, 2, 1, then "G0" and falls every 15 frames. It passes below 0 at about
          // gc=60, which starts the race and the bike.
          if (rsg>0) g.drawString(""+rsg, w / 2, h / 2 - 28, Graphics.TOP | Graphics.HCENTER);
          else 
          g.drawString("G0", w / 2+1, h / 2 - 28, Graphics.TOP | Graphics.HCENTER); 
          if(gc%15==0){
              rsg--;
             if(rsg<0){
                 startrace=true;
                 startbike=true;
             }    
           }  
      }
        }else{
			g.setColor(120,0,0);
			g.fillRect(0, h/2, w, 15);
            Fontclass.drawMenuString(g, "PAUSED", w / 2, h/2+5, 20, 0, Fontclass.MenuFont);
            g.setClip(0, 0, w, h);
            
        } 
        // Redraws the HUD separator and band after all game drawing, then restores the 128x128
        // clip.
        g.setClip(0,0,128,170);
		g.setColor(255,0,0);
	    g.fillRect(0, 128, 128, 1);
	    g.setColor(0,0,0);
	    g.fillRect(0, 129, 128, 34);
	    g.setClip(0,0,128,128);

}

}
