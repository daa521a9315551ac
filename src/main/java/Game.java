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
	RetroRacer_M2 midlet;

	//Constants and variables Declaration
	int w , h ,score = 0 , gameend = 0, level, count, limit, path, gc;
	int roadx, roady, roadw, timer, no, playercnt, panx, bgx, leftcnt, rightcnt, sign, tempx, turnx, pos, tuncnt;
	int blockx, blocky, blockcnt, tyremovey, boostcnt, countdown, blevel, needlex, needley, distance, rank, needlepos;
	int bglx, bgcx, bgrx, bgw, rsg, kmph, gameovercnt, gauge, bnsel, nitroscore, cpscore, levelscore;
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
	 * Sets up the three side-by-side background tiles at bglx=-128, bgcx=0 and bgrx=128, each
	 * bgw=128 wide, with the road panned to panx=-30.
	 */
	Game(RetroRacer_M2 midlet)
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
		  bglx = -w;
		  bgcx = bglx + bgw;
		  bgrx = bgcx + bgw;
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
     Fontclass.drawMenuString(g, "" + rank + "/" + 3, w-15,5, Graphics.TOP | Graphics.LEFT, 0, Fontclass.MenuFont);
     if(startrace&&!raceover) Fontclass.drawMenuString(g, "" + countdown, 10,5, Graphics.TOP | Graphics.LEFT, 0, Fontclass.MenuFont);//races time.
     // countdown falls on every 10th frame, including before the start, so 30 lasts about 300
     // frames. It stops when the race is over, so the time left is what gets scored.
     if (gc%10==0&&!raceover)countdown--;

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
          g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));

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
            Fontclass.drawMenuString(g, "PAUSED", w / 2, h/2+5, Graphics.TOP | Graphics.LEFT, 0, Fontclass.MenuFont);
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

/*
 * Runs the per-frame logic of a J2ME racing canvas: the speed ramp, the speedometer needle,
 * steering, background tiling, progress along the track and the order in which opponents are
 * drawn. speedcontrol steps count down through speed stages and feeds timer, which pathselection
 * spends in units of 10 to move tempx out to turn[no] and back. Each return to zero advances the
 * segment index no and loads path from track. userbikemotion turns press into the lean playercnt
 * and the scroll offsets panx and bgx, which playermotion and bgdraw then draw from. All of these
 * share this object's fields and midlet.op1/op2, and use the parity of gc for alternation and
 * blinking.
 */
	/**
	 * x1 > x2 gives op1 rank 1, otherwise op2 gets it. The loop paints rank 1 first and rank 2
	 * last, so the rank-2 opponent ends up on top. Only opponents whose opcnt is in 0..11 are
	 * drawn.
	 */
	public void opranksort(Graphics g, int x1, int x2) {
		if (x1 > x2) {
			midlet.op1.rank = 1;
			midlet.op2.rank = 2;
		} else {
			midlet.op1.rank = 2;
			midlet.op2.rank = 1;
		}
		for (int l = 0; l < 2; l++) {
			if (midlet.op1.rank == l + 1) {
				if (midlet.op1.opcnt >= 0 && midlet.op1.opcnt < 12) {
					midlet.op1.opdraw(g);
				}
			}
			if (midlet.op2.rank == l + 1) {
				if (midlet.op2.opcnt >= 0 && midlet.op2.opcnt < 12) {
					midlet.op2.opdraw(g);
				}
			}
		}
	}
   
	/**
	 * timer gains 1 to 7 per call depending on the stage, and pathselection uses it as its
	 * trigger. Once brake is set, count climbs instead and the bike stops when it passes 8.
	 */
	public void speedcontrol() {
		if (topspeedflag && !brake) {
			if (boost) {
				if (gc % 2 == 0) speedflag = false;
				else speedflag = true;
				if ((gc % 4 == 0)&&(!blockhit)) frame--;
				tyremovey += 16;
			}
			else {
				if (gc % 3 == 0) speedflag = false;
				else speedflag = true;
				if ((gc % 6 == 0)&&(!blockhit)) frame--;
				tyremovey += 8;
			}
			timer += 7;
		}
		else if (!topspeedflag && !brake) {
			//speedup starts
			count--;
			if (count >= 16) {
				speedflag = true;
				timer++;
				if(!blockhit){
					if (gc % 2 == 0) frame--;
				}
				if (boost) tyremovey += 4;
				else tyremovey += 2;
			}   
			else if (count >= 8) {
				// Any block hit ends once count passes through 8..15, which lets frame move again.
				blockhit = false;
				speedflag = false;
				timer += 2;
				if (boost)  tyremovey += 4;
				else tyremovey += 2;
			}
			else if (count >= 4) {
				speedflag = true;
				timer += 3;
				if(!blockhit){
					if (gc % 2 == 0) frame -= 1;
				}
				if (boost) tyremovey += 8;
				else tyremovey += 4;
			}
			else if (count >= 2) {
				speedflag = false;
				timer += 4;
				if (boost) tyremovey += 8;
				else tyremovey += 4;
			}
			else if (count >= 1) {
				speedflag = true;
				timer += 5;
				if(!blockhit){
					if (gc % 2 == 0) frame--;
				}
				if (boost)  tyremovey += 12;
				else tyremovey += 6;
			}
			else {
				count = 1;
				topspeedflag = true;
				timer += 6;
				if(boost) tyremovey += 12;
				else tyremovey += 6;
			}
		}
		else if(brake) {
			if(gc % 2 == 0) count++;
			if (count <= 1) speedflag = true;
			else if(count <= 2) speedflag = false;
			else if (count <= 4) speedflag = true;
			else if(count <= 8) speedflag = false;
			else {
				speedflag = true;
				startbike = false;
			}
		}
		if (frame < 1) frame = 5;
	}

//******************************displaying speedometer********************************************

	public void needlemotion() {
		// The needle climbs toward a band that depends on state: 5-6 while accelerating, 11-12 at
		// top speed, and 15-16 under boost only while on the road with no block hit. Braking drops
		// it one step per call toward 0.
		if (brake) {
			if (needlepos > 0) needlepos--;
		} 
		else if (startbike) {
			if (boost && !offroad1 && !offroad2 && !blockhit) {
				if (needlepos < 15) needlepos++;
				else {
					if (gc % 2 == 0) needlepos = 16;
					else needlepos = 15;
				}
			}
			else if (topspeedflag) {
				if (needlepos < 11) needlepos++;
				else if (needlepos > 12) needlepos--;
				else {
					if (gc % 2 == 0) needlepos = 12;
					else needlepos = 11;
				}
			}
			else if(!topspeedflag) {
				if (needlepos < 5) needlepos++;
				else if (needlepos > 6) needlepos--;
				else {
					if (gc % 2 == 0) needlepos = 6;
					else needlepos = 5;
				}
			}
		}
		// Each position sets the needle tip offset and moves kmph by 2 toward 10 × needlepos. For
		// example, at position 6 with kmph 60 the test 60 > 60 fails, giving 62, and the next call
		// returns it to 60.
		switch (needlepos) {
			case 0: needlex = -26;
				needley = 0;
				if (kmph > 0) kmph -= 2;
				else kmph = 0;
				break;
			case 1: needlex = -24;
				needley = -3;
				if (kmph > 10) kmph -= 2;
				else kmph += 2;
				break;
			case 2: needlex = -20;
				needley = -6;
				if (kmph > 20) kmph -= 2;
				else kmph += 2;
				break;
			case 3: needlex = -17;
				needley = -13;
				if (kmph > 30) kmph -= 2;
				else kmph += 2;
				break;
			case 4: needlex = -14;
				needley = -17;
				if (kmph > 40) kmph -= 2;
				else kmph += 2;
				break;
			case 5: needlex = -11;
				needley = -20;
				if (kmph > 50) kmph -= 2;
				else kmph += 2;
				break;
			case 6: needlex = -8;
				needley = -20;
				if (kmph > 60) kmph -= 2;
				else kmph += 2;
				break;
			case 7: needlex = -5;
				needley = -20;
				if (kmph > 70) kmph -= 2;
				else kmph += 2;
				break;
			case 8: needlex = -2;
				needley = -22;
				if (kmph > 80) kmph -= 2;
				else kmph += 2;
				break;
			case 9: needlex = -1;
				needley = -22;
				if (kmph > 90) kmph -= 2;
				else kmph += 2;
				break;
			case 10: needlex = 0;
				needley = -26;
				if (kmph > 100) kmph -= 2;
				else kmph += 2;
				break;
			case 11: needlex = 3;
				needley = -22;
				if (kmph > 110) kmph -= 2;
				else kmph += 2;
				break;
			case 12: needlex = 6;
				needley = -20;
				if (kmph > 120) kmph -= 2;
				else kmph += 2;
				break;
			case 13: needlex = 9;
				needley = -20;
				if (kmph > 130) kmph -= 2;
				else kmph += 2;
				break;
			case 14: needlex = 12;
				needley = -20;
				if (kmph > 140) kmph -= 2;
				else kmph += 2;
				break;
			case 15: needlex = 15;
				needley = -20;
				if (kmph > 150) kmph -= 2;
				else kmph += 2;
				break;
			case 16: needlex = 18;
				needley = -16;
				if (kmph > 160) kmph -= 2;
				else kmph += 2;
				break;
			case 17: needlex = 21;
				needley = -6;
				if (kmph > 170) kmph -= 2;
				else kmph += 2;
				break;
			case 18: needlex = 24;
				needley = -2;
				if (kmph > 180) kmph -= 2;
				else kmph += 2;
				break;
		}
	}

	/**
	 * Each opponent with a positive opcnt moves the player down one place, so the result is 1 to
	 * 3.
	 */
	public int ranking() {
		int rank = 1;
		if (midlet.op1.opcnt > 0) rank++;
		if (midlet.op2.opcnt > 0) rank++;
		return rank;
	}

//*************************************user bike motion*******************************************

	public void userbikemotion() {
		// With no key held, the lean eases back to 0. Under boost it steps by 2, but 1 and -1 take
		// single steps so the value never crosses 0; for example 3 goes to 1, then to 0.
		if (press == "") {
			if (playercnt > 0) {
				if (boost && playercnt != 1) playercnt -= 2;
				else playercnt--;
			}
			else if (playercnt < 0) {
				if (playercnt != -1) {
					if (boost) playercnt += 2;
					else playercnt++;
				}
				else playercnt = 0;
			}
		}
		else if (startbike) {
			if (press == "left") {
				if (boost) {
					leftcnt += 4;
					playercnt -= 2;
				}
				else {
					leftcnt++;
					playercnt--;
				}
				// The clamp to ±6 matches the cases in playermotion; any value outside that range
				// would leave player unchanged.
				if (playercnt <= -6) playercnt = -6;
				// Off road on this side, the lean still changes but the view stops scrolling.
				if (!offroad1) {
					// The pan step grows the longer the key is held: 1, 2, 4, 6, 8, then 10, with
					// leftcnt pinned at 9. With boost, leftcnt rises by 4, so the second call
					// already reaches the 10 step.
					if (leftcnt <= 1) panx++;
					else if (leftcnt <= 2) panx += 2;
					else if (leftcnt <= 4) panx += 4;
					else if (leftcnt <= 5) panx += 6;
					else if (leftcnt <= 7) panx += 8;
					else {
						panx += 10;
						leftcnt = 9;
					}
					bgx++;
				}
			}
			else if (press == "right") {
				if (boost) {
					rightcnt += 4;
					playercnt += 2;
				}
				else {
					rightcnt++;
					playercnt++;
				}
				if (playercnt >= 6) playercnt = 6;
				if (!offroad2) {
					if (rightcnt <= 1) panx--;
					else if (rightcnt <= 2) panx -= 2;
					else if (rightcnt <= 4) panx -= 4;
					else if (rightcnt <= 5) panx -= 6;
					else if (rightcnt <= 7) panx -= 8;
					else {
						panx -= 10;
						rightcnt = 9;
					}
					bgx--;
				}
			}
		}
	}

	public void playermotion(Graphics g) {
		switch (playercnt) {
			case -6:
			case -5: player = p3;
				break;
			case -4:
			case -3: player = p3;
				break;
			case -2:
			case -1: player = p3;
				break;
			case 0: player = p1;
				break;
			case 1: 
			case 2: player = p3_f;
				break;
			case 3: 
			case 4: player = p3_f;
				break;
			case 5:
			case 6: player = p3_f;
				break;
			default: {}
		}  	
		// During a block hit the sprite is drawn only on even gc, so it blinks.
		if((!blockhit)||(blockhit && gc % 2 == 0)){
			if (playercnt >= 0) g.drawImage(player, w / 2, h - player.getHeight(), Graphics.TOP | Graphics.HCENTER);
			else if (playercnt < 0) g.drawImage(player, w / 2, h - player.getHeight(), Graphics.TOP | Graphics.HCENTER);
		}
	}
	
	/**
	 * Three copies of bg1, at bglx, bgcx and bgrx and bgw apart, are shifted by bgx; the flags bgl,
	 * bgc and bgr mark which is visible, that is, has its left or right edge in 0..w-1. Each
	 * visible copy re-anchors the copies whose flags are clear next to itself, so the strip keeps
	 * covering the screen as bgx drifts.
	 */
	public void bgdraw(Graphics g) {
		if ((bglx + bgx >= 0 && bglx + bgx < w) || (bglx + bgx + bgw >= 0 && bglx + bgx + bgw < w)) {
			g.drawImage(bg1, bglx + bgx, 0, Graphics.TOP  | Graphics.LEFT);
			if (!bgc) bgcx = bglx + bgw;
			if (!bgr) bgrx = bglx - bgw;
			bgl = true;

		}
		else bgl = false;
		if ((bgcx + bgx >= 0 && bgcx + bgx < w) || (bgcx + bgx + bgw >= 0 && bgcx + bgx + bgw < w)) {
			g.drawImage(bg1, bgcx + bgx, 0, Graphics.TOP  | Graphics.LEFT);
			if (!bgl) bglx = bgcx - bgw;
			if (!bgr) bgrx = bgcx + bgw;
			bgc = true;
		}
		else bgc = false;
		if ((bgrx + bgx >= 0 && bgrx + bgx < w) || (bgrx + bgx + bgw >= 0 && bgrx + bgx + bgw < w)) {
			g.drawImage(bg1, bgrx + bgx, 0, Graphics.TOP  | Graphics.LEFT);
			if (!bgc) bgcx = bgrx - bgw;
			if (!bgl) bglx = bgrx + bgw;
			bgr = true;
		}
		else bgr = false;
		// The translation stays on the Graphics, so everything drawn afterwards through g sits 36
		// pixels higher.
		g.translate(0,-36);
	}
	
	public void pathselection() {
		// Any timer overshoot is dropped. At top speed timer goes 7, then 14, then back to 0, so
		// tempx moves on every second call.
		if (timer >= 10) {
			timer = 0;
			if (cycle) {
				if(boost) tempx -= 20;
				else tempx -= 10;
			}
			else {
				if(boost) tempx += 20;
				else tempx += 10;
			}
			// distance counts both the far turn point and the return to 0, so each segment adds 2
			// for the player and for both opponents.
			if (tempx >= turn[no]) {
				cycle = true;
				distance++;
				midlet.op1.distance++;
				midlet.op2.distance++;
			}
			else if (tempx <= 0) {
				cycle = false;
				distance++;
				midlet.op1.distance++;
				midlet.op2.distance++;
				tempx = 0;
				no++;
				// After segment 29, no wraps to 0 and the race ends; the player wins only if rank
				// is 1 at that moment.
				if (no >= 30) {
					no = 0;
					distance = 60;
					tuncnt = 0;
					tunnel = false;
					checked = true;
					raceover = true;
					if (rank == 1) winner = true;
				}
				// Checkpoint segments differ by level. Each one adds 500 to cpscore and clears the
				// tunnel state.
				if(((level == 1 || level == 2) && (no == 3 || no == 8 || no == 15 || no == 21 || no == 25)) || 
						(level == 3 && (no == 4 || no == 10 || no == 14 || no == 19 || no == 26))){
					tuncnt = 0;
					tunnel = false;
					checked = false;
					cpscore += 500;
				}
				path = track[no];
			}
		}
	}

/*
 * Paints a road that widens down the screen onto a MIDP Canvas, one scanline at a time, and for
 * paths 1 and 2 also moves the road's state forward in the same pass. roaddraw walks 88 rows
 * downward from y = roady. Each even row gets a full-width grey picked from the row's depth zone
 * and the frame counter, then side verges in a level-dependent shade. White edge and centre dashes
 * go on alternate bands of rows, and speedflag chooses which bands. Horizontal placement is the
 * sum of panx and, for paths 1 and 2, a signed roadx and turnx; all three are rewritten mid-loop,
 * so rows below a change see the new value. After every row, the objects reached through
 * midlet.op1 and midlet.op2 draw for that same row.
 */
/*
 * All state lives in package-private fields that roaddraw reads directly. Outside path 0 it also
 * writes panx, roadx, turnx, pos, limit, turn1 and turn2. Those writes happen while rows are being
 * drawn, so a caller that wants a new offset to show from row 0 must assign roadx, turnx and the
 * turn flags before calling roaddraw. Anything assigned afterwards first appears in the next
 * picture.
 */
    /**
     * Draws one complete road picture; when path is not 0 it also advances panx, roadx, turnx,
     * pos, limit and the turn flags. Each call is therefore both a picture and a state step:
     * calling it twice per refresh pans 14 pixels and runs the marker-row logic twice. Rows must
     * be processed from 0 down to 87, because the marker-row updates at the end of an iteration
     * change the offsets used by every later row. With roadx = 64, rows 0, 1, 2–3 and 4–6 are
     * drawn with 64, 32, 16 and 8.
     */
    public void roaddraw(Graphics g) {

        // Path 0 has its own loop that only draws. Every other value falls to the default loop,
        // which adds the roadx and turnx offsets, tunneldraw, panning and the marker-row updates.
        // The grey zones and band lists are the same in both loops.
        switch (path) {
            case 0:
                // Row i is scanline roady + i. On path 0 the road edges move outward from their
                // row-0 positions by i + i / 20 pixels on the left and by i − 2 * i / 25 or i + 1
                // on the right. With w = 200 and roadw = 20 the road is about 22 pixels wide on
                // row 0 and about 100 on row 40.
                for (int i = 0; i < 88; i++) {

                    // Both halves of this branch visit the same two row sets: the listed bands and
                    // the rows between them. speedflag only decides which set gets the white
                    // dashes, and which right-verge start each set uses. The greys are identical
                    // on both sides.
                    if (!speedflag) {
                        // rows outside the listed bands
                        if (!(i == 0 || i == 2 || i == 3
                                || (i >= 6 && i <= 8)
                                || (i >= 12 && i <= 15)
                                || (i >= 20 && i <= 24)
                                || (i >= 30 && i <= 35)
                                || (i >= 42 && i <= 48)
                                || (i >= 56 && i <= 63)
                                || (i >= 72 && i <= 80))) {

                            // Only even rows paint here, because drawRect with height 1 outlines
                            // two scanlines, y and y + 1. The rectangles for row i therefore also
                            // cover odd row i + 1. Odd between-band rows get no grey, verge or
                            // dash of their own in this branch.
                            if (i % 2 == 0) {
                                // Sorts the row into its depth zone. The case lists hold each
                                // zone's between-band rows: zone 1 row 1; zone 2 rows 4–5 and
                                // 9–11; zone 3 rows 16–19 and 25–29; zone 4 rows 36–41 and 49–55;
                                // zone 5 rows 64–71 and 81 onward. Every even between-band row
                                // appears in one list, so none skips the grey.
                                switch (i) {
                                    case 1:
                                        // Zone 1 reads the grey list from its start: frame 1 gives
                                        // 140, 2 gives 135, 3 gives 130, 4 gives 125 and 5 gives
                                        // 120. In every zone the greys 140, 130 and 120 pair with
                                        // the first level shade and 135 and 125 with the second.
                                        // Adjacent zones therefore show different verge shades,
                                        // except where 120 and 140 meet. The verge stripes travel
                                        // up with the greys as frame advances.
                                        switch (frame) {
                                            case 1:
                                                g.setColor(140, 140, 140);
                                                // Fills the whole width at this row with the road
                                                // grey before anything else. The road surface
                                                // between the verges is simply whatever part of this
                                                // rectangle the verges and dashes drawn afterwards
                                                // leave uncovered.
                                                g.drawRect(0, roady + i, w, 1);
                                                // The verge shade is set after the grey row so that
                                                // it becomes the colour of the two verge rectangles
                                                // drawn after the switch; the grey row itself is
                                                // never redrawn. For level 2 at frame 1 the verges
                                                // in zone 1 come out as 254, 247, 179.
                                                if (level == 1) {
                                                    g.setColor(228, 175, 76);
                                                } else if (level == 2) {
                                                    g.setColor(254, 247, 179);
                                                } else if (level == 3) {
                                                    g.setColor(91, 14, 4);
                                                }
                                                break;
                                            // Frame 2 gives zone 1 the grey 135 that zone 2 had on
                                            // frame 1, with the second shade at the sides. Every
                                            // frame step moves the whole pattern up one zone in
                                            // the same way.
                                            case 2:
                                                g.setColor(135, 135, 135);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(231, 153, 16);
                                                } else if (level == 2) {
                                                    g.setColor(234, 206, 145);
                                                } else if (level == 3) {
                                                    g.setColor(40, 11, 1);
                                                }
                                                break;
                                            // Frame 3 gives zone 1 grey 130 with the first shade;
                                            // level 3 then gives verges of 91, 14, 4 on this row.
                                            case 3:
                                                g.setColor(130, 130, 130);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(228, 175, 76);
                                                } else if (level == 2) {
                                                    g.setColor(254, 247, 179);
                                                } else if (level == 3) {
                                                    g.setColor(91, 14, 4);
                                                }
                                                break;
                                            // Frame 4 darkens zone 1 to 125 and switches it to the
                                            // second shade, the pair zone 4 shows on frame 1.
                                            case 4:
                                                g.setColor(125, 125, 125);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(231, 153, 16);
                                                } else if (level == 2) {
                                                    g.setColor(234, 206, 145);
                                                } else if (level == 3) {
                                                    g.setColor(40, 11, 1);
                                                }
                                                break;
                                            // Frame 5 gives zone 1 its darkest grey, 120, with the
                                            // first shade: the pair zone 5 shows on frame 1.
                                            case 5:
                                                g.setColor(120, 120, 120);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(228, 175, 76);
                                                } else if (level == 2) {
                                                    g.setColor(254, 247, 179);
                                                } else if (level == 3) {
                                                    g.setColor(91, 14, 4);
                                                }
                                                break;
                                        }
                                        break;
                                    // Zone 2's between-band rows are the 2-row gap 4–5 and the
                                    // 3-row gap 9–11. Only rows 4 and 10 are even, so only they
                                    // paint, each also covering the following odd row through the
                                    // two-scanline outline.
                                    case 4:
                                    case 5:
                                    case 9:
                                    case 10:
                                    case 11:
                                        // Zone 2 starts one entry into the list: frame 1 → 135, 2
                                        // → 130, 3 → 125, 4 → 120, 5 → 140. Row 10 at frame 4 is
                                        // therefore grey 120 with first-shade verges, on level 1
                                        // 228, 175, 76.
                                        switch (frame) {
                                            case 1:
                                                g.setColor(135, 135, 135);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(231, 153, 16);
                                                } else if (level == 2) {
                                                    g.setColor(234, 206, 145);
                                                } else if (level == 3) {
                                                    g.setColor(40, 11, 1);
                                                }
                                                break;
                                            case 2:
                                                g.setColor(130, 130, 130);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(228, 175, 76);
                                                } else if (level == 2) {
                                                    g.setColor(254, 247, 179);
                                                } else if (level == 3) {
                                                    g.setColor(91, 14, 4);
                                                }
                                                break;
                                            case 3:
                                                g.setColor(125, 125, 125);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(231, 153, 16);
                                                } else if (level == 2) {
                                                    g.setColor(234, 206, 145);
                                                } else if (level == 3) {
                                                    g.setColor(40, 11, 1);
                                                }
                                                break;
                                            case 4:
                                                g.setColor(120, 120, 120);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(228, 175, 76);
                                                } else if (level == 2) {
                                                    g.setColor(254, 247, 179);
                                                } else if (level == 3) {
                                                    g.setColor(91, 14, 4);
                                                }
                                                break;
                                            // On frame 5 zone 2 wraps to the brightest grey, 140,
                                            // with the first shade, taking the value zone 1 had on
                                            // frame 1 while zone 1 drops to 120.
                                            case 5:
                                                g.setColor(140, 140, 140);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(228, 175, 76);
                                                } else if (level == 2) {
                                                    g.setColor(254, 247, 179);
                                                } else if (level == 3) {
                                                    g.setColor(91, 14, 4);
                                                }
                                                break;
                                        }
                                        break;
                                    // Zone 3's between-band rows are the gaps 16–19 and 25–29.
                                    // Rows 16, 18, 26 and 28 paint, and rows 17, 19, 27 and 29 are
                                    // covered by their outlines.
                                    case 16:
                                    case 17:
                                    case 18:
                                    case 19:
                                    case 25:
                                    case 26:
                                    case 27:
                                    case 28:
                                    case 29:
                                        // Zone 3 is two entries into the list: frame 1 → 130, 2 →
                                        // 125, 3 → 120, 4 → 140, 5 → 135. On frame 4 rows 16 to 35
                                        // turn to 140 while zone 2 above is at 120, the largest
                                        // grey step between neighbouring zones.
                                        switch (frame) {
                                            case 1:
                                                g.setColor(130, 130, 130);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(228, 175, 76);
                                                } else if (level == 2) {
                                                    g.setColor(254, 247, 179);
                                                } else if (level == 3) {
                                                    g.setColor(91, 14, 4);
                                                }
                                                break;
                                            case 2:
                                                g.setColor(125, 125, 125);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(231, 153, 16);
                                                } else if (level == 2) {
                                                    g.setColor(234, 206, 145);
                                                } else if (level == 3) {
                                                    g.setColor(40, 11, 1);
                                                }
                                                break;
                                            case 3:
                                                g.setColor(120, 120, 120);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(228, 175, 76);
                                                } else if (level == 2) {
                                                    g.setColor(254, 247, 179);
                                                } else if (level == 3) {
                                                    g.setColor(91, 14, 4);
                                                }
                                                break;
                                            // Frame 4 wraps zone 3 to 140 with the first shade; on
                                            // level 1 the verges on rows 16–19 and 25–29 are 228,
                                            // 175, 76.
                                            case 4:
                                                g.setColor(140, 140, 140);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(228, 175, 76);
                                                } else if (level == 2) {
                                                    g.setColor(254, 247, 179);
                                                } else if (level == 3) {
                                                    g.setColor(91, 14, 4);
                                                }
                                                break;
                                            case 5:
                                                g.setColor(135, 135, 135);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(231, 153, 16);
                                                } else if (level == 2) {
                                                    g.setColor(234, 206, 145);
                                                } else if (level == 3) {
                                                    g.setColor(40, 11, 1);
                                                }
                                                break;
                                        }
                                        break;
                                    // Zone 4's between-band rows are the gaps 36–41 and 49–55. The
                                    // even ones, 36, 38, 40, 50, 52 and 54, paint.
                                    case 36:
                                    case 37:
                                    case 38:
                                    case 39:
                                    case 40:
                                    case 41:
                                    case 49:
                                    case 50:
                                    case 51:
                                    case 52:
                                    case 53:
                                    case 54:
                                    case 55:
                                        // Zone 4 is three entries into the list: frame 1 → 125, 2
                                        // → 120, 3 → 140, 4 → 135, 5 → 130. Row 50 at frame 2 is
                                        // grey 120 with first-shade verges.
                                        switch (frame) {
                                            case 1:
                                                g.setColor(125, 125, 125);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(231, 153, 16);
                                                } else if (level == 2) {
                                                    g.setColor(234, 206, 145);
                                                } else if (level == 3) {
                                                    g.setColor(40, 11, 1);
                                                }
                                                break;
                                            case 2:
                                                g.setColor(120, 120, 120);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(228, 175, 76);
                                                } else if (level == 2) {
                                                    g.setColor(254, 247, 179);
                                                } else if (level == 3) {
                                                    g.setColor(91, 14, 4);
                                                }
                                                break;
                                            // Frame 3 is where zone 4 wraps to 140, while zone 3
                                            // just above it is at 120 in the same frame.
                                            case 3:
                                                g.setColor(140, 140, 140);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(228, 175, 76);
                                                } else if (level == 2) {
                                                    g.setColor(254, 247, 179);
                                                } else if (level == 3) {
                                                    g.setColor(91, 14, 4);
                                                }
                                                break;
                                            case 4:
                                                g.setColor(135, 135, 135);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(231, 153, 16);
                                                } else if (level == 2) {
                                                    g.setColor(234, 206, 145);
                                                } else if (level == 3) {
                                                    g.setColor(40, 11, 1);
                                                }
                                                break;
                                            case 5:
                                                g.setColor(130, 130, 130);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(228, 175, 76);
                                                } else if (level == 2) {
                                                    g.setColor(254, 247, 179);
                                                } else if (level == 3) {
                                                    g.setColor(91, 14, 4);
                                                }
                                                break;
                                        }
                                        break;
                                    // Zone 5's between-band rows are the gaps 64–71 and 81 onward.
                                    // Within the loop, rows 64, 66, 68, 70, 82, 84 and 86 paint.
                                    case 64:
                                    case 65:
                                    case 66:
                                    case 67:
                                    case 68:
                                    case 69:
                                    case 70:
                                    case 71:
                                    case 81:
                                    case 82:
                                    case 83:
                                    case 84:
                                    case 85:
                                    case 86:
                                    case 87:
                                    case 88:
                                        // Zone 5 is four entries into the list: frame 1 → 120, 2 →
                                        // 140, 3 → 135, 4 → 130, 5 → 125. It is the first zone to
                                        // wrap, already at frame 2.
                                        switch (frame) {
                                            case 1:
                                                g.setColor(120, 120, 120);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(228, 175, 76);
                                                } else if (level == 2) {
                                                    g.setColor(254, 247, 179);
                                                } else if (level == 3) {
                                                    g.setColor(91, 14, 4);
                                                }
                                                break;
                                            // Frame 2 lifts the bottom zone to 140 while zone 4
                                            // sits at 120, so the brightest and darkest greys meet
                                            // at row 64.
                                            case 2:
                                                g.setColor(140, 140, 140);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(228, 175, 76);
                                                } else if (level == 2) {
                                                    g.setColor(254, 247, 179);
                                                } else if (level == 3) {
                                                    g.setColor(91, 14, 4);
                                                }
                                                break;
                                            case 3:
                                                g.setColor(135, 135, 135);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(231, 153, 16);
                                                } else if (level == 2) {
                                                    g.setColor(234, 206, 145);
                                                } else if (level == 3) {
                                                    g.setColor(40, 11, 1);
                                                }
                                                break;
                                            case 4:
                                                g.setColor(130, 130, 130);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(228, 175, 76);
                                                } else if (level == 2) {
                                                    g.setColor(254, 247, 179);
                                                } else if (level == 3) {
                                                    g.setColor(91, 14, 4);
                                                }
                                                break;
                                            case 5:
                                                g.setColor(125, 125, 125);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(231, 153, 16);
                                                } else if (level == 2) {
                                                    g.setColor(234, 206, 145);
                                                } else if (level == 3) {
                                                    g.setColor(40, 11, 1);
                                                }
                                                break;
                                        }
                                        break;
                                }

                                // The left verge runs from x 0 to the road's left edge, with width
                                // w / 2 − i − roadw / 2 + panx − i / 20 − 1. The right verge
                                // starts at w / 2 + i + roadw / 2 + panx + 2 − 2 * i / 25. With w
                                // = 200, roadw = 20, panx = 0 and i = 40, the left verge covers x
                                // 0..47 and the right starts at 149, leaving 48..148 grey. At i =
                                // 86 the left width is −1, and drawRect draws nothing for a
                                // negative width.
                                g.drawRect(0, roady + i, w / 2 - i - roadw / 2 + panx - i / 20 - 1, 1);

                                //right
                                g.drawRect(w / 2 + i + roadw / 2 + panx + 2 - 2 * i / 25, roady + i, w / 2 - 9 * i / 10 - roadw / 2 - panx - 1, 1);

                            }

                        } else {

                            // Rows inside the bands. Band k holds k rows and the gap after it also
                            // holds k rows; the last gap is cut short by the loop bound. Bands and
                            // gaps thus lengthen steadily toward the bottom of the road. With
                            // speedflag false these rows get grey, verges and white dashes.
                            if (i % 2 == 0) {
                                // Sorts the band row into its depth zone: zone 1 rows 0 and 2–3;
                                // zone 2 rows 6–8 and 12–15; zone 3 rows 20–24 and 30–35; zone 4
                                // rows 42–48 and 56–63; zone 5 rows 72–80. Together with the
                                // between-band lists, each zone becomes one continuous run of
                                // rows. A zone's grey therefore never depends on whether a row is
                                // dashed.
                                switch (i) {
                                    case 0:
                                    case 2:
                                    case 3:
                                        // Same table as zone 1 between the bands: frame 1 → 140
                                        // down to frame 5 → 120. Rows 0 and 2 are the even band
                                        // rows here, and row 3 is covered by row 2's two-scanline
                                        // outline.
                                        switch (frame) {
                                            case 1:
                                                g.setColor(140, 140, 140);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(228, 175, 76);
                                                } else if (level == 2) {
                                                    g.setColor(254, 247, 179);
                                                } else if (level == 3) {
                                                    g.setColor(91, 14, 4);
                                                }
                                                break;
                                            case 2:
                                                g.setColor(135, 135, 135);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(231, 153, 16);
                                                } else if (level == 2) {
                                                    g.setColor(234, 206, 145);
                                                } else if (level == 3) {
                                                    g.setColor(40, 11, 1);
                                                }
                                                break;
                                            case 3:
                                                g.setColor(130, 130, 130);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(228, 175, 76);
                                                } else if (level == 2) {
                                                    g.setColor(254, 247, 179);
                                                } else if (level == 3) {
                                                    g.setColor(91, 14, 4);
                                                }
                                                break;
                                            case 4:
                                                g.setColor(125, 125, 125);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(231, 153, 16);
                                                } else if (level == 2) {
                                                    g.setColor(234, 206, 145);
                                                } else if (level == 3) {
                                                    g.setColor(40, 11, 1);
                                                }
                                                break;
                                            case 5:
                                                g.setColor(120, 120, 120);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(228, 175, 76);
                                                } else if (level == 2) {
                                                    g.setColor(254, 247, 179);
                                                } else if (level == 3) {
                                                    g.setColor(91, 14, 4);
                                                }
                                                break;
                                        }
                                        break;
                                    // Zone 2 band rows are 6–8 and 12–15. The even rows 6, 8, 12
                                    // and 14 paint the grey and verges for the whole of both
                                    // bands.
                                    case 6:
                                    case 7:
                                    case 8:
                                    case 12:
                                    case 13:
                                    case 14:
                                    case 15:
                                        // Zone 2 table again: 135, 130, 125, 120, 140 for frames 1
                                        // to 5. At frame 3, rows 6–8 and 12–15 share grey 125 and
                                        // the second shade with rows 4–5 and 9–11, so the zone
                                        // reads as one block.
                                        switch (frame) {
                                            case 1:
                                                g.setColor(135, 135, 135);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(231, 153, 16);
                                                } else if (level == 2) {
                                                    g.setColor(234, 206, 145);
                                                } else if (level == 3) {
                                                    g.setColor(40, 11, 1);
                                                }
                                                break;
                                            case 2:
                                                g.setColor(130, 130, 130);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(228, 175, 76);
                                                } else if (level == 2) {
                                                    g.setColor(254, 247, 179);
                                                } else if (level == 3) {
                                                    g.setColor(91, 14, 4);
                                                }
                                                break;
                                            case 3:
                                                g.setColor(125, 125, 125);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(231, 153, 16);
                                                } else if (level == 2) {
                                                    g.setColor(234, 206, 145);
                                                } else if (level == 3) {
                                                    g.setColor(40, 11, 1);
                                                }
                                                break;
                                            case 4:
                                                g.setColor(120, 120, 120);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(228, 175, 76);
                                                } else if (level == 2) {
                                                    g.setColor(254, 247, 179);
                                                } else if (level == 3) {
                                                    g.setColor(91, 14, 4);
                                                }
                                                break;
                                            // Frame 5 wraps zone 2's band rows to 140. The dashes
                                            // drawn later are white regardless of which grey is
                                            // under them.
                                            case 5:
                                                g.setColor(140, 140, 140);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(228, 175, 76);
                                                } else if (level == 2) {
                                                    g.setColor(254, 247, 179);
                                                } else if (level == 3) {
                                                    g.setColor(91, 14, 4);
                                                }
                                                break;
                                        }
                                        break;
                                    // Zone 3 band rows are 20–24 and 30–35. The even ones paint,
                                    // and each covers the odd row beneath it.
                                    case 20:
                                    case 21:
                                    case 22:
                                    case 23:
                                    case 24:
                                    case 30:
                                    case 31:
                                    case 32:
                                    case 33:
                                    case 34:
                                    case 35:
                                        // Zone 3 table: 130, 125, 120, 140, 135. At frame 2, row
                                        // 30 is grey 125 with second-shade verges, on level 3 40,
                                        // 11, 1.
                                        switch (frame) {
                                            case 1:
                                                g.setColor(130, 130, 130);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(228, 175, 76);
                                                } else if (level == 2) {
                                                    g.setColor(254, 247, 179);
                                                } else if (level == 3) {
                                                    g.setColor(91, 14, 4);
                                                }
                                                break;
                                            case 2:
                                                g.setColor(125, 125, 125);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(231, 153, 16);
                                                } else if (level == 2) {
                                                    g.setColor(234, 206, 145);
                                                } else if (level == 3) {
                                                    g.setColor(40, 11, 1);
                                                }
                                                break;
                                            case 3:
                                                g.setColor(120, 120, 120);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(228, 175, 76);
                                                } else if (level == 2) {
                                                    g.setColor(254, 247, 179);
                                                } else if (level == 3) {
                                                    g.setColor(91, 14, 4);
                                                }
                                                break;
                                            case 4:
                                                g.setColor(140, 140, 140);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(228, 175, 76);
                                                } else if (level == 2) {
                                                    g.setColor(254, 247, 179);
                                                } else if (level == 3) {
                                                    g.setColor(91, 14, 4);
                                                }
                                                break;
                                            case 5:
                                                g.setColor(135, 135, 135);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(231, 153, 16);
                                                } else if (level == 2) {
                                                    g.setColor(234, 206, 145);
                                                } else if (level == 3) {
                                                    g.setColor(40, 11, 1);
                                                }
                                                break;
                                        }
                                        break;
                                    // Zone 4 band rows are 42–48 and 56–63, the 7-row and 8-row
                                    // bands.
                                    case 42:
                                    case 43:
                                    case 44:
                                    case 45:
                                    case 46:
                                    case 47:
                                    case 48:
                                    case 56:
                                    case 57:
                                    case 58:
                                    case 59:
                                    case 60:
                                    case 61:
                                    case 62:
                                    case 63:
                                        // Zone 4 table: 125, 120, 140, 135, 130. Row 56 at frame 5
                                        // is grey 130 with first-shade verges.
                                        switch (frame) {
                                            case 1:
                                                g.setColor(125, 125, 125);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(231, 153, 16);
                                                } else if (level == 2) {
                                                    g.setColor(234, 206, 145);
                                                } else if (level == 3) {
                                                    g.setColor(40, 11, 1);
                                                }
                                                break;
                                            case 2:
                                                g.setColor(120, 120, 120);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(228, 175, 76);
                                                } else if (level == 2) {
                                                    g.setColor(254, 247, 179);
                                                } else if (level == 3) {
                                                    g.setColor(91, 14, 4);
                                                }
                                                break;
                                            case 3:
                                                g.setColor(140, 140, 140);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(228, 175, 76);
                                                } else if (level == 2) {
                                                    g.setColor(254, 247, 179);
                                                } else if (level == 3) {
                                                    g.setColor(91, 14, 4);
                                                }
                                                break;
                                            case 4:
                                                g.setColor(135, 135, 135);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(231, 153, 16);
                                                } else if (level == 2) {
                                                    g.setColor(234, 206, 145);
                                                } else if (level == 3) {
                                                    g.setColor(40, 11, 1);
                                                }
                                                break;
                                            case 5:
                                                g.setColor(130, 130, 130);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(228, 175, 76);
                                                } else if (level == 2) {
                                                    g.setColor(254, 247, 179);
                                                } else if (level == 3) {
                                                    g.setColor(91, 14, 4);
                                                }
                                                break;
                                        }
                                        break;
                                    // Zone 5 band rows are 72–80, the last and longest band at 9
                                    // rows.
                                    case 72:
                                    case 73:
                                    case 74:
                                    case 75:
                                    case 76:
                                    case 77:
                                    case 78:
                                    case 79:
                                    case 80:
                                        // Zone 5 table: 120, 140, 135, 130, 125. Frame 3 gives
                                        // grey 135 with the second shade, on level 2 234, 206,
                                        // 145.
                                        switch (frame) {
                                            case 1:
                                                g.setColor(120, 120, 120);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(228, 175, 76);
                                                } else if (level == 2) {
                                                    g.setColor(254, 247, 179);
                                                } else if (level == 3) {
                                                    g.setColor(91, 14, 4);
                                                }
                                                break;
                                            case 2:
                                                g.setColor(140, 140, 140);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(228, 175, 76);
                                                } else if (level == 2) {
                                                    g.setColor(254, 247, 179);
                                                } else if (level == 3) {
                                                    g.setColor(91, 14, 4);
                                                }
                                                break;
                                            case 3:
                                                g.setColor(135, 135, 135);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(231, 153, 16);
                                                } else if (level == 2) {
                                                    g.setColor(234, 206, 145);
                                                } else if (level == 3) {
                                                    g.setColor(40, 11, 1);
                                                }
                                                break;
                                            case 4:
                                                g.setColor(130, 130, 130);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(228, 175, 76);
                                                } else if (level == 2) {
                                                    g.setColor(254, 247, 179);
                                                } else if (level == 3) {
                                                    g.setColor(91, 14, 4);
                                                }
                                                break;
                                            case 5:
                                                g.setColor(125, 125, 125);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(231, 153, 16);
                                                } else if (level == 2) {
                                                    g.setColor(234, 206, 145);
                                                } else if (level == 3) {
                                                    g.setColor(40, 11, 1);
                                                }
                                                break;
                                        }
                                        break;
                                }

                                // Dashed rows on path 0 always begin the right verge at w / 2 +
                                // roadw / 2 + panx + i + 1, while plain rows use i + 2 − 2 * i /
                                // 25 in place of i + 1. With w = 200, roadw = 20, panx = 0 and i =
                                // 40, that is x 151 here against 149 on plain rows. The right
                                // white dash, covering 146 to 148 on this row, then has two grey
                                // pixels between it and the verge.
                                g.drawRect(0, roady + i, w / 2 - i - roadw / 2 + panx - i / 20 - 1, 1);
                                //right
                                g.drawRect(w / 2 + roadw / 2 + panx + i + 1, roady + i, w / 2 - 9 * i / 10 - roadw / 2 - panx - 1, 1);

                            }

                            // Draws the white dashes at the left edge, centre and right edge of
                            // the road. This runs for odd band rows too, since it sits outside the
                            // even check. Widths grow with depth: i / 50 + 2 at the edges and i /
                            // 50 + 1 at the centre, one pixel wider from row 50 on. With w = 200,
                            // roadw = 20, panx = 0 and i = 40: left at x 47, centre at (200 − 6 −
                            // 1) / 2 = 96, right at 146.
                            g.setColor(255, 255, 255);
                            //lines
                            // left
                            g.drawRect(w / 2 - roadw / 2 + panx - 21 * i / 20 - 1, roady + i, i / 50 + 2, 1);
                            //middle
                            g.drawRect((w + 2 * panx - 3 * i / 20 - 1) / 2, roady + i, i / 50 + 1, 1);

                            //right
                            g.drawRect(w / 2 + i + roadw / 2 + panx - i / 10, roady + i, i / 50 + 2, 1);

                        }
                    } else if (!(i == 0 || i == 2 || i == 3
                            || (i >= 6 && i <= 8)
                            || (i >= 12 && i <= 15)
                            || (i >= 20 && i <= 24)
                            || (i >= 30 && i <= 35)
                            || (i >= 42 && i <= 48)
                            || (i >= 56 && i <= 63)
                            || (i >= 72 && i <= 80))) {

                        // With speedflag set, the between-band rows carry the dashes. Their even
                        // rows paint grey and verges first, and the dashes after this block are
                        // then drawn for every between-band row, odd ones included.
                        if (i % 2 == 0) {
                            // Same zone lists as with speedflag false, so the greys do not change
                            // when speedflag flips; only the dash placement and the right-verge
                            // start do.
                            switch (i) {
                                case 1:
                                    // Zone 1 table, frame 1 → 140 through frame 5 → 120, exactly
                                    // as in every other zone 1 block, so row 1 always matches rows
                                    // 0, 2 and 3.
                                    switch (frame) {
                                        case 1:
                                            g.setColor(140, 140, 140);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(228, 175, 76);
                                            } else if (level == 2) {
                                                g.setColor(254, 247, 179);
                                            } else if (level == 3) {
                                                g.setColor(91, 14, 4);
                                            }
                                            break;
                                        case 2:
                                            g.setColor(135, 135, 135);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(231, 153, 16);
                                            } else if (level == 2) {
                                                g.setColor(234, 206, 145);
                                            } else if (level == 3) {
                                                g.setColor(40, 11, 1);
                                            }
                                            break;
                                        case 3:
                                            g.setColor(130, 130, 130);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(228, 175, 76);
                                            } else if (level == 2) {
                                                g.setColor(254, 247, 179);
                                            } else if (level == 3) {
                                                g.setColor(91, 14, 4);
                                            }
                                            break;
                                        case 4:
                                            g.setColor(125, 125, 125);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(231, 153, 16);
                                            } else if (level == 2) {
                                                g.setColor(234, 206, 145);
                                            } else if (level == 3) {
                                                g.setColor(40, 11, 1);
                                            }
                                            break;
                                        case 5:
                                            g.setColor(120, 120, 120);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(228, 175, 76);
                                            } else if (level == 2) {
                                                g.setColor(254, 247, 179);
                                            } else if (level == 3) {
                                                g.setColor(91, 14, 4);
                                            }
                                            break;
                                    }
                                    break;
                                // Zone 2 between-band rows 4–5 and 9–11; rows 4 and 10 paint, and
                                // the dashes after the switch reach 5, 9 and 11 as well.
                                case 4:
                                case 5:
                                case 9:
                                case 10:
                                case 11:
                                    // Zone 2 table: 135, 130, 125, 120, 140. At frame 1, row 4 is
                                    // grey 135 with the second shade, on level 1 231, 153, 16.
                                    switch (frame) {
                                        case 1:
                                            g.setColor(135, 135, 135);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(231, 153, 16);
                                            } else if (level == 2) {
                                                g.setColor(234, 206, 145);
                                            } else if (level == 3) {
                                                g.setColor(40, 11, 1);
                                            }
                                            break;
                                        case 2:
                                            g.setColor(130, 130, 130);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(228, 175, 76);
                                            } else if (level == 2) {
                                                g.setColor(254, 247, 179);
                                            } else if (level == 3) {
                                                g.setColor(91, 14, 4);
                                            }
                                            break;
                                        case 3:
                                            g.setColor(125, 125, 125);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(231, 153, 16);
                                            } else if (level == 2) {
                                                g.setColor(234, 206, 145);
                                            } else if (level == 3) {
                                                g.setColor(40, 11, 1);
                                            }
                                            break;
                                        case 4:
                                            g.setColor(120, 120, 120);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(228, 175, 76);
                                            } else if (level == 2) {
                                                g.setColor(254, 247, 179);
                                            } else if (level == 3) {
                                                g.setColor(91, 14, 4);
                                            }
                                            break;
                                        case 5:
                                            g.setColor(140, 140, 140);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(228, 175, 76);
                                            } else if (level == 2) {
                                                g.setColor(254, 247, 179);
                                            } else if (level == 3) {
                                                g.setColor(91, 14, 4);
                                            }
                                            break;
                                    }
                                    break;
                                // Zone 3 between-band rows 16–19 and 25–29; here they are the
                                // dashed rows of zone 3.
                                case 16:
                                case 17:
                                case 18:
                                case 19:
                                case 25:
                                case 26:
                                case 27:
                                case 28:
                                case 29:
                                    // Zone 3 table: 130, 125, 120, 140, 135. Row 26 at frame 3 is
                                    // grey 120 with the first shade.
                                    switch (frame) {
                                        case 1:
                                            g.setColor(130, 130, 130);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(228, 175, 76);
                                            } else if (level == 2) {
                                                g.setColor(254, 247, 179);
                                            } else if (level == 3) {
                                                g.setColor(91, 14, 4);
                                            }
                                            break;
                                        case 2:
                                            g.setColor(125, 125, 125);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(231, 153, 16);
                                            } else if (level == 2) {
                                                g.setColor(234, 206, 145);
                                            } else if (level == 3) {
                                                g.setColor(40, 11, 1);
                                            }
                                            break;
                                        case 3:
                                            g.setColor(120, 120, 120);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(228, 175, 76);
                                            } else if (level == 2) {
                                                g.setColor(254, 247, 179);
                                            } else if (level == 3) {
                                                g.setColor(91, 14, 4);
                                            }
                                            break;
                                        case 4:
                                            g.setColor(140, 140, 140);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(228, 175, 76);
                                            } else if (level == 2) {
                                                g.setColor(254, 247, 179);
                                            } else if (level == 3) {
                                                g.setColor(91, 14, 4);
                                            }
                                            break;
                                        case 5:
                                            g.setColor(135, 135, 135);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(231, 153, 16);
                                            } else if (level == 2) {
                                                g.setColor(234, 206, 145);
                                            } else if (level == 3) {
                                                g.setColor(40, 11, 1);
                                            }
                                            break;
                                    }
                                    break;
                                // Zone 4 between-band rows 36–41 and 49–55, carrying zone 4's
                                // dashes while speedflag is set.
                                case 36:
                                case 37:
                                case 38:
                                case 39:
                                case 40:
                                case 41:
                                case 49:
                                case 50:
                                case 51:
                                case 52:
                                case 53:
                                case 54:
                                case 55:
                                    // Zone 4 table: 125, 120, 140, 135, 130. Frame 4 gives 135
                                    // with the second shade.
                                    switch (frame) {
                                        case 1:
                                            g.setColor(125, 125, 125);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(231, 153, 16);
                                            } else if (level == 2) {
                                                g.setColor(234, 206, 145);
                                            } else if (level == 3) {
                                                g.setColor(40, 11, 1);
                                            }
                                            break;
                                        case 2:
                                            g.setColor(120, 120, 120);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(228, 175, 76);
                                            } else if (level == 2) {
                                                g.setColor(254, 247, 179);
                                            } else if (level == 3) {
                                                g.setColor(91, 14, 4);
                                            }
                                            break;
                                        case 3:
                                            g.setColor(140, 140, 140);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(228, 175, 76);
                                            } else if (level == 2) {
                                                g.setColor(254, 247, 179);
                                            } else if (level == 3) {
                                                g.setColor(91, 14, 4);
                                            }
                                            break;
                                        case 4:
                                            g.setColor(135, 135, 135);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(231, 153, 16);
                                            } else if (level == 2) {
                                                g.setColor(234, 206, 145);
                                            } else if (level == 3) {
                                                g.setColor(40, 11, 1);
                                            }
                                            break;
                                        case 5:
                                            g.setColor(130, 130, 130);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(228, 175, 76);
                                            } else if (level == 2) {
                                                g.setColor(254, 247, 179);
                                            } else if (level == 3) {
                                                g.setColor(91, 14, 4);
                                            }
                                            break;
                                    }
                                    break;
                                // Zone 5 between-band rows 64–71 and 81 onward.
                                case 64:
                                case 65:
                                case 66:
                                case 67:
                                case 68:
                                case 69:
                                case 70:
                                case 71:
                                case 81:
                                case 82:
                                case 83:
                                case 84:
                                case 85:
                                case 86:
                                case 87:
                                case 88:
                                    // Zone 5 table: 120, 140, 135, 130, 125. Frame 5 gives 125
                                    // with the second shade, on level 2 234, 206, 145.
                                    switch (frame) {
                                        case 1:
                                            g.setColor(120, 120, 120);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(228, 175, 76);
                                            } else if (level == 2) {
                                                g.setColor(254, 247, 179);
                                            } else if (level == 3) {
                                                g.setColor(91, 14, 4);
                                            }
                                            break;
                                        case 2:
                                            g.setColor(140, 140, 140);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(228, 175, 76);
                                            } else if (level == 2) {
                                                g.setColor(254, 247, 179);
                                            } else if (level == 3) {
                                                g.setColor(91, 14, 4);
                                            }
                                            break;
                                        case 3:
                                            g.setColor(135, 135, 135);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(231, 153, 16);
                                            } else if (level == 2) {
                                                g.setColor(234, 206, 145);
                                            } else if (level == 3) {
                                                g.setColor(40, 11, 1);
                                            }
                                            break;
                                        case 4:
                                            g.setColor(130, 130, 130);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(228, 175, 76);
                                            } else if (level == 2) {
                                                g.setColor(254, 247, 179);
                                            } else if (level == 3) {
                                                g.setColor(91, 14, 4);
                                            }
                                            break;
                                        case 5:
                                            g.setColor(125, 125, 125);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(231, 153, 16);
                                            } else if (level == 2) {
                                                g.setColor(234, 206, 145);
                                            } else if (level == 3) {
                                                g.setColor(40, 11, 1);
                                            }
                                            break;
                                    }
                                    break;
                            }

                            // Because these rows are dashed, the right verge uses the + i + 1
                            // start. With w = 200, roadw = 20 and panx = 0 that is 171 at i = 60,
                            // against 168 on the plain band rows.
                            g.drawRect(0, roady + i, w / 2 - i - roadw / 2 + panx - i / 20 - 1, 1);

                            //right
                            g.drawRect(w / 2 + roadw / 2 + panx + i + 1, roady + i, w / 2 - 9 * i / 10 - roadw / 2 - panx - 1, 1);

                        }
                        // Dashes for every between-band row while speedflag is set, odd rows
                        // included. With w = 200, roadw = 20 and panx = 0, row 41 gets the left
                        // dash at 100 − 10 − 43 − 1 = 46, the centre at (200 − 6 − 1) / 2 = 96 and
                        // the right at 100 + 41 + 10 − 4 = 147.
                        g.setColor(255, 255, 255);
                        //lines
                        // left
                        g.drawRect(w / 2 - roadw / 2 + panx - 21 * i / 20 - 1, roady + i, i / 50 + 2, 1);
                        //middle
                        g.drawRect((w + 2 * panx - 3 * i / 20 - 1) / 2, roady + i, i / 50 + 1, 1);

                        //right
                        g.drawRect(w / 2 + i + roadw / 2 + panx - i / 10, roady + i, i / 50 + 2, 1);

                    } else if (i % 2 == 0) {
                        // Band rows with speedflag set get grey and verges only, no dashes. Only
                        // even rows draw, so odd band rows such as 3, 7 and 13 rely on the
                        // two-scanline outline of the row above.
                        switch (i) {
                            case 0:
                            case 2:
                            case 3:
                                // Zone 1 band rows 0, 2 and 3, with the same frame table as zone
                                // 1's between-band row, so the top zone stays one colour.
                                switch (frame) {
                                    case 1:
                                        g.setColor(140, 140, 140);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(228, 175, 76);
                                        } else if (level == 2) {
                                            g.setColor(254, 247, 179);
                                        } else if (level == 3) {
                                            g.setColor(91, 14, 4);
                                        }
                                        break;
                                    case 2:
                                        g.setColor(135, 135, 135);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(231, 153, 16);
                                        } else if (level == 2) {
                                            g.setColor(234, 206, 145);
                                        } else if (level == 3) {
                                            g.setColor(40, 11, 1);
                                        }
                                        break;
                                    case 3:
                                        g.setColor(130, 130, 130);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(228, 175, 76);
                                        } else if (level == 2) {
                                            g.setColor(254, 247, 179);
                                        } else if (level == 3) {
                                            g.setColor(91, 14, 4);
                                        }
                                        break;
                                    case 4:
                                        g.setColor(125, 125, 125);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(231, 153, 16);
                                        } else if (level == 2) {
                                            g.setColor(234, 206, 145);
                                        } else if (level == 3) {
                                            g.setColor(40, 11, 1);
                                        }
                                        break;
                                    case 5:
                                        g.setColor(120, 120, 120);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(228, 175, 76);
                                        } else if (level == 2) {
                                            g.setColor(254, 247, 179);
                                        } else if (level == 3) {
                                            g.setColor(91, 14, 4);
                                        }
                                        break;
                                }
                                break;
                            // Zone 2 band rows 6–8 and 12–15, plain while speedflag is set.
                            case 6:
                            case 7:
                            case 8:
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                                // Zone 2 table. At frame 2, row 12 is grey 130 with first-shade
                                // verges.
                                switch (frame) {
                                    case 1:
                                        g.setColor(135, 135, 135);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(231, 153, 16);
                                        } else if (level == 2) {
                                            g.setColor(234, 206, 145);
                                        } else if (level == 3) {
                                            g.setColor(40, 11, 1);
                                        }
                                        break;
                                    case 2:
                                        g.setColor(130, 130, 130);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(228, 175, 76);
                                        } else if (level == 2) {
                                            g.setColor(254, 247, 179);
                                        } else if (level == 3) {
                                            g.setColor(91, 14, 4);
                                        }
                                        break;
                                    case 3:
                                        g.setColor(125, 125, 125);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(231, 153, 16);
                                        } else if (level == 2) {
                                            g.setColor(234, 206, 145);
                                        } else if (level == 3) {
                                            g.setColor(40, 11, 1);
                                        }
                                        break;
                                    case 4:
                                        g.setColor(120, 120, 120);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(228, 175, 76);
                                        } else if (level == 2) {
                                            g.setColor(254, 247, 179);
                                        } else if (level == 3) {
                                            g.setColor(91, 14, 4);
                                        }
                                        break;
                                    case 5:
                                        g.setColor(140, 140, 140);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(228, 175, 76);
                                        } else if (level == 2) {
                                            g.setColor(254, 247, 179);
                                        } else if (level == 3) {
                                            g.setColor(91, 14, 4);
                                        }
                                        break;
                                }
                                break;
                            // Zone 3 band rows 20–24 and 30–35.
                            case 20:
                            case 21:
                            case 22:
                            case 23:
                            case 24:
                            case 30:
                            case 31:
                            case 32:
                            case 33:
                            case 34:
                            case 35:
                                // Zone 3 table. At frame 5, row 34 is grey 135 with second-shade
                                // verges.
                                switch (frame) {
                                    case 1:
                                        g.setColor(130, 130, 130);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(228, 175, 76);
                                        } else if (level == 2) {
                                            g.setColor(254, 247, 179);
                                        } else if (level == 3) {
                                            g.setColor(91, 14, 4);
                                        }
                                        break;
                                    case 2:
                                        g.setColor(125, 125, 125);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(231, 153, 16);
                                        } else if (level == 2) {
                                            g.setColor(234, 206, 145);
                                        } else if (level == 3) {
                                            g.setColor(40, 11, 1);
                                        }
                                        break;
                                    case 3:
                                        g.setColor(120, 120, 120);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(228, 175, 76);
                                        } else if (level == 2) {
                                            g.setColor(254, 247, 179);
                                        } else if (level == 3) {
                                            g.setColor(91, 14, 4);
                                        }
                                        break;
                                    case 4:
                                        g.setColor(140, 140, 140);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(228, 175, 76);
                                        } else if (level == 2) {
                                            g.setColor(254, 247, 179);
                                        } else if (level == 3) {
                                            g.setColor(91, 14, 4);
                                        }
                                        break;
                                    case 5:
                                        g.setColor(135, 135, 135);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(231, 153, 16);
                                        } else if (level == 2) {
                                            g.setColor(234, 206, 145);
                                        } else if (level == 3) {
                                            g.setColor(40, 11, 1);
                                        }
                                        break;
                                }
                                break;
                            // Zone 4 band rows 42–48 and 56–63.
                            case 42:
                            case 43:
                            case 44:
                            case 45:
                            case 46:
                            case 47:
                            case 48:
                            case 56:
                            case 57:
                            case 58:
                            case 59:
                            case 60:
                            case 61:
                            case 62:
                            case 63:
                                // Zone 4 table. Frame 1 gives 125 with the second shade.
                                switch (frame) {
                                    case 1:
                                        g.setColor(125, 125, 125);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(231, 153, 16);
                                        } else if (level == 2) {
                                            g.setColor(234, 206, 145);
                                        } else if (level == 3) {
                                            g.setColor(40, 11, 1);
                                        }
                                        break;
                                    case 2:
                                        g.setColor(120, 120, 120);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(228, 175, 76);
                                        } else if (level == 2) {
                                            g.setColor(254, 247, 179);
                                        } else if (level == 3) {
                                            g.setColor(91, 14, 4);
                                        }
                                        break;
                                    case 3:
                                        g.setColor(140, 140, 140);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(228, 175, 76);
                                        } else if (level == 2) {
                                            g.setColor(254, 247, 179);
                                        } else if (level == 3) {
                                            g.setColor(91, 14, 4);
                                        }
                                        break;
                                    case 4:
                                        g.setColor(135, 135, 135);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(231, 153, 16);
                                        } else if (level == 2) {
                                            g.setColor(234, 206, 145);
                                        } else if (level == 3) {
                                            g.setColor(40, 11, 1);
                                        }
                                        break;
                                    case 5:
                                        g.setColor(130, 130, 130);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(228, 175, 76);
                                        } else if (level == 2) {
                                            g.setColor(254, 247, 179);
                                        } else if (level == 3) {
                                            g.setColor(91, 14, 4);
                                        }
                                        break;
                                }
                                break;
                            // Zone 5 band rows 72–80.
                            case 72:
                            case 73:
                            case 74:
                            case 75:
                            case 76:
                            case 77:
                            case 78:
                            case 79:
                            case 80:
                                // Zone 5 table. Frame 4 gives 130 with the first shade.
                                switch (frame) {
                                    case 1:
                                        g.setColor(120, 120, 120);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(228, 175, 76);
                                        } else if (level == 2) {
                                            g.setColor(254, 247, 179);
                                        } else if (level == 3) {
                                            g.setColor(91, 14, 4);
                                        }
                                        break;
                                    case 2:
                                        g.setColor(140, 140, 140);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(228, 175, 76);
                                        } else if (level == 2) {
                                            g.setColor(254, 247, 179);
                                        } else if (level == 3) {
                                            g.setColor(91, 14, 4);
                                        }
                                        break;
                                    case 3:
                                        g.setColor(135, 135, 135);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(231, 153, 16);
                                        } else if (level == 2) {
                                            g.setColor(234, 206, 145);
                                        } else if (level == 3) {
                                            g.setColor(40, 11, 1);
                                        }
                                        break;
                                    case 4:
                                        g.setColor(130, 130, 130);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(228, 175, 76);
                                        } else if (level == 2) {
                                            g.setColor(254, 247, 179);
                                        } else if (level == 3) {
                                            g.setColor(91, 14, 4);
                                        }
                                        break;
                                    case 5:
                                        g.setColor(125, 125, 125);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(231, 153, 16);
                                        } else if (level == 2) {
                                            g.setColor(234, 206, 145);
                                        } else if (level == 3) {
                                            g.setColor(40, 11, 1);
                                        }
                                        break;
                                }
                                break;
                        }

                        // Plain rows use the right-verge start w / 2 + i + roadw / 2 + panx + 2 −
                        // 2 * i / 25, the same as the between-band rows when speedflag is false.
                        // At i = 80 with w = 200, roadw = 20 and panx = 0, the left verge is 5
                        // wide and the right one starts at 186, so the road spans x 6 to 185.
                        g.drawRect(0, roady + i, w / 2 - i - roadw / 2 + panx - i / 20 - 1, 1);

                        //right
                        g.drawRect(w / 2 + i + roadw / 2 + panx + 2 - 2 * i / 25, roady + i, w / 2 - 9 * i / 10 - roadw / 2 - panx - 1, 1);

                    }

                    // Each row passes its index to op1 right after its road pixels. Whatever op1
                    // draws for row i therefore lies over the road of rows 0 to i and under
                    // anything later rows paint across it. Moving these calls out of the loop
                    // would change that layering.
                    midlet.op1.opmotion(g, i);
                    // op2 draws after op1 for the same row, so wherever both cover the same pixels
                    // on one row, op2's output is on top.
                    midlet.op2.opmotion(g, i);

                }
                // Path 0 ends without touching panx, roadx, turnx or the turn fields. Repeated
                // calls with the same field values redraw the same picture.
                break;
            // Every path other than 0. Drawing follows the same zone and band scheme as path 0,
            // but the road is shifted by s = roadx + turnx + panx on path 1 and s = −roadx + turnx
            // + panx on path 2. Each row ends with tunneldraw, opmotion, the row-0 pan step and
            // the marker-row updates.
            default:
                // Unlike path 0, fields change between iterations here, so row i is drawn with the
                // roadx and turnx left by the marker rows above it. While roadx is being halved,
                // offsets are large near row 0 and small further down.
                for (int i = 0; i < 88; i++) {
                    // speedflag swaps the dashed row set exactly as on path 0. Unlike path 0, the
                    // dashes here sit inside the parity check, so only even rows draw them and the
                    // two-scanline outline carries them onto the odd rows.
                    if (!speedflag) {
                        if (!(i == 0 || i == 2 || i == 3
                                || (i >= 6 && i <= 8)
                                || (i >= 12 && i <= 15)
                                || (i >= 20 && i <= 24)
                                || (i >= 30 && i <= 35)
                                || (i >= 42 && i <= 48)
                                || (i >= 56 && i <= 63)
                                || (i >= 72 && i <= 80))) {

                            // Between-band even rows with speedflag false get grey and verges but
                            // no dashes.
                            if (i % 2 == 0) {
                                // Same zone lists as path 0; the road's sideways shift never
                                // affects which grey a row gets.
                                switch (i) {
                                    case 1:
                                        // Zone 1 table: 140, 135, 130, 125, 120 for frames 1 to 5.
                                        switch (frame) {
                                            case 1:
                                                g.setColor(140, 140, 140);
                                                // Full-width grey under a road that may be shifted
                                                // by s. It spans the whole width regardless of s, so
                                                // the verges always land on painted rows.
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(228, 175, 76);
                                                } else if (level == 2) {
                                                    g.setColor(254, 247, 179);
                                                } else if (level == 3) {
                                                    g.setColor(91, 14, 4);
                                                }
                                                break;
                                            case 2:
                                                g.setColor(135, 135, 135);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(231, 153, 16);
                                                } else if (level == 2) {
                                                    g.setColor(234, 206, 145);
                                                } else if (level == 3) {
                                                    g.setColor(40, 11, 1);
                                                }
                                                break;
                                            case 3:
                                                g.setColor(130, 130, 130);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(228, 175, 76);
                                                } else if (level == 2) {
                                                    g.setColor(254, 247, 179);
                                                } else if (level == 3) {
                                                    g.setColor(91, 14, 4);
                                                }
                                                break;
                                            case 4:
                                                g.setColor(125, 125, 125);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(231, 153, 16);
                                                } else if (level == 2) {
                                                    g.setColor(234, 206, 145);
                                                } else if (level == 3) {
                                                    g.setColor(40, 11, 1);
                                                }
                                                break;
                                            case 5:
                                                g.setColor(120, 120, 120);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(228, 175, 76);
                                                } else if (level == 2) {
                                                    g.setColor(254, 247, 179);
                                                } else if (level == 3) {
                                                    g.setColor(91, 14, 4);
                                                }
                                                break;
                                        }
                                        break;
                                    // Zone 2 between-band rows 4–5 and 9–11.
                                    case 4:
                                    case 5:
                                    case 9:
                                    case 10:
                                    case 11:
                                        // Zone 2 table: 135, 130, 125, 120, 140. At frame 3 it
                                        // gives 125 with the second shade.
                                        switch (frame) {
                                            case 1:
                                                g.setColor(135, 135, 135);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(231, 153, 16);
                                                } else if (level == 2) {
                                                    g.setColor(234, 206, 145);
                                                } else if (level == 3) {
                                                    g.setColor(40, 11, 1);
                                                }
                                                break;
                                            case 2:
                                                g.setColor(130, 130, 130);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(228, 175, 76);
                                                } else if (level == 2) {
                                                    g.setColor(254, 247, 179);
                                                } else if (level == 3) {
                                                    g.setColor(91, 14, 4);
                                                }
                                                break;
                                            case 3:
                                                g.setColor(125, 125, 125);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(231, 153, 16);
                                                } else if (level == 2) {
                                                    g.setColor(234, 206, 145);
                                                } else if (level == 3) {
                                                    g.setColor(40, 11, 1);
                                                }
                                                break;
                                            case 4:
                                                g.setColor(120, 120, 120);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(228, 175, 76);
                                                } else if (level == 2) {
                                                    g.setColor(254, 247, 179);
                                                } else if (level == 3) {
                                                    g.setColor(91, 14, 4);
                                                }
                                                break;
                                            case 5:
                                                g.setColor(140, 140, 140);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(228, 175, 76);
                                                } else if (level == 2) {
                                                    g.setColor(254, 247, 179);
                                                } else if (level == 3) {
                                                    g.setColor(91, 14, 4);
                                                }
                                                break;
                                        }
                                        break;
                                    // Zone 3 between-band rows 16–19 and 25–29.
                                    case 16:
                                    case 17:
                                    case 18:
                                    case 19:
                                    case 25:
                                    case 26:
                                    case 27:
                                    case 28:
                                    case 29:
                                        // Zone 3 table: 130, 125, 120, 140, 135. At frame 1 it
                                        // gives 130 with the first shade, between zone 2's 135 and
                                        // zone 4's 125.
                                        switch (frame) {
                                            case 1:
                                                g.setColor(130, 130, 130);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(228, 175, 76);
                                                } else if (level == 2) {
                                                    g.setColor(254, 247, 179);
                                                } else if (level == 3) {
                                                    g.setColor(91, 14, 4);
                                                }
                                                break;
                                            case 2:
                                                g.setColor(125, 125, 125);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(231, 153, 16);
                                                } else if (level == 2) {
                                                    g.setColor(234, 206, 145);
                                                } else if (level == 3) {
                                                    g.setColor(40, 11, 1);
                                                }
                                                break;
                                            case 3:
                                                g.setColor(120, 120, 120);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(228, 175, 76);
                                                } else if (level == 2) {
                                                    g.setColor(254, 247, 179);
                                                } else if (level == 3) {
                                                    g.setColor(91, 14, 4);
                                                }
                                                break;
                                            case 4:
                                                g.setColor(140, 140, 140);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(228, 175, 76);
                                                } else if (level == 2) {
                                                    g.setColor(254, 247, 179);
                                                } else if (level == 3) {
                                                    g.setColor(91, 14, 4);
                                                }
                                                break;
                                            case 5:
                                                g.setColor(135, 135, 135);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(231, 153, 16);
                                                } else if (level == 2) {
                                                    g.setColor(234, 206, 145);
                                                } else if (level == 3) {
                                                    g.setColor(40, 11, 1);
                                                }
                                                break;
                                        }
                                        break;
                                    // Zone 4 between-band rows 36–41 and 49–55.
                                    case 36:
                                    case 37:
                                    case 38:
                                    case 39:
                                    case 40:
                                    case 41:
                                    case 49:
                                    case 50:
                                    case 51:
                                    case 52:
                                    case 53:
                                    case 54:
                                    case 55:
                                        // Zone 4 table: 125, 120, 140, 135, 130. At frame 3 it
                                        // gives 140 with the first shade.
                                        switch (frame) {
                                            case 1:
                                                g.setColor(125, 125, 125);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(231, 153, 16);
                                                } else if (level == 2) {
                                                    g.setColor(234, 206, 145);
                                                } else if (level == 3) {
                                                    g.setColor(40, 11, 1);
                                                }
                                                break;
                                            case 2:
                                                g.setColor(120, 120, 120);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(228, 175, 76);
                                                } else if (level == 2) {
                                                    g.setColor(254, 247, 179);
                                                } else if (level == 3) {
                                                    g.setColor(91, 14, 4);
                                                }
                                                break;
                                            case 3:
                                                g.setColor(140, 140, 140);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(228, 175, 76);
                                                } else if (level == 2) {
                                                    g.setColor(254, 247, 179);
                                                } else if (level == 3) {
                                                    g.setColor(91, 14, 4);
                                                }
                                                break;
                                            case 4:
                                                g.setColor(135, 135, 135);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(231, 153, 16);
                                                } else if (level == 2) {
                                                    g.setColor(234, 206, 145);
                                                } else if (level == 3) {
                                                    g.setColor(40, 11, 1);
                                                }
                                                break;
                                            case 5:
                                                g.setColor(130, 130, 130);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(228, 175, 76);
                                                } else if (level == 2) {
                                                    g.setColor(254, 247, 179);
                                                } else if (level == 3) {
                                                    g.setColor(91, 14, 4);
                                                }
                                                break;
                                        }
                                        break;
                                    // Zone 5 between-band rows 64–71 and 81 onward.
                                    case 64:
                                    case 65:
                                    case 66:
                                    case 67:
                                    case 68:
                                    case 69:
                                    case 70:
                                    case 71:
                                    case 81:
                                    case 82:
                                    case 83:
                                    case 84:
                                    case 85:
                                    case 86:
                                    case 87:
                                    case 88:
                                        // Zone 5 table: 120, 140, 135, 130, 125. At frame 4 it
                                        // gives 130 with the first shade.
                                        switch (frame) {
                                            case 1:
                                                g.setColor(120, 120, 120);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(228, 175, 76);
                                                } else if (level == 2) {
                                                    g.setColor(254, 247, 179);
                                                } else if (level == 3) {
                                                    g.setColor(91, 14, 4);
                                                }
                                                break;
                                            case 2:
                                                g.setColor(140, 140, 140);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(228, 175, 76);
                                                } else if (level == 2) {
                                                    g.setColor(254, 247, 179);
                                                } else if (level == 3) {
                                                    g.setColor(91, 14, 4);
                                                }
                                                break;
                                            case 3:
                                                g.setColor(135, 135, 135);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(231, 153, 16);
                                                } else if (level == 2) {
                                                    g.setColor(234, 206, 145);
                                                } else if (level == 3) {
                                                    g.setColor(40, 11, 1);
                                                }
                                                break;
                                            case 4:
                                                g.setColor(130, 130, 130);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(228, 175, 76);
                                                } else if (level == 2) {
                                                    g.setColor(254, 247, 179);
                                                } else if (level == 3) {
                                                    g.setColor(91, 14, 4);
                                                }
                                                break;
                                            case 5:
                                                g.setColor(125, 125, 125);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(231, 153, 16);
                                                } else if (level == 2) {
                                                    g.setColor(234, 206, 145);
                                                } else if (level == 3) {
                                                    g.setColor(40, 11, 1);
                                                }
                                                break;
                                        }
                                        break;
                                }

                                // On path 1 every edge is shifted by s = roadx + turnx + panx. The
                                // right verge starts at w / 2 + roadw / 2 + s + 97 * i / 100 + 2,
                                // and its width subtracts exactly those terms from w / 2, so it
                                // always reaches x = w / 2 + w / 2. With w = 200, roadw = 20, s =
                                // 16 and i = 40, the left verge covers x 0..63 and the right one
                                // 166..200.
                                if (path == 1) {
                                    // The left edge moves out by i + i / 20 per row while the
                                    // right edge moves by 97 * i / 100. At i = 40 that is 42
                                    // pixels against 38, so the road widens slightly more to the
                                    // left.
                                    g.drawRect(0, roady + i, w / 2 - i - roadw / 2 + roadx + turnx + panx - i / 20 - 1, 1);
                                    //right
                                    g.drawRect(w / 2 + roadw / 2 + roadx + turnx + panx + 97 * i / 100 + 2, roady + i, w / 2 - roadw / 2 - roadx - turnx - panx - 97 * i / 100 - 2, 1);
                                } else if (path == 2) {
                                    // Path 2 flips only roadx: s = −roadx + turnx + panx. A
                                    // positive roadx therefore pushes the road left instead of
                                    // right, while turnx and panx act the same on both paths. With
                                    // w = 200, roadw = 20, roadx = 12, turnx = panx = 0 and i =
                                    // 20, the left verge is 56 wide and the right one runs from
                                    // 119 to 200.
                                    g.drawRect(0, roady + i, w / 2 - i - roadw / 2 - roadx + turnx + panx - i / 20 - 1, 1);
                                    //right
                                    g.drawRect(w / 2 + roadw / 2 - roadx + turnx + panx + 97 * i / 100 + 2, roady + i, w / 2 - roadw / 2 + roadx - turnx - panx - 97 * i / 100 - 2, 1);
                                }

                            }

                        } else if (i % 2 == 0) {
                            // Band even rows with speedflag false get grey, verges and, on paths 1
                            // and 2, dashes.
                            switch (i) {
                                case 0:
                                case 2:
                                case 3:
                                    // Zone 1 band rows 0, 2 and 3, using the zone 1 table.
                                    switch (frame) {
                                        case 1:
                                            g.setColor(140, 140, 140);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(228, 175, 76);
                                            } else if (level == 2) {
                                                g.setColor(254, 247, 179);
                                            } else if (level == 3) {
                                                g.setColor(91, 14, 4);
                                            }
                                            break;
                                        case 2:
                                            g.setColor(135, 135, 135);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(231, 153, 16);
                                            } else if (level == 2) {
                                                g.setColor(234, 206, 145);
                                            } else if (level == 3) {
                                                g.setColor(40, 11, 1);
                                            }
                                            break;
                                        case 3:
                                            g.setColor(130, 130, 130);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(228, 175, 76);
                                            } else if (level == 2) {
                                                g.setColor(254, 247, 179);
                                            } else if (level == 3) {
                                                g.setColor(91, 14, 4);
                                            }
                                            break;
                                        case 4:
                                            g.setColor(125, 125, 125);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(231, 153, 16);
                                            } else if (level == 2) {
                                                g.setColor(234, 206, 145);
                                            } else if (level == 3) {
                                                g.setColor(40, 11, 1);
                                            }
                                            break;
                                        case 5:
                                            g.setColor(120, 120, 120);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(228, 175, 76);
                                            } else if (level == 2) {
                                                g.setColor(254, 247, 179);
                                            } else if (level == 3) {
                                                g.setColor(91, 14, 4);
                                            }
                                            break;
                                    }
                                    break;
                                // Zone 2 band rows 6–8 and 12–15.
                                case 6:
                                case 7:
                                case 8:
                                case 12:
                                case 13:
                                case 14:
                                case 15:
                                    // Zone 2 table. At frame 4 it gives 120 with the first shade.
                                    switch (frame) {
                                        case 1:
                                            g.setColor(135, 135, 135);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(231, 153, 16);
                                            } else if (level == 2) {
                                                g.setColor(234, 206, 145);
                                            } else if (level == 3) {
                                                g.setColor(40, 11, 1);
                                            }
                                            break;
                                        case 2:
                                            g.setColor(130, 130, 130);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(228, 175, 76);
                                            } else if (level == 2) {
                                                g.setColor(254, 247, 179);
                                            } else if (level == 3) {
                                                g.setColor(91, 14, 4);
                                            }
                                            break;
                                        case 3:
                                            g.setColor(125, 125, 125);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(231, 153, 16);
                                            } else if (level == 2) {
                                                g.setColor(234, 206, 145);
                                            } else if (level == 3) {
                                                g.setColor(40, 11, 1);
                                            }
                                            break;
                                        case 4:
                                            g.setColor(120, 120, 120);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(228, 175, 76);
                                            } else if (level == 2) {
                                                g.setColor(254, 247, 179);
                                            } else if (level == 3) {
                                                g.setColor(91, 14, 4);
                                            }
                                            break;
                                        case 5:
                                            g.setColor(140, 140, 140);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(228, 175, 76);
                                            } else if (level == 2) {
                                                g.setColor(254, 247, 179);
                                            } else if (level == 3) {
                                                g.setColor(91, 14, 4);
                                            }
                                            break;
                                    }
                                    break;
                                // Zone 3 band rows 20–24 and 30–35.
                                case 20:
                                case 21:
                                case 22:
                                case 23:
                                case 24:
                                case 30:
                                case 31:
                                case 32:
                                case 33:
                                case 34:
                                case 35:
                                    // Zone 3 table. At frame 5 it gives 135 with the second shade.
                                    switch (frame) {
                                        case 1:
                                            g.setColor(130, 130, 130);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(228, 175, 76);
                                            } else if (level == 2) {
                                                g.setColor(254, 247, 179);
                                            } else if (level == 3) {
                                                g.setColor(91, 14, 4);
                                            }
                                            break;
                                        case 2:
                                            g.setColor(125, 125, 125);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(231, 153, 16);
                                            } else if (level == 2) {
                                                g.setColor(234, 206, 145);
                                            } else if (level == 3) {
                                                g.setColor(40, 11, 1);
                                            }
                                            break;
                                        case 3:
                                            g.setColor(120, 120, 120);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(228, 175, 76);
                                            } else if (level == 2) {
                                                g.setColor(254, 247, 179);
                                            } else if (level == 3) {
                                                g.setColor(91, 14, 4);
                                            }
                                            break;
                                        case 4:
                                            g.setColor(140, 140, 140);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(228, 175, 76);
                                            } else if (level == 2) {
                                                g.setColor(254, 247, 179);
                                            } else if (level == 3) {
                                                g.setColor(91, 14, 4);
                                            }
                                            break;
                                        case 5:
                                            g.setColor(135, 135, 135);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(231, 153, 16);
                                            } else if (level == 2) {
                                                g.setColor(234, 206, 145);
                                            } else if (level == 3) {
                                                g.setColor(40, 11, 1);
                                            }
                                            break;
                                    }
                                    break;
                                // Zone 4 band rows 42–48 and 56–63.
                                case 42:
                                case 43:
                                case 44:
                                case 45:
                                case 46:
                                case 47:
                                case 48:
                                case 56:
                                case 57:
                                case 58:
                                case 59:
                                case 60:
                                case 61:
                                case 62:
                                case 63:
                                    // Zone 4 table. At frame 2 it gives 120 with the first shade.
                                    switch (frame) {
                                        case 1:
                                            g.setColor(125, 125, 125);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(231, 153, 16);
                                            } else if (level == 2) {
                                                g.setColor(234, 206, 145);
                                            } else if (level == 3) {
                                                g.setColor(40, 11, 1);
                                            }
                                            break;
                                        case 2:
                                            g.setColor(120, 120, 120);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(228, 175, 76);
                                            } else if (level == 2) {
                                                g.setColor(254, 247, 179);
                                            } else if (level == 3) {
                                                g.setColor(91, 14, 4);
                                            }
                                            break;
                                        case 3:
                                            g.setColor(140, 140, 140);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(228, 175, 76);
                                            } else if (level == 2) {
                                                g.setColor(254, 247, 179);
                                            } else if (level == 3) {
                                                g.setColor(91, 14, 4);
                                            }
                                            break;
                                        case 4:
                                            g.setColor(135, 135, 135);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(231, 153, 16);
                                            } else if (level == 2) {
                                                g.setColor(234, 206, 145);
                                            } else if (level == 3) {
                                                g.setColor(40, 11, 1);
                                            }
                                            break;
                                        case 5:
                                            g.setColor(130, 130, 130);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(228, 175, 76);
                                            } else if (level == 2) {
                                                g.setColor(254, 247, 179);
                                            } else if (level == 3) {
                                                g.setColor(91, 14, 4);
                                            }
                                            break;
                                    }
                                    break;
                                // Zone 5 band rows 72–80.
                                case 72:
                                case 73:
                                case 74:
                                case 75:
                                case 76:
                                case 77:
                                case 78:
                                case 79:
                                case 80:
                                    // Zone 5 table. At frame 1 it gives 120 with the first shade.
                                    switch (frame) {
                                        case 1:
                                            g.setColor(120, 120, 120);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(228, 175, 76);
                                            } else if (level == 2) {
                                                g.setColor(254, 247, 179);
                                            } else if (level == 3) {
                                                g.setColor(91, 14, 4);
                                            }
                                            break;
                                        case 2:
                                            g.setColor(140, 140, 140);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(228, 175, 76);
                                            } else if (level == 2) {
                                                g.setColor(254, 247, 179);
                                            } else if (level == 3) {
                                                g.setColor(91, 14, 4);
                                            }
                                            break;
                                        case 3:
                                            g.setColor(135, 135, 135);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(231, 153, 16);
                                            } else if (level == 2) {
                                                g.setColor(234, 206, 145);
                                            } else if (level == 3) {
                                                g.setColor(40, 11, 1);
                                            }
                                            break;
                                        case 4:
                                            g.setColor(130, 130, 130);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(228, 175, 76);
                                            } else if (level == 2) {
                                                g.setColor(254, 247, 179);
                                            } else if (level == 3) {
                                                g.setColor(91, 14, 4);
                                            }
                                            break;
                                        case 5:
                                            g.setColor(125, 125, 125);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(231, 153, 16);
                                            } else if (level == 2) {
                                                g.setColor(234, 206, 145);
                                            } else if (level == 3) {
                                                g.setColor(40, 11, 1);
                                            }
                                            break;
                                    }
                                    break;
                            }

                            // Verges plus dashes for path 1 band rows. Unlike path 0, the dashed
                            // rows use the same right-verge formula as the plain ones, so flipping
                            // speedflag moves only the dashes, never the verge.
                            if (path == 1) {
                                // The left verge width is w / 2 − i − roadw / 2 + s − i / 20 − 1,
                                // which is 26 at i = 60 with s = 0, w = 200 and roadw = 20. The
                                // left dash starts at that same x, on the verge's last pixel.
                                g.drawRect(0, roady + i, w / 2 - i - roadw / 2 + roadx + turnx + panx - i / 20 - 1, 1);
                                //right
                                g.drawRect(w / 2 + roadw / 2 + roadx + turnx + panx + 97 * i / 100 + 2, roady + i, w / 2 - roadw / 2 - roadx - turnx - panx - 97 * i / 100 - 2, 1);
                                // White is set only after both verges, so the verges keep the
                                // level shade and only the three dashes are white.
                                g.setColor(255, 255, 255);
                                //lines: left, middle, right
                                g.drawRect(w / 2 - i - roadw / 2 + roadx + turnx + panx - i / 20 - 1, roady + i, i / 50 + 2, 1);
                                // The centre dash is at (w + 2 * s − 3 * i / 20 − 1) / 2, so it
                                // moves by s. With w = 200, s = 10 and i = 20 it sits at (200 + 20
                                // − 3 − 1) / 2 = 108.
                                g.drawRect((w + 2 * roadx + 2 * turnx + 2 * panx - 3 * i / 20 - 1) / 2, roady + i, i / 50 + 1, 1);
                                // The right dash is at w / 2 + i + roadw / 2 + s − i / 10 and ends
                                // before the right verge. At i = 60 with s = 0 it starts at 164,
                                // is 3 wide and covers 164..167, while the verge starts at 170.
                                g.drawRect(w / 2 + i + roadw / 2 + roadx + turnx + panx - i / 10, roady + i, i / 50 + 2, 1);
                            } else if (path == 2) {
                                // Path 2 band rows: the same as path 1 with roadx subtracted.
                                g.drawRect(0, roady + i, w / 2 - i - roadw / 2 - roadx + turnx + panx - i / 20 - 1, 1);
                                //right
                                g.drawRect(w / 2 + roadw / 2 - roadx + turnx + panx + 97 * i / 100 + 2, roady + i, w / 2 - roadw / 2 + roadx - turnx - panx - 97 * i / 100 - 2, 1);
                                // Path 2 dashes, also set to white only after the verges.
                                g.setColor(255, 255, 255);
                                //lines: left, middle, right
                                g.drawRect(w / 2 - i - roadw / 2 - roadx + turnx + panx - i / 20 - 1, roady + i, i / 50 + 2, 1);
                                // The centre dash for path 2 is at (w − 2 * roadx + 2 * turnx + 2
                                // * panx − 3 * i / 20 − 1) / 2. With roadx = 12, turnx = panx = 0,
                                // w = 200 and i = 20 it lands at 86, twelve pixels left of the
                                // unshifted 98.
                                g.drawRect((w - 2 * roadx + 2 * turnx + 2 * panx - 3 * i / 20 - 1) / 2, roady + i, i / 50 + 1, 1);
                                // The right dash for path 2 in the same example is at 100 + 20 +
                                // 10 − 12 − 2 = 116. It covers 116..118, directly next to the
                                // verge that starts at 119.
                                g.drawRect(w / 2 + i + roadw / 2 - roadx + turnx + panx - i / 10, roady + i, i / 50 + 2, 1);
                            }

                        }
                    } else if (!(i == 0 || i == 2 || i == 3
                            || (i >= 6 && i <= 8)
                            || (i >= 12 && i <= 15)
                            || (i >= 20 && i <= 24)
                            || (i >= 30 && i <= 35)
                            || (i >= 42 && i <= 48)
                            || (i >= 56 && i <= 63)
                            || (i >= 72 && i <= 80))) {

                        // With speedflag set, between-band rows carry the dashes on paths 1 and 2.
                        // Only even rows paint.
                        if (i % 2 == 0) {
                            // The zone lists are identical to the other branches, so the greys are
                            // unaffected by speedflag.
                            switch (i) {
                                case 1:
                                    // Zone 1 table. At frame 2 it gives 135 with the second shade.
                                    switch (frame) {
                                        case 1:
                                            g.setColor(140, 140, 140);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(228, 175, 76);
                                            } else if (level == 2) {
                                                g.setColor(254, 247, 179);
                                            } else if (level == 3) {
                                                g.setColor(91, 14, 4);
                                            }
                                            break;
                                        case 2:
                                            g.setColor(135, 135, 135);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(231, 153, 16);
                                            } else if (level == 2) {
                                                g.setColor(234, 206, 145);
                                            } else if (level == 3) {
                                                g.setColor(40, 11, 1);
                                            }
                                            break;
                                        case 3:
                                            g.setColor(130, 130, 130);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(228, 175, 76);
                                            } else if (level == 2) {
                                                g.setColor(254, 247, 179);
                                            } else if (level == 3) {
                                                g.setColor(91, 14, 4);
                                            }
                                            break;
                                        case 4:
                                            g.setColor(125, 125, 125);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(231, 153, 16);
                                            } else if (level == 2) {
                                                g.setColor(234, 206, 145);
                                            } else if (level == 3) {
                                                g.setColor(40, 11, 1);
                                            }
                                            break;
                                        case 5:
                                            g.setColor(120, 120, 120);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(228, 175, 76);
                                            } else if (level == 2) {
                                                g.setColor(254, 247, 179);
                                            } else if (level == 3) {
                                                g.setColor(91, 14, 4);
                                            }
                                            break;
                                    }
                                    break;
                                // Zone 2 between-band rows 4–5 and 9–11.
                                case 4:
                                case 5:
                                case 9:
                                case 10:
                                case 11:
                                    // Zone 2 table. At frame 5 it gives 140 with the first shade.
                                    switch (frame) {
                                        case 1:
                                            g.setColor(135, 135, 135);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(231, 153, 16);
                                            } else if (level == 2) {
                                                g.setColor(234, 206, 145);
                                            } else if (level == 3) {
                                                g.setColor(40, 11, 1);
                                            }
                                            break;
                                        case 2:
                                            g.setColor(130, 130, 130);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(228, 175, 76);
                                            } else if (level == 2) {
                                                g.setColor(254, 247, 179);
                                            } else if (level == 3) {
                                                g.setColor(91, 14, 4);
                                            }
                                            break;
                                        case 3:
                                            g.setColor(125, 125, 125);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(231, 153, 16);
                                            } else if (level == 2) {
                                                g.setColor(234, 206, 145);
                                            } else if (level == 3) {
                                                g.setColor(40, 11, 1);
                                            }
                                            break;
                                        case 4:
                                            g.setColor(120, 120, 120);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(228, 175, 76);
                                            } else if (level == 2) {
                                                g.setColor(254, 247, 179);
                                            } else if (level == 3) {
                                                g.setColor(91, 14, 4);
                                            }
                                            break;
                                        case 5:
                                            g.setColor(140, 140, 140);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(228, 175, 76);
                                            } else if (level == 2) {
                                                g.setColor(254, 247, 179);
                                            } else if (level == 3) {
                                                g.setColor(91, 14, 4);
                                            }
                                            break;
                                    }
                                    break;
                                // Zone 3 between-band rows 16–19 and 25–29.
                                case 16:
                                case 17:
                                case 18:
                                case 19:
                                case 25:
                                case 26:
                                case 27:
                                case 28:
                                case 29:
                                    // Zone 3 table. At frame 4 it gives 140 with the first shade.
                                    switch (frame) {
                                        case 1:
                                            g.setColor(130, 130, 130);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(228, 175, 76);
                                            } else if (level == 2) {
                                                g.setColor(254, 247, 179);
                                            } else if (level == 3) {
                                                g.setColor(91, 14, 4);
                                            }
                                            break;
                                        case 2:
                                            g.setColor(125, 125, 125);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(231, 153, 16);
                                            } else if (level == 2) {
                                                g.setColor(234, 206, 145);
                                            } else if (level == 3) {
                                                g.setColor(40, 11, 1);
                                            }
                                            break;
                                        case 3:
                                            g.setColor(120, 120, 120);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(228, 175, 76);
                                            } else if (level == 2) {
                                                g.setColor(254, 247, 179);
                                            } else if (level == 3) {
                                                g.setColor(91, 14, 4);
                                            }
                                            break;
                                        case 4:
                                            g.setColor(140, 140, 140);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(228, 175, 76);
                                            } else if (level == 2) {
                                                g.setColor(254, 247, 179);
                                            } else if (level == 3) {
                                                g.setColor(91, 14, 4);
                                            }
                                            break;
                                        case 5:
                                            g.setColor(135, 135, 135);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(231, 153, 16);
                                            } else if (level == 2) {
                                                g.setColor(234, 206, 145);
                                            } else if (level == 3) {
                                                g.setColor(40, 11, 1);
                                            }
                                            break;
                                    }
                                    break;
                                // Zone 4 between-band rows 36–41 and 49–55.
                                case 36:
                                case 37:
                                case 38:
                                case 39:
                                case 40:
                                case 41:
                                case 49:
                                case 50:
                                case 51:
                                case 52:
                                case 53:
                                case 54:
                                case 55:
                                    // Zone 4 table. At frame 1 it gives 125 with the second shade.
                                    switch (frame) {
                                        case 1:
                                            g.setColor(125, 125, 125);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(231, 153, 16);
                                            } else if (level == 2) {
                                                g.setColor(234, 206, 145);
                                            } else if (level == 3) {
                                                g.setColor(40, 11, 1);
                                            }
                                            break;
                                        case 2:
                                            g.setColor(120, 120, 120);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(228, 175, 76);
                                            } else if (level == 2) {
                                                g.setColor(254, 247, 179);
                                            } else if (level == 3) {
                                                g.setColor(91, 14, 4);
                                            }
                                            break;
                                        case 3:
                                            g.setColor(140, 140, 140);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(228, 175, 76);
                                            } else if (level == 2) {
                                                g.setColor(254, 247, 179);
                                            } else if (level == 3) {
                                                g.setColor(91, 14, 4);
                                            }
                                            break;
                                        case 4:
                                            g.setColor(135, 135, 135);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(231, 153, 16);
                                            } else if (level == 2) {
                                                g.setColor(234, 206, 145);
                                            } else if (level == 3) {
                                                g.setColor(40, 11, 1);
                                            }
                                            break;
                                        case 5:
                                            g.setColor(130, 130, 130);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(228, 175, 76);
                                            } else if (level == 2) {
                                                g.setColor(254, 247, 179);
                                            } else if (level == 3) {
                                                g.setColor(91, 14, 4);
                                            }
                                            break;
                                    }
                                    break;
                                // Zone 5 between-band rows 64–71 and 81 onward.
                                case 64:
                                case 65:
                                case 66:
                                case 67:
                                case 68:
                                case 69:
                                case 70:
                                case 71:
                                case 81:
                                case 82:
                                case 83:
                                case 84:
                                case 85:
                                case 86:
                                case 87:
                                case 88:
                                    // Zone 5 table. At frame 3 it gives 135 with the second shade.
                                    switch (frame) {
                                        case 1:
                                            g.setColor(120, 120, 120);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(228, 175, 76);
                                            } else if (level == 2) {
                                                g.setColor(254, 247, 179);
                                            } else if (level == 3) {
                                                g.setColor(91, 14, 4);
                                            }
                                            break;
                                        case 2:
                                            g.setColor(140, 140, 140);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(228, 175, 76);
                                            } else if (level == 2) {
                                                g.setColor(254, 247, 179);
                                            } else if (level == 3) {
                                                g.setColor(91, 14, 4);
                                            }
                                            break;
                                        case 3:
                                            g.setColor(135, 135, 135);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(231, 153, 16);
                                            } else if (level == 2) {
                                                g.setColor(234, 206, 145);
                                            } else if (level == 3) {
                                                g.setColor(40, 11, 1);
                                            }
                                            break;
                                        case 4:
                                            g.setColor(130, 130, 130);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(228, 175, 76);
                                            } else if (level == 2) {
                                                g.setColor(254, 247, 179);
                                            } else if (level == 3) {
                                                g.setColor(91, 14, 4);
                                            }
                                            break;
                                        case 5:
                                            g.setColor(125, 125, 125);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(231, 153, 16);
                                            } else if (level == 2) {
                                                g.setColor(234, 206, 145);
                                            } else if (level == 3) {
                                                g.setColor(40, 11, 1);
                                            }
                                            break;
                                    }
                                    break;
                            }

                            // Path 1 dashed between-band rows use the same verge and dash formulas
                            // as the path 1 band rows, which is why flipping speedflag changes
                            // only where the dashes appear.
                            if (path == 1) {
                                g.drawRect(0, roady + i, w / 2 - i - roadw / 2 + roadx + turnx + panx - i / 20 - 1, 1);
                                //right
                                g.drawRect(w / 2 + roadw / 2 + roadx + turnx + panx + 97 * i / 100 + 2, roady + i, w / 2 - roadw / 2 - roadx - turnx - panx - 97 * i / 100 - 2, 1);
                                // White for the dashes, set after the verges.
                                g.setColor(255, 255, 255);
                                //lines: left, middle, right
                                g.drawRect(w / 2 - i - roadw / 2 + roadx + turnx + panx - i / 20 - 1, roady + i, i / 50 + 2, 1);
                                // Centre dash example: with s = 0, w = 200 and i = 60 it is at
                                // (200 − 9 − 1) / 2 = 95, with width 60 / 50 + 1 = 2.
                                g.drawRect((w + 2 * roadx + 2 * turnx + 2 * panx - 3 * i / 20 - 1) / 2, roady + i, i / 50 + 1, 1);
                                g.drawRect(w / 2 + i + roadw / 2 + roadx + turnx + panx - i / 10, roady + i, i / 50 + 2, 1);
                            } else if (path == 2) {
                                // Path 2 mirror of the branch above, with roadx subtracted.
                                g.drawRect(0, roady + i, w / 2 - i - roadw / 2 - roadx + turnx + panx - i / 20 - 1, 1);
                                //right
                                g.drawRect(w / 2 + roadw / 2 - roadx + turnx + panx + 97 * i / 100 + 2, roady + i, w / 2 - roadw / 2 + roadx - turnx - panx - 97 * i / 100 - 2, 1);
                                g.setColor(255, 255, 255);
                                //lines: left, middle, right
                                g.drawRect(w / 2 - i - roadw / 2 - roadx + turnx + panx - i / 20 - 1, roady + i, i / 50 + 2, 1);
                                // Centre dash for path 2: with roadx = 12, turnx = 4, panx = 0, w
                                // = 200 and i = 20 it is at (200 − 24 + 8 − 3 − 1) / 2 = 90.
                                g.drawRect((w - 2 * roadx + 2 * turnx + 2 * panx - 3 * i / 20 - 1) / 2, roady + i, i / 50 + 1, 1);
                                g.drawRect(w / 2 + i + roadw / 2 - roadx + turnx + panx - i / 10, roady + i, i / 50 + 2, 1);
                            }

                        }
                    } else if (i % 2 == 0) {
                        // With speedflag set, band even rows get grey and verges only.
                        switch (i) {
                            case 0:
                            case 2:
                            case 3:
                                // Zone 1 band rows, using the zone 1 table.
                                switch (frame) {
                                    case 1:
                                        g.setColor(140, 140, 140);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(228, 175, 76);
                                        } else if (level == 2) {
                                            g.setColor(254, 247, 179);
                                        } else if (level == 3) {
                                            g.setColor(91, 14, 4);
                                        }
                                        break;
                                    case 2:
                                        g.setColor(135, 135, 135);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(231, 153, 16);
                                        } else if (level == 2) {
                                            g.setColor(234, 206, 145);
                                        } else if (level == 3) {
                                            g.setColor(40, 11, 1);
                                        }
                                        break;
                                    case 3:
                                        g.setColor(130, 130, 130);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(228, 175, 76);
                                        } else if (level == 2) {
                                            g.setColor(254, 247, 179);
                                        } else if (level == 3) {
                                            g.setColor(91, 14, 4);
                                        }
                                        break;
                                    case 4:
                                        g.setColor(125, 125, 125);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(231, 153, 16);
                                        } else if (level == 2) {
                                            g.setColor(234, 206, 145);
                                        } else if (level == 3) {
                                            g.setColor(40, 11, 1);
                                        }
                                        break;
                                    case 5:
                                        g.setColor(120, 120, 120);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(228, 175, 76);
                                        } else if (level == 2) {
                                            g.setColor(254, 247, 179);
                                        } else if (level == 3) {
                                            g.setColor(91, 14, 4);
                                        }
                                        break;
                                }
                                break;
                            // Zone 2 band rows 6–8 and 12–15.
                            case 6:
                            case 7:
                            case 8:
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                                // Zone 2 table. At frame 1 it gives 135 with the second shade.
                                switch (frame) {
                                    case 1:
                                        g.setColor(135, 135, 135);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(231, 153, 16);
                                        } else if (level == 2) {
                                            g.setColor(234, 206, 145);
                                        } else if (level == 3) {
                                            g.setColor(40, 11, 1);
                                        }
                                        break;
                                    case 2:
                                        g.setColor(130, 130, 130);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(228, 175, 76);
                                        } else if (level == 2) {
                                            g.setColor(254, 247, 179);
                                        } else if (level == 3) {
                                            g.setColor(91, 14, 4);
                                        }
                                        break;
                                    case 3:
                                        g.setColor(125, 125, 125);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(231, 153, 16);
                                        } else if (level == 2) {
                                            g.setColor(234, 206, 145);
                                        } else if (level == 3) {
                                            g.setColor(40, 11, 1);
                                        }
                                        break;
                                    case 4:
                                        g.setColor(120, 120, 120);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(228, 175, 76);
                                        } else if (level == 2) {
                                            g.setColor(254, 247, 179);
                                        } else if (level == 3) {
                                            g.setColor(91, 14, 4);
                                        }
                                        break;
                                    case 5:
                                        g.setColor(140, 140, 140);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(228, 175, 76);
                                        } else if (level == 2) {
                                            g.setColor(254, 247, 179);
                                        } else if (level == 3) {
                                            g.setColor(91, 14, 4);
                                        }
                                        break;
                                }
                                break;
                            // Zone 3 band rows 20–24 and 30–35.
                            case 20:
                            case 21:
                            case 22:
                            case 23:
                            case 24:
                            case 30:
                            case 31:
                            case 32:
                            case 33:
                            case 34:
                            case 35:
                                // Zone 3 table. At frame 3 it gives 120 with the first shade.
                                switch (frame) {
                                    case 1:
                                        g.setColor(130, 130, 130);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(228, 175, 76);
                                        } else if (level == 2) {
                                            g.setColor(254, 247, 179);
                                        } else if (level == 3) {
                                            g.setColor(91, 14, 4);
                                        }
                                        break;
                                    case 2:
                                        g.setColor(125, 125, 125);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(231, 153, 16);
                                        } else if (level == 2) {
                                            g.setColor(234, 206, 145);
                                        } else if (level == 3) {
                                            g.setColor(40, 11, 1);
                                        }
                                        break;
                                    case 3:
                                        g.setColor(120, 120, 120);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(228, 175, 76);
                                        } else if (level == 2) {
                                            g.setColor(254, 247, 179);
                                        } else if (level == 3) {
                                            g.setColor(91, 14, 4);
                                        }
                                        break;
                                    case 4:
                                        g.setColor(140, 140, 140);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(228, 175, 76);
                                        } else if (level == 2) {
                                            g.setColor(254, 247, 179);
                                        } else if (level == 3) {
                                            g.setColor(91, 14, 4);
                                        }
                                        break;
                                    case 5:
                                        g.setColor(135, 135, 135);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(231, 153, 16);
                                        } else if (level == 2) {
                                            g.setColor(234, 206, 145);
                                        } else if (level == 3) {
                                            g.setColor(40, 11, 1);
                                        }
                                        break;
                                }
                                break;
                            // Zone 4 band rows 42–48 and 56–63.
                            case 42:
                            case 43:
                            case 44:
                            case 45:
                            case 46:
                            case 47:
                            case 48:
                            case 56:
                            case 57:
                            case 58:
                            case 59:
                            case 60:
                            case 61:
                            case 62:
                            case 63:
                                // Zone 4 table. At frame 4 it gives 135 with the second shade.
                                switch (frame) {
                                    case 1:
                                        g.setColor(125, 125, 125);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(231, 153, 16);
                                        } else if (level == 2) {
                                            g.setColor(234, 206, 145);
                                        } else if (level == 3) {
                                            g.setColor(40, 11, 1);
                                        }
                                        break;
                                    case 2:
                                        g.setColor(120, 120, 120);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(228, 175, 76);
                                        } else if (level == 2) {
                                            g.setColor(254, 247, 179);
                                        } else if (level == 3) {
                                            g.setColor(91, 14, 4);
                                        }
                                        break;
                                    case 3:
                                        g.setColor(140, 140, 140);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(228, 175, 76);
                                        } else if (level == 2) {
                                            g.setColor(254, 247, 179);
                                        } else if (level == 3) {
                                            g.setColor(91, 14, 4);
                                        }
                                        break;
                                    case 4:
                                        g.setColor(135, 135, 135);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(231, 153, 16);
                                        } else if (level == 2) {
                                            g.setColor(234, 206, 145);
                                        } else if (level == 3) {
                                            g.setColor(40, 11, 1);
                                        }
                                        break;
                                    case 5:
                                        g.setColor(130, 130, 130);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(228, 175, 76);
                                        } else if (level == 2) {
                                            g.setColor(254, 247, 179);
                                        } else if (level == 3) {
                                            g.setColor(91, 14, 4);
                                        }
                                        break;
                                }
                                break;
                            // Zone 5 band rows 72–80.
                            case 72:
                            case 73:
                            case 74:
                            case 75:
                            case 76:
                            case 77:
                            case 78:
                            case 79:
                            case 80:
                                // Zone 5 table. At frame 2 it gives 140 with the first shade.
                                switch (frame) {
                                    case 1:
                                        g.setColor(120, 120, 120);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(228, 175, 76);
                                        } else if (level == 2) {
                                            g.setColor(254, 247, 179);
                                        } else if (level == 3) {
                                            g.setColor(91, 14, 4);
                                        }
                                        break;
                                    case 2:
                                        g.setColor(140, 140, 140);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(228, 175, 76);
                                        } else if (level == 2) {
                                            g.setColor(254, 247, 179);
                                        } else if (level == 3) {
                                            g.setColor(91, 14, 4);
                                        }
                                        break;
                                    case 3:
                                        g.setColor(135, 135, 135);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(231, 153, 16);
                                        } else if (level == 2) {
                                            g.setColor(234, 206, 145);
                                        } else if (level == 3) {
                                            g.setColor(40, 11, 1);
                                        }
                                        break;
                                    case 4:
                                        g.setColor(130, 130, 130);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(228, 175, 76);
                                        } else if (level == 2) {
                                            g.setColor(254, 247, 179);
                                        } else if (level == 3) {
                                            g.setColor(91, 14, 4);
                                        }
                                        break;
                                    case 5:
                                        g.setColor(125, 125, 125);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(231, 153, 16);
                                        } else if (level == 2) {
                                            g.setColor(234, 206, 145);
                                        } else if (level == 3) {
                                            g.setColor(40, 11, 1);
                                        }
                                        break;
                                }
                                break;
                        }

                        // Plain band rows on paths 1 and 2 get verges only. The formulas match
                        // those of the dashed rows, so the road edge stays continuous whichever
                        // rows carry the dashes.
                        if (path == 1) {
                            g.drawRect(0, roady + i, w / 2 - i - roadw / 2 + roadx + turnx + panx - i / 20 - 1, 1);
                            //right
                            g.drawRect(w / 2 + roadw / 2 + roadx + turnx + panx + 97 * i / 100 + 2, roady + i, w / 2 - roadw / 2 - roadx - turnx - panx - 97 * i / 100 - 2, 1);
                        } else if (path == 2) {
                            // Path 2 plain band rows, with roadx subtracted.
                            g.drawRect(0, roady + i, w / 2 - i - roadw / 2 - roadx + turnx + panx - i / 20 - 1, 1);
                            //right
                            g.drawRect(w / 2 + roadw / 2 - roadx + turnx + panx + 97 * i / 100 + 2, roady + i, w / 2 - roadw / 2 + roadx - turnx - panx - 97 * i / 100 - 2, 1);
                        }
                    }

                    // tunneldraw receives the same signed roadx that this row's verges used (roadx
                    // for path 1, −roadx for path 2) plus the row index. It runs after the row's
                    // road and before opmotion, so its output lies between the two, and it is
                    // skipped for other path values.
                    if (path == 1) {
                        tunneldraw(g, roadx, i);
                    } else if (path == 2) {
                        tunneldraw(g, -roadx, i);
                    }
                    // op1 and op2 draw for this row after tunneldraw, so on paths 1 and 2 their
                    // output lies over it.
                    midlet.op1.opmotion(g, i);
                    midlet.op2.opmotion(g, i);

                    // The pan step runs once per call, because i is 0 only on the first iteration.
                    // It comes after row 0 is drawn, so row 0 uses the old panx and rows 1 to 87
                    // the new one. With panx 0 on entry, row 0 is drawn at 0 and the rest at 7 on
                    // path 1 or −7 on path 2.
                    if (i == 0 && !raceover) {
                        if (path == 1) {
                            // Path 1 moves the whole road 7 pixels right per call; after ten calls
                            // from 0, panx is 70.
                            panx += 7;
                        } else if (path == 2) {
                            // Path 2 pans left by the same amount; other default-path values leave
                            // panx unchanged.
                            panx -= 7;
                        }
                    }

                    // on marked rows: halve roadx until it reaches zero, then move turnx
                    if (i == 0 || i == 1 || i == 3 || i == 6 || i == 10 || i == 15 || i == 21 || i == 28 || i == 36
                            || i == 45 || i == 55 || i == 66 || i == 78 || i == 91) {
                        // Marker rows are the triangular numbers, so the gaps between them grow by
                        // one each time. An offset halved at each marker shrinks fast near the top
                        // and slowly further down. With roadx = 64 on entry, rows 0, 1, 2–3, 4–6,
                        // 7–10, 11–15 and 16–21 are drawn with 64, 32, 16, 8, 4, 2 and 1, and rows
                        // from 22 on with 0.
                        if (!turn1) {
                            // Java integer division truncates toward zero, so a negative roadx
                            // also reaches 0 (−5 → −2 → −1 → 0). A value needing more halvings
                            // than one call's marker rows carries its remainder into the next
                            // call, where pos restarts: roadx 10000 is 1 after the first call and
                            // 0 at row 0 of the second, giving pos 1.
                            roadx /= 2;
                            // Records, as an ordinal, which marker row did this halving. The last
                            // one recorded before roadx reads 0 decides limit.
                            switch (i) {
                                case 0:
                                    // Row 0 gives pos 1, and therefore the largest limit, 13, when
                                    // roadx is already 0, 1 or −1 on entry.
                                    pos = 1;
                                    break;
                                case 1:
                                    pos = 2;
                                    break;
                                case 3:
                                    pos = 3;
                                    break;
                                case 6:
                                    pos = 4;
                                    break;
                                case 10:
                                    pos = 5;
                                    break;
                                case 15:
                                    pos = 6;
                                    break;
                                // With roadx = 64 on entry, this is the row where it reaches 0,
                                // giving pos 7 and limit 7.
                                case 21:
                                    pos = 7;
                                    break;
                                case 28:
                                    pos = 8;
                                    break;
                                case 36:
                                    pos = 9;
                                    break;
                                case 45:
                                    pos = 10;
                                    break;
                                case 55:
                                    pos = 11;
                                    break;
                                case 66:
                                    pos = 12;
                                    break;
                                case 78:
                                    // Row 78 gives pos 13. If roadx reaches 0 here, limit becomes
                                    // 1 and turnx can only go from 0 to −1 before turning back.
                                    pos = 13;
                                    break;
                                case 91:
                                    pos = 14;
                                    break;
                                default:
                                    break;
                            }
                        }
                        // This check comes after the halving block. On the marker row where roadx
                        // first becomes 0, only turn1 and limit are set, and turnx starts moving
                        // at the next marker row.
                        if (turn1) {
                            // turnx decreases while its magnitude is within limit / 2 and turn2 is
                            // false, then rises from then on. With limit 7 and turnx starting at
                            // 0, rows 28, 36, 45 and 55 give −1, −2, −3 and −4. Row 66 finds 4 >
                            // 3, sets turn2 and gives −3, and row 78 gives −2.
                            if (Math.abs(turnx) <= limit / 2 && !turn2) {
                                // A decreasing turnx moves every later row left on both paths,
                                // because turnx is added in each edge and dash formula for path 1
                                // and path 2.
                                turnx--;
                            } else {
                                // From here on turnx only increases, one per marker row, across
                                // calls as well.
                                turnx++;
                                // Setting turn2 keeps this branch selected even after the
                                // magnitude falls back within limit / 2, which makes the swing
                                // one-way.
                                turn2 = true;
                            }
                        } else if (roadx == 0) {
                            // roadx reading 0 starts the turnx phase. With roadx 0 or 1 on entry
                            // this happens at row 0, and with limit 13 the same call takes turnx
                            // down to −7 at row 28 and back up to −2 by row 78.
                            turn1 = true;
                            // limit = 14 − pos ties the depth of the swing to how far down roadx
                            // lasted. Zero at row 0 gives 13 (swing to −7), at row 21 gives 7
                            // (swing to −4), and at row 78 gives 1 (swing to −1).
                            limit = 14 - pos;
                        }
                    }

                }

                // Both loops finish after row 87. The fields changed above stay as they were left,
                // so the next call continues from this state.
                break;
        }

    }

/*
 * Moves and draws the roadside objects and overlays of a racing screen. A single object, either an
 * obstacle (sign 1) or a nitro pickup (sign 2), gets a random x, slides down the screen in growing
 * steps, is tested against the player at fixed steps and is drawn each frame. Its life runs
 * through blocknitrosel, then blocknitromotion, then blocknitrocoldet, and ends with the motion
 * reset at blockcnt 21 or with nitrostarsdraw after a pickup. A pickup sets boostavail, and
 * booster draws flickering flames until the boost times out. tunneldraw draws a checkpoint band
 * that rises as tuncnt grows, and checkpoint draws a number from digit images.
 */
/*
 * The methods pass no return values between them; they hand state such as blockcnt, sign, blockhit
 * and nitrohit to each other through the shared fields below.
 */
    /**
     * Draws a band of two rectangles and a CHECKPOINT label. As tuncnt grows the band moves up
     * from y 60 to -8 and thickens from 1 to 11 rows per rectangle. The lower rectangle always
     * starts just below the upper one.
     */
    public void tunneldraw(Graphics g,int pre,int row){
    	// Nothing at all is drawn while tunnel is set.
    	if(!tunnel){ 
            // Path 0 holds each band position for two tuncnt values; past 19 nothing is drawn.
            if(path==0){
                switch(tuncnt){
                    case 0:case 1:
                        g.setColor(0x8C8D8D);
                        g.fillRect(0,60,w,1);
                        g.setColor(0x49435E);
                        g.fillRect(0,61,w,1);
                        break;
                    case 2:case 3:
                        g.setColor(0x8C8D8D);
                        g.fillRect(0,57,w,2);
                        g.setColor(0x49435E);
                        g.fillRect(0,59,w,2);
                        Fontclass.drawMenuString(g,"CHECKPOINT",w/2,57,Graphics.TOP|Graphics.LEFT, 0, Fontclass.MenuFont);
                        // Sets the clip back to the full area, w by h+36, after the label so the
                        // later drawing in the frame is not limited by any clip in effect after
                        // the label is drawn.
                        g.setClip(0,0,w,h+36);
                        break;
                    case 4:case 5:
                        g.setColor(0x8C8D8D);
                        g.fillRect(0,53,w,3);
                        g.setColor(0x49435E);
                        g.fillRect(0,56,w,3);
                        Fontclass.drawMenuString(g,"CHECKPOINT",w/2,53,Graphics.TOP|Graphics.LEFT, 0, Fontclass.MenuFont);
                        g.setClip(0,0,w,h+36);
                        break;
                    case 6:case 7:
                        g.setColor(0x8C8D8D);
                        g.fillRect(0,48,w,4);
                        g.setColor(0x49435E);
                        g.fillRect(0,52,w,4);
                        Fontclass.drawMenuString(g,"CHECKPOINT",w/2,48,Graphics.TOP|Graphics.LEFT, 0, Fontclass.MenuFont);
                        g.setClip(0,0,w,h+36);
                        break;
                    case 8:case 9:
                        g.setColor(0x8C8D8D);
                        g.fillRect(0,42,w,5);
                        g.setColor(0x49435E);
                        g.fillRect(0,47,w,5);
                        Fontclass.drawMenuString(g,"CHECKPOINT",w/2,42,Graphics.TOP|Graphics.LEFT, 0, Fontclass.MenuFont);
                        g.setClip(0,0,w,h+36);
                        break;
                    case 10:case 11:
                        g.setColor(0x8C8D8D);
                        g.fillRect(0,35,w,6);
                        g.setColor(0x49435E);
                        g.fillRect(0,41,w,6);
                        Fontclass.drawMenuString(g,"CHECKPOINT",w/2,35,Graphics.TOP|Graphics.LEFT, 0, Fontclass.MenuFont);
                        g.setClip(0,0,w,h+36);
                        break;
                    case 12:case 13:
                        g.setColor(0x8C8D8D);
                        g.fillRect(0,27,w,7);
                        g.setColor(0x49435E);
                        g.fillRect(0,34,w,7);
                        Fontclass.drawMenuString(g,"CHECKPOINT",w/2,27,Graphics.TOP|Graphics.LEFT, 0, Fontclass.MenuFont);
                        g.setClip(0,0,w,h+36);
                        break;
                    case 14:case 15:
                        g.setColor(0x8C8D8D);
                        g.fillRect(0,14,w,10);
                        g.setColor(0x49435E);
                        g.fillRect(0,24,w,10);
                        Fontclass.drawMenuString(g,"CHECKPOINT",w/2,14,Graphics.TOP|Graphics.LEFT, 0, Fontclass.MenuFont);
                        g.setClip(0,0,w,h+36);
                        break;
                    case 16:case 17: 
                        // Cases 16 to 19 give the bonus on the first frame that reaches them;
                        // checked blocks the repeats in the frames after.
                        if(!raceover && !checked){
                            countdown+=30;
                            checked=true;
                        }
                        // A race that is over and lost sets brake here; path 0 is the only place
                        // that does this.
                        if(raceover && !winner){
                            brake=true;
                        }
                        g.setColor(0x8C8D8D);
                        g.fillRect(0,4,w,10);
                        g.setColor(0x49435E);
                        g.fillRect(0,14,w,10);
                        Fontclass.drawMenuString(g,"CHECKPOINT",w/2,4,Graphics.TOP|Graphics.LEFT, 0, Fontclass.MenuFont);                           
                        g.setClip(0,0,w,h+36);
                        break;
                    case 18:case 19:
                        if(!raceover && !checked){
                            countdown+=30;
                            checked=true;
                        }
                        if(raceover && !winner){
                            brake=true;
                        }
                        g.setColor(0x8C8D8D);
                        g.fillRect(0,-8,w,11);
                        g.setColor(0x49435E);
                        g.fillRect(0,3,w,11);
                        Fontclass.drawMenuString(g,"CHECKPOINT",w/2,-8,Graphics.TOP|Graphics.LEFT, 0, Fontclass.MenuFont);                           
                        g.setClip(0,0,w,h+36);
                        break;
                }
            }
            else{
                // Each step here draws only when row equals its one value, such as 2 for tuncnt 0
                // to 2 or 80 for 19 and 20, so most frames draw nothing.
                switch(tuncnt){
                    case 0:case 1:case 2:
                        // The first step draws the thin band with no label.
                        if(row==2){
                            g.setColor(0x8C8D8D);
                            g.fillRect(0,60,w,1);
                            g.setColor(0x49435E);
                            g.fillRect(0,61,w,1);
                        }
                        break;
                    case 3:case 4:
                        if(row==6){
                            g.setColor(0x8C8D8D);
                            g.fillRect(0,57,w,2);
                            g.setColor(0x49435E);
                            g.fillRect(0,59,w,2);
                            Fontclass.drawMenuString(g,"CHECKPOINT",w/2,57,Graphics.TOP|Graphics.LEFT, 0, Fontclass.MenuFont);
                            g.setClip(0,0,w,h+36);
                        }
                        break;
                    case 5:case 6:
                        if(row==12){
                            g.setColor(0x8C8D8D);
                            g.fillRect(0,53,w,3);
                            g.setColor(0x49435E);
                            g.fillRect(0,56,w,3);
                            Fontclass.drawMenuString(g,"CHECKPOINT",w/2,53,Graphics.TOP|Graphics.LEFT, 0, Fontclass.MenuFont);
                            g.setClip(0,0,w,h+36);
                        }
                        break;
                    case 7:case 8:
                       if(row==19){
                           g.setColor(0x8C8D8D);
                           g.fillRect(0,48,w,4);
                           g.setColor(0x49435E);
                           g.fillRect(0,52,w,4);
                           Fontclass.drawMenuString(g,"CHECKPOINT",w/2,48,Graphics.TOP|Graphics.LEFT, 0, Fontclass.MenuFont);
                           g.setClip(0,0,w,h+36);
                       }
                       break;
                    case 9:case 10:
                        if(row==27){
                            g.setColor(0x8C8D8D);
                            g.fillRect(0,42,w,5);
                            g.setColor(0x49435E);
                            g.fillRect(0,47,w,5);
                            Fontclass.drawMenuString(g,"CHECKPOINT",w/2,42,Graphics.TOP|Graphics.LEFT, 0, Fontclass.MenuFont);
                            g.setClip(0,0,w,h+36);
                        }
                        break;
                    case 11:case 12:
                        if(row==36){
                            g.setColor(0x8C8D8D);
                            g.fillRect(0,35,w,6);
                            g.setColor(0x49435E);
                            g.fillRect(0,41,w,6);
                            Fontclass.drawMenuString(g,"CHECKPOINT",w/2,35,Graphics.TOP|Graphics.LEFT, 0, Fontclass.MenuFont);
                            g.setClip(0,0,w,h+36);
                        }
                        break;
                    case 13:case 14:
                        if(row==50){
                            g.setColor(0x8C8D8D);
                            g.fillRect(0,27,w,7);
                            g.setColor(0x49435E);
                            g.fillRect(0,34,w,7);
                            Fontclass.drawMenuString(g,"CHECKPOINT",w/2,27,Graphics.TOP|Graphics.LEFT, 0, Fontclass.MenuFont);
                            g.setClip(0,0,w,h+36);
                        }
                        break;
                    case 15:case 16:
                        if(row==64){
                            g.setColor(0x8C8D8D);
                            g.fillRect(0,14,w,10);
                            g.setColor(0x49435E);
                            g.fillRect(0,24,w,10);
                            Fontclass.drawMenuString(g,"CHECKPOINT",w/2,14,Graphics.TOP|Graphics.LEFT, 0, Fontclass.MenuFont);
                            g.setClip(0,0,w,h+36);
                        }
                        break;
                    case 17:case 18:
                        if(row==73){
                            // The bonus here depends on row as well, and unlike path 0 it never
                            // sets brake.
                            if(!raceover && !checked){
                                countdown+=30;
                                checked=true;
                            }
                            g.setColor(0x8C8D8D);
                            g.fillRect(0,4,w,10);
                            g.setColor(0x49435E);
                            g.fillRect(0,14,w,10);
                            Fontclass.drawMenuString(g,"CHECKPOINT",w/2,4,Graphics.TOP|Graphics.LEFT, 0, Fontclass.MenuFont);                           
                            g.setClip(0,0,w,h+36);
                        }
                        break;
                    case 19:case 20:
                        if(row==80){
                            if(!raceover && !checked){
                                countdown+=30;
                                checked=true;
                            }
                            g.setColor(0x8C8D8D);
                            g.fillRect(0,-8,w,11);
                            g.setColor(0x49435E);
                            g.fillRect(0,3,w,11);
                            Fontclass.drawMenuString(g,"CHECKPOINT",w/2,-8,Graphics.TOP|Graphics.LEFT, 0, Fontclass.MenuFont);                           
                            g.setClip(0,0,w,h+36);
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }
    
    /**
     * Starts a new object. ran.nextInt()%35 lies in -34..34, so abs gives 0..34 and blockx falls
     * in 32..66. For example 12 gives x 44, which is "left".
     */
    public void blocknitrosel(){
        blockx=Math.abs(ran.nextInt()%35)+32;
        // Smoke starts only when none is running (smokecnt 0), with a 1-in-2 chance, at the screen
        // centre.
        if(smokecnt==0){
            if(Math.abs(ran.nextInt()%2)==0){
                smokegen=true;
                smokex=w/2;
            }
        }
        if(blockx<=50){
            blockdir="left";
        }
        else{
            blockdir="right";
        }
        sel=true;
        // Starting from a cleared count this gives 1, so the object is already one step along
        // before its first move.
        blockcnt++;
        if(sign==1)blevel=0;
        blocky=0;
    }
    
    /**
     * Moves the object one step outward and downward. Its speed comes from blockcnt: 2 px for
     * counts 0–3, 4 for 4–7, 5 for 8–9 and 7 for 10–20. Advancing by one from 1, blocky reaches 2,
     * 4, 8, …, 30 at count 9 and 72 at count 15, so the object is drawn at y 135.
     */
    public void blocknitromotion(){
        // A collected nitro keeps the object alive past 21 until nitrostarsdraw resets it. After
        // this reset the switch still runs case 0, so blockx and blocky end at ±2 and 2.
        if(blockcnt>=21 && !nitrohit){
            blockcnt=0;
            blockx=0;
            blocky=0;
            sel=false;
            sign=3;
            blevel=0;
	}
        // A boost steps by two, but by one from 14, so count 15, where an obstacle is tested, is
        // never skipped.
        else if(boost && !blockhit && blockcnt!=14) blockcnt+=2;
        else if(!blockhit || blockhit && gc%2==0) blockcnt++;
        switch(blockcnt){
            case 0:case 1:case 2:case 3:
                if(sign==1)blevel=4;
                if(blockdir=="left")blockx-=2;
                else blockx+=2;
                blocky+=2;
                break;
            case 4:case 5:case 6:case 7:
                if(sign==1)blevel=3;
                if(blockdir=="left")blockx-=4;
                else blockx+=4;
                blocky+=4;
                break;
            case 8:case 9:
                if(sign==1)blevel=2;
                if(blockdir=="left")blockx-=5;
                else blockx+=5;
                blocky+=5;
                break;
            case 10:case 11:case 12:case 13:case 14:case 15:case 16:case 17:case 18:case 19:case 20:
                if(sign==1)blevel=1;
                if(blockdir=="left")blockx-=7;
                else blockx+=7;
                blocky+=7;
                break;            
        }
    }
    
    /**
     * Runs the collision test with the player's left edge, the width pw, the object's screen x and
     * the object width 15.
     */
    public void blocknitrocoldet(Graphics g){
         switch(sign){
            case 1:
                // An obstacle is tested only when blockcnt is exactly 15 and the player has not
                // hit it yet. The smoke starts 5 px inside the player's edge on the same side as
                // blockdir.
                if(blockcnt==15){
                    if(!blockhit && blockdir=="left"){
                        blockhit=chkRect(g,w/2-(pw/2),pw,blockx+panx,15);
                        if(blockhit){
                            smokex=w/2-(pw/2)+5;
                        }
                    }
                    if(!blockhit && blockdir=="right"){
                        blockhit=chkRect(g,w/2-(pw/2),pw,blockx+panx,15);
                        if(blockhit){
                            smokex=w/2+(pw/2)-5;
                        }
                    }
                }
                // Runs on every call while blockhit stays set. Pinning blockcnt at 16 keeps it
                // below 21, so motion cannot remove the object and the test at 15 does not run
                // again.
                if(blockhit){
                    count=32;
                    topspeedflag=false;
                    midlet.op1.shiftx=0;
                    midlet.op1.avoidx=0;
                    midlet.op2.shiftx=0;
                    midlet.op2.avoidx=0;
                    blockcnt=16;
                }
                break;
            case 2:
                // A nitro can be caught through counts 15 to 18. The !nitrohit guard adds the 100
                // points only once.
                if(blockcnt>=15 && blockcnt<19 && !nitrohit){
                    nitrohit=chkRect(g,w/2-(pw/2),pw,blockx+panx,15);
                    if(nitrohit){
                        nitroscore+=100;
                    }
                }
                // Keeps the boost timer at zero for as long as the pickup is being shown.
                if(nitrohit){
                    boostavail=true;
                    boostcnt=0;
                }
                break;
        }
    }
    
    public void blocknitrodraw(Graphics g){
        switch(sign){
            case 1:
                    // The image's top-left corner sits at the object position.
                    g.drawImage(block,blockx+panx,63+blocky,Graphics.TOP|Graphics.LEFT);                 
                    break;
            case 2:
                    // A collected nitro is no longer drawn, even while it still exists.
                    if(!nitrohit)g.drawImage(nitro,blockx+panx, 63+blocky,Graphics.TOP|Graphics.LEFT);
                    break;
        }
    }
    
    /**
     * Counts frames after a pickup and clears the object on the 18th call, when nitrogetcnt passes
     * 17. This is the only path that clears nitrohit.
     */
    public void nitrostarsdraw(Graphics g){
        if(sign==2 && nitrohit){
            nitrogetcnt++;
            if(nitrogetcnt>17){
                nitrogetcnt=0;
                nitrohit=false;
                sel=false;
                blockcnt=0;
                blockx=0;
                blocky=0;
                blevel=0;
            }
        }
    }
    
    /**
     * Places two flame images beside the current car. Any other player image keeps the previous x
     * values. boosty1 and boosty2 are used as they are.
     */
    public void booster(Graphics g){
        if(player==p1){
            boostx1=w/2-10;
            boostx2=w/2;
        }
        else if(player==p3){
            boostx1=w/2-5;
            boostx2=w/2+5;
        }
        else if(player==p3_f){
            boostx1=w/2-16;
            boostx2=w/2-6;
        }
        // Drawing only on even gc makes the flames flicker.
        if(gc%2==0){
            g.drawImage(boost1,boostx1,boosty1,Graphics.TOP|Graphics.LEFT);
            g.drawImage(boost1,boostx2,boosty2,Graphics.TOP|Graphics.LEFT);
        }
        // boostcnt rises once per four gc values. The boost ends when it passes 24, that is, on
        // its 25th rise.
        if(gc%4==0)boostcnt++;
        if(boostcnt>boosttimer){
            boost=false;
            boostavail=false;
            boostcnt=0;
        }
    }
    
    /**
     * Only dir 2 draws anything. For example, n 305 draws 5 at x 48, 0 at 41 and 3 at 34, all at y
     * h-16. A negative n skips the loop and matches no digit case, so nothing is drawn.
     */
    public void checkpoint(Graphics g,int n,int dir){
        int pos=0;
        if(dir==2){
            // draw digits from the last one leftwards
            int num=n;
            // Takes the lowest digit first, and each later digit moves one slot left.
            while(num > 9){
                drawcheckpoint(g,num%10,pos,dir);
                num/=10;
                if(dir==2)pos++;
            }
            drawcheckpoint(g,num,pos,dir);
        }
    }
    
    /**
     * Draws digit n in slot cnt at x 48-7*cnt, so slots are 7 px apart; values outside 0–9 draw
     * nothing.
     */
    public void drawcheckpoint(Graphics g,int n,int cnt,int dir){
        switch(dir){
            case 2:
                switch(n){
                    case 0: g.drawImage(s0,48-(cnt)*7,h-16,Graphics.TOP|Graphics.LEFT);break;
                    case 1: g.drawImage(s1,48-(cnt)*7,h-16,Graphics.TOP|Graphics.LEFT);break;
                    case 2: g.drawImage(s2,48-(cnt)*7,h-16,Graphics.TOP|Graphics.LEFT);break;
                    case 3: g.drawImage(s3,48-(cnt)*7,h-16,Graphics.TOP|Graphics.LEFT);break;
                    case 4: g.drawImage(s4,48-(cnt)*7,h-16,Graphics.TOP|Graphics.LEFT);break;
                    case 5: g.drawImage(s5,48-(cnt)*7,h-16,Graphics.TOP|Graphics.LEFT);break;
                    case 6: g.drawImage(s6,48-(cnt)*7,h-16,Graphics.TOP|Graphics.LEFT);break;
                    case 7: g.drawImage(s7,48-(cnt)*7,h-16,Graphics.TOP|Graphics.LEFT);break;
                    case 8: g.drawImage(s8,48-(cnt)*7,h-16,Graphics.TOP|Graphics.LEFT);break;
                    case 9: g.drawImage(s9,48-(cnt)*7,h-16,Graphics.TOP|Graphics.LEFT);break;
                }
                break;
        }
    }

/*
 * Game screen of a racing game on a MIDP Canvas. All race state sits in plain fields that other
 * code reads and writes. Reset sets them back to their starting values before a race, and the key
 * handlers turn presses into the shared press string, the boost flag and the pause flag. End
 * compares the final score against the stored top five and switches the display either to the menu
 * or to a new TopScore screen.
 */
//Handles the game behaviours
    //Method to recognize the collisions between the two rects
    public boolean colRect(Graphics g, int x1, int x2, int w1, int w2) {
        // The Graphics argument is not used; the result is true only when x1 <= x2 and x1 + w1 >=
        // x2 + w2, e.g. x1=10, w1=30, x2=15, w2=20 gives 40 >= 35 and returns true.
        boolean out = false;
        if (x1 <= x2 && ((x1 + w1) >= (x2 + w2))) {
            out = true;
        }
        return out;
    }

    //This method deals with the collision between the block and player 
    public boolean chkRect(Graphics g, int x1, int w1, int x2, int w2) {
        // Samples three points of the second span (left edge, right edge and midpoint) and returns
        // true if any lies in the closed range x1 to x1 + w1, e.g. x1=50, w1=20, x2=30, w2=24
        // gives a right edge of 54, so true; a narrow first span between the samples is missed,
        // e.g. x1=40, w1=4, x2=30, w2=40 samples 30, 70 and 50, so false.
        boolean out = false;
        if ((x1 <= x2) && (x1 + w1 >= x2)) {
            out = true;
        } else if ((x1 <= x2 + w2) && (x1 + w1 >= x2 + w2)) {
            out = true;
        } else if ((x1 <= x2 + (w2 / 2)) && (x1 + w1 >= x2 + (w2 / 2))) {
            out = true;
        }
        return out;
    }

    //This method reset all the resources to its initial value after restaring the game
    public void Reset() {
        // Runs before each race and relies on w and level already being set, since several values
        // below are computed from them.
        count = 18;
        gc = 0;
        //Used to display the paths
        path = 0;
        //Used as players animation timer
        timer = 0;
        no = 0;
        playercnt = 0;
        //Background X postion
        panx = -30;
        bgx = 0;
        //turn left counter
        leftcnt = 0;
        //turn right counter
        rightcnt = 0;
        //x position of roadsign
        roadx = 1;
        //y position of roadsign
        roady = 69;
        //width position of roadsign
        roadw = 70;
        sign = 0;
        tempx = 0;
        turnx = 0;
        //Current position of player
        pos = 0;
        tuncnt = 0;
        //position of different blocks X
        blockx = 0;
        //Y pos of block
        blocky = 0;
        //Block counter
        blockcnt = 0;
        tyremovey = 0;
        //Boost counter
        boostcnt = 0;
        //This is used as level indicator to meter
        blevel = 0;
        //X of the handle
        needlex = 0;
        //Y of the handle
        needley = 0;
        //This is to represent the speedmeter values
        kmph = 0;
        distance = 0;
        rank = 0;
        //This is used as option indicator for the spedometer handle
        needlepos = 0;
        //This counter and parimeter variables uses for 3 2 1 go image
        countdown = 30;
        frame = 1;
        rsg = 3;
        //Gauge for nitro bar
        gauge = 0;
        nitroscore = 0;
        cpscore = 0;
        levelscore = 0;
        //Block flags
        rockx = 0;
        rocky = 0;
        rockcnt = 0;
        routex = 0;
        routey = 0;
        routecnt = 0;
        layer = 0;
        rocks = 0;
        bldgx = 0;
        bldgy = 0;
        bldgcnt = 0;
        motelx = 0;
        motely = 0;
        motelcnt = 0;
        signx = 0;
        signy = 0;
        signcnt = 0;
        goslowx = 0;
        goslowy = 0;
        goslowcnt = 0;
        nitrogetcnt = 0;
        // Smoke starts at the horizontal centre, e.g. w=176 gives smokex=88.
        smokex = w / 2;
        //Used as nitro y pos in game
        boosty1 = 118;
        boosty2 = 118;
        //image positions for background of the stage
        bgw = w;
        // Three background tiles of width bgw are laid side by side, e.g. bgw=176 gives
        // bglx=-176, bgcx=0, bgrx=176, so the middle tile fills the screen and one tile waits on each side.
        bglx = -bgw;
        bgcx = bglx + bgw;
        bgrx = bgcx + bgw;
        bgl = false;
        bgc = false;
        bgr = false;
        //Reset the roadside objects of the current level
        if (level == 1) {
            for (int i = 0; i < cactii; i++) {
                //Cactus X, Y and cycle
                cactusx[i] = 0;
                cactusy[i] = 0;
                cactuscnt[i] = 0;
                //Cactus visibility and path
                cacvisible[i] = false;
                cactusdir[i] = "";
            }
        } else if (level == 2) {
            for (int i = 0; i < palms; i++) {
                palmx[i] = 0;
                palmy[i] = 0;
                palmcnt[i] = 0;
                palmvisible[i] = false;
                palmdir[i] = "";
            }
        }
        ptimer = 0;
        // bnsel is 20 on level 1 and 10 on levels 2 and 3; any other level keeps the previous
        // value.
        if (level == 1) {
            bnsel = 20;
        } else if (level == 2 || level == 3) {
            bnsel = 10;
        }
        //Booleans
        tunnel = true;
        startrace = false;
        startbike = false;
        speedflag = false;
        topspeedflag = false;
        brake = false;
        turn1 = false;
        turn2 = false;
        cycle = false;
        offroad1 = false;
        offroad2 = false;
        blockhit = false;
        turnboard = false;
        boost = false;
        nitrohit = false;
        boostavail = false;
        sel = false;
        bgc = false;
        bgl = false;
        bgr = false;
        checked = false;
        raceover = false;
        winner = false;
        //Block flags
        rockvisible = false;
        routevisible = false;
        bldgvisible = false;
        motelvisible = false;
        signvisible = false;
        goslowvisible = false;
        //Strings
        press = "";
        blockdir = "";
        rockdir = "";
        bldgdir = "";
        moteldir = "";
        signdir = "";
        goslowdir = "";
    }

    /**
     * Marks the game as ended and reloads the stored names and scores before comparing.
     */
    public void End() {
        gameend = 1;
        RMS.readscore(RMS.names, RMS.scores);
        // The score must beat at least one of the five stored scores; ties lose, e.g. with stored
        // 500, 400, 300, 200, 100 a score of 100 returns to the menu and 101 opens TopScore.
        if (score <= RMS.scores[0] && score <= RMS.scores[1] && score <= RMS.scores[2] && score <= RMS.scores[3] && score <= RMS.scores[4]) {
            midlet.intro.Menupage = "menu";
            midlet.display.setCurrent(midlet.intro);
        } else {
            // A new TopScore is created on every qualifying end, and topfive is set on intro
            // before the screen is shown.
            midlet.topscore = new TopScore(midlet);
            midlet.intro.topfive = true;
            midlet.display.setCurrent(midlet.topscore);
        }
    }

    //Methods to deal with keypress: left, right, nitro, menu and pause
    public void keyPressed(int keycode) {
        // getGameAction maps device keys to LEFT, RIGHT and FIRE; any key without such a mapping
        // falls through to the raw key code checks in default.
        int gamekey = this.getGameAction(keycode);
        switch (gamekey) {
            //left turn
            case LEFT: {
                // Steering registers only after the bike has started and before the race is over;
                // otherwise press is cleared so no earlier turn carries on.
                if (!raceover && startbike) {
                    press = "left";
                } else {
                    press = "";
                }
                break;
            }
            //right turn    
            case RIGHT: {
                if (!raceover && startbike) {
                    press = "right";
                } else {
                    press = "";
                }
                break;
            }
            //nitro
            case FIRE: {
                // boost is only ever set here and by the 5 key, and stays true until the key is
                // released.
                if (!raceover) {
                    if (boostavail) {
                        boost = true;
                    }
                }
                break;
            }
            default: {
                // Raw codes cover keys that have no game action: one group opens the in-game menu,
                // one group toggles pause, and the numeric keys 4, 6 and 5 act as left, right and
                // nitro.
                switch (keycode) {
                    case -6:
                    case KEY_STAR:
                    case -21:
                    case 21: {
                        //Displays the in-game menu
                        if (!pause) {
                            midlet.intro.mitem = 0;
                            midlet.intro.Menupage = "submenu";
                            midlet.display.setCurrent(midlet.intro);
                            midlet.intro.mmenu[0] = "Continue Racing";
                        }
                        break;
                    }
                    case -7:
                    case KEY_POUND:
                    case -22:
                    case 22: {
                        //Used to pause the game
                        if (pause) {
                            pause = false;
                        } else if (!pause) {
                            pause = true;
                        }
                        break;
                    }
                    // Key 4 repeats the LEFT logic, including the startbike and raceover check.
                    case KEY_NUM4: {
                        if (!raceover && startbike) {
                            press = "left";
                        } else {
                            press = "";
                        }
                        break;
                    }
                    case KEY_NUM6: {
                        if (!raceover && startbike) {
                            press = "right";
                        } else {
                            press = "";
                        }
                        break;
                    }
                    case KEY_NUM5: {
                        if (!raceover) {
                            if (boostavail) {
                                boost = true;
                            }
                        }
                        break;
                    }
                }
            }
        }
    }

    //Methods to turn off the keypressed action
    public void keyReleased(int keycode) {
        // Releasing either direction clears press whichever turn is active, e.g. holding left,
        // then pressing and releasing right, leaves press empty while left is still held.
        switch (this.getGameAction(keycode)) {
            //left turn
            case LEFT: {
                press = "";
                // Resetting leftcnt means the next left turn counts again from zero; rightcnt is
                // reset the same way below.
                leftcnt = 0;
                break;
            }
            //right turn    
            case RIGHT: {
                press = "";
                rightcnt = 0;
                break;
            }
            //nitro
            case FIRE: {
                //Booster works with this value
                if (boost) {
                    boost = false;
                }
                break;
            }
            default: {
                switch (keycode) {
                    // Releasing key 4 or 6 clears steering the same way as releasing LEFT or
                    // RIGHT.
                    case KEY_NUM4: {
                        press = "";
                        leftcnt = 0;
                        break;
                    }
                    case KEY_NUM6: {
                        press = "";
                        rightcnt = 0;
                        break;
                    }
                    case KEY_NUM5: {
                        //Booster works with this value
                        if (boost) {
                            boost = false;
                        }
                        break;
                    }
                }
            }
        }
    }
}
