/*
 * Collects a required nickname and an optional e-mail for the global scorecard, then hands control
 * back to the shared intro screen. On OK, an empty nickname brings up a one-second error alert and
 * then returns to this form. Otherwise both values are copied onto the midlet and the intro screen
 * opens its "setcountry" page at the first item. Cancel returns the intro screen to its "menu"
 * page instead.
 */
import javax.microedition.io.HttpConnection;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

class SubmitGlobal extends Form implements CommandListener {
	RetroRacer_M2 midlet;
	TextField name;
	TextField email;
	TextField country;
	Command ok, cancel;
	Thread connect;
	HttpConnection conn;
	Alert al;
	boolean setcountry1 = false;

	SubmitGlobal(RetroRacer_M2 m) {
		super("Global Scorecard");
		midlet = m;
		al = new Alert("Global Scorecard");
		al.setString("Please enter mandatory fields marked with '*'.");
		al.setType(AlertType.ERROR);
		al.setTimeout(1000);
		name = new TextField("* Enter your nick:", "", 10, TextField.ANY);
		email = new TextField("Enter your e-mail address:", "", 50,
				TextField.EMAILADDR);
		ok = new Command("OK", Command.OK, 1);
		cancel = new Command("Cancel", Command.CANCEL, 2);
		append(name);
		append(email);
		addCommand(ok);
		addCommand(cancel);
		setCommandListener(this);
	}

	public void commandAction(Command s, Displayable d) {
		if (s == ok) {
			// Only the nickname is checked, so an empty e-mail passes and is stored as an empty
			// string.
			if (name.getString().equals("")) {
				midlet.display.setCurrent(al, this);
			} else {
				midlet.name = name.getString();
				midlet.email = email.getString();
				midlet.intro.Menupage = "setcountry";
				midlet.intro.mitem = 0;
				midlet.display.setCurrent(midlet.intro);
			}
		} else if (s == cancel) {
			// With ok and cancel nulled, later presses on this same form match neither branch and
			// do nothing.
			ok = null;
			cancel = null;
			name = null;
			email = null;
			midlet.intro.Menupage = "menu";
			midlet.intro.mitem = 0;
			midlet.display.setCurrent(midlet.intro);
		}
	}
}
