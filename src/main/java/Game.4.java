/*
 * Moves and draws the roadside objects and overlays of a racing screen. A single object, either an
 * obstacle (sign 1) or a nitro pickup (sign 2), gets a random x, slides down the screen in growing
 * steps, is tested against the player at fixed steps and is drawn each frame. Its life runs
 * through blocknitrosel, then blocknitromotion, then blocknitrocoldet, and ends with the motion
 * reset at blockcnt 21 or with nitrostarsdraw after a pickup. A pickup sets boostavail, and
 * booster draws flickering flames until the boost times out. tunneldraw draws a checkpoint band
 * that rises as tuncnt grows, and checkpoint draws a number from digit images.
 */
import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The methods pass no return values between them; they hand state such as blockcnt, sign, blockhit
 * and nitrohit to each other through the shared fields below.
 */
public class Game extends Canvas implements Runnable,Const
{
    /**
     * Owner whose op1 and op2 shiftx and avoidx are zeroed when the player hits an obstacle.
     */
    RetroRacer_M1 midlet;
    /**
     * w/2 is taken as the player's centre line in collision and flame placement.
     */
    int w;
    int h;
    int count;
    /**
     * 0 selects the fixed checkpoint sequence in tunneldraw; any other value draws each step only
     * at one matching lvl.
     */
    int path;
    /**
     * Its parity slows motion after a hit and makes the flames flicker; multiples of 4 pace the
     * boost timer.
     */
    int gc;
    /**
     * Added to the object's x both when drawing and when testing collision, so both use the same
     * screen position.
     */
    int panx;
    /**
     * 1 is an obstacle and 2 a nitro; motion sets 3 when an object leaves, and neither draw nor
     * collision handles 3.
     */
    int sign;
    int tuncnt;
    /**
     * Offset from the start point; drawing places the object at blockx+panx and 63+blocky.
     */
    int blockx;
    int blocky;
    /**
     * Motion step, from 1 after selection up to 21, where the object is removed unless a nitro was
     * collected.
     */
    int blockcnt;
    int boostcnt;
    int countdown;
    /**
     * Set from 4 down to 1 as an obstacle gets nearer, and back to 0 on selection and reset.
     */
    int blevel;
    int nitroscore;
    int boostx1;
    int boostx2;
    int boosty1;
    int boosty2;
    int nitrogetcnt;
    int smokex;
    int smokecnt;
    /**
     * Player width used with w/2 to find the player's left edge for collision.
     */
    int pw;
    boolean topspeedflag;
    boolean brake;
    boolean tunnel;
    boolean blockhit;
    boolean boost;
    boolean nitrohit;
    boolean boostavail;
    boolean sel;
    /**
     * Limits the 30-point countdown bonus to once; none of these methods clears it.
     */
    boolean checked;
    boolean raceover;
    boolean winner;
    boolean smokegen;
    /**
     * blocknitrosel sets "left" when blockx is at most 50 and "right" otherwise; motion moves the
     * object further toward that side.
     */
    String blockdir="";
    /**
     * booster compares this by identity with p1, p3 and p3_f to place the flames.
     */
    Image player;
    Image p1;
    Image p3;
    Image p3_f;
    Image block;
    Image nitro;
    Image boost1;
    /**
     * Digit images 0 to 9, chosen by drawcheckpoint.
     */
    Image s0;
    Image s1;
    Image s2;
    Image s3;
    Image s4;
    Image s5;
    Image s6;
    Image s7;
    Image s8;
    Image s9;
    Random ran=new Random();
    
    /**
     * Draws a band of two rectangles and a CHECKPOINT label. As tuncnt grows the band moves up
     * from y 60 to -8 and thickens from 1 to 11 rows per rectangle. The lower rectangle always
     * starts just below the upper one.
     */
    public void tunneldraw(Graphics g,int pre,int lvl){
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
                        Fontclass.drawMenuString(g,"CHECKPOINT",w/2,57,20, 0, Fontclass.MenuFont);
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
                        Fontclass.drawMenuString(g,"CHECKPOINT",w/2,53,20, 0, Fontclass.MenuFont);
                        g.setClip(0,0,w,h+36);
                        break;
                    case 6:case 7:
                        g.setColor(0x8C8D8D);
                        g.fillRect(0,48,w,4);
                        g.setColor(0x49435E);
                        g.fillRect(0,52,w,4);
                        Fontclass.drawMenuString(g,"CHECKPOINT",w/2,48,20, 0, Fontclass.MenuFont);
                        g.setClip(0,0,w,h+36);
                        break;
                    case 8:case 9:
                        g.setColor(0x8C8D8D);
                        g.fillRect(0,42,w,5);
                        g.setColor(0x49435E);
                        g.fillRect(0,47,w,5);
                        Fontclass.drawMenuString(g,"CHECKPOINT",w/2,42,20, 0, Fontclass.MenuFont);
                        g.setClip(0,0,w,h+36);
                        break;
                    case 10:case 11:
                        g.setColor(0x8C8D8D);
                        g.fillRect(0,35,w,6);
                        g.setColor(0x49435E);
                        g.fillRect(0,41,w,6);
                        Fontclass.drawMenuString(g,"CHECKPOINT",w/2,35,20, 0, Fontclass.MenuFont);
                        g.setClip(0,0,w,h+36);
                        break;
                    case 12:case 13:
                        g.setColor(0x8C8D8D);
                        g.fillRect(0,27,w,7);
                        g.setColor(0x49435E);
                        g.fillRect(0,34,w,7);
                        Fontclass.drawMenuString(g,"CHECKPOINT",w/2,27,20, 0, Fontclass.MenuFont);
                        g.setClip(0,0,w,h+36);
                        break;
                    case 14:case 15:
                        g.setColor(0x8C8D8D);
                        g.fillRect(0,14,w,10);
                        g.setColor(0x49435E);
                        g.fillRect(0,24,w,10);
                        Fontclass.drawMenuString(g,"CHECKPOINT",w/2,14,20, 0, Fontclass.MenuFont);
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
                        Fontclass.drawMenuString(g,"CHECKPOINT",w/2,4,20, 0, Fontclass.MenuFont);                           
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
                        Fontclass.drawMenuString(g,"CHECKPOINT",w/2,-8,20, 0, Fontclass.MenuFont);                           
                        g.setClip(0,0,w,h+36);
                        break;
                }
            }
            else{
                // Each step here draws only when lvl equals its one value, such as 2 for tuncnt 0
                // to 2 or 80 for 19 and 20, so most frames draw nothing.
                switch(tuncnt){
                    case 0:case 1:case 2:
                        // The first step draws the thin band with no label.
                        if(lvl==2){
                            g.setColor(0x8C8D8D);
                            g.fillRect(0,60,w,1);
                            g.setColor(0x49435E);
                            g.fillRect(0,61,w,1);
                        }
                        break;
                    case 3:case 4:
                        if(lvl==6){
                            g.setColor(0x8C8D8D);
                            g.fillRect(0,57,w,2);
                            g.setColor(0x49435E);
                            g.fillRect(0,59,w,2);
                            Fontclass.drawMenuString(g,"CHECKPOINT",w/2,57,20, 0, Fontclass.MenuFont);
                            g.setClip(0,0,w,h+36);
                        }
                        break;
                    case 5:case 6:
                        if(lvl==12){
                            g.setColor(0x8C8D8D);
                            g.fillRect(0,53,w,3);
                            g.setColor(0x49435E);
                            g.fillRect(0,56,w,3);
                            Fontclass.drawMenuString(g,"CHECKPOINT",w/2,53,20, 0, Fontclass.MenuFont);
                            g.setClip(0,0,w,h+36);
                        }
                        break;
                    case 7:case 8:
                       if(lvl==19){
                           g.setColor(0x8C8D8D);
                           g.fillRect(0,48,w,4);
                           g.setColor(0x49435E);
                           g.fillRect(0,52,w,4);
                           Fontclass.drawMenuString(g,"CHECKPOINT",w/2,48,20, 0, Fontclass.MenuFont);
                           g.setClip(0,0,w,h+36);
                       }
                       break;
                    case 9:case 10:
                        if(lvl==27){
                            g.setColor(0x8C8D8D);
                            g.fillRect(0,42,w,5);
                            g.setColor(0x49435E);
                            g.fillRect(0,47,w,5);
                            Fontclass.drawMenuString(g,"CHECKPOINT",w/2,42,20, 0, Fontclass.MenuFont);
                            g.setClip(0,0,w,h+36);
                        }
                        break;
                    case 11:case 12:
                        if(lvl==36){
                            g.setColor(0x8C8D8D);
                            g.fillRect(0,35,w,6);
                            g.setColor(0x49435E);
                            g.fillRect(0,41,w,6);
                            Fontclass.drawMenuString(g,"CHECKPOINT",w/2,35,20, 0, Fontclass.MenuFont);
                            g.setClip(0,0,w,h+36);
                        }
                        break;
                    case 13:case 14:
                        if(lvl==50){
                            g.setColor(0x8C8D8D);
                            g.fillRect(0,27,w,7);
                            g.setColor(0x49435E);
                            g.fillRect(0,34,w,7);
                            Fontclass.drawMenuString(g,"CHECKPOINT",w/2,27,20, 0, Fontclass.MenuFont);
                            g.setClip(0,0,w,h+36);
                        }
                        break;
                    case 15:case 16:
                        if(lvl==64){
                            g.setColor(0x8C8D8D);
                            g.fillRect(0,14,w,10);
                            g.setColor(0x49435E);
                            g.fillRect(0,24,w,10);
                            Fontclass.drawMenuString(g,"CHECKPOINT",w/2,14,20, 0, Fontclass.MenuFont);
                            g.setClip(0,0,w,h+36);
                        }
                        break;
                    case 17:case 18:
                        if(lvl==73){
                            // The bonus here depends on lvl as well, and unlike path 0 it never
                            // sets brake.
                            if(!raceover && !checked){
                                countdown+=30;
                                checked=true;
                            }
                            g.setColor(0x8C8D8D);
                            g.fillRect(0,4,w,10);
                            g.setColor(0x49435E);
                            g.fillRect(0,14,w,10);
                            Fontclass.drawMenuString(g,"CHECKPOINT",w/2,4,20, 0, Fontclass.MenuFont);                           
                            g.setClip(0,0,w,h+36);
                        }
                        break;
                    case 19:case 20:
                        if(lvl==80){
                            if(!raceover && !checked){
                                countdown+=30;
                                checked=true;
                            }
                            g.setColor(0x8C8D8D);
                            g.fillRect(0,-8,w,11);
                            g.setColor(0x49435E);
                            g.fillRect(0,3,w,11);
                            Fontclass.drawMenuString(g,"CHECKPOINT",w/2,-8,20, 0, Fontclass.MenuFont);                           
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
            int a=Math.abs(ran.nextInt()%2);
            if(a==0){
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
        else if(boost && !blockhit) blockcnt+=2;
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
                    // Anchor 20 is Graphics.TOP|LEFT, so the image's top-left corner sits at the
                    // object position.
                    g.drawImage(block,blockx+panx,63+blocky,20);                 
                    break;
            case 2:
                    // A collected nitro is no longer drawn, even while it still exists.
                    if(!nitrohit)g.drawImage(nitro,blockx+panx, 63+blocky,20);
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
            g.drawImage(boost1,boostx1,boosty1,20);
            g.drawImage(boost1,boostx2,boosty2,20);
        }
        // boostcnt rises once per four gc values. The boost ends when it passes 24, that is, on
        // its 25th rise.
        if(gc%4==0)boostcnt++;
        if(boostcnt>24){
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
        int pos=0,digits=0;
        int rest=n;
        if(dir==2){
            while (rest > 9) {
                rest /= 10;
                digits++;
            }
            digits++;
            int half=digits/2;
            half++;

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
                    case 0: g.drawImage(s0,48-(cnt)*7,h-16,20);break;
                    case 1: g.drawImage(s1,48-(cnt)*7,h-16,20);break;
                    case 2: g.drawImage(s2,48-(cnt)*7,h-16,20);break;
                    case 3: g.drawImage(s3,48-(cnt)*7,h-16,20);break;
                    case 4: g.drawImage(s4,48-(cnt)*7,h-16,20);break;
                    case 5: g.drawImage(s5,48-(cnt)*7,h-16,20);break;
                    case 6: g.drawImage(s6,48-(cnt)*7,h-16,20);break;
                    case 7: g.drawImage(s7,48-(cnt)*7,h-16,20);break;
                    case 8: g.drawImage(s8,48-(cnt)*7,h-16,20);break;
                    case 9: g.drawImage(s9,48-(cnt)*7,h-16,20);break;
                }
                break;
        }
    }
    }
