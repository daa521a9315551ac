import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Common;

/** Top scores and level progress, saved in one run of the MIDlet, are read by the next. */
public class RestartTest extends Phone {

	@Test
	public void topScoresAndLevelSurviveARestart() throws Exception {
		start();
		ui(new Runnable() {
			public void run() {
				RMS.varlevel = 3;
				RMS.savelevel();
				RMS.names[0] = "ACE";
				RMS.scores[0] = 900;
				RMS.savescore(RMS.names, RMS.scores);
			}
		});
		// a new run of the MIDlet starts from the class defaults
		RMS.varlevel = 1;
		RMS.names[0] = "A";
		RMS.scores[0] = 0;
		final RetroRacer_M2 first = midlet;
		((Common) MIDletBridge.getMicroEmulator()).initMIDlet(true);
		waitFor(new Check() {
			public boolean ok() {
				Object m = MIDletBridge.getCurrentMIDlet();
				return m != first && m instanceof RetroRacer_M2 && ((RetroRacer_M2) m).startflag;
			}
		});
		assertEquals(3, RMS.varlevel);
		midlet = (RetroRacer_M2) MIDletBridge.getCurrentMIDlet();
		intro = midlet.intro;
		toMenu();
		key(intro, DOWN);
		key(intro, DOWN);
		key(intro, FIRE);
		frames(intro, 1);
		assertEquals("ACE", RMS.names[0]);
		assertEquals(900, RMS.scores[0]);
	}
}
