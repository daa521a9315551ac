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
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Game extends Canvas implements Runnable, Const{
	int w, h, level, no, count, needlex, needley, distance, needlepos;
	int panx, gc, frame, kmph, timer, playercnt, bgx, leftcnt, rightcnt; 
	int rank, a, b, c, bgw, tyremovey, tuncnt, path, tempx, cpscore;
	boolean tunnel, startbike, speedflag, topspeedflag, brake, cycle, winner;
	boolean offroad1, offroad2, boost, bgc, bgl, bgr;
	boolean checked, raceover, blockhit;
	/**
	 * Both arrays are indexed by no, which pathselection keeps in 0..29, so each needs at least 30
	 * entries.
	 */
	int[] track, turn;
	/**
	 * userbikemotion acts on "" (no steering), "left" and "right".
	 */
	String press = "";
	RetroRacer_M1 midlet;	
	Image bg1, player, p1, p3, p3_f;	
	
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
	 * trigger.
	 */
	public void speedcontrol() {
		if (topspeedflag) {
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
		else if (!topspeedflag) {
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

	public void playermotion(Graphics k1) {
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
			if (playercnt >= 0) k1.drawImage(player, w / 2, h - player.getHeight(), Graphics.TOP | Graphics.HCENTER);
			else if (playercnt < 0) k1.drawImage(player, w / 2, h - player.getHeight(), Graphics.TOP | Graphics.HCENTER);
		}
	}
	
	/**
	 * Three copies of bg1, at a, b and c and bgw apart, are shifted by bgx. A copy counts as
	 * visible when its left or right edge falls in 0..w-1. Each visible copy re-anchors the copies
	 * whose flags are clear next to itself, so the strip keeps covering the screen as bgx drifts.
	 */
	public void bgdraw(Graphics k) {
		if ((a + bgx >= 0 && a + bgx < w) || (a + bgx + bgw >= 0 && a + bgx + bgw < w)) {
			k.drawImage(bg1, a + bgx, 0, Graphics.TOP  | Graphics.LEFT);
			if (!bgc) b = a + bgw;
			if (!bgr) c = a - bgw;
			bgl = true;

		}
		else bgl = false;
		if ((b + bgx >= 0 && b + bgx < w) || (b + bgx + bgw >= 0 && b + bgx + bgw < w)) {
			k.drawImage(bg1, b + bgx, 0, Graphics.TOP  | Graphics.LEFT);
			if (!bgl) a = b - bgw;
			if (!bgr) c = b + bgw;
			bgc = true;
		}
		else bgc = false;
		if ((c + bgx >= 0 && c + bgx < w) || (c + bgx + bgw >= 0 && c + bgx + bgw < w)) {
			k.drawImage(bg1, c + bgx, 0, Graphics.TOP  | Graphics.LEFT);
			if (!bgc) b = c - bgw;
			if (!bgl) a = c + bgw;
			bgr = true;
		}
		else bgr = false;
		// The translation stays on the Graphics, so everything drawn afterwards through k sits 36
		// pixels higher.
		k.translate(0,-36);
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

}
