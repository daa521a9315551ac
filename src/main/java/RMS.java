/*
 * Saves a six-entry high-score table and the current level and sublevel to MIDP record stores, and
 * loads them back. Each store holds one record, id 1, written with DataOutputStream and read in
 * the same field order. Names and scores are parallel arrays, sorted by descending score before
 * saving. The streams and byte buffer are static fields shared by all four methods, and any
 * exception is swallowed.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordStore;

public class RMS {
	static DataOutputStream dos;
	static ByteArrayOutputStream baos;

	static DataInputStream dis;
	static ByteArrayInputStream bais;

	static RecordStore rstore;
	static RecordStore levelstore;
	static byte[] bytes;

	/**
	 * Parallel to scores; index i of each array is one table entry.
	 */
	static String names[] = {"A", "B", "C", "D", "E", "F"};
	static int scores[] = {0, 0, 0, 0, 0, 0};

	static int varlevel = 1;
	static int varsublevel = 1;

	RetroRacer_M2 midlet;
	static int currentrank;

	/**
	 * Exchange sort, highest score first, with names swapped alongside. currentrank starts at the
	 * last slot, 5, and moves to i when the entry at j equals currentrank and is swapped up; e.g.
	 * scores {9,0,0,0,0,7} swap slots 1 and 5, giving rank 1.
	 */
	static void sort(String names[], int scores[]) {
		int x, y;
		currentrank = 5;
		for (int i = 0; i < scores.length - 1; i++) {
			for (int j = i + 1; j < scores.length; j++) {
				if (scores[i] < scores[j]) {
					x = 0;
					String y1 = "";
					y = scores[i];
					scores[i] = scores[j];
					if (currentrank == j) currentrank = i;
					scores[j] = y;
					y1 = names[i];
					names[i] = names[j];
					names[j] = y1;
				}
			}
		}
	}

	static void savescore(String names[], int scores[]) {
		try {
			rstore = RecordStore.openRecordStore("xbike", true);

			baos = new ByteArrayOutputStream();
			dos = new DataOutputStream(baos);

			sort(names, scores);

			for (int i = 0; i < names.length; i++) {
				dos.writeInt(scores[i]);
				dos.writeUTF(names[i]);
			}

			bytes = baos.toByteArray();
			// Record id 1 is the first one added, so later saves overwrite it in place.
			if (rstore.getNumRecords() > 0)
				rstore.setRecord(1, bytes, 0, bytes.length);
			else
				rstore.addRecord(bytes, 0, bytes.length);
			dos = null;
			baos = null;
		} catch (Exception e) {
		} finally {
			try {
				rstore.closeRecordStore();
			} catch (Exception e) {
			}
		}
	}

	static void readscore(String names[], int scores[]) {
		try {
			rstore = RecordStore.openRecordStore("xbike", true);
			if (rstore.getNumRecords() > 0) {
				bytes = rstore.getRecord(1);

				bais = new ByteArrayInputStream(bytes);
				dis = new DataInputStream(bais);

				// Reads exactly names.length int-then-UTF pairs, in the order savescore wrote
				// them; a shorter record throws and leaves earlier entries already overwritten.
				for (int i = 0; i < names.length; i++) {
					scores[i] = dis.readInt();
					names[i] = dis.readUTF();
				}
				dis = null;
				bais = null;
			}
		} catch (Exception e) {
		} finally {
			try {
				rstore.closeRecordStore();
			} catch (Exception e) {
			}
		}
	}

	static void savelevel() {
		try {
			levelstore = RecordStore.openRecordStore("retrolevel", true);

			baos = new ByteArrayOutputStream();
			dos = new DataOutputStream(baos);

			dos.writeInt(varlevel);
			dos.writeInt(varsublevel);

			bytes = baos.toByteArray();
			if (levelstore.getNumRecords() > 0)
				levelstore.setRecord(1, bytes, 0, bytes.length);
			else
				levelstore.addRecord(bytes, 0, bytes.length);
			dos = null;
			baos = null;
		} catch (Exception e) {
		} finally {
			try {
				levelstore.closeRecordStore();
			} catch (Exception e) {
			}
		}
	}

	static void getLevel() {
		try {
			levelstore = RecordStore.openRecordStore("retrolevel", true);
			// With an empty store, varlevel and varsublevel keep their defaults of 1.
			if (levelstore.getNumRecords() > 0) {
				bytes = levelstore.getRecord(1);

				bais = new ByteArrayInputStream(bytes);
				dis = new DataInputStream(bais);

				varlevel = dis.readInt();
				varsublevel = dis.readInt();

				dis = null;
				bais = null;
			}
		} catch (Exception e) {
		} finally {
			try {
				levelstore.closeRecordStore();
			} catch (Exception e) {
			}
		}
	}
}
