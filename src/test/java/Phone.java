import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Runs the MIDlet in MicroEmulator's headless phone, once per test JVM, and drives its screens on
 * the phone's event thread, where the repaints that GT asks for run too.
 */
abstract class Phone {
	static final int FIRE = -5, UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4;
	static final int KEY_STAR = 42, KEY_POUND = 35, KEY_5 = 53, KEY_8 = 56;

	static RetroRacer_M2 midlet;
	static Intro intro;
	static Game game;
	static Image screen;
	static Graphics g;

	interface Check {
		boolean ok() throws Exception;
	}

	static synchronized void start() throws Exception {
		if (midlet != null) return;
		new Thread(new Runnable() {
			public void run() {
				Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "RetroRacer_M2"});
			}
		}).start();
		waitFor(new Check() {
			public boolean ok() {
				Object m = MIDletBridge.getCurrentMIDlet();
				return m instanceof RetroRacer_M2 && ((RetroRacer_M2) m).display.getCurrent() == ((RetroRacer_M2) m).intro;
			}
		});
		midlet = (RetroRacer_M2) MIDletBridge.getCurrentMIDlet();
		intro = midlet.intro;
		game = midlet.game;
		// the intro page drops the logo once the loading bar is full
		waitFor(new Check() {
			public boolean ok() {
				return midlet.logo == null;
			}
		});
		screen = Image.createImage(128, 170);
		g = screen.getGraphics();
	}

	static void waitFor(Check c) throws Exception {
		long end = System.currentTimeMillis() + 20000;
		while (!c.ok()) {
			if (System.currentTimeMillis() > end) fail("timed out");
			Thread.sleep(10);
		}
	}

	static void shown(final Displayable d) throws Exception {
		waitFor(new Check() {
			public boolean ok() {
				return midlet.display.getCurrent() == d;
			}
		});
	}

	/** Runs r on the phone's event thread and waits for it. */
	static void ui(final Runnable r) throws Exception {
		final CountDownLatch done = new CountDownLatch(1);
		final Throwable[] thrown = new Throwable[1];
		midlet.display.callSerially(new Runnable() {
			public void run() {
				try {
					r.run();
				} catch (Throwable t) {
					thrown[0] = t;
				}
				done.countDown();
			}
		});
		assertTrue(done.await(20, TimeUnit.SECONDS));
		if (thrown[0] != null) throw new AssertionError(thrown[0]);
	}

	static void frames(final Canvas c, final int n) throws Exception {
		ui(new Runnable() {
			public void run() {
				for (int i = 0; i < n; i++) {
					if (c == game) game.paint(g);
					else intro.paint(g);
				}
			}
		});
	}

	static void key(final Canvas c, final int k) throws Exception {
		ui(new Runnable() {
			public void run() {
				if (c == game) {
					game.keyPressed(k);
					game.keyReleased(k);
				} else {
					intro.keyPressed(k);
					intro.keyReleased(k);
				}
			}
		});
	}

	/** Main menu on the intro screen, the way FIRE on the intro picture reaches it. */
	static void toMenu() throws Exception {
		ui(new Runnable() {
			public void run() {
				intro.Menupage = "intro";
				intro.mitem = 0;
				intro.mmenu[0] = "Start Race";
				intro.topfive = false;
				TopScore.topscore = false;
				midlet.display.setCurrent(intro);
				intro.keyPressed(FIRE);
			}
		});
		shown(intro);
	}

	/** Puts the player one step before the end of segment no, so the next path step closes it. */
	static void endOfSegment(int no) {
		game.no = no;
		game.tempx = 10;
		game.cycle = true;
		game.timer = 10;
	}

	/** Start Race, then frames until the loader is done and FIRE shows the level list. */
	static void toLevelList() throws Exception {
		toMenu();
		key(intro, FIRE);
		waitFor(new Check() {
			public boolean ok() throws Exception {
				frames(intro, 1);
				return intro.load && intro.count >= 80;
			}
		});
		key(intro, FIRE);
	}

	/** The level row from the level list, then frames until the race screen is shown. */
	static void toRace(final int row) throws Exception {
		toLevelList();
		for (int i = 0; i < row; i++) key(intro, DOWN);
		key(intro, FIRE);
		waitFor(new Check() {
			public boolean ok() throws Exception {
				frames(intro, 1);
				return midlet.display.getCurrent() == game;
			}
		});
	}
}
