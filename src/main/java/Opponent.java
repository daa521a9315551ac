/*
 * Controls and draws one computer-driven car on a scrolling road. Each frame, opmotion reads the
 * current track value from midlet.game and picks the matching sprite and road offsets. When the
 * road row and opcnt fall in one of seven paired bands, it sets the car's screen position
 * and level, then runs oproadcoldet and aishift. opdraw, uopcoldet and opblockcoldet all place the
 * car with the same sum of offsets, relying on the values opmotion last set, so that sum must be
 * changed in all of them together. Reset reuses an instance for a new race without reloading
 * images.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Opponent {
		RetroRacer_M2 midlet;
		/**
		 * w and h are fixed at 128, and w/2 (64) feeds the smoke and road-edge sums. opx and opy
		 * hold the per-band screen position, with opy the sprite's bottom edge. opcnt is the
		 * counter matched against the bands in opmotion.
		 */
		int w,h,opx,opy,opcnt;
		boolean visible;
		/**
		 * roadx and turnx are copied from midlet.game on track values 1 and 2 and zeroed on 0.
		 * shiftx collects drift, road-edge and block corrections. avoidx collects the ±15 pushes
		 * after touching the player. x is the fixed offset given at construction or Reset.
		 */
		int roadx,turnx,level,shiftx,avoidx,distance,id,x,rank;
		/**
		 * blockhit is set by opblockcoldet and forces the str4 image. hit1 and hit2 record which
		 * probe touched the player. offroad1 and offroad2 mark the left or right edge zone and
		 * suspend aishift while set.
		 */
		boolean blockhit,hit1,hit2,offroad1,offroad2;
		/**
		 * str4 is shown on track value 0, left4_f on 1 and left4 on 2; opponent holds the one
		 * drawn.
		 */
		Image opponent,str4,left4,left4_f;
		
	Opponent(RetroRacer_M2 mid,int i,int op_x,int pcnt) 
	{
	        midlet=mid;
                this.id=i;
                this.x=op_x;
                opcnt=pcnt;
                w=128;
                h=128;
                visible=true;
                try {
	                
	            	// Only ids 1 and 2 load images, each from its own folder; any other id leaves
	            	// all four image fields null.
	            	if(i==2){
	            		
	                if(str4==null)
	                str4=Image.createImage("/opcar2/gcarstr4.png");
	                if(left4==null)
	    	        left4=Image.createImage("/opcar2/gcarleft4.png");
	                if(left4_f==null)
	                left4_f=Image.createImage("/opcar2/gcarleft4_f.png");	                
	            		
	            	}
	            	else if(i==1){
	            		
	                if(str4==null)
	                str4=Image.createImage("/opcar3/ycarstr4.png");
	                if(left4==null)
	    	        left4=Image.createImage("/opcar3/ycarleft4.png");
	                if(left4_f==null)
	                left4_f=Image.createImage("/opcar3/ycarleft4_f.png");
	                
	            	}	            	
	            	opponent=str4;
		            	
	                }
	            catch(Exception   e) {
	                // A load failure is only printed, and it also skips the assignment to
	                // opponent, which stays null.
	                System.out.println("Opponent Images Not Loaded "+e);
	            }
	}
		
	public void opmotion(Graphics g,int row) 
	{
                // The sprite and road offsets are chosen before the band checks, so they update
                // even on frames where no band matches.
                if(midlet.game.track[midlet.game.no]==0){
                	opponent=str4;
    		        roadx=0;
    		        turnx=0;
                }else if(midlet.game.track[midlet.game.no]==1){
                	opponent=left4_f;
    		        roadx=midlet.game.roadx;
    		        turnx=midlet.game.turnx;
                }else if(midlet.game.track[midlet.game.no]==2){
                	opponent=left4;
    		        roadx=midlet.game.roadx;
    		        turnx=midlet.game.turnx;
                }
                // Each band pairs one exact road row with a two-wide opcnt window; for example,
                // opcnt 3 with row 6 gives opx 14, opy 120 and level 2. Later
                // bands move opy up by 10 each (140 down to 80) and opx right (0, 3, 14, 17, 20,
                // 22, 25). If no band matches, position and level keep their last values.
                if(row==0&&opcnt>=-2&&opcnt<0){
                        opx=0;opy=140;	level=0;
                        
                		if (midlet.game.track[midlet.game.no]==0||blockhit)
                        {
                			opponent=str4;
                        }else if(midlet.game.track[midlet.game.no]==1){
                			opponent=left4_f;
                		}else if(midlet.game.track[midlet.game.no]==2){
                			opponent=left4;
                		}
                		oproadcoldet(g, row);
                    // Drift runs only while neither edge flag is set, so it does not push further
                    // while oproadcoldet is steering the car back from an edge.
                    if(!offroad1&&!offroad2)	
                      aishift();
                }
                else if (row==2&&opcnt>=0 &&opcnt<2)
                {
                	opx=3;opy=130;level=1;
                    
                    if (midlet.game.track[midlet.game.no]==0||blockhit)
                    {
                    	opponent=str4;
                    }
                    else if(midlet.game.track[midlet.game.no]==1){
                    	opponent=left4_f;
                    }else if(midlet.game.track[midlet.game.no]==2){
                    	opponent=left4;
                    }
        		oproadcoldet(g, row);
                    if(!offroad1&&!offroad2)		
                       aishift();
                }
                else if (row==6&&opcnt>=2 &&opcnt<4)
                {
                	opx=14;opy=120;level=2;
                    
                    if (midlet.game.track[midlet.game.no]==0||blockhit)
                    {
                    	opponent=str4;
                    }else if(midlet.game.track[midlet.game.no]==1){
	                  	opponent=left4_f;
	                }else if(midlet.game.track[midlet.game.no]==2)	    {
	                  	opponent=left4;
	                }
                    	oproadcoldet(g, row);
                    if(!offroad1&&!offroad2)		
                      	aishift();
                }
                else if (row==19&&opcnt>=4&&opcnt<6)
                {
                	opx=17;opy=110;level=3;
                    
                    if (midlet.game.track[midlet.game.no]==0||blockhit)
                    {
                    	opponent=str4;
                    }else if(midlet.game.track[midlet.game.no]==1){
                      	opponent=left4_f;
                    }else if(midlet.game.track[midlet.game.no]==2){
                      	opponent=left4;
                    }
                  oproadcoldet(g, row);
                   if(!offroad1&&!offroad2)	
                    aishift();
                }
                else if (row==36&&opcnt>=6&&opcnt<8)
                {
                	opx=20;opy=100;	level=4;
                    
                    if (midlet.game.track[midlet.game.no]==0||blockhit)
                    {
                    	opponent=str4;
                    }else if(midlet.game.track[midlet.game.no]==1){
                    	opponent=left4_f;
                    }else if(midlet.game.track[midlet.game.no]==2){
                    	opponent=left4;
                    }
                    oproadcoldet(g, row);
                  if(!offroad1&&!offroad2)	
                      aishift();
                }
                else if (row==64&&opcnt>=8&&opcnt<10)
                {
                	opx=22;opy=90;level=5;
                    
                    if (midlet.game.track[midlet.game.no]==0||blockhit)
                    {
                    	opponent=str4;
                    }else if(midlet.game.track[midlet.game.no]==1){
                    	opponent=left4_f;
                    }else if(midlet.game.track[midlet.game.no]==2){
                    	opponent=left4;
                    }
                    oproadcoldet(g, row);
                  if(!offroad1&&!offroad2)	
                      aishift();
                }
                else if (row==80&&(opcnt>=10&&opcnt<12))
                {
                	opx=25;opy=80;level=6;
                  
                    if (midlet.game.track[midlet.game.no]==0||blockhit)
                    {
                    	opponent=str4;
                    }else if(midlet.game.track[midlet.game.no]==1){
                    	opponent=left4_f;
                    }else if(midlet.game.track[midlet.game.no]==2){
                    	opponent=left4;
                    }
                   oproadcoldet(g, row);
                if(!offroad1&&!offroad2)	
                   aishift();
               }
                else if(opcnt<-2||opcnt>=12)
                {
                	// Outside the band range (opcnt below -2, or 12 and over), level returns to 0
                	// and the drift and push offsets clear; opx and opy are left as they were.
                	level=0;shiftx=0;avoidx=0;
                }	
	}
	
	public void aishift() 
	{
		// Track value 1 adds 1 per call and value 2 subtracts 1, so shiftx keeps growing while the
		// value holds. Any other value walks shiftx back toward 0 by 1 per call, e.g. 3, 2, 1, 0.
		if(midlet.game.track[midlet.game.no]==1)
		{
		   ++shiftx;
		}
		else if(midlet.game.track[midlet.game.no]==2)
		{
		   --shiftx;
		} else
			  if(shiftx>0)
				  --shiftx;
			  else if(shiftx<0)
				  ++shiftx;
			  
		
	}
	
	public void opblockcoldet(Graphics g) 
	{
            // Only a car on the same level as midlet.game.blevel is tested, with the x sum used by
            // opdraw for track value 1. A hit adds 15 to shiftx for "left" and subtracts 15 for
            // "right".
            if(level==midlet.game.blevel)
            {			
               if(midlet.game.blockdir=="left")
               {
                  blockhit=midlet.game.chkRect(g,30+opx+midlet.game.panx+roadx+turnx+shiftx+avoidx+x,30,midlet.game.blockx+midlet.game.panx,30);
				  
                  if(blockhit)
                    shiftx+=15;
               } else
               if(midlet.game.blockdir=="right")
               {
                  blockhit=midlet.game.chkRect(g,30+opx+midlet.game.panx+roadx+turnx+shiftx+avoidx+x,30,midlet.game.blockx+midlet.game.panx,30);
                    if(blockhit)
                      shiftx-=15; 
               }
           }
        }

	public void uopcoldet(Graphics g) 
	{
	    // Two probes are tried in order: one at 30 plus the car's offsets with width
	    // midlet.game.w/2, then one at 50 with width w/2-pw/2. hit2 is tested only when hit1 is
	    // false and is cleared otherwise, so at most one side counts per call.
	    switch(midlet.game.track[midlet.game.no])		
	    {
		case 0:
    	   	hit1 = midlet.game.chkRect(g,30+opx+midlet.game.panx+shiftx+avoidx+x,20,midlet.game.w/2,midlet.game.pw/2);
    			    if(hit1) midlet.game.smokex=w/2+midlet.game.pw/2-5;
    			    else hit1=false;
    			    if(!hit1){
    			    hit2 = midlet.game.chkRect(g,50+opx+midlet.game.panx+shiftx+avoidx+x,20,midlet.game.w/2-midlet.game.pw/2,midlet.game.pw/2);
    			    if(hit2) midlet.game.smokex=w/2-midlet.game.pw/2+5;
    			    }else hit2=false;		
    				break;
    			case 1:	
    				hit1=midlet.game.chkRect(g,30+opx+midlet.game.panx+roadx+turnx+shiftx+avoidx+x,20,midlet.game.w/2,midlet.game.pw/2);
    			    if(hit1) midlet.game.smokex=w/2+midlet.game.pw/2-5;
    			    else hit1=false;
    			    if(!hit1){
    			    hit2=midlet.game.chkRect(g,50+opx+midlet.game.panx+roadx+turnx+shiftx+avoidx+x,20,midlet.game.w/2-midlet.game.pw/2,midlet.game.pw/2);
    			    if(hit2) midlet.game.smokex=w/2-midlet.game.pw/2+5;
    			    }else hit2=false;
    				break;
    			case 2:	
    				// Track value 2 mirrors the placement: the sprite is positioned from 64 minus
    				// its width, roadx is subtracted, and the second probe sits 20 pixels left
    				// (44) instead of right.
    				hit1=midlet.game.chkRect(g,-opponent.getWidth()+64+opx+midlet.game.panx-roadx+turnx+shiftx+avoidx+x,20,midlet.game.w/2,midlet.game.pw/2);
    			    if(hit1) midlet.game.smokex=w/2+midlet.game.pw/2-5;
    			    else hit1=false;
    			    if(!hit1){
    			    hit2=midlet.game.chkRect(g,-opponent.getWidth()+44+opx+midlet.game.panx-roadx+turnx+shiftx+avoidx+x,20,midlet.game.w/2-midlet.game.pw/2,midlet.game.pw/2);
    			    if(hit2) midlet.game.smokex=w/2-midlet.game.pw/2+5;
    			    }else hit2=false;
    				break;							
			}				
			// Push the opponent away from the player after a hit.
			if(hit1){
    		    // hit1 raises midlet.game.playercnt and hit2 lowers it, by 1 for each call that
    		    // detects contact.
    		    midlet.game.playercnt++;
    		    avoidx+=15;
    		    }
			else if(hit2){
				midlet.game.playercnt--;
				avoidx-=15;
			}		
	}

	public void oproadcoldet(Graphics g,int row) 
	{			
          // Edge zones are checked only while midlet.game.startbike is true; otherwise the flags
          // keep their last values and still steer below.
          if(midlet.game.startbike){
        	  if(!offroad2)
        		  offroad1=colRect(g,-30,60,30+opx+midlet.game.panx+roadx+turnx+shiftx+avoidx+x,opy-8,w/2-midlet.game.roadw/2+midlet.game.panx+58-(row),58,20,20);
        	  if(!offroad1)
        	      offroad2=colRect(g,midlet.game.w/2+midlet.game.roadw/2+midlet.game.panx-88+(row),60,30+opx+midlet.game.panx+roadx+turnx+shiftx+avoidx+x,opy-8,146-(w/2+midlet.game.roadw/2+midlet.game.panx-88+(row)),58,20,20);
          }	
          // Each frame inside a zone moves the car 1 pixel: right when in the left zone, left when
          // in the right zone.
          if(offroad1)
        		shiftx+=1;
          else if(offroad2)
              		shiftx-=1;
	}
        
    public void opdraw(Graphics g) {
        		switch(midlet.game.track[midlet.game.no])				
                { case 0:				  
		                      g.drawImage(opponent,30+opx+midlet.game.panx+shiftx+avoidx+x,opy,Graphics.BOTTOM|Graphics.LEFT);
                              break;
                      case 1:
			                  g.drawImage(opponent,30+opx+midlet.game.panx+roadx+turnx+shiftx+avoidx+x,opy,Graphics.BOTTOM|Graphics.LEFT);
			                  break;
                      case 2: 
		                      g.drawImage(opponent,-opponent.getWidth()+64+opx+midlet.game.panx-roadx+turnx+shiftx+avoidx+x,opy,Graphics.BOTTOM|Graphics.LEFT);
                              break;
                       }
            }
			

/**************************To check collision************************************************/

public boolean colRect(Graphics g,int x1,int y1,int x2,int y2,int w1,int h1,int w2,int h2) 
{
    // True only when the second rectangle lies wholly inside the first, edges included.
    // (0,0,10,10) contains (5,5,5,5) since 5+5 ≤ 10, but not (6,5,5,5) since 6+5 = 11 > 10.
    boolean flag = false;
    if (x1 <= x2 && x1 + w1 >= x2 + w2 && y1 <= y2 && y1 + h1 >= y2 + h2)
         flag = true;
     return flag;
}

public void Reset(int i,int op_x,int pcnt) 
{                
                this.id=i;
                this.x=op_x;
                opcnt=pcnt;
                w=128;
                h=128;
                opx=0;opy=0;
                roadx=0;turnx=0;
                level=0;
                shiftx=0;
		avoidx=0;
		distance=0;
                rank=0;
                visible=true;
                blockhit=false;
     		hit1=false;
                hit2=false;
                offroad1=false;
                offroad2=false;                
                // Images are not reloaded, so a new id keeps the sprites loaded for the id given
                // at construction; opponent returns to str4 as in the constructor.
                opponent=str4;
}	
}
