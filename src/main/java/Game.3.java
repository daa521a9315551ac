/*
 * Paints a road that widens down the screen onto a MIDP Canvas, one scanline at a time, and for
 * paths 1 and 2 also moves the road's state forward in the same pass. roaddraw walks 88 rows
 * downward from y = roady. Each even row gets a full-width grey picked from the row's depth zone
 * and the frame counter, then side verges in a level-dependent shade. White edge and centre dashes
 * go on alternate bands of rows, and speedflag chooses which bands. Horizontal placement is the
 * sum of panx and, for paths 1 and 2, a signed roadx and turnx; all three are rewritten mid-loop,
 * so rows below a change see the new value. After every row, the objects reached through
 * midlet.op1 and midlet.op2 draw for that same row.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * All state lives in package-private fields that roaddraw reads directly. Outside path 0 it also
 * writes panx, roadx, turnx, pos, limit, turn1 and turn2. Those writes happen while rows are being
 * drawn, so a caller that wants a new offset to show from row 0 must assign roadx, turnx and the
 * turn flags before calling roaddraw. Anything assigned afterwards first appears in the next
 * picture.
 */
public class Game extends Canvas
        implements Runnable, Const {

    /**
     * Drawing width in pixels; every x is measured from w / 2. On paths 1 and 2 the right verge's
     * start and width share all their other terms with opposite signs. That verge therefore always
     * ends at x = w / 2 + w / 2, which is w for an even width and w − 1 for an odd one (w = 201
     * gives 100 + 100 = 200).
     */
    int w;
    /**
     * Selects the verge shade pair and is only recognised as 1, 2 or 3. For any other value no
     * verge colour is set after the grey row. The verges are then drawn in that same grey and
     * merge into the road row beneath them.
     */
    int level;

    /**
     * Path 0 draws a road centred on w / 2 + panx and changes no field. Paths 1 and 2 shift the
     * road by roadx (added for 1, subtracted for 2) plus turnx, call tunneldraw and pan 7 pixels
     * per call. Any other value falls into the default loop: it still paints grey rows and runs
     * the roadx and turnx updates, but draws no verges, dashes or tunnel and leaves panx alone.
     */
    int path;
    /**
     * roady is the screen y of row 0, and row i lands on roady + i. roadw sets the road width at
     * row 0: with w = 200, roadw = 20 and no shift, grey shows from x 90 to 111. panx is added to
     * every x on every path. roadx and turnx are extra offsets used only on paths 1 and 2: roadx
     * is halved and turnx is stepped on marker rows while the rows are drawn.
     */
    int roadx, roady, roadw, panx, turnx;


    /**
     * Guards only the 7-pixel panx step taken on row 0. The roadx halving and turnx stepping keep
     * running after it is set, so rows can still shift sideways while the view holds still.
     */
    boolean raceover;


    /**
     * Set once to 14 − pos when roadx first reads 0. turnx keeps decreasing while its magnitude is
     * at most limit / 2 (integer division). Limit 7, whose half is 3, lets turnx reach −4 before
     * the direction flips. Limit 1, whose half is 0, lets it reach only −1.
     */
    int limit;
    /**
     * Ordinal of the marker row where roadx was last halved: row 0 gives 1, row 1 gives 2, row 3
     * gives 3, row 21 gives 7 and row 78 gives 13. It is written only while turn1 is false, so
     * once turnx starts moving it keeps the value that fixed limit.
     */
    int pos;
    /**
     * Marks that roadx has been found at 0 on a marker row. From the next marker row on, roadx is
     * no longer halved, pos is frozen and turnx moves instead. roaddraw sets this flag but never
     * clears it.
     */
    boolean turn1;
    /**
     * Direction of the turnx step. While false, turnx decreases as long as its magnitude is within
     * limit / 2; the first marker row that finds it beyond sets this flag and increments instead.
     * roaddraw never clears it, so from then on turnx rises by one on every marker row of every
     * call.
     */
    boolean turn2;


    /**
     * Phase 1 to 5 of the grey cycle. The greys 140, 135, 130, 125 and 120 are dealt out to five
     * depth zones: rows 0–3, 4–15, 16–35, 36–63 and 64 onward. Zone k gets entry (k + frame − 2)
     * mod 5 of that list, so raising frame by one moves every grey one zone up, with the top
     * zone's grey wrapping to the bottom. Any other value draws no grey row and sets no verge
     * colour.
     */
    int frame;

    /**
     * Chooses which row set carries the white dashes. False puts them on the listed bands (0, 2–3,
     * 6–8, 12–15 … 72–80); true puts them on the rows between those bands. Flipping it between
     * calls makes dashes and gaps trade places down the whole road. On path 0 it also decides
     * which rows get which right-verge formula.
     */
    boolean speedflag;

    /**
     * Used only to reach op1 and op2, which roaddraw calls after every row. It must be assigned
     * before the first call, because each of the 88 iterations dereferences it twice.
     */
    RetroRacer_M1 midlet;

    /**
     * Draws one complete road picture; when path is not 0 it also advances panx, roadx, turnx,
     * pos, limit and the turn flags. Each call is therefore both a picture and a state step:
     * calling it twice per refresh pans 14 pixels and runs the marker-row logic twice. Rows must
     * be processed from 0 down to 87, because the marker-row updates at the end of an iteration
     * change the offsets used by every later row. With roadx = 64, rows 0, 1, 2–3 and 4–6 are
     * drawn with 64, 32, 16 and 8.
     */
    public void roaddraw(Graphics g) {

        // Path 0 has its own loop that only draws. Every other value falls to the default loop,
        // which adds the roadx and turnx offsets, tunneldraw, panning and the marker-row updates.
        // The grey zones and band lists are the same in both loops.
        switch (path) {
            case 0:
                // Row i is scanline roady + i. On path 0 the road edges move outward from their
                // row-0 positions by i + i / 20 pixels on the left and by i − 2 * i / 25 or i + 1
                // on the right. With w = 200 and roadw = 20 the road is about 22 pixels wide on
                // row 0 and about 100 on row 40.
                for (int i = 0; i < 88; i++) {

                    // Both halves of this branch visit the same two row sets: the listed bands and
                    // the rows between them. speedflag only decides which set gets the white
                    // dashes, and which right-verge start each set uses. The greys are identical
                    // on both sides.
                    if (!speedflag) {
                        // rows outside the listed bands
                        if (!(i == 0 || i == 2 || i == 3
                                || (i >= 6 && i <= 8)
                                || (i >= 12 && i <= 15)
                                || (i >= 20 && i <= 24)
                                || (i >= 30 && i <= 35)
                                || (i >= 42 && i <= 48)
                                || (i >= 56 && i <= 63)
                                || (i >= 72 && i <= 80))) {

                            // Only even rows paint here, because drawRect with height 1 outlines
                            // two scanlines, y and y + 1. The rectangles for row i therefore also
                            // cover odd row i + 1. Odd between-band rows get no grey, verge or
                            // dash of their own in this branch.
                            if (i % 2 == 0) {
                                // Sorts the row into its depth zone. The case lists hold each
                                // zone's between-band rows: zone 1 row 1; zone 2 rows 4–5 and
                                // 9–11; zone 3 rows 16–19 and 25–29; zone 4 rows 36–41 and 49–55;
                                // zone 5 rows 64–71 and 81 onward. Every even between-band row
                                // appears in one list, so none skips the grey.
                                switch (i) {
                                    case 1:
                                        // Zone 1 reads the grey list from its start: frame 1 gives
                                        // 140, 2 gives 135, 3 gives 130, 4 gives 125 and 5 gives
                                        // 120. In every zone the greys 140, 130 and 120 pair with
                                        // the first level shade and 135 and 125 with the second.
                                        // Adjacent zones therefore show different verge shades,
                                        // except where 120 and 140 meet. The verge stripes travel
                                        // up with the greys as frame advances.
                                        switch (frame) {
                                            case 1:
                                                g.setColor(140, 140, 140);
                                                // Fills the whole width at this row with the road
                                                // grey before anything else. The road surface
                                                // between the verges is simply whatever part of this
                                                // rectangle the verges and dashes drawn afterwards
                                                // leave uncovered.
                                                g.drawRect(0, roady + i, w, 1);
                                                // The verge shade is set after the grey row so that
                                                // it becomes the colour of the two verge rectangles
                                                // drawn after the switch; the grey row itself is
                                                // never redrawn. For level 2 at frame 1 the verges
                                                // in zone 1 come out as 254, 247, 179.
                                                if (level == 1) {
                                                    g.setColor(228, 175, 76);
                                                } else if (level == 2) {
                                                    g.setColor(254, 247, 179);
                                                } else if (level == 3) {
                                                    g.setColor(91, 14, 4);
                                                }
                                                break;
                                            // Frame 2 gives zone 1 the grey 135 that zone 2 had on
                                            // frame 1, with the second shade at the sides. Every
                                            // frame step moves the whole pattern up one zone in
                                            // the same way.
                                            case 2:
                                                g.setColor(135, 135, 135);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(231, 153, 16);
                                                } else if (level == 2) {
                                                    g.setColor(234, 206, 145);
                                                } else if (level == 3) {
                                                    g.setColor(40, 11, 1);
                                                }
                                                break;
                                            // Frame 3 gives zone 1 grey 130 with the first shade;
                                            // level 3 then gives verges of 91, 14, 4 on this row.
                                            case 3:
                                                g.setColor(130, 130, 130);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(228, 175, 76);
                                                } else if (level == 2) {
                                                    g.setColor(254, 247, 179);
                                                } else if (level == 3) {
                                                    g.setColor(91, 14, 4);
                                                }
                                                break;
                                            // Frame 4 darkens zone 1 to 125 and switches it to the
                                            // second shade, the pair zone 4 shows on frame 1.
                                            case 4:
                                                g.setColor(125, 125, 125);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(231, 153, 16);
                                                } else if (level == 2) {
                                                    g.setColor(234, 206, 145);
                                                } else if (level == 3) {
                                                    g.setColor(40, 11, 1);
                                                }
                                                break;
                                            // Frame 5 gives zone 1 its darkest grey, 120, with the
                                            // first shade: the pair zone 5 shows on frame 1.
                                            case 5:
                                                g.setColor(120, 120, 120);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(228, 175, 76);
                                                } else if (level == 2) {
                                                    g.setColor(254, 247, 179);
                                                } else if (level == 3) {
                                                    g.setColor(91, 14, 4);
                                                }
                                                break;
                                        }
                                        break;
                                    // Zone 2's between-band rows are the 2-row gap 4–5 and the
                                    // 3-row gap 9–11. Only rows 4 and 10 are even, so only they
                                    // paint, each also covering the following odd row through the
                                    // two-scanline outline.
                                    case 4:
                                    case 5:
                                    case 9:
                                    case 10:
                                    case 11:
                                        // Zone 2 starts one entry into the list: frame 1 → 135, 2
                                        // → 130, 3 → 125, 4 → 120, 5 → 140. Row 10 at frame 4 is
                                        // therefore grey 120 with first-shade verges, on level 1
                                        // 228, 175, 76.
                                        switch (frame) {
                                            case 1:
                                                g.setColor(135, 135, 135);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(231, 153, 16);
                                                } else if (level == 2) {
                                                    g.setColor(234, 206, 145);
                                                } else if (level == 3) {
                                                    g.setColor(40, 11, 1);
                                                }
                                                break;
                                            case 2:
                                                g.setColor(130, 130, 130);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(228, 175, 76);
                                                } else if (level == 2) {
                                                    g.setColor(254, 247, 179);
                                                } else if (level == 3) {
                                                    g.setColor(91, 14, 4);
                                                }
                                                break;
                                            case 3:
                                                g.setColor(125, 125, 125);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(231, 153, 16);
                                                } else if (level == 2) {
                                                    g.setColor(234, 206, 145);
                                                } else if (level == 3) {
                                                    g.setColor(40, 11, 1);
                                                }
                                                break;
                                            case 4:
                                                g.setColor(120, 120, 120);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(228, 175, 76);
                                                } else if (level == 2) {
                                                    g.setColor(254, 247, 179);
                                                } else if (level == 3) {
                                                    g.setColor(91, 14, 4);
                                                }
                                                break;
                                            // On frame 5 zone 2 wraps to the brightest grey, 140,
                                            // with the first shade, taking the value zone 1 had on
                                            // frame 1 while zone 1 drops to 120.
                                            case 5:
                                                g.setColor(140, 140, 140);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(228, 175, 76);
                                                } else if (level == 2) {
                                                    g.setColor(254, 247, 179);
                                                } else if (level == 3) {
                                                    g.setColor(91, 14, 4);
                                                }
                                                break;
                                        }
                                        break;
                                    // Zone 3's between-band rows are the gaps 16–19 and 25–29.
                                    // Rows 16, 18, 26 and 28 paint, and rows 17, 19, 27 and 29 are
                                    // covered by their outlines.
                                    case 16:
                                    case 17:
                                    case 18:
                                    case 19:
                                    case 25:
                                    case 26:
                                    case 27:
                                    case 28:
                                    case 29:
                                        // Zone 3 is two entries into the list: frame 1 → 130, 2 →
                                        // 125, 3 → 120, 4 → 140, 5 → 135. On frame 4 rows 16 to 35
                                        // turn to 140 while zone 2 above is at 120, the largest
                                        // grey step between neighbouring zones.
                                        switch (frame) {
                                            case 1:
                                                g.setColor(130, 130, 130);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(228, 175, 76);
                                                } else if (level == 2) {
                                                    g.setColor(254, 247, 179);
                                                } else if (level == 3) {
                                                    g.setColor(91, 14, 4);
                                                }
                                                break;
                                            case 2:
                                                g.setColor(125, 125, 125);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(231, 153, 16);
                                                } else if (level == 2) {
                                                    g.setColor(234, 206, 145);
                                                } else if (level == 3) {
                                                    g.setColor(40, 11, 1);
                                                }
                                                break;
                                            case 3:
                                                g.setColor(120, 120, 120);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(228, 175, 76);
                                                } else if (level == 2) {
                                                    g.setColor(254, 247, 179);
                                                } else if (level == 3) {
                                                    g.setColor(91, 14, 4);
                                                }
                                                break;
                                            // Frame 4 wraps zone 3 to 140 with the first shade; on
                                            // level 1 the verges on rows 16–19 and 25–29 are 228,
                                            // 175, 76.
                                            case 4:
                                                g.setColor(140, 140, 140);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(228, 175, 76);
                                                } else if (level == 2) {
                                                    g.setColor(254, 247, 179);
                                                } else if (level == 3) {
                                                    g.setColor(91, 14, 4);
                                                }
                                                break;
                                            case 5:
                                                g.setColor(135, 135, 135);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(231, 153, 16);
                                                } else if (level == 2) {
                                                    g.setColor(234, 206, 145);
                                                } else if (level == 3) {
                                                    g.setColor(40, 11, 1);
                                                }
                                                break;
                                        }
                                        break;
                                    // Zone 4's between-band rows are the gaps 36–41 and 49–55. The
                                    // even ones, 36, 38, 40, 50, 52 and 54, paint.
                                    case 36:
                                    case 37:
                                    case 38:
                                    case 39:
                                    case 40:
                                    case 41:
                                    case 49:
                                    case 50:
                                    case 51:
                                    case 52:
                                    case 53:
                                    case 54:
                                    case 55:
                                        // Zone 4 is three entries into the list: frame 1 → 125, 2
                                        // → 120, 3 → 140, 4 → 135, 5 → 130. Row 50 at frame 2 is
                                        // grey 120 with first-shade verges.
                                        switch (frame) {
                                            case 1:
                                                g.setColor(125, 125, 125);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(231, 153, 16);
                                                } else if (level == 2) {
                                                    g.setColor(234, 206, 145);
                                                } else if (level == 3) {
                                                    g.setColor(40, 11, 1);
                                                }
                                                break;
                                            case 2:
                                                g.setColor(120, 120, 120);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(228, 175, 76);
                                                } else if (level == 2) {
                                                    g.setColor(254, 247, 179);
                                                } else if (level == 3) {
                                                    g.setColor(91, 14, 4);
                                                }
                                                break;
                                            // Frame 3 is where zone 4 wraps to 140, while zone 3
                                            // just above it is at 120 in the same frame.
                                            case 3:
                                                g.setColor(140, 140, 140);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(228, 175, 76);
                                                } else if (level == 2) {
                                                    g.setColor(254, 247, 179);
                                                } else if (level == 3) {
                                                    g.setColor(91, 14, 4);
                                                }
                                                break;
                                            case 4:
                                                g.setColor(135, 135, 135);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(231, 153, 16);
                                                } else if (level == 2) {
                                                    g.setColor(234, 206, 145);
                                                } else if (level == 3) {
                                                    g.setColor(40, 11, 1);
                                                }
                                                break;
                                            case 5:
                                                g.setColor(130, 130, 130);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(228, 175, 76);
                                                } else if (level == 2) {
                                                    g.setColor(254, 247, 179);
                                                } else if (level == 3) {
                                                    g.setColor(91, 14, 4);
                                                }
                                                break;
                                        }
                                        break;
                                    // Zone 5's between-band rows are the gaps 64–71 and 81 onward.
                                    // Within the loop, rows 64, 66, 68, 70, 82, 84 and 86 paint.
                                    case 64:
                                    case 65:
                                    case 66:
                                    case 67:
                                    case 68:
                                    case 69:
                                    case 70:
                                    case 71:
                                    case 81:
                                    case 82:
                                    case 83:
                                    case 84:
                                    case 85:
                                    case 86:
                                    case 87:
                                    case 88:
                                        // Zone 5 is four entries into the list: frame 1 → 120, 2 →
                                        // 140, 3 → 135, 4 → 130, 5 → 125. It is the first zone to
                                        // wrap, already at frame 2.
                                        switch (frame) {
                                            case 1:
                                                g.setColor(120, 120, 120);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(228, 175, 76);
                                                } else if (level == 2) {
                                                    g.setColor(254, 247, 179);
                                                } else if (level == 3) {
                                                    g.setColor(91, 14, 4);
                                                }
                                                break;
                                            // Frame 2 lifts the bottom zone to 140 while zone 4
                                            // sits at 120, so the brightest and darkest greys meet
                                            // at row 64.
                                            case 2:
                                                g.setColor(140, 140, 140);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(228, 175, 76);
                                                } else if (level == 2) {
                                                    g.setColor(254, 247, 179);
                                                } else if (level == 3) {
                                                    g.setColor(91, 14, 4);
                                                }
                                                break;
                                            case 3:
                                                g.setColor(135, 135, 135);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(231, 153, 16);
                                                } else if (level == 2) {
                                                    g.setColor(234, 206, 145);
                                                } else if (level == 3) {
                                                    g.setColor(40, 11, 1);
                                                }
                                                break;
                                            case 4:
                                                g.setColor(130, 130, 130);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(228, 175, 76);
                                                } else if (level == 2) {
                                                    g.setColor(254, 247, 179);
                                                } else if (level == 3) {
                                                    g.setColor(91, 14, 4);
                                                }
                                                break;
                                            case 5:
                                                g.setColor(125, 125, 125);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(231, 153, 16);
                                                } else if (level == 2) {
                                                    g.setColor(234, 206, 145);
                                                } else if (level == 3) {
                                                    g.setColor(40, 11, 1);
                                                }
                                                break;
                                        }
                                        break;
                                }

                                // The left verge runs from x 0 to the road's left edge, with width
                                // w / 2 − i − roadw / 2 + panx − i / 20 − 1. The right verge
                                // starts at w / 2 + i + roadw / 2 + panx + 2 − 2 * i / 25. With w
                                // = 200, roadw = 20, panx = 0 and i = 40, the left verge covers x
                                // 0..47 and the right starts at 149, leaving 48..148 grey. At i =
                                // 86 the left width is −1, and drawRect draws nothing for a
                                // negative width.
                                g.drawRect(0, roady + i, w / 2 - i - roadw / 2 + panx - i / 20 - 1, 1);

                                //right
                                g.drawRect(w / 2 + i + roadw / 2 + panx + 2 - 2 * i / 25, roady + i, w / 2 - 9 * i / 10 - roadw / 2 - panx - 1, 1);

                            }

                        } else {

                            // Rows inside the bands. Band k holds k rows and the gap after it also
                            // holds k rows; the last gap is cut short by the loop bound. Bands and
                            // gaps thus lengthen steadily toward the bottom of the road. With
                            // speedflag false these rows get grey, verges and white dashes.
                            if (i % 2 == 0) {
                                // Sorts the band row into its depth zone: zone 1 rows 0 and 2–3;
                                // zone 2 rows 6–8 and 12–15; zone 3 rows 20–24 and 30–35; zone 4
                                // rows 42–48 and 56–63; zone 5 rows 72–80. Together with the
                                // between-band lists, each zone becomes one continuous run of
                                // rows. A zone's grey therefore never depends on whether a row is
                                // dashed.
                                switch (i) {
                                    case 0:
                                    case 2:
                                    case 3:
                                        // Same table as zone 1 between the bands: frame 1 → 140
                                        // down to frame 5 → 120. Rows 0 and 2 are the even band
                                        // rows here, and row 3 is covered by row 2's two-scanline
                                        // outline.
                                        switch (frame) {
                                            case 1:
                                                g.setColor(140, 140, 140);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(228, 175, 76);
                                                } else if (level == 2) {
                                                    g.setColor(254, 247, 179);
                                                } else if (level == 3) {
                                                    g.setColor(91, 14, 4);
                                                }
                                                break;
                                            case 2:
                                                g.setColor(135, 135, 135);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(231, 153, 16);
                                                } else if (level == 2) {
                                                    g.setColor(234, 206, 145);
                                                } else if (level == 3) {
                                                    g.setColor(40, 11, 1);
                                                }
                                                break;
                                            case 3:
                                                g.setColor(130, 130, 130);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(228, 175, 76);
                                                } else if (level == 2) {
                                                    g.setColor(254, 247, 179);
                                                } else if (level == 3) {
                                                    g.setColor(91, 14, 4);
                                                }
                                                break;
                                            case 4:
                                                g.setColor(125, 125, 125);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(231, 153, 16);
                                                } else if (level == 2) {
                                                    g.setColor(234, 206, 145);
                                                } else if (level == 3) {
                                                    g.setColor(40, 11, 1);
                                                }
                                                break;
                                            case 5:
                                                g.setColor(120, 120, 120);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(228, 175, 76);
                                                } else if (level == 2) {
                                                    g.setColor(254, 247, 179);
                                                } else if (level == 3) {
                                                    g.setColor(91, 14, 4);
                                                }
                                                break;
                                        }
                                        break;
                                    // Zone 2 band rows are 6–8 and 12–15. The even rows 6, 8, 12
                                    // and 14 paint the grey and verges for the whole of both
                                    // bands.
                                    case 6:
                                    case 7:
                                    case 8:
                                    case 12:
                                    case 13:
                                    case 14:
                                    case 15:
                                        // Zone 2 table again: 135, 130, 125, 120, 140 for frames 1
                                        // to 5. At frame 3, rows 6–8 and 12–15 share grey 125 and
                                        // the second shade with rows 4–5 and 9–11, so the zone
                                        // reads as one block.
                                        switch (frame) {
                                            case 1:
                                                g.setColor(135, 135, 135);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(231, 153, 16);
                                                } else if (level == 2) {
                                                    g.setColor(234, 206, 145);
                                                } else if (level == 3) {
                                                    g.setColor(40, 11, 1);
                                                }
                                                break;
                                            case 2:
                                                g.setColor(130, 130, 130);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(228, 175, 76);
                                                } else if (level == 2) {
                                                    g.setColor(254, 247, 179);
                                                } else if (level == 3) {
                                                    g.setColor(91, 14, 4);
                                                }
                                                break;
                                            case 3:
                                                g.setColor(125, 125, 125);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(231, 153, 16);
                                                } else if (level == 2) {
                                                    g.setColor(234, 206, 145);
                                                } else if (level == 3) {
                                                    g.setColor(40, 11, 1);
                                                }
                                                break;
                                            case 4:
                                                g.setColor(120, 120, 120);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(228, 175, 76);
                                                } else if (level == 2) {
                                                    g.setColor(254, 247, 179);
                                                } else if (level == 3) {
                                                    g.setColor(91, 14, 4);
                                                }
                                                break;
                                            // Frame 5 wraps zone 2's band rows to 140. The dashes
                                            // drawn later are white regardless of which grey is
                                            // under them.
                                            case 5:
                                                g.setColor(140, 140, 140);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(228, 175, 76);
                                                } else if (level == 2) {
                                                    g.setColor(254, 247, 179);
                                                } else if (level == 3) {
                                                    g.setColor(91, 14, 4);
                                                }
                                                break;
                                        }
                                        break;
                                    // Zone 3 band rows are 20–24 and 30–35. The even ones paint,
                                    // and each covers the odd row beneath it.
                                    case 20:
                                    case 21:
                                    case 22:
                                    case 23:
                                    case 24:
                                    case 30:
                                    case 31:
                                    case 32:
                                    case 33:
                                    case 34:
                                    case 35:
                                        // Zone 3 table: 130, 125, 120, 140, 135. At frame 2, row
                                        // 30 is grey 125 with second-shade verges, on level 3 40,
                                        // 11, 1.
                                        switch (frame) {
                                            case 1:
                                                g.setColor(130, 130, 130);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(228, 175, 76);
                                                } else if (level == 2) {
                                                    g.setColor(254, 247, 179);
                                                } else if (level == 3) {
                                                    g.setColor(91, 14, 4);
                                                }
                                                break;
                                            case 2:
                                                g.setColor(125, 125, 125);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(231, 153, 16);
                                                } else if (level == 2) {
                                                    g.setColor(234, 206, 145);
                                                } else if (level == 3) {
                                                    g.setColor(40, 11, 1);
                                                }
                                                break;
                                            case 3:
                                                g.setColor(120, 120, 120);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(228, 175, 76);
                                                } else if (level == 2) {
                                                    g.setColor(254, 247, 179);
                                                } else if (level == 3) {
                                                    g.setColor(91, 14, 4);
                                                }
                                                break;
                                            case 4:
                                                g.setColor(140, 140, 140);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(228, 175, 76);
                                                } else if (level == 2) {
                                                    g.setColor(254, 247, 179);
                                                } else if (level == 3) {
                                                    g.setColor(91, 14, 4);
                                                }
                                                break;
                                            case 5:
                                                g.setColor(135, 135, 135);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(231, 153, 16);
                                                } else if (level == 2) {
                                                    g.setColor(234, 206, 145);
                                                } else if (level == 3) {
                                                    g.setColor(40, 11, 1);
                                                }
                                                break;
                                        }
                                        break;
                                    // Zone 4 band rows are 42–48 and 56–63, the 7-row and 8-row
                                    // bands.
                                    case 42:
                                    case 43:
                                    case 44:
                                    case 45:
                                    case 46:
                                    case 47:
                                    case 48:
                                    case 56:
                                    case 57:
                                    case 58:
                                    case 59:
                                    case 60:
                                    case 61:
                                    case 62:
                                    case 63:
                                        // Zone 4 table: 125, 120, 140, 135, 130. Row 56 at frame 5
                                        // is grey 130 with first-shade verges.
                                        switch (frame) {
                                            case 1:
                                                g.setColor(125, 125, 125);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(231, 153, 16);
                                                } else if (level == 2) {
                                                    g.setColor(234, 206, 145);
                                                } else if (level == 3) {
                                                    g.setColor(40, 11, 1);
                                                }
                                                break;
                                            case 2:
                                                g.setColor(120, 120, 120);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(228, 175, 76);
                                                } else if (level == 2) {
                                                    g.setColor(254, 247, 179);
                                                } else if (level == 3) {
                                                    g.setColor(91, 14, 4);
                                                }
                                                break;
                                            case 3:
                                                g.setColor(140, 140, 140);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(228, 175, 76);
                                                } else if (level == 2) {
                                                    g.setColor(254, 247, 179);
                                                } else if (level == 3) {
                                                    g.setColor(91, 14, 4);
                                                }
                                                break;
                                            case 4:
                                                g.setColor(135, 135, 135);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(231, 153, 16);
                                                } else if (level == 2) {
                                                    g.setColor(234, 206, 145);
                                                } else if (level == 3) {
                                                    g.setColor(40, 11, 1);
                                                }
                                                break;
                                            case 5:
                                                g.setColor(130, 130, 130);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(228, 175, 76);
                                                } else if (level == 2) {
                                                    g.setColor(254, 247, 179);
                                                } else if (level == 3) {
                                                    g.setColor(91, 14, 4);
                                                }
                                                break;
                                        }
                                        break;
                                    // Zone 5 band rows are 72–80, the last and longest band at 9
                                    // rows.
                                    case 72:
                                    case 73:
                                    case 74:
                                    case 75:
                                    case 76:
                                    case 77:
                                    case 78:
                                    case 79:
                                    case 80:
                                        // Zone 5 table: 120, 140, 135, 130, 125. Frame 3 gives
                                        // grey 135 with the second shade, on level 2 234, 206,
                                        // 145.
                                        switch (frame) {
                                            case 1:
                                                g.setColor(120, 120, 120);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(228, 175, 76);
                                                } else if (level == 2) {
                                                    g.setColor(254, 247, 179);
                                                } else if (level == 3) {
                                                    g.setColor(91, 14, 4);
                                                }
                                                break;
                                            case 2:
                                                g.setColor(140, 140, 140);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(228, 175, 76);
                                                } else if (level == 2) {
                                                    g.setColor(254, 247, 179);
                                                } else if (level == 3) {
                                                    g.setColor(91, 14, 4);
                                                }
                                                break;
                                            case 3:
                                                g.setColor(135, 135, 135);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(231, 153, 16);
                                                } else if (level == 2) {
                                                    g.setColor(234, 206, 145);
                                                } else if (level == 3) {
                                                    g.setColor(40, 11, 1);
                                                }
                                                break;
                                            case 4:
                                                g.setColor(130, 130, 130);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(228, 175, 76);
                                                } else if (level == 2) {
                                                    g.setColor(254, 247, 179);
                                                } else if (level == 3) {
                                                    g.setColor(91, 14, 4);
                                                }
                                                break;
                                            case 5:
                                                g.setColor(125, 125, 125);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(231, 153, 16);
                                                } else if (level == 2) {
                                                    g.setColor(234, 206, 145);
                                                } else if (level == 3) {
                                                    g.setColor(40, 11, 1);
                                                }
                                                break;
                                        }
                                        break;
                                }

                                // Dashed rows on path 0 always begin the right verge at w / 2 +
                                // roadw / 2 + panx + i + 1, while plain rows use i + 2 − 2 * i /
                                // 25 in place of i + 1. With w = 200, roadw = 20, panx = 0 and i =
                                // 40, that is x 151 here against 149 on plain rows. The right
                                // white dash, covering 146 to 148 on this row, then has two grey
                                // pixels between it and the verge.
                                g.drawRect(0, roady + i, w / 2 - i - roadw / 2 + panx - i / 20 - 1, 1);
                                //right
                                g.drawRect(w / 2 + roadw / 2 + panx + i + 1, roady + i, w / 2 - 9 * i / 10 - roadw / 2 - panx - 1, 1);

                            }

                            // Draws the white dashes at the left edge, centre and right edge of
                            // the road. This runs for odd band rows too, since it sits outside the
                            // even check. Widths grow with depth: i / 50 + 2 at the edges and i /
                            // 50 + 1 at the centre, one pixel wider from row 50 on. With w = 200,
                            // roadw = 20, panx = 0 and i = 40: left at x 47, centre at (200 − 6 −
                            // 1) / 2 = 96, right at 146.
                            g.setColor(255, 255, 255);
                            //lines
                            // left
                            g.drawRect(w / 2 - roadw / 2 + panx - 21 * i / 20 - 1, roady + i, i / 50 + 2, 1);
                            //middle
                            g.drawRect((w + 2 * panx - 3 * i / 20 - 1) / 2, roady + i, i / 50 + 1, 1);

                            //right
                            g.drawRect(w / 2 + i + roadw / 2 + panx - i / 10, roady + i, i / 50 + 2, 1);

                        }
                    } else if (!(i == 0 || i == 2 || i == 3
                            || (i >= 6 && i <= 8)
                            || (i >= 12 && i <= 15)
                            || (i >= 20 && i <= 24)
                            || (i >= 30 && i <= 35)
                            || (i >= 42 && i <= 48)
                            || (i >= 56 && i <= 63)
                            || (i >= 72 && i <= 80))) {

                        // With speedflag set, the between-band rows carry the dashes. Their even
                        // rows paint grey and verges first, and the dashes after this block are
                        // then drawn for every between-band row, odd ones included.
                        if (i % 2 == 0) {
                            // Same zone lists as with speedflag false, so the greys do not change
                            // when speedflag flips; only the dash placement and the right-verge
                            // start do.
                            switch (i) {
                                case 1:
                                    // Zone 1 table, frame 1 → 140 through frame 5 → 120, exactly
                                    // as in every other zone 1 block, so row 1 always matches rows
                                    // 0, 2 and 3.
                                    switch (frame) {
                                        case 1:
                                            g.setColor(140, 140, 140);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(228, 175, 76);
                                            } else if (level == 2) {
                                                g.setColor(254, 247, 179);
                                            } else if (level == 3) {
                                                g.setColor(91, 14, 4);
                                            }
                                            break;
                                        case 2:
                                            g.setColor(135, 135, 135);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(231, 153, 16);
                                            } else if (level == 2) {
                                                g.setColor(234, 206, 145);
                                            } else if (level == 3) {
                                                g.setColor(40, 11, 1);
                                            }
                                            break;
                                        case 3:
                                            g.setColor(130, 130, 130);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(228, 175, 76);
                                            } else if (level == 2) {
                                                g.setColor(254, 247, 179);
                                            } else if (level == 3) {
                                                g.setColor(91, 14, 4);
                                            }
                                            break;
                                        case 4:
                                            g.setColor(125, 125, 125);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(231, 153, 16);
                                            } else if (level == 2) {
                                                g.setColor(234, 206, 145);
                                            } else if (level == 3) {
                                                g.setColor(40, 11, 1);
                                            }
                                            break;
                                        case 5:
                                            g.setColor(120, 120, 120);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(228, 175, 76);
                                            } else if (level == 2) {
                                                g.setColor(254, 247, 179);
                                            } else if (level == 3) {
                                                g.setColor(91, 14, 4);
                                            }
                                            break;
                                    }
                                    break;
                                // Zone 2 between-band rows 4–5 and 9–11; rows 4 and 10 paint, and
                                // the dashes after the switch reach 5, 9 and 11 as well.
                                case 4:
                                case 5:
                                case 9:
                                case 10:
                                case 11:
                                    // Zone 2 table: 135, 130, 125, 120, 140. At frame 1, row 4 is
                                    // grey 135 with the second shade, on level 1 231, 153, 16.
                                    switch (frame) {
                                        case 1:
                                            g.setColor(135, 135, 135);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(231, 153, 16);
                                            } else if (level == 2) {
                                                g.setColor(234, 206, 145);
                                            } else if (level == 3) {
                                                g.setColor(40, 11, 1);
                                            }
                                            break;
                                        case 2:
                                            g.setColor(130, 130, 130);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(228, 175, 76);
                                            } else if (level == 2) {
                                                g.setColor(254, 247, 179);
                                            } else if (level == 3) {
                                                g.setColor(91, 14, 4);
                                            }
                                            break;
                                        case 3:
                                            g.setColor(125, 125, 125);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(231, 153, 16);
                                            } else if (level == 2) {
                                                g.setColor(234, 206, 145);
                                            } else if (level == 3) {
                                                g.setColor(40, 11, 1);
                                            }
                                            break;
                                        case 4:
                                            g.setColor(120, 120, 120);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(228, 175, 76);
                                            } else if (level == 2) {
                                                g.setColor(254, 247, 179);
                                            } else if (level == 3) {
                                                g.setColor(91, 14, 4);
                                            }
                                            break;
                                        case 5:
                                            g.setColor(140, 140, 140);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(228, 175, 76);
                                            } else if (level == 2) {
                                                g.setColor(254, 247, 179);
                                            } else if (level == 3) {
                                                g.setColor(91, 14, 4);
                                            }
                                            break;
                                    }
                                    break;
                                // Zone 3 between-band rows 16–19 and 25–29; here they are the
                                // dashed rows of zone 3.
                                case 16:
                                case 17:
                                case 18:
                                case 19:
                                case 25:
                                case 26:
                                case 27:
                                case 28:
                                case 29:
                                    // Zone 3 table: 130, 125, 120, 140, 135. Row 26 at frame 3 is
                                    // grey 120 with the first shade.
                                    switch (frame) {
                                        case 1:
                                            g.setColor(130, 130, 130);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(228, 175, 76);
                                            } else if (level == 2) {
                                                g.setColor(254, 247, 179);
                                            } else if (level == 3) {
                                                g.setColor(91, 14, 4);
                                            }
                                            break;
                                        case 2:
                                            g.setColor(125, 125, 125);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(231, 153, 16);
                                            } else if (level == 2) {
                                                g.setColor(234, 206, 145);
                                            } else if (level == 3) {
                                                g.setColor(40, 11, 1);
                                            }
                                            break;
                                        case 3:
                                            g.setColor(120, 120, 120);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(228, 175, 76);
                                            } else if (level == 2) {
                                                g.setColor(254, 247, 179);
                                            } else if (level == 3) {
                                                g.setColor(91, 14, 4);
                                            }
                                            break;
                                        case 4:
                                            g.setColor(140, 140, 140);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(228, 175, 76);
                                            } else if (level == 2) {
                                                g.setColor(254, 247, 179);
                                            } else if (level == 3) {
                                                g.setColor(91, 14, 4);
                                            }
                                            break;
                                        case 5:
                                            g.setColor(135, 135, 135);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(231, 153, 16);
                                            } else if (level == 2) {
                                                g.setColor(234, 206, 145);
                                            } else if (level == 3) {
                                                g.setColor(40, 11, 1);
                                            }
                                            break;
                                    }
                                    break;
                                // Zone 4 between-band rows 36–41 and 49–55, carrying zone 4's
                                // dashes while speedflag is set.
                                case 36:
                                case 37:
                                case 38:
                                case 39:
                                case 40:
                                case 41:
                                case 49:
                                case 50:
                                case 51:
                                case 52:
                                case 53:
                                case 54:
                                case 55:
                                    // Zone 4 table: 125, 120, 140, 135, 130. Frame 4 gives 135
                                    // with the second shade.
                                    switch (frame) {
                                        case 1:
                                            g.setColor(125, 125, 125);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(231, 153, 16);
                                            } else if (level == 2) {
                                                g.setColor(234, 206, 145);
                                            } else if (level == 3) {
                                                g.setColor(40, 11, 1);
                                            }
                                            break;
                                        case 2:
                                            g.setColor(120, 120, 120);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(228, 175, 76);
                                            } else if (level == 2) {
                                                g.setColor(254, 247, 179);
                                            } else if (level == 3) {
                                                g.setColor(91, 14, 4);
                                            }
                                            break;
                                        case 3:
                                            g.setColor(140, 140, 140);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(228, 175, 76);
                                            } else if (level == 2) {
                                                g.setColor(254, 247, 179);
                                            } else if (level == 3) {
                                                g.setColor(91, 14, 4);
                                            }
                                            break;
                                        case 4:
                                            g.setColor(135, 135, 135);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(231, 153, 16);
                                            } else if (level == 2) {
                                                g.setColor(234, 206, 145);
                                            } else if (level == 3) {
                                                g.setColor(40, 11, 1);
                                            }
                                            break;
                                        case 5:
                                            g.setColor(130, 130, 130);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(228, 175, 76);
                                            } else if (level == 2) {
                                                g.setColor(254, 247, 179);
                                            } else if (level == 3) {
                                                g.setColor(91, 14, 4);
                                            }
                                            break;
                                    }
                                    break;
                                // Zone 5 between-band rows 64–71 and 81 onward.
                                case 64:
                                case 65:
                                case 66:
                                case 67:
                                case 68:
                                case 69:
                                case 70:
                                case 71:
                                case 81:
                                case 82:
                                case 83:
                                case 84:
                                case 85:
                                case 86:
                                case 87:
                                case 88:
                                    // Zone 5 table: 120, 140, 135, 130, 125. Frame 5 gives 125
                                    // with the second shade, on level 2 234, 206, 145.
                                    switch (frame) {
                                        case 1:
                                            g.setColor(120, 120, 120);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(228, 175, 76);
                                            } else if (level == 2) {
                                                g.setColor(254, 247, 179);
                                            } else if (level == 3) {
                                                g.setColor(91, 14, 4);
                                            }
                                            break;
                                        case 2:
                                            g.setColor(140, 140, 140);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(228, 175, 76);
                                            } else if (level == 2) {
                                                g.setColor(254, 247, 179);
                                            } else if (level == 3) {
                                                g.setColor(91, 14, 4);
                                            }
                                            break;
                                        case 3:
                                            g.setColor(135, 135, 135);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(231, 153, 16);
                                            } else if (level == 2) {
                                                g.setColor(234, 206, 145);
                                            } else if (level == 3) {
                                                g.setColor(40, 11, 1);
                                            }
                                            break;
                                        case 4:
                                            g.setColor(130, 130, 130);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(228, 175, 76);
                                            } else if (level == 2) {
                                                g.setColor(254, 247, 179);
                                            } else if (level == 3) {
                                                g.setColor(91, 14, 4);
                                            }
                                            break;
                                        case 5:
                                            g.setColor(125, 125, 125);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(231, 153, 16);
                                            } else if (level == 2) {
                                                g.setColor(234, 206, 145);
                                            } else if (level == 3) {
                                                g.setColor(40, 11, 1);
                                            }
                                            break;
                                    }
                                    break;
                            }

                            // Because these rows are dashed, the right verge uses the + i + 1
                            // start. With w = 200, roadw = 20 and panx = 0 that is 171 at i = 60,
                            // against 168 on the plain band rows.
                            g.drawRect(0, roady + i, w / 2 - i - roadw / 2 + panx - i / 20 - 1, 1);

                            //right
                            g.drawRect(w / 2 + roadw / 2 + panx + i + 1, roady + i, w / 2 - 9 * i / 10 - roadw / 2 - panx - 1, 1);

                        }
                        // Dashes for every between-band row while speedflag is set, odd rows
                        // included. With w = 200, roadw = 20 and panx = 0, row 41 gets the left
                        // dash at 100 − 10 − 43 − 1 = 46, the centre at (200 − 6 − 1) / 2 = 96 and
                        // the right at 100 + 41 + 10 − 4 = 147.
                        g.setColor(255, 255, 255);
                        //lines
                        // left
                        g.drawRect(w / 2 - roadw / 2 + panx - 21 * i / 20 - 1, roady + i, i / 50 + 2, 1);
                        //middle
                        g.drawRect((w + 2 * panx - 3 * i / 20 - 1) / 2, roady + i, i / 50 + 1, 1);

                        //right
                        g.drawRect(w / 2 + i + roadw / 2 + panx - i / 10, roady + i, i / 50 + 2, 1);

                    } else if (i % 2 == 0) {
                        // Band rows with speedflag set get grey and verges only, no dashes. Only
                        // even rows draw, so odd band rows such as 3, 7 and 13 rely on the
                        // two-scanline outline of the row above.
                        switch (i) {
                            case 0:
                            case 2:
                            case 3:
                                // Zone 1 band rows 0, 2 and 3, with the same frame table as zone
                                // 1's between-band row, so the top zone stays one colour.
                                switch (frame) {
                                    case 1:
                                        g.setColor(140, 140, 140);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(228, 175, 76);
                                        } else if (level == 2) {
                                            g.setColor(254, 247, 179);
                                        } else if (level == 3) {
                                            g.setColor(91, 14, 4);
                                        }
                                        break;
                                    case 2:
                                        g.setColor(135, 135, 135);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(231, 153, 16);
                                        } else if (level == 2) {
                                            g.setColor(234, 206, 145);
                                        } else if (level == 3) {
                                            g.setColor(40, 11, 1);
                                        }
                                        break;
                                    case 3:
                                        g.setColor(130, 130, 130);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(228, 175, 76);
                                        } else if (level == 2) {
                                            g.setColor(254, 247, 179);
                                        } else if (level == 3) {
                                            g.setColor(91, 14, 4);
                                        }
                                        break;
                                    case 4:
                                        g.setColor(125, 125, 125);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(231, 153, 16);
                                        } else if (level == 2) {
                                            g.setColor(234, 206, 145);
                                        } else if (level == 3) {
                                            g.setColor(40, 11, 1);
                                        }
                                        break;
                                    case 5:
                                        g.setColor(120, 120, 120);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(228, 175, 76);
                                        } else if (level == 2) {
                                            g.setColor(254, 247, 179);
                                        } else if (level == 3) {
                                            g.setColor(91, 14, 4);
                                        }
                                        break;
                                }
                                break;
                            // Zone 2 band rows 6–8 and 12–15, plain while speedflag is set.
                            case 6:
                            case 7:
                            case 8:
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                                // Zone 2 table. At frame 2, row 12 is grey 130 with first-shade
                                // verges.
                                switch (frame) {
                                    case 1:
                                        g.setColor(135, 135, 135);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(231, 153, 16);
                                        } else if (level == 2) {
                                            g.setColor(234, 206, 145);
                                        } else if (level == 3) {
                                            g.setColor(40, 11, 1);
                                        }
                                        break;
                                    case 2:
                                        g.setColor(130, 130, 130);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(228, 175, 76);
                                        } else if (level == 2) {
                                            g.setColor(254, 247, 179);
                                        } else if (level == 3) {
                                            g.setColor(91, 14, 4);
                                        }
                                        break;
                                    case 3:
                                        g.setColor(125, 125, 125);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(231, 153, 16);
                                        } else if (level == 2) {
                                            g.setColor(234, 206, 145);
                                        } else if (level == 3) {
                                            g.setColor(40, 11, 1);
                                        }
                                        break;
                                    case 4:
                                        g.setColor(120, 120, 120);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(228, 175, 76);
                                        } else if (level == 2) {
                                            g.setColor(254, 247, 179);
                                        } else if (level == 3) {
                                            g.setColor(91, 14, 4);
                                        }
                                        break;
                                    case 5:
                                        g.setColor(140, 140, 140);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(228, 175, 76);
                                        } else if (level == 2) {
                                            g.setColor(254, 247, 179);
                                        } else if (level == 3) {
                                            g.setColor(91, 14, 4);
                                        }
                                        break;
                                }
                                break;
                            // Zone 3 band rows 20–24 and 30–35.
                            case 20:
                            case 21:
                            case 22:
                            case 23:
                            case 24:
                            case 30:
                            case 31:
                            case 32:
                            case 33:
                            case 34:
                            case 35:
                                // Zone 3 table. At frame 5, row 34 is grey 135 with second-shade
                                // verges.
                                switch (frame) {
                                    case 1:
                                        g.setColor(130, 130, 130);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(228, 175, 76);
                                        } else if (level == 2) {
                                            g.setColor(254, 247, 179);
                                        } else if (level == 3) {
                                            g.setColor(91, 14, 4);
                                        }
                                        break;
                                    case 2:
                                        g.setColor(125, 125, 125);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(231, 153, 16);
                                        } else if (level == 2) {
                                            g.setColor(234, 206, 145);
                                        } else if (level == 3) {
                                            g.setColor(40, 11, 1);
                                        }
                                        break;
                                    case 3:
                                        g.setColor(120, 120, 120);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(228, 175, 76);
                                        } else if (level == 2) {
                                            g.setColor(254, 247, 179);
                                        } else if (level == 3) {
                                            g.setColor(91, 14, 4);
                                        }
                                        break;
                                    case 4:
                                        g.setColor(140, 140, 140);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(228, 175, 76);
                                        } else if (level == 2) {
                                            g.setColor(254, 247, 179);
                                        } else if (level == 3) {
                                            g.setColor(91, 14, 4);
                                        }
                                        break;
                                    case 5:
                                        g.setColor(135, 135, 135);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(231, 153, 16);
                                        } else if (level == 2) {
                                            g.setColor(234, 206, 145);
                                        } else if (level == 3) {
                                            g.setColor(40, 11, 1);
                                        }
                                        break;
                                }
                                break;
                            // Zone 4 band rows 42–48 and 56–63.
                            case 42:
                            case 43:
                            case 44:
                            case 45:
                            case 46:
                            case 47:
                            case 48:
                            case 56:
                            case 57:
                            case 58:
                            case 59:
                            case 60:
                            case 61:
                            case 62:
                            case 63:
                                // Zone 4 table. Frame 1 gives 125 with the second shade.
                                switch (frame) {
                                    case 1:
                                        g.setColor(125, 125, 125);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(231, 153, 16);
                                        } else if (level == 2) {
                                            g.setColor(234, 206, 145);
                                        } else if (level == 3) {
                                            g.setColor(40, 11, 1);
                                        }
                                        break;
                                    case 2:
                                        g.setColor(120, 120, 120);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(228, 175, 76);
                                        } else if (level == 2) {
                                            g.setColor(254, 247, 179);
                                        } else if (level == 3) {
                                            g.setColor(91, 14, 4);
                                        }
                                        break;
                                    case 3:
                                        g.setColor(140, 140, 140);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(228, 175, 76);
                                        } else if (level == 2) {
                                            g.setColor(254, 247, 179);
                                        } else if (level == 3) {
                                            g.setColor(91, 14, 4);
                                        }
                                        break;
                                    case 4:
                                        g.setColor(135, 135, 135);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(231, 153, 16);
                                        } else if (level == 2) {
                                            g.setColor(234, 206, 145);
                                        } else if (level == 3) {
                                            g.setColor(40, 11, 1);
                                        }
                                        break;
                                    case 5:
                                        g.setColor(130, 130, 130);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(228, 175, 76);
                                        } else if (level == 2) {
                                            g.setColor(254, 247, 179);
                                        } else if (level == 3) {
                                            g.setColor(91, 14, 4);
                                        }
                                        break;
                                }
                                break;
                            // Zone 5 band rows 72–80.
                            case 72:
                            case 73:
                            case 74:
                            case 75:
                            case 76:
                            case 77:
                            case 78:
                            case 79:
                            case 80:
                                // Zone 5 table. Frame 4 gives 130 with the first shade.
                                switch (frame) {
                                    case 1:
                                        g.setColor(120, 120, 120);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(228, 175, 76);
                                        } else if (level == 2) {
                                            g.setColor(254, 247, 179);
                                        } else if (level == 3) {
                                            g.setColor(91, 14, 4);
                                        }
                                        break;
                                    case 2:
                                        g.setColor(140, 140, 140);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(228, 175, 76);
                                        } else if (level == 2) {
                                            g.setColor(254, 247, 179);
                                        } else if (level == 3) {
                                            g.setColor(91, 14, 4);
                                        }
                                        break;
                                    case 3:
                                        g.setColor(135, 135, 135);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(231, 153, 16);
                                        } else if (level == 2) {
                                            g.setColor(234, 206, 145);
                                        } else if (level == 3) {
                                            g.setColor(40, 11, 1);
                                        }
                                        break;
                                    case 4:
                                        g.setColor(130, 130, 130);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(228, 175, 76);
                                        } else if (level == 2) {
                                            g.setColor(254, 247, 179);
                                        } else if (level == 3) {
                                            g.setColor(91, 14, 4);
                                        }
                                        break;
                                    case 5:
                                        g.setColor(125, 125, 125);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(231, 153, 16);
                                        } else if (level == 2) {
                                            g.setColor(234, 206, 145);
                                        } else if (level == 3) {
                                            g.setColor(40, 11, 1);
                                        }
                                        break;
                                }
                                break;
                        }

                        // Plain rows use the right-verge start w / 2 + i + roadw / 2 + panx + 2 −
                        // 2 * i / 25, the same as the between-band rows when speedflag is false.
                        // At i = 80 with w = 200, roadw = 20 and panx = 0, the left verge is 5
                        // wide and the right one starts at 186, so the road spans x 6 to 185.
                        g.drawRect(0, roady + i, w / 2 - i - roadw / 2 + panx - i / 20 - 1, 1);

                        //right
                        g.drawRect(w / 2 + i + roadw / 2 + panx + 2 - 2 * i / 25, roady + i, w / 2 - 9 * i / 10 - roadw / 2 - panx - 1, 1);

                    }

                    // Each row passes its index to op1 right after its road pixels. Whatever op1
                    // draws for row i therefore lies over the road of rows 0 to i and under
                    // anything later rows paint across it. Moving these calls out of the loop
                    // would change that layering.
                    midlet.op1.opmotion(g, i);
                    // op2 draws after op1 for the same row, so wherever both cover the same pixels
                    // on one row, op2's output is on top.
                    midlet.op2.opmotion(g, i);

                }
                // Path 0 ends without touching panx, roadx, turnx or the turn fields. Repeated
                // calls with the same field values redraw the same picture.
                break;
            // Every path other than 0. Drawing follows the same zone and band scheme as path 0,
            // but the road is shifted by s = roadx + turnx + panx on path 1 and s = −roadx + turnx
            // + panx on path 2. Each row ends with tunneldraw, opmotion, the row-0 pan step and
            // the marker-row updates.
            default:
                // Unlike path 0, fields change between iterations here, so row i is drawn with the
                // roadx and turnx left by the marker rows above it. While roadx is being halved,
                // offsets are large near row 0 and small further down.
                for (int i = 0; i < 88; i++) {
                    // speedflag swaps the dashed row set exactly as on path 0. Unlike path 0, the
                    // dashes here sit inside the parity check, so only even rows draw them and the
                    // two-scanline outline carries them onto the odd rows.
                    if (!speedflag) {
                        if (!(i == 0 || i == 2 || i == 3
                                || (i >= 6 && i <= 8)
                                || (i >= 12 && i <= 15)
                                || (i >= 20 && i <= 24)
                                || (i >= 30 && i <= 35)
                                || (i >= 42 && i <= 48)
                                || (i >= 56 && i <= 63)
                                || (i >= 72 && i <= 80))) {

                            // Between-band even rows with speedflag false get grey and verges but
                            // no dashes.
                            if (i % 2 == 0) {
                                // Same zone lists as path 0; the road's sideways shift never
                                // affects which grey a row gets.
                                switch (i) {
                                    case 1:
                                        // Zone 1 table: 140, 135, 130, 125, 120 for frames 1 to 5.
                                        switch (frame) {
                                            case 1:
                                                g.setColor(140, 140, 140);
                                                // Full-width grey under a road that may be shifted
                                                // by s. It spans the whole width regardless of s, so
                                                // the verges always land on painted rows.
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(228, 175, 76);
                                                } else if (level == 2) {
                                                    g.setColor(254, 247, 179);
                                                } else if (level == 3) {
                                                    g.setColor(91, 14, 4);
                                                }
                                                break;
                                            case 2:
                                                g.setColor(135, 135, 135);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(231, 153, 16);
                                                } else if (level == 2) {
                                                    g.setColor(234, 206, 145);
                                                } else if (level == 3) {
                                                    g.setColor(40, 11, 1);
                                                }
                                                break;
                                            case 3:
                                                g.setColor(130, 130, 130);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(228, 175, 76);
                                                } else if (level == 2) {
                                                    g.setColor(254, 247, 179);
                                                } else if (level == 3) {
                                                    g.setColor(91, 14, 4);
                                                }
                                                break;
                                            case 4:
                                                g.setColor(125, 125, 125);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(231, 153, 16);
                                                } else if (level == 2) {
                                                    g.setColor(234, 206, 145);
                                                } else if (level == 3) {
                                                    g.setColor(40, 11, 1);
                                                }
                                                break;
                                            case 5:
                                                g.setColor(120, 120, 120);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(228, 175, 76);
                                                } else if (level == 2) {
                                                    g.setColor(254, 247, 179);
                                                } else if (level == 3) {
                                                    g.setColor(91, 14, 4);
                                                }
                                                break;
                                        }
                                        break;
                                    // Zone 2 between-band rows 4–5 and 9–11.
                                    case 4:
                                    case 5:
                                    case 9:
                                    case 10:
                                    case 11:
                                        // Zone 2 table: 135, 130, 125, 120, 140. At frame 3 it
                                        // gives 125 with the second shade.
                                        switch (frame) {
                                            case 1:
                                                g.setColor(135, 135, 135);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(231, 153, 16);
                                                } else if (level == 2) {
                                                    g.setColor(234, 206, 145);
                                                } else if (level == 3) {
                                                    g.setColor(40, 11, 1);
                                                }
                                                break;
                                            case 2:
                                                g.setColor(130, 130, 130);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(228, 175, 76);
                                                } else if (level == 2) {
                                                    g.setColor(254, 247, 179);
                                                } else if (level == 3) {
                                                    g.setColor(91, 14, 4);
                                                }
                                                break;
                                            case 3:
                                                g.setColor(125, 125, 125);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(231, 153, 16);
                                                } else if (level == 2) {
                                                    g.setColor(234, 206, 145);
                                                } else if (level == 3) {
                                                    g.setColor(40, 11, 1);
                                                }
                                                break;
                                            case 4:
                                                g.setColor(120, 120, 120);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(228, 175, 76);
                                                } else if (level == 2) {
                                                    g.setColor(254, 247, 179);
                                                } else if (level == 3) {
                                                    g.setColor(91, 14, 4);
                                                }
                                                break;
                                            case 5:
                                                g.setColor(140, 140, 140);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(228, 175, 76);
                                                } else if (level == 2) {
                                                    g.setColor(254, 247, 179);
                                                } else if (level == 3) {
                                                    g.setColor(91, 14, 4);
                                                }
                                                break;
                                        }
                                        break;
                                    // Zone 3 between-band rows 16–19 and 25–29.
                                    case 16:
                                    case 17:
                                    case 18:
                                    case 19:
                                    case 25:
                                    case 26:
                                    case 27:
                                    case 28:
                                    case 29:
                                        // Zone 3 table: 130, 125, 120, 140, 135. At frame 1 it
                                        // gives 130 with the first shade, between zone 2's 135 and
                                        // zone 4's 125.
                                        switch (frame) {
                                            case 1:
                                                g.setColor(130, 130, 130);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(228, 175, 76);
                                                } else if (level == 2) {
                                                    g.setColor(254, 247, 179);
                                                } else if (level == 3) {
                                                    g.setColor(91, 14, 4);
                                                }
                                                break;
                                            case 2:
                                                g.setColor(125, 125, 125);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(231, 153, 16);
                                                } else if (level == 2) {
                                                    g.setColor(234, 206, 145);
                                                } else if (level == 3) {
                                                    g.setColor(40, 11, 1);
                                                }
                                                break;
                                            case 3:
                                                g.setColor(120, 120, 120);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(228, 175, 76);
                                                } else if (level == 2) {
                                                    g.setColor(254, 247, 179);
                                                } else if (level == 3) {
                                                    g.setColor(91, 14, 4);
                                                }
                                                break;
                                            case 4:
                                                g.setColor(140, 140, 140);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(228, 175, 76);
                                                } else if (level == 2) {
                                                    g.setColor(254, 247, 179);
                                                } else if (level == 3) {
                                                    g.setColor(91, 14, 4);
                                                }
                                                break;
                                            case 5:
                                                g.setColor(135, 135, 135);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(231, 153, 16);
                                                } else if (level == 2) {
                                                    g.setColor(234, 206, 145);
                                                } else if (level == 3) {
                                                    g.setColor(40, 11, 1);
                                                }
                                                break;
                                        }
                                        break;
                                    // Zone 4 between-band rows 36–41 and 49–55.
                                    case 36:
                                    case 37:
                                    case 38:
                                    case 39:
                                    case 40:
                                    case 41:
                                    case 49:
                                    case 50:
                                    case 51:
                                    case 52:
                                    case 53:
                                    case 54:
                                    case 55:
                                        // Zone 4 table: 125, 120, 140, 135, 130. At frame 3 it
                                        // gives 140 with the first shade.
                                        switch (frame) {
                                            case 1:
                                                g.setColor(125, 125, 125);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(231, 153, 16);
                                                } else if (level == 2) {
                                                    g.setColor(234, 206, 145);
                                                } else if (level == 3) {
                                                    g.setColor(40, 11, 1);
                                                }
                                                break;
                                            case 2:
                                                g.setColor(120, 120, 120);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(228, 175, 76);
                                                } else if (level == 2) {
                                                    g.setColor(254, 247, 179);
                                                } else if (level == 3) {
                                                    g.setColor(91, 14, 4);
                                                }
                                                break;
                                            case 3:
                                                g.setColor(140, 140, 140);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(228, 175, 76);
                                                } else if (level == 2) {
                                                    g.setColor(254, 247, 179);
                                                } else if (level == 3) {
                                                    g.setColor(91, 14, 4);
                                                }
                                                break;
                                            case 4:
                                                g.setColor(135, 135, 135);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(231, 153, 16);
                                                } else if (level == 2) {
                                                    g.setColor(234, 206, 145);
                                                } else if (level == 3) {
                                                    g.setColor(40, 11, 1);
                                                }
                                                break;
                                            case 5:
                                                g.setColor(130, 130, 130);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(228, 175, 76);
                                                } else if (level == 2) {
                                                    g.setColor(254, 247, 179);
                                                } else if (level == 3) {
                                                    g.setColor(91, 14, 4);
                                                }
                                                break;
                                        }
                                        break;
                                    // Zone 5 between-band rows 64–71 and 81 onward.
                                    case 64:
                                    case 65:
                                    case 66:
                                    case 67:
                                    case 68:
                                    case 69:
                                    case 70:
                                    case 71:
                                    case 81:
                                    case 82:
                                    case 83:
                                    case 84:
                                    case 85:
                                    case 86:
                                    case 87:
                                    case 88:
                                        // Zone 5 table: 120, 140, 135, 130, 125. At frame 4 it
                                        // gives 130 with the first shade.
                                        switch (frame) {
                                            case 1:
                                                g.setColor(120, 120, 120);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(228, 175, 76);
                                                } else if (level == 2) {
                                                    g.setColor(254, 247, 179);
                                                } else if (level == 3) {
                                                    g.setColor(91, 14, 4);
                                                }
                                                break;
                                            case 2:
                                                g.setColor(140, 140, 140);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(228, 175, 76);
                                                } else if (level == 2) {
                                                    g.setColor(254, 247, 179);
                                                } else if (level == 3) {
                                                    g.setColor(91, 14, 4);
                                                }
                                                break;
                                            case 3:
                                                g.setColor(135, 135, 135);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(231, 153, 16);
                                                } else if (level == 2) {
                                                    g.setColor(234, 206, 145);
                                                } else if (level == 3) {
                                                    g.setColor(40, 11, 1);
                                                }
                                                break;
                                            case 4:
                                                g.setColor(130, 130, 130);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(228, 175, 76);
                                                } else if (level == 2) {
                                                    g.setColor(254, 247, 179);
                                                } else if (level == 3) {
                                                    g.setColor(91, 14, 4);
                                                }
                                                break;
                                            case 5:
                                                g.setColor(125, 125, 125);
                                                g.drawRect(0, roady + i, w, 1);
                                                if (level == 1) {
                                                    g.setColor(231, 153, 16);
                                                } else if (level == 2) {
                                                    g.setColor(234, 206, 145);
                                                } else if (level == 3) {
                                                    g.setColor(40, 11, 1);
                                                }
                                                break;
                                        }
                                        break;
                                }

                                // On path 1 every edge is shifted by s = roadx + turnx + panx. The
                                // right verge starts at w / 2 + roadw / 2 + s + 97 * i / 100 + 2,
                                // and its width subtracts exactly those terms from w / 2, so it
                                // always reaches x = w / 2 + w / 2. With w = 200, roadw = 20, s =
                                // 16 and i = 40, the left verge covers x 0..63 and the right one
                                // 166..200.
                                if (path == 1) {
                                    // The left edge moves out by i + i / 20 per row while the
                                    // right edge moves by 97 * i / 100. At i = 40 that is 42
                                    // pixels against 38, so the road widens slightly more to the
                                    // left.
                                    g.drawRect(0, roady + i, w / 2 - i - roadw / 2 + roadx + turnx + panx - i / 20 - 1, 1);
                                    //right
                                    g.drawRect(w / 2 + roadw / 2 + roadx + turnx + panx + 97 * i / 100 + 2, roady + i, w / 2 - roadw / 2 - roadx - turnx - panx - 97 * i / 100 - 2, 1);
                                } else if (path == 2) {
                                    // Path 2 flips only roadx: s = −roadx + turnx + panx. A
                                    // positive roadx therefore pushes the road left instead of
                                    // right, while turnx and panx act the same on both paths. With
                                    // w = 200, roadw = 20, roadx = 12, turnx = panx = 0 and i =
                                    // 20, the left verge is 56 wide and the right one runs from
                                    // 119 to 200.
                                    g.drawRect(0, roady + i, w / 2 - i - roadw / 2 - roadx + turnx + panx - i / 20 - 1, 1);
                                    //right
                                    g.drawRect(w / 2 + roadw / 2 - roadx + turnx + panx + 97 * i / 100 + 2, roady + i, w / 2 - roadw / 2 + roadx - turnx - panx - 97 * i / 100 - 2, 1);
                                }

                            }

                        } else if (i % 2 == 0) {
                            // Band even rows with speedflag false get grey, verges and, on paths 1
                            // and 2, dashes.
                            switch (i) {
                                case 0:
                                case 2:
                                case 3:
                                    // Zone 1 band rows 0, 2 and 3, using the zone 1 table.
                                    switch (frame) {
                                        case 1:
                                            g.setColor(140, 140, 140);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(228, 175, 76);
                                            } else if (level == 2) {
                                                g.setColor(254, 247, 179);
                                            } else if (level == 3) {
                                                g.setColor(91, 14, 4);
                                            }
                                            break;
                                        case 2:
                                            g.setColor(135, 135, 135);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(231, 153, 16);
                                            } else if (level == 2) {
                                                g.setColor(234, 206, 145);
                                            } else if (level == 3) {
                                                g.setColor(40, 11, 1);
                                            }
                                            break;
                                        case 3:
                                            g.setColor(130, 130, 130);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(228, 175, 76);
                                            } else if (level == 2) {
                                                g.setColor(254, 247, 179);
                                            } else if (level == 3) {
                                                g.setColor(91, 14, 4);
                                            }
                                            break;
                                        case 4:
                                            g.setColor(125, 125, 125);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(231, 153, 16);
                                            } else if (level == 2) {
                                                g.setColor(234, 206, 145);
                                            } else if (level == 3) {
                                                g.setColor(40, 11, 1);
                                            }
                                            break;
                                        case 5:
                                            g.setColor(120, 120, 120);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(228, 175, 76);
                                            } else if (level == 2) {
                                                g.setColor(254, 247, 179);
                                            } else if (level == 3) {
                                                g.setColor(91, 14, 4);
                                            }
                                            break;
                                    }
                                    break;
                                // Zone 2 band rows 6–8 and 12–15.
                                case 6:
                                case 7:
                                case 8:
                                case 12:
                                case 13:
                                case 14:
                                case 15:
                                    // Zone 2 table. At frame 4 it gives 120 with the first shade.
                                    switch (frame) {
                                        case 1:
                                            g.setColor(135, 135, 135);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(231, 153, 16);
                                            } else if (level == 2) {
                                                g.setColor(234, 206, 145);
                                            } else if (level == 3) {
                                                g.setColor(40, 11, 1);
                                            }
                                            break;
                                        case 2:
                                            g.setColor(130, 130, 130);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(228, 175, 76);
                                            } else if (level == 2) {
                                                g.setColor(254, 247, 179);
                                            } else if (level == 3) {
                                                g.setColor(91, 14, 4);
                                            }
                                            break;
                                        case 3:
                                            g.setColor(125, 125, 125);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(231, 153, 16);
                                            } else if (level == 2) {
                                                g.setColor(234, 206, 145);
                                            } else if (level == 3) {
                                                g.setColor(40, 11, 1);
                                            }
                                            break;
                                        case 4:
                                            g.setColor(120, 120, 120);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(228, 175, 76);
                                            } else if (level == 2) {
                                                g.setColor(254, 247, 179);
                                            } else if (level == 3) {
                                                g.setColor(91, 14, 4);
                                            }
                                            break;
                                        case 5:
                                            g.setColor(140, 140, 140);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(228, 175, 76);
                                            } else if (level == 2) {
                                                g.setColor(254, 247, 179);
                                            } else if (level == 3) {
                                                g.setColor(91, 14, 4);
                                            }
                                            break;
                                    }
                                    break;
                                // Zone 3 band rows 20–24 and 30–35.
                                case 20:
                                case 21:
                                case 22:
                                case 23:
                                case 24:
                                case 30:
                                case 31:
                                case 32:
                                case 33:
                                case 34:
                                case 35:
                                    // Zone 3 table. At frame 5 it gives 135 with the second shade.
                                    switch (frame) {
                                        case 1:
                                            g.setColor(130, 130, 130);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(228, 175, 76);
                                            } else if (level == 2) {
                                                g.setColor(254, 247, 179);
                                            } else if (level == 3) {
                                                g.setColor(91, 14, 4);
                                            }
                                            break;
                                        case 2:
                                            g.setColor(125, 125, 125);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(231, 153, 16);
                                            } else if (level == 2) {
                                                g.setColor(234, 206, 145);
                                            } else if (level == 3) {
                                                g.setColor(40, 11, 1);
                                            }
                                            break;
                                        case 3:
                                            g.setColor(120, 120, 120);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(228, 175, 76);
                                            } else if (level == 2) {
                                                g.setColor(254, 247, 179);
                                            } else if (level == 3) {
                                                g.setColor(91, 14, 4);
                                            }
                                            break;
                                        case 4:
                                            g.setColor(140, 140, 140);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(228, 175, 76);
                                            } else if (level == 2) {
                                                g.setColor(254, 247, 179);
                                            } else if (level == 3) {
                                                g.setColor(91, 14, 4);
                                            }
                                            break;
                                        case 5:
                                            g.setColor(135, 135, 135);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(231, 153, 16);
                                            } else if (level == 2) {
                                                g.setColor(234, 206, 145);
                                            } else if (level == 3) {
                                                g.setColor(40, 11, 1);
                                            }
                                            break;
                                    }
                                    break;
                                // Zone 4 band rows 42–48 and 56–63.
                                case 42:
                                case 43:
                                case 44:
                                case 45:
                                case 46:
                                case 47:
                                case 48:
                                case 56:
                                case 57:
                                case 58:
                                case 59:
                                case 60:
                                case 61:
                                case 62:
                                case 63:
                                    // Zone 4 table. At frame 2 it gives 120 with the first shade.
                                    switch (frame) {
                                        case 1:
                                            g.setColor(125, 125, 125);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(231, 153, 16);
                                            } else if (level == 2) {
                                                g.setColor(234, 206, 145);
                                            } else if (level == 3) {
                                                g.setColor(40, 11, 1);
                                            }
                                            break;
                                        case 2:
                                            g.setColor(120, 120, 120);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(228, 175, 76);
                                            } else if (level == 2) {
                                                g.setColor(254, 247, 179);
                                            } else if (level == 3) {
                                                g.setColor(91, 14, 4);
                                            }
                                            break;
                                        case 3:
                                            g.setColor(140, 140, 140);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(228, 175, 76);
                                            } else if (level == 2) {
                                                g.setColor(254, 247, 179);
                                            } else if (level == 3) {
                                                g.setColor(91, 14, 4);
                                            }
                                            break;
                                        case 4:
                                            g.setColor(135, 135, 135);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(231, 153, 16);
                                            } else if (level == 2) {
                                                g.setColor(234, 206, 145);
                                            } else if (level == 3) {
                                                g.setColor(40, 11, 1);
                                            }
                                            break;
                                        case 5:
                                            g.setColor(130, 130, 130);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(228, 175, 76);
                                            } else if (level == 2) {
                                                g.setColor(254, 247, 179);
                                            } else if (level == 3) {
                                                g.setColor(91, 14, 4);
                                            }
                                            break;
                                    }
                                    break;
                                // Zone 5 band rows 72–80.
                                case 72:
                                case 73:
                                case 74:
                                case 75:
                                case 76:
                                case 77:
                                case 78:
                                case 79:
                                case 80:
                                    // Zone 5 table. At frame 1 it gives 120 with the first shade.
                                    switch (frame) {
                                        case 1:
                                            g.setColor(120, 120, 120);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(228, 175, 76);
                                            } else if (level == 2) {
                                                g.setColor(254, 247, 179);
                                            } else if (level == 3) {
                                                g.setColor(91, 14, 4);
                                            }
                                            break;
                                        case 2:
                                            g.setColor(140, 140, 140);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(228, 175, 76);
                                            } else if (level == 2) {
                                                g.setColor(254, 247, 179);
                                            } else if (level == 3) {
                                                g.setColor(91, 14, 4);
                                            }
                                            break;
                                        case 3:
                                            g.setColor(135, 135, 135);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(231, 153, 16);
                                            } else if (level == 2) {
                                                g.setColor(234, 206, 145);
                                            } else if (level == 3) {
                                                g.setColor(40, 11, 1);
                                            }
                                            break;
                                        case 4:
                                            g.setColor(130, 130, 130);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(228, 175, 76);
                                            } else if (level == 2) {
                                                g.setColor(254, 247, 179);
                                            } else if (level == 3) {
                                                g.setColor(91, 14, 4);
                                            }
                                            break;
                                        case 5:
                                            g.setColor(125, 125, 125);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(231, 153, 16);
                                            } else if (level == 2) {
                                                g.setColor(234, 206, 145);
                                            } else if (level == 3) {
                                                g.setColor(40, 11, 1);
                                            }
                                            break;
                                    }
                                    break;
                            }

                            // Verges plus dashes for path 1 band rows. Unlike path 0, the dashed
                            // rows use the same right-verge formula as the plain ones, so flipping
                            // speedflag moves only the dashes, never the verge.
                            if (path == 1) {
                                // The left verge width is w / 2 − i − roadw / 2 + s − i / 20 − 1,
                                // which is 26 at i = 60 with s = 0, w = 200 and roadw = 20. The
                                // left dash starts at that same x, on the verge's last pixel.
                                g.drawRect(0, roady + i, w / 2 - i - roadw / 2 + roadx + turnx + panx - i / 20 - 1, 1);
                                //right
                                g.drawRect(w / 2 + roadw / 2 + roadx + turnx + panx + 97 * i / 100 + 2, roady + i, w / 2 - roadw / 2 - roadx - turnx - panx - 97 * i / 100 - 2, 1);
                                // White is set only after both verges, so the verges keep the
                                // level shade and only the three dashes are white.
                                g.setColor(255, 255, 255);
                                //lines: left, middle, right
                                g.drawRect(w / 2 - i - roadw / 2 + roadx + turnx + panx - i / 20 - 1, roady + i, i / 50 + 2, 1);
                                // The centre dash is at (w + 2 * s − 3 * i / 20 − 1) / 2, so it
                                // moves by s. With w = 200, s = 10 and i = 20 it sits at (200 + 20
                                // − 3 − 1) / 2 = 108.
                                g.drawRect((w + 2 * roadx + 2 * turnx + 2 * panx - 3 * i / 20 - 1) / 2, roady + i, i / 50 + 1, 1);
                                // The right dash is at w / 2 + i + roadw / 2 + s − i / 10 and ends
                                // before the right verge. At i = 60 with s = 0 it starts at 164,
                                // is 3 wide and covers 164..167, while the verge starts at 170.
                                g.drawRect(w / 2 + i + roadw / 2 + roadx + turnx + panx - i / 10, roady + i, i / 50 + 2, 1);
                            } else if (path == 2) {
                                // Path 2 band rows: the same as path 1 with roadx subtracted.
                                g.drawRect(0, roady + i, w / 2 - i - roadw / 2 - roadx + turnx + panx - i / 20 - 1, 1);
                                //right
                                g.drawRect(w / 2 + roadw / 2 - roadx + turnx + panx + 97 * i / 100 + 2, roady + i, w / 2 - roadw / 2 + roadx - turnx - panx - 97 * i / 100 - 2, 1);
                                // Path 2 dashes, also set to white only after the verges.
                                g.setColor(255, 255, 255);
                                //lines: left, middle, right
                                g.drawRect(w / 2 - i - roadw / 2 - roadx + turnx + panx - i / 20 - 1, roady + i, i / 50 + 2, 1);
                                // The centre dash for path 2 is at (w − 2 * roadx + 2 * turnx + 2
                                // * panx − 3 * i / 20 − 1) / 2. With roadx = 12, turnx = panx = 0,
                                // w = 200 and i = 20 it lands at 86, twelve pixels left of the
                                // unshifted 98.
                                g.drawRect((w - 2 * roadx + 2 * turnx + 2 * panx - 3 * i / 20 - 1) / 2, roady + i, i / 50 + 1, 1);
                                // The right dash for path 2 in the same example is at 100 + 20 +
                                // 10 − 12 − 2 = 116. It covers 116..118, directly next to the
                                // verge that starts at 119.
                                g.drawRect(w / 2 + i + roadw / 2 - roadx + turnx + panx - i / 10, roady + i, i / 50 + 2, 1);
                            }

                        }
                    } else if (!(i == 0 || i == 2 || i == 3
                            || (i >= 6 && i <= 8)
                            || (i >= 12 && i <= 15)
                            || (i >= 20 && i <= 24)
                            || (i >= 30 && i <= 35)
                            || (i >= 42 && i <= 48)
                            || (i >= 56 && i <= 63)
                            || (i >= 72 && i <= 80))) {

                        // With speedflag set, between-band rows carry the dashes on paths 1 and 2.
                        // Only even rows paint.
                        if (i % 2 == 0) {
                            // The zone lists are identical to the other branches, so the greys are
                            // unaffected by speedflag.
                            switch (i) {
                                case 1:
                                    // Zone 1 table. At frame 2 it gives 135 with the second shade.
                                    switch (frame) {
                                        case 1:
                                            g.setColor(140, 140, 140);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(228, 175, 76);
                                            } else if (level == 2) {
                                                g.setColor(254, 247, 179);
                                            } else if (level == 3) {
                                                g.setColor(91, 14, 4);
                                            }
                                            break;
                                        case 2:
                                            g.setColor(135, 135, 135);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(231, 153, 16);
                                            } else if (level == 2) {
                                                g.setColor(234, 206, 145);
                                            } else if (level == 3) {
                                                g.setColor(40, 11, 1);
                                            }
                                            break;
                                        case 3:
                                            g.setColor(130, 130, 130);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(228, 175, 76);
                                            } else if (level == 2) {
                                                g.setColor(254, 247, 179);
                                            } else if (level == 3) {
                                                g.setColor(91, 14, 4);
                                            }
                                            break;
                                        case 4:
                                            g.setColor(125, 125, 125);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(231, 153, 16);
                                            } else if (level == 2) {
                                                g.setColor(234, 206, 145);
                                            } else if (level == 3) {
                                                g.setColor(40, 11, 1);
                                            }
                                            break;
                                        case 5:
                                            g.setColor(120, 120, 120);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(228, 175, 76);
                                            } else if (level == 2) {
                                                g.setColor(254, 247, 179);
                                            } else if (level == 3) {
                                                g.setColor(91, 14, 4);
                                            }
                                            break;
                                    }
                                    break;
                                // Zone 2 between-band rows 4–5 and 9–11.
                                case 4:
                                case 5:
                                case 9:
                                case 10:
                                case 11:
                                    // Zone 2 table. At frame 5 it gives 140 with the first shade.
                                    switch (frame) {
                                        case 1:
                                            g.setColor(135, 135, 135);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(231, 153, 16);
                                            } else if (level == 2) {
                                                g.setColor(234, 206, 145);
                                            } else if (level == 3) {
                                                g.setColor(40, 11, 1);
                                            }
                                            break;
                                        case 2:
                                            g.setColor(130, 130, 130);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(228, 175, 76);
                                            } else if (level == 2) {
                                                g.setColor(254, 247, 179);
                                            } else if (level == 3) {
                                                g.setColor(91, 14, 4);
                                            }
                                            break;
                                        case 3:
                                            g.setColor(125, 125, 125);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(231, 153, 16);
                                            } else if (level == 2) {
                                                g.setColor(234, 206, 145);
                                            } else if (level == 3) {
                                                g.setColor(40, 11, 1);
                                            }
                                            break;
                                        case 4:
                                            g.setColor(120, 120, 120);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(228, 175, 76);
                                            } else if (level == 2) {
                                                g.setColor(254, 247, 179);
                                            } else if (level == 3) {
                                                g.setColor(91, 14, 4);
                                            }
                                            break;
                                        case 5:
                                            g.setColor(140, 140, 140);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(228, 175, 76);
                                            } else if (level == 2) {
                                                g.setColor(254, 247, 179);
                                            } else if (level == 3) {
                                                g.setColor(91, 14, 4);
                                            }
                                            break;
                                    }
                                    break;
                                // Zone 3 between-band rows 16–19 and 25–29.
                                case 16:
                                case 17:
                                case 18:
                                case 19:
                                case 25:
                                case 26:
                                case 27:
                                case 28:
                                case 29:
                                    // Zone 3 table. At frame 4 it gives 140 with the first shade.
                                    switch (frame) {
                                        case 1:
                                            g.setColor(130, 130, 130);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(228, 175, 76);
                                            } else if (level == 2) {
                                                g.setColor(254, 247, 179);
                                            } else if (level == 3) {
                                                g.setColor(91, 14, 4);
                                            }
                                            break;
                                        case 2:
                                            g.setColor(125, 125, 125);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(231, 153, 16);
                                            } else if (level == 2) {
                                                g.setColor(234, 206, 145);
                                            } else if (level == 3) {
                                                g.setColor(40, 11, 1);
                                            }
                                            break;
                                        case 3:
                                            g.setColor(120, 120, 120);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(228, 175, 76);
                                            } else if (level == 2) {
                                                g.setColor(254, 247, 179);
                                            } else if (level == 3) {
                                                g.setColor(91, 14, 4);
                                            }
                                            break;
                                        case 4:
                                            g.setColor(140, 140, 140);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(228, 175, 76);
                                            } else if (level == 2) {
                                                g.setColor(254, 247, 179);
                                            } else if (level == 3) {
                                                g.setColor(91, 14, 4);
                                            }
                                            break;
                                        case 5:
                                            g.setColor(135, 135, 135);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(231, 153, 16);
                                            } else if (level == 2) {
                                                g.setColor(234, 206, 145);
                                            } else if (level == 3) {
                                                g.setColor(40, 11, 1);
                                            }
                                            break;
                                    }
                                    break;
                                // Zone 4 between-band rows 36–41 and 49–55.
                                case 36:
                                case 37:
                                case 38:
                                case 39:
                                case 40:
                                case 41:
                                case 49:
                                case 50:
                                case 51:
                                case 52:
                                case 53:
                                case 54:
                                case 55:
                                    // Zone 4 table. At frame 1 it gives 125 with the second shade.
                                    switch (frame) {
                                        case 1:
                                            g.setColor(125, 125, 125);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(231, 153, 16);
                                            } else if (level == 2) {
                                                g.setColor(234, 206, 145);
                                            } else if (level == 3) {
                                                g.setColor(40, 11, 1);
                                            }
                                            break;
                                        case 2:
                                            g.setColor(120, 120, 120);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(228, 175, 76);
                                            } else if (level == 2) {
                                                g.setColor(254, 247, 179);
                                            } else if (level == 3) {
                                                g.setColor(91, 14, 4);
                                            }
                                            break;
                                        case 3:
                                            g.setColor(140, 140, 140);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(228, 175, 76);
                                            } else if (level == 2) {
                                                g.setColor(254, 247, 179);
                                            } else if (level == 3) {
                                                g.setColor(91, 14, 4);
                                            }
                                            break;
                                        case 4:
                                            g.setColor(135, 135, 135);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(231, 153, 16);
                                            } else if (level == 2) {
                                                g.setColor(234, 206, 145);
                                            } else if (level == 3) {
                                                g.setColor(40, 11, 1);
                                            }
                                            break;
                                        case 5:
                                            g.setColor(130, 130, 130);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(228, 175, 76);
                                            } else if (level == 2) {
                                                g.setColor(254, 247, 179);
                                            } else if (level == 3) {
                                                g.setColor(91, 14, 4);
                                            }
                                            break;
                                    }
                                    break;
                                // Zone 5 between-band rows 64–71 and 81 onward.
                                case 64:
                                case 65:
                                case 66:
                                case 67:
                                case 68:
                                case 69:
                                case 70:
                                case 71:
                                case 81:
                                case 82:
                                case 83:
                                case 84:
                                case 85:
                                case 86:
                                case 87:
                                case 88:
                                    // Zone 5 table. At frame 3 it gives 135 with the second shade.
                                    switch (frame) {
                                        case 1:
                                            g.setColor(120, 120, 120);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(228, 175, 76);
                                            } else if (level == 2) {
                                                g.setColor(254, 247, 179);
                                            } else if (level == 3) {
                                                g.setColor(91, 14, 4);
                                            }
                                            break;
                                        case 2:
                                            g.setColor(140, 140, 140);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(228, 175, 76);
                                            } else if (level == 2) {
                                                g.setColor(254, 247, 179);
                                            } else if (level == 3) {
                                                g.setColor(91, 14, 4);
                                            }
                                            break;
                                        case 3:
                                            g.setColor(135, 135, 135);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(231, 153, 16);
                                            } else if (level == 2) {
                                                g.setColor(234, 206, 145);
                                            } else if (level == 3) {
                                                g.setColor(40, 11, 1);
                                            }
                                            break;
                                        case 4:
                                            g.setColor(130, 130, 130);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(228, 175, 76);
                                            } else if (level == 2) {
                                                g.setColor(254, 247, 179);
                                            } else if (level == 3) {
                                                g.setColor(91, 14, 4);
                                            }
                                            break;
                                        case 5:
                                            g.setColor(125, 125, 125);
                                            g.drawRect(0, roady + i, w, 1);
                                            if (level == 1) {
                                                g.setColor(231, 153, 16);
                                            } else if (level == 2) {
                                                g.setColor(234, 206, 145);
                                            } else if (level == 3) {
                                                g.setColor(40, 11, 1);
                                            }
                                            break;
                                    }
                                    break;
                            }

                            // Path 1 dashed between-band rows use the same verge and dash formulas
                            // as the path 1 band rows, which is why flipping speedflag changes
                            // only where the dashes appear.
                            if (path == 1) {
                                g.drawRect(0, roady + i, w / 2 - i - roadw / 2 + roadx + turnx + panx - i / 20 - 1, 1);
                                //right
                                g.drawRect(w / 2 + roadw / 2 + roadx + turnx + panx + 97 * i / 100 + 2, roady + i, w / 2 - roadw / 2 - roadx - turnx - panx - 97 * i / 100 - 2, 1);
                                // White for the dashes, set after the verges.
                                g.setColor(255, 255, 255);
                                //lines: left, middle, right
                                g.drawRect(w / 2 - i - roadw / 2 + roadx + turnx + panx - i / 20 - 1, roady + i, i / 50 + 2, 1);
                                // Centre dash example: with s = 0, w = 200 and i = 60 it is at
                                // (200 − 9 − 1) / 2 = 95, with width 60 / 50 + 1 = 2.
                                g.drawRect((w + 2 * roadx + 2 * turnx + 2 * panx - 3 * i / 20 - 1) / 2, roady + i, i / 50 + 1, 1);
                                g.drawRect(w / 2 + i + roadw / 2 + roadx + turnx + panx - i / 10, roady + i, i / 50 + 2, 1);
                            } else if (path == 2) {
                                // Path 2 mirror of the branch above, with roadx subtracted.
                                g.drawRect(0, roady + i, w / 2 - i - roadw / 2 - roadx + turnx + panx - i / 20 - 1, 1);
                                //right
                                g.drawRect(w / 2 + roadw / 2 - roadx + turnx + panx + 97 * i / 100 + 2, roady + i, w / 2 - roadw / 2 + roadx - turnx - panx - 97 * i / 100 - 2, 1);
                                g.setColor(255, 255, 255);
                                //lines: left, middle, right
                                g.drawRect(w / 2 - i - roadw / 2 - roadx + turnx + panx - i / 20 - 1, roady + i, i / 50 + 2, 1);
                                // Centre dash for path 2: with roadx = 12, turnx = 4, panx = 0, w
                                // = 200 and i = 20 it is at (200 − 24 + 8 − 3 − 1) / 2 = 90.
                                g.drawRect((w - 2 * roadx + 2 * turnx + 2 * panx - 3 * i / 20 - 1) / 2, roady + i, i / 50 + 1, 1);
                                g.drawRect(w / 2 + i + roadw / 2 - roadx + turnx + panx - i / 10, roady + i, i / 50 + 2, 1);
                            }

                        }
                    } else if (i % 2 == 0) {
                        // With speedflag set, band even rows get grey and verges only.
                        switch (i) {
                            case 0:
                            case 2:
                            case 3:
                                // Zone 1 band rows, using the zone 1 table.
                                switch (frame) {
                                    case 1:
                                        g.setColor(140, 140, 140);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(228, 175, 76);
                                        } else if (level == 2) {
                                            g.setColor(254, 247, 179);
                                        } else if (level == 3) {
                                            g.setColor(91, 14, 4);
                                        }
                                        break;
                                    case 2:
                                        g.setColor(135, 135, 135);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(231, 153, 16);
                                        } else if (level == 2) {
                                            g.setColor(234, 206, 145);
                                        } else if (level == 3) {
                                            g.setColor(40, 11, 1);
                                        }
                                        break;
                                    case 3:
                                        g.setColor(130, 130, 130);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(228, 175, 76);
                                        } else if (level == 2) {
                                            g.setColor(254, 247, 179);
                                        } else if (level == 3) {
                                            g.setColor(91, 14, 4);
                                        }
                                        break;
                                    case 4:
                                        g.setColor(125, 125, 125);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(231, 153, 16);
                                        } else if (level == 2) {
                                            g.setColor(234, 206, 145);
                                        } else if (level == 3) {
                                            g.setColor(40, 11, 1);
                                        }
                                        break;
                                    case 5:
                                        g.setColor(120, 120, 120);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(228, 175, 76);
                                        } else if (level == 2) {
                                            g.setColor(254, 247, 179);
                                        } else if (level == 3) {
                                            g.setColor(91, 14, 4);
                                        }
                                        break;
                                }
                                break;
                            // Zone 2 band rows 6–8 and 12–15.
                            case 6:
                            case 7:
                            case 8:
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                                // Zone 2 table. At frame 1 it gives 135 with the second shade.
                                switch (frame) {
                                    case 1:
                                        g.setColor(135, 135, 135);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(231, 153, 16);
                                        } else if (level == 2) {
                                            g.setColor(234, 206, 145);
                                        } else if (level == 3) {
                                            g.setColor(40, 11, 1);
                                        }
                                        break;
                                    case 2:
                                        g.setColor(130, 130, 130);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(228, 175, 76);
                                        } else if (level == 2) {
                                            g.setColor(254, 247, 179);
                                        } else if (level == 3) {
                                            g.setColor(91, 14, 4);
                                        }
                                        break;
                                    case 3:
                                        g.setColor(125, 125, 125);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(231, 153, 16);
                                        } else if (level == 2) {
                                            g.setColor(234, 206, 145);
                                        } else if (level == 3) {
                                            g.setColor(40, 11, 1);
                                        }
                                        break;
                                    case 4:
                                        g.setColor(120, 120, 120);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(228, 175, 76);
                                        } else if (level == 2) {
                                            g.setColor(254, 247, 179);
                                        } else if (level == 3) {
                                            g.setColor(91, 14, 4);
                                        }
                                        break;
                                    case 5:
                                        g.setColor(140, 140, 140);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(228, 175, 76);
                                        } else if (level == 2) {
                                            g.setColor(254, 247, 179);
                                        } else if (level == 3) {
                                            g.setColor(91, 14, 4);
                                        }
                                        break;
                                }
                                break;
                            // Zone 3 band rows 20–24 and 30–35.
                            case 20:
                            case 21:
                            case 22:
                            case 23:
                            case 24:
                            case 30:
                            case 31:
                            case 32:
                            case 33:
                            case 34:
                            case 35:
                                // Zone 3 table. At frame 3 it gives 120 with the first shade.
                                switch (frame) {
                                    case 1:
                                        g.setColor(130, 130, 130);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(228, 175, 76);
                                        } else if (level == 2) {
                                            g.setColor(254, 247, 179);
                                        } else if (level == 3) {
                                            g.setColor(91, 14, 4);
                                        }
                                        break;
                                    case 2:
                                        g.setColor(125, 125, 125);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(231, 153, 16);
                                        } else if (level == 2) {
                                            g.setColor(234, 206, 145);
                                        } else if (level == 3) {
                                            g.setColor(40, 11, 1);
                                        }
                                        break;
                                    case 3:
                                        g.setColor(120, 120, 120);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(228, 175, 76);
                                        } else if (level == 2) {
                                            g.setColor(254, 247, 179);
                                        } else if (level == 3) {
                                            g.setColor(91, 14, 4);
                                        }
                                        break;
                                    case 4:
                                        g.setColor(140, 140, 140);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(228, 175, 76);
                                        } else if (level == 2) {
                                            g.setColor(254, 247, 179);
                                        } else if (level == 3) {
                                            g.setColor(91, 14, 4);
                                        }
                                        break;
                                    case 5:
                                        g.setColor(135, 135, 135);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(231, 153, 16);
                                        } else if (level == 2) {
                                            g.setColor(234, 206, 145);
                                        } else if (level == 3) {
                                            g.setColor(40, 11, 1);
                                        }
                                        break;
                                }
                                break;
                            // Zone 4 band rows 42–48 and 56–63.
                            case 42:
                            case 43:
                            case 44:
                            case 45:
                            case 46:
                            case 47:
                            case 48:
                            case 56:
                            case 57:
                            case 58:
                            case 59:
                            case 60:
                            case 61:
                            case 62:
                            case 63:
                                // Zone 4 table. At frame 4 it gives 135 with the second shade.
                                switch (frame) {
                                    case 1:
                                        g.setColor(125, 125, 125);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(231, 153, 16);
                                        } else if (level == 2) {
                                            g.setColor(234, 206, 145);
                                        } else if (level == 3) {
                                            g.setColor(40, 11, 1);
                                        }
                                        break;
                                    case 2:
                                        g.setColor(120, 120, 120);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(228, 175, 76);
                                        } else if (level == 2) {
                                            g.setColor(254, 247, 179);
                                        } else if (level == 3) {
                                            g.setColor(91, 14, 4);
                                        }
                                        break;
                                    case 3:
                                        g.setColor(140, 140, 140);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(228, 175, 76);
                                        } else if (level == 2) {
                                            g.setColor(254, 247, 179);
                                        } else if (level == 3) {
                                            g.setColor(91, 14, 4);
                                        }
                                        break;
                                    case 4:
                                        g.setColor(135, 135, 135);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(231, 153, 16);
                                        } else if (level == 2) {
                                            g.setColor(234, 206, 145);
                                        } else if (level == 3) {
                                            g.setColor(40, 11, 1);
                                        }
                                        break;
                                    case 5:
                                        g.setColor(130, 130, 130);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(228, 175, 76);
                                        } else if (level == 2) {
                                            g.setColor(254, 247, 179);
                                        } else if (level == 3) {
                                            g.setColor(91, 14, 4);
                                        }
                                        break;
                                }
                                break;
                            // Zone 5 band rows 72–80.
                            case 72:
                            case 73:
                            case 74:
                            case 75:
                            case 76:
                            case 77:
                            case 78:
                            case 79:
                            case 80:
                                // Zone 5 table. At frame 2 it gives 140 with the first shade.
                                switch (frame) {
                                    case 1:
                                        g.setColor(120, 120, 120);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(228, 175, 76);
                                        } else if (level == 2) {
                                            g.setColor(254, 247, 179);
                                        } else if (level == 3) {
                                            g.setColor(91, 14, 4);
                                        }
                                        break;
                                    case 2:
                                        g.setColor(140, 140, 140);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(228, 175, 76);
                                        } else if (level == 2) {
                                            g.setColor(254, 247, 179);
                                        } else if (level == 3) {
                                            g.setColor(91, 14, 4);
                                        }
                                        break;
                                    case 3:
                                        g.setColor(135, 135, 135);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(231, 153, 16);
                                        } else if (level == 2) {
                                            g.setColor(234, 206, 145);
                                        } else if (level == 3) {
                                            g.setColor(40, 11, 1);
                                        }
                                        break;
                                    case 4:
                                        g.setColor(130, 130, 130);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(228, 175, 76);
                                        } else if (level == 2) {
                                            g.setColor(254, 247, 179);
                                        } else if (level == 3) {
                                            g.setColor(91, 14, 4);
                                        }
                                        break;
                                    case 5:
                                        g.setColor(125, 125, 125);
                                        g.drawRect(0, roady + i, w, 1);
                                        if (level == 1) {
                                            g.setColor(231, 153, 16);
                                        } else if (level == 2) {
                                            g.setColor(234, 206, 145);
                                        } else if (level == 3) {
                                            g.setColor(40, 11, 1);
                                        }
                                        break;
                                }
                                break;
                        }

                        // Plain band rows on paths 1 and 2 get verges only. The formulas match
                        // those of the dashed rows, so the road edge stays continuous whichever
                        // rows carry the dashes.
                        if (path == 1) {
                            g.drawRect(0, roady + i, w / 2 - i - roadw / 2 + roadx + turnx + panx - i / 20 - 1, 1);
                            //right
                            g.drawRect(w / 2 + roadw / 2 + roadx + turnx + panx + 97 * i / 100 + 2, roady + i, w / 2 - roadw / 2 - roadx - turnx - panx - 97 * i / 100 - 2, 1);
                        } else if (path == 2) {
                            // Path 2 plain band rows, with roadx subtracted.
                            g.drawRect(0, roady + i, w / 2 - i - roadw / 2 - roadx + turnx + panx - i / 20 - 1, 1);
                            //right
                            g.drawRect(w / 2 + roadw / 2 - roadx + turnx + panx + 97 * i / 100 + 2, roady + i, w / 2 - roadw / 2 + roadx - turnx - panx - 97 * i / 100 - 2, 1);
                        }
                    }

                    // tunneldraw receives the same signed roadx that this row's verges used (roadx
                    // for path 1, −roadx for path 2) plus the row index. It runs after the row's
                    // road and before opmotion, so its output lies between the two, and it is
                    // skipped for other path values.
                    if (path == 1) {
                        tunneldraw(g, roadx, i);
                    } else if (path == 2) {
                        tunneldraw(g, -roadx, i);
                    }
                    // op1 and op2 draw for this row after tunneldraw, so on paths 1 and 2 their
                    // output lies over it.
                    midlet.op1.opmotion(g, i);
                    midlet.op2.opmotion(g, i);

                    // The pan step runs once per call, because i is 0 only on the first iteration.
                    // It comes after row 0 is drawn, so row 0 uses the old panx and rows 1 to 87
                    // the new one. With panx 0 on entry, row 0 is drawn at 0 and the rest at 7 on
                    // path 1 or −7 on path 2.
                    if (i == 0 && !raceover) {
                        if (path == 1) {
                            // Path 1 moves the whole road 7 pixels right per call; after ten calls
                            // from 0, panx is 70.
                            panx += 7;
                        } else if (path == 2) {
                            // Path 2 pans left by the same amount; other default-path values leave
                            // panx unchanged.
                            panx -= 7;
                        }
                    }

                    // on marked rows: halve roadx until it reaches zero, then move turnx
                    if (i == 0 || i == 1 || i == 3 || i == 6 || i == 10 || i == 15 || i == 21 || i == 28 || i == 36
                            || i == 45 || i == 55 || i == 66 || i == 78 || i == 91) {
                        // Marker rows are the triangular numbers, so the gaps between them grow by
                        // one each time. An offset halved at each marker shrinks fast near the top
                        // and slowly further down. With roadx = 64 on entry, rows 0, 1, 2–3, 4–6,
                        // 7–10, 11–15 and 16–21 are drawn with 64, 32, 16, 8, 4, 2 and 1, and rows
                        // from 22 on with 0.
                        if (!turn1) {
                            // Java integer division truncates toward zero, so a negative roadx
                            // also reaches 0 (−5 → −2 → −1 → 0). A value needing more halvings
                            // than one call's marker rows carries its remainder into the next
                            // call, where pos restarts: roadx 10000 is 1 after the first call and
                            // 0 at row 0 of the second, giving pos 1.
                            roadx /= 2;
                            // Records, as an ordinal, which marker row did this halving. The last
                            // one recorded before roadx reads 0 decides limit.
                            switch (i) {
                                case 0:
                                    // Row 0 gives pos 1, and therefore the largest limit, 13, when
                                    // roadx is already 0, 1 or −1 on entry.
                                    pos = 1;
                                    break;
                                case 1:
                                    pos = 2;
                                    break;
                                case 3:
                                    pos = 3;
                                    break;
                                case 6:
                                    pos = 4;
                                    break;
                                case 10:
                                    pos = 5;
                                    break;
                                case 15:
                                    pos = 6;
                                    break;
                                // With roadx = 64 on entry, this is the row where it reaches 0,
                                // giving pos 7 and limit 7.
                                case 21:
                                    pos = 7;
                                    break;
                                case 28:
                                    pos = 8;
                                    break;
                                case 36:
                                    pos = 9;
                                    break;
                                case 45:
                                    pos = 10;
                                    break;
                                case 55:
                                    pos = 11;
                                    break;
                                case 66:
                                    pos = 12;
                                    break;
                                case 78:
                                    // Row 78 gives pos 13. If roadx reaches 0 here, limit becomes
                                    // 1 and turnx can only go from 0 to −1 before turning back.
                                    pos = 13;
                                    break;
                                case 91:
                                    pos = 14;
                                    break;
                                default:
                                    break;
                            }
                        }
                        // This check comes after the halving block. On the marker row where roadx
                        // first becomes 0, only turn1 and limit are set, and turnx starts moving
                        // at the next marker row.
                        if (turn1) {
                            // turnx decreases while its magnitude is within limit / 2 and turn2 is
                            // false, then rises from then on. With limit 7 and turnx starting at
                            // 0, rows 28, 36, 45 and 55 give −1, −2, −3 and −4. Row 66 finds 4 >
                            // 3, sets turn2 and gives −3, and row 78 gives −2.
                            if (Math.abs(turnx) <= limit / 2 && !turn2) {
                                // A decreasing turnx moves every later row left on both paths,
                                // because turnx is added in each edge and dash formula for path 1
                                // and path 2.
                                turnx--;
                            } else {
                                // From here on turnx only increases, one per marker row, across
                                // calls as well.
                                turnx++;
                                // Setting turn2 keeps this branch selected even after the
                                // magnitude falls back within limit / 2, which makes the swing
                                // one-way.
                                turn2 = true;
                            }
                        } else if (roadx == 0) {
                            // roadx reading 0 starts the turnx phase. With roadx 0 or 1 on entry
                            // this happens at row 0, and with limit 13 the same call takes turnx
                            // down to −7 at row 28 and back up to −2 by row 78.
                            turn1 = true;
                            // limit = 14 − pos ties the depth of the swing to how far down roadx
                            // lasted. Zero at row 0 gives 13 (swing to −7), at row 21 gives 7
                            // (swing to −4), and at row 78 gives 1 (swing to −1).
                            limit = 14 - pos;
                        }
                    }

                }

                // Both loops finish after row 87. The fields changed above stay as they were left,
                // so the next call continues from this state.
                break;
        }

    }

}
