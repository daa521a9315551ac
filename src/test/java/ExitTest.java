import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.microemu.MIDletBridge;

/** Exit ends the MIDlet, so it runs in a JVM of its own. */
public class ExitTest extends Phone {

	@Test
	public void menuExitEndsTheMidlet() throws Exception {
		start();
		toMenu();
		key(intro, UP);
		assertEquals("Exit", intro.mmenu[intro.mitem]);
		key(intro, FIRE);
		waitFor(new Check() {
			public boolean ok() {
				return MIDletBridge.getCurrentMIDlet() != midlet;
			}
		});
	}
}
