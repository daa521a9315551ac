/*
 * Asks for a name to go with a top score and stores it through RMS. On OK, a non-empty name and
 * the current game score are written to index 5 of RMS.names and RMS.scores, the topscore flag is
 * set, both arrays go to RMS.savescore, and the intro opens its "topscore" page. An empty name
 * shows a one-second alert, and Cancel returns to "menu" without saving.
 */
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

/************************************************************************************
 * 
 * Name         : TopScore.java
 * Description  : Class to enter the name for a top score
 * 
 *************************************************************************************/
class TopScore extends Form implements CommandListener{
	RetroRacer_M2 midlet;
	TextField name;
	Command ok;
	Command cancel;
	Alert al;
	/**
	 * The flag is static, so it is shared by all instances rather than held per form.
	 */
	static boolean topscore = false;
	TopScore(RetroRacer_M2 m){
		super("Top Score");
		midlet=m;
		al=new Alert("Top Score");
		al.setString("Please enter your name.");
		al.setType(AlertType.ERROR);
		al.setTimeout(1000);
		name=new TextField("Enter your name" , "" , 8 , TextField.ANY);
		ok=new Command("OK",Command.OK , 1);
		cancel=new Command("Cancel",Command.CANCEL , 1);
		append(name);
		addCommand(ok);
		addCommand(cancel);
		setCommandListener(this);
	}
	public void commandAction(Command s,Displayable d){
		if(s==ok){
			if(name.getString().equals("")){
				midlet.display.setCurrent(al,this);
			} else{
					// Save the Scores
					RMS.scores[5] = midlet.game.score;
					RMS.names[5] = name.getString();
					topscore = true;
					RMS.savescore(RMS.names, RMS.scores);
					// With ok nulled, another OK press on this form matches no branch, so the
					// score cannot be saved twice from it.
					name=null;
					ok=null;
					midlet.display.setCurrent(midlet.intro);
					midlet.intro.Menupage="topscore";
					midlet.intro.mitem=0;
			}
		} else if(s==cancel)
			{
				ok=null;
				cancel=null;
				name=null;
				midlet.intro.Menupage="menu";
				midlet.intro.mitem=0;
				midlet.display.setCurrent(midlet.intro);
			}
	}
}
