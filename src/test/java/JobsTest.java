/*
 * Drives each player-facing job of the racing MIDlet through its menus and race screen, on one
 * headless phone that is started once for the class. The helpers build the starting points the
 * tests need. table seeds the stored top-score table, go paints race frames until the countdown
 * releases the bike, and lose forces a time-up with a chosen score. The static midlet, intro, game
 * and RMS arrays carry over from test to test, so each test begins from toMenu or toRace and
 * reseeds what it reads. Every write to game state goes through ui, so it lands on the event
 * thread between repaints.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

/** One test a job of ../shared/JOBS.md, each through the MIDlet's own screens. */
public class JobsTest extends Phone {

	@BeforeClass
	public static void phone() throws Exception {
		start();
	}

	/**
	 * Fills all six rows and saves them. Rows past the given scores get 0, so table(50, 40, 30,
	 * 20, 10) stores N0..N4 with those scores and N5 with 0.
	 */
	static void table(final int... scores) throws Exception {
		ui(new Runnable() {
			public void run() {
				for (int i = 0; i < 6; i++) {
					RMS.names[i] = "N" + i;
					RMS.scores[i] = i < scores.length ? scores[i] : 0;
				}
				RMS.savescore(RMS.names, RMS.scores);
			}
		});
	}

	/**
	 * Each check paints one race frame, so the start countdown only advances as frames are drawn
	 * here.
	 */
	static void go() throws Exception {
		waitFor(new Check() {
			public boolean ok() throws Exception {
				frames(game, 1);
				return game.startrace;
			}
		});
	}

	/**
	 * A countdown of 0 ends the race on the coming frames, with score as the final score. The 61
	 * intro frames come before FIRE because the win test shows a FIRE on its result page being
	 * ignored until those frames have been drawn.
	 */
	static void lose(final int score) throws Exception {
		ui(new Runnable() {
			public void run() {
				game.countdown = 0;
				game.score = score;
			}
		});
		waitFor(new Check() {
			public boolean ok() throws Exception {
				frames(game, 1);
				return midlet.display.getCurrent() == intro;
			}
		});
		assertEquals("gameover", intro.Menupage);
		assertFalse(game.startbike);
		frames(intro, 61);
		key(intro, FIRE);
	}

	/**
	 * After start the game thread runs, the logo has been released, and the intro has loaded its
	 * arrow images.
	 */
	@Test
	public void startLoadsThenShowsTheIntroPicture() throws Exception {
		assertTrue(midlet.gt.isAlive());
		assertNull(midlet.logo);
		assertTrue(intro.load);
		assertNotNull(intro.arrup);
		assertNotNull(intro.arrdown);
	}

	/**
	 * There are five rows. UP from row 0 wraps to row 4 and KEY_8 wraps back to 0, so the rows
	 * wrap both ways.
	 */
	@Test
	public void mainMenuWrapsAndOpensTheRowsPage() throws Exception {
		toMenu();
		assertEquals("menu", intro.Menupage);
		key(intro, UP);
		assertEquals(4, intro.mitem);
		key(intro, KEY_8);
		assertEquals(0, intro.mitem);
		key(intro, DOWN);
		key(intro, FIRE);
		assertEquals("instruction", intro.Menupage);
	}

	/** Opens the menu row, checks the text scrolls up and starts over, then goes back. */
	static void scrollingPage(int row, String page, int lines, int back) throws Exception {
		toMenu();
		for (int i = 0; i < row; i++) key(intro, DOWN);
		key(intro, FIRE);
		assertEquals(page, intro.Menupage);
		final int[] y = new int[2];
		// Each text line takes 15 pixels, so 16 lines give top = -240. The first paint moves
		// stringy from 0 to -1. Setting it to top + 1 makes the next paint land exactly on top,
		// and the paint after that restarts at 0.
		final int top = -15 * lines;
		ui(new Runnable() {
			public void run() {
				intro.paint(g);
				y[0] = intro.stringy;
				intro.stringy = top + 1;
				intro.paint(g);
				y[1] = intro.stringy;
				intro.paint(g);
			}
		});
		assertEquals(-1, y[0]);
		assertEquals(top, y[1]);
		assertEquals(0, intro.stringy);
		key(intro, back);
		assertEquals("menu", intro.Menupage);
	}

	@Test
	public void instructionsScrollAndStartOver() throws Exception {
		// Row 1 holds 16 lines and is left with KEY_POUND.
		scrollingPage(1, "instruction", 16, KEY_POUND);
	}

	@Test
	public void aboutScrollsAndGoesBack() throws Exception {
		// Row 3 holds 20 lines and is left with FIRE rather than KEY_POUND.
		scrollingPage(3, "about", 20, FIRE);
	}

	@Test
	public void topScorePageShowsTheStoredTable() throws Exception {
		table(50, 40, 30, 20, 10);
		// The stored row 0 is overwritten in memory only, so the N0 seen after one frame proves
		// the page reads the table back from the store.
		RMS.names[0] = "lost";
		toMenu();
		key(intro, DOWN);
		key(intro, DOWN);
		key(intro, FIRE);
		assertEquals("topscore", intro.Menupage);
		frames(intro, 1);
		assertEquals("N0", RMS.names[0]);
		assertEquals(10, RMS.scores[4]);
		key(intro, KEY_POUND);
		assertEquals("menu", intro.Menupage);
	}

	@Test
	public void startRaceSelectsALevelAndLoadsIt() throws Exception {
		toMenu();
		key(intro, FIRE);
		assertEquals("levelselection", intro.Menupage);
		// DOWN is held while a frame is painted, which scrolls the level list upward before
		// release.
		ui(new Runnable() {
			public void run() {
				intro.keyPressed(DOWN);
				intro.paint(g);
				intro.keyReleased(DOWN);
			}
		});
		assertTrue(intro.stringy < 0);
		toRace(0);
		assertTrue(game.load);
		assertSame(game.track11, game.track);
		assertEquals(1, game.level);
		// The first pixel of each opponent's str4 image differs, so the two opponents are drawn in
		// different colours.
		assertFalse(colour(midlet.op1.str4) == colour(midlet.op2.str4));
		assertNotNull(game.player);
	}

	@Test
	public void raceCountsDownThenSteersSpeedsAndScoresCheckpoints() throws Exception {
		toRace(0);
		go();
		assertTrue(game.startbike);
		final int panx = game.panx;
		ui(new Runnable() {
			public void run() {
				game.keyPressed(RIGHT);
				game.paint(g);
			}
		});
		// A single frame with RIGHT held lowers panx.
		assertTrue(game.panx < panx);
		key(game, RIGHT);
		frames(game, 100);
		assertTrue(game.kmph > 0);
		assertTrue(game.distance > 0);
		assertTrue(game.countdown < 30);
		final int cpscore = game.cpscore, nitroscore = game.nitroscore;
		ui(new Runnable() {
			public void run() {
				// The player closes segment 2 while inside the block on side 2 with sel set. This
				// scores a checkpoint worth 500, adds 100 nitro points and makes a boost
				// available.
				endOfSegment(2);
				game.sign = 2;
				game.blockcnt = 15;
				game.panx = -30;
				game.blockx = 90;
				game.sel = true;
				game.paint(g);
			}
		});
		assertEquals(cpscore + 500, game.cpscore);
		assertEquals(nitroscore + 100, game.nitroscore);
		assertTrue(game.boostavail);
		ui(new Runnable() {
			public void run() {
				game.keyPressed(FIRE);
			}
		});
		assertTrue(game.boost);
		final int time = game.countdown;
		frames(game, 20);
		// While the boost is active the countdown grows over 20 frames instead of falling.
		assertTrue(game.countdown > time);
		ui(new Runnable() {
			public void run() {
				// A left block on side 1 at the same panx and blockx sets blockhit and drops top
				// speed. Opponent counts of 5 and -1 put one rival ahead and one behind, which
				// gives rank 2.
				game.sign = 1;
				game.blockdir = "left";
				game.blockcnt = 14;
				game.panx = -30;
				game.blockx = 90;
				midlet.op1.opcnt = 5;
				midlet.op2.opcnt = -1;
				game.paint(g);
				game.keyReleased(FIRE);
			}
		});
		assertTrue(game.blockhit);
		assertFalse(game.topspeedflag);
		assertEquals(2, game.rank);
	}

	@Test
	public void poundPausesAndResumesTheRace() throws Exception {
		toRace(0);
		key(game, KEY_POUND);
		assertTrue(game.pause);
		final int[] gc = new int[2];
		ui(new Runnable() {
			public void run() {
				gc[0] = game.gc;
				game.paint(g);
				gc[1] = game.gc;
			}
		});
		// While paused, a paint leaves the frame counter gc unchanged. After resuming, a single
		// frame raises it.
		assertEquals(gc[0], gc[1]);
		key(game, KEY_POUND);
		assertFalse(game.pause);
		frames(game, 1);
		assertTrue(game.gc > gc[1]);
	}

	@Test
	public void starOpensTheInGameMenu() throws Exception {
		toRace(0);
		key(game, KEY_STAR);
		shown(intro);
		assertEquals("submenu", intro.Menupage);
		key(intro, FIRE);
		shown(game);
		key(game, KEY_STAR);
		// In the in-game menu, row 0 resumes the race, row 2 leads to the main menu and row 1 to
		// level selection. The first main-menu row is relabelled for each route.
		key(intro, DOWN);
		key(intro, DOWN);
		key(intro, FIRE);
		assertEquals("menu", intro.Menupage);
		assertEquals("Continue Racing", intro.mmenu[0]);
		key(intro, FIRE);
		shown(game);
		key(game, KEY_STAR);
		key(intro, DOWN);
		key(intro, FIRE);
		assertEquals("levelselection", intro.Menupage);
		assertEquals("Race Again", intro.mmenu[0]);
	}

	@Test
	public void winningUnlocksAndLoadsTheNextLevel() throws Exception {
		RMS.varlevel = 1;
		toRace(0);
		frames(game, 2);
		ui(new Runnable() {
			public void run() {
				// Closing segment 29 at rank 1, with both opponents at -1, ends the race as a win.
				endOfSegment(29);
				game.countdown = 3;
				game.rank = 1;
				midlet.op1.opcnt = -1;
				midlet.op2.opcnt = -1;
			}
		});
		waitFor(new Check() {
			public boolean ok() throws Exception {
				frames(game, 1);
				return midlet.display.getCurrent() == intro;
			}
		});
		assertEquals("levelchange", intro.Menupage);
		assertEquals(2, game.level);
		// The level bonus is countdown * 100 + 600, so a countdown of 3 gives 900.
		assertEquals(game.countdown * 100 + 600, game.levelscore);
		RMS.varlevel = 0;
		// Zeroing varlevel and reading it back shows that the unlock to level 2 was written to the
		// store.
		RMS.getLevel();
		assertEquals(2, RMS.varlevel);
		key(intro, FIRE);
		assertEquals("levelchange", intro.Menupage);
		frames(intro, 61);
		key(intro, FIRE);
		assertEquals("levelload", intro.Menupage);
		waitFor(new Check() {
			public boolean ok() throws Exception {
				frames(intro, 1);
				return midlet.display.getCurrent() == game;
			}
		});
		assertSame(game.track22, game.track);
	}

	@Test
	public void timeUpShowsGameOverThenTheMenu() throws Exception {
		// With the table at 50..10 plus a 0 row, a final score of 10 goes straight to the menu,
		// while the next test's 15 opens the name form.
		table(50, 40, 30, 20, 10);
		toRace(0);
		go();
		lose(10);
		assertEquals(1, game.gameend);
		assertEquals("Race Again", intro.mmenu[0]);
		assertEquals("menu", intro.Menupage);
		shown(intro);
	}

	@Test
	public void topScoreFormSavesSortedNames() throws Exception {
		table(50, 40, 30, 20, 10);
		toRace(0);
		lose(15);
		final TopScore form = midlet.topscore;
		shown(form);
		ui(new Runnable() {
			public void run() {
				form.commandAction(form.ok, form);
			}
		});
		// OK before the name field is set shows an Alert instead of saving.
		assertTrue(midlet.display.getCurrent() instanceof Alert);
		ui(new Runnable() {
			public void run() {
				RMS.readscore(RMS.names, RMS.scores);
				form.name.setString("AL");
				form.commandAction(form.ok, form);
			}
		});
		// Saving AL with 15 sorts it to index 4, which pushes the old 10 down to row 5.
		assertEquals(10, RMS.scores[5]);
		assertEquals("topscore", intro.Menupage);
		assertEquals(4, RMS.currentrank);

		toRace(0);
		lose(60);
		ui(new Runnable() {
			public void run() {
				midlet.topscore.name.setString("BO");
				midlet.topscore.commandAction(midlet.topscore.ok, midlet.topscore);
				RMS.readscore(RMS.names, RMS.scores);
			}
		});
		assertEquals(0, RMS.currentrank);
		assertEquals("BO", RMS.names[0]);
		// A 60 entered as BO takes rank 0, moves 50 to row 1 and leaves AL at the bottom.
		assertEquals(50, RMS.scores[1]);
		assertEquals("AL", RMS.names[5]);
		final boolean[] shown = new boolean[2];
		ui(new Runnable() {
			public void run() {
				intro.introcnt = 10;
				intro.paint(g);
				// With introcnt at 10, the 64x7 cell at (0, 30) has no white on the first paint
				// but does on the next.
				shown[0] = white(0, 30);
				intro.paint(g);
				shown[1] = white(0, 30);
			}
		});
		assertFalse(shown[0]);
		assertTrue(shown[1]);

		toRace(0);
		lose(70);
		ui(new Runnable() {
			public void run() {
				// Cancel on a 70 saves nothing: the menu returns and the best stored score stays
				// 60.
				midlet.topscore.commandAction(midlet.topscore.cancel, midlet.topscore);
				RMS.readscore(RMS.names, RMS.scores);
			}
		});
		assertEquals("menu", intro.Menupage);
		assertEquals(60, RMS.scores[0]);
	}

	/**
	 * Returns the ARGB value of the image's top-left pixel.
	 */
	static int colour(Image image) {
		int[] px = new int[1];
		image.getRGB(px, 0, 1, 0, 0, 1, 1);
		return px[0];
	}

	/** Whether any pixel of the 64x7 cell at x, y of the last frame is white. */
	static boolean white(int x, int y) {
		int[] px = new int[64 * 7];
		screen.getRGB(px, 0, 64, x, y, 64, 7);
		// The mask ignores alpha, so any fully white RGB value counts.
		for (int i = 0; i < px.length; i++)
			if ((px[i] & 0xffffff) == 0xffffff) return true;
		return false;
	}
}
