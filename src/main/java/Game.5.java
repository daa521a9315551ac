/*
 * Game screen of a racing game on a MIDP Canvas. All race state sits in plain fields that other
 * code reads and writes. Reset sets them back to their starting values before a race, and the key
 * handlers turn presses into the shared press string, the boost flag and the pause flag. End
 * compares the final score against the stored top five and switches the display either to the menu
 * or to a new TopScore screen.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

//Handles the game behaviours
public class Game extends Canvas implements Runnable, Const {

    /**
     * Owning midlet, used to reach midlet.display, midlet.intro and midlet.topscore when switching
     * screens.
     */
    RetroRacer_M1 midlet;
    /**
     * w must already hold the canvas width before Reset runs, because smokex and the background
     * tile positions are derived from it; End sets gameend to 1.
     */
    int w, score = 0, gameend = 0, level;
    int count;
    int gc;
    //Used to display the paths
    int path;
    //Used as players animation timer
    int timer;
    int no;
    int playercnt;
    //Background X postion
    int panx;
    int bgx;
    //turn left counter
    int leftcnt;
    //turn right counter
    int rightcnt;
    //x position of roadsign
    int roadx;
    //y position of roadsign
    int roady;
    //width position of roadsign
    int roadw;
    int sign;
    int tempx;
    int turnx;
    //Current position of player
    int pos;
    int tuncnt;
    //position of different blocks X
    int blockx;
    //Y pos of block
    int blocky;
    //Block counter
    int blockcnt;
    int tyremovey;
    //Boost counter
    int boostcnt;
    int countdown;
    //This is used as level indicator to meter
    int blevel;
    //X of the handle
    int needlex;
    //Y of the handle
    int needley;
    //This is to represent the speedmeter values
    int kmph;
    int distance;
    int rank;
    //This is used as option indicator for the spedometer handle
    int needlepos;
    //This timer and parimeter variables uses for 3 2 1 go image
    int frame, rsg;
    //Gauge for nitro bar
    int gauge;
    int bnsel;
    int nitroscore, cpscore, levelscore;
    //rock
    int rockx, rocky, rockcnt;
    //route
    int routex, routey, routecnt;
    int layer, rocks, bldgx, bldgy, bldgcnt;
    //motel
    int motelx, motely, motelcnt;
    int ptimer;
    //sign
    int signx, signy, signcnt;
    //Goslow
    int goslowx, goslowy, goslowcnt;
    int nitrogetcnt;
    int smokex;
    //Used as nitro y pos in game
    int boosty1, boosty2;
    //image positions for background of the stage
    int bgw, a, b, c;
    //Cactus X, Y and cycle
    int cactuscnt[] = new int[10], cactusx[] = new int[10], cactusy[] = new int[10];
    //PalmTr
    int palmcnt[] = new int[10], palmx[] = new int[10], palmy[] = new int[10];
    //This boolean pause confirms the game is paused or not
    boolean pause = false;
    /**
     * Reset sets all of these to false except tunnel, which it sets to true; startbike and
     * raceover decide whether steering keys take effect, and boostavail decides whether nitro keys
     * can set boost.
     */
    boolean startrace, startbike, speedflag, topspeedflag, brake, turn1, turn2, cycle, offroad1, offroad2, tunnel, blockhit, turnboard, boost, nitrohit, boostavail, sel, bgc, bgl, bgr, checked;
    boolean raceover;
    boolean winner;
    //rock
    boolean rockvisible;
    //route
    boolean routevisible;
    //bulding
    boolean bldgvisible;
    //motel
    boolean motelvisible;
    //sign
    boolean signvisible;
    //Goslow
    boolean goslowvisible;
    //String direction variables
    String press = "", blockdir = "", rockdir = "", bldgdir = "", moteldir = "", signdir = "", goslowdir = "";
    //Cactus visibility and path
    boolean cacvisible[] = new boolean[10];
    /**
     * Entries stay null until a Reset with level 1 fills them with empty strings; palmdir is
     * filled the same way only when level is 2.
     */
    String cactusdir[] = new String[10];
    //PalmTr visibility and path
    boolean palmvisible[] = new boolean[10];
    String palmdir[] = new String[10];

    //Method to recognize the collisions between the two rects
    public boolean colRect(Graphics g, int x, int y, int w, int h) {
        // The Graphics argument is not used; the result is true only when x <= y and x + w >= y +
        // h, e.g. x=10, w=30, y=15, h=20 gives 40 >= 35 and returns true.
        boolean out = false;
        if (x <= y && ((x + w) >= (y + h))) {
            out = true;
        }
        return out;
    }

    //This method deals with the collision between the block and player 
    public boolean chkRect(Graphics g, int w, int block, int playerx, int playerw) {
        // Samples three points of the player span (left edge, right edge and midpoint) and returns
        // true if any lies in the closed range w to w + block, e.g. w=50, block=20, playerx=30,
        // playerw=24 gives a right edge of 54, so true; a narrow block between the samples is
        // missed, e.g. w=40, block=4, playerx=30, playerw=40 samples 30, 70 and 50, so false.
        boolean out = false;
        if ((w <= playerx) && (w + block >= playerx)) {
            out = true;
        } else if ((w <= playerx + playerw) && (w + block >= playerx + playerw)) {
            out = true;
        } else if ((w <= playerx + (playerw / 2)) && (w + block >= playerx + (playerw / 2))) {
            out = true;
        }
        return out;
    }

    //This method reset all the resources to its initial value after restaring the game
    public void Reset() {
        // Runs before each race and relies on w and level already being set, since several values
        // below are computed from them.
        count = 18;
        gc = 0;
        //Used to display the paths
        path = 0;
        //Used as players animation timer
        timer = 0;
        no = 0;
        playercnt = 0;
        //Background X postion
        panx = -(30);
        bgx = 0;
        //turn left counter
        leftcnt = 0;
        //turn right counter
        rightcnt = 0;
        //x position of roadsign
        roadx = (1);
        //y position of roadsign
        roady = (69);
        //width position of roadsign
        roadw = (70);
        sign = 0;
        tempx = 0;
        turnx = 0;
        //Current position of player
        pos = 0;
        tuncnt = 0;
        //position of different blocks X
        blockx = 0;
        //Y pos of block
        blocky = 0;
        //Block counter
        blockcnt = 0;
        tyremovey = 0;
        //Boost counter
        boostcnt = 0;
        //This is used as level indicator to meter
        blevel = 0;
        //X of the handle
        needlex = 0;
        //Y of the handle
        needley = 0;
        //This is to represent the speedmeter values
        kmph = 0;
        distance = 0;
        rank = 0;
        //This is used as option indicator for the spedometer handle
        needlepos = 0;
        //This counter and parimeter variables uses for 3 2 1 go image
        countdown = 30;
        frame = 1;
        rsg = 3;
        //Gauge for nitro bar
        gauge = 0;
        nitroscore = 0;
        cpscore = 0;
        levelscore = 0;
        //Block flags
        rockx = 0;
        rocky = 0;
        rockcnt = 0;
        routex = 0;
        routey = 0;
        routecnt = 0;
        layer = 0;
        rocks = 0;
        bldgx = 0;
        bldgy = 0;
        bldgcnt = 0;
        motelx = 0;
        motely = 0;
        motelcnt = 0;
        signx = 0;
        signy = 0;
        signcnt = 0;
        goslowx = 0;
        goslowy = 0;
        goslowcnt = 0;
        nitrogetcnt = 0;
        // Smoke starts at the horizontal centre, e.g. w=176 gives smokex=88.
        smokex = w / 2;
        //Used as nitro y pos in game
        boosty1 = 118;
        boosty2 = 118;
        //image positions for background of the stage
        bgw = w;
        // Three background tiles of width bgw are laid side by side, e.g. bgw=176 gives a=-176,
        // b=0, c=176, so the middle tile fills the screen and one tile waits on each side.
        a = -(bgw);
        b = a + bgw;
        c = b + bgw;
        bgl = false;
        bgc = false;
        bgr = false;
        //Reset the roadside objects of the current level
        if (level == 1) {
            for (int i = 0; i < 10; i++) {
                //Cactus X, Y and cycle
                cactusx[i] = 0;
                cactusy[i] = 0;
                cactuscnt[i] = 0;
                //Cactus visibility and path
                cacvisible[i] = false;
                cactusdir[i] = "";
            }
        } else if (level == 2) {
            for (int i = 0; i < 10; i++) {
                palmx[i] = 0;
                palmy[i] = 0;
                palmcnt[i] = 0;
                palmvisible[i] = false;
                palmdir[i] = "";
            }
        }
        ptimer = 0;
        // bnsel is 20 on level 1 and 10 on levels 2 and 3; any other level keeps the previous
        // value.
        if (level == 1) {
            bnsel = 20;
        } else if (level == 2 || level == 3) {
            bnsel = 10;
        }
        //Booleans
        tunnel = true;
        startrace = false;
        startbike = false;
        speedflag = false;
        topspeedflag = false;
        brake = false;
        turn1 = false;
        turn2 = false;
        cycle = false;
        offroad1 = false;
        offroad2 = false;
        blockhit = false;
        turnboard = false;
        boost = false;
        nitrohit = false;
        boostavail = false;
        sel = false;
        bgc = false;
        bgl = false;
        bgr = false;
        checked = false;
        raceover = false;
        winner = false;
        //Block flags
        rockvisible = false;
        routevisible = false;
        bldgvisible = false;
        motelvisible = false;
        signvisible = false;
        goslowvisible = false;
        //Strings
        press = "";
        blockdir = "";
        rockdir = "";
        bldgdir = "";
        moteldir = "";
        signdir = "";
        goslowdir = "";
    }

    /**
     * Marks the game as ended and reloads the stored names and scores before comparing.
     */
    public void End() {
        gameend = 1;
        RMS.readscore(RMS.names, RMS.scores);
        // The score must beat at least one of the five stored scores; ties lose, e.g. with stored
        // 500, 400, 300, 200, 100 a score of 100 returns to the menu and 101 opens TopScore.
        if (score <= RMS.scores[0] && score <= RMS.scores[1] && score <= RMS.scores[2] && score <= RMS.scores[3] && score <= RMS.scores[4]) {
            midlet.intro.Menupage = "menu";
            midlet.display.setCurrent(midlet.intro);
        } else {
            // A new TopScore is created on every qualifying end, and topfive is set on intro
            // before the screen is shown.
            midlet.topscore = new TopScore(midlet);
            midlet.intro.topfive = true;
            midlet.display.setCurrent(midlet.topscore);
        }
    }

    //Methods to deal with keypress: left, right, nitro, menu and pause
    public void keyPressed(int keycode) {
        // getGameAction maps device keys to LEFT, RIGHT and FIRE; any key without such a mapping
        // falls through to the raw key code checks in default.
        int gamekey = this.getGameAction(keycode);
        switch (gamekey) {
            //left turn
            case LEFT: {
                // Steering registers only after the bike has started and before the race is over;
                // otherwise press is cleared so no earlier turn carries on.
                if (!raceover && startbike) {
                    press = "left";
                } else {
                    press = "";
                }
                break;
            }
            //right turn    
            case RIGHT: {
                if (!raceover && startbike) {
                    press = "right";
                } else {
                    press = "";
                }
                break;
            }
            //nitro
            case FIRE: {
                // boost is only ever set here and by the 5 key, and stays true until the key is
                // released.
                if (!raceover) {
                    if (boostavail) {
                        boost = true;
                    }
                }
                break;
            }
            default: {
                // Raw codes cover keys that have no game action: one group opens the in-game menu,
                // one group toggles pause, and 52, 54 and 53 are the numeric keys 4, 6 and 5,
                // which act as left, right and nitro.
                switch (keycode) {
                    case -6:
                    case 42:
                    case -21:
                    case 21: {
                        //Displays the in-game menu
                        if (!pause) {
                            midlet.intro.mitem = 0;
                            midlet.intro.Menupage = "submenu";
                            midlet.display.setCurrent(midlet.intro);
                            midlet.intro.mmenu[0] = "Continue Racing";
                        }
                        break;
                    }
                    case -7:
                    case 35:
                    case -22:
                    case 22: {
                        //Used to pause the game
                        if (pause) {
                            pause = false;
                        } else if (!pause) {
                            pause = true;
                        }
                        break;
                    }
                    // Key 4 repeats the LEFT logic, including the startbike and raceover check.
                    case 52: {
                        if (!raceover && startbike) {
                            press = "left";
                        } else {
                            press = "";
                        }
                        break;
                    }
                    case 54: {
                        if (!raceover && startbike) {
                            press = "right";
                        } else {
                            press = "";
                        }
                        break;
                    }
                    case 53: {
                        if (!raceover) {
                            if (boostavail) {
                                boost = true;
                            }
                        }
                        break;
                    }
                }
            }
        }
    }

    //Methods to turn off the keypressed action
    public void keyReleased(int keycode) {
        // Releasing either direction clears press whichever turn is active, e.g. holding left,
        // then pressing and releasing right, leaves press empty while left is still held.
        switch (this.getGameAction(keycode)) {
            //left turn
            case LEFT: {
                press = "";
                // Resetting leftcnt means the next left turn counts again from zero; rightcnt is
                // reset the same way below.
                leftcnt = 0;
                break;
            }
            //right turn    
            case RIGHT: {
                press = "";
                rightcnt = 0;
                break;
            }
            //nitro
            case FIRE: {
                //Booster works with this value
                if (boost) {
                    boost = false;
                }
                break;
            }
            default: {
                switch (keycode) {
                    // Releasing key 4 or 6 clears steering the same way as releasing LEFT or
                    // RIGHT.
                    case 52: {
                        press = "";
                        leftcnt = 0;
                        break;
                    }
                    case 54: {
                        press = "";
                        rightcnt = 0;
                        break;
                    }
                    case 53: {
                        //Booster works with this value
                        if (boost) {
                            boost = false;
                        }
                        break;
                    }
                }
            }
        }
    }
}
