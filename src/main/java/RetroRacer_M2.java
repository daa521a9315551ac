/*
 * MIDlet entry point: the constructor builds the screens and two opponents, and the first startApp
 * loads the logo, starts gt, shows the intro and restores the saved level.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class RetroRacer_M2 extends MIDlet {
	Intro intro;
	GT gt;
	Game game;
	TopScore topscore;
	Opponent op1, op2;
	
	Display display;
	String name, email, country;
	boolean startflag;
	Image logo;

	public RetroRacer_M2() {
		display = Display.getDisplay(this);
		
		intro = new Intro(this);
		intro.setFullScreenMode(true);

		gt = new GT(this);
		game = new Game(this);
		game.setFullScreenMode(true);
		
		op1 = new Opponent(this, 1, 10, -2);
		op2 = new Opponent(this, 2, -20, 2);
	}

	public void startApp() { 
		// startApp runs again after each resume, so this setup runs only once.
		if (!startflag) {
			try {
				// If loading fails, logo stays null.
				logo = Image.createImage("/logo.png");
			} catch (Exception e) {
			}
			gt.start();
			display.setCurrent(intro);
			RMS.getLevel();
			startflag = true;
		}
	}
	

	public void pauseApp() {
	}

	public void destroyApp(boolean flag) {
	}
	
}
