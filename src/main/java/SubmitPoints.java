/*
 * Shows the player's details and sends their score to an HTTP endpoint as a GET query. OK starts a
 * worker thread that runs run(), which builds the query from the midlet's name, e-mail and country
 * and the game's score. On success it returns to the intro "menu" page, and on any exception it
 * leaves "Connection Failed" on the form. Cancel goes straight back to the menu.
 */
import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

/************************************************************************************
 * 
 * Name         : SubmitPoints.java
 * Description  : Class to get details and submit score points.
 * 
 *************************************************************************************/

class SubmitPoints extends Form implements CommandListener,Runnable {
	RetroRacer_M2 midlet;
	TextField name;
	TextField email;
	TextField country;
	Command ok, cancel;
	Thread connect;
	HttpConnection conn;
	Alert al;

	SubmitPoints(RetroRacer_M2 m) {
		super("Submit Points");
		midlet = m;
		al = new Alert("Submit Points");
		al.setString("Please enter mandatory fields marked with '*'.");
		al.setType(AlertType.ERROR);
		al.setTimeout(1000);
		ok = new Command("OK", Command.OK, 1);
		cancel = new Command("Cancel", Command.CANCEL, 2);
		addCommand(ok);
		addCommand(cancel);
		setCommandListener(this);
	}

	public void commandAction(Command s, Displayable d) {
		if (s == ok) {
				// The request runs on its own thread so the blocking connection stays off the
				// thread that delivers commands. Removing OK stops a second submission while the
				// first is running.
				connect = new Thread(this);
				connect.start();
				removeCommand(ok);
		} else if (s == cancel) {
			ok = null;
			cancel = null;
			name = null;
			email = null;
			midlet.intro.Menupage = "menu";
			midlet.intro.mitem = 0;
			midlet.display.setCurrent(midlet.intro);
		}
	}
	
	/**
	 * Percent-encodes the UTF-8 bytes of s, keeping only letters, digits and "-_.~". Every other
	 * byte becomes '%' plus two uppercase hex digits, high nibble first, so a space (0x20) gives
	 * "%20" and "é" (0xC3 0xA9) gives "%C3%A9".
	 */
	private static String encode(String s) throws java.io.UnsupportedEncodingException {
		byte[] b = s.getBytes("UTF-8");
		StringBuffer sb = new StringBuffer();
		String hex = "0123456789ABCDEF";
		for (int i = 0; i < b.length; i++) {
			// Masking maps the signed byte to 0..255, so c >> 4 and c & 0x0F each pick one of the
			// 16 hex digits.
			int c = b[i] & 0xFF;
			if ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9')
					|| c == '-' || c == '_' || c == '.' || c == '~') {
				sb.append((char) c);
			} else {
				sb.append('%').append(hex.charAt(c >> 4)).append(hex.charAt(c & 0x0F));
			}
		}
		return sb.toString();
	}

	public void showInfo(){
			append("Name: "+midlet.name+"\n"+"Email: "+midlet.email+"\n"+"Country: "+midlet.country+"\n"+"Score : "+midlet.game.score);
	}
	
	public void run(){
		try {
			// Empties the form, removing the last item first, before showing progress.
			while(this.size()>0){
				this.delete(this.size()-1);
			}
			append("\nsubmitting your score...");
			append("\nNick "+midlet.name+"\nScore "+midlet.game.score+"\ne-mail Address "+midlet.email+"\nCountry "+midlet.country+"\n");
			// Spaces in the nick become underscores before encoding. String.valueOf turns a null
			// e-mail or country into the text "null", while a null nick throws and ends in the
			// catch branch.
			conn = (HttpConnection) Connector
			.open(
					"http://scores.example/backend/scoresubmission.asp?game=RetroRacer&name="
							+ encode(midlet.name.replace(' ','_'))
							+ "&score="
							+ midlet.game.score+"&series=M4"+"&email="+encode(String.valueOf(midlet.email))+"&country="+encode(String.valueOf(midlet.country)));
				
			// Querying the length sends the request
			conn.getLength();
			while(this.size()>0){
				this.delete(this.size()-1);
			}
			removeCommand(ok);
			ok = null;
			cancel = null;
			name = null;
			email = null;
			country = null;
			midlet.intro.Menupage = "menu";
			midlet.display.setCurrent(midlet.intro);
			
		} catch (Exception e) {
			// OK was already removed, so on failure only Cancel is left to leave this form.
			e.printStackTrace();
			while (this.size() >= 1) {
				this.delete(this.size() - 1);
			}
			this.append("Connection Failed" + "\n");
		} finally {
			if (conn != null) {
				try {
					conn.close();
				} catch (Exception ignore) {
				}
			}
		}
	}
}
