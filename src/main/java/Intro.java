/*
 * Runs the menu screens of a racing midlet on a 128-pixel-square canvas. The string Menupage picks
 * what paint draws and how keyPressed reacts. paint also moves animation counters forward (count,
 * stringy, introcnt), so each repaint is one frame and a page only advances as often as the canvas
 * is repainted. A loader thread, whose body is run, sets load, and the progress bars wait on it
 * before letting the player continue. Level choice, scores and the frame counter gameovercnt are
 * shared through midlet.game, and level unlocks and the high-score table come from static fields
 * on RMS.
 */
import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Implements Runnable so paint can start this same instance as a thread that loads the arrow
 * images.
 */
public class Intro extends Canvas implements Runnable, Const {
	/**
	 * Index of the highlighted row in whichever list is showing. Those lists hold 5, 4 and 3
	 * entries, so every page change resets it to 0.
	 */
	int mitem = 0;
	/**
	 * Progress bar width in pixels, grown by 5 each frame. A value of 0 tells paint to start the
	 * loader thread. On the levelload page, particular values also trigger setup steps.
	 */
	int count = 0;
	/**
	 * Scroll key state read by the levelselection page: 0 means none, 1 means up held, 2 means
	 * down held. keyPressed sets it and keyReleased clears it.
	 */
	int press = 0;
	/**
	 * Frame counter used for blinking. On frames where introcnt % 8 (or % 10 on the score page) is
	 * 0, the blinking item is hidden.
	 */
	int introcnt = 0;
	/**
	 * Vertical scroll offset in pixels, always 0 or negative, added to the y of every scrolled
	 * text line.
	 */
	int stringy;
	int w;
	int h;
	RetroRacer_M2 midlet;
	/**
	 * Set false at the start of run and true at its end. keyPressed also clears it before entering
	 * levelselection, so that page waits for a fresh run.
	 */
	boolean load;
	/**
	 * On levelselection, false while the scrolling profile text shows. After the first accepted
	 * FIRE it becomes true and the level list shows.
	 */
	boolean keypress;
	Image intro;
	Image arrup, arrdown;
	/**
	 * Compared with == in several places. This works because every assignment uses a string
	 * literal, and Java interns literals, so any new value must also be a literal.
	 */
	String Menupage = "loading";
	String name = " ";
	/**
	 * Entry 0 is overwritten at run time with "Continue Racing" or "Race Again", and the FIRE
	 * handler tests that entry to decide whether to resume the current game.
	 */
	String[] mmenu = { "Start Race", "Instructions", "Top Score",
			"About Larkspur", "Exit" };
	String[] submenu = { "Continue Racing", "New Race", "Menu", "Exit" };
	/**
	 * Row i selects game.level i + 1. A level is playable only when RMS.varlevel is at least i +
	 * 1.
	 */
	String[] level = { "Route 66", "Motel Highway 99", "PanPacific Highway" };
	String[] profiletext = { "Tear up the", "terrain as you",
			"take on the", "American highways", "in the ultimate",
			"racing challenge.", "Race the hottest", "retro cars with",
			"style and daring", "and force your", "opponents off",
			"the road.", "Collect nitros", "as you race,", "to power up",
			"your car." };
	public String[] about = { "", "", "", "", 
			"Retro Racer Mobile", "", 
			"  www.larkspur.example",
			"(c) 2007 Larkspur", "All Rights ", "Reserved.", "",
			"Larkspur Presents", "Retro Racer", "",
			"In case of any", "technical problems,", "please contact ",
			"Larkspur at", "support@", "larkspur.example" };
	/**
	 * The four empty leading strings put the first real line at y = 90, near the bottom of the
	 * visible band, so it scrolls up into view.
	 */
	public String[] instruction = { "", "", "", "", "Use LEFT/RIGHT", "keys to navigate", "your car.",
		"Collect nitros", "by driving your", "car over them.", "Keep JOYSTICK/5", "key pressed", "to fire up", "the nitros and", "gain maximum", "speed."  };
	String[] mcountry = { "a", "b", "c", "d", "e", "f", "g", "h", "i", "j",
			"k", "l", "m", "n", "o", "p", "q", "r", "s", "t", "u", "v", "w",
			"x", "y", "z" };
	String[][] country;
	String countrystr;
	int mci;
	int ci;
	boolean topfive;
	Random ran = new Random();

	/**
	 * Fixes the drawing area at 128 by 128, sets up the font and loads the intro picture. The
	 * arrow images are loaded later, by run.
	 */
	Intro(RetroRacer_M2 r) {
		midlet = r;
		w = 128;
		h = 128;
		Fontclass.initFontclass();
		// Has one row per letter, in the same order as mcountry, and every row ends with "other".
		country = new String[][] {
				{ "Algeria", "Argentina", "Armenia", "Australia", "Austria",
						"Azerbaijan", "other" },
				{ "Bahrain", "Bangladesh", "Belgium", "Bolivia", "Bosnia",
						"Botswana", "Brazil", "Brunei", "Bulgaria", "other" },
				{ "Cambodia", "Canada", "Chile", "China", "Colombia",
						"Croatia", "Cuba", "Cyprus", "Czech Republic", "other" },
				{ "Denmark", "other" },
				{ "Ecuador", "Egypt", "Estonia", "Ethiopia", "other" },
				{ "Finland", "France", "other" },
				{ "Germany", "Ghana", "Greece", "other" },
				{ "Hong Kong", "Hungary", "other" },
				{ "India", "Indonesia", "Iran", "Ireland", "Israel", "Italy",
						"other" }, { "Jamaica", "Japan", "Jordan", "other" },
				{ "Kazakhstan", "Kenya", "Kuwait", "other" },
				{ "Latvia", "Lebanon", "Libya", "Lithuania", "other" },
				{ "Macao", "Macedonia", "Malaysia", "Mauritius", "Mexico",
						"Morocco", "other" },
				{ "Namibia", "Nepal", "Netherlands", "New Zealand", "Nigeria",
						"Norway", "other" }, { "Oman", "other" },
				{ "Pakistan", "Paraguay", "Peru", "Philippines", "Poland",
						"Portugal", "other" }, { "Qatar", "other" },
				{ "Romania", "Russia", "other" },
				{ "Saudi Arabia", "Serbia", "Singapore", "Slovakia",
						"Slovenia", "South Africa", "Spain", "Sri Lanka",
						"Sweden", "Switzerland", "Syria", "other" },
				{ "Taiwan", "Tanzania", "Thailand", "Turkey", "other" },
				{ "Uganda", "Ukraine", "United Arab Emirates", "United Kingdom",
						"United States", "Uruguay", "other" },
				{ "Venezuela", "Vietnam", "other" }, { "other" }, { "other" },
				{ "Yemen", "other" }, { "Zambia", "Zimbabwe", "other" } };
		// A failed load is ignored and leaves intro null.
		try {
			if (intro == null) {
				intro = Image.createImage("/intro.png");
			}
		} catch (Exception e) {
		}
	}

	/**
	 * The null checks make a second run skip reloading, so a later run only cycles load from false
	 * to true. Because exceptions are swallowed, load ends true even if an image failed.
	 */
	public void run() {
		// Cleared first, so a progress bar that has already reached full width waits for this run
		// to finish.
		load = false;
		try {
			if (arrup == null) {
				arrup = Image.createImage("/arrup.png");
			}
			if (arrdown == null) {
				arrdown = Image.createImage("/arrdown.png");
			}
		} catch (Exception e) {
		}
		load = true;
	}

	public void paint(Graphics g) {

		// Paints a red 1-pixel line at y = 128 and a black band under it, outside the 128-square
		// page area.
		g.setColor(0xff, 0x00, 0x00);
		g.fillRect(0, 128, 128, 1);
		g.setColor(0x00, 0x00, 0x00);
		g.fillRect(0, 129, 128, 34);
		// Limits the page drawing to the top square.
		g.setClip(0, 0, 128, 128);
		g.setColor(0xff, 0xff, 0xff);
		g.fillRect(0, 0, w, h);
		if (Menupage.equals("loading")) {
			g.setColor(0x00, 0x00, 0x00);
			g.fillRect(0, 0, w, h);
			g.drawImage(midlet.logo, w / 2, h / 2, Graphics.VCENTER
					| Graphics.HCENTER);
			g.setColor(0xff, 0xff, 0xff);
			g
					.fillRect(w / 2 - midlet.logo.getWidth() / 2, h / 2
							+ midlet.logo.getHeight() / 2 + 30, midlet.logo
							.getWidth(), 3);
			g.setColor(0x00, 0x00, 0xff);
			g.fillRect(w / 2 - midlet.logo.getWidth() / 2, h / 2
					+ midlet.logo.getHeight() / 2 + 30, count, 3);
			// count is 0 only on the first loading frame, so the loader thread starts once.
			if (count == 0) {
				new Thread(this).start();
			}
			count += 5;
			// For example, with a 60-pixel-wide logo the bar is full after 12 frames. If load is
			// still false, count is held at 60 until it turns true, and the next frame moves on to
			// the intro page.
			if ((count >= midlet.logo.getWidth()) && load) {
				Menupage = "intro";
				count = 0;
			} else if (count >= midlet.logo.getWidth()) {
				count = midlet.logo.getWidth();
			}
		} else if (Menupage.equals("intro")) {
			// Drops the logo reference once the intro picture replaces it.
			midlet.logo = null;
			g.drawImage(intro, 0, 0, Graphics.TOP | Graphics.LEFT);
		} else if (Menupage.equals("submenu")) {
			// Row pitch of 18 pixels. Each row gets a 15-pixel highlight band, with the text 3
			// pixels below the band's top.
			int pitch = 18;
			g.setColor(0x00, 0x00, 0x00);
			g.fillRect(0, 0, w, h);
			for (int i = 0; i < submenu.length; i++) {
				if (i == mitem) {
					g.setColor(0x78, 0x00, 0x00);
				} else {
					g.setColor(0x66, 0x66, 0x66);
				}
				g.fillRect(0, 30 + i * pitch - 1, w, 15);
				Fontclass.drawMenuString(g, submenu[i], w / 2, 33 + i * pitch,
						Graphics.TOP | Graphics.LEFT, 0, Fontclass.MenuFont);
				g.setClip(0, 0, w, h);
			}
		} else if (Menupage.equals("menu")) {
			int pitch = 18;
			g.setColor(0x00, 0x00, 0x00);
			g.fillRect(0, 0, w, h);
			// Nothing in keyPressed sets the page back to "intro", so the picture is dropped once
			// the menu is reached.
			if (intro != null) {
				intro = null;
			}
			for (int i = 0; i < mmenu.length; i++) {
				if (i == mitem) {
					g.setColor(0x78, 0x00, 0x00);
				} else {
					g.setColor(0x66, 0x66, 0x66);
				}
				g.fillRect(0, 15 + i * pitch - 1, w, 15);
				Fontclass.drawMenuString(g, mmenu[i], w / 2, 18 + i * pitch, Graphics.TOP | Graphics.LEFT, 0, Fontclass.MenuFont);
				g.setClip(0, 0, w, h);
			}
		}

		else if (Menupage == "levelselection") {
			int margin = 10;
			int pitch = 15;
			g.setColor(0x00, 0x00, 0x00);
			g.fillRect(0, 0, w, h);
			if (!keypress) {
				introcnt++;
				for (int i = 0; i < profiletext.length; i++) {
					if ((margin + stringy + i * pitch >= margin)
							&& (margin + stringy + i * pitch < (h - margin - 2
									* pitch))) {
						Fontclass.drawMenuString(g, profiletext[i], w / 2, margin
								+ i * pitch + stringy, Graphics.TOP
								| Graphics.LEFT, 0, Fontclass.MenuFont);
					}

				}
				g.setClip(0, 0, w, h);
				// The up arrow appears once the text has scrolled down, and blinks off on every
				// 8th frame.
				if (stringy < 0 && introcnt%8!=0) {
					g.drawImage(arrup, w - margin, 2, Graphics.TOP
							| Graphics.LEFT);
				}
				// The text ends at 10 + 16 * 15 + stringy = 250 + stringy. The down arrow shows
				// while that end is below 88, that is, while stringy is above -162.
				if ((margin + profiletext.length * pitch + stringy) > (h - margin - 2
						* pitch)&& introcnt%8!=0) {
					g.drawImage(arrdown, w - margin, h - margin - pitch - 8, Graphics.TOP
							| Graphics.LEFT);
				}
				// Scrolls 5 pixels per frame while a key is held. Up stops at 0. Down stops at
				// -165, because from -160 the end at 90 still exceeds 88, but from -165 it is 85.
				if (press == 1) {
					if (stringy < 0)
						stringy += 5;
				} else if (press == 2) {
					if ((margin + profiletext.length * pitch + stringy) > (h - margin - 2
							* pitch))
						stringy -= 5;
				}
				// This bar is a fixed 80 pixels wide, unlike the loading page's bar, which is as
				// wide as the logo.
				g.setColor(0x940000);
				g.fillRect(w / 2 - 40, h - 10, count, 6);
				g.setColor(0xffd633);
				g.drawRect(w / 2 - 40, h - 10, 80, 6);
				// keyPressed sets count to 0 when entering this page, so each visit starts a new
				// loader run.
				if (count == 0) {
					new Thread(this).start();
				}
				count += 5;
				// The bar is held full at 80. The blinking prompt appears only after load is true,
				// which is also when FIRE starts to be accepted.
				if ((count >= 80 && !load)) {
					count = 80;
				} else if (count >= 80 && load) {
					count = 80;
					if(introcnt%8!=0){
					Fontclass.drawMenuString(g, "Press '5'/Joystick", w / 2 + 5, h
							- pitch - margin, Graphics.TOP | Graphics.LEFT, 0,
							Fontclass.MenuFont);
					g.setClip(0, 0, w, h);
					}
				}
			} else if(keypress && load){
				for (int i = 0; i < level.length; i++) {
					if (i == mitem) {
						g.setColor(0x78, 0x00, 0x00);
					} else {
						g.setColor(0x66, 0x66, 0x66);
					}
					g.fillRect(0, 42 + i * 18 - 1, w, 15);
					Fontclass.drawMenuString(g, level[i], w / 2, 45 + i * 18,
							Graphics.TOP | Graphics.LEFT, 0,
							Fontclass.MenuFont);
					g.setClip(0,0,w,h);
					// A red line is drawn across levels above RMS.varlevel. FIRE refuses those
					// levels.
					if (RMS.varlevel < (i+1)){
						g.setColor(0xff, 0x00, 0x00);
						g.drawLine(0, 48 + i * 18, w, 48 + i * 18);
					}

				}
			}
		}

		else if (Menupage == "levelchange") {
			int pitch = 15;
			int top = 5;
			g.setColor(0x00, 0x00, 0x00);
			g.fillRect(0, 0, w, h);
			g.setColor(0xffd633);
			// Seven rules, 15 pixels apart from y = 0 to 90, plus a vertical divider at x = 86.
			// Together they form the label and value table.
			for (int i = 0; i < 7; i++) {
				g.drawLine(0, top - 5 + i * pitch, w, top - 5 + i * pitch);
			}
			g.drawLine((w / 2 + 22), top - 5, (w / 2 + 22), top - 5 + 6
					* pitch);
			Fontclass.drawMenuString(g, "Race Over", w / 2, 95, Graphics.TOP
					| Graphics.LEFT, 0, Fontclass.MenuFont);
			Fontclass.drawMenuString(g, "You Win The Race", w / 2, 110,
					Graphics.TOP | Graphics.LEFT, 0, Fontclass.MenuFont);
			Fontclass.drawMenuString(g, "Nitro Bonus", w / 4 + 12, top, Graphics.TOP
					| Graphics.LEFT, 0, Fontclass.MenuFont);
			Fontclass.drawMenuString(g, "" + midlet.game.nitroscore, 3 * w / 4 + 15,
					top, Graphics.TOP | Graphics.LEFT, 0,
					Fontclass.MenuFont);
			Fontclass.drawMenuString(g, "Chkpt. Bonus", w / 4 + 15, top + 15, Graphics.TOP
					| Graphics.LEFT, 0, Fontclass.MenuFont);
			Fontclass.drawMenuString(g, "" + midlet.game.cpscore, 3 * w / 4 + 15, top
					+ 15, Graphics.TOP | Graphics.LEFT, 0, Fontclass.MenuFont);
			Fontclass.drawMenuString(g, "Time Bonus", w / 4 + 12, top + 30, Graphics.TOP
					| Graphics.LEFT, 0, Fontclass.MenuFont);
			// The time bonus is 100 points per remaining countdown unit.
			Fontclass.drawMenuString(g, "" + midlet.game.countdown * 100, 3 * w / 4 + 15, top
					+ 30, Graphics.TOP | Graphics.LEFT, 0, Fontclass.MenuFont);
			Fontclass.drawMenuString(g, "Level Bonus", w / 4 + 12, top + 45, Graphics.TOP
					| Graphics.LEFT, 0, Fontclass.MenuFont);

			// The level bonus is (3 + (level - 1) * 3) * 100, giving 300, 600 and 900 for levels 1
			// to 3.
			Fontclass.drawMenuString(g, "" + (3 + (midlet.game.level - 1) * 3) * 100, 3 * w / 4 + 15,
					top + 45, Graphics.TOP | Graphics.LEFT, 0,
					Fontclass.MenuFont);
			Fontclass.drawMenuString(g, "Level Score", w / 4 + 12, top + 60, Graphics.TOP
					| Graphics.LEFT, 0, Fontclass.MenuFont);
			Fontclass.drawMenuString(g, "" + midlet.game.levelscore, 3 * w / 4 + 15, top
					+ 60, Graphics.TOP | Graphics.LEFT, 0, Fontclass.MenuFont);
			Fontclass.drawMenuString(g, "Total Score", w / 4 + 12, top + 75, Graphics.TOP
					| Graphics.LEFT, 0, Fontclass.MenuFont);
			Fontclass.drawMenuString(g, "" + midlet.game.score, 3 * w / 4 + 15, top
					+ 75, Graphics.TOP | Graphics.LEFT, 0, Fontclass.MenuFont);
			g.setClip(0, 0, w, h);
			// Counts frames spent on this page. keyPressed ignores FIRE until it passes 60.
			midlet.game.gameovercnt++;
		} else if (Menupage == "levelload") {
			// count steps by 5 per frame, and particular values run the setup in order: the game
			// thread starts at 5, the two opponents reset at 10 and 20, and the game resets at 75.
			// Only once count reaches 80 and game.load is true does the game screen take over.
			g.setColor(0x00, 0x00, 0x00);
			g.fillRect(0, 0, w, h);
			// This is tested first, so once count reaches 80 none of the one-time steps below can
			// run again.
			if ((count >= 80 && midlet.game.load)) {
				midlet.display.setCurrent(midlet.game);
				count = 0;
			} else if (count >= 80) {
				count = 80;
			} else if (count == 5) {
				new Thread(midlet.game).start();
			} else if (count == 10) {
				midlet.op1.Reset(1, -20, 2);
			} else if (count == 20) {
				midlet.op2.Reset(2, 20, 4);
			} else if (count == 75) {
				midlet.game.Reset();
			}
			g.setColor(0x940000);
			g.fillRect(w / 2 - 40, h - 20, count, 6);
			g.setColor(0xffd633);
			g.drawRect(w / 2 - 40, h - 20, 80, 6);
			count += 5;
		} else if (Menupage == "gameover") {
			int pitch = 15;
			int top = 5;
			g.setColor(0x00, 0x00, 0x00);
			g.fillRect(0, 0, w, h);
			g.setColor(0xffd633);
			for (int i = 0; i < 7; i++) {
				g.drawLine(0, top - 5 + i * pitch, w, top - 5 + i * pitch);
			}
			g.drawLine((w / 2 + 22), top - 5, (w / 2 + 22), top - 5 + 6
					* pitch);

			// Time running out shows a time bonus of 0, a finished race shows the rank and the
			// countdown bonus, and any other end leaves the time row empty.
			if (midlet.game.countdown <= 0) {
				Fontclass.drawMenuString(g, "Time's Up", w / 2, 110,
						Graphics.TOP | Graphics.LEFT, 0, Fontclass.MenuFont);
				Fontclass.drawMenuString(g, "Time Bonus", w / 4 + 12, top + 75,
						Graphics.TOP | Graphics.LEFT, 0, Fontclass.MenuFont);
				Fontclass.drawMenuString(g, "0", 3 * w / 4 + 15, top + 75,
						Graphics.TOP | Graphics.LEFT, 0, Fontclass.MenuFont);
			} else if (midlet.game.raceover) {
				Fontclass.drawMenuString(g, "Your Position : "
						+ midlet.game.rank, w / 2, 110, Graphics.TOP
						| Graphics.LEFT, 0, Fontclass.MenuFont);
				Fontclass.drawMenuString(g, "Time Bonus", w / 4 + 12, top + 75,
						Graphics.TOP | Graphics.LEFT, 0, Fontclass.MenuFont);
				Fontclass.drawMenuString(g, "" + midlet.game.countdown * 100,
						3 * w / 4 + 15, top + 75, Graphics.TOP
								| Graphics.LEFT, 0, Fontclass.MenuFont);
			}
			Fontclass.drawMenuString(g, "Race Over", w / 2, 95, Graphics.TOP
					| Graphics.LEFT, 0, Fontclass.MenuFont);
			Fontclass.drawMenuString(g, "Nitro Bonus", w / 4 + 12, top, Graphics.TOP
					| Graphics.LEFT, 0, Fontclass.MenuFont);
			Fontclass.drawMenuString(g, "" + midlet.game.nitroscore, 3 * w / 4 + 15,
					top, Graphics.TOP | Graphics.LEFT, 0, Fontclass.MenuFont);
			Fontclass.drawMenuString(g, "Chkpt. Bonus", w / 4 + 15, top + 15, Graphics.TOP
					| Graphics.LEFT, 0, Fontclass.MenuFont);
			Fontclass.drawMenuString(g, "" + midlet.game.cpscore, 3 * w / 4 + 15, top
					+ 15, Graphics.TOP | Graphics.LEFT, 0, Fontclass.MenuFont);
			Fontclass.drawMenuString(g, "Level Bonus", w / 4 + 12, top + 30, Graphics.TOP
					| Graphics.LEFT, 0, Fontclass.MenuFont);
			// The level bonus is always 0 here, unlike on the levelchange page.
			Fontclass.drawMenuString(g, "0", 3 * w / 4 + 15, top
					+ 30, Graphics.TOP | Graphics.LEFT, 0, Fontclass.MenuFont);
			Fontclass.drawMenuString(g, "Level Score", w / 4 + 12, top + 45, Graphics.TOP
					| Graphics.LEFT, 0, Fontclass.MenuFont);
			Fontclass.drawMenuString(g, "" + midlet.game.levelscore, 3 * w / 4 + 15, top
					+ 45, Graphics.TOP | Graphics.LEFT, 0, Fontclass.MenuFont);
			Fontclass.drawMenuString(g, "Total Score", w / 4 + 12, top + 60, Graphics.TOP
					| Graphics.LEFT, 0, Fontclass.MenuFont);
			Fontclass.drawMenuString(g, "" + midlet.game.score, 3 * w / 4 + 15, top
					+ 60, Graphics.TOP | Graphics.LEFT, 0, Fontclass.MenuFont);
			g.setClip(0, 0, w, h);
			midlet.game.gameovercnt++;
		}

		else if (Menupage.equals("instruction")) {
			int pitch = 15;

			g.setColor(0x00, 0x00, 0x00);
			g.fillRect(0, 0, w, h);
			g.setColor(0xffd633);
			g.drawRect(w / 2 - 43, 1, 87, 14);
			Fontclass.drawMenuString(g, "Instructions", w / 2, 5,
					Graphics.TOP | Graphics.LEFT, 0, Fontclass.MenuFont);
			for (int i = 0; i < instruction.length; i++) {
				// Lines are visible only between y = 30 (inclusive) and y = 100 (exclusive).
				if ((30 + stringy + i * 15 >= 30)
						&& (30 + stringy + i * 15 < 100)) {
					Fontclass.drawMenuString(g, instruction[i], w / 2, 30 + i
							* 15 + stringy, Graphics.TOP | Graphics.LEFT, 0,
							Fontclass.MenuFont);

				}
			}
			// Scrolls up by one pixel every frame. Once the whole list is above the top (stringy
			// below -16 * 15 = -240, so at -241), stringy goes back to 0 and the text starts over.
			stringy--;
			if (stringy + instruction.length * 15 < 0)
				stringy = 0;
			Fontclass.drawMenuString(g, "Back(#)", w - 20, h - pitch, Graphics.TOP
					| Graphics.LEFT, 0, Fontclass.MenuFont);
			g.setClip(0, 0, w, h);
		}

		else if (Menupage.equals("topscore")) {
			int pitch = 15;
			int top = 30;
			g.setColor(0x00, 0x00, 0x00);
			g.fillRect(0, 0, w, h);
			g.setColor(0xffd633);
			g.drawRect(w / 2 - 43, 1, 87, 14);
			Fontclass.drawMenuString(g, "Top Score", w / 2, 5, Graphics.TOP
					| Graphics.LEFT, 0, Fontclass.MenuFont);
			Fontclass.drawMenuString(g, "Back(#)", w - 20, h - pitch,
					Graphics.TOP | Graphics.LEFT, 0, Fontclass.MenuFont);
			// Reloads the table into the static RMS.names and RMS.scores arrays on every frame.
			RMS.readscore(RMS.names, RMS.scores);
			// Draws one row fewer than the arrays hold.
			for (int i = 0; i < RMS.scores.length - 1; i++) {
				
				if(topfive){
					// With topfive set, the row at RMS.currentrank blinks off on every 10th frame,
					// and the other rows draw normally.
					if (RMS.currentrank == i && introcnt%10!=0) {
						Fontclass.drawMenuString(g, ""+RMS.names[i], w / 4, i
								* pitch + top, Graphics.TOP | Graphics.LEFT, 0,
								Fontclass.MenuFont);
						Fontclass.drawMenuString(g, ""+RMS.scores[i], 3*w / 4, i*pitch + top, Graphics.TOP | Graphics.LEFT, 0,
								Fontclass.MenuFont);
					} else if(RMS.currentrank != i) {
						Fontclass.drawMenuString(g, ""+RMS.names[i], w / 4, i
								* pitch + top, Graphics.TOP | Graphics.LEFT, 0,
								Fontclass.MenuFont);
						Fontclass.drawMenuString(g, ""+RMS.scores[i], 3*w / 4, i*pitch + top, Graphics.TOP | Graphics.LEFT, 0,
								Fontclass.MenuFont);
					}
				}
				else if(!topfive){
					Fontclass.drawMenuString(g, ""+RMS.names[i], w / 4, i
							* pitch + top, Graphics.TOP | Graphics.LEFT, 0,
							Fontclass.MenuFont);
					Fontclass.drawMenuString(g, ""+RMS.scores[i], 3*w / 4, i*pitch + top, Graphics.TOP | Graphics.LEFT, 0,
							Fontclass.MenuFont);
				}
				
			}
			g.setClip(0, 0, w, h);
			introcnt++;
			// Draws one rule more than the number of rows drawn, so every row is boxed, and the
			// divider at x = 64 spans only those rows.
			for (int i = 0; i < RMS.scores.length; i++) {
				g.drawLine(0, top - 5 + i * pitch, w, top - 5 + i * pitch);
			}
			g.drawLine((w / 2), top - 5, (w / 2), top - 5 + (RMS.scores.length-1)
					* pitch);
			
		}

		else if (Menupage.equals("about")) {
			int pitch = 15;
			g.setColor(0x00, 0x00, 0x00);
			g.fillRect(0, 0, w, h);
			g.setColor(0xffd633);
			g.drawRect(w / 2 - 57, 1, 115, 14);
			Fontclass.drawMenuString(g, "About Larkspur", w / 2, 5,
					Graphics.TOP | Graphics.LEFT, 0, Fontclass.MenuFont);
			for (int i = 0; i < about.length; i++) {
				// Uses the same visible band and auto-scroll as the instructions. With 20 lines,
				// the text starts over once stringy drops below -300.
				if ((30 + stringy + i * 15 >= 30)
						&& (30 + stringy + i * 15 < 100)) {
					Fontclass.drawMenuString(g, about[i], w / 2, 30 + i * 15
							+ stringy, Graphics.TOP | Graphics.LEFT, 0,
							Fontclass.MenuFont);

				}
			}
			stringy--;
			if (stringy + about.length * 15 < 0)
				stringy = 0;
			Fontclass.drawMenuString(g, "Back(#)", w - 20, h - pitch, Graphics.TOP
					| Graphics.LEFT, 0, Fontclass.MenuFont);
			g.setClip(0, 0, w, h);
		}
		// Opens the clip to 170 pixels tall to repaint the strip under the page, then restores the
		// 128 square.
		g.setClip(0,0,128,170);
		g.setColor(0xff, 0x00, 0x00);
		g.fillRect(0, 128, 128, 1);
		g.setColor(0x00, 0x00, 0x00);
		g.fillRect(0, 129, 128, 34);
		g.setClip(0,0,128,128);
	}

	/**
	 * Game actions are handled first. When getGameAction does not map the number keys 2, 5 and 8,
	 * the raw-code branches under default repeat the UP, FIRE and DOWN handling for them.
	 */
	public void keyPressed(int k) {
		switch (getGameAction(k)) {

		case Canvas.UP:
			if (Menupage.equals("menu")) {
				// Moving up from the first row wraps to the last row.
				if (--mitem < 0) {
					mitem = mmenu.length - 1;
				}
			} else if (Menupage.equals("submenu")) {
				if (--mitem < 0) {
					mitem = submenu.length - 1;
				}
			}

			else if (Menupage == "levelselection") {
				if (!keypress) {
					press = 1;
				} else if (keypress) {
					if (--mitem < 0) {
						// 2 is the last index of the three-entry level list.
						mitem = 2;
					}
					// game.level follows the highlight even onto locked levels. Only FIRE checks
					// the lock.
					midlet.game.level = mitem + 1;
				}
			} else if (Menupage.equals("instruction")
					|| Menupage.equals("about")) {
				press = 1;
			}
			break;

		case Canvas.DOWN:
			if (Menupage.equals("menu")) {
				if (++mitem > mmenu.length - 1) {
					mitem = 0;
				}
			} else if (Menupage.equals("submenu")) {
				if (++mitem > submenu.length - 1) {
					mitem = 0;
				}
			}

			else if (Menupage == "levelselection") {
				if (!keypress) {
					press = 2;
				} else if (keypress) {
					if (++mitem > 2) {
						mitem = 0;
					}
					midlet.game.level = mitem + 1;
				}
			} else if (Menupage.equals("instruction")
					|| Menupage.equals("about")) {
				press = 2;
			}
			break;

		case Canvas.LEFT:
			ci = 0;
			break;

		case Canvas.RIGHT:
			ci = 0;
			break;

		case Canvas.FIRE:
			if (Menupage.equals("intro")) {
				Menupage = "menu";

			} else if (Menupage.equals("menu")) {

				if (mitem == 0) {
					// An identity comparison that holds because entry 0 is only ever assigned
					// literals.
					if (mmenu[0] == "Continue Racing") {
						// Resumes the game screen without resetting any game state.
						midlet.display.setCurrent(midlet.game);
					} else {
						Menupage = "levelselection";
						// Clearing load and count makes the levelselection page start a new loader
						// run and refill its bar.
						load = false;
						count = 0;
						mitem = 0;
						stringy = 0;
						keypress = false;
					}
				} else if (mitem == 1) {
					stringy = 0;
					Menupage = "instruction";
				} else if (mitem == 2) {
					Menupage = "topscore";
				} else if (mitem == 3) {
					stringy = 0;
					Menupage = "about";
				} else if (mitem == 4) {
					destroy();
				}
			}

			else if (Menupage.equals("submenu")) {

				if (mitem == 0) {
					midlet.display.setCurrent(midlet.game);
				} else if (mitem == 1) {
					// "New Race" resets the game and goes back to level selection. Setting
					// mmenu[0] to "Race Again" makes the main menu start fresh instead of
					// resuming.
					midlet.game.Reset();
					midlet.game.gameend = 0;
					Menupage = "levelselection";
					stringy = 0;
					keypress = false;
					mitem = 0;
					load = false;
					count = 0;
					midlet.game.gameovercnt = 0;
					mmenu[0] = "Race Again";
				} else if (mitem == 2) {
					Menupage = "menu";
					mitem = 0;
					// From now on, the first menu entry resumes the paused game.
					mmenu[0] = "Continue Racing";
				} else if (mitem == 3) {
					destroy();
				}
			}

			else if (Menupage == "levelselection") {
				// The first FIRE is accepted only after loading finishes, and it switches to the
				// level list. Later presses start the highlighted level if it is unlocked.
				if (!keypress && load) {
					keypress = true;
				} else if (keypress && (RMS.varlevel >= mitem + 1)) {
					midlet.game.level = mitem + 1;
					mitem = 0;
					midlet.game.gameovercnt = 0;
					Menupage = "levelload";
					count = 0;
					mitem = 0;
					// Clearing game.load makes levelload wait for the game thread started at count
					// 5.
					midlet.game.load = false;
					midlet.game.score = 0;
					stringy = 0;
				}
			}

			else if (Menupage == "levelchange") {
				// The results stay up for at least 61 frames before FIRE loads the next level.
				if (midlet.game.gameovercnt > 60) {
					Menupage = "levelload";
					count = 0;
					midlet.game.gameovercnt = 0;
					midlet.game.Reset();
				}
			}

			else if (Menupage == "gameover") {
				if (midlet.game.gameovercnt > 60) {
					mitem = 0;
					mmenu[0] = "Race Again";
					midlet.game.gameovercnt = 0;
					midlet.game.End();
				}
			}

			else if (Menupage == "topscore") {
				// Both paths return to the menu. Leaving from a new high score also clears
				// TopScore.topscore and topfive.
				if (TopScore.topscore == true) {
					Menupage = "menu";
					TopScore.topscore = false;
					topfive = false;
				} else
					Menupage = "menu";
			} else if (Menupage == "instruction" || Menupage == "about") {
				Menupage = "menu";
			}
			break;
		default:
			// right soft key (vendor codes) or '#': back
			if (k == -7 || k == KEY_POUND || k == -22 || k == 22) {
				// Back does nothing on the loading, intro, levelload, levelchange and submenu
				// pages. From any other page it returns to the main menu with the first row
				// highlighted.
				if (Menupage == "topscore") {
					if (TopScore.topscore == true) {
						Menupage = "menu";
						TopScore.topscore = false;
						topfive = false;
					} else
						Menupage = "menu";
				} else if (Menupage == "loading" || Menupage == "intro"
						|| Menupage == "levelload" || Menupage == "levelchange"
						|| Menupage == "submenu") {

				} else {
					Menupage = "menu";
					mitem = 0;
				}
			} else if (k == KEY_NUM2) {
				if (Menupage.equals("menu")) {
					if (--mitem < 0) {
						mitem = mmenu.length - 1;
					}
				} else if (Menupage.equals("submenu")) {
					if (--mitem < 0) {
						mitem = submenu.length - 1;
					}
				}

				else if (Menupage == "levelselection") {
					if (!keypress) {
						press = 1;
					} else if (keypress) {
						if (--mitem < 0) {
							mitem = 2;
						}
						midlet.game.level = mitem + 1;
					}
				} else if (Menupage.equals("instruction")
						|| Menupage.equals("about")) {
					press = 1;
				}


			} else if (k == KEY_NUM4) {
				// The 4 and 6 keys only clear ci, just as LEFT and RIGHT do.
				ci = 0;
			} else if (k == KEY_NUM5) {
				if (Menupage.equals("intro")) {
					Menupage = "menu";

				} else if (Menupage.equals("menu")) {

					if (mitem == 0) {
						if (mmenu[0] == "Continue Racing") {
							midlet.display.setCurrent(midlet.game);
						} else {
							Menupage = "levelselection";
							load = false;
							count = 0;
							mitem = 0;
							stringy = 0;
							keypress = false;
						}
					} else if (mitem == 1) {
						stringy = 0;
						Menupage = "instruction";
					} else if (mitem == 2) {
						Menupage = "topscore";
					} else if (mitem == 3) {
						stringy = 0;
						Menupage = "about";
					} else if (mitem == 4) {
						destroy();
					}
				}

				else if (Menupage.equals("submenu")) {

					if (mitem == 0) {
						midlet.display.setCurrent(midlet.game);
					} else if (mitem == 1) {
						midlet.game.Reset();
						midlet.game.gameend = 0;
						Menupage = "levelselection";
						stringy = 0;
						keypress = false;
						mitem = 0;
						load = false;
						count = 0;
						midlet.game.gameovercnt = 0;
						mmenu[0] = "Race Again";
					} else if (mitem == 2) {
						Menupage = "menu";
						mitem = 0;
						mmenu[0] = "Continue Racing";
					} else if (mitem == 3) {
						destroy();
					}
				}

				else if (Menupage == "levelselection") {
					if (!keypress && load) {
						keypress = true;
					} else if (keypress && (RMS.varlevel >= mitem + 1)) {
						midlet.game.level = mitem + 1;
						mitem = 0;
						midlet.game.gameovercnt = 0;
						Menupage = "levelload";
						count = 0;
						mitem = 0;
						midlet.game.load = false;
						midlet.game.score = 0;
						stringy = 0;
					}
				}

				else if (Menupage == "levelchange") {
					if (midlet.game.gameovercnt > 60) {
						Menupage = "levelload";
						count = 0;
						midlet.game.gameovercnt = 0;
						midlet.game.Reset();
					}
				}

				else if (Menupage == "gameover") {
					if (midlet.game.gameovercnt > 60) {
						mitem = 0;
						mmenu[0] = "Race Again";
						midlet.game.gameovercnt = 0;
						midlet.game.End();
					}
				}

				else if (Menupage == "topscore") {
					if (TopScore.topscore == true) {
						Menupage = "menu";
						TopScore.topscore = false;
						topfive = false;
					} else
						Menupage = "menu";
				} else if (Menupage == "instruction" || Menupage == "about") {
					Menupage = "menu";
				}
			}
			else if (k == KEY_NUM6) {
				ci = 0;
			}
			else if (k == KEY_NUM8) {

				if (Menupage.equals("menu")) {
					if (++mitem > mmenu.length - 1) {
						mitem = 0;
					}
				} else if (Menupage.equals("submenu")) {
					if (++mitem > submenu.length - 1) {
						mitem = 0;
					}

				}

				else if (Menupage == "levelselection") {
					if (!keypress) {
						press = 2;
					} else if (keypress) {
						if (++mitem > 2) {
							mitem = 0;
						}
						midlet.game.level = mitem + 1;
					}
				} else if (Menupage.equals("instruction")
						|| Menupage.equals("about")) {
					press = 2;
				}

			}
		}
	}

	/**
	 * Clears press when a scroll key is let go, so levelselection stops scrolling.
	 */
	public void keyReleased(int k) {
		switch (getGameAction(k)) {

		case Canvas.UP:
			if (Menupage.equals("instruction") || Menupage.equals("about")
					|| (Menupage == "levelselection")) {
				press = 0;
			}
			break;
		case Canvas.LEFT:
		case Canvas.RIGHT:
			break;
		case Canvas.DOWN:
			if (Menupage.equals("instruction") || Menupage.equals("about")
					|| (Menupage == "levelselection")) {
				press = 0;
			}
			break;

		default:
			if (k == KEY_NUM2) {
				if (Menupage.equals("instruction") || Menupage.equals("about")
						|| (Menupage == "levelselection")) {
					press = 0;
				}
			} else if (k == KEY_NUM8) {
				if (Menupage.equals("instruction") || Menupage.equals("about")
						|| (Menupage == "levelselection")) {
					press = 0;
				}
			}
		}
	}

	/**
	 * Exit path for both menus. It calls the midlet's destroyApp(false) and then notifyDestroyed.
	 */
	void destroy() {
		midlet.destroyApp(false);
		midlet.notifyDestroyed();
	}
}
