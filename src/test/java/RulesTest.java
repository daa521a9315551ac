/*
 * Checks the rules that the jobs rest on, directly on the game's own objects. It covers RMS
 * sorting and rank tracking, the edge results of the rectangle tests in Game and Opponent, the
 * speed stages, checkpoint and race-end handling, the win bonus and level unlock, how a locked
 * level is drawn, and font widths. It shares the single phone started in @BeforeClass. Tests that
 * touch game state run inside ui and start from toMenu or toRace.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

/** The rules that the jobs rest on, each run through the game's own objects. */
public class RulesTest extends Phone {

	@BeforeClass
	public static void phone() throws Exception {
		start();
	}

	@Test
	public void sortKeepsNamesWithScoresAndFollowsTheNewEntry() {
		String[] names = {"A", "B", "C", "D", "E", "NEW"};
		int[] scores = {10, 50, 30, 40, 20, 30};
		// The sort is descending and moves names with their scores. Of the tied 30s, C stays ahead
		// of NEW, and currentrank follows NEW, the entry in the last row, to index 3.
		RMS.sort(names, scores);
		assertEquals("[50, 40, 30, 30, 20, 10]", java.util.Arrays.toString(scores));
		assertEquals("[B, D, C, NEW, E, A]", java.util.Arrays.toString(names));
		assertEquals(3, RMS.currentrank);
	}

	@Test
	public void collisionTestsHoldAtTheirEdges() {
		// chkRect is true when the spans [a, a+b] and [c, c+d] meet, touching included. For
		// example, 50+20 = 70 meets 70 but not 71, and 30+19 = 49 falls short of 50.
		assertTrue(game.chkRect(g, 50, 20, 70, 10));
		assertFalse(game.chkRect(g, 50, 20, 71, 10));
		assertTrue(game.chkRect(g, 50, 20, 30, 20));
		assertFalse(game.chkRect(g, 50, 20, 30, 19));
		assertTrue(game.chkRect(g, 40, 4, 30, 20));

		// colRect gives true for 10, 15, 25, 20 but false once the third argument drops to 24 or
		// the first rises to 16, so it does not follow chkRect's rule.
		assertTrue(game.colRect(g, 10, 15, 25, 20));
		assertFalse(game.colRect(g, 10, 15, 24, 20));
		assertFalse(game.colRect(g, 16, 15, 40, 20));

		Opponent op = midlet.op1;
		// Opponent.colRect is true only for this set. Raising the first, third or fourth argument
		// by one makes it false.
		assertTrue(op.colRect(g, 0, 0, 5, 5, 10, 10, 5, 5));
		assertFalse(op.colRect(g, 0, 0, 6, 5, 10, 10, 5, 5));
		assertFalse(op.colRect(g, 0, 0, 5, 6, 10, 10, 5, 5));
		assertFalse(op.colRect(g, 6, 0, 5, 5, 10, 10, 5, 5));
	}

	@Test
	public void speedRisesInStagesToTopSpeedAndABlockHitHoldsTheWheels() throws Exception {
		toMenu();
		final StringBuilder steps = new StringBuilder();
		final int[] frame = new int[2];
		ui(new Runnable() {
			public void run() {
				game.Reset();
				game.startbike = true;
				for (int i = 0; i < 20; i++) {
					int timer = game.timer;
					game.speedcontrol();
					// Records how far timer moves on each of 20 calls, which yields the staged
					// string asserted below.
					steps.append(game.timer - timer);
				}
				game.Reset();
				// With blockhit set, the frame stays fixed on the first call, and by the third
				// call blockhit has cleared without top speed being reached.
				game.blockhit = true;
				game.count = 17;
				game.gc = 2;
				frame[0] = game.frame;
				game.speedcontrol();
				frame[1] = game.frame;
				game.speedcontrol();
				game.speedcontrol();
			}
		});
		assertEquals("11222222223333445677", steps.toString());
		assertEquals(frame[0], frame[1]);
		assertFalse(game.blockhit);
		assertFalse(game.topspeedflag);
	}

	@Test
	public void checkpointsFollowTheLevelAndTheRaceEndsWithTheWinnerAtRankOne() throws Exception {
		toMenu();
		final int[] cp = new int[2];
		ui(new Runnable() {
			public void run() {
				game.level = 3;
				game.Reset();
				game.track = game.track33;
				game.turn = game.turn33;
				// On level 3's track, closing segment 2 scores no checkpoint while closing segment
				// 3 scores 500.
				for (int no = 2; no <= 3; no++) {
					endOfSegment(no);
					game.pathselection();
					cp[no - 2] = game.cpscore;
				}
				endOfSegment(29);
				// Finishing segment 29 at rank 2 ends the race without a win and leaves distance
				// at 60.
				game.rank = 2;
				game.pathselection();
			}
		});
		assertEquals(0, cp[0]);
		assertEquals(500, cp[1]);
		assertTrue(game.raceover);
		assertFalse(game.winner);
		assertEquals(60, game.distance);
	}

	@Test
	public void aWinAddsTheLevelBonusAndTheUnlockOnlyGrows() throws Exception {
		RMS.varlevel = 1;
		toRace(0);
		final String[] page = new String[2];
		final int[] score = new int[2];
		for (int i = 0; i < 2; i++) {
			// Levels 1 and 3 are run in turn, and level / 3 maps them to indexes 0 and 1.
			final int level = 1 + 2 * i;
			ui(new Runnable() {
				public void run() {
					RMS.varlevel = 3;
					game.level = level;
					game.score = 0;
					game.raceover = true;
					game.winner = true;
					game.gameovercnt = 50;
					game.gc = 0;
					game.countdown = 5;
					game.nitroscore = 100;
					game.cpscore = 500;
					game.paint(g);
					page[level / 3] = intro.Menupage;
					score[level / 3] = game.score;
				}
			});
		}
		assertEquals("levelchange", page[0]);
		// The score is nitro 100 + checkpoints 500 + countdown 5 * 100 + level bonus 600. Level 3
		// gives a bonus of 900 and ends on gameover, leaving level at 3.
		assertEquals(100 + 500 + 500 + 600, score[0]);
		assertEquals("gameover", page[1]);
		assertEquals(100 + 500 + 500 + 900, score[1]);
		assertEquals(3, game.level);
		RMS.varlevel = 1;
		// The stored unlock was 3 before the level 1 win and still reads 3, so a win never lowers
		// it.
		RMS.getLevel();
		assertEquals(3, RMS.varlevel);
	}

	@Test
	public void aLockedLevelIsStruckThroughAndRefused() throws Exception {
		RMS.varlevel = 1;
		toLevelList();
		final int[] px = new int[1];
		ui(new Runnable() {
			public void run() {
				intro.paint(g);
				// Pixel (10, 66) of the level list is red when only level 1 is unlocked.
				screen.getRGB(px, 0, 1, 10, 66, 1, 1);
			}
		});
		assertEquals(0xff0000, px[0] & 0xffffff);
		key(intro, DOWN);
		key(intro, FIRE);
		assertEquals("levelselection", intro.Menupage);
		key(intro, UP);
		key(intro, FIRE);
		assertEquals("levelload", intro.Menupage);
	}

	@Test
	public void fontLengthCountsGlyphWidthsAndTheGapsBetween() {
		// Case does not change the width. The empty string gives -1, which matches each glyph
		// adding its width plus a one-pixel gap, with one gap taken off at the end.
		assertEquals(19, Fontclass.getLength("CAT"));
		assertEquals(19, Fontclass.getLength("cat"));
		assertEquals(7, Fontclass.getLength("10"));
		assertEquals(-1, Fontclass.getLength(""));
	}
}
